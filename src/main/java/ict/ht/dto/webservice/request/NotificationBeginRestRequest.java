/*
 * Request parameters for a web service call, built on BaseWebserviceRequestParam: truck, driver
 * and site codes, a rest start and end time, and a latitude and longitude. Every setter passes its
 * argument through the inherited getJsonString and stores whatever that returns. Each field starts
 * as an empty string, so a getter called before its setter returns "" rather than null.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationBeginRestRequest extends BaseWebserviceRequestParam implements Serializable {

	/**
	 * An explicit serialVersionUID makes Java serialization compare this constant instead of a
	 * value computed from the class shape.
	 */
	private static final long serialVersionUID = 5849751268678221712L;


	/**
	 * トラックNO
	 */
	private String Truckno = "";
    public void setTruckno(String truckno){
        this.Truckno = this.getJsonString(truckno);
    }
    public String getTruckno() {
            return Truckno;
    }

	/**
	 * ドライバーCD
	 */
	private String Drivercd = "";
    public void setDrivercd(String drivercd){
        this.Drivercd = this.getJsonString(drivercd);
    }
    public String getDrivercd() {
            return Drivercd;
    }

	/**
	 * 拠点CD
	 */
	private String Sitencd = "";
    public void setSitencd(String sitencd){
        this.Sitencd = this.getJsonString(sitencd);
    }
    public String getSitencd() {
            return Sitencd;
    }

	/**
	 * 休憩開始時間
	 */
	private String Reststrtime = "";
    /**
     * Start and end times are separate Strings. Nothing here parses them or checks that the end
     * follows the start.
     */
    public void setReststrtime(String Reststrtime){
        this.Reststrtime = this.getJsonString(Reststrtime);
    }
    public String getReststrtime() {
            return Reststrtime;
    }

	/**
	 * 休憩終了時間
	 */
	private String Restendtime = "";
    public void setRestendtime(String Restendtime){
        this.Restendtime = this.getJsonString(Restendtime);
    }
    public String getRestendtime() {
            return Restendtime;
    }
    
	/**
	 * 緯度
	 */
	private String Latitude = "";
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
