/*
 * Response data for cancelling a work instruction, carrying the truck number, the work number, a
 * send time and a send sequence number; the setters store their arguments unchanged.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 作業指示中止通知レスポンス
 */
public class ReqCancelWorkResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** 業務番号 */
	private String Workno = "";
	/**
	 * Unlike the truck and work numbers, the send time and sequence have no initialiser, so they
	 * stay null until their setters run and callers must check for null.
	 */
	private String Senddatetime;
	private String Sendseqno;
	

	/** 作業指示中止通知レスポンス */
	public ReqCancelWorkResponse() {
	}

	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** 業務番号 */
	public void setWorkno(String value) {
		this.Workno = value;
	}

	/** 業務番号 */
	public String getWorkno() {
		return Workno;
	}

	public void setSenddatetime(String value) {
		this.Senddatetime = value;
	}
	
	public String getSenddatetime() {
		return Senddatetime;
	}
	
	public void setSendseqno(String value) {
		this.Sendseqno = value;
	}
	
	public String getSendseqno() {
		return Sendseqno;
	}
}
