/*
 * Submits a course request and returns the service's reply text.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.CourseRequest;

public interface CourseRequestService {
	public String createRequest(CourseRequest crequest);

}
