package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシ接続)</b>
*
* <br>
*/
public class ReqChassisConnectionRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of instances already serialized
	 * with it.
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	private String truckno      = "";		// トランザクション(メイン)
	private String chano        = "";		// トランザクション
	private String latitude      = "";		// トランザクション(メイン)
	private String longitude     = "";		// トランザクション(メイン)
	private String security     = "";		// トランザクション(メイン)
	private String chaupdflg = "";			// トランザクション

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Every setter in this class passes its argument through the inherited getJsonString
		// before storing it, so getters return the converted value, not the raw argument.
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
	 * シャシ№をセット
	 * @param chano String
	 */
	public void setChano(String chano){
		this.chano = getJsonString(chano);
	}
	
	/**
	 * シャシ№を取得
	 * @return String
	 */
	public String getChano(){
		return chano;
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
	 * @param chaupdflg String
	 */
	public void setChaupdflg(String chaupdflg) {
		// The flag is stored as a String. The 0, 1 and 2 codes in the method comment are not
		// checked here.
		this.chaupdflg = getJsonString(chaupdflg);;
	}
	
	/**
	 * <p>
	 * シャシ確定フラグを取得
	 * 0:仮確定 1:確定 2:解除
	 * </p>
	 * @return String
	 */
	public String getChaupdflg() {
		return chaupdflg;
	}
}
