/*
 * Extends the common master request with an alcohol-check flag and a truckNo field, kept apart
 * from the inherited truckno.
 */
package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
*
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(アルコールチェック)</b>
*
* <br>
*/
public class ReqCheckAlcoholRequest
	extends ReqMstRequest
	implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	private String alcoholFlg = "";
	private String truckNo = "";
	public String getAlcoholFlg() {
		return alcoholFlg;
	}
	/**
	 * Stores the value as given, without the getJsonString step the inherited ReqMstRequest
	 * setters apply.
	 */
	public void setAlcoholFlg(String alcoholFlg) {
		this.alcoholFlg = alcoholFlg;
	}
	public String getTruckNo() {
		return truckNo;
	}
	public void setTruckNo(String truckNo) {
		this.truckNo = truckNo;
	}


	/**
	 * serialVersionUIDを取得.
	 * @return serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
