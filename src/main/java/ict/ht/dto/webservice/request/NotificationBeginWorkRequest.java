/*
 * Request parameters built on BaseWebserviceRequestParam: truck number, driver code, a distance,
 * and a latitude and longitude. Each String setter passes its argument through the inherited
 * getJsonString before storing it, and the String fields start as empty strings.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationBeginWorkRequest extends BaseWebserviceRequestParam implements Serializable {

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
	 * 作業完了位置に完了した距離
	 */
	private int Distance = 0;
    /**
     * Distance is the only int field and the only setter that does not call getJsonString. An
     * unset distance reads as 0, the same as a real zero distance.
     */
    public void setDistance(int Distance){
        this.Distance = Distance;
    }
    public int getDistance() {
            return Distance;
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
