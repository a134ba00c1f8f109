/*
 * Response data for the pre-assigned work detail request: single string fields plus the Remarkinfo
 * list, each with a getter and a setter that store and return the value as is. Every field starts
 * as an empty string or an empty list, so a getter returns null only after its setter was given
 * null. Unlike ReqReservationWorkResponse, which holds lists, each field here holds one value.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqJobListDetail　事前指定作業詳細要求 <br>
 */
public class ReqReservationWorkDetailResponse extends BaseWebserviceResponseData {

	/** Blno */
	private String Blno = "";

	/** Bookno */
	private String Bookno = "";

	/** CYCut */
	private String CYCut = "";

	/** CYOpen */
	private String CYOpen = "";

	/** Chano */
	private String Chano = "";

	/** Chargenm */
	private String Chargenm = "";

	/** Contcnt */
	private String Contcnt = "";

	/** Conthgh */
	private String Conthgh = "";

	/** Contno */
	private String Contno = "";

	/** Contsiz */
	private String Contsiz = "";

	/** Conttyp */
	private String Conttyp = "";

	/** DOLessno */
	private String DOLessno = "";

	/** Destnm */
	private String Destnm = "";

	/** Dischportnm */
	private String Dischportnm = "";

	/** Drivercd */
	private String Drivercd = "";

	/** Drivernm */
	private String Drivernm = "";

	/** EIRFlg */
	private String EIRFlg = "";

	/** Freetime */
	private String Freetime = "";

	/** Fullempty */
	private String Fullempty = "";

	/** Hinname */
	private String Hinname = "";

	/** Input3point */
	private String Input3point = "";

	/** Instno */
	private String Instno = "";

	/** Kyposflg */
	private String Kyposflg = "";

	/** Kyposflg2 */
	private String Kyposflg2 = "";

	/** Kyposnm */
	private String Kyposnm = "";

	/** Kyposnm2 */
	private String Kyposnm2 = "";

	/** Laneno */
	private String Laneno = "";

	/** Linenm */
	private String Linenm = "";

	/** Outno */
	private String Outno = "";

	/** Remarkcnt */
	private String Remarkcnt = "";

	/** Remarkinfo */
	private List<String> Remarkinfo = new ArrayList<String>();

	/** Remarks */
	private String Remarks = "";

	/** Rounduseflg */
	private String Rounduseflg = "";

	/** Rtnposflg */
	private String Rtnposflg = "";

	/** Rtnposnm */
	private String Rtnposnm = "";

	/** Seacompnm */
	private String Seacompnm = "";

	/** Sealno */
	private String Sealno = "";

	/** Shipper */
	private String Shipper = "";

	/** Spec */
	private String Spec = "";

	/** Specidate */
	private String Specidate = "";

	/** TierWT */
	private String TierWT = "";

	/** Toposaddr1 */
	private String Toposaddr1 = "";

	/** Toposaddr2 */
	private String Toposaddr2 = "";

	/** Toposaddr3 */
	private String Toposaddr3 = "";

	/** Toposcnt */
	private String Toposcnt = "";

	/** Toposflg1 */
	private String Toposflg1 = "";

	/** Toposflg2 */
	private String Toposflg2 = "";

	/** Toposflg3 */
	private String Toposflg3 = "";

	/** Toposnm1 */
	private String Toposnm1 = "";

	/** Toposnm2 */
	private String Toposnm2 = "";

	/** Toposnm3 */
	private String Toposnm3 = "";

	/** Topostelno1 */
	private String Topostelno1 = "";

	/** Topostelno2 */
	private String Topostelno2 = "";

	/** Topostelno3 */
	private String Topostelno3 = "";

	/** Tumiokichargenm */
	private String Tumiokichargenm = "";

	/** Tumiokiflg */
	private String Tumiokiflg = "";

	/** Upposflg */
	private String Upposflg = "";

	/** Upposnm */
	private String Upposnm = "";

	/** Voyno */
	private String Voyno = "";

