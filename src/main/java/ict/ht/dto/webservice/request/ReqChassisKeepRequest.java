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
public class ReqChassisKeepRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	private String Truckno       = "";		// トランザクション
	private String Keepposcd      = "";
	private String Sitencd     = "";
	private String Siteneicd    = "";
	private String Latitude = "";
	private String Longitude   = "";
	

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
	 * <p>
	 * キープ位置をセット
	 * 0:IO/C：キープ有り　1:STACK：キープ有り　その他：キープ無し
	 * </p>
	 * @param keepposcd String
	 */
	public void setKeepposcd(String keepposcd) {
		// Only 0 and 1 are listed codes. Any other value, including the empty default, means no
		// keep per the method comment.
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
		// A to D only applies to IO/C, but the value is stored unchecked whatever keepposcd holds.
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
}
