/*
 * Response data for the H/T message notification, holding only the truck number. The setter stores
 * its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * H/Tメッセージ通知レスポンス
 */
public class NotificationHTMessageResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** H/Tメッセージ通知レスポンス */
	public NotificationHTMessageResponse() {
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
