/*
 * Holds the fields of one web service response as plain values with a getter and setter pair for
 * each field, and does no logic of its own. Every field starts as null and is written only through
 * its setter. Most fields are String. Remark, Contnoary, Conthghary, Damageflgary and Worknoary
 * are List<String>. Nothing here parses, trims, checks or cross-checks any value, so rules about
 * format or consistency belong to whoever fills or reads the object.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.List;

/**
 * Extends BaseWebserviceResponseData, so any shared response fields and behaviour come from that
 * class and are not repeated here. The class adds only its own state and accessors, and declares
 * no constructor beyond the implicit one.
 */
public class ReqWorkResponse extends BaseWebserviceResponseData {
	/**
	 * Field names start with an upper-case letter, unlike usual Java style, and each accessor
	 * keeps that spelling after get or set. Renaming a field means renaming its pair of accessors
	 * to match.
	 */
	private String Truckno;
	private String Drivercd;
	private String Workno;
	private String Xikind;
	private String Vslname;
	private String Voyno;
	private String Linenm;
	private String Shipper;
	private String Seacompnm;
	private String Blno;
	private String Bookno;
	private String Dischportnm;
	private String Destnm;
	private String Contno;
	private String Spec;
	private String Outno;
	private String Contsiz;
	private String Conttyp;
	private String Conthgh;
	private String Fullempty;
	private String Tumiokiflg;
	/**
	 * Input3point is stored as text like every other field here, even though its name contains a
	 * digit. No numeric conversion happens in this class.
	 */
	private String Input3point;
	private String Upposnm;
	private String Upposcd;
	private String Upposflg;
	private String Kyposnm;
	private String Kyposflg;
	private String Kyposnm2;
	private String Kyposflg2;
	/**
	 * Toposcnt is a plain String that nothing here links to the three numbered Topos groups below.
	 * For example, it may read "2" while all of Toposnm3, Topostelno3, Toposaddr3 and Toposflg3
	 * are filled, or the reverse.
	 */
	private String Toposcnt;
	/**
	 * The suffixes 1, 2 and 3 give three fixed slots of four fields each. Adding a fourth slot
	 * means new fields and accessors, because no list or array backs them.
	 */
	private String Toposnm1;
	private String Topostelno1;
	private String Toposaddr1;
	private String Toposflg1;
	private String Toposnm2;
	private String Topostelno2;
	private String Toposaddr2;
	private String Toposflg2;
	private String Toposnm3;
	private String Topostelno3;
	private String Toposaddr3;
	private String Toposflg3;
	private String Rtnposnm;
	private String Rtnposflg;
	/**
	 * EIRCode keeps an all-capital prefix, so its accessors are getEIRCode and setEIRCode. Other
	 * acronym-led fields such as CYCut, CYOpen, DOLessno and TierWT follow the same pattern.
	 */
	private String EIRCode;
	private String Wkstplaceflg;
	private String Wkedplaceflg;
	private String Specidate;
	private String Chano;
	private String Laneno;
	private String Sealno;
	private String TierWT;
	private String Contremarks;
	private String CYCut;
	private String CYOpen;
	private String Freetime;
	private String DOLessno;
	private String Instno;
	private String Chachange;
	/**
	 * Remarkcnt is text and is never compared with the size of the Remark list. For example,
	 * Remarkcnt may hold "3" while Remark holds one entry or is null, and this class will not
	 * notice.
	 */
	private String Remarkcnt;
	/**
	 * Remark holds whatever List reference setRemark last received. This may be null, empty or of
	 * any length.
	 */
	private List<String> Remark;
	private String Printflg;
	private String Hinname;
	private String Chargenm;
	private String Tumiokichargenm;
	/**
	 * Contlistcnt is independent text, like the other count-style fields. It is not derived from,
	 * or checked against, the four List fields that follow.
	 */
	private String Contlistcnt;
	/**
	 * The four List fields below are separate references with no shared length rule. Contnoary may
	 * have five entries while Damageflgary has two or is null. Code that reads them by the same
	 * index must check each size itself.
	 */
	private List<String> Contnoary;
	private List<String> Conthghary;
	private List<String> Damageflgary;
	private List<String> Worknoary;
	private String Drivernm;
	private String Chasistype1;
	private String Chasistype2;
	private String Chasistype3;
	private String Rounduseflg;

