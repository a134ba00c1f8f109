package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通ＤＴＯ(シャシ点検)</b>
*
* <br>
*/
public class ReqChasissInspectionRequest
	extends BaseWebserviceRequestParam
	implements Serializable {

	/**
	 * Fixed serialization id shared with most request DTOs in this package. Changing it stops
	 * instances serialized under the old id from deserializing.
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null until its
	 * setter is called.
	 */
	private String truckNo = "";		// トランザクション
	private String fubidate = "";
	private String siteneicd = "";
	private String defectflg = "";		// トランザクション
	/**
	 * insptruck01 to insptruck25 are twenty-five parallel slots, each with its own getter and
	 * setter. Adding a slot means adding the field and both accessors, because nothing here
	 * iterates over them.
	 */
	private String insptruck01 = "";
	private String insptruck02 = "";
	private String insptruck03 = "";
	private String insptruck04 = "";
	private String insptruck05 = "";
	private String insptruck06 = "";
	private String insptruck07 = "";
	private String insptruck08 = "";
	private String insptruck09 = "";
	private String insptruck10 = "";
	private String insptruck11 = "";
	private String insptruck12 = "";
	private String insptruck13 = "";
	private String insptruck14 = "";
	private String insptruck15 = "";
	private String insptruck16 = "";
	private String insptruck17 = "";
	private String insptruck18 = "";
	private String insptruck19 = "";
	private String insptruck20 = "";
	private String insptruck21 = "";
	private String insptruck22 = "";
	private String insptruck23 = "";
	private String insptruck24 = "";
	private String insptruck25 = "";

	/**
	 * 車番
	 * @return String
	 */
	public String getTruckNo() {
		return truckNo;
	}
	/**
	 * 車番
	 * @param truckNo String
	 */
	public void setTruckNo(String truckNo) {
		// The setters in this class assign the argument directly, without getJsonString. A null
		// argument therefore replaces the empty default and is later returned as null.
		this.truckNo = truckNo;
	}
	/**
	 * @return String
	 */
	public String getFubidate() {
		return fubidate;
	}
	/**
	 * @param fubidate String
	 */
	public void setFubidate(String fubidate) {
		// fubidate has no field comment of its own and follows the same direct-assignment rule as
		// the other setters here.
		this.fubidate = fubidate;
	}
	/**
	 * @return String
	 */
	public String getSiteneicd() {
		return siteneicd;
	}
	/**
	 * @param siteneicd String
	 */
	public void setSiteneicd(String siteneicd) {
		// siteneicd is stored exactly as given, with no conversion.
		this.siteneicd = siteneicd;
	}
	/**
	 * @return String
	 */
	public String getDefectflg() {
		return defectflg;
	}
	/**
	 * @param defectflg String
	 */
	public void setDefectflg(String defectflg) {
		// defectflg is held as a String, so nothing here limits it to particular flag values.
		this.defectflg = defectflg;
	}
	/**
	 * @return String
	 */
	public String getInsptruck01() {
		// Getters return the stored reference as is, with no trimming or conversion on read.
		return insptruck01;
	}
	/**
	 * @param insptruck01 String
	 */
	public void setInsptruck01(String insptruck01) {
		// The inspection slots accept any string, and no length or value check is applied here.
		this.insptruck01 = insptruck01;
	}
	/**
	 * @return String
	 */
	public String getInsptruck02() {
		return insptruck02;
	}
	/**
	 * @param insptruck02 String
	 */
	public void setInsptruck02(String insptruck02) {
		this.insptruck02 = insptruck02;
	}
	/**
	 * @return String
	 */
	public String getInsptruck03() {
		return insptruck03;
	}
	/**
	 * @param insptruck03 String
	 */
	public void setInsptruck03(String insptruck03) {
		this.insptruck03 = insptruck03;
	}
	/**
	 * @return String
	 */
	public String getInsptruck04() {
		return insptruck04;
	}
	/**
	 * @param insptruck04 String
	 */
	public void setInsptruck04(String insptruck04) {
		this.insptruck04 = insptruck04;
	}
	/**
	 * @return String
	 */
	public String getInsptruck05() {
		return insptruck05;
	}
	/**
	 * @param insptruck05 String
	 */
	public void setInsptruck05(String insptruck05) {
		this.insptruck05 = insptruck05;
	}
	/**
	 * @return String
	 */
	public String getInsptruck06() {
		return insptruck06;
	}
	/**
	 * @param insptruck06 String
	 */
	public void setInsptruck06(String insptruck06) {
		this.insptruck06 = insptruck06;
	}
	/**
	 * @return String
	 */
	public String getInsptruck07() {
		return insptruck07;
	}
	/**
	 * @param insptruck07 String
	 */
	public void setInsptruck07(String insptruck07) {
		this.insptruck07 = insptruck07;
	}
	/**
	 * @return String
	 */
	public String getInsptruck08() {
		return insptruck08;
	}
	/**
	 * @param insptruck08 String
	 */
	public void setInsptruck08(String insptruck08) {
		this.insptruck08 = insptruck08;
	}
	/**
	 * @return String
	 */
	public String getInsptruck09() {
		return insptruck09;
	}
	/**
	 * @param insptruck09 String
	 */
	public void setInsptruck09(String insptruck09) {
		this.insptruck09 = insptruck09;
	}
	/**
	 * @return String
	 */
	public String getInsptruck10() {
		return insptruck10;
	}
	/**
	 * @param insptruck10 String
	 */
	public void setInsptruck10(String insptruck10) {
		this.insptruck10 = insptruck10;
	}
	/**
	 * @return String
	 */
	public String getInsptruck11() {
		return insptruck11;
	}
	/**
	 * @param insptruck11 String
	 */
	public void setInsptruck11(String insptruck11) {
		this.insptruck11 = insptruck11;
	}
	/**
	 * @return String
	 */
	public String getInsptruck12() {
		return insptruck12;
	}
	/**
	 * @param insptruck12 String
	 */
	public void setInsptruck12(String insptruck12) {
		this.insptruck12 = insptruck12;
	}
	/**
	 * @return String
	 */
	public String getInsptruck13() {
		return insptruck13;
	}
	/**
	 * @param insptruck13 String
	 */
	public void setInsptruck13(String insptruck13) {
		this.insptruck13 = insptruck13;
	}
	/**
	 * @return String
	 */
	public String getInsptruck14() {
		return insptruck14;
	}
	/**
	 * @param insptruck14 String
	 */
	public void setInsptruck14(String insptruck14) {
		this.insptruck14 = insptruck14;
	}
	/**
	 * @return String
	 */
	public String getInsptruck15() {
		return insptruck15;
	}
	/**
	 * @param insptruck15 String
	 */
	public void setInsptruck15(String insptruck15) {
		this.insptruck15 = insptruck15;
	}
	/**
	 * @return String
	 */
	public String getInsptruck16() {
		return insptruck16;
	}
	/**
	 * @param insptruck16 String
	 */
	public void setInsptruck16(String insptruck16) {
		this.insptruck16 = insptruck16;
	}
	/**
	 * @return String
	 */
	public String getInsptruck17() {
		return insptruck17;
	}
	/**
	 * @param insptruck17 String
	 */
	public void setInsptruck17(String insptruck17) {
		this.insptruck17 = insptruck17;
	}
	/**
	 * @return String
	 */
	public String getInsptruck18() {
		return insptruck18;
	}
	/**
	 * @param insptruck18 String
	 */
	public void setInsptruck18(String insptruck18) {
		this.insptruck18 = insptruck18;
	}
	/**
	 * @return String
	 */
	public String getInsptruck19() {
		return insptruck19;
	}
	/**
	 * @param insptruck19 String
	 */
	public void setInsptruck19(String insptruck19) {
		this.insptruck19 = insptruck19;
	}
	/**
	 * @return String
	 */
	public String getInsptruck20() {
		return insptruck20;
	}
	/**
	 * @param insptruck20 String
	 */
	public void setInsptruck20(String insptruck20) {
		this.insptruck20 = insptruck20;
	}
	/**
	 * @return String
	 */
	public String getInsptruck21() {
		return insptruck21;
	}
	/**
	 * @param insptruck21 String
	 */
	public void setInsptruck21(String insptruck21) {
		this.insptruck21 = insptruck21;
	}
	/**
	 * @return String
	 */
	public String getInsptruck22() {
		return insptruck22;
	}
	/**
	 * @param insptruck22 String
	 */
	public void setInsptruck22(String insptruck22) {
		this.insptruck22 = insptruck22;
	}
	/**
	 * @return String
	 */
	public String getInsptruck23() {
		return insptruck23;
	}
	/**
	 * @param insptruck23 String
	 */
	public void setInsptruck23(String insptruck23) {
		this.insptruck23 = insptruck23;
	}
	/**
	 * @return String
	 */
	public String getInsptruck24() {
		return insptruck24;
	}
	/**
	 * @param insptruck24 String
	 */
	public void setInsptruck24(String insptruck24) {
		this.insptruck24 = insptruck24;
	}
	/**
	 * @return String
	 */
	public String getInsptruck25() {
		return insptruck25;
	}
	/**
	 * @param insptruck25 String
	 */
	public void setInsptruck25(String insptruck25) {
		// insptruck25 is the last slot. Each slot is read and written only by its own name.
		this.insptruck25 = insptruck25;
	}

}
