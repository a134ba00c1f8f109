/*
 * Holds a response payload of two strings and six string lists with conventional getters and
 * setters. None of the fields has an initializer, so every getter returns null until its setter
 * runs, unlike the empty defaults used by the other response types in this package.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.List;

public class ReqEirReturnPlaceMstResponse extends BaseWebserviceResponseData {
	/**
	 * Each field reads as null on a new instance; iterating a list field before its setter runs
	 * throws NullPointerException.
	 */
	private String Mstver;
	private String Posnum;
	private List<String> Sitencd;
	private List<String> Siteneicd;
	private List<String> Rtnposcd;
	private List<String> Rtnposnm;
	private List<String> Chiikicd;
	private List<String> EIRFlg;	
	
	public String getMstver() {
		return Mstver;
	}
	/**
	 * The lowercase parameter names differ from the capitalized fields, so the plain assignments
	 * reach the fields without this.
	 */
	public void setMstver(String mstver) {
		Mstver = mstver;
	}
	public String getPosnum() {
		return Posnum;
	}
	public void setPosnum(String posnum) {
		Posnum = posnum;
	}
	public List<String> getSitencd() {
		return Sitencd;
	}
	public void setSitencd(List<String> sitencd) {
		Sitencd = sitencd;
	}
	public List<String> getSiteneicd() {
		return Siteneicd;
	}
	public void setSiteneicd(List<String> siteneicd) {
		Siteneicd = siteneicd;
	}
	public List<String> getRtnposcd() {
		return Rtnposcd;
	}
	public void setRtnposcd(List<String> rtnposcd) {
		Rtnposcd = rtnposcd;
	}
	public List<String> getRtnposnm() {
		return Rtnposnm;
	}
	public void setRtnposnm(List<String> rtnposnm) {
		Rtnposnm = rtnposnm;
	}
	public List<String> getChiikicd() {
		return Chiikicd;
	}
	public void setChiikicd(List<String> chiikicd) {
		Chiikicd = chiikicd;
	}
	public List<String> getEIRFlg() {
		return EIRFlg;
	}
	public void setEIRFlg(List<String> eIRFlg) {
		EIRFlg = eIRFlg;
	}
}
