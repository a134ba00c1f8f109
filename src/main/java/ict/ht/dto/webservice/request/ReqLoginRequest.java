package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(ログイン)</b>
*
* <br>
*/
public class ReqLoginRequest 
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	private String Truckno       = "";	// トランザクション(メイン)
	private String Drivercd      = "";	// トランザクション(メイン)

	
	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Both setters pass the value through the inherited getJsonString. Until a setter is
		// called, its getter returns the empty default.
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
	 * 運転手NOをセット
	 * @param drivercd String
	 */
	public void setDrivercd(String drivercd){
		this.Drivercd = getJsonString(drivercd);
	}
	
	/**
	 * 運転手NOを取得
	 * @return String
	 */
	public String getDrivercd(){
		return Drivercd;
	}
}
