package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシ移動)</b>
*
* <br>
*/
public class ReqChassisMoveRequest
	extends BaseWebserviceRequestParam
	implements Serializable {

	/**
	 * Fixed serialization id. Changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	private String Truckno       = "";		// トランザクション
	private String Movechano        = "";		// トランザクション
	private String Chasepposcd      = "";		// トランザクション
	private String Movelaneno    = "";		// トランザクション
	private String Chamoveflg  = "";		// トランザクション
	private String Latitude          = "";		// トランザクション(メイン)
	private String Longitude           = "";		// トランザクション(メイン)
	private String Security          = "";		// トランザクション(メイン)
	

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
	 * シャシ№をセット
	 * @param movechano String
	 */
	public void setMovechano(String movechano){
		// The property is movechano here, not the chano used by the connection and detach
		// requests, so the accessor names differ.
		this.Movechano = getJsonString(movechano);
	}
	
	/**
	 * シャシ№を取得
	 * @return String
	 */
	public String getMovechano(){
		return Movechano;
	}
	
	/**
	 * シャシ位置№をセット
	 * @param chasepposcd String
	 */
	public void setChasepposcd(String chasepposcd){
		this.Chasepposcd = getJsonString(chasepposcd);
	}
	
	/**
	 * シャシ位置№を取得
	 * @return String
	 */
	public String getChasepposcd(){
		return Chasepposcd;
	}

	/**
	 * <p>
	 * 通過位置をセット
	 * 空白/ＡＢＣＤマイナス０→０＋９↓（制限レーン）：進入路
	 * 車線ぽすNoの共有：ＣＹは空白
	 * </p>
	 * @param movelaneno String
	 */
	public void setMovelaneno(String movelaneno){
		// Per the method comment, a blank lane number is valid, so the empty default cannot be
		// told apart from an explicit blank.
		this.Movelaneno = getJsonString(movelaneno);
	}
	
	/**
	 * <p>
	 * 通過位置を取得
	 * 空白/ＡＢＣＤマイナス０→０＋９↓（制限レーン）：進入路
	 * 車線ぽすNoの共有：ＣＹは空白
	 * </p>
	 * @return String
	 */
	public String getMovelaneno(){
		return Movelaneno;
	}

	/**
	 * <p>
	 * シャシ移動中フラグをセット
	 * 0:移動開始 1:移動終了
	 * </p>
	 * @param chamoveflg String
	 */
	public void setChamoveflg(String chamoveflg) {
		// The 0 and 1 codes in the method comment are not checked here, so any string is stored.
		this.Chamoveflg = getJsonString(chamoveflg);;
	}
	
	/**
	 * <p>
	 * シャシ移動フラグを取得
	 * 0:移動開始 1:移動終了
	 * </p>
	 * @return String
	 */
	public String getChamoveflg() {
		return Chamoveflg;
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
	 * セキュリティをセット
	 * @param security String
	 */
	public void setSecurity(String security){
		this.Security = getJsonString(security);
	}
	
	/**
	 * セキュリティを取得
	 * @return String
	 */
	public String getSecurity(){
		return Security;
	}

}
