/*
 * Looks up audience leads by audience, lists every audience record, and lists audience names.
 */
package com.accenture.lkm.service;

import com.accenture.lkm.bussiness.beans.AudienceOpsLeads;

import java.util.List;

public interface AudienceLeadsService {
		public String getAudienceLeadId(String audience);
		public List<AudienceOpsLeads> getAllAudiences();
		public List<String> getAudienceLeadIdName();
	}