	/** Vslname */
	private String Vslname = "";

	/** Wkedplaceflg */
	private String Wkedplaceflg = "";

	/** Wkstplaceflg */
	private String Wkstplaceflg = "";

	/** Workno */
	private String Workno = "";

	/** Xikind */
	private String Xikind = "";

	/**
	 * Getters return the stored value directly; the "" default means a value never set reads as
	 * empty text rather than null.
	 */
	public String getBlno() {
		return Blno;
	}

	/**
	 * Setters store the argument unchecked, so null, blank or untrimmed values pass through
	 * unchanged.
	 */
	public void setBlno(String pBlno) {
		this.Blno = pBlno;
	}

	public String getBookno() {
		return Bookno;
	}

	public void setBookno(String pBookno) {
		this.Bookno = pBookno;
	}

	public String getCYCut() {
		return CYCut;
	}

	public void setCYCut(String pCYCut) {
		this.CYCut = pCYCut;
	}

	public String getCYOpen() {
		return CYOpen;
	}

	public void setCYOpen(String pCYOpen) {
		this.CYOpen = pCYOpen;
	}

	public String getChano() {
		return Chano;
	}

	public void setChano(String pChano) {
		this.Chano = pChano;
	}

	public String getChargenm() {
		return Chargenm;
	}

	public void setChargenm(String pChargenm) {
		this.Chargenm = pChargenm;
	}

	public String getContcnt() {
		return Contcnt;
	}

	public void setContcnt(String pContcnt) {
		this.Contcnt = pContcnt;
	}

	public String getConthgh() {
		return Conthgh;
	}

	public void setConthgh(String pConthgh) {
		this.Conthgh = pConthgh;
	}

	public String getContno() {
		return Contno;
	}

	public void setContno(String pContno) {
		this.Contno = pContno;
	}

	public String getContsiz() {
		return Contsiz;
	}

	public void setContsiz(String pContsiz) {
		this.Contsiz = pContsiz;
	}

	public String getConttyp() {
		return Conttyp;
	}

	public void setConttyp(String pConttyp) {
		this.Conttyp = pConttyp;
	}

	public String getDOLessno() {
		return DOLessno;
	}

	public void setDOLessno(String pDOLessno) {
		this.DOLessno = pDOLessno;
	}

	public String getDestnm() {
		return Destnm;
	}

	public void setDestnm(String pDestnm) {
		this.Destnm = pDestnm;
	}

	public String getDischportnm() {
		return Dischportnm;
	}

	public void setDischportnm(String pDischportnm) {
		this.Dischportnm = pDischportnm;
	}

	public String getDrivercd() {
		return Drivercd;
	}

	public void setDrivercd(String pDrivercd) {
		this.Drivercd = pDrivercd;
	}

	public String getDrivernm() {
		return Drivernm;
	}

	public void setDrivernm(String pDrivernm) {
		this.Drivernm = pDrivernm;
	}

	/**
	 * Flag fields such as this one are plain strings; nothing in this class parses or limits their
	 * values.
	 */
	public String getEIRFlg() {
		return EIRFlg;
	}

	public void setEIRFlg(String pEIRFlg) {
		this.EIRFlg = pEIRFlg;
	}

	public String getFreetime() {
		return Freetime;
	}

	public void setFreetime(String pFreetime) {
		this.Freetime = pFreetime;
	}

	public String getFullempty() {
		return Fullempty;
	}

	public void setFullempty(String pFullempty) {
		this.Fullempty = pFullempty;
	}

	public String getHinname() {
		return Hinname;
	}

	public void setHinname(String pHinname) {
		this.Hinname = pHinname;
	}

	public String getInput3point() {
		return Input3point;
	}

	public void setInput3point(String pInput3point) {
		this.Input3point = pInput3point;
	}

	public String getInstno() {
		return Instno;
	}

	public void setInstno(String pInstno) {
		this.Instno = pInstno;
	}

