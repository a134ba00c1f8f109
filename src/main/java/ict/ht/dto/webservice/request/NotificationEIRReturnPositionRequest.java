/*
 * Request parameters built on BaseWebserviceRequestParam: truck and work numbers, a latitude and
 * longitude, and a return place code and name. Unlike the other Notification request classes here,
 * its setters assign the argument directly without getJsonString. Passing null therefore replaces
 * the empty-string default with null.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

/**
 *
 * @ClassName   EIR返却場所更新
 */
public class NotificationEIRReturnPositionRequest extends BaseWebserviceRequestParam implements Serializable {

    private static final long serialVersionUID = 5849751268678221712L;

	/**
	 * トラックNO
	 */
	private String truckNo = "";

	/**
	 * 作業NO
	 */
	private String workNo = "";

   	/**
   	* 緯度
   	*/
   	private String latitude = "";
    
   	/**
   	* 経度
   	*/
   	private String longitude = "";

     /**
     *返却場所コード
     */
     private String Rtnposcd = "";

     /**
     *返却場所名
     */
     private String Rntposnm = "";

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }
    
    public String getTruckNo() {
        return truckNo;
    }


    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
    
    public String getWorkNo() {
        return workNo;
    }

    /**
     * The code and the name are separate fields with separate setters; nothing keeps them
     * consistent.
     */
    public void setRtnposcd(String rtnposcd) {
        this.Rtnposcd = rtnposcd;
    }
    
    public String getRtnposcd() {
        return Rtnposcd;
    }
    public void setRntposnm(String rntposnm) {
            this.Rntposnm = rntposnm;
        }
        
    public String getRntposnm() {
            return Rntposnm;
        }

    /**
     * Coordinates are stored as given, with no parsing or range check.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    
    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    
    public String getLongitude() {
        return longitude;
    }
}
