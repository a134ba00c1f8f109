/*
 * Carries a response payload of two scalar strings, an int count and five string lists, all behind
 * plain get/set accessors with no logic. Strings start as "" and lists as empty ArrayLists.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqChassisKeepMstResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Mstver = "";
	/**
	 * Posnum is an int defaulting to 0, while the other position-master responses in this package
	 * keep Posnum as a String; nothing here checks it against the list sizes.
	 */
	private int Posnum = 0;
	private List<String> Sitencd = new ArrayList<String>();
	private List<String> Siteneicd = new ArrayList<String>();
	private List<String> Keepposcd = new ArrayList<String>();
	private List<String> Keepposnm = new ArrayList<String>();
	private List<String> Chiikicd = new ArrayList<String>();
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setMstver(String Mstver){this.Mstver = Mstver;}
	public String getMstver(){return Mstver;}
	public void setPosnum(int Posnum){this.Posnum = Posnum;}
	public int getPosnum(){return Posnum;}
	/**
	 * Setters store the given list reference without copying, so caller and object share one list
	 * afterwards.
	 */
	public void setSitencd(List<String> Sitencd){this.Sitencd = Sitencd;}
	public List<String> getSitencd(){return Sitencd;}
	public void setSiteneicd(List<String> Siteneicd){this.Siteneicd = Siteneicd;}
	public List<String> getSiteneicd(){return Siteneicd;}
	public void setKeepposcd(List<String> Keepposcd){this.Keepposcd = Keepposcd;}
	public List<String> getKeepposcd(){return Keepposcd;}
	public void setKeepposnm(List<String> Keepposnm){this.Keepposnm = Keepposnm;}
	public List<String> getKeepposnm(){return Keepposnm;}
	public void setChiikicd(List<String> Chiikicd){this.Chiikicd = Chiikicd;}
	public List<String> getChiikicd(){return Chiikicd;}
}
