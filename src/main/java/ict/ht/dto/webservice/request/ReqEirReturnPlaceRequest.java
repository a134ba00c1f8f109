package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(ＥＩＲ返却場所取得)</b>
*
* <br>
*/
public class ReqEirReturnPlaceRequest
	extends BaseWebserviceRequestParam {

	/**
	 * Unlike most requests in this package, this class does not itself implement Serializable or
	 * declare a serialVersionUID.
	 */
	private String Truckno       = "";		// トランザクション(メイン)
	private String Workno        = "";		// トランザクション(メイン)
	private String Rtnposcd      = "";		// トランザクション(メイン)
	private String Rtnposnm      = "";		// トランザクション(メイン)
	private String Latitude          = "";		// トランザクション(メイン)
	private String Longitude           = "";		// トランザクション(メイン)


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
	 * <p>
	 * 返却場所をセット
	 * 例R3、R4
	 * </p>
	 * @param rtnposcd String
	 */
	public void setRtnposcd(String rtnposcd){
		// The code, for example R3, and the name, for example A1, are set separately, and nothing
		// here keeps the two consistent.
		this.Rtnposcd = getJsonString(rtnposcd);
	}

	/**
	 * <p>
	 * 返却場所を取得
	 * 例R3、R4
	 * </p>
	 * @return String
	 */
	public String getRtnposcd(){
		return Rtnposcd;
	}


	/**
	 * <p>
	 * 返却場所名称をセット
	 * A1とかB02とか
	 * </p>
	 * @param rtnposnm String
	 */
	public void setRtnposnm(String rtnposnm){
		this.Rtnposnm = getJsonString(rtnposnm);
	}

	/**
	 * <p>
	 * 返却場所名称を取得
	 * A1とかB02とか
	 * </p>
	 * @return String
	 */
	public String getRtnposnm(){
		return Rtnposnm;
	}


}
