/*
 * Response data for the rest-start notification, carrying only the truck number. The setter stores
 * its argument unchanged, so a null argument replaces the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 休息開始通知レスポンス
 */
public class NotificationBeginRestResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** 休息開始通知レスポンス */
	public NotificationBeginRestResponse() {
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
