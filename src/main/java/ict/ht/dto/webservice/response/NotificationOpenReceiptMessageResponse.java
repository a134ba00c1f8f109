/*
 * Response data for the reply to an information notice, with a truck number and an HT receipt
 * number. The receipt number has no initialiser, so it stays null until setHtno is called, while
 * the truck number starts empty.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 情報通知受理返答通知レスポンス
 */
public class NotificationOpenReceiptMessageResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** HT受理番号 */
	private String Htno;
	

	/** 情報通知受理返答通知レスポンス */
	public NotificationOpenReceiptMessageResponse() {
	}

	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}

	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}

	/** HT受理番号 */
	public void setHtno(String value) {
		this.Htno = value;
	}

	/** HT受理番号 */
	public String getHtno() {
		return Htno;
	}

}
