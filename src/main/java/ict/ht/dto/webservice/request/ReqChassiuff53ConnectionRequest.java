package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシ接続<UCNEF5.3対応>)</b>
*
* <br>
*/
public class ReqChassiuff53ConnectionRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * Same fields as ReqChassisConnectionRequest, but the camel-case names give accessors such as
	 * getTruckNo and getChaNo instead of getTruckno and getChano.
	 */
	private String truckNo      = "";		// トランザクション(メイン)
	private String chaNo        = "";		// トランザクション
	private String latitude      = "";		// トランザクション(メイン)
	private String longitude     = "";		// トランザクション(メイン)
	private String security     = "";		// トランザクション(メイン)
	private String chaupdFlg = "";			// トランザクション

	
	/**
	 * 車番をセット
	 * @param truckNo String
	 */
	public void setTruckNo(String truckNo){
		// Every setter passes its value through the inherited getJsonString before storing it.
		this.truckNo = getJsonString(truckNo);
	}
	
	/**
	 * 車番を取得
	 * @return String
	 */
	public String getTruckNo(){
		return truckNo;
	}

	/**
	 * シャシ№をセット
	 * @param chaNo String
	 */
	public void setChaNo(String chaNo){
		this.chaNo = getJsonString(chaNo);
	}
	
	/**
	 * シャシ№を取得
	 * @return String
	 */
	public String getChaNo(){
		return chaNo;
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
	 * セキュリティをセット
	 * @param security String
	 */
	public void setSecurity(String security){
		this.security = getJsonString(security);
	}
	
	/**
	 * セキュリティを取得
	 * @return String
	 */
	public String getSecurity(){
		return security;
	}

	/**
	 * <p>
	 * シャシ確定フラグをセット
	 * 0:仮確定 1:確定 2:解除
	 * </p>
	 * @param chaupdFlg String
	 */
	public void setChaupdFlg(String chaupdFlg) {
		// The 0, 1 and 2 codes in the method comment are not checked here.
		this.chaupdFlg = getJsonString(chaupdFlg);;
	}
	
	/**
	 * <p>
	 * シャシ確定フラグを取得
	 * 0:仮確定 1:確定 2:解除
	 * </p>
	 * @return String
	 */
	public String getChaupdFlg() {
		return chaupdFlg;
	}
}
