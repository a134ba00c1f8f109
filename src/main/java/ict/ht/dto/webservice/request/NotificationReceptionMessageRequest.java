package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 受信確認（リクエスト）クラス
 */
public class NotificationReceptionMessageRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック */
	private String truckNo = "";

	/** 緯度 */
	private String latitude = "";

	/** 経度 */
	private String longitude = "";

	/** 送信日時 */
	private String sendDateTime = "";

	/** 送信No */
	private String sendseqNo = "";

	/**
	 * @param truckNo セットする truckNo
	 */
	public void setTruckNo(String truckNo) {
		// These accessors are named getTruckNo and getSendseqNo, which give bean properties
		// truckNo and sendseqNo. Their case differs from truckno and sendseqno used by the other
		// notification requests.
		this.truckNo = super.getJsonString(truckNo);
	}

	/**
	 * @return truckNo
	 */
	public String getTruckNo() {
		return this.truckNo;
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
	/**
	 * @param sendDateTime セットする 送信日時
	 */
	public void setSendDateTime(String sendDateTime) {
		// The send date-time and send number are stored as strings. No format or ordering is
		// checked in this class.
		this.sendDateTime = super.getJsonString(sendDateTime);
	}

	/**
	 * @return sendDateTime 送信日時
	 */
	public String getSendDateTime() {
		return this.sendDateTime;
	}
	/**
	 * @param sendseqNo セットする 送信No
	 */
	public void setSendseqNo(String sendseqNo) {
		this.sendseqNo = super.getJsonString(sendseqNo);
	}

	/**
	 * @return sendseqNo 送信No
	 */
	public String getSendseqNo() {
		return this.sendseqNo;
	}
	
}
