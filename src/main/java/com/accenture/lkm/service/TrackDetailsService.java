/*
 * Fetches a track's lead, all track records, and a map of track ids to names.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.TrackDetails;

import java.util.List;
import java.util.Map;

public interface TrackDetailsService {
	public String getTrackLead(Integer trackId);
	public List<TrackDetails> findAllTrackDetails();
	public Map<Integer, String> findAllTrackIdAndNames();

}
