package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 下周検査（リクエスト）クラス
 */
public class NotificationTruckInspectionRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;
	
	/**
	 * Every field starts as "", so an item that was never set reads back as an empty string rather
	 * than null.
	 */
	private String Truckno = "";
	/**
	 * The defect date-time is kept as text. Nothing here parses or validates it as a date.
	 */
	private String Fubidate = "";
	private String Siteneicd = "";
	/**
	 * Defectflg is a separate flag. This class does not derive it from the Insptruck values or
	 * check it against them.
	 */
	private String Defectflg = "";
	/**
	 * Insptruck01 to Insptruck25 hold one checklist item each, numbered with two digits. The
	 * number is part of each accessor name, so renumbering a field changes its bean property name,
	 * such as insptruck01, and with it which item a value belongs to.
	 */
	private String Insptruck01 = "";
	private String Insptruck02 = "";
	private String Insptruck03 = "";
	private String Insptruck04 = "";
	private String Insptruck05 = "";
	private String Insptruck06 = "";
	private String Insptruck07 = "";
	private String Insptruck08 = "";
	private String Insptruck09 = "";
	private String Insptruck10 = "";
	private String Insptruck11 = "";
	private String Insptruck12 = "";
	private String Insptruck13 = "";
	private String Insptruck14 = "";
	private String Insptruck15 = "";
	private String Insptruck16 = "";
	private String Insptruck17 = "";
	private String Insptruck18 = "";
	private String Insptruck19 = "";
	private String Insptruck20 = "";
	private String Insptruck21 = "";
	private String Insptruck22 = "";
	private String Insptruck23 = "";
	private String Insptruck24 = "";
	private String Insptruck25 = "";

	/**
	 * @param Truckno セットする Truck No
	 */
	public void setTruckno(String Truckno) {
		// Parameter names match field names here, so "this." is what directs each assignment to
		// the field instead of the parameter.
		this.Truckno = super.getJsonString(Truckno);
	}

	/**
	 * @return Truckno Truck No
	 */
	public String getTruckno() {
		return this.Truckno;
	}

	/**
	 * @param Fubidate セットする 不備日時
	 */
	public void setFubidate(String Fubidate) {
		this.Fubidate = super.getJsonString(Fubidate);
	}

	/**
	 * @return Fubidate 不備日時
	 */
	public String getFubidate() {
		return this.Fubidate;
	}

	/**
	 * @param Siteneicd セットする ステーション
	 */
	public void setSiteneicd(String Siteneicd) {
		this.Siteneicd = super.getJsonString(Siteneicd);
	}

	/**
	 * @return Siteneicd ステーション
	 */
	public String getSiteneicd() {
		return this.Siteneicd;
	}
	/**
	 * @param Defectflg セットする 欠陥フラグ
	 */
	public void setDefectflg(String Defectflg) {
		this.Defectflg = super.getJsonString(Defectflg);
	}

	/**
	 * @return Defectflg 欠陥フラグ
	 */
	public String getDefectflg() {
		return this.Defectflg;
	}
	/**
	 * @param Insptruck01 セットする エアーフィルター/掃除/交換
	 */
	public void setInsptruck01(String Insptruck01) {
		// Each item setter passes the value through getJsonString and stores the result. No check
		// restricts it to particular result codes in this class.
		this.Insptruck01 = super.getJsonString(Insptruck01);
	}

	/**
	 * @return Insptruck01 エアーフィルター/掃除/交換
	 */
	public String getInsptruck01() {
		// Returns "" for an item that was never set, so an empty value cannot be told apart from
		// one sent as an empty string.
		return this.Insptruck01;
	}
	/**
	 * @param Insptruck02 セットする ブレーキ/パッド
	 */
	public void setInsptruck02(String Insptruck02) {
		this.Insptruck02 = super.getJsonString(Insptruck02);
	}

	/**
	 * @return Insptruck02 ブレーキ/パッド
	 */
	public String getInsptruck02() {
		return this.Insptruck02;
	}
	/**
	 * @param Insptruck03 セットする ブレーキオイル
	 */
	public void setInsptruck03(String Insptruck03) {
		this.Insptruck03 = super.getJsonString(Insptruck03);
	}

	/**
	 * @return Insptruck03 ブレーキオイル
	 */
	public String getInsptruck03() {
		return this.Insptruck03;
	}
	/**
	 * @param Insptruck04 セットする ワイヤー/アッパー/ロアー
	 */
	public void setInsptruck04(String Insptruck04) {
		this.Insptruck04 = super.getJsonString(Insptruck04);
	}

	/**
	 * @return Insptruck04 ワイヤー/アッパー/ロアー
	 */
	public String getInsptruck04() {
		return this.Insptruck04;
	}
	/**
	 * @param Insptruck05 セットする エンジン/オイル/交換
	 */
	public void setInsptruck05(String Insptruck05) {
		this.Insptruck05 = super.getJsonString(Insptruck05);
	}

	/**
	 * @return Insptruck05 エンジン/オイル/交換
	 */
	public String getInsptruck05() {
		return this.Insptruck05;
	}
	/**
	 * @param Insptruck06 セットする バッテリー/補充/交換
	 */
	public void setInsptruck06(String Insptruck06) {
		this.Insptruck06 = super.getJsonString(Insptruck06);
	}

	/**
	 * @return Insptruck06 バッテリー/補充/交換
	 */
	public String getInsptruck06() {
		return this.Insptruck06;
	}
	/**
	 * @param Insptruck07 セットする パワーステアリングオイル/補充/交換
	 */
	public void setInsptruck07(String Insptruck07) {
		this.Insptruck07 = super.getJsonString(Insptruck07);
	}

	/**
	 * @return Insptruck07 パワーステアリングオイル/補充/交換
	 */
	public String getInsptruck07() {
		return this.Insptruck07;
	}
	/**
	 * @param Insptruck08 セットする LLC/補充
	 */
	public void setInsptruck08(String Insptruck08) {
		this.Insptruck08 = super.getJsonString(Insptruck08);
	}

	/**
	 * @return Insptruck08 LLC/補充
	 */
	public String getInsptruck08() {
		return this.Insptruck08;
	}
	/**
	 * @param Insptruck09 セットする ウォッシャー液/補充
	 */
	public void setInsptruck09(String Insptruck09) {
		this.Insptruck09 = super.getJsonString(Insptruck09);
	}

	/**
	 * @return Insptruck09 ウォッシャー液/補充
	 */
	public String getInsptruck09() {
		return this.Insptruck09;
	}
	/**
	 * @param Insptruck10 セットする ランプ/方向・番・ヘッド
	 */
	public void setInsptruck10(String Insptruck10) {
		this.Insptruck10 = super.getJsonString(Insptruck10);
	}

	/**
	 * @return Insptruck10 ランプ/方向・番・ヘッド
	 */
	public String getInsptruck10() {
		return this.Insptruck10;
	}
	/**
	 * @param Insptruck11 セットする ワイパー
	 */
	public void setInsptruck11(String Insptruck11) {
		this.Insptruck11 = super.getJsonString(Insptruck11);
	}

	/**
	 * @return Insptruck11 ワイパー
	 */
	public String getInsptruck11() {
		return this.Insptruck11;
	}
	/**
	 * @param Insptruck12 セットする マフラー
	 */
	public void setInsptruck12(String Insptruck12) {
		this.Insptruck12 = super.getJsonString(Insptruck12);
	}

	/**
	 * @return Insptruck12 マフラー
	 */
	public String getInsptruck12() {
		return this.Insptruck12;
	}
	/**
	 * @param Insptruck13 セットする サイドミラー
	 */
	public void setInsptruck13(String Insptruck13) {
		this.Insptruck13 = super.getJsonString(Insptruck13);
	}

	/**
	 * @return Insptruck13 サイドミラー
	 */
	public String getInsptruck13() {
		return this.Insptruck13;
	}
	/**
	 * @param Insptruck14 セットする テリー反射
	 */
	public void setInsptruck14(String Insptruck14) {
		this.Insptruck14 = super.getJsonString(Insptruck14);
	}

	/**
	 * @return Insptruck14 テリー反射
	 */
	public String getInsptruck14() {
		return this.Insptruck14;
	}
	/**
	 * @param Insptruck15 セットする メータ・指示計(スピードメーター・操作/その他)
	 */
	public void setInsptruck15(String Insptruck15) {
		this.Insptruck15 = super.getJsonString(Insptruck15);
	}

	/**
	 * @return Insptruck15 メータ・指示計(スピードメーター・操作/その他)
	 */
	public String getInsptruck15() {
		return this.Insptruck15;
	}
	/**
	 * @param Insptruck16 セットする ウインカー・点滅状態
	 */
	public void setInsptruck16(String Insptruck16) {
		this.Insptruck16 = super.getJsonString(Insptruck16);
	}

	/**
	 * @return Insptruck16 ウインカー・点滅状態
	 */
	public String getInsptruck16() {
		return this.Insptruck16;
	}
	/**
	 * @param Insptruck17 セットする エアー漏・異音
	 */
	public void setInsptruck17(String Insptruck17) {
		this.Insptruck17 = super.getJsonString(Insptruck17);
	}

	/**
	 * @return Insptruck17 エアー漏・異音
	 */
	public String getInsptruck17() {
		return this.Insptruck17;
	}
	/**
	 * @param Insptruck18 セットする エアーコンプレッサー
	 */
	public void setInsptruck18(String Insptruck18) {
		this.Insptruck18 = super.getJsonString(Insptruck18);
	}

	/**
	 * @return Insptruck18 エアーコンプレッサー
	 */
	public String getInsptruck18() {
		return this.Insptruck18;
	}
	/**
	 * @param Insptruck19 セットする タイヤ全般/エアー圧/異常摩耗
	 */
	public void setInsptruck19(String Insptruck19) {
		this.Insptruck19 = super.getJsonString(Insptruck19);
	}

	/**
	 * @return Insptruck19 タイヤ全般/エアー圧/異常摩耗
	 */
	public String getInsptruck19() {
		return this.Insptruck19;
	}
	/**
	 * @param Insptruck20 セットする ホイールナット/ゆるみ
	 */
	public void setInsptruck20(String Insptruck20) {
		this.Insptruck20 = super.getJsonString(Insptruck20);
	}

	/**
	 * @return Insptruck20 ホイールナット/ゆるみ
	 */
	public String getInsptruck20() {
		return this.Insptruck20;
	}
	/**
	 * @param Insptruck21 セットする サスペンション
	 */
	public void setInsptruck21(String Insptruck21) {
		this.Insptruck21 = super.getJsonString(Insptruck21);
	}

	/**
	 * @return Insptruck21 サスペンション
	 */
	public String getInsptruck21() {
		return this.Insptruck21;
	}
	/**
	 * @param Insptruck22 セットする フレーム/破損
	 */
	public void setInsptruck22(String Insptruck22) {
		this.Insptruck22 = super.getJsonString(Insptruck22);
	}

	/**
	 * @return Insptruck22 フレーム/破損
	 */
	public String getInsptruck22() {
		return this.Insptruck22;
	}
	/**
	 * @param Insptruck23 セットする AFジョイント
	 */
	public void setInsptruck23(String Insptruck23) {
		this.Insptruck23 = super.getJsonString(Insptruck23);
	}

	/**
	 * @return Insptruck23 AFジョイント
	 */
	public String getInsptruck23() {
		return this.Insptruck23;
	}
	/**
	 * @param Insptruck24 セットする ケーブル・ライン/緩み
	 */
	public void setInsptruck24(String Insptruck24) {
		this.Insptruck24 = super.getJsonString(Insptruck24);
	}

	/**
	 * @return Insptruck24 ケーブル・ライン/緩み
	 */
	public String getInsptruck24() {
		return this.Insptruck24;
	}
	/**
	 * @param Insptruck25 セットする ツイストロック
	 */
	public void setInsptruck25(String Insptruck25) {
		// Item 25 is the twist lock check. NotificationProgressRequest carries its own Twistlock
		// field, and the two classes are not linked.
		this.Insptruck25 = super.getJsonString(Insptruck25);
	}

	/**
	 * @return Insptruck25 ツイストロック
	 */
	public String getInsptruck25() {
		return this.Insptruck25;
	}
}
