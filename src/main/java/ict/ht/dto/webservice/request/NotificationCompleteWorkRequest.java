/*
 * Request parameters for a work completion report, built on BaseWebserviceRequestParam. They hold
 * truck, work, container and chassis numbers, place division and state, a return place code,
 * several flags, a lane number, remarks, a distance, and a latitude and longitude. Every field is
 * a String that starts empty, and every setter passes its argument through the inherited
 * getJsonString before assigning it. Even the flags and the distance are text, so their meaning
 * and any parsing rest with the code that reads this object.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;

public class NotificationCompleteWorkRequest extends BaseWebserviceRequestParam implements Serializable {

		private static final long serialVersionUID = 5849751268678221712L;

		/**
        *トラックNO
        */
        private String Truckno="";
    	    public void setTruckno(String truckno) {
    	        this.Truckno = this.getJsonString(truckno);
    	    }
    	    public String getTruckno() {
    	        return Truckno;
    	    }

    	/**
        *作業NO
        */
        private String Workno="";
    	    public void setWorkno(String workno) {
    	        this.Workno = this.getJsonString(workno);
    	    }
    	    public String getWorkno() {
    	        return Workno;
    	    }

    	/**
        *現在位置区分
        */
        private String Placeflg="";
    	    /**
    	     * Place division and place state are separate fields; nothing here checks that the
    	     * pair is a valid combination.
    	     */
    	    public void setPlaceflg(String placeflg) {
    	        this.Placeflg = this.getJsonString(placeflg);
    	    }
    	    public String getPlaceflg() {
    	        return Placeflg;
    	    }

    	/**
        *現在位置状態
        */
        private String Placestat="";
    	    public void setPlacestat(String placestat) {
    	        this.Placestat = this.getJsonString(placestat);
    	    }
    	    public String getPlacestat() {
    	        return Placestat;
    	    }

    	/**
        *コンテナNO
        */
        private String Contno="";
    	    /**
    	     * Container and chassis numbers are independent fields, so either may stay empty while
    	     * the other is set.
    	     */
    	    public void setContno(String contno) {
    	        this.Contno = this.getJsonString(contno);
    	    }
    	    public String getContno() {
    	        return Contno;
    	    }

    	/**
        *シャーシNO
        */
        private String Chano="";
    	    public void setChano(String chano) {
    	        this.Chano = this.getJsonString(chano);
    	    }
    	    public String getChano() {
    	        return Chano;
    	    }

    	/**
        *返却場所コード
        */
        private String Rtnposcd="";
    	    public void setRtnposcd(String rtnposcd) {
    	        this.Rtnposcd = this.getJsonString(rtnposcd);
    	    }
    	    public String getRtnposcd() {
    	        return Rtnposcd;
    	    }

    	/**
        *シャーシ切り離しフラグ
        */
        private String Chadisconflg="";
    	    /**
    	     * Flag fields such as this one are plain strings; the setter enforces no set of
    	     * allowed values.
    	     */
    	    public void setChadisconflg(String chadisconflg) {
    	        this.Chadisconflg = this.getJsonString(chadisconflg);
    	    }
    	    public String getChadisconflg() {
    	        return Chadisconflg;
    	    }

    	/**
        *ゲートチェック
        */
        private String Security="";
    	    public void setSecurity(String security) {
    	        this.Security = this.getJsonString(security);
    	    }
    	    public String getSecurity() {
    	        return Security;
    	    }

    	/**
        *コンテナ清掃依頼
        */
        private String Contsep="";
    	    /**
    	     * The container and chassis cleaning requests are separate fields with separate
    	     * setters, so one can be set without the other.
    	     */
    	    public void setContsep(String contsep) {
    	        this.Contsep = this.getJsonString(contsep);
    	    }
    	    public String getContsep() {
    	        return Contsep;
    	    }

    	/**
        *シャーシ清掃依頼
        */
        private String Chasep="";
    	    public void setChasep(String chasep) {
    	        this.Chasep = this.getJsonString(chasep);
    	    }
    	    public String getChasep() {
    	        return Chasep;
    	    }

    	/**
        * 出口・入口・レーンNO
        */
        private String Laneno="";
    	    public void setLaneno(String laneno) {
    	        this.Laneno = this.getJsonString(laneno);
    	    }
    	    public String getLaneno() {
    	        return Laneno;
    	    }

    	/**
        * テイクホームコンテナ
        */
        private String Takehomeflg="";
    	    public void setTakehomeflg(String takehomeflg) {
    	        this.Takehomeflg = this.getJsonString(takehomeflg);
    	    }
    	    public String getTakehomeflg() {
    	        return Takehomeflg;
    	    }

    	/**
        * 引取返却エンプティ
        */
        private String Contremarks="";
    	    public void setContremarks(String contremarks) {
    	        this.Contremarks = this.getJsonString(contremarks);
    	    }
    	    public String getContremarks() {
    	        return Contremarks;
    	    }

    	/**
        * コンテナ損傷
        */
        private String Damageflg="";
    	    /**
    	     * This damage flag is text. NotificationContainerRemarkRequest carries its own
    	     * damageFlg field with the same String handling.
    	     */
    	    public void setDamageflg(String damageflg) {
    	        this.Damageflg = this.getJsonString(damageflg);
    	    }
    	    public String getDamageflg() {
    	        return Damageflg;
    	    }

        /**
        * 距離
        */
        private String Distance="";
            /**
             * Distance here is a String passed through getJsonString, whereas
             * NotificationBeginWorkRequest holds it as an int defaulting to 0. An unset value here
             * reads as "" instead.
             */
            public void setDistance(String distance) {
                this.Distance = this.getJsonString(distance);
            }
            public String getDistance() {
                return Distance;
            }

        /**
         * 緯度
         */
        private String Latitude = "";
        /**
         * Latitude and longitude are kept as text, with no range check.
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
