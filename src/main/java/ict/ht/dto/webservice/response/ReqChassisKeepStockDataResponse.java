/*
 * Holds a response payload of scalar strings, flat string lists and seven lists of lists behind
 * plain accessors. The flat lists start empty, but the nested lists start as null, so a reader
 * must either know a setter ran or check for null before iterating them. No method derives or
 * validates any value.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqChassisKeepStockDataResponse extends BaseWebserviceResponseData {
	private String Truckno = "";
	private String Keepposnm = "";
	private String Datanum = "";
	private String Maxblocknum = "";
	/**
	 * Flat lists are fresh empty ArrayLists per instance and can be read on a new object without a
	 * null check.
	 */
	private List<String> Renban = new ArrayList<String>();
	private List<String> Areakind = new ArrayList<String>();
	private List<String> Laneno = new ArrayList<String>();
	private List<String> Blocknum = new ArrayList<String>();
	/**
	 * The nested lists from here through Contno default to null; calling size() on or iterating
	 * one that was never set throws NullPointerException.
	 */
	private List<List<String>> BlockRenban = null;
	private List<List<String>> Chano = null;
	private List<List<String>> Chasize = null;
	private List<List<String>> Chakindcd = null;
	private List<List<String>> Chakind = null;
	private List<List<String>> Radiono = null;
	private List<List<String>> Contno = null;
	/**
	 * Svtime defaults to "" like the other scalar strings.
	 */
	private String Svtime = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setKeepposnm(String Keepposnm){this.Keepposnm = Keepposnm;}
	public String getKeepposnm(){return Keepposnm;}
	public void setDatanum(String Datanum){this.Datanum = Datanum;}
	public String getDatanum(){return Datanum;}
	public void setMaxblocknum(String Maxblocknum){this.Maxblocknum = Maxblocknum;}
	public String getMaxblocknum(){return Maxblocknum;}
	public void setRenban(List<String> Renban){this.Renban = Renban;}
	public List<String> getRenban(){return Renban;}
	public void setAreakind(List<String> Areakind){this.Areakind = Areakind;}
	public List<String> getAreakind(){return Areakind;}
	public void setLaneno(List<String> Laneno){this.Laneno = Laneno;}
	public List<String> getLaneno(){return Laneno;}
	public void setBlocknum(List<String> Blocknum){this.Blocknum = Blocknum;}
	public List<String> getBlocknum(){return Blocknum;}
	/**
	 * Nested setters keep the caller's outer list as-is, inner lists included, so later changes at
	 * either level show through this object.
	 */
	public void setBlockRenban(List<List<String>> BlockRenban){this.BlockRenban = BlockRenban;}
	public List<List<String>> getBlockRenban(){return BlockRenban;}
	public void setChano(List<List<String>> Chano){this.Chano = Chano;}
	public List<List<String>> getChano(){return Chano;}
	public void setChasize(List<List<String>> Chasize){this.Chasize = Chasize;}
	public List<List<String>> getChasize(){return Chasize;}
	public void setChakindcd(List<List<String>> Chakindcd){this.Chakindcd = Chakindcd;}
	public List<List<String>> getChakindcd(){return Chakindcd;}
	public void setChakind(List<List<String>> Chakind){this.Chakind = Chakind;}
	public List<List<String>> getChakind(){return Chakind;}
	public void setRadiono(List<List<String>> Radiono){this.Radiono = Radiono;}
	public List<List<String>> getRadiono(){return Radiono;}
	public void setContno(List<List<String>> Contno){this.Contno = Contno;}
	public List<List<String>> getContno(){return Contno;}
	public void setSvtime(String Svtime){this.Svtime = Svtime;}
	public String getSvtime(){return Svtime;}
}
