/*
 * Response data for the chassis detach notification, holding only the truck number. The setter
 * stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * シャシ切り離し通知レスポンス
 */
public class ReqChassisDetachResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** シャシ切り離し通知レスポンス */
	public ReqChassisDetachResponse() {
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
