/*
 * Reads track data from the remote service over HTTP GET at the configured base URL.
 * findAllTrackDetails converts each JSON object to TrackDetails through Jackson.
 * findAllTrackIdAndNames reduces that list to an id-to-name map.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.TrackDetails;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class TrackDetailsServiceImpl implements TrackDetailsService {
	
	@Value("${LKMAssetAutomation.url}")
	private String assetUrl;



	@Override
	public String getTrackLead(Integer trackId) 
	{
		
		 @SuppressWarnings("deprecation")
		RestTemplate restTemplate = new RestTemplate();
		 // A null trackId is appended as "null". The raw body string is returned, and error
		 // statuses throw.
		 ResponseEntity<String> responseEntity = restTemplate.exchange(assetUrl+"getTrackLead/"+trackId,
		          HttpMethod.GET, null,String.class);
		 return responseEntity.getBody();
		
	}



	@Override
	public List<TrackDetails> findAllTrackDetails() 
	{
		
		 RestTemplate restTemplate = new RestTemplate();
		 // The raw List type makes each element a LinkedHashMap, which convertValue maps onto
		 // TrackDetails by property name.
		 ResponseEntity<List> responseEntity = restTemplate.exchange(assetUrl+"getTrackDetails",
				 HttpMethod.GET, null,List.class);
		 List<LinkedHashMap<String, Object>> trackDetailsMap = responseEntity.getBody();
		 
		 ObjectMapper mapper = new ObjectMapper();
		 List<TrackDetails> trackDetailsList = new ArrayList<>();
		 // A null body yields an empty list instead of null.
		 if(trackDetailsMap!=null)
		 {
			 for(LinkedHashMap<String, Object> map : trackDetailsMap)
			 {
				 TrackDetails trackDetails = mapper.convertValue(map, TrackDetails.class);
				 trackDetailsList.add(trackDetails);
			 }
			 
		 }
		 return trackDetailsList;
		}



	@Override
	public Map<Integer, String> findAllTrackIdAndNames() {
		List<TrackDetails> trackList = this.findAllTrackDetails();
		// A HashMap does not keep the server's order of tracks.
		Map<Integer, String> trackMap = new HashMap<>();
		if(trackList!=null)
		{
			 for(TrackDetails trackDetails : trackList)
			 {
				// If two records share a trackId, the later name replaces the earlier one. For
				// example, records (1,"A") then (1,"B") leave 1→"B".
				trackMap.put(trackDetails.getTrackId(), trackDetails.getTrackName());
			 }
		}
		return trackMap;
	}


	
		
}
