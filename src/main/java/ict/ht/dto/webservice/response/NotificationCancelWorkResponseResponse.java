/*
 * Response data for the work-cancel notification, echoing the truck number and the work number.
 * Both fields start empty, and the setters store their arguments unchanged, null included.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 作業中止通知レスポンス
 */
public class NotificationCancelWorkResponseResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** 業務番号 */
	private String Workno = "";

	/** 作業中止通知レスポンス */
	public NotificationCancelWorkResponseResponse() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** 業務番号 */
	public void setWorkno(String value) {
		this.Workno = value;
	}

	/** 業務番号 */
	public String getWorkno() {
		return Workno;
	}

}
