/*
 * A track record from the remote service: the id and name shown in the track dropdown.
 */
package com.accenture.lkm.bussiness.beans;

public class TrackDetails {

	private Integer trackId;
	private String trackName;

	public TrackDetails() {
		super();
	}
	public Integer getTrackId() {
		return trackId;
	}
	public void setTrackId(Integer trackId) {
		this.trackId = trackId;
	}
	public String getTrackName() {
		return trackName;
	}
	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}
}
