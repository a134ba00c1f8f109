/*
 * Holds three response strings, Truckno, Drivercd and Htno, each defaulting to "" through its
 * initializer, behind plain getters and setters that store and return values unchanged.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqLoginResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Drivercd = "";
	private String Htno = "";
	
	public String getHtno() {return Htno;}
	public void setHtno(String Htno) {this.Htno = Htno;}
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setDrivercd(String Drivercd){this.Drivercd = Drivercd;}
	public String getDrivercd(){return Drivercd;}
}
