/*
 * Holds one received job record as a flat row. Each private String field carries a @Column name,
 * and a plain getter/setter pair reads or writes it with no conversion, validation or defaulting,
 * so whatever a caller sets, null included, is what a later caller reads. The TABLE constant gives
 * the table name beside the per-field column names, and Truckno is the only field flagged pk =
 * true. Counts, weights and flags are all kept as String, so any parsing or range checking falls
 * to the code that reads them.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 수신데이터 - 작업
 * 
 *
 */
public class RcvDataJob {
	/**
	 * Public, static and final, so every instance shares it. The column names are declared
	 * separately on each field, so changing the table name touches only this value.
	 */
	public static final String TABLE = "RcvDataJob";
	
	/**
	 * InsWorkDate and StatFlg have no initializer, but as object fields they start as null just
	 * like the fields below that assign null explicitly. An unset row therefore reads null
	 * throughout.
	 */
	@Column(name = "InsWorkDate") 
	private String InsWorkDate;
	
	@Column(name = "StatFlg") 
	private String StatFlg;
	
	/**
	 * The only field flagged pk = true in this class, so the row's key rests on this one value.
	 * Nothing here rejects a null truck number, so a row without a key value can be built and
	 * passed on.
	 */
	@Column(name = "Truckno", pk = true)
	private String Truckno = null; // 트럭번호
	
	@Column(name = "Status") 
	private String Status = null; // 작업 상태
	
	@Column(name = "Drivercd") 
	private String Drivercd = null; // 기사코드
	
	@Column(name = "Workno") 
	private String Workno = null; // 작업번호
	
	@Column(name = "Xikind") 
	private String Xikind = null; // 입출 구분
	
	@Column(name = "Vslname") 
	private String Vslname = null; // 선박명
	
	@Column(name = "Voyno") 
	private String Voyno = null; // Voyage No(항차)
	
	@Column(name = "Linenm") 
	private String Linenm = null; // 선사명
	
	@Column(name = "Shipper") 
	private String Shipper = null; // 송화인
	
	@Column(name = "Seacompnm") 
	private String Seacompnm = null; // 선사대리점명
	
	@Column(name = "Blno") 
	private String Blno = null; // BL번호
	
	@Column(name = "Bookno") 
	private String Bookno = null; // 부킹번호
	
	@Column(name = "Dischportnm") 
	private String Dischportnm = null; // 양하항
	
	@Column(name = "Destnm") 
	private String Destnm = null; // 목적지명
	
	@Column(name = "Contno") 
	private String Contno = null; // 컨테이너번호
	
	@Column(name = "Spec") 
	private String Spec = null; // 스펙
	
	@Column(name = "Outno") 
	private String Outno = null; // Out Rill No
	
	@Column(name = "Contsiz") 
	private String Contsiz = null; // 컨테이너 Size
	
	@Column(name = "Conttyp") 
	private String Conttyp = null; // 컨테이너 Type
	
	@Column(name = "Conthgh") 
	private String Conthgh = null; // 컨테이너 Height
	
	@Column(name = "Fullempty") 
	private String Fullempty = null; // 컨테이너 Full/Empty 구분
	
	@Column(name = "Tumiokiflg") 
	private String Tumiokiflg = null; // Tumi 여부
	
	@Column(name = "Input3point") 
	private String Input3point = null; // 3point Flag
	
	@Column(name = "Upposnm") 
	private String Upposnm = null; // 컨테이너 Upposnm (상차지 위치 정보)
	
	@Column(name = "Upposcd") 
	private String Upposcd = null; // 컨테이너 Upposcd (상차지 위치 정보)
	
	@Column(name = "Upposflg") 
	private String Upposflg = null; // 컨테이너 Upposflg (상차지 위치 정보)
	
	@Column(name = "Kyposnm") 
	private String Kyposnm = null; // 하차지 위치 정보
	
	@Column(name = "Kyposflg") 
	private String Kyposflg = null; // 하차지 위치 정보 Flag
	
	@Column(name = "Kyposnm2") 
	private String Kyposnm2 = null; // 하차지 위치 정보 2
	
	@Column(name = "Kyposflg2") 
	private String Kyposflg2 = null; // 하차지 위치 정보 Flag 2
	
