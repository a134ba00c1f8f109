package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 開封返信メッセージ（リクエスト）クラス
 */
public class NotificationOpenReceiptMessageRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * All six fields start as "", so an unset field reads back as an empty string rather than
	 * null.
	 */
	private String truckno = "";
	private String latitude = "";
	private String longitude = "";
	private String senddatetime = "";
	private String sendseqno = "";
	private String responsedata = "";

	/**
	 * @param truckno セットする truckno
	 */
	public void setTruckno(String truckno) {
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
	 * @param senddatetime セットする 送信日時
	 */
	public void setSenddatetime(String senddatetime) {
		// The send date-time is kept as text after getJsonString. Nothing in this class parses or
		// checks its format.
		this.senddatetime = super.getJsonString(senddatetime);
	}

	/**
	 * @return senddatetime 送信日時
	 */
	public String getSenddatetime() {
		return this.senddatetime;
	}

	/**
	 * @param sendseqno セットする 送信No
	 */
	public void setSendseqno(String sendseqno) {
		// The send sequence number is also a string, so no numeric range or ordering is enforced
		// here.
		this.sendseqno = super.getJsonString(sendseqno);
	}

	/**
	 * @return sendseqno 送信No
	 */
	public String getSendseqno() {
		return this.sendseqno;
	}


	/**
	 * @param responsedata セットする 返信内容
	 */
	public void setResponsedata(String responsedata) {
		this.responsedata = super.getJsonString(responsedata);
	}

	/**
	 * @return responsedata 返信内容
	 */
	public String getResponsedata() {
		return this.responsedata;
	}
	
	
}
