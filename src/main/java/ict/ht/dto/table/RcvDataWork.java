package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * Bean for one row of the RcvDataWork table. Every mapped field is a String that starts as null.
 * No setter checks or converts its value, so any getter may return null, and any text passed in is
 * stored exactly as given.
 */
public class RcvDataWork {
	
	// 物理テーブル名
	public static final String TABLE = "RcvDataWork";
	
	// 作業連携データヘッダ（受信）
	
	@Column(name = "Drivercd")   //運転手コード
	private String Drivercd = null;

	/**
	 * Workno is the only column marked as key, so it alone identifies a row. Drivercd above it is
	 * not part of the key. Two instances with equal Workno stand for the same row.
	 */
	@Column(name = "Workno", pk = true)   
	private String Workno = null;
 
	/**
	 * Drivercdを取得します。
	 * 
	 * @return Drivercd
	 */
	public String getDrivercd() {
		// Returns null until setDrivercd is called or a value is loaded.
		return Drivercd;
	}

	/**
	 * Drivercdを設定します。
	 * 
	 * @param Drivercd
	 *            Drivercd
	 */
	public void setDrivercd(String Drivercd) {
		this.Drivercd = Drivercd;
	}
	
	/**
	 * Worknoを取得します。
	 * 
	 * @return Workno
	 */
	public String getWorkno() {
		return Workno;
	}

	/**
	 * Worknoを設定します。
	 * 
	 * @param Workno
	 *            Workno
	 */
	public void setWorkno(String Workno) {
		// Workno is the key, so changing it changes which row this object stands for.
		this.Workno = Workno;
	}


	// 作業連携データヘッダ
	
	@Column(name = "Xikind")   
	private String Xikind = null;
	 
	/**
	 * Xikindを取得します。
	 * 
	 * @return Xikind
	 */
	public String getXikind() {
		return Xikind;
	}

	/**
	 * Xikindを設定します。
	 * 
	 * @param Xikind
	 *            Xikind
	 */
	public void setXikind(String Xikind) {
		// Stored as given. No list of allowed values is checked here.
		this.Xikind = Xikind;
	}
	
	
	// 作業連携データヘッダ（場所）
	
	@Column(name = "Placestat")   
	private String Placestat = null;
 
	/**
	 * Placestatを取得します。
	 * 
	 * @return Placestat
	 */
	public String getPlacestat() {
		return Placestat;
	}

	/**
	 * Placestatを設定します。
	 * 
	 * @param Placestat
	 *            Placestat
	 */
	public void setPlacestat(String Placestat) {
		this.Placestat = Placestat;
	}
	
	/**
	 * Flag columns in this class are plain strings, not booleans. Nothing here limits their
	 * values, so compare them as exact text and expect null when the column was never set.
	 */
	@Column(name = "Placeflg")   
	private String Placeflg = null;
	 
	/**
	 * Placeflgを取得します。
	 * 
	 * @return Placeflg
	 */
	public String getPlaceflg() {
		return Placeflg;
	}

	/**
	 * Placeflgを設定します。
	 * 
	 * @param Placeflg
	 *            Placeflg
	 */
	public void setPlaceflg(String Placeflg) {
		this.Placeflg = Placeflg;
	}
	
	
	// 作業連携データヘッダ（船関連情報）
	
	@Column(name = "Vslname")   
	private String Vslname = null;
 
	/**
	 * Vslnameを取得します。
	 * 
	 * @return Vslname
	 */
	public String getVslname() {
		return Vslname;
	}

	/**
	 * Vslnameを設定します。
	 * 
	 * @param Vslname
	 *            Vslname
	 */
	public void setVslname(String Vslname) {
		this.Vslname = Vslname;
	}
	
	/**
	 * Voyno is kept as text, so any leading zeros or letters survive as received.
	 */
	@Column(name = "Voyno")   
	private String Voyno = null;
	 
	/**
	 * Voynoを取得します。
	 * 
	 * @return Voyno
	 */
	public String getVoyno() {
		return Voyno;
	}

	/**
	 * Voynoを設定します。
	 * 
	 * @param Voyno
	 *            Voyno
	 */
	public void setVoyno(String Voyno) {
		this.Voyno = Voyno;
	}
	
	@Column(name = "Linenm")   
	private String Linenm = null;
	 
	/**
	 * Linenmを取得します。
	 * 
	 * @return Linenm
	 */
	public String getLinenm() {
		return Linenm;
	}

	/**
	 * Linenmを設定します。
	 * 
	 * @param Linenm
	 *            Linenm
	 */
	public void setLinenm(String Linenm) {
		this.Linenm = Linenm;
	}
	
	@Column(name = "Shipper")   
	private String Shipper = null;
	 
	/**
	 * Shipperを取得します。
	 * 
	 * @return Shipper
	 */
	public String getShipper() {
		return Shipper;
	}

	/**
	 * Shipperを設定します。
	 * 
	 * @param Shipper
	 *            Shipper
	 */
	public void setShipper(String Shipper) {
		this.Shipper = Shipper;
	}
	
	@Column(name = "Seacompnm")   
	private String Seacompnm = null;
	 
	/**
	 * Seacompnmを取得します。
	 * 
	 * @return Seacompnm
	 */
	public String getSeacompnm() {
		return Seacompnm;
	}

