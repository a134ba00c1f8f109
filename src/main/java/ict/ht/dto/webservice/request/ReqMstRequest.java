package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(マスタ)</b>
* 全マスタ共通項目
*
* <br>
*/
public class ReqMstRequest
	extends BaseWebserviceRequestParam
	implements Serializable {

	/**
	 * Base for the master requests in this package. Java checks the serialization id per class, so
	 * each subclass's copy of the same value can change on its own.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/**
	 * These five fields are the shared master items. Subclasses such as ReqCheckAlcoholRequest add
	 * their own fields on top.
	 */
	private String truckno       = "";		// トランザクション(メイン)
	private String latitude      = "";		// トランザクション(メイン)
	private String longitude     = "";		// トランザクション(メイン)
	private String senddatetime 	= "";
	private String sendseqno     = "";
	

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Every setter passes its value through the inherited getJsonString before storing it.
		this.truckno = getJsonString(truckno);
	}

	/**
	 * 車番を取得
	 * @return String
	 */
	public String getTruckno(){
		return truckno;
	}

	/**
	 * 緯度をセット
	 * @param latitude String
	 */
	public void setLatitude(String latitude){
		this.latitude = getJsonString(latitude);
	}
	
	/**
	 * 緯度を取得
	 * @return String
	 */
	public String getLatitude(){
		return latitude;
	}

	/**
	 * 経度をセット
	 * @param longitude String
	 */
	public void setLongitude(String longitude){
		this.longitude = getJsonString(longitude);
	}
	
	/**
	 * 経度を取得
	 * @return String
	 */
	public String getLongitude(){
		return longitude;
	}

	/**
	 * 送信日時をセット
	 * @param senddatetime String
	 */
	public void setSenddatetime(String senddatetime){
		this.senddatetime = getJsonString(senddatetime);
	}
	
	/**
	 * 送信日時を取得
	 * @return String
	 */
	public String getSenddatetime(){
		return senddatetime;
	}

	/**
	 * 送信通番をセット
	 * @param sendseqno String
	 */
	public void setSendseqno(String sendseqno){
		this.sendseqno = getJsonString(sendseqno);
	}
	
	/**
	 * 送信通番を取得
	 * @return String
	 */
	public String getSendseqno(){
		return sendseqno;
	}
}
