/*
 * Holds three response values with accessors and an explicit no-argument constructor.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

public class ReqDelJobResponse extends BaseWebserviceResponseData
{
	/**
	 * These fields have no initializers, so on a new instance OrderNo and WId are null and CId is
	 * 0.
	 */
	private String OrderNo;
	private int CId;
	private String WId;
	
	public ReqDelJobResponse() {}
	public String getOrderNo() {return this.OrderNo;}
	public void setOrderNo(String OrderNo) {this.OrderNo = OrderNo;}
	public int getCId() {return this.CId;}
	public void setCId(int CId) {this.CId = CId;}
	public String getWId() {return this.WId;}
	public void setWId(String WId) {this.WId = WId;}
}
