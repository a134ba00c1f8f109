/*
 * Carries a response payload of three scalar strings and seven string lists, exposed through
 * direct get/set pairs with no processing. Every field starts non-null, so a fresh instance reads
 * as empty strings and empty lists.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqEIRReturnPositionMstResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Mstver = "";
	/**
	 * Posnum is a String here, so any numeric use needs parsing by the caller, and it is not
	 * checked against the list sizes.
	 */
	private String Posnum = "";
	private List<String> Sitencd = new ArrayList<String>();
	private List<String> Siteneicd = new ArrayList<String>();
	private List<String> Rtnposcd = new ArrayList<String>();
	private List<String> Rtnposnm = new ArrayList<String>();
	private List<String> Chiikicd = new ArrayList<String>();
	/**
	 * EIRFlg and Rtnposgrp follow the same empty-list default as the other lists.
	 */
	private List<String> EIRFlg = new ArrayList<String>();
	private List<String> Rtnposgrp = new ArrayList<String>();

	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setMstver(String Mstver){this.Mstver = Mstver;}
	public String getMstver(){return Mstver;}
	public void setPosnum(String Posnum){this.Posnum = Posnum;}
	public String getPosnum(){return Posnum;}
	/**
	 * Setters assign the caller's list reference directly, so the caller and this object share one
	 * list afterwards.
	 */
	public void setSitencd(List<String> Sitencd){this.Sitencd = Sitencd;}
	public List<String> getSitencd(){return Sitencd;}
	public void setSiteneicd(List<String> Siteneicd){this.Siteneicd = Siteneicd;}
	public List<String> getSiteneicd(){return Siteneicd;}
	public void setRtnposcd(List<String> Rtnposcd){this.Rtnposcd = Rtnposcd;}
	public List<String> getRtnposcd(){return Rtnposcd;}
	public void setRtnposnm(List<String> Rtnposnm){this.Rtnposnm = Rtnposnm;}
	public List<String> getRtnposnm(){return Rtnposnm;}
	public void setChiikicd(List<String> Chiikicd){this.Chiikicd = Chiikicd;}
	public List<String> getChiikicd(){return Chiikicd;}
	public void setEIRFlg(List<String> EIRFlg){this.EIRFlg = EIRFlg;}
	public List<String> getEIRFlg(){return EIRFlg;}
	public void setRtnposgrp(List<String> Rtnposgrp){this.Rtnposgrp = Rtnposgrp;}
	public List<String> getRtnposgrp(){return Rtnposgrp;}
}
