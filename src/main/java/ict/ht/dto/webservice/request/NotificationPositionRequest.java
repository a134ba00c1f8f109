package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 位置情報（リクエスト）クラス
 */
public class NotificationPositionRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック */
	private String truckno = "";

	/** 緯度 */
	private String latitude = "";

	/** 経度 */
	private String longitude = "";


	/**
	 * @param truckno セットする truckno
	 */
	public void setTruckno(String truckno) {
		// As in the other notification requests, the value goes through getJsonString before it is
		// stored. With no setter call the getter returns "".
		this.truckno = super.getJsonString(truckno);
	}

	/**
	 * @return truckno
	 */
	public String getTruckno() {
		return this.truckno;
	}
	/**
	 * @param latitude セットする latitude
	 */
	public void setLatitude(String latitude) {
		// Latitude and longitude are strings, so no numeric conversion or range check happens
		// here.
		this.latitude = super.getJsonString(latitude);
	}

	/**
	 * @return latitude
	 */
	public String getLatitude() {
		return this.latitude;
	}
	/**
	 * @param longitude セットする longitude
	 */
	public void setLongitude(String longitude) {
		this.longitude = super.getJsonString(longitude);
	}

	/**
	 * @return longitude
	 */
	public String getLongitude() {
		return this.longitude;
	}
	
}
