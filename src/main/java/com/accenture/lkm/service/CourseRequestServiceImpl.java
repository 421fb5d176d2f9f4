/*
 * Sends a course request to the remote service by HTTP POST at the configured base URL and returns
 * the reply body as a string.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.CourseRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class CourseRequestServiceImpl implements CourseRequestService {
	@Value("${LKMAssetAutomation.url}")
	private String assetUrl;

	@Override
	public String createRequest(CourseRequest crequest) {
		 RestTemplate restTemplate = new RestTemplate();
		 // No headers are set. RestTemplate picks a message converter to write the bean, which is
		 // JSON when Jackson is present.
		 HttpEntity<CourseRequest> entity = new HttpEntity<CourseRequest>(crequest);
		 ResponseEntity<String> responseEntity = restTemplate.exchange(assetUrl+"createCourseRequest",
	           HttpMethod.POST, entity,String.class);
	 // Non-2xx replies throw before this line is reached.
	 return responseEntity.getBody();
	 
	}

}
