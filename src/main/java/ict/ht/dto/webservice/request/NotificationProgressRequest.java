package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 作業進捗情報（リクエスト）クラス
 */
public class NotificationProgressRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * Field names start with a capital letter, but bean property names come from the accessors.
	 * These are exposed as truckno, workno, tierWT and so on. Every field starts as "".
	 */
	private String Truckno = "";
	private String Workno = "";
	private String Contno = "";
	private String Sealno = "";
	private String TierWT = "";
	private String Rtnposcd = "";
	private String Twistlock = "";
	private String Contremarks = "";
	private String Damageflg = "";
	/**
	 * The fields ending in 2 hold the second item for the continuous case and mirror the first set
	 * field for field: Workno2 to Workno, Contno2 to Contno, and so on.
	 */
	private String Workno2 = "";
	private String Contno2 = "";
	private String Sealno2 = "";
	private String TierWT2 = "";
	private String Rtnposcd2 = "";
	private String Twistlock2 = "";
	private String Contremarks2 = "";
	private String Damageflg2 = "";
	/**
	 * Placeflg, Placestat and Distance have no second-set counterpart, so each occurs only once
	 * per request.
	 */
	private String Placeflg = "";
	private String Placestat = "";
	private String Distance = "";
	private String Latitude = "";
	private String Longitude = "";

	/**
	 * @param Truckno セットする Truck No
	 */
	public void setTruckno(String Truckno) {
		// The parameter has the same name as the field, so "this." is what makes the assignment
		// reach the field. Without it the value would only be written back to the parameter.
		this.Truckno = super.getJsonString(Truckno);
	}

	/**
	 * @return Truckno Truck No
	 */
	public String getTruckno() {
		return this.Truckno;
	}

	/**
	 * @param Workno セットする 作業No
	 */
	public void setWorkno(String Workno) {
		this.Workno = super.getJsonString(Workno);
	}

	/**
	 * @return Workno 作業No
	 */
	public String getWorkno() {
		return this.Workno;
	}

	/**
	 * @param Contno セットする コンテナNo
	 */
	public void setContno(String Contno) {
		this.Contno = super.getJsonString(Contno);
	}

	/**
	 * @return Contno コンテナNo
	 */
	public String getContno() {
		return this.Contno;
	}
	/**
	 * @param Sealno セットする シールNo
	 */
	public void setSealno(String Sealno) {
		this.Sealno = super.getJsonString(Sealno);
	}

	/**
	 * @return Sealno シールNo
	 */
	public String getSealno() {
		return this.Sealno;
	}
	/**
	 * @param TierWT セットする 空車/実車
	 */
	public void setTierWT(String TierWT) {
		// The empty or loaded state is held as a string. No check limits it to particular values
		// here.
		this.TierWT = super.getJsonString(TierWT);
	}

	/**
	 * @return TierWT 空車/実車
	 */
	public String getTierWT() {
		return this.TierWT;
	}
	/**
	 * @param Rtnposcd セットする 返却場コード
	 */
	public void setRtnposcd(String Rtnposcd) {
		this.Rtnposcd = super.getJsonString(Rtnposcd);
	}

	/**
	 * @return Rtnposcd 返却場コード
	 */
	public String getRtnposcd() {
		return this.Rtnposcd;
	}
	/**
	 * @param Twistlock セットする ツイストロック
	 */
	public void setTwistlock(String Twistlock) {
		this.Twistlock = super.getJsonString(Twistlock);
	}

	/**
	 * @return Twistlock ツイストロック
	 */
	public String getTwistlock() {
		return this.Twistlock;
	}
	/**
	 * @param Contremarks セットする 備考
	 */
	public void setContremarks(String Contremarks) {
		this.Contremarks = super.getJsonString(Contremarks);
	}

	/**
	 * @return Contremarks 備考
	 */
	public String getContremarks() {
		return this.Contremarks;
	}
	/**
	 * @param Damageflg セットする 破損フラグ
	 */
	public void setDamageflg(String Damageflg) {
		this.Damageflg = super.getJsonString(Damageflg);
	}

	/**
	 * @return Damageflg 破損フラグ
	 */
	public String getDamageflg() {
		return this.Damageflg;
	}
	/**
	 * @param Workno2 セットする （連続の場合）作業No2
	 */
	public void setWorkno2(String Workno2) {
		this.Workno2 = super.getJsonString(Workno2);
	}

	/**
	 * @return Workno2 （連続の場合）作業No2
	 */
	public String getWorkno2() {
		return this.Workno2;
	}
	/**
	 * @param Contno2 セットする （連続の場合）コンテナno2
	 */
	public void setContno2(String Contno2) {
		this.Contno2 = super.getJsonString(Contno2);
	}

	/**
	 * @return Contno2 （連続の場合）コンテナno2
	 */
	public String getContno2() {
		return this.Contno2;
	}
	/**
	 * @param Sealno2 セットする （連続の場合）シールNo2
	 */
	public void setSealno2(String Sealno2) {
		this.Sealno2 = super.getJsonString(Sealno2);
	}

	/**
	 * @return Sealno2 （連続の場合）シールNo2
	 */
	public String getSealno2() {
		return this.Sealno2;
	}
	/**
	 * @param TierWT2 セットする （連続の場合）空車/実車
	 */
	public void setTierWT2(String TierWT2) {
		this.TierWT2 = super.getJsonString(TierWT2);
	}

	/**
	 * @return TierWT2 （連続の場合）空車/実車
	 */
	public String getTierWT2() {
		return this.TierWT2;
	}
	/**
	 * @param Rtnposcd2 セットする （連続の場合）返却場コード2
	 */
	public void setRtnposcd2(String Rtnposcd2) {
		this.Rtnposcd2 = super.getJsonString(Rtnposcd2);
	}

	/**
	 * @return Rtnposcd2 （連続の場合）返却場コード2
	 */
	public String getRtnposcd2() {
		return this.Rtnposcd2;
	}
	/**
	 * @param Twistlock2 セットする （連続の場合）ツイストロック2
	 */
	public void setTwistlock2(String Twistlock2) {
		this.Twistlock2 = super.getJsonString(Twistlock2);
	}

	/**
	 * @return Twistlock2 （連続の場合）ツイストロック2
	 */
	public String getTwistlock2() {
		return this.Twistlock2;
	}
	/**
	 * @param Contremarks2 セットする （連続の場合）備考2
	 */
	public void setContremarks2(String Contremarks2) {
		this.Contremarks2 = super.getJsonString(Contremarks2);
	}

	/**
	 * @return Contremarks2 （連続の場合）備考2
	 */
	public String getContremarks2() {
		return this.Contremarks2;
	}
	/**
	 * @param Damageflg2 セットする （連続の場合）破損フラグ2
	 */
	public void setDamageflg2(String Damageflg2) {
		this.Damageflg2 = super.getJsonString(Damageflg2);
	}

	/**
	 * @return Damageflg2 （連続の場合）破損フラグ2
	 */
	public String getDamageflg2() {
		return this.Damageflg2;
	}
	/**
	 * @param Placeflg セットする 到着Flg
	 */
	public void setPlaceflg(String Placeflg) {
		this.Placeflg = super.getJsonString(Placeflg);
	}

	/**
	 * @return Placeflg 到着Flg
	 */
	public String getPlaceflg() {
		return this.Placeflg;
	}
	/**
	 * @param Placestat セットする 到着ステーション
	 */
	public void setPlacestat(String Placestat) {
		this.Placestat = super.getJsonString(Placestat);
	}

	/**
	 * @return Placestat 到着ステーション
	 */
	public String getPlacestat() {
		return this.Placestat;
	}
	/**
	 * @param Distance セットする 距離
	 */
	public void setDistance(String Distance) {
		// Distance is stored as text after getJsonString. No numeric parsing happens here, so a
		// non-numeric value is kept as given.
		this.Distance = super.getJsonString(Distance);
	}

	/**
	 * @return Distance 距離
	 */
	public String getDistance() {
		return this.Distance;
	}
	/**
	 * @param Latitude セットする latitude
	 */
	public void setLatitude(String Latitude) {
		this.Latitude = super.getJsonString(Latitude);
	}

	/**
	 * @return Latitude latitude
	 */
	public String getLatitude() {
		return this.Latitude;
	}
	/**
	 * @param Longitude セットする longitude
	 */
	public void setLongitude(String Longitude) {
		this.Longitude = super.getJsonString(Longitude);
	}

	/**
	 * @return Longitude longitude
	 */
	public String getLongitude() {
		return this.Longitude;
	}
	
}
