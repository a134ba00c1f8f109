/*
 * Request parameters built on BaseWebserviceRequestParam: truck, work and container numbers, a
 * remark, a damage flag, and a latitude and longitude. Every field is a String starting as "".
 * Every setter runs its argument through the inherited getJsonString before storing it.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationContainerRemarkRequest extends BaseWebserviceRequestParam implements Serializable
{

    private static final long serialVersionUID = 5849751268678221712L;


    /**
     * トラックNO
     */
    private String truckNO = "";
    public void setTruckNO(String truckNO)
    {
        this.truckNO = this.getJsonString(truckNO);
    }
    public String getTruckNO()
    {
        return truckNO;
    }

    /**
     * 作業NO
     */
    private String workNO = "";
    public void setWorkNO(String workNO)
    {
        this.workNO = this.getJsonString(workNO);
    }
    public String getWorkNO()
    {
        return workNO;
    }

    /**
     * コンテナNO
     */
    private String contNO = "";
    public void setContNO(String contNO)
    {
        this.contNO = this.getJsonString(contNO);
    }
    public String getContNO()
    {
        return contNO;
    }

    /**
     * 備考
     */
    private String hQ = "";
    /**
     * The private field is named hQ, but its accessors are spelled setHQ and getHQ, and callers
     * must use that spelling.
     */
    public void setHQ(String hQ)
    {
        this.hQ = this.getJsonString(hQ);
    }
    public String getHQ()
    {
        return hQ;
    }

    /**
     * コンテナ損傷
     */
    private String damageFlg = "";
    /**
     * The damage flag is text; no accepted values are checked.
     */
    public void setDamageFlg(String damageFlg)
    {
        this.damageFlg = this.getJsonString(damageFlg);
    }
    public String getDamageFlg()
    {
        return damageFlg;
    }

    /**
     * 緯度
     */
    private String latitude = "";
    /**
     * Coordinates stay as Strings, so no numeric range is enforced.
     */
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
