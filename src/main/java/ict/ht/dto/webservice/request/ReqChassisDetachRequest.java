package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシ切離)</b>
*
* <br>
*/
public class ReqChassisDetachRequest
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * Fixed serialization id. Changing it breaks deserialization of instances already serialized
	 * with it.
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/**
	 * Field names start with a capital letter, while the accessors use lowercase-led property
	 * names, such as getTruckno for Truckno.
	 */
	private String Truckno       = "";		// トランザクション
	private String Chano         = "";		// トランザクション
	private String Chasep        = "";		// トランザクション
	private String Laneno    = "";		// トランザクション
	private String Chadisconflg  = "";		// トランザクション
	private String Latitude          = "";		// トランザクション(メイン)
	private String Longitude           = "";		// トランザクション(メイン)
	private String Security          = "";		// トランザクション(メイン)
	

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Setters pass each value through the inherited getJsonString before storing it.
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
	 * @param chano String
	 */
	public void setChano(String chano){
		this.Chano = getJsonString(chano);
	}
	
	/**
	 * シャシ№を取得
	 * @return String
	 */
	public String getChano(){
		return Chano;
	}

	
	/**
	 * <p>
	 * シャシ切離位置をセット
	 * No(1～4)
	 * </p>
	 * @param chasep String
	 */
	public void setChasep(String chasep) {
		// chasep is stored as text. The range 1 to 4 in the method comment is not enforced here,
		// so "5" or "" passes through.
		this.Chasep = getJsonString(chasep);;
	}
	
	/**
	 * <p>
	 * シャシ切離位置を取得
	 * No(1～4)
	 * </p>
	 * @return String
	 */
	public String getChasep() {
		return Chasep;
	}
	
	/**
	 * <p>
	 * 離席位置をセット
	 * 空白/ＡＢＣＤマイナス０→０＋９↓（制限レーン）：進入路
	 * 車線ぽすNoの共有：ＣＹは空白
	 * </p>
	 * @param laneno String
	 */
	public void setLaneno(String laneno){
		// Per the method comment, a blank lane number is a valid value, so the empty default
		// cannot be told apart from an explicit blank.
		this.Laneno = getJsonString(laneno);
	}
	
	/**
	 * <p>
	 * 離席位置を取得
	 * 空白/ＡＢＣＤマイナス０→０＋９↓（制限レーン）：進入路
	 * 車線ぽすNoの共有：ＣＹは空白
	 * </p>
	 * @return String
	 */
	public String getLaneno(){
		return Laneno;
	}

	/**
	 * <p>
	 * シャシ切離確定フラグをセット
	 * 0:仮確定 1:確定 2:解除
	 * </p>
	 * @param chadisconflg String
	 */
	public void setChadisconflg(String chadisconflg) {
		// The 0, 1 and 2 codes in the method comment are not checked here.
		this.Chadisconflg = getJsonString(chadisconflg);;
	}
	
	/**
	 * <p>
	 * シャシ切離確定フラグを取得
	 * 0:仮確定 1:確定 2:解除
	 * </p>
	 * @return String
	 */
	public String getChadisconflg() {
		return Chadisconflg;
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