	/**
	 * Seacompnmを設定します。
	 * 
	 * @param Seacompnm
	 *            Seacompnm
	 */
	public void setSeacompnm(String Seacompnm) {
		this.Seacompnm = Seacompnm;
	}
	
	
	// 作業連携データヘッダ（搬入搬出関連情報）
	
	@Column(name = "Blno")   
	private String Blno = null;
 
	/**
	 * Blnoを取得します。
	 * 
	 * @return Blno
	 */
	public String getBlno() {
		return Blno;
	}

	/**
	 * Blnoを設定します。
	 * 
	 * @param Blno
	 *            Blno
	 */
	public void setBlno(String Blno) {
		this.Blno = Blno;
	}
	
	@Column(name = "Bookno")   
	private String Bookno = null;
	 
	/**
	 * Booknoを取得します。
	 * 
	 * @return Bookno
	 */
	public String getBookno() {
		return Bookno;
	}

	/**
	 * Booknoを設定します。
	 * 
	 * @param Bookno
	 *            Bookno
	 */
	public void setBookno(String Bookno) {
		this.Bookno = Bookno;
	}
	
	@Column(name = "Dischportnm")   
	private String Dischportnm = null;
	 
	/**
	 * Dischportnmを取得します。
	 * 
	 * @return Dischportnm
	 */
	public String getDischportnm() {
		return Dischportnm;
	}

	/**
	 * Dischportnmを設定します。
	 * 
	 * @param Dischportnm
	 *            Dischportnm
	 */
	public void setDischportnm(String Dischportnm) {
		this.Dischportnm = Dischportnm;
	}
	
	@Column(name = "Destnm")   
	private String Destnm = null;
	 
	/**
	 * Destnmを取得します。
	 * 
	 * @return Destnm
	 */
	public String getDestnm() {
		return Destnm;
	}

	/**
	 * Destnmを設定します。
	 * 
	 * @param Destnm
	 *            Destnm
	 */
	public void setDestnm(String Destnm) {
		this.Destnm = Destnm;
	}
	
	
	// 作業連携データヘッダ（コンテナ関連情報）
	
	@Column(name = "Contno")   
	private String Contno = null;
 
	/**
	 * Contnoを取得します。
	 * 
	 * @return Contno
	 */
	public String getContno() {
		return Contno;
	}

	/**
	 * Contnoを設定します。
	 * 
	 * @param Contno
	 *            Contno
	 */
	public void setContno(String Contno) {
		this.Contno = Contno;
	}
	
	@Column(name = "Spec")   
	private String Spec = null;
	 
	/**
	 * Specを取得します。
	 * 
	 * @return Spec
	 */
	public String getSpec() {
		return Spec;
	}

	/**
	 * Specを設定します。
	 * 
	 * @param Spec
	 *            Spec
	 */
	public void setSpec(String Spec) {
		this.Spec = Spec;
	}
	
	@Column(name = "Outno")   
	private String Outno = null;
	 
	/**
	 * Outnoを取得します。
	 * 
	 * @return Outno
	 */
	public String getOutno() {
		return Outno;
	}

	/**
	 * Outnoを設定します。
	 * 
	 * @param Outno
	 *            Outno
	 */
	public void setOutno(String Outno) {
		this.Outno = Outno;
	}
	
	/**
	 * Contsiz, Conttyp and Conthgh are separate text columns. No combined value is derived from
	 * them here.
	 */
	@Column(name = "Contsiz")   
	private String Contsiz = null;
	 
	/**
	 * Contsizを取得します。
	 * 
	 * @return Contsiz
	 */
	public String getContsiz() {
		return Contsiz;
	}

	/**
	 * Contsizを設定します。
	 * 
	 * @param Contsiz
	 *            Contsiz
	 */
	public void setContsiz(String Contsiz) {
		this.Contsiz = Contsiz;
	}
	
	@Column(name = "Conttyp")   
	private String Conttyp = null;
	 
	/**
	 * Conttypを取得します。
	 * 
	 * @return Conttyp
	 */
	public String getConttyp() {
		return Conttyp;
	}

	/**
	 * Conttypを設定します。
	 * 
	 * @param Conttyp
	 *            Conttyp
	 */
	public void setConttyp(String Conttyp) {
		this.Conttyp = Conttyp;
	}
	
	@Column(name = "Conthgh")   
	private String Conthgh = null;
	 
	/**
	 * Conthghを取得します。
	 * 
	 * @return Conthgh
	 */
	public String getConthgh() {
		return Conthgh;
	}

	/**
	 * Conthghを設定します。
	 * 
	 * @param Conthgh
	 *            Conthgh
	 */
	public void setConthgh(String Conthgh) {
		this.Conthgh = Conthgh;
	}
	
	@Column(name = "Fullempty")   
	private String Fullempty = null;
	 
	/**
	 * Fullemptyを取得します。
	 * 
	 * @return Fullempty
	 */
	public String getFullempty() {
		return Fullempty;
	}

	/**
	 * Fullemptyを設定します。
	 * 
	 * @param Fullempty
	 *            Fullempty
	 */
	public void setFullempty(String Fullempty) {
		this.Fullempty = Fullempty;
	}
	
	@Column(name = "Tumiokiflg")   
	private String Tumiokiflg = null;
	 
