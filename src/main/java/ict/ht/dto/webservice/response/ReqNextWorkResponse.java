/*
 * Holds seven response strings in plain get/set pairs, each defaulting to "": a first group of
 * Truckno, Workno, Senddatetime and Sendseqno, and a second group with three of the same names
 * suffixed 2.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqNextWorkResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Workno = "";
	private String Senddatetime = "";
	private String Sendseqno = "";
	/**
	 * The suffixed fields are independent of the first group; no code here copies one into the
	 * other or requires the second group to be set.
	 */
	private String Workno2 = "";
	private String Senddatetime2 = "";
	private String Sendseqno2 = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setWorkno(String Workno){this.Workno = Workno;}
	public String getWorkno(){return Workno;}
	public void setSenddatetime(String Senddatetime){this.Senddatetime = Senddatetime;}
	public String getSenddatetime(){return Senddatetime;}
	public void setSendseqno(String Sendseqno){this.Sendseqno = Sendseqno;}
	public String getSendseqno(){return Sendseqno;}
	public void setWorkno2(String Workno2) {this.Workno2 = Workno2;}
	public String getWorkno2() {return this.Workno2;}
	public void setSenddatetime2(String Senddatetime2) {this.Senddatetime2 = Senddatetime2;}
	public String getSenddatetime2() {return this.Senddatetime2;}
	public void setSendseqno2(String Sendseqno2) {this.Sendseqno2 = Sendseqno2;}
	public String getSendseqno2() {return this.Sendseqno2;}
}
