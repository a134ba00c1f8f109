/*
 * Request parameters for a status record: a truck number, the version strings the device holds for
 * seven reference data sets and for its software, and up to two work numbers. All eleven fields
 * are strings that start empty and change only through their setters. Each setter stores the
 * output of the inherited getJsonString. Nothing here compares or parses the versions; they are
 * carried as opaque text.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 状態記録リクエスト
 */
public class ReqStatusRequest extends BaseWebserviceRequestParam implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック番号 */
	private String Truckno = "";
	/** 業務準備マスタバージョン */
	private String Chakeepmstver = "";
	/** 空コンテナ区分マスタバージョン */
	private String Ermstver = "";
	/** 地域マスタバージョン */
	private String Chiikimstver = "";
	/** HTメッセージマスタバージョン */
	private String HTMsgmstver = "";
	/** 給油地点マスタバージョン */
	private String Refuelmstver = "";
	/** 支店情報マスタバージョン */
	private String Siteninfover = "";
	/** コンテナ頭文字バージョン */
	private String Prefixver = "";
	/** ソフトバージョン */
	private String Softver = "";
	/** 業務番号1 */
	private String Workno = "";
	/** 業務番号2 */
	private String Workno2 = "";

	/** 状態記録リクエスト */
	public ReqStatusRequest() {
	}

	/** トラック番号 */
	public void setTruckno(String value) {
		// Every setter in this class follows this pattern, so changing the inherited getJsonString
		// changes how all eleven fields are stored.
		this.Truckno = getJsonString(value);
	}
		
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** 業務準備マスタバージョン */
	public void setChakeepmstver(String value) {
		this.Chakeepmstver = getJsonString(value);
	}
		
	/** 業務準備マスタバージョン */
	public String getChakeepmstver() {
		return Chakeepmstver;
	}

	/** 空コンテナ区分マスタバージョン */
	public void setErmstver(String value) {
		this.Ermstver = getJsonString(value);
	}
		
	/** 空コンテナ区分マスタバージョン */
	public String getErmstver() {
		return Ermstver;
	}

	/** 地域マスタバージョン */
	public void setChiikimstver(String value) {
		this.Chiikimstver = getJsonString(value);
	}
		
	/** 地域マスタバージョン */
	public String getChiikimstver() {
		return Chiikimstver;
	}

	/** HTメッセージマスタバージョン */
	public void setHTMsgmstver(String value) {
		this.HTMsgmstver = getJsonString(value);
	}
		
	/** HTメッセージマスタバージョン */
	public String getHTMsgmstver() {
		return HTMsgmstver;
	}

	/** 給油地点マスタバージョン */
	public void setRefuelmstver(String value) {
		this.Refuelmstver = getJsonString(value);
	}
		
	/** 給油地点マスタバージョン */
	public String getRefuelmstver() {
		return Refuelmstver;
	}

	/** 支店情報マスタバージョン */
	public void setSiteninfover(String value) {
		this.Siteninfover = getJsonString(value);
	}
		
	/** 支店情報マスタバージョン */
	public String getSiteninfover() {
		return Siteninfover;
	}

	/** コンテナ頭文字バージョン */
	public void setPrefixver(String value) {
		this.Prefixver = getJsonString(value);
	}
		
	/** コンテナ頭文字バージョン */
	public String getPrefixver() {
		return Prefixver;
	}

	/** ソフトバージョン */
	public void setSoftver(String value) {
		this.Softver = getJsonString(value);
	}
		
	/** ソフトバージョン */
	public String getSoftver() {
		return Softver;
	}

	/** 業務番号1 */
	public void setWorkno(String value) {
		this.Workno = getJsonString(value);
	}
		
	/** 業務番号1 */
	public String getWorkno() {
		return Workno;
	}

	/** 業務番号2 */
	public void setWorkno2(String value) {
		// The second work number is independent of the first; if its setter is never called, it
		// stays an empty string rather than null.
		this.Workno2 = getJsonString(value);
	}
		
	/** 業務番号2 */
	public String getWorkno2() {
		return Workno2;
	}

}