	/**
	 * Tumiokiflgを取得します。
	 * 
	 * @return Tumiokiflg
	 */
	public String getTumiokiflg() {
		return Tumiokiflg;
	}

	/**
	 * Tumiokiflgを設定します。
	 * 
	 * @param Tumiokiflg
	 *            Tumiokiflg
	 */
	public void setTumiokiflg(String Tumiokiflg) {
		this.Tumiokiflg = Tumiokiflg;
	}
	
	@Column(name = "Input3point")   
	private String Input3point = null;
	 
	/**
	 * Input3pointを取得します。
	 * 
	 * @return Input3point
	 */
	public String getInput3point() {
		return Input3point;
	}

	/**
	 * Input3pointを設定します。
	 * 
	 * @param Input3point
	 *            Input3point
	 */
	public void setInput3point(String Input3point) {
		this.Input3point = Input3point;
	}
	
	
	// 作業連携データヘッダ（積み場所）
	
	@Column(name = "Upposnm")   
	private String Upposnm = null;
 
	/**
	 * Upposnmを取得します。
	 * 
	 * @return Upposnm
	 */
	public String getUpposnm() {
		return Upposnm;
	}

	/**
	 * Upposnmを設定します。
	 * 
	 * @param Upposnm
	 *            Upposnm
	 */
	public void setUpposnm(String Upposnm) {
		this.Upposnm = Upposnm;
	}
	
	@Column(name = "Upposcd")   
	private String Upposcd = null;
	 
	/**
	 * Upposcdを取得します。
	 * 
	 * @return Upposcd
	 */
	public String getUpposcd() {
		return Upposcd;
	}

	/**
	 * Upposcdを設定します。
	 * 
	 * @param Upposcd
	 *            Upposcd
	 */
	public void setUpposcd(String Upposcd) {
		this.Upposcd = Upposcd;
	}
	
	@Column(name = "Upposflg")   
	private String Upposflg = null;
	 
	/**
	 * Upposflgを取得します。
	 * 
	 * @return Upposflg
	 */
	public String getUpposflg() {
		return Upposflg;
	}

	/**
	 * Upposflgを設定します。
	 * 
	 * @param Upposflg
	 *            Upposflg
	 */
	public void setUpposflg(String Upposflg) {
		this.Upposflg = Upposflg;
	}
	
	
	// 作業連携データヘッダ（空場所）
	
	@Column(name = "Kyposnm")   
	private String Kyposnm = null;
 
	/**
	 * Kyposnmを取得します。
	 * 
	 * @return Kyposnm
	 */
	public String getKyposnm() {
		return Kyposnm;
	}

	/**
	 * Kyposnmを設定します。
	 * 
	 * @param Kyposnm
	 *            Kyposnm
	 */
	public void setKyposnm(String Kyposnm) {
		this.Kyposnm = Kyposnm;
	}
	
	@Column(name = "Kyposflg")   
	private String Kyposflg = null;
	 
	/**
	 * Kyposflgを取得します。
	 * 
	 * @return Kyposflg
	 */
	public String getKyposflg() {
		return Kyposflg;
	}

	/**
	 * Kyposflgを設定します。
	 * 
	 * @param Kyposflg
	 *            Kyposflg
	 */
	public void setKyposflg(String Kyposflg) {
		this.Kyposflg = Kyposflg;
	}
	
	/**
	 * The second slot's columns end in 2, while the first slot's columns carry no digit. The names
	 * of the two slots therefore do not follow one pattern.
	 */
	@Column(name = "Kyposnm2")   
	private String Kyposnm2 = null;
	 
	/**
	 * Kyposnm2を取得します。
	 * 
	 * @return Kyposnm2
	 */
	public String getKyposnm2() {
		return Kyposnm2;
	}

	/**
	 * Kyposnm2を設定します。
	 * 
	 * @param Kyposnm2
	 *            Kyposnm2
	 */
	public void setKyposnm2(String Kyposnm2) {
		this.Kyposnm2 = Kyposnm2;
	}
	
	@Column(name = "Kyposflg2")   
	private String Kyposflg2 = null;
	 
	/**
	 * Kyposflg2を取得します。
	 * 
	 * @return Kyposflg2
	 */
	public String getKyposflg2() {
		return Kyposflg2;
	}

	/**
	 * Kyposflg2を設定します。
	 * 
	 * @param Kyposflg2
	 *            Kyposflg2
	 */
	public void setKyposflg2(String Kyposflg2) {
		this.Kyposflg2 = Kyposflg2;
	}
	
	
	// 作業連携データヘッダ（積み替え場所）
	
	@Column(name = "Toposcnt")   
	private String Toposcnt = null;
 
	/**
	 * Toposcntを取得します。
	 * 
	 * @return Toposcnt
	 */
	public String getToposcnt() {
		// Toposcnt is a String and is not parsed here. Nothing keeps it in step with how many of
		// the numbered slots below hold values.
		return Toposcnt;
	}

	/**
	 * Toposcntを設定します。
	 * 
	 * @param Toposcnt
	 *            Toposcnt
	 */
	public void setToposcnt(String Toposcnt) {
		this.Toposcnt = Toposcnt;
	}
	
	/**
	 * Toposnm1 starts the first of three slots, each a group of nm, telno, addr and flg columns.
	 * Slot 2 starts at Toposnm2 and slot 3 at Toposnm3. Setting one column of a slot leaves the
	 * others in that slot null.
	 */
	@Column(name = "Toposnm1")   
	private String Toposnm1 = null;
 
