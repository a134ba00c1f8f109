/*
 * Carries a response payload of three scalar strings and one string list through plain accessors;
 * the strings default to "" and the list to an empty ArrayList.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqContainerPrefixMstResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Prefixmstver = "";
	/**
	 * Prefixnum is stored as text, and nothing here keeps it equal to the size of Prefix.
	 */
	private String Prefixnum = "";
	private List<String> Prefix = new ArrayList<String>();
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setPrefixmstver(String Prefixmstver){this.Prefixmstver = Prefixmstver;}
	public String getPrefixmstver(){return Prefixmstver;}
	public void setPrefixnum(String Prefixnum){this.Prefixnum = Prefixnum;}
	public String getPrefixnum(){return Prefixnum;}
	public void setPrefix(List<String> Prefix){this.Prefix = Prefix;}
	public List<String> getPrefix(){return Prefix;}
}
