package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 * 給油通知（リクエスト）クラス
 */
public class NotificationRefuelingRequest extends BaseWebserviceRequestParam implements
		Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * distance, oil and adblue are kept as strings and never parsed in this class, so units and
	 * number format are whatever the caller sends. Every field starts as "".
	 */
	private String truckNo = "";
	private String refuel = "";
	private String refuelSiten = "";
	private String refuelPos = "";
	private String distance = "";
	private String oil = "";
	private String adblue = "";
	private String latitude = "";
	private String longitude = "";

	/**
	 * Stores the result of getJsonString, like every other setter in this class.
	 */
	public void setTruckNo(String truckNo) {
		this.truckNo = super.getJsonString(truckNo);
	}

	/**
	 * @return truckNo
	 */
	public String getTruckNo() {
		return this.truckNo;
	}
	
	/**
	 * @param refuel セットする 給油Flg
	 */
	public void setRefuel(String refuel) {
		// The refuel flag is held as text, and no allowed set of values is checked here.
		this.refuel = super.getJsonString(refuel);
	}

	/**
	 * @return refuel 給油Flg
	 */
	public String getRefuel() {
		return this.refuel;
	}
	/**
	 * @param refuelSiten セットする 給油ステーション
	 */
	public void setRefuelSiten(String refuelSiten) {
		this.refuelSiten = super.getJsonString(refuelSiten);
	}

	/**
	 * @return refuelSiten 給油ステーション
	 */
	public String getRefuelSiten() {
		return this.refuelSiten;
	}
	/**
	 * @param refuelPos セットする 給油場コード
	 */
	public void setRefuelPos(String refuelPos) {
		this.refuelPos = super.getJsonString(refuelPos);
	}

	/**
	 * @return refuelPos 給油場コード
	 */
	public String getRefuelPos() {
		return this.refuelPos;
	}
	/**
	 * @param distance セットする 累計距離
	 */
	public void setDistance(String distance) {
		// This is a cumulative distance, unlike the Distance field in NotificationProgressRequest.
		// The two classes are not linked.
		this.distance = super.getJsonString(distance);
	}

	/**
	 * @return distance 累計距離
	 */
	public String getDistance() {
		return this.distance;
	}
	/**
	 * @param oil セットする 軽油量
	 */
	public void setOil(String oil) {
		this.oil = super.getJsonString(oil);
	}

	/**
	 * @return oil 軽油量
	 */
	public String getOil() {
		return this.oil;
	}
	/**
	 * @param adblue セットする ADBlue量
	 */
	public void setAdblue(String adblue) {
		this.adblue = super.getJsonString(adblue);
	}

	/**
	 * @return adblue ADBlue量
	 */
	public String getAdblue() {
		return this.adblue;
	}
	/**
	 * @param latitude セットする latitude
	 */
	public void setLatitude(String latitude) {
		this.latitude = super.getJsonString(latitude);
	}

	/**
	 * @return latitude latitude
	 */
	public String getLatitude() {
		return this.latitude;
	}
	/**
	 * @param longitude セットする longitude
	 */
	public void setLongitude(String longitude) {
		this.longitude = super.getJsonString(longitude);
	}

	/**
	 * @return longitude longitude
	 */
	public String getLongitude() {
		return this.longitude;
	}
	
}