	/**
	 * Toposnm1を取得します。
	 * 
	 * @return Toposnm1
	 */
	public String getToposnm1() {
		return Toposnm1;
	}

	/**
	 * Toposnm1を設定します。
	 * 
	 * @param Toposnm1
	 *            Toposnm1
	 */
	public void setToposnm1(String Toposnm1) {
		this.Toposnm1 = Toposnm1;
	}
	
	@Column(name = "Topostelno1")   
	private String Topostelno1 = null;
 
	/**
	 * Topostelno1を取得します。
	 * 
	 * @return Topostelno1
	 */
	public String getTopostelno1() {
		return Topostelno1;
	}

	/**
	 * Topostelno1を設定します。
	 * 
	 * @param Topostelno1
	 *            Topostelno1
	 */
	public void setTopostelno1(String Topostelno1) {
		this.Topostelno1 = Topostelno1;
	}
	
	@Column(name = "Toposaddr1")   
	private String Toposaddr1 = null;
 
	/**
	 * Toposaddr1を取得します。
	 * 
	 * @return Toposaddr1
	 */
	public String getToposaddr1() {
		return Toposaddr1;
	}

	/**
	 * Toposaddr1を設定します。
	 * 
	 * @param Toposaddr1
	 *            Toposaddr1
	 */
	public void setToposaddr1(String Toposaddr1) {
		this.Toposaddr1 = Toposaddr1;
	}
	
	@Column(name = "Toposflg1")   
	private String Toposflg1 = null;
	 
	/**
	 * Toposflg1を取得します。
	 * 
	 * @return Toposflg1
	 */
	public String getToposflg1() {
		return Toposflg1;
	}

	/**
	 * Toposflg1を設定します。
	 * 
	 * @param Toposflg1
	 *            Toposflg1
	 */
	public void setToposflg1(String Toposflg1) {
		this.Toposflg1 = Toposflg1;
	}
	
	@Column(name = "Toposnm2")   
	private String Toposnm2 = null;
 
	/**
	 * Toposnm2を取得します。
	 * 
	 * @return Toposnm2
	 */
	public String getToposnm2() {
		return Toposnm2;
	}

	/**
	 * Toposnm2を設定します。
	 * 
	 * @param Toposnm2
	 *            Toposnm2
	 */
	public void setToposnm2(String Toposnm2) {
		this.Toposnm2 = Toposnm2;
	}
	
	@Column(name = "Topostelno2")   
	private String Topostelno2 = null;
 
	/**
	 * Topostelno2を取得します。
	 * 
	 * @return Topostelno2
	 */
	public String getTopostelno2() {
		return Topostelno2;
	}

	/**
	 * Topostelno2を設定します。
	 * 
	 * @param Topostelno2
	 *            Topostelno2
	 */
	public void setTopostelno2(String Topostelno2) {
		this.Topostelno2 = Topostelno2;
	}
	
	@Column(name = "Toposaddr2")   
	private String Toposaddr2 = null;
 
	/**
	 * Toposaddr2を取得します。
	 * 
	 * @return Toposaddr2
	 */
	public String getToposaddr2() {
		return Toposaddr2;
	}

	/**
	 * Toposaddr2を設定します。
	 * 
	 * @param Toposaddr2
	 *            Toposaddr2
	 */
	public void setToposaddr2(String Toposaddr2) {
		this.Toposaddr2 = Toposaddr2;
	}
	
	@Column(name = "Toposflg2")   
	private String Toposflg2 = null;
	 
	/**
	 * Toposflg2を取得します。
	 * 
	 * @return Toposflg2
	 */
	public String getToposflg2() {
		return Toposflg2;
	}

	/**
	 * Toposflg2を設定します。
	 * 
	 * @param Toposflg2
	 *            Toposflg2
	 */
	public void setToposflg2(String Toposflg2) {
		this.Toposflg2 = Toposflg2;
	}
	
	@Column(name = "Toposnm3")   
	private String Toposnm3 = null;
 
	/**
	 * Toposnm3を取得します。
	 * 
	 * @return Toposnm3
	 */
	public String getToposnm3() {
		return Toposnm3;
	}

	/**
	 * Toposnm3を設定します。
	 * 
	 * @param Toposnm3
	 *            Toposnm3
	 */
	public void setToposnm3(String Toposnm3) {
		this.Toposnm3 = Toposnm3;
	}
	
	@Column(name = "Topostelno3")   
	private String Topostelno3 = null;
 
	/**
	 * Topostelno3を取得します。
	 * 
	 * @return Topostelno3
	 */
	public String getTopostelno3() {
		return Topostelno3;
	}

	/**
	 * Topostelno3を設定します。
	 * 
	 * @param Topostelno3
	 *            Topostelno3
	 */
	public void setTopostelno3(String Topostelno3) {
		this.Topostelno3 = Topostelno3;
	}
	
	@Column(name = "Toposaddr3")   
	private String Toposaddr3 = null;
 
	/**
	 * Toposaddr3を取得します。
	 * 
	 * @return Toposaddr3
	 */
	public String getToposaddr3() {
		return Toposaddr3;
	}

