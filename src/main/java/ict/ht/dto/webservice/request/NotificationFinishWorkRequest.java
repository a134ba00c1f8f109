/*
 * Request parameters built on BaseWebserviceRequestParam: truck number, driver code, a distance,
 * and a latitude and longitude. Every field is a String starting as "", and every setter runs its
 * argument through the inherited getJsonString.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationFinishWorkRequest extends BaseWebserviceRequestParam implements Serializable {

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
	 * 移動距離
	 */
	private String Distance = "";
    /**
     * Distance is a String here, while NotificationBeginWorkRequest takes an int, so callers
     * filling both must convert between the two forms.
     */
    public void setDistance(String Distance){
        this.Distance = this.getJsonString(Distance);
    }
    public String getDistance() {
            return Distance;
    }

	/**
	 * 緯度
	 */
	private String Latitude = "";
    /**
     * Coordinates stay as text, with no range check.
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
