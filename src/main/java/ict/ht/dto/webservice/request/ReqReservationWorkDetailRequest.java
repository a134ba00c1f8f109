/*
 * Request parameters carrying a truck number, a driver code and a work number. Each field starts
 * as an empty string, and each setter stores what the inherited getJsonString returns for its
 * argument rather than the argument itself.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class ReqReservationWorkDetailRequest extends BaseWebserviceRequestParam implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	private String truckNo = "";
	private String drivercd = "";
	private String workno = "";


	public String getTruckNo() {
		return truckNo;
	}

	public void setTruckNo(String value) {
		this.truckNo = getJsonString(value);
	}

	public String getDrivercd() {
		return drivercd;
	}

	public void setDrivercd(String value) {
		this.drivercd = getJsonString(value);
	}

	public String getWorkno() {
		return workno;
	}

	public void setWorkno(String value) {
		this.workno = getJsonString(value);
	}

}
