/*
 * A request for a course asset, passed as a bean and sent whole to the remote service by the
 * course-request client. Bean Validation annotations mark which fields a submitted request must
 * supply. Brace-wrapped messages are keys resolved from a validation message bundle. The
 * unannotated fields carry no constraints and may stay null.
 */
package com.accenture.lkm.bussiness.beans;

import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class CourseRequest {

	/**
	 * Primitive, so an unset id reads as 0 rather than null.
	 */
	private int requestId;
	@NotEmpty(message = "{NotEmpty.courseRequestObj.enterpriseId}")
	private String enterpriseId;
	@NotNull(message="{NotNull.courseRequestObj.trackId}")
	private Integer trackId;
	@NotEmpty
	private String trackLead;
	@NotEmpty(message = "{NotEmpty.courseRequestObj.stream}")
	private String stream;
	@NotEmpty(message = "{NotEmpty.courseRequestObj.audience}")
	private String audience;
	@NotEmpty(message = "{NotEmpty.courseRequestObj.purpose}")
	private String purpose;
	@NotEmpty(message = "{NotEmpty.courseRequestObj.assetType}")
	private String assetType;
	private String link;
	private String lkmops;
	private String status;
	private String accessLevel;
	private Date requestCreationTime;
	
	

	public CourseRequest() {
		super();
	}
	public int getRequestId() {
		return requestId;
	}
	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public Integer getTrackId() {
		return trackId;
	}
	public void setTrackId(Integer trackId) {
		this.trackId = trackId;
	}
	public String getTrackLead() {
		return trackLead;
	}
	public void setTrackLead(String trackLead) {
		this.trackLead = trackLead;
	}
	public String getStream() {
		return stream;
	}
	public void setStream(String stream) {
		this.stream = stream;
	}
	public String getAudience() {
		return audience;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getAssetType() {
		return assetType;
	}
	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getLkmops() {
		return lkmops;
	}
	public void setLkmops(String lkmops) {
		this.lkmops = lkmops;
	}
	
	
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAccessLevel() {
		return accessLevel;
	}
	public void setAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
	}
	
	
	
	public Date getRequestCreationTime() {
		return requestCreationTime;
	}
	public void setRequestCreationTime(Date requestCreationTime) {
		this.requestCreationTime = requestCreationTime;
	}
	@Override
	public String toString() {
		// Lists every field, including null ones printed as "null".
		return "CourseRequest [requestId=" + requestId + ", enterpriseId="
				+ enterpriseId + ", trackId=" + trackId + ", trackLead="
				+ trackLead + ", stream=" + stream + ", audience=" + audience
				+ ", purpose=" + purpose + ", assetType=" + assetType
				+ ", link=" + link + ", lkmops=" + lkmops + ", status="
				+ status + ", accessLevel=" + accessLevel
				+ ", requestCreationTime=" + requestCreationTime + "]";
	}
	
	
	
	
		
	
}
