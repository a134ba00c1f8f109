/*
 * Response data for the area master: the truck number, the master version, a record count, and
 * four lists holding branch code, branch office code, area code and area abbreviation. Each list
 * starts as a new empty ArrayList. The setters replace the list reference outright, and the
 * getters hand back that same list, so changes a caller makes to it show up in this object.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 地域マスタ情報レスポンス
 */
public class ReqAreaMstResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** マスタバージョン */
	private String Mstver = "";
	/** 地域マスタレコード件数 */
	private String Chiikinum = "";
	/** 支店コード */
	private List<String> Sitencd = new ArrayList<String>();
	/** 支店営業所コード */
	private List<String> Siteneicd = new ArrayList<String>();
	/** 地域コード */
	private List<String> Chiikicd = new ArrayList<String>();
	/** 地域略称 */
	private List<String> Chiikiryaku = new ArrayList<String>();

	/** 地域マスタ情報レスポンス */
	public ReqAreaMstResponse() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** マスタバージョン */
	public void setMstver(String value) {
		this.Mstver = value;
	}

	/** マスタバージョン */
	public String getMstver() {
		return Mstver;
	}

	/** 地域マスタレコード件数 */
	public void setChiikinum(String value) {
		// The record count is a string set separately from the lists; nothing here keeps it equal
		// to their sizes.
		this.Chiikinum = value;
	}

	/** 地域マスタレコード件数 */
	public String getChiikinum() {
		return Chiikinum;
	}

	/** 支店コード */
	public void setSitencd(List<String> value) {
		// Storing the caller's list means later changes to that list are visible here; passing
		// null leaves the field null instead of an empty list.
		this.Sitencd = value;
	}

	/** 支店コード */
	public List<String> getSitencd() {
		return Sitencd;
	}

	/** 支店営業所コード */
	public void setSiteneicd(List<String> value) {
		this.Siteneicd = value;
	}

	/** 支店営業所コード */
	public List<String> getSiteneicd() {
		return Siteneicd;
	}

	/** 地域コード */
	public void setChiikicd(List<String> value) {
		this.Chiikicd = value;
	}

	/** 地域コード */
	public List<String> getChiikicd() {
		return Chiikicd;
	}

	/** 地域略称 */
	public void setChiikiryaku(List<String> value) {
		this.Chiikiryaku = value;
	}

	/** 地域略称 */
	public List<String> getChiikiryaku() {
		return Chiikiryaku;
	}

}
