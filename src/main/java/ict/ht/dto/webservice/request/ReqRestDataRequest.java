/*
 * Request parameters for sending rest data: a truck number, an H/T authentication code and a
 * planned work date. All three are strings that default to empty, and each setter stores the
 * result of the inherited getJsonString rather than its argument.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 休息データ送信リクエスト
 */
public class ReqRestDataRequest extends BaseWebserviceRequestParam implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	/** トラック番号 */
	private String Truckno = "";
	/** H/T認証コード */
	private String Drivercd = "";
	/** 稼働予定日 */
	private String Workdate = "";

	/** 休息データ送信リクエスト */
	public ReqRestDataRequest() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = getJsonString(value);
	}
	
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** H/T認証コード */
	public void setDrivercd(String value) {
		this.Drivercd = getJsonString(value);
	}
	
	/** H/T認証コード */
	public String getDrivercd() {
		return Drivercd;
	}

	/** 稼働予定日 */
	public void setWorkdate(String value) {
		// The planned work date is kept as text, and no date format is checked here.
		this.Workdate = getJsonString(value);
	}
	
	/** 稼働予定日 */
	public String getWorkdate() {
		return Workdate;
	}

}
