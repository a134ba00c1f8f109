/*
 * Request parameters for a chassis inspection report, built on BaseWebserviceRequestParam: truck
 * number, date, site code, chassis number, a defect flag, a keep-place code and name, twenty
 * numbered inspection item slots, and a latitude and longitude. All fields are Strings that start
 * empty. Every setter passes its argument through the inherited getJsonString before assigning it,
 * so any field the caller never sets reads as "". There is no list or index over the item slots;
 * each slot is its own field with its own accessor pair.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationChassisInspectionRequest extends BaseWebserviceRequestParam implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * トラックNO
	 */
	private String Truckno = "";
    /**
     * Each setter in this class replaces the empty-string default with the getJsonString result
     * for its argument. Calling a setter again overwrites the earlier value.
     */
    public void setTruckno(String truckno){
        this.Truckno = this.getJsonString(truckno);
    }
    public String getTruckno() {
            return Truckno;
    }

	/**
	 * 点検実施日
	 */
	private String Fubidate = "";
    /**
     * The date is held as plain text; no format is parsed or checked here.
     */
    public void setFubidate(String Fubidate){
        this.Fubidate = this.getJsonString(Fubidate);
    }
    public String getFubidate() {
            return Fubidate;
    }

	/**
	 * 所属拠点CD
	 */
	private String Siteneicd = "";
    public void setSiteneicd(String Siteneicd){
        this.Siteneicd = this.getJsonString(Siteneicd);
    }
    public String getSiteneicd() {
            return Siteneicd;
    }

	/**
	 * シャーシNO
	 */
	private String chaNo = "";
    /**
     * These accessors keep the field's lowercase first letter after get and set (setchaNo,
     * getchaNo), unlike the other accessors here. Callers and any name-based binding must use that
     * exact spelling.
     */
    public void setchaNo(String chaNo){
        this.chaNo = this.getJsonString(chaNo);
    }
    public String getchaNo() {
            return chaNo;
    }

	/**
	 * 不具合有無
	 * ０：異常なし　１：異常あり
	 */
	private String Defectflg = "";
    /**
     * The setter does not check the value against the two codes above, so any other string is
     * stored as well. Readers compare it as text.
     */
    public void setDefectflg(String Defectflg){
        this.Defectflg = this.getJsonString(Defectflg);
    }
    public String getDefectflg() {
            return Defectflg;
    }

	/**
	 * キープ場所コード
	 */
	private String Keepposcd = "";
    /**
     * The code and the name are set independently; nothing here keeps Keepposnm in step with
     * Keepposcd.
     */
    public void setKeepposcd(String Keepposcd){
        this.Keepposcd = this.getJsonString(Keepposcd);
    }
    public String getKeepposcd() {
            return Keepposcd;
    }

	/**
	 * キープ場所名
	 */
	private String Keepposnm = "";
    public void setKeepposnm(String Keepposnm){
        this.Keepposnm = this.getJsonString(Keepposnm);
    }
    public String getKeepposnm() {
            return Keepposnm;
    }

	/**
	 * 新版点検項目01
	 */
	private String Inspchano01 = "";
    /**
     * Items 01 to 20 all follow this pattern. Because the slot number is part of each accessor
     * name, adding a slot means adding a new field and accessor pair. Code that reads every item
     * must call each getter in turn.
     */
    public void setInspchano01(String Inspchano01){
        this.Inspchano01 = this.getJsonString(Inspchano01);
    }
    public String getInspchano01() {
            return Inspchano01;
    }
    
	/**
	 * 新版点検項目02
	 */
	private String Inspchano02 = "";
    public void setInspchano02(String Inspchano02){
        this.Inspchano02 = this.getJsonString(Inspchano02);
    }
    public String getInspchano02() {
            return Inspchano02;
    }
    
	/**
	 * 新版点検項目03
	 */
	private String Inspchano03 = "";
    public void setInspchano03(String Inspchano03){
        this.Inspchano03 = this.getJsonString(Inspchano03);
    }
    public String getInspchano03() {
            return Inspchano03;
    }

	/**
	 * 新版点検項目04
	 */
	private String Inspchano04 = "";
    public void setInspchano04(String Inspchano04){
        this.Inspchano04 = this.getJsonString(Inspchano04);
    }
    public String getInspchano04() {
            return Inspchano04;
    }

	/**
	 * 新版点検項目05
	 */
	private String Inspchano05 = "";
    public void setInspchano05(String Inspchano05){
        this.Inspchano05 = this.getJsonString(Inspchano05);
    }
    public String getInspchano05() {
            return Inspchano05;
    }
    
	/**
	 * 新版点検項目06
	 */
	private String Inspchano06 = "";
    public void setInspchano06(String Inspchano06){
        this.Inspchano06 = this.getJsonString(Inspchano06);
    }
    public String getInspchano06() {
            return Inspchano06;
    }

	/**
	 * 新版点検項目07
	 */
	private String Inspchano07 = "";
    public void setInspchano07(String Inspchano07){
        this.Inspchano07 = this.getJsonString(Inspchano07);
    }
    public String getInspchano07() {
            return Inspchano07;
    }
    
	/**
	 * 新版点検項目08
	 */
	private String Inspchano08 = "";
    public void setInspchano08(String Inspchano08){
        this.Inspchano08 = this.getJsonString(Inspchano08);
    }
    public String getInspchano08() {
            return Inspchano08;
    }

	/**
	 * 新版点検項目09
	 */
	private String Inspchano09 = "";
    public void setInspchano09(String Inspchano09){
        this.Inspchano09 = this.getJsonString(Inspchano09);
    }
    public String getInspchano09() {
            return Inspchano09;
    }
    
	/**
	 * 新版点検項目10
	 */
	private String Inspchano10 = "";
    public void setInspchano10(String Inspchano10){
        this.Inspchano10 = this.getJsonString(Inspchano10);
    }
    public String getInspchano10() {
            return Inspchano10;
    }

	/**
	 * 新版点検項目11
	 */
	private String Inspchano11 = "";
    public void setInspchano11(String Inspchano11){
        this.Inspchano11 = this.getJsonString(Inspchano11);
    }
    public String getInspchano11() {
            return Inspchano11;
    }
    
	/**
	 * 新版点検項目12
	 */
	private String Inspchano12 = "";
    public void setInspchano12(String Inspchano12){
        this.Inspchano12 = this.getJsonString(Inspchano12);
    }
    public String getInspchano12() {
            return Inspchano12;
    }

	/**
	 * 新版点検項目13
	 */
	private String Inspchano13 = "";
    public void setInspchano13(String Inspchano13){
        this.Inspchano13 = this.getJsonString(Inspchano13);
    }
    public String getInspchano13() {
            return Inspchano13;
    }
    
	/**
	 * 新版点検項目14
	 */
	private String Inspchano14 = "";
    public void setInspchano14(String Inspchano14){
        this.Inspchano14 = this.getJsonString(Inspchano14);
    }
    public String getInspchano14() {
            return Inspchano14;
    }

	/**
	 * 新版点検項目15
	 */
	private String Inspchano15 = "";
    public void setInspchano15(String Inspchano15){
        this.Inspchano15 = this.getJsonString(Inspchano15);
    }
    public String getInspchano15() {
            return Inspchano15;
    }
    
	/**
	 * 新版点検項目16
	 */
	private String Inspchano16 = "";
    public void setInspchano16(String Inspchano16){
        this.Inspchano16 = this.getJsonString(Inspchano16);
    }
    public String getInspchano16() {
            return Inspchano16;
    }

	/**
	 * 新版点検項目17
	 */
	private String Inspchano17 = "";
    public void setInspchano17(String Inspchano17){
        this.Inspchano17 = this.getJsonString(Inspchano17);
    }
    public String getInspchano17() {
            return Inspchano17;
    }
    
	/**
	 * 新版点検項目18
	 */
	private String Inspchano18 = "";
    public void setInspchano18(String Inspchano18){
        this.Inspchano18 = this.getJsonString(Inspchano18);
    }
    public String getInspchano18() {
            return Inspchano18;
    }

	/**
	 * 新版点検項目19
	 */
	private String Inspchano19 = "";
    public void setInspchano19(String Inspchano19){
        this.Inspchano19 = this.getJsonString(Inspchano19);
    }
    public String getInspchano19() {
            return Inspchano19;
    }
    
	/**
	 * 新版点検項目20
	 */
	private String Inspchano20 = "";
    /**
     * Item 20 is the last slot. Any slot whose setter is never called keeps its empty-string
     * default.
     */
    public void setInspchano20(String Inspchano20){
        this.Inspchano20 = this.getJsonString(Inspchano20);
    }
    public String getInspchano20() {
            return Inspchano20;
    }

	/**
	 * 緯度
	 */
	private String Latitude = "";
    /**
     * Coordinates stay as Strings, with no numeric conversion or range check here. A value such as
     * "35.6" remains text until a reader parses it.
     */
    public void setLatitude(String Latitude){
        this.Latitude = this.getJsonString(Latitude);
    }
    public String getLatitude() {
            return Latitude;
    }

    /**
     * 経度
     */
    private String Longitude = "";
    public void setLongitude(String Longitude){
        this.Longitude = this.getJsonString(Longitude);
    }
    public String getLongitude() {
            return Longitude;
    }

}
