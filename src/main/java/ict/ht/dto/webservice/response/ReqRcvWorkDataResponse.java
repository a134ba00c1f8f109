/*
 * Holds two response strings, Truckno and Workno, each defaulting to "", behind plain getters and
 * setters with no other logic.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqRcvWorkDataResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Workno = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setWorkno(String Workno){this.Workno = Workno;}
	public String getWorkno(){return Workno;}
}
