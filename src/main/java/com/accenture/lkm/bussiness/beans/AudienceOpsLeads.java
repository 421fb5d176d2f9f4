/*
 * An audience record from the remote service, of which the audience lookups read the name.
 */
package com.accenture.lkm.bussiness.beans;

public class AudienceOpsLeads {

	private String audience;

	public AudienceOpsLeads() {
		super();
	}
	public String getAudience() {
		return audience;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
}
