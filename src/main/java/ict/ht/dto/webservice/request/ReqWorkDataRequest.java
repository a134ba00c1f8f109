/*
 * Request parameters for sending work content: a truck number, a work number, a container number,
 * a latitude/longitude position, a send time and a send sequence number. All seven fields are
 * strings initialised empty, and every setter stores the inherited getJsonString result of its
 * argument.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 作業内容送信リクエスト
 */
public class ReqWorkDataRequest extends BaseWebserviceRequestParam implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック番号 */
	private String Truckno = "";
	/** 業務番号 */
	private String Workno = "";
	/** コンテナ番号 */
	private String Contno = "";
	/** 緯度 */
	private String Latitude = "";
	/** 経度 */
	private String Longitude = "";
	/** 送信時刻 */
	private String Senddatetime = "";
	/** 送信連番 */
	private String Sendseqno = "";

	/** 作業内容送信リクエスト */
	public ReqWorkDataRequest() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = getJsonString(value);
	}
	
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** 業務番号 */
	public void setWorkno(String value) {
		this.Workno = getJsonString(value);
	}
	
	/** 業務番号 */
	public String getWorkno() {
		return Workno;
	}

	/** コンテナ番号 */
	public void setContno(String value) {
		this.Contno = getJsonString(value);
	}
	
	/** コンテナ番号 */
	public String getContno() {
		return Contno;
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

	/** 送信時刻 */
	public void setSenddatetime(String value) {
		// The send time is stored as text, with no parsing or format check here.
		this.Senddatetime = getJsonString(value);
	}
	
	/** 送信時刻 */
	public String getSenddatetime() {
		return Senddatetime;
	}

	/** 送信連番 */
	public void setSendseqno(String value) {
		// The sequence number is a string, so callers that order by it must convert it first; as
		// text, "10" sorts before "9".
		this.Sendseqno = getJsonString(value);
	}
	
	/** 送信連番 */
	public String getSendseqno() {
		return Sendseqno;
	}

}
