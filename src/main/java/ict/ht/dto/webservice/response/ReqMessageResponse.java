/*
 * Holds six response strings with plain accessors; each starts as "" through its field
 * initializer.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqMessageResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Sendmsg = "";
	private String Senddatetime = "";
	private String Sendseqno = "";
	private String Latitude = "";
	private String Longitude = "";
	
	/**
	 * The constructor sets four of the fields to "" after the initializers have already done so,
	 * so a new instance reads all six fields as ""; Truckno and Sendmsg rely on their initializers
	 * alone.
	 */
	public ReqMessageResponse() {
		Senddatetime = "";
		Sendseqno = "";
		Latitude = "";
		Longitude = "";
	}
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setSendmsg(String Sendmsg){this.Sendmsg = Sendmsg;}
	public String getSendmsg(){return Sendmsg;}
	public void setSenddatetime(String senddatetime){this.Senddatetime = senddatetime;}
	public String getSenddatetime(){return Senddatetime;}
	public void setSendseqno(String Sendseqno){this.Sendseqno = Sendseqno;}
	public String getSendseqno(){return Sendseqno;}
	public void setLatitude(String Latitude){this.Latitude = Latitude;}
	public String getLatitude(){return Latitude;}
	public void setLongitude(String Longitude){this.Longitude = Longitude;}
	public String getLongitude(){return Longitude;}
}