	/**
	 * Kyposflg/Kyposnm and Kyposflg2/Kyposnm2 are separate pairs of fields, with nothing in this
	 * class linking them.
	 */
	public String getKyposflg() {
		return Kyposflg;
	}

	public void setKyposflg(String pKyposflg) {
		this.Kyposflg = pKyposflg;
	}

	public String getKyposflg2() {
		return Kyposflg2;
	}

	public void setKyposflg2(String pKyposflg2) {
		this.Kyposflg2 = pKyposflg2;
	}

	public String getKyposnm() {
		return Kyposnm;
	}

	public void setKyposnm(String pKyposnm) {
		this.Kyposnm = pKyposnm;
	}

	public String getKyposnm2() {
		return Kyposnm2;
	}

	public void setKyposnm2(String pKyposnm2) {
		this.Kyposnm2 = pKyposnm2;
	}

	public String getLaneno() {
		return Laneno;
	}

	public void setLaneno(String pLaneno) {
		this.Laneno = pLaneno;
	}

	public String getLinenm() {
		return Linenm;
	}

	public void setLinenm(String pLinenm) {
		this.Linenm = pLinenm;
	}

	public String getOutno() {
		return Outno;
	}

	public void setOutno(String pOutno) {
		this.Outno = pOutno;
	}

	/**
	 * Remarkcnt is text and is never compared with the size of Remarkinfo here, so the two can
	 * disagree.
	 */
	public String getRemarkcnt() {
		return Remarkcnt;
	}

	public void setRemarkcnt(String pRemarkcnt) {
		this.Remarkcnt = pRemarkcnt;
	}

	/**
	 * Returns the held list itself, so adding to or removing from it changes this object.
	 */
	public List<String> getRemarkinfo() {
		return Remarkinfo;
	}

	/**
	 * Replaces the list reference; passing null makes getRemarkinfo return null instead of an
	 * empty list.
	 */
	public void setRemarkinfo(List<String> pRemarkinfo) {
		this.Remarkinfo = pRemarkinfo;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String pRemarks) {
		this.Remarks = pRemarks;
	}

	public String getRounduseflg() {
		return Rounduseflg;
	}

	public void setRounduseflg(String pRounduseflg) {
		this.Rounduseflg = pRounduseflg;
	}

	public String getRtnposflg() {
		return Rtnposflg;
	}

	public void setRtnposflg(String pRtnposflg) {
		this.Rtnposflg = pRtnposflg;
	}

	public String getRtnposnm() {
		return Rtnposnm;
	}

	public void setRtnposnm(String pRtnposnm) {
		this.Rtnposnm = pRtnposnm;
	}

	public String getSeacompnm() {
		return Seacompnm;
	}

	public void setSeacompnm(String pSeacompnm) {
		this.Seacompnm = pSeacompnm;
	}

	public String getSealno() {
		return Sealno;
	}

	public void setSealno(String pSealno) {
		this.Sealno = pSealno;
	}

	public String getShipper() {
		return Shipper;
	}

	public void setShipper(String pShipper) {
		this.Shipper = pShipper;
	}

	public String getSpec() {
		return Spec;
	}

	public void setSpec(String pSpec) {
		this.Spec = pSpec;
	}

	/**
	 * Returned as the stored text; no date format is applied or checked here.
	 */
	public String getSpecidate() {
		return Specidate;
	}

	public void setSpecidate(String pSpecidate) {
		this.Specidate = pSpecidate;
	}

	public String getTierWT() {
		return TierWT;
	}

	public void setTierWT(String pTierWT) {
		this.TierWT = pTierWT;
	}

	/**
	 * Toposaddr, Toposnm, Topostelno and Toposflg each come as numbered fields 1 to 3, each stored
	 * on its own.
	 */
	public String getToposaddr1() {
		return Toposaddr1;
	}

	public void setToposaddr1(String pToposaddr1) {
		this.Toposaddr1 = pToposaddr1;
	}

	public String getToposaddr2() {
		return Toposaddr2;
	}

