/*
 * Response data for the information receipt reply, holding only the truck number. The setter
 * stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 情報受理返答通知レスポンス
 */
public class NotificationReceptionMessageResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** 情報受理返答通知レスポンス */
	public NotificationReceptionMessageResponse() {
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
