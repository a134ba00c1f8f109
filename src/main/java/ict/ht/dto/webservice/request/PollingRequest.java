/*
 * Holds the truck number, up to two work numbers and a latitude/longitude pair as strings for a
 * webservice request, with every field starting as an empty string.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class PollingRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/** トラックNO */
	private String truckNo = "";
	
	/** 作業NO*/
	private String workNo = "";
	
	/** 作業NO2*/
	private String workNo2 = "";

	/** 緯度 */
	private String latitude = "";
	
	/** 経度 */
	private String longitude = "";
	
	/**
	 * Each setter stores what the inherited getJsonString returns for its argument, not the
	 * argument itself, so the getter hands back that converted value.
	 */
	public void setTruckNo(String truckNo) {
		this.truckNo = super.getJsonString(truckNo);
	}
	
	public String getTruckNo() {
		return this.truckNo;
	}
	
	public void setWorkNo(String workNo) {
		this.workNo = super.getJsonString(workNo);
	}
	
	public String getWorkNo() {
		return this.workNo;
	}

	/**
	 * The second work number is kept apart from the first, and it stays an empty string if this
	 * setter is never called.
	 */
	public void setWorkNo2(String workNo2) {
		this.workNo2 = super.getJsonString(workNo2);
	}
	
	public String getWorkNo2() {
		return this.workNo2;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = super.getJsonString(latitude);
	}
	
	public String getLatitude() {
		return this.latitude;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = super.getJsonString(longitude);
	}
	
	public String getLongitude() {
		return this.longitude;
	}
}
