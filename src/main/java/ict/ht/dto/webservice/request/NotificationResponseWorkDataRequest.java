package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 詳細情報（リクエスト）クラス
 */
public class NotificationResponseWorkDataRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック */
	private String Truckno = "";

	/** 作業NO */
	private String Workno = "";

	/** latitude */
	private String Latitude = "";

	/** longitude */
	private String Longitude = "";

	/** 送信日時 */
	private String Senddatetime = "";

	/** 送信No */
	private String Sendseqno = "";

	/**
	 * @param truckno セットする truckno
	 */
	public void setTruckno(String truckno) {
		// The field is Truckno while the parameter is truckno, so there is no shadowing. The
		// property name taken from the accessors is still truckno.
		this.Truckno = super.getJsonString(truckno);
	}

	/**
	 * @return truckno
	 */
	public String getTruckno() {
		return this.Truckno;
	}
	/**
	 * @param workno セットする workno
	 */
	public void setWorkno(String workno) {
		this.Workno = super.getJsonString(workno);
	}

	/**
	 * @return workno
	 */
	public String getWorkno() {
		return this.Workno;
	}
	/**
	 * @param latitude セットする latitude
	 */
	public void setLatitude(String latitude) {
		this.Latitude = super.getJsonString(latitude);
	}

	/**
	 * @return latitude
	 */
	public String getLatitude() {
		return this.Latitude;
	}
	/**
	 * @param longitude セットする longitude
	 */
	public void setLongitude(String longitude) {
		this.Longitude = super.getJsonString(longitude);
	}

	/**
	 * @return longitude
	 */
	public String getLongitude() {
		return this.Longitude;
	}

	/**
	 * @param senddatetime セットする senddatetime
	 */
	public void setSenddatetime(String senddatetime) {
		// The send date-time and sequence number pass through getJsonString like the other fields
		// and are stored as text without parsing.
		this.Senddatetime = super.getJsonString(senddatetime);
	}

	/**
	 * @return senddatetime
	 */
	public String getSenddatetime() {
		return this.Senddatetime;
	}
	/**
	 * @param sendseqno セットする sendseqno
	 */
	public void setSendseqno(String sendseqno) {
		this.Sendseqno = super.getJsonString(sendseqno);
	}

	/**
	 * @return sendseqno
	 */
	public String getSendseqno() {
		return this.Sendseqno;
	}
}