	/**
	 * A count held as text. The class never compares it with the numbered end-location slots 1 to
	 * 3 below. For example, a reader that parses "2" and walks only slots 1 and 2 leaves slot 3
	 * unused, whatever it holds.
	 */
	@Column(name = "Toposcnt") 
	private String Toposcnt = null; // 작업종료 위치 수
	
	/**
	 * Each end-location slot is a group of four fields sharing a suffix number: name, phone,
	 * address and flag. Setting one member of a slot leaves the others as they were, so a caller
	 * filling slot 1 has to set all four itself.
	 */
	@Column(name = "Toposnm1") 
	private String Toposnm1 = null; // 작업종료 위치 정보1
	
	@Column(name = "Topostelno1") 
	private String Topostelno1 = null; // 작업종료 전화번호 정보1
	
	@Column(name = "Toposaddr1") 
	private String Toposaddr1 = null; // 작업종료 어드레스 정보1
	
	@Column(name = "Toposflg1") 
	private String Toposflg1 = null; // 작업종료 위치 정보 Flag1
	
	@Column(name = "Toposnm2") 
	private String Toposnm2 = null; // 작업종료 위치 정보2
	
	@Column(name = "Topostelno2") 
	private String Topostelno2 = null; // 작업종료 전화번호 정보2
	
	@Column(name = "Toposaddr2") 
	private String Toposaddr2 = null; // 작업종료 어드레스 정보2
	
	@Column(name = "Toposflg2") 
	private String Toposflg2 = null; // 작업종료 위치 정보 Flag2
	
	@Column(name = "Truckno") 
	private String Toposnm3 = null; // 작업종료 위치 정보3
	
	@Column(name = "Topostelno3") 
	private String Topostelno3 = null; // 작업종료 전화번호 정보3
	
	@Column(name = "Toposaddr3") 
	private String Toposaddr3 = null; // 작업종료 어드레스 정보3
	
	@Column(name = "Toposflg3") 
	private String Toposflg3 = null; // 작업종료 위치 정보 Flag3
	
	@Column(name = "Rtnposnm") 
	private String Rtnposnm = null; // 컨테이너 반납지 정보
	
	@Column(name = "Truckno") 
	private String Rtnposflg = null; // 컨테이너 반납지 Flg 정보
	
	@Column(name = "EIRCode") 
	private String EIRCode = null; // EIR 명
	
	@Column(name = "Wkstplaceflg") 
	private String Wkstplaceflg = null; // 작업 시작장소 정보
	
	@Column(name = "Wkedplaceflg") 
	private String Wkedplaceflg = null; // 작업 종료장소 정보
	
	@Column(name = "Specidate") 
	private String Specidate = null; // Special Date
	
	@Column(name = "Chano") 
	private String Chano = null; // 차량번호
	
	@Column(name = "Laneno") 
	private String Laneno = null; // Lane번호
	
	@Column(name = "Sealno") 
	private String Sealno = null; // Seal번호
	
	/**
	 * A weight kept as text rather than a number. Nothing here checks that it parses, so a value
	 * such as "24000" and an empty or non-numeric string are stored alike.
	 */
	@Column(name = "TierWT") 
	private String TierWT = null; // 3층적재가능 중량(Kg)
	
	@Column(name = "Contremarks") 
	private String Contremarks = null; // Container Cargo Remarks 정보
	
	@Column(name = "CYCut") 
	private String CYCut = null; // CY Cut Flag
	
	@Column(name = "CYOpen") 
	private String CYOpen = null; // CY Open Flag
	
	@Column(name = "Freetime") 
	private String Freetime = null; // Free Time 정보
	
	@Column(name = "DOLessno") 
	private String DOLessno = null; // DO Lessee No
	
	@Column(name = "Instno") 
	private String Instno = null; // 상하차 장비번호
	
	@Column(name = "Chachange") 
	private String Chachange = null; // 차량변경여부
	
	@Column(name = "Remarkcnt") 
	private String Remarkcnt = null; // Remarks 정보
	
	@Column(name = "Printflg") 
	private String Printflg = null; // 영문 취급여부
	
	@Column(name = "Hinname") 
	private String Hinname = null; // 컨테이너 품명 정보
	
	@Column(name = "Chargenm") 
	private String Chargenm = null; // 차주명
	
	@Column(name = "Tumiokichargenm") 
	private String Tumiokichargenm = null; // 권종명
	