	/**
	 * Toposaddr3を設定します。
	 * 
	 * @param Toposaddr3
	 *            Toposaddr3
	 */
	public void setToposaddr3(String Toposaddr3) {
		this.Toposaddr3 = Toposaddr3;
	}
	
	@Column(name = "Toposflg3")   
	private String Toposflg3 = null;
	 
	/**
	 * Toposflg3を取得します。
	 * 
	 * @return Toposflg3
	 */
	public String getToposflg3() {
		return Toposflg3;
	}

	/**
	 * Toposflg3を設定します。
	 * 
	 * @param Toposflg3
	 *            Toposflg3
	 */
	public void setToposflg3(String Toposflg3) {
		this.Toposflg3 = Toposflg3;
	}
	
	
	// 作業連携データヘッダ（返却場所）
	
	@Column(name = "Rtnposnm")   
	private String Rtnposnm = null;
 
	/**
	 * Rtnposnmを取得します。
	 * 
	 * @return Rtnposnm
	 */
	public String getRtnposnm() {
		return Rtnposnm;
	}

	/**
	 * Rtnposnmを設定します。
	 * 
	 * @param Rtnposnm
	 *            Rtnposnm
	 */
	public void setRtnposnm(String Rtnposnm) {
		this.Rtnposnm = Rtnposnm;
	}
	
	@Column(name = "Rtnposflg")   
	private String Rtnposflg = null;
	 
	/**
	 * Rtnposflgを取得します。
	 * 
	 * @return Rtnposflg
	 */
	public String getRtnposflg() {
		return Rtnposflg;
	}

	/**
	 * Rtnposflgを設定します。
	 * 
	 * @param Rtnposflg
	 *            Rtnposflg
	 */
	public void setRtnposflg(String Rtnposflg) {
		this.Rtnposflg = Rtnposflg;
	}
	
	
	// 作業連携データヘッダ（その他の情報）
	
	@Column(name = "EIRCode")   
	private String EIRCode = null;
 
	/**
	 * EIRCodeを取得します。
	 * 
	 * @return EIRCode
	 */
	public String getEIRCode() {
		return EIRCode;
	}

	/**
	 * EIRCodeを設定します。
	 * 
	 * @param EIRCode
	 *            EIRCode
	 */
	public void setEIRCode(String EIRCode) {
		this.EIRCode = EIRCode;
	}
	
	@Column(name = "Wkstplaceflg")   
	private String Wkstplaceflg = null;
	 
	/**
	 * Wkstplaceflgを取得します。
	 * 
	 * @return Wkstplaceflg
	 */
	public String getWkstplaceflg() {
		return Wkstplaceflg;
	}

	/**
	 * Wkstplaceflgを設定します。
	 * 
	 * @param Wkstplaceflg
	 *            Wkstplaceflg
	 */
	public void setWkstplaceflg(String Wkstplaceflg) {
		this.Wkstplaceflg = Wkstplaceflg;
	}
	
	@Column(name = "Wkedplaceflg")   
	private String Wkedplaceflg = null;
	 
	/**
	 * Wkedplaceflgを取得します。
	 * 
	 * @return Wkedplaceflg
	 */
	public String getWkedplaceflg() {
		return Wkedplaceflg;
	}

	/**
	 * Wkedplaceflgを設定します。
	 * 
	 * @param Wkedplaceflg
	 *            Wkedplaceflg
	 */
	public void setWkedplaceflg(String Wkedplaceflg) {
		this.Wkedplaceflg = Wkedplaceflg;
	}
	
	/**
	 * Specidate is kept as a String. No date format is parsed or checked here, so sorting or
	 * comparing it depends on the text format it arrives in.
	 */
	@Column(name = "Specidate")   
	private String Specidate = null;
	 
	/**
	 * Specidateを取得します。
	 * 
	 * @return Specidate
	 */
	public String getSpecidate() {
		return Specidate;
	}

	/**
	 * Specidateを設定します。
	 * 
	 * @param Specidate
	 *            Specidate
	 */
	public void setSpecidate(String Specidate) {
		this.Specidate = Specidate;
	}
	
	@Column(name = "Chano")   
	private String Chano = null;
	 
	/**
	 * Chanoを取得します。
	 * 
	 * @return Chano
	 */
	public String getChano() {
		return Chano;
	}

	/**
	 * Chanoを設定します。
	 * 
	 * @param Chano
	 *            Chano
	 */
	public void setChano(String Chano) {
		this.Chano = Chano;
	}
	
	@Column(name = "Laneno")   
	private String Laneno = null;
	 
	/**
	 * Lanenoを取得します。
	 * 
	 * @return Laneno
	 */
	public String getLaneno() {
		return Laneno;
	}

	/**
	 * Lanenoを設定します。
	 * 
	 * @param Laneno
	 *            Laneno
	 */
	public void setLaneno(String Laneno) {
		this.Laneno = Laneno;
	}
	
	@Column(name = "Sealno")   
	private String Sealno = null;
	 
	/**
	 * Sealnoを取得します。
	 * 
	 * @return Sealno
	 */
	public String getSealno() {
		return Sealno;
	}

	/**
	 * Sealnoを設定します。
	 * 
	 * @param Sealno
	 *            Sealno
	 */
	public void setSealno(String Sealno) {
		this.Sealno = Sealno;
	}
	
