/*
 * Wraps one Truckno string, defaulting to "", with an explicit no-argument constructor and a
 * getter and setter.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqEirReturnPlaceResponse extends BaseWebserviceResponseData
{
	private String Truckno = "";

	public ReqEirReturnPlaceResponse() {}
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno() {return this.Truckno;}
}
