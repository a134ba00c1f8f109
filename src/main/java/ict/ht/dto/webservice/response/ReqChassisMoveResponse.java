/*
 * Wraps a single Truckno string, defaulting to "", in a response type with one getter and one
 * setter.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqChassisMoveResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
}
