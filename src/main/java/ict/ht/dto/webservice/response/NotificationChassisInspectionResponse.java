/*
 * Response data for the chassis inspection notification, holding only the truck number. The setter
 * assigns its argument directly, null included.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * シャシ検査通知レスポンス
 */
public class NotificationChassisInspectionResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** シャシ検査通知レスポンス */
	public NotificationChassisInspectionResponse() {
	}

	/** トラック番号 */
	public void setTruckno(String value) {
		Truckno = value;
	}
	
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

}
