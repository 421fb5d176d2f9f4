/*
 * A stream record of a track from the remote service, of which the stream lookups read the name.
 */
package com.accenture.lkm.bussiness.beans;

public class StreamDetails {

	private String streamName;

	public StreamDetails() {
		super();
	}
	public String getStreamName() {
		return streamName;
	}
	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}
}
