/*
 * Implements the audience lookups as HTTP GET calls to the remote service whose base URL comes
 * from configuration. The list calls read JSON into untyped maps and convert each with Jackson.
 * Each call builds a new RestTemplate.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.AudienceOpsLeads;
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
public class AudienceLeadsServiceImpl implements AudienceLeadsService {
	
	/**
	 * Paths are appended with no separator, so this base URL must end with one.
	 */
	@Value("${LKMAssetAutomation.url}")
	private String assetUrl;


	@Override
	public String getAudienceLeadId(String audience) {
	
	 RestTemplate restTemplate = new RestTemplate();
	 // The audience text is joined into the path as given. RestTemplate's default error handler
	 // throws on 4xx and 5xx replies, so only a success body is returned.
	 ResponseEntity<String> responseEntity = restTemplate.exchange(assetUrl+"getAudienceLead/"+audience,
	           HttpMethod.GET, null,String.class);
	 return responseEntity.getBody();
	 
	}
	@Override
	public List<AudienceOpsLeads> getAllAudiences() {
		 RestTemplate restTemplate = new RestTemplate();
		 ResponseEntity<List> responseEntity = restTemplate.exchange(assetUrl+"getAudienceLead",
				 HttpMethod.GET, null,List.class);
		 List<LinkedHashMap<String, Object>> audienceOpsLeadsMap = responseEntity.getBody();
		 
		 ObjectMapper mapper = new ObjectMapper();
		 List<AudienceOpsLeads> audienceOpsLeadsList = new ArrayList<>();
		 // A missing body yields an empty list rather than null.
		 if(audienceOpsLeadsMap!=null)
		 {
			 for(LinkedHashMap<String, Object> map : audienceOpsLeadsMap)
			 {
				 AudienceOpsLeads audienceOpsLeads = mapper.convertValue(map, AudienceOpsLeads.class);
				 audienceOpsLeadsList.add(audienceOpsLeads);
			 }
			 
		 }
		 return audienceOpsLeadsList;
		}
	@Override
	public List<String> getAudienceLeadIdName() {
		// Each call makes a fresh remote request through getAllAudiences and keeps the server's
		// order.
		List<AudienceOpsLeads> audienceOpsLeadsList = this.getAllAudiences();
		List<String> audienceList = new ArrayList<>();
		for(AudienceOpsLeads audienceOpsLeads : audienceOpsLeadsList)
		{
			audienceList.add(audienceOpsLeads.getAudience());
		}
		return audienceList;
	}
}
