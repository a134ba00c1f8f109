/*
 * Carries the truck, work, position and send identifiers of the cancel-work request plus a
 * delete-confirmation flag string for a webservice request.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class ReqCancelWorkResponceRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	private String truckno = "";

	private String workno = "";

	private String latitude = "";

	private String longitude = "";

	private String senddatetime = "";

	private String sendseqno = "";
	
	/**
	 * Unlike the other fields, this one has no initializer, so getDelconfirmflg returns null until
	 * setDelconfirmflg is called.
	 */
	private String delconfirmflg;

	public String getTruckno() {
		return truckno;
	}

	/**
	 * Setters assign the argument directly without calling getJsonString, so the getters hand back
	 * exactly what was set.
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

	public String getDelconfirmflg() {
		return delconfirmflg;
	}

	/**
	 * Passing null here puts the flag back in its initial state.
	 */
	public void setDelconfirmflg(String delconfirmflg) {
		this.delconfirmflg = delconfirmflg;
	}
	
}
