/*
 * Response data for the work-start notification, returning the truck number, the H/T
 * authentication code, the dispatching branch and a status record kind. The setters assign their
 * arguments directly, with no conversion, so a null argument replaces the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 業務開始通知レスポンス
 */
public class NotificationBeginWorkResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** H/T認証コード */
	private String Drivercd = "";
	/** 配車支店 */
	private String Driversitenei = "";
	/** 状態記録区分 */
	private String Jykind = "";

	/** 業務開始通知レスポンス */
	public NotificationBeginWorkResponse() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** H/T認証コード */
	public void setDrivercd(String value) {
		this.Drivercd = value;
	}

	/** H/T認証コード */
	public String getDrivercd() {
		return Drivercd;
	}

	/** 配車支店 */
	public void setDriversitenei(String value) {
		this.Driversitenei = value;
	}

	/** 配車支店 */
	public String getDriversitenei() {
		return Driversitenei;
	}

	/** 状態記録区分 */
	public void setJykind(String value) {
		// The status record kind is kept as a raw string; no set of allowed values is checked
		// here.
		this.Jykind = value;
	}

	/** 状態記録区分 */
	public String getJykind() {
		return Jykind;
	}

}
