/*
 * Response data for the EIR/return position notification, holding only the truck number. The
 * setter stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * ＥＩＲ／返却位置通知レスポンス
 */
public class NotificationEIRReturnPositionResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** ＥＩＲ／返却位置通知レスポンス */
	public NotificationEIRReturnPositionResponse() {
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