	/**
	 * A count held as text. This class holds no container list, so nothing here keeps the value in
	 * step with any actual number of containers.
	 */
	@Column(name = "Contlistcnt") 
	private String Contlistcnt = null; // 컨테이너 정보 Count
	
	@Column(name = "Drivernm") 
	private String Drivernm = null; // 기사명
	
	/**
	 * Chassis type is spread over three separate numbered fields rather than a list. Each one is
	 * read and set on its own, and any of them may be null.
	 */
	@Column(name = "Chasistype1") 
	private String Chasistype1 = null; // CHASSISTYPE 정보
	
	@Column(name = "Chasistype2") 
	private String Chasistype2 = null; // CHASSISTYPE 정보
	
	@Column(name = "Chasistype3") 
	private String Chasistype3 = null; // CHASSISTYPE 정보
	
	@Column(name = "Rounduseflg") 
	private String Rounduseflg = null; // 차량반납
	
	@Column(name = "ExportInport") 
	private String ExportInport = null; // INPORT, EXPORT 구분

	/**
	 * The accessors follow the field order, except that StatFlg, InsWorkDate and ExportInport come
	 * first. Each getter returns the field as stored, so an unset field yields null.
	 */
	public String getStatFlg() {
		return StatFlg;
	}

	/**
	 * The setters assign to the capitalised field without this., which works only because the
	 * parameter name differs in case (statFlg vs StatFlg). Renaming a parameter to the exact field
	 * name would turn the line into a self-assignment and leave the field silently unchanged.
	 */
	public void setStatFlg(String statFlg) {
		StatFlg = statFlg;
	}

	public String getInsWorkDate() {
		return InsWorkDate;
	}

	public void setInsWorkDate(String insWorkDate) {
		InsWorkDate = insWorkDate;
	}

	public String getExportInport() {
		return ExportInport;
	}

	public void setExportInport(String exportInport) {
		ExportInport = exportInport;
	}

	public String getTruckno() {
		return Truckno;
	}

