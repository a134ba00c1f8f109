package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(画像転送)</b>
*
* <br>
*/
public class ReqImageTransfer
	extends BaseWebserviceRequestParam
	implements Serializable {
	
	/**
	 * This id differs from the one the other request classes use. Changing it breaks
	 * deserialization of stored instances.
	 */
	private static final long serialVersionUID = 5849751268678221713L;
	
	private String truckno       = "";		// トランザクション
	private String latitude 	= "";
	private String longitude     = "";
	private String imageSize     = "";
	private String imageData     = "";
	

	/**
	 * 車番をセット
	 * @param truckno String
	 */
	public void setTruckno(String truckno){
		// Every setter passes its value through the inherited getJsonString before storing it.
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
	 * <p>
	 * 画像サイズをセット
	 * HTより自動設定
	 * </p>
	 * @param imageSize String
	 */
	public void setImageSize(String imageSize) {
		// imageSize is set independently of imageData, and nothing here checks that it matches the
		// data.
		this.imageSize = getJsonString(imageSize);;
	}
	
	/**
	 * <p>
	 * 画像サイズを取得
	 * HTより自動設定
	 * </p>
	 * @return String
	 */
	public String getImageSize() {
		return imageSize;
	}

	/**
	 * <p>
	 * 画像データをセット
	 * HTより自動設定
	 * </p>
	 * @param imageData String
	 */
	public void setImageData(String imageData) {
		// The image is held as a String, so its content has to arrive as text before it is set.
		this.imageData = getJsonString(imageData);;
	}
	
	/**
	 * <p>
	 * 画像データを取得
	 * HTより自動設定
	 * </p>
	 * @return String
	 */
	public String getImageData() {
		return imageData;
	}

}
