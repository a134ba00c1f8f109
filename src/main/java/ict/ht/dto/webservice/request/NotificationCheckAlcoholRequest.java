/*
 * Request parameters built on BaseWebserviceRequestParam, holding a truck number and an alcohol
 * check flag. Both are Strings that start empty and are set through the inherited getJsonString.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationCheckAlcoholRequest extends BaseWebserviceRequestParam implements Serializable {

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
	 * アルコールチェックフラグ
	 */
	private String AlcoholFlg = "";
    /**
     * The flag is text, not a Boolean, so readers compare string values.
     */
    public void setAlcoholFlg(String AlcoholFlg){
        this.AlcoholFlg = this.getJsonString(AlcoholFlg);
    }
    public String getAlcoholFlg() {
            return AlcoholFlg;
    }

}
