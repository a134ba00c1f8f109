package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(次作業要求)</b>
*
* <br>
*/
public class ReqNextWorkRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/**
	 * Same five items as ReqMstRequest, but declared directly on a BaseWebserviceRequestParam
	 * subclass with capitalized field names.
	 */
	private String Truckno       = "";		// トランザクション
	private String Latitude      = "";		// トランザクション
	private String Longitude     = "";		// トランザクション
	private String Senddatetime 	= "";		// トランザクション
	private String Sendseqno     = "";		// トランザクション
	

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
