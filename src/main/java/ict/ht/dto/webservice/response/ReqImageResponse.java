/*
 * Wraps a single Truckno string, defaulting to "", with one getter and one setter.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqImageResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
}
