/*
 * Request parameters built on BaseWebserviceRequestParam: truck, driver and site codes, a work
 * date, a rest count, and three arrays of rest place names, start times and end times. The scalar
 * setters pass their arguments through the inherited getJsonString. The three array setters take a
 * List and copy its elements into a fresh String array without that call. Nothing here checks that
 * the three arrays have equal length or that their length matches Restnum.
 */
package ict.ht.dto.webservice.request;

import ict.core.dto.webservice.BaseWebserviceRequestParam;

import java.io.Serializable;
import java.util.List;

public class NotificationCorrectRestDataRequest extends BaseWebserviceRequestParam implements Serializable
{
	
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
	 * 稼働日
	 */
	private String Workdate = "";
    public void setWorkdate(String workdate){
        this.Workdate = this.getJsonString(workdate);
    }
    public String getWorkdate() {
            return Workdate;
    }	
    
	/**
	 * 休息回数
	 */
	private String Restnum = "";
    /**
     * The rest count is text, so comparing it with an array length needs parsing by the caller.
     */
    public void setRestnum(String restnum){
        this.Restnum = this.getJsonString(restnum);
    }
    public String getRestnum() {
            return Restnum;
    }	

    /**
	 * 休憩場所名
	 */
	private String[] Restplacenm = new String[0];
    /**
     * A null list and an empty list both give a new zero-length array, so the getter never returns
     * null. Otherwise each element is copied by index; for example, a list of two names yields a
     * two-element array, and any null entries are copied as null.
     */
    public void setRestplacenm(List<String> restplacenm){
    	if (restplacenm == null)
    	{
    		this.Restplacenm = new String[0];
    	}
    	else
    	{
    		if (!restplacenm.isEmpty()) {
    			this.Restplacenm = new String[restplacenm.size()];
    			for(int i = 0; i < restplacenm.size(); i++){
    				this.Restplacenm[i] = restplacenm.get(i);
    			}
    		}else {
    			this.Restplacenm = new String[0];
    		}
    	}
    }
    /**
     * Returns the internal array itself, so a caller that writes into it changes this object's
     * state.
     */
    public String[] getRestplacenm() {
            return Restplacenm;
    }
    
    /**
	 * 休憩開始時間
	 */
	private String[] Reststrtime = new String[0];
    /**
     * The three arrays are filled by separate calls, so any pairing by index depends on the caller
     * passing the lists in the same order.
     */
    public void setReststrtime(List<String> reststrtime){
    	if (reststrtime == null)
    	{
    		this.Reststrtime = new String[0];
    	}
    	else
    	{
    		if (!reststrtime.isEmpty()) {
    			this.Reststrtime = new String[reststrtime.size()];
    			for(int i = 0; i < reststrtime.size(); i++){
    				this.Reststrtime[i] = reststrtime.get(i);
    			}
    		}else {
    			this.Reststrtime = new String[0];
    		}
    	}
    }
    public String[] getReststrtime() {
        return Reststrtime;
    }
    
    /**
	 * 休憩終了時間
	 */
	private String[] Restendtime = new String[0];
    public void setRestendtime(List<String> restendtime){
    	if (restendtime == null)
    	{
    		this.Restendtime = new String[0];
    	}
    	else
    	{
    		if (!restendtime.isEmpty()) {
    			this.Restendtime = new String[restendtime.size()];
    			for(int i = 0; i < restendtime.size(); i++){
    				this.Restendtime[i] = restendtime.get(i);
    			}
    		}else {
    			this.Restendtime = new String[0];
    		}
    	}
    }
    public String[] getRestendtime() {
            return Restendtime;
    }
   
}
