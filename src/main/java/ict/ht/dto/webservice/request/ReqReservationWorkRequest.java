/*
 * Request parameters for the dispatch search, holding a truck number and a latitude/longitude pair
 * as strings that default to empty. Every setter passes its argument through the inherited
 * getJsonString, so the stored value is whatever that call returns, not the raw input.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 配車情報検索リクエスト
 */
public class ReqReservationWorkRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック番号 */
	private String Truckno = "";
	/** 緯度 */
	private String Latitude = "";
	/** 経度 */
	private String Longitude = "";

	/** 配車情報検索リクエスト */
	public ReqReservationWorkRequest() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = getJsonString(value);
	}
	
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** 緯度 */
	public void setLatitude(String value) {
		this.Latitude = getJsonString(value);
	}
	
	/** 緯度 */
	public String getLatitude() {
		return Latitude;
	}

	/** 経度 */
	public void setLongitude(String value) {
		this.Longitude = getJsonString(value);
	}
	
	/** 経度 */
	public String getLongitude() {
		return Longitude;
	}

}