	/**
	 * TierWT is text, not a number. Arithmetic on it needs parsing by the caller, and that parsing
	 * fails on null or non-numeric text.
	 */
	@Column(name = "TierWT")   
	private String TierWT = null;
	 
	/**
	 * TierWTを取得します。
	 * 
	 * @return TierWT
	 */
	public String getTierWT() {
		return TierWT;
	}

	/**
	 * TierWTを設定します。
	 * 
	 * @param TierWT
	 *            TierWT
	 */
	public void setTierWT(String TierWT) {
		this.TierWT = TierWT;
	}
	
	@Column(name = "Contremarks")   
	private String Contremarks = null;

	/**
	 * Contremarksを取得します。
	 * 
	 * @return Contremarks
	 */
	public String getContremarks() {
		return Contremarks;
	}

	/**
	 * Contremarksを設定します。
	 * 
	 * @param Contremarks
	 *            Contremarks
	 */
	public void setContremarks(String Contremarks) {
		this.Contremarks = Contremarks;
	}
		
	/**
	 * CYCut and CYOpen are held as text with no parsing. Nothing here checks one against the
	 * other.
	 */
	@Column(name = "CYCut")   
	private String CYCut = null;

	/**
	 * CYCutを取得します。
	 * 
	 * @return CYCut
	 */
	public String getCYCut() {
		return CYCut;
	}

	/**
	 * CYCutを設定します。
	 * 
	 * @param CYCut
	 *            CYCut
	 */
	public void setCYCut(String CYCut) {
		this.CYCut = CYCut;
	}
	
	@Column(name = "CYOpen")   
	private String CYOpen = null;

	/**
	 * CYOpenを取得します。
	 * 
	 * @return CYOpen
	 */
	public String getCYOpen() {
		return CYOpen;
	}

	/**
	 * CYOpenを設定します。
	 * 
	 * @param CYOpen
	 *            CYOpen
	 */
	public void setCYOpen(String CYOpen) {
		this.CYOpen = CYOpen;
	}
	
	@Column(name = "Freetime")   
	private String Freetime = null;

	/**
	 * Freetimeを取得します。
	 * 
	 * @return Freetime
	 */
	public String getFreetime() {
		return Freetime;
	}

	/**
	 * Freetimeを設定します。
	 * 
	 * @param Freetime
	 *            Freetime
	 */
	public void setFreetime(String Freetime) {
		this.Freetime = Freetime;
	}
	
	@Column(name = "DOLessno")   
	private String DOLessno = null;

	/**
	 * DOLessnoを取得します。
	 * 
	 * @return DOLessno
	 */
	public String getDOLessno() {
		return DOLessno;
	}

	/**
	 * DOLessnoを設定します。
	 * 
	 * @param DOLessno
	 *            DOLessno
	 */
	public void setDOLessno(String DOLessno) {
		this.DOLessno = DOLessno;
	}
	
	@Column(name = "Instno")   
	private String Instno = null;

	/**
	 * Instnoを取得します。
	 * 
	 * @return Instno
	 */
	public String getInstno() {
		return Instno;
	}

	/**
	 * Instnoを設定します。
	 * 
	 * @param Instno
	 *            Instno
	 */
	public void setInstno(String Instno) {
		this.Instno = Instno;
	}
	
	@Column(name = "Chachange")   
	private String Chachange = null;

	/**
	 * Chachangeを取得します。
	 * 
	 * @return Chachange
	 */
	public String getChachange() {
		return Chachange;
	}

	/**
	 * Chachangeを設定します。
	 * 
	 * @param Chachange
	 *            Chachange
	 */
	public void setChachange(String Chachange) {
		this.Chachange = Chachange;
	}
	
	/**
	 * Remarkcnt is text. Nothing here ties it to the RcvDataWorkRemark rows for this Workno.
	 */
	@Column(name = "Remarkcnt")   
	private String Remarkcnt = null;

	/**
	 * Remarkcntを取得します。
	 * 
	 * @return Remarkcnt
	 */
	public String getRemarkcnt() {
		return Remarkcnt;
	}

	/**
	 * Remarkcntを設定します。
	 * 
	 * @param Remarkcnt
	 *            Remarkcnt
	 */
	public void setRemarkcnt(String Remarkcnt) {
		this.Remarkcnt = Remarkcnt;
	}
	
	@Column(name = "Printflg")   
	private String Printflg = null;

	/**
	 * Printflgを取得します。
	 * 
	 * @return Printflg
	 */
	public String getPrintflg() {
		return Printflg;
	}

	/**
	 * Printflgを設定します。
	 * 
	 * @param Printflg
	 *            Printflg
	 */
	public void setPrintflg(String Printflg) {
		this.Printflg = Printflg;
	}
	
	
	@Column(name = "Hinname")   
	private String Hinname = null;

	/**
	 * Hinnameを取得します。
	 * 
	 * @return Hinname
	 */
	public String getHinname() {
		return Hinname;
	}

	/**
	 * Hinnameを設定します。
	 * 
	 * @param Hinname
	 *            Hinname
	 */
	public void setHinname(String Hinname) {
		this.Hinname = Hinname;
	}
	
	@Column(name = "Chargenm")   
	private String Chargenm = null;

	/**
	 * Chargenmを取得します。
	 * 
	 * @return Chargenm
	 */
	public String getChargenm() {
		return Chargenm;
	}