	public void setToposaddr2(String pToposaddr2) {
		this.Toposaddr2 = pToposaddr2;
	}

	public String getToposaddr3() {
		return Toposaddr3;
	}

	public void setToposaddr3(String pToposaddr3) {
		this.Toposaddr3 = pToposaddr3;
	}

	/**
	 * Returned as text; a caller that needs a number must parse it and handle the empty default.
	 */
	public String getToposcnt() {
		return Toposcnt;
	}

	public void setToposcnt(String pToposcnt) {
		this.Toposcnt = pToposcnt;
	}

	public String getToposflg1() {
		return Toposflg1;
	}

	public void setToposflg1(String pToposflg1) {
		this.Toposflg1 = pToposflg1;
	}

	public String getToposflg2() {
		return Toposflg2;
	}

	public void setToposflg2(String pToposflg2) {
		this.Toposflg2 = pToposflg2;
	}

	public String getToposflg3() {
		return Toposflg3;
	}

	public void setToposflg3(String pToposflg3) {
		this.Toposflg3 = pToposflg3;
	}

	public String getToposnm1() {
		return Toposnm1;
	}

	public void setToposnm1(String pToposnm1) {
		this.Toposnm1 = pToposnm1;
	}

	public String getToposnm2() {
		return Toposnm2;
	}

	public void setToposnm2(String pToposnm2) {
		this.Toposnm2 = pToposnm2;
	}

	public String getToposnm3() {
		return Toposnm3;
	}

	public void setToposnm3(String pToposnm3) {
		this.Toposnm3 = pToposnm3;
	}

	public String getTopostelno1() {
		return Topostelno1;
	}

	public void setTopostelno1(String pTopostelno1) {
		this.Topostelno1 = pTopostelno1;
	}

	public String getTopostelno2() {
		return Topostelno2;
	}

	public void setTopostelno2(String pTopostelno2) {
		this.Topostelno2 = pTopostelno2;
	}

	public String getTopostelno3() {
		return Topostelno3;
	}

	public void setTopostelno3(String pTopostelno3) {
		this.Topostelno3 = pTopostelno3;
	}

	public String getTumiokichargenm() {
		return Tumiokichargenm;
	}

	public void setTumiokichargenm(String pTumiokichargenm) {
		this.Tumiokichargenm = pTumiokichargenm;
	}

	public String getTumiokiflg() {
		return Tumiokiflg;
	}

	public void setTumiokiflg(String pTumiokiflg) {
		this.Tumiokiflg = pTumiokiflg;
	}

	public String getUpposflg() {
		return Upposflg;
	}

	public void setUpposflg(String pUpposflg) {
		this.Upposflg = pUpposflg;
	}

	public String getUpposnm() {
		return Upposnm;
	}

	public void setUpposnm(String pUpposnm) {
		this.Upposnm = pUpposnm;
	}

	public String getVoyno() {
		return Voyno;
	}

	public void setVoyno(String pVoyno) {
		this.Voyno = pVoyno;
	}

	public String getVslname() {
		return Vslname;
	}

	public void setVslname(String pVslname) {
		this.Vslname = pVslname;
	}

	public String getWkedplaceflg() {
		return Wkedplaceflg;
	}

	public void setWkedplaceflg(String pWkedplaceflg) {
		this.Wkedplaceflg = pWkedplaceflg;
	}

	public String getWkstplaceflg() {
		return Wkstplaceflg;
	}

	public void setWkstplaceflg(String pWkstplaceflg) {
		this.Wkstplaceflg = pWkstplaceflg;
	}

	/**
	 * Workno is a single string here, while ReqReservationWorkResponse holds it as a list of
	 * strings.
	 */
	public String getWorkno() {
		return Workno;
	}

	public void setWorkno(String pWorkno) {
		this.Workno = pWorkno;
	}

	public String getXikind() {
		return Xikind;
	}

	public void setXikind(String pXikind) {
		this.Xikind = pXikind;
	}
}
