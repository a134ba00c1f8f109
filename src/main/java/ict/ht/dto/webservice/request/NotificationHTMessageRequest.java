package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * HTメッセージ（リクエスト）クラス
 */
public class NotificationHTMessageRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック */
	private String truckno = "";

	/** メッセージ */
	private String sendMsg = "";

	/** 緯度 */
	private String latitude = "";

	/** 経度 */
	private String longitude = "";

	/**
	 * @param truckno セットする truckno
	 */
	public void setTruckno(String truckno) {
		// Every setter passes the incoming value through getJsonString from
		// BaseWebserviceRequestParam and stores what it returns, so the getter hands back that
		// result rather than the raw argument.
		this.truckno = super.getJsonString(truckno);
	}

	/**
	 * @return truckno
	 */
	public String getTruckno() {
		// Returns "" if setTruckno was never called, because the field starts as an empty string.
		return this.truckno;
	}

	/**
	 * @param sendMsg セットする sendMsg
	 */
	public void setSendMsg(String sendMsg) {
		this.sendMsg = super.getJsonString(sendMsg);
	}

	/**
	 * @return sendMsg
	 */
	public String getSendMsg() {
		return this.sendMsg;
	}

	/**
	 * @param latitude セットする latitude
	 */
	public void setLatitude(String latitude) {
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
