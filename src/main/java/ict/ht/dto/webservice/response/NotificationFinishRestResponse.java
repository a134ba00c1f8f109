/*
 * Response data for the rest-end notification, carrying only the truck number. The setter stores
 * its argument unchanged, so null can replace the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 休息終了通知レスポンス
 */
public class NotificationFinishRestResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** 休息終了通知レスポンス */
	public NotificationFinishRestResponse() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

}