	/**
	 * Sets the only key field with no check. Null, empty or whitespace truck numbers are accepted
	 * and replace any earlier value.
	 */
	public void setTruckno(String truckno) {
		Truckno = truckno;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getDrivercd() {
		return Drivercd;
	}

	public void setDrivercd(String drivercd) {
		Drivercd = drivercd;
	}

	public String getWorkno() {
		return Workno;
	}

	public void setWorkno(String workno) {
		Workno = workno;
	}

	public String getXikind() {
		return Xikind;
	}

	public void setXikind(String xikind) {
		Xikind = xikind;
	}

	public String getVslname() {
		return Vslname;
	}

	public void setVslname(String vslname) {
		Vslname = vslname;
	}

	public String getVoyno() {
		return Voyno;
	}

	public void setVoyno(String voyno) {
		Voyno = voyno;
	}

	public String getLinenm() {
		return Linenm;
	}

	public void setLinenm(String linenm) {
		Linenm = linenm;
	}

	public String getShipper() {
		return Shipper;
	}

	public void setShipper(String shipper) {
		Shipper = shipper;
	}

	public String getSeacompnm() {
		return Seacompnm;
	}

	public void setSeacompnm(String seacompnm) {
		Seacompnm = seacompnm;
	}

	public String getBlno() {
		return Blno;
	}

	public void setBlno(String blno) {
		Blno = blno;
	}

	public String getBookno() {
		return Bookno;
	}

	public void setBookno(String bookno) {
		Bookno = bookno;
	}

	public String getDischportnm() {
		return Dischportnm;
	}

	public void setDischportnm(String dischportnm) {
		Dischportnm = dischportnm;
	}

	public String getDestnm() {
		return Destnm;
	}

	public void setDestnm(String destnm) {
		Destnm = destnm;
	}

	public String getContno() {
		return Contno;
	}

	public void setContno(String contno) {
		Contno = contno;
	}

	public String getSpec() {
		return Spec;
	}

	public void setSpec(String spec) {
		Spec = spec;
	}

	public String getOutno() {
		return Outno;
	}

	public void setOutno(String outno) {
		Outno = outno;
	}

	public String getContsiz() {
		return Contsiz;
	}

	public void setContsiz(String contsiz) {
		Contsiz = contsiz;
	}

	public String getConttyp() {
		return Conttyp;
	}

	public void setConttyp(String conttyp) {
		Conttyp = conttyp;
	}

	public String getConthgh() {
		return Conthgh;
	}

	public void setConthgh(String conthgh) {
		Conthgh = conthgh;
	}

	public String getFullempty() {
		return Fullempty;
	}

	public void setFullempty(String fullempty) {
		Fullempty = fullempty;
	}

	public String getTumiokiflg() {
		return Tumiokiflg;
	}

	public void setTumiokiflg(String tumiokiflg) {
		Tumiokiflg = tumiokiflg;
	}

	public String getInput3point() {
		return Input3point;
	}

	public void setInput3point(String input3point) {
		Input3point = input3point;
	}

	public String getUpposnm() {
		return Upposnm;
	}

	public void setUpposnm(String upposnm) {
		Upposnm = upposnm;
	}

	public String getUpposcd() {
		return Upposcd;
	}

	public void setUpposcd(String upposcd) {
		Upposcd = upposcd;
	}

	public String getUpposflg() {
		return Upposflg;
	}

	public void setUpposflg(String upposflg) {
		Upposflg = upposflg;
	}

	public String getKyposnm() {
		return Kyposnm;
	}

	public void setKyposnm(String kyposnm) {
		Kyposnm = kyposnm;
	}

	public String getKyposflg() {
		return Kyposflg;
	}

	public void setKyposflg(String kyposflg) {
		Kyposflg = kyposflg;
	}

	public String getKyposnm2() {
		return Kyposnm2;
	}

	public void setKyposnm2(String kyposnm2) {
		Kyposnm2 = kyposnm2;
	}

	public String getKyposflg2() {
		return Kyposflg2;
	}

	public void setKyposflg2(String kyposflg2) {
		Kyposflg2 = kyposflg2;
	}

	/**
	 * Returns the count text unparsed. A caller that converts it with Integer.parseInt gets a
	 * NumberFormatException for null, empty or non-digit text, since nothing here ensures a number
	 * was stored.
	 */
	public String getToposcnt() {
		return Toposcnt;
	}

	public void setToposcnt(String toposcnt) {
		Toposcnt = toposcnt;
	}

	public String getToposnm1() {
		return Toposnm1;
	}

	public void setToposnm1(String toposnm1) {
		Toposnm1 = toposnm1;
	}

	public String getTopostelno1() {
		return Topostelno1;
	}

	public void setTopostelno1(String topostelno1) {
		Topostelno1 = topostelno1;
	}

	public String getToposaddr1() {
		return Toposaddr1;
	}

	public void setToposaddr1(String toposaddr1) {
		Toposaddr1 = toposaddr1;
	}

	public String getToposflg1() {
		return Toposflg1;
	}

	public void setToposflg1(String toposflg1) {
		Toposflg1 = toposflg1;
	}

	public String getToposnm2() {
		return Toposnm2;
	}

	public void setToposnm2(String toposnm2) {
		Toposnm2 = toposnm2;
	}

	public String getTopostelno2() {
		return Topostelno2;
	}

	public void setTopostelno2(String topostelno2) {
		Topostelno2 = topostelno2;
	}

	public String getToposaddr2() {
		return Toposaddr2;
	}

	public void setToposaddr2(String toposaddr2) {
		Toposaddr2 = toposaddr2;
	}

	public String getToposflg2() {
		return Toposflg2;
	}

	public void setToposflg2(String toposflg2) {
		Toposflg2 = toposflg2;
	}

	public String getToposnm3() {
		return Toposnm3;
	}

	public void setToposnm3(String toposnm3) {
		Toposnm3 = toposnm3;
	}

	public String getTopostelno3() {
		return Topostelno3;
	}

	public void setTopostelno3(String topostelno3) {
		Topostelno3 = topostelno3;
	}

	public String getToposaddr3() {
		return Toposaddr3;
	}

	public void setToposaddr3(String toposaddr3) {
		Toposaddr3 = toposaddr3;
	}

	public String getToposflg3() {
		return Toposflg3;
	}

	public void setToposflg3(String toposflg3) {
		Toposflg3 = toposflg3;
	}

	public String getRtnposnm() {
		return Rtnposnm;
	}

	public void setRtnposnm(String rtnposnm) {
		Rtnposnm = rtnposnm;
	}

	public String getRtnposflg() {
		return Rtnposflg;
	}

	public void setRtnposflg(String rtnposflg) {
		Rtnposflg = rtnposflg;
	}

	public String getEIRCode() {
		return EIRCode;
	}

	/**
	 * Parameters for the upper-case-led fields (eIRCode, cYCut, dOLessno) keep the field name with
	 * only the first letter lowered. That case difference is what keeps each assignment aimed at
	 * the field rather than at the parameter.
	 */
	public void setEIRCode(String eIRCode) {
		EIRCode = eIRCode;
	}

	public String getWkstplaceflg() {
		return Wkstplaceflg;
	}

	public void setWkstplaceflg(String wkstplaceflg) {
		Wkstplaceflg = wkstplaceflg;
	}

	public String getWkedplaceflg() {
		return Wkedplaceflg;
	}

	public void setWkedplaceflg(String wkedplaceflg) {
		Wkedplaceflg = wkedplaceflg;
	}

	public String getSpecidate() {
		return Specidate;
	}

	public void setSpecidate(String specidate) {
		Specidate = specidate;
	}

	public String getChano() {
		return Chano;
	}

	public void setChano(String chano) {
		Chano = chano;
	}

	public String getLaneno() {
		return Laneno;
	}

	public void setLaneno(String laneno) {
		Laneno = laneno;
	}

	public String getSealno() {
		return Sealno;
	}

	public void setSealno(String sealno) {
		Sealno = sealno;
	}

	public String getTierWT() {
		return TierWT;
	}

	public void setTierWT(String tierWT) {
		TierWT = tierWT;
	}

	public String getContremarks() {
		return Contremarks;
	}

	public void setContremarks(String contremarks) {
		Contremarks = contremarks;
	}

	public String getCYCut() {
		return CYCut;
	}

	public void setCYCut(String cYCut) {
		CYCut = cYCut;
	}

	public String getCYOpen() {
		return CYOpen;
	}

	public void setCYOpen(String cYOpen) {
		CYOpen = cYOpen;
	}

	public String getFreetime() {
		return Freetime;
	}

	public void setFreetime(String freetime) {
		Freetime = freetime;
	}

	public String getDOLessno() {
		return DOLessno;
	}

	public void setDOLessno(String dOLessno) {
		DOLessno = dOLessno;
	}

	public String getInstno() {
		return Instno;
	}

	public void setInstno(String instno) {
		Instno = instno;
	}

	public String getChachange() {
		return Chachange;
	}

	public void setChachange(String chachange) {
		Chachange = chachange;
	}

	public String getRemarkcnt() {
		return Remarkcnt;
	}

	public void setRemarkcnt(String remarkcnt) {
		Remarkcnt = remarkcnt;
	}

	public String getPrintflg() {
		return Printflg;
	}

	public void setPrintflg(String printflg) {
		Printflg = printflg;
	}

	public String getHinname() {
		return Hinname;
	}

	public void setHinname(String hinname) {
		Hinname = hinname;
	}

	public String getChargenm() {
		return Chargenm;
	}

	public void setChargenm(String chargenm) {
		Chargenm = chargenm;
	}

	public String getTumiokichargenm() {
		return Tumiokichargenm;
	}

	public void setTumiokichargenm(String tumiokichargenm) {
		Tumiokichargenm = tumiokichargenm;
	}

	public String getContlistcnt() {
		return Contlistcnt;
	}

	public void setContlistcnt(String contlistcnt) {
		Contlistcnt = contlistcnt;
	}

	public String getDrivernm() {
		return Drivernm;
	}

	public void setDrivernm(String drivernm) {
		Drivernm = drivernm;
	}

	public String getChasistype1() {
		return Chasistype1;
	}

	public void setChasistype1(String chasistype1) {
		Chasistype1 = chasistype1;
	}

	public String getChasistype2() {
		return Chasistype2;
	}

	public void setChasistype2(String chasistype2) {
		Chasistype2 = chasistype2;
	}

	public String getChasistype3() {
		return Chasistype3;
	}

	public void setChasistype3(String chasistype3) {
		Chasistype3 = chasistype3;
	}

	public String getRounduseflg() {
		return Rounduseflg;
	}

	/**
	 * A field added after this needs its own getter/setter pair written the same way. With
	 * capitalised field names, the assignment stays on the field only if the parameter differs by
	 * its first letter's case or the setter uses an explicit this.
	 */
	public void setRounduseflg(String rounduseflg) {
		Rounduseflg = rounduseflg;
	}
	
	
}
