/*
 * Response data for the container remark notification, holding only the truck number. The setter
 * stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * コンテナ備考通知レスポンス
 */
public class NotificationContainerRemarkResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** コンテナ備考通知レスポンス */
	public NotificationContainerRemarkResponse() {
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
