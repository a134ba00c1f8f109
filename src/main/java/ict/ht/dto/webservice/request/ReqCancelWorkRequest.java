/*
 * Carries a truck number, a work number, a position and a send date/time with a sequence number
 * for a webservice request, as plain strings that start empty.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class ReqCancelWorkRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * Each field starts as an empty string, so a getter returns "" until its setter runs.
	 */
	private String truckno = "";

	private String workno = "";

	private String latitude = "";

	private String longitude = "";

	private String senddatetime = "";

	private String sendseqno = "";

	public String getTruckno() {
		return truckno;
	}

	/**
	 * These setters store the argument exactly as given, without calling getJsonString, so
	 * whatever is passed, null included, is what the matching getter returns.
	 */
	public void setTruckno(String truckno) {
		this.truckno = truckno;
	}

	public String getWorkno() {
		return workno;
	}

	public void setWorkno(String workno) {
		this.workno = workno;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getSenddatetime() {
		return senddatetime;
	}

	public void setSenddatetime(String senddatetime) {
		this.senddatetime = senddatetime;
	}

	public String getSendseqno() {
		return sendseqno;
	}

	public void setSendseqno(String sendseqno) {
		this.sendseqno = sendseqno;
	}
	
	
}
