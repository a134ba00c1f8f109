/*
 * Response data for the work-finish notification, carrying only the truck number. The setter
 * stores its argument unchanged, so null can replace the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 業務終了通知レスポンス
 */
public class NotificationFinishWorkResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** 業務終了通知レスポンス */
	public NotificationFinishWorkResponse() {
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
