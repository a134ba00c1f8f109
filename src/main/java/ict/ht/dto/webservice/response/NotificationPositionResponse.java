/*
 * Response data for the container handling position instruction, holding only the truck number.
 * The setter stores its argument unchanged over the empty default.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * コンテナ取扱い位置指示通知通知レスポンス
 */
public class NotificationPositionResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

	/** コンテナ取扱い位置指示通知通知レスポンス */
	public NotificationPositionResponse() {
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