	/**
	 * Chargenmを設定します。
	 * 
	 * @param Chargenm
	 *            Chargenm
	 */
	public void setChargenm(String Chargenm) {
		this.Chargenm = Chargenm;
	}
	
	@Column(name = "Tumiokichargenm")   
	private String Tumiokichargenm = null;

	/**
	 * Tumiokichargenmを取得します。
	 * 
	 * @return Tumiokichargenm
	 */
	public String getTumiokichargenm() {
		return Tumiokichargenm;
	}

	/**
	 * Tumiokichargenmを設定します。
	 * 
	 * @param Tumiokichargenm
	 *            Tumiokichargenm
	 */
	public void setTumiokichargenm(String Tumiokichargenm) {
		this.Tumiokichargenm = Tumiokichargenm;
	}
	
	/**
	 * Contlistcnt is likewise text and is not checked against the RcvDataWorkCont rows for this
	 * Workno.
	 */
	@Column(name = "Contlistcnt")   
	private String Contlistcnt = null;

	/**
	 * Contlistcntを取得します。
	 * 
	 * @return Contlistcnt
	 */
	public String getContlistcnt() {
		return Contlistcnt;
	}

	/**
	 * Contlistcntを設定します。
	 * 
	 * @param Contlistcnt
	 *            Contlistcnt
	 */
	public void setContlistcnt(String Contlistcnt) {
		this.Contlistcnt = Contlistcnt;
	}
	
	@Column(name = "Drivernm")   
	private String Drivernm = null;

	/**
	 * Drivernmを取得します。
	 * 
	 * @return Drivernm
	 */
	public String getDrivernm() {
		return Drivernm;
	}

	/**
	 * Drivernmを設定します。
	 * 
	 * @param Drivernm
	 *            Drivernm
	 */
	public void setDrivernm(String Drivernm) {
		this.Drivernm = Drivernm;
	}
	
	/**
	 * The three numbered Chasistype columns are each set on their own. Setting one leaves the
	 * others unchanged.
	 */
	@Column(name = "Chasistype1")   
	private String Chasistype1 = null;

	/**
	 * Chasistype1を取得します。
	 * 
	 * @return Chasistype1
	 */
	public String getChasistype1() {
		return Chasistype1;
	}

	/**
	 * Chasistype1を設定します。
	 * 
	 * @param Chasistype1
	 *            Chasistype1
	 */
	public void setChasistype1(String Chasistype1) {
		this.Chasistype1 = Chasistype1;
	}
	
	@Column(name = "Chasistype2")   
	private String Chasistype2 = null;

	/**
	 * Chasistype2を取得します。
	 * 
	 * @return Chasistype2
	 */
	public String getChasistype2() {
		return Chasistype2;
	}

	/**
	 * Chasistype2を設定します。
	 * 
	 * @param Chasistype2
	 *            Chasistype2
	 */
	public void setChasistype2(String Chasistype2) {
		this.Chasistype2 = Chasistype2;
	}
	
	@Column(name = "Chasistype3")   
	private String Chasistype3 = null;

	/**
	 * Chasistype3を取得します。
	 * 
	 * @return Chasistype3
	 */
	public String getChasistype3() {
		return Chasistype3;
	}

	/**
	 * Chasistype3を設定します。
	 * 
	 * @param Chasistype3
	 *            Chasistype3
	 */
	public void setChasistype3(String Chasistype3) {
		this.Chasistype3 = Chasistype3;
	}
	
	@Column(name = "Rounduseflg")   
	private String Rounduseflg = null;

	/**
	 * Rounduseflgを取得します。
	 * 
	 * @return Rounduseflg
	 */
	public String getRounduseflg() {
		return Rounduseflg;
	}

	/**
	 * Rounduseflgを設定します。
	 * 
	 * @param Rounduseflg
	 *            Rounduseflg
	 */
	public void setRounduseflg(String Rounduseflg) {
		this.Rounduseflg = Rounduseflg;
	}
	
	@Column(name = "DamageFlg")   
	private String DamageFlg = null;

	/**
	 * getDamageFlgを取得します。
	 * 
	 * @return DamageFlg
	 */
	public String getDamageFlg() {
		return DamageFlg;
	}

	/**
	 * setDamageFlgを設定します。
	 * 
	 * @param DamageFlg
	 *            DamageFlg
	 */
	public void setDamageFlg(String DamageFlg) {
		this.DamageFlg = DamageFlg;
	}
	
	/**
	 * Nothing in this class fills InsWorkDate, so it stays null unless a caller sets it.
	 */
	@Column(name = "InsWorkDate")   
	private String InsWorkDate = null;

	/**
	 * getInsWorkDateを取得します。
	 * 
	 * @return InsWorkDate
	 */
	public String getInsWorkDate() {
		return InsWorkDate;
	}

	/**
	 * setInsWorkDateを設定します。
	 * 
	 * @param InsWorkDate
	 *            InsWorkDate
	 */
	public void setInsWorkDate(String InsWorkDate) {
		this.InsWorkDate = InsWorkDate;
	}
	
	/**
	 * ReqStatus is free text here. Nothing checks it against a set of allowed values.
	 */
	@Column(name = "ReqStatus")   
	private String ReqStatus = null;

	/**
	 * getReqStatusを取得します。
	 * 
	 * @return ReqStatus
	 */
	public String getReqStatus() {
		return ReqStatus;
	}

