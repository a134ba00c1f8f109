package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシキープ)</b>
*
* <br>
*/
public class ReqChassisKeepStockDataRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/**
	 * Same keep fields as ReqChassisKeepRequest, but without latitude and longitude.
	 */
	private String Truckno       = "";		// トランザクション
	private String Keepposcd      = "";
	private String Sitencd     = "";
	private String Siteneicd    = "";

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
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
	 * <p>
	 * キープ位置をセット
	 * 0:IO/C　1:STACK　その他
	 * </p>
	 * @param keepposcd String
	 */
	public void setKeepposcd(String keepposcd) {
		// The code is not checked here. Anything other than 0 or 1 falls in the other case.
		this.Keepposcd = getJsonString(keepposcd);
	}
	
	/**
	 * <p>
	 * キープ位置を取得
	 * 0:IO/C　1:STACK　その他
	 * </p>
	 * @return String
	 */
	public String getKeepposcd() {
		return Keepposcd;
	}
	
	/**
	 * <p>
	 * 開始位置をセット
	 * IO/Cの場合 A～D
	 * </p>
	 * @param sitencd String
	 */
	public void setSitencd(String sitencd) {
		this.Sitencd = getJsonString(sitencd);;
	}
	
	/**
	 * <p>
	 * 開始位置を取得
	 * IO/Cの場合 A～D
	 * </p>
	 * @return String
	 */
	public String getSitencd() {
		return Sitencd;
	}

	/**
	 * <p>
	 * 中継位置をセット
	 * </p>
	 * @param siteneicd String
	 */
	public void setSiteneicd(String siteneicd) {
		this.Siteneicd = getJsonString(siteneicd);;
	}
	
	/**
	 * <p>
	 * 中継位置を取得
	 * </p>
	 * @return String
	 */
	public String getSiteneicd() {
		return Siteneicd;
	}

}
