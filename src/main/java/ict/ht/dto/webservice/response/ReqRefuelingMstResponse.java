/*
 * Carries a response payload of three scalar strings and four string lists through direct get/set
 * pairs; scalars start as "" and lists as fresh empty ArrayLists per instance.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqRefuelingMstResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Mstver = "";
	/**
	 * Posnum is a String, and no code here checks it against the list sizes.
	 */
	private String Posnum = "";
	private List<String> Sitencd = new ArrayList<String>();
	private List<String> Siteneicd = new ArrayList<String>();
	private List<String> Refuelingposcd = new ArrayList<String>();
	private List<String> Refuelingposnm = new ArrayList<String>();

	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setMstver(String Mstver){this.Mstver = Mstver;}
	public String getMstver(){return Mstver;}
	public void setPosnum(String Posnum){this.Posnum = Posnum;}
	public String getPosnum(){return Posnum;}
	/**
	 * List setters store the given reference, not a copy, and a null argument replaces the empty
	 * default with null.
	 */
	public void setSitencd(List<String> Sitencd){this.Sitencd = Sitencd;}
	public List<String> getSitencd(){return Sitencd;}
	public void setSiteneicd(List<String> Siteneicd){this.Siteneicd = Siteneicd;}
	public List<String> getSiteneicd(){return Siteneicd;}
	public void setRefuelingposcd(List<String> Refuelingposcd){this.Refuelingposcd = Refuelingposcd;}
	public List<String> getRefuelingposcd(){return Refuelingposcd;}
	public void setRefuelingposnm(List<String> Refuelingposnm){this.Refuelingposnm = Refuelingposnm;}
	public List<String> getRefuelingposnm(){return Refuelingposnm;}
}
