/*
 * Request parameters built on BaseWebserviceRequestParam: truck, driver and site codes, a rest
 * start and end time, and a latitude and longitude. Every setter passes its argument through the
 * inherited getJsonString before storing it. Every field starts as an empty string, so an unset
 * field reads as "". The accessor names match NotificationBeginRestRequest; only the private field
 * names differ in case.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationFinishRestRequest extends BaseWebserviceRequestParam implements Serializable
{

    private static final long serialVersionUID = 5849751268678221712L;

    /**
     * トラックNO
     */
    private String truckno = "";
    public void setTruckno(String truckno)
    {
        this.truckno = this.getJsonString(truckno);
    }
    public String getTruckno()
    {
        return truckno;
    }

    /**
     * ドライバーCD
     */
    private String drivercd = "";
    public void setDrivercd(String drivercd)
    {
        this.drivercd = this.getJsonString(drivercd);
    }
    public String getDrivercd()
    {
            return drivercd;
    }

    /**
     * 拠点CD
     */
    private String sitencd = "";
    public void setSitencd(String sitencd)
    {
        this.sitencd = this.getJsonString(sitencd);
    }
    public String getSitencd()
    {
            return sitencd;
    }

    /**
     *  休息開始時間
     */
    private String reststrtime = "";
    /**
     * Times are plain Strings; nothing here parses them or checks that the end follows the start.
     */
    public void setReststrtime(String reststrtime)
    {
        this.reststrtime = this.getJsonString(reststrtime);
    }
    public String getReststrtime()
    {
        return reststrtime;
    }

    /**
     * 休息終了時間
     */
    private String restendtime = "";
    public void setRestendtime(String restendtime)
    {
        this.restendtime = this.getJsonString(restendtime);
    }
    public String getRestendtime()
    {
            return restendtime;
    }

    /**
    * 緯度
    */
    private String latitude = "";
    public void setLatitude(String latitude){
        this.latitude = this.getJsonString(latitude);
    }
    public String getLatitude() {
        return latitude;
    }

    /**
    * 経度
    */
    private String longitude = "";
    public void setLongitude(String longitude){
        this.longitude = this.getJsonString(longitude);
    }
    public String getLongitude() {
        return longitude;
    }

}
