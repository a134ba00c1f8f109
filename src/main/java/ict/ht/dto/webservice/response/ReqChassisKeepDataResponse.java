/*
 * Holds one response payload as plain fields with public accessors, extending
 * BaseWebserviceResponseData: four scalar strings, fourteen string lists, one list of string
 * lists, then five more scalar strings. Nothing here computes, validates or cross-checks values;
 * whoever fills the object sets each field and whoever reads it gets back exactly what was stored.
 * Every field starts non-null, so a freshly built instance reads as empty strings and empty lists
 * until a setter replaces them.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

public class ReqChassisKeepDataResponse extends BaseWebserviceResponseData {
	/**
	 * Scalar fields default to "" rather than null, so callers can read them without a null check
	 * unless a setter stored null.
	 */
	private String Truckno = "";
	private String Keepposnm = "";
	/**
	 * Datanum and Maxblocknum are kept as text, and no code here ties them to the sizes of the
	 * lists below, so keeping them in step is up to whoever fills the object.
	 */
	private String Datanum = "";
	private String Maxblocknum = "";
	/**
	 * Each list starts as its own empty ArrayList per instance, so adding to a fresh object's list
	 * never touches another instance.
	 */
	private List<String> Renban = new ArrayList<String>();
	private List<String> Areakind = new ArrayList<String>();
	private List<String> Blocknum = new ArrayList<String>();
	private List<String> Lanehoukou = new ArrayList<String>();
	private List<String> Lanenopos = new ArrayList<String>();
	private List<String> Laneno = new ArrayList<String>();
	private List<String> Lanewidth = new ArrayList<String>();
	private List<String> Laneheight = new ArrayList<String>();
	private List<String> ZahyoX = new ArrayList<String>();
	private List<String> ZahyoY = new ArrayList<String>();
	/**
	 * Fukablock is a list of lists; only the outer list is created here, so each inner list has to
	 * be added before it can be filled.
	 */
	private List<List<String>> Fukablock = new ArrayList<List<String>>();
	private List<String> Lane40num = new ArrayList<String>();
	private List<String> Lane20num = new ArrayList<String>();
	private List<String> Label = new ArrayList<String>();
	private List<String> Lanedir = new ArrayList<String>();
	/**
	 * These trailing scalars follow the same "" default as the leading ones.
	 */
	private String OffsetX = "";
	private String OffsetY = "";
	private String MaxareaX = "";
	private String MaxareaY = "";
	private String Svtime = "";
	public void setTruckno(String Truckno){this.Truckno = Truckno;}
	public String getTruckno(){return Truckno;}
	public void setKeepposnm(String Keepposnm){this.Keepposnm = Keepposnm;}
	public String getKeepposnm(){return Keepposnm;}
	public void setDatanum(String Datanum){this.Datanum = Datanum;}
	public String getDatanum(){return Datanum;}
	public void setMaxblocknum(String Maxblocknum){this.Maxblocknum = Maxblocknum;}
	public String getMaxblocknum(){return Maxblocknum;}
	/**
	 * List setters store the passed reference itself, not a copy, so later changes the caller
	 * makes to that list show through this object, and passing null replaces the empty default
	 * with null.
	 */
	public void setRenban(List<String> Renban){this.Renban = Renban;}
	/**
	 * List getters return the live list, so adding to the result changes this object's state
	 * directly.
	 */
	public List<String> getRenban(){return Renban;}
	public void setAreakind(List<String> Areakind){this.Areakind = Areakind;}
	public List<String> getAreakind(){return Areakind;}
	public void setBlocknum(List<String> Blocknum){this.Blocknum = Blocknum;}
	public List<String> getBlocknum(){return Blocknum;}
	public void setLanehoukou(List<String> Lanehoukou){this.Lanehoukou = Lanehoukou;}
	public List<String> getLanehoukou(){return Lanehoukou;}
	public void setLanenopos(List<String> Lanenopos){this.Lanenopos = Lanenopos;}
	public List<String> getLanenopos(){return Lanenopos;}
	public void setLaneno(List<String> Laneno){this.Laneno = Laneno;}
	public List<String> getLaneno(){return Laneno;}
	public void setLanewidth(List<String> Lanewidth){this.Lanewidth = Lanewidth;}
	public List<String> getLanewidth(){return Lanewidth;}
	public void setLaneheight(List<String> Laneheight){this.Laneheight = Laneheight;}
	public List<String> getLaneheight(){return Laneheight;}
	public void setZahyoX(List<String> ZahyoX){this.ZahyoX = ZahyoX;}
	public List<String> getZahyoX(){return ZahyoX;}
	public void setZahyoY(List<String> ZahyoY){this.ZahyoY = ZahyoY;}
	public List<String> getZahyoY(){return ZahyoY;}
	public void setFukablock(List<List<String>> Fukablock){this.Fukablock = Fukablock;}
	public List<List<String>> getFukablock(){return Fukablock;}
	public void setLane40num(List<String> Lane40num){this.Lane40num = Lane40num;}
	public List<String> getLane40num(){return Lane40num;}
	public void setLane20num(List<String> Lane20num){this.Lane20num = Lane20num;}
	public List<String> getLane20num(){return Lane20num;}
	public void setLabel(List<String> Label){this.Label = Label;}
	public List<String> getLabel(){return Label;}
	public void setLanedir(List<String> Lanedir){this.Lanedir = Lanedir;}
	public List<String> getLanedir(){return Lanedir;}
	public void setOffsetX(String OffsetX){this.OffsetX = OffsetX;}
	public String getOffsetX(){return OffsetX;}
	public void setOffsetY(String OffsetY){this.OffsetY = OffsetY;}
	public String getOffsetY(){return OffsetY;}
	public void setMaxareaX(String MaxareaX){this.MaxareaX = MaxareaX;}
	public String getMaxareaX(){return MaxareaX;}
	public void setMaxareaY(String MaxareaY){this.MaxareaY = MaxareaY;}
	public String getMaxareaY(){return MaxareaY;}
	public void setSvtime(String Svtime){this.Svtime = Svtime;}
	public String getSvtime(){return Svtime;}
}
