/*
 * Response data for the refuelling notification, carrying only the truck number. The setter stores
 * its argument unchanged, so null can replace the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 給油情報通知レスポンス
 */
public class NotificationRefuelingResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** 給油情報通知レスポンス */
	public NotificationRefuelingResponse() {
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
