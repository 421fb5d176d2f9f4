/*
 * Fetches a stream's link, full stream records for a track, and stream names for a track.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.StreamDetails;

import java.util.List;

public interface StreamDetailsService {
	public String getLinkofStream(String stream);
	public List<StreamDetails> getStreamsOfTrack(Integer trackId);
	public List<String> getStreamDetails(Integer trackId);

}
