package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(作業指示受信確認)</b>
*
* <br>
*/
public class ReqRcvWorkDataRequest
	extends BaseWebserviceRequestParam
	implements Serializable {

	
	/**
	 * This class does not itself implement Serializable or declare a serialVersionUID.
	 */
	private String Truckno       = "";		// トランザクション(メイン)
	/**
	 * Adds the work order number to the items ReqNextWorkRequest has, declared separately rather
	 * than inherited.
	 */
	private String Workno     	 = "";		// トランザクション(メイン)
	private String Latitude      = "";		// トランザクション(メイン)
	private String Longitude     = "";		// トランザクション(メイン)
	private String Senddatetime 	= "";
	private String Sendseqno     = "";
	

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Every setter passes its value through the inherited getJsonString before storing it.
		this.Truckno = getJsonString(truckno);
	}
	
	/**
	 * 車番を取得
	 * @return String
	 */
	public String getTruckno(){
		return Truckno;
	}

	/**
	 * ＷＯ番号をセット
	 * @param workno String
	 */
	public void setWorkno(String workno){
		this.Workno = getJsonString(workno);
	}
	
	/**
	 * ＷＯ番号を取得
	 * @return String
	 */
	public String getWorkno(){
		return Workno;
	}

	/**
	 * 緯度をセット
	 * @param latitude String
	 */
	public void setLatitude(String latitude){
		this.Latitude = getJsonString(latitude);
	}
	
	/**
	 * 緯度を取得
	 * @return String
	 */
	public String getLatitude(){
		return Latitude;
	}

	/**
	 * 経度をセット
	 * @param longitude String
	 */
	public void setLongitude(String longitude){
		this.Longitude = getJsonString(longitude);
	}
	
	/**
	 * 経度を取得
	 * @return String
	 */
	public String getLongitude(){
		return Longitude;
	}

	/**
	 * 送信日時をセット
	 * @param senddatetime String
	 */
	public void setSenddatetime(String senddatetime){
		this.Senddatetime = getJsonString(senddatetime);
	}
	
	/**
	 * 送信日時を取得
	 * @return String
	 */
	public String getSenddatetime(){
		return Senddatetime;
	}

	/**
	 * 送信通番をセット
	 * @param sendseqno String
	 */
	public void setSendseqno(String sendseqno){
		this.Sendseqno = getJsonString(sendseqno);
	}
	
	/**
	 * 送信通番を取得
	 * @return String
	 */
	public String getSendseqno(){
		return Sendseqno;
	}

}