	/**
	 * Every getter returns the field as it is, null included. Every setter overwrites it without
	 * validation, so calling a setter twice keeps only the last value.
	 */
	public String getTruckno() {
		return Truckno;
	}
	public void setTruckno(String pTruckno) {
		Truckno = pTruckno;
	}
	public String getDrivercd() {
		return Drivercd;
	}
	public void setDrivercd(String pDrivercd) {
		Drivercd = pDrivercd;
	}
	public String getWorkno() {
		return Workno;
	}
	public void setWorkno(String pWorkno) {
		Workno = pWorkno;
	}
	public String getXikind() {
		return Xikind;
	}
	public void setXikind(String pXikind) {
		Xikind = pXikind;
	}
	public String getVslname() {
		return Vslname;
	}
	public void setVslname(String pVslname) {
		Vslname = pVslname;
	}
	public String getVoyno() {
		return Voyno;
	}
	public void setVoyno(String pVoyno) {
		Voyno = pVoyno;
	}
	public String getLinenm() {
		return Linenm;
	}
	public void setLinenm(String pLinenm) {
		Linenm = pLinenm;
	}
	public String getShipper() {
		return Shipper;
	}
	public void setShipper(String pShipper) {
		Shipper = pShipper;
	}
	public String getSeacompnm() {
		return Seacompnm;
	}
	public void setSeacompnm(String pSeacompnm) {
		Seacompnm = pSeacompnm;
	}
	public String getBlno() {
		return Blno;
	}
	public void setBlno(String pBlno) {
		Blno = pBlno;
	}
	public String getBookno() {
		return Bookno;
	}
	public void setBookno(String pBookno) {
		Bookno = pBookno;
	}
	public String getDischportnm() {
		return Dischportnm;
	}
	public void setDischportnm(String pDischportnm) {
		Dischportnm = pDischportnm;
	}
	public String getDestnm() {
		return Destnm;
	}
	public void setDestnm(String pDestnm) {
		Destnm = pDestnm;
	}
	public String getContno() {
		return Contno;
	}
	public void setContno(String pContno) {
		Contno = pContno;
	}
	public String getSpec() {
		return Spec;
	}
	public void setSpec(String pSpec) {
		Spec = pSpec;
	}
	public String getOutno() {
		return Outno;
	}
	public void setOutno(String pOutno) {
		Outno = pOutno;
	}
	public String getContsiz() {
		return Contsiz;
	}
	public void setContsiz(String pContsiz) {
		Contsiz = pContsiz;
	}
	public String getConttyp() {
		return Conttyp;
	}
	public void setConttyp(String pConttyp) {
		Conttyp = pConttyp;
	}
	public String getConthgh() {
		return Conthgh;
	}
	public void setConthgh(String pConthgh) {
		Conthgh = pConthgh;
	}
	public String getFullempty() {
		return Fullempty;
	}
	public void setFullempty(String pFullempty) {
		Fullempty = pFullempty;
	}
	public String getTumiokiflg() {
		return Tumiokiflg;
	}
	public void setTumiokiflg(String pTumiokiflg) {
		Tumiokiflg = pTumiokiflg;
	}
	public String getInput3point() {
		return Input3point;
	}
	public void setInput3point(String pInput3point) {
		Input3point = pInput3point;
	}
	public String getUpposnm() {
		return Upposnm;
	}
	public void setUpposnm(String pUpposnm) {
		Upposnm = pUpposnm;
	}
	public String getUpposcd() {
		return Upposcd;
	}
	public void setUpposcd(String pUpposcd) {
		Upposcd = pUpposcd;
	}
	public String getUpposflg() {
		return Upposflg;
	}
	public void setUpposflg(String pUpposflg) {
		Upposflg = pUpposflg;
	}
	public String getKyposnm() {
		return Kyposnm;
	}
	public void setKyposnm(String pKyposnm) {
		Kyposnm = pKyposnm;
	}
	public String getKyposflg() {
		return Kyposflg;
	}
	public void setKyposflg(String pKyposflg) {
		Kyposflg = pKyposflg;
	}
	public String getKyposnm2() {
		return Kyposnm2;
	}
	public void setKyposnm2(String pKyposnm2) {
		Kyposnm2 = pKyposnm2;
	}
	public String getKyposflg2() {
		return Kyposflg2;
	}
	public void setKyposflg2(String pKyposflg2) {
		Kyposflg2 = pKyposflg2;
	}
	public String getToposcnt() {
		return Toposcnt;
	}
	public void setToposcnt(String pToposcnt) {
		Toposcnt = pToposcnt;
	}
	public String getToposnm1() {
		return Toposnm1;
	}
	public void setToposnm1(String pToposnm1) {
		Toposnm1 = pToposnm1;
	}
	public String getTopostelno1() {
		return Topostelno1;
	}
	public void setTopostelno1(String pTopostelno1) {
		Topostelno1 = pTopostelno1;
	}
	public String getToposaddr1() {
		return Toposaddr1;
	}
	public void setToposaddr1(String pToposaddr1) {
		Toposaddr1 = pToposaddr1;
	}
	public String getToposflg1() {
		return Toposflg1;
	}
	public void setToposflg1(String pToposflg1) {
		Toposflg1 = pToposflg1;
	}
	public String getToposnm2() {
		return Toposnm2;
	}
	public void setToposnm2(String pToposnm2) {
		Toposnm2 = pToposnm2;
	}
	public String getTopostelno2() {
		return Topostelno2;
	}
	public void setTopostelno2(String pTopostelno2) {
		Topostelno2 = pTopostelno2;
	}
	public String getToposaddr2() {
		return Toposaddr2;
	}
	public void setToposaddr2(String pToposaddr2) {
		Toposaddr2 = pToposaddr2;
	}
	public String getToposflg2() {
		return Toposflg2;
	}
	public void setToposflg2(String pToposflg2) {
		Toposflg2 = pToposflg2;
	}
	public String getToposnm3() {
		return Toposnm3;
	}
	public void setToposnm3(String pToposnm3) {
		Toposnm3 = pToposnm3;
	}
	public String getTopostelno3() {
		return Topostelno3;
	}
	public void setTopostelno3(String pTopostelno3) {
		Topostelno3 = pTopostelno3;
	}
	public String getToposaddr3() {
		return Toposaddr3;
	}
	public void setToposaddr3(String pToposaddr3) {
		Toposaddr3 = pToposaddr3;
	}
	public String getToposflg3() {
		return Toposflg3;
	}
	public void setToposflg3(String pToposflg3) {
		Toposflg3 = pToposflg3;
	}
	public String getRtnposnm() {
		return Rtnposnm;
	}
	public void setRtnposnm(String pRtnposnm) {
		Rtnposnm = pRtnposnm;
	}
	public String getRtnposflg() {
		return Rtnposflg;
	}
	public void setRtnposflg(String pRtnposflg) {
		Rtnposflg = pRtnposflg;
	}
	public String getEIRCode() {
		return EIRCode;
	}
	public void setEIRCode(String pEIRCode) {
		EIRCode = pEIRCode;
	}
	public String getWkstplaceflg() {
		return Wkstplaceflg;
	}
	public void setWkstplaceflg(String pWkstplaceflg) {
		Wkstplaceflg = pWkstplaceflg;
	}
	public String getWkedplaceflg() {
		return Wkedplaceflg;
	}
	public void setWkedplaceflg(String pWkedplaceflg) {
		Wkedplaceflg = pWkedplaceflg;
	}
	public String getSpecidate() {
		return Specidate;
	}
	public void setSpecidate(String pSpecidate) {
		Specidate = pSpecidate;
	}
	public String getChano() {
		return Chano;
	}
	public void setChano(String pChano) {
		Chano = pChano;
	}
	public String getLaneno() {
		return Laneno;
	}
	public void setLaneno(String pLaneno) {
		Laneno = pLaneno;
	}
	public String getSealno() {
		return Sealno;
	}
	public void setSealno(String pSealno) {
		Sealno = pSealno;
	}
	public String getTierWT() {
		return TierWT;
	}
	public void setTierWT(String pTierWT) {
		TierWT = pTierWT;
	}
	public String getContremarks() {
		return Contremarks;
	}
	public void setContremarks(String pContremarks) {
		Contremarks = pContremarks;
	}
	public String getCYCut() {
		return CYCut;
	}
	public void setCYCut(String pCYCut) {
		CYCut = pCYCut;
	}
	public String getCYOpen() {
		return CYOpen;
	}
	public void setCYOpen(String pCYOpen) {
		CYOpen = pCYOpen;
	}
	public String getFreetime() {
		return Freetime;
	}
	public void setFreetime(String pFreetime) {
		Freetime = pFreetime;
	}
	public String getDOLessno() {
		return DOLessno;
	}
	public void setDOLessno(String pDOLessno) {
		DOLessno = pDOLessno;
	}
	public String getInstno() {
		return Instno;
	}
	public void setInstno(String pInstno) {
		Instno = pInstno;
	}
	public String getChachange() {
		return Chachange;
	}
	public void setChachange(String pChachange) {
		Chachange = pChachange;
	}
	public String getRemarkcnt() {
		return Remarkcnt;
	}
	public void setRemarkcnt(String pRemarkcnt) {
		Remarkcnt = pRemarkcnt;
	}
	/**
	 * Returns the same List object that was stored, not a copy. Changes a caller makes to the
	 * returned list are seen by every later reader of this response.
	 */
	public List<String> getRemark() {
		return Remark;
	}
	/**
	 * Stores the caller's List reference directly. If the caller later adds or removes entries in
	 * that list, getRemark reflects the change, because both sides share one object.
	 */
	public void setRemark(List<String> pRemark) {
		Remark = pRemark;
	}
	public String getPrintflg() {
		return Printflg;
	}
	public void setPrintflg(String pPrintflg) {
		Printflg = pPrintflg;
	}
	public String getHinname() {
		return Hinname;
	}
	public void setHinname(String pHinname) {
		Hinname = pHinname;
	}
	public String getChargenm() {
		return Chargenm;
	}
	public void setChargenm(String pChargenm) {
		Chargenm = pChargenm;
	}
	public String getTumiokichargenm() {
		return Tumiokichargenm;
	}
	public void setTumiokichargenm(String pTumiokichargenm) {
		Tumiokichargenm = pTumiokichargenm;
	}
	public String getContlistcnt() {
		return Contlistcnt;
	}
	public void setContlistcnt(String pContlistcnt) {
		Contlistcnt = pContlistcnt;
	}
	/**
	 * Hands out the live list reference, as getRemark does, so changes through it alter this
	 * response's state.
	 */
	public List<String> getContnoary() {
		return Contnoary;
	}
	/**
	 * Keeps the passed reference as is. The same sharing applies to setConthghary, setDamageflgary
	 * and setWorknoary below.
	 */
	public void setContnoary(List<String> pContnoary) {
		Contnoary = pContnoary;
	}
	public List<String> getConthghary() {
		return Conthghary;
	}
	public void setConthghary(List<String> pConthghary) {
		Conthghary = pConthghary;
	}
	public List<String> getDamageflgary() {
		return Damageflgary;
	}
	public void setDamageflgary(List<String> pDamageflgary) {
		Damageflgary = pDamageflgary;
	}
	public List<String> getWorknoary() {
		return Worknoary;
	}
	public void setWorknoary(List<String> pWorknoary) {
		Worknoary = pWorknoary;
	}
	public String getDrivernm() {
		return Drivernm;
	}
	public void setDrivernm(String pDrivernm) {
		Drivernm = pDrivernm;
	}
	/**
	 * The three Chasistype fields are separate String slots. A missing slot is simply null,
	 * because nothing sets defaults.
	 */
	public String getChasistype1() {
		return Chasistype1;
	}
	public void setChasistype1(String pChasistype1) {
		Chasistype1 = pChasistype1;
	}
	public String getChasistype2() {
		return Chasistype2;
	}
	public void setChasistype2(String pChasistype2) {
		Chasistype2 = pChasistype2;
	}
	public String getChasistype3() {
		return Chasistype3;
	}
	public void setChasistype3(String pChasistype3) {
		Chasistype3 = pChasistype3;
	}
	/**
	 * Last accessor pair. A new field needs both a declaration above and a matching pair here to
	 * be reachable from outside.
	 */
	public String getRounduseflg() {
		return Rounduseflg;
	}
	public void setRounduseflg(String pRounduseflg) {
		Rounduseflg = pRounduseflg;
	}
}
