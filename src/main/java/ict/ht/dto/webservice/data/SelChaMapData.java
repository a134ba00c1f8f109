/*
 * Mutable bean of seven String fields, each exposed through a getter and setter that read or
 * assign it directly. Every field is null until set.
 */
package ict.ht.dto.webservice.data;

public class SelChaMapData {

	private String SitenEiCd;
	public String getSitenEiCd() {
		return SitenEiCd;
	}
	public void setSitenEiCd(String sitenEiCd) {
		SitenEiCd = sitenEiCd;
	}
	private String PlaceName;
	public String getPlaceName() {
		return PlaceName;
	}
	public void setPlaceName(String placeName) {
		PlaceName = placeName;
	}


	private String CmCd;
	public String getCmCd() {
		return CmCd;
	}
	public void setCmCd(String cmCd) {
		CmCd = cmCd;
	}


	/**
	 * The 20 and 40 values are kept as Strings, so any arithmetic on them needs parsing by the
	 * caller.
	 */
	private String Comp20;
	public String getComp20() {
		return Comp20;
	}
	public void setComp20(String comp20) {
		Comp20 = comp20;
	}


	private String Poss20;
	public String getPoss20() {
		return Poss20;
	}
	public void setPoss20(String poss20) {
		Poss20 = poss20;
	}


	private String Comp40;
	public String getComp40() {
		return Comp40;
	}
	public void setComp40(String comp40) {
		Comp40 = comp40;
	}

	private String Poss40;
	public String getPoss40() {
		return Poss40;
	}
	public void setPoss40(String poss40) {
		Poss40 = poss40;
	}
}