	/**
	 * setReqStatusを設定します。
	 * 
	 * @param ReqStatus
	 *            ReqStatus
	 */
	public void setReqStatus(String ReqStatus) {
		this.ReqStatus = ReqStatus;
	}
	
	/**
	 * The real columns are separate from each place's name and flag columns, and nothing here
	 * keeps them in step. For example, setting Upposcd does not set Upposcdreal.
	 */
	@Column(name = "Upposcdreal")   
	private String Upposcdreal = null;

	/**
	 * getUpposcdrealを取得します。
	 * 
	 * @return Upposcdreal
	 */
	public String getUpposcdreal() {
		return Upposcdreal;
	}

	/**
	 * setUpposcdrealを設定します。
	 * 
	 * @param Upposcdreal
	 *            Upposcdreal
	 */
	public void setUpposcdreal(String Upposcdreal) {
		this.Upposcdreal = Upposcdreal;
	}
	
	@Column(name = "Kyposcd1real")   
	private String Kyposcd1real = null;

	/**
	 * getKyposcd1realを取得します。
	 * 
	 * @return Kyposcd1real
	 */
	public String getKyposcd1real() {
		return Kyposcd1real;
	}

	/**
	 * setKyposcd1realを設定します。
	 * 
	 * @param Kyposcd1real
	 *            Kyposcd1real
	 */
	public void setKyposcd1real(String Kyposcd1real) {
		this.Kyposcd1real = Kyposcd1real;
	}
	

	@Column(name = "Toposcd1real")   
	private String Toposcd1real = null;

	/**
	 * getToposcd1realを取得します。
	 * 
	 * @return Toposcd1real
	 */
	public String getToposcd1real() {
		return Toposcd1real;
	}

	/**
	 * setToposcd1realを設定します。
	 * 
	 * @param Toposcd1real
	 *            Toposcd1real
	 */
	public void setToposcd1real(String Toposcd1real) {
		this.Toposcd1real = Toposcd1real;
	}
	

	@Column(name = "Toposcd2real")   
	private String Toposcd2real = null;

	/**
	 * getToposcd2realを取得します。
	 * 
	 * @return Toposcd2real
	 */
	public String getToposcd2real() {
		return Toposcd2real;
	}

	/**
	 * setToposcd2realを設定します。
	 * 
	 * @param Toposcd2real
	 *            Toposcd2real
	 */
	public void setToposcd2real(String Toposcd2real) {
		this.Toposcd2real = Toposcd2real;
	}
	
	@Column(name = "Toposcd3real")   
	private String Toposcd3real = null;

	/**
	 * getToposcd3realを取得します。
	 * 
	 * @return Toposcd3real
	 */
	public String getToposcd3real() {
		return Toposcd3real;
	}

	/**
	 * setToposcd3realを設定します。
	 * 
	 * @param Toposcd3real
	 *            Toposcd3real
	 */
	public void setToposcd3real(String Toposcd3real) {
		this.Toposcd3real = Toposcd3real;
	}	
	
	/**
	 * Kyposcd2real is declared after the Topos columns, so declaration order here does not follow
	 * slot order. Read these fields by name.
	 */
	@Column(name = "Kyposcd2real")   
	private String Kyposcd2real = null;

	/**
	 * getKyposcd2realを取得します。
	 * 
	 * @return Kyposcd2real
	 */
	public String getKyposcd2real() {
		return Kyposcd2real;
	}

	/**
	 * setKyposcd2realを設定します。
	 * 
	 * @param Kyposcd2real
	 *            Kyposcd2real
	 */
	public void setKyposcd2real(String Kyposcd2real) {
		this.Kyposcd2real = Kyposcd2real;
	}
	
	@Column(name = "Rtnposcdreal")   
	private String Rtnposcdreal = null;

	/**
	 * getRtnposcdrealを取得します。
	 * 
	 * @return Rtnposcdreal
	 */
	public String getRtnposcdreal() {
		return Rtnposcdreal;
	}

	/**
	 * setRtnposcdrealを設定します。
	 * 
	 * @param Rtnposcdreal
	 *            Rtnposcdreal
	 */
	public void setRtnposcdreal(String Rtnposcdreal) {
		this.Rtnposcdreal = Rtnposcdreal;
	}
	
	/**
	 * Worknotwin is an ordinary column. Only Workno is the key.
	 */
	@Column(name = "Worknotwin")   
	private String Worknotwin = null;

	/**
	 * Worknotwinを取得します。
	 * 
	 * @return Worknotwin
	 */
	public String getWorknotwin() {
		return Worknotwin;
	}

	/**
	 * Worknotwinを設定します。
	 * 
	 * @param Worknotwin
	 *            Worknotwin
	 */
	public void setWorknotwin(String Worknotwin) {
		this.Worknotwin = Worknotwin;
	}
	
	@Column(name = "Contsep")   
	private String Contsep = null;

	/**
	 * Contsepを取得します。
	 * 
	 * @return Contsep
	 */
	public String getContsep() {
		return Contsep;
	}

	/**
	 * Contsepを設定します。
	 * 
	 * @param Contsep
	 *            Contsep
	 */
	public void setContsep(String Contsep) {
		this.Contsep = Contsep;
	}
	
	
	// 物理テーブル項目終端
	
}
