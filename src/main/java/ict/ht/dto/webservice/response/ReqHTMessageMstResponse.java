/*
 * Carries a response payload of three scalar strings and three string lists via plain accessors;
 * scalars default to "" and lists to fresh empty ArrayLists. Setters store references without
 * copying, and getters return the live lists.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqHTMessageMstResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Mstver = "";
	/**
	 * Msgnum is text, and no code here ties it to the sizes of Msgcd or Msg.
	 */
	private String Msgnum = "";
	private List<String> Sitencd = new ArrayList<String>();
	private List<String> Msgcd = new ArrayList<String>();
	private List<String> Msg = new ArrayList<String>();
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setMstver(String Mstver){this.Mstver = Mstver;}
	public String getMstver(){return Mstver;}
	public void setMsgnum(String Msgnum){this.Msgnum = Msgnum;}
	public String getMsgnum(){return Msgnum;}
	public void setSitencd(List<String> Sitencd){this.Sitencd = Sitencd;}
	public List<String> getSitencd(){return Sitencd;}
	public void setMsgcd(List<String> Msgcd){this.Msgcd = Msgcd;}
	public List<String> getMsgcd(){return Msgcd;}
	public void setMsg(List<String> Msg){this.Msg = Msg;}
	public List<String> getMsg(){return Msg;}
}
