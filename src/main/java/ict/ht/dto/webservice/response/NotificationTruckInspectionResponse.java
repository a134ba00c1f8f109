/*
 * Response data for the truck inspection notification, holding only the truck number. The setter
 * stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * トラック点検通知レスポンス
 */
public class NotificationTruckInspectionResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** トラック点検通知レスポンス */
	public NotificationTruckInspectionResponse() {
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
