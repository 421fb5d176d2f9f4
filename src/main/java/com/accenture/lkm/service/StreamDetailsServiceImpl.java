/*
 * Reads stream data from the remote service over HTTP GET at the configured base URL.
 * getStreamsOfTrack fetches JSON records for a track and converts each map to StreamDetails.
 * getStreamDetails builds on it and keeps only the stream names in response order.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.StreamDetails;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class StreamDetailsServiceImpl implements StreamDetailsService {
	@Value("${LKMAssetAutomation.url}")
	private String assetUrl;

	@Override
	public String getLinkofStream(String stream) {
		
		@SuppressWarnings("deprecation")
        RestTemplate restTemplate = new RestTemplate();
        // The stream name is placed straight into the path, and the raw body string is returned.
        ResponseEntity<String> responseEntity = restTemplate.exchange(assetUrl+"getStreamLink/"+stream,
	          HttpMethod.GET, null,String.class);
	return responseEntity.getBody();
	}
	
	@Override
	public List<StreamDetails> getStreamsOfTrack(Integer trackId) {
		
			 RestTemplate restTemplate = new RestTemplate();
			 // A null trackId becomes the literal text "null" in the path through string
			 // concatenation.
			 ResponseEntity<List> responseEntity = restTemplate.exchange(assetUrl+"getStreamDetails/"+trackId,
					 HttpMethod.GET, null,List.class);
			 List<LinkedHashMap<String, Object>> streamDetailsMap = responseEntity.getBody();
			 
			 ObjectMapper mapper = new ObjectMapper();
			 List<StreamDetails> streamDetailsList = new ArrayList<>();
			 // A missing body gives an empty list, so callers never receive null from this method.
			 if(streamDetailsMap!=null)
			 {
				 for(LinkedHashMap<String, Object> map : streamDetailsMap)
				 {
					 StreamDetails streamDetails = mapper.convertValue(map, StreamDetails.class);
					 streamDetailsList.add(streamDetails);
				 }
				 
			 }
			 return streamDetailsList;
			}



	@Override
	public List<String> getStreamDetails(Integer trackId) {
		
		// Makes a new remote call on every use, and no results are cached.
		List<StreamDetails> streamList = this.getStreamsOfTrack(trackId);
		List<String> streamNameList = new ArrayList<>();
		if(streamList!=null)
		{
			 for(StreamDetails streamDetails : streamList)
			 {
				// A record with no stream name adds a null entry.
				streamNameList.add(streamDetails.getStreamName());
			 }
		}
		return streamNameList;
	}
	


}
