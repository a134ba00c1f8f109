package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * ヘッダー状態テーブルクラス<br>
 * 
 */
public class HeadStatus {
	/**
	 * ヘッダー状態テーブルテーブル名
	 */
	public static final String TABLE = "HeadStatus";

	@Column(name = "AfterBeginWork")
	private String AfterBeginWork;

	/**
	 * Htno is the only column marked pk = true, so one row is kept per Htno. Siteneicd and Sitencd
	 * further down are plain columns here, unlike in the master tables.
	 */
	@Column(name = "Htno", pk = true)
	private String Htno = null;

	@Column(name = "Radiono")
	private String Radiono = null;

	@Column(name = "Truckno")
	private String Truckno = null;

	@Column(name = "SelectedWork")
	private String SelectedWork = null;

	@Column(name = "Workno")
	private String Workno = null;

	@Column(name = "Placeflg")
	private String Placeflg = null;

	@Column(name = "Placestat")
	private String Placestat = null;

	/**
	 * Workno2, Placeflg2 and Placestat2 are a second set of the same three columns as Workno,
	 * Placeflg and Placestat. They are read and written independently of the first set.
	 */
	@Column(name = "Workno2")
	private String Workno2 = null;

	@Column(name = "Placeflg2")
	private String Placeflg2 = null;

	@Column(name = "Placestat2")
	private String Placestat2 = null;

	@Column(name = "Chassisnoprefix")
	private String Chassisnoprefix = null;

	@Column(name = "Chassisno")
	private String Chassisno = null;

	@Column(name = "Chassissize")
	private String Chassissize = null;

	@Column(name = "Chassiskindcd")
	private String Chassiskindcd = null;

	@Column(name = "Containerno")
	private String Containerno = null;

	@Column(name = "DefDriver")
	private String DefDriver = null;

	@Column(name = "Detachchassisno")
	private String Detachchassisno = null;

	@Column(name = "Detachchassispos")
	private String Detachchassispos = null;

	@Column(name = "Detachlane")
	private String Detachlane = null;

	/**
	 * Every version column below is a String. Compare versions with equals, because compareTo is
	 * textual and orders "10" before "9".
	 */
	@Column(name = "Chakeepmstver")
	private String Chakeepmstver = null;

	@Column(name = "Ermstver")
	private String Ermstver = null;

	@Column(name = "Chiikimstver")
	private String Chiikimstver = null;

	@Column(name = "HTMsgmstver")
	private String HTMsgmstver = null;

	@Column(name = "Refuelmstver")
	private String Refuelmstver = null;

	@Column(name = "Siteninfover")
	private String Siteninfover = null;

	@Column(name = "Prefixver")
	private String Prefixver = null;

	@Column(name = "Siteneicd")
	private String Siteneicd = null;

	@Column(name = "Keepposcd")
	private String Keepposcd = null;

	@Column(name = "Keepposnm")
	private String Keepposnm = null;

	@Column(name = "ChassisChecked")
	private String ChassisChecked = null;

	/**
	 * Flag and kbn columns are plain Strings. No allowed values are checked here, so whatever text
	 * is set, including null, is stored and returned unchanged.
	 */
	@Column(name = "Dblworkflg")
	private String Dblworkflg = null;

	@Column(name = "Distanceinputflg")
	private String Distanceinputflg = null;

	@Column(name = "ConnectedStatus")
	private String ConnectedStatus = null;

	@Column(name = "RestingFlg")
	private String RestingFlg = null;

	@Column(name = "Sitennm")
	private String Sitennm = null;

	@Column(name = "Sitencd")
	private String Sitencd = null;

	@Column(name = "Labeluppos")
	private String Labeluppos = null;

	@Column(name = "Labelkypos")
	private String Labelkypos = null;

	@Column(name = "Labelrtnpos")
	private String Labelrtnpos = null;

	@Column(name = "Labeltopos")
	private String Labeltopos = null;

	@Column(name = "Jykind")
	private String Jykind = null;

	@Column(name = "Chacheckkbn")
	private String Chacheckkbn = null;

	@Column(name = "Distanceinputkbn")
	private String Distanceinputkbn = null;

	/**
	 * @return htno を戻します
	 */
	public String getHtno() {
		// Fields here start with a capital letter, so setters assign without "this." because the
		// parameter name differs from the field only in case.
		return Htno;
	}

	/**
	 * @param htno
	 *            セットする htno
	 */
	public void setHtno(String htno) {
		Htno = htno;
	}

	/**
	 * @return radiono を戻します
	 */
	public String getRadiono() {
		return Radiono;
	}

	/**
	 * @param radiono
	 *            セットする radiono
	 */
	public void setRadiono(String radiono) {
		Radiono = radiono;
	}

	/**
	 * @return truckno を戻します
	 */
	public String getTruckno() {
		return Truckno;
	}

	/**
	 * @param truckno
	 *            セットする truckno
	 */
	public void setTruckno(String truckno) {
		Truckno = truckno;
	}

	/**
	 * @return selectedWork を戻します
	 */
	public String getSelectedWork() {
		return SelectedWork;
	}

	/**
	 * @param selectedWork
	 *            セットする selectedWork
	 */
	public void setSelectedWork(String selectedWork) {
		SelectedWork = selectedWork;
	}

	/**
	 * @return defDriver を戻します
	 */
	public String getDefDriver() {
		return DefDriver;
	}

	/**
	 * @param defDriver
	 *            セットする defDriver
	 */
	public void setDefDriver(String defDriver) {
		DefDriver = defDriver;
	}

	/**
	 * @return workno を戻します
	 */
	public String getWorkno() {
		return Workno;
	}

	/**
	 * @param workno
	 *            セットする workno
	 */
	public void setWorkno(String workno) {
		Workno = workno;
	}

	/**
	 * @return placeflg を戻します
	 */
	public String getPlaceflg() {
		return Placeflg;
	}

	/**
	 * @param placeflg
	 *            セットする placeflg
	 */
	public void setPlaceflg(String placeflg) {
		Placeflg = placeflg;
	}

	/**
	 * @return placestat を戻します
	 */
	public String getPlacestat() {
		// Only this getter trims. Values read through it lose leading and trailing characters up
		// to U+0020, so "01  " comes back as "01". A full-width space (U+3000) is not removed by
		// trim.
		if (Placestat != null) {
			return Placestat.trim();
		} else {
			// A null Placestat is returned as null, so callers still need a null check before
			// calling methods on the result.
			return Placestat;
		}
	}

	/**
	 * @param placestat
	 *            セットする placestat
	 */
	public void setPlacestat(String placestat) {
		// Stores the value untrimmed, so the field may hold trailing spaces even though
		// getPlacestat never returns them.
		Placestat = placestat;
	}

	/**
	 * @return workno2
	 */
	public String getWorkno2() {
		return Workno2;
	}

	/**
	 * @param workno2
	 *            workno2 を設定
	 */
	public void setWorkno2(String workno2) {
		Workno2 = workno2;
	}

	/**
	 * @return placeflg2
	 */
	public String getPlaceflg2() {
		return Placeflg2;
	}

	/**
	 * @param placeflg2
	 *            placeflg2 を設定
	 */
	public void setPlaceflg2(String placeflg2) {
		Placeflg2 = placeflg2;
	}

	/**
	 * @return placestat2
	 */
	public String getPlacestat2() {
		// Unlike getPlacestat, this returns the value exactly as stored, padding included. Trim
		// both sides before comparing Placestat2 with Placestat.
		return Placestat2;
	}

	/**
	 * @param placestat2
	 *            placestat2 を設定
	 */
	public void setPlacestat2(String placestat2) {
		Placestat2 = placestat2;
	}

	/**
	 * @return chassisnoprefix
	 */
	public String getChassisnoprefix() {
		return Chassisnoprefix;
	}

	/**
	 * @param chassisnoprefix
	 *            chassisnoprefix を設定
	 */
	public void setChassisnoprefix(String chassisnoprefix) {
		Chassisnoprefix = chassisnoprefix;
	}

	/**
	 * @return chassisno
	 */
	public String getChassisno() {
		return Chassisno;
	}

	/**
	 * @param chassisno
	 *            chassisno を設定
	 */
	public void setChassisno(String chassisno) {
		Chassisno = chassisno;
	}

	/**
	 * @return chassissize
	 */
	public String getChassissize() {
		return Chassissize;
	}

	/**
	 * @param chassissize
	 *            chassissize を設定
	 */
	public void setChassissize(String chassissize) {
		Chassissize = chassissize;
	}

	/**
	 * @return chassiskindcd
	 */
	public String getChassiskindcd() {
		return Chassiskindcd;
	}

	/**
	 * @param chassiskindcd
	 *            chassiskindcd を設定
	 */
	public void setChassiskindcd(String chassiskindcd) {
		Chassiskindcd = chassiskindcd;
	}

	/**
	 * @return containerno
	 */
	public String getContainerno() {
		return Containerno;
	}

	/**
	 * @param containerno
	 *            containerno を設定
	 */
	public void setContainerno(String containerno) {
		Containerno = containerno;
	}

	/**
	 * @return detachchassisno
	 */
	public String getDetachchassisno() {
		return Detachchassisno;
	}

	/**
	 * @param detachchassisno
	 *            detachchassisno を設定
	 */
	public void setDetachchassisno(String detachchassisno) {
		Detachchassisno = detachchassisno;
	}

	/**
	 * @return detachchassispos
	 */
	public String getDetachchassispos() {
		return Detachchassispos;
	}

	/**
	 * @param detachchassispos
	 *            detachchassispos を設定
	 */
	public void setDetachchassispos(String detachchassispos) {
		Detachchassispos = detachchassispos;
	}

	/**
	 * @return detachlane
	 */
	public String getDetachlane() {
		return Detachlane;
	}

	/**
	 * @param detachlane
	 *            detachlane を設定
	 */
	public void setDetachlane(String detachlane) {
		Detachlane = detachlane;
	}

	/**
	 * @return chakeepmstver
	 */
	public String getChakeepmstver() {
		return Chakeepmstver;
	}

	/**
	 * @param chakeepmstver
	 *            chakeepmstver を設定
	 */
	public void setChakeepmstver(String chakeepmstver) {
		Chakeepmstver = chakeepmstver;
	}

	/**
	 * @return ermstver
	 */
	public String getErmstver() {
		return Ermstver;
	}

	/**
	 * @param ermstver
	 *            ermstver を設定
	 */
	public void setErmstver(String ermstver) {
		Ermstver = ermstver;
	}

	/**
	 * @return chiikimstver
	 */
	public String getChiikimstver() {
		return Chiikimstver;
	}

	/**
	 * @param chiikimstver
	 *            chiikimstver を設定
	 */
	public void setChiikimstver(String chiikimstver) {
		Chiikimstver = chiikimstver;
	}

	/**
	 * @return hTMsgmstver を戻します。
	 */
	public String getHTMsgmstver() {
		// With two leading capitals, the JavaBeans property name for getHTMsgmstver stays
		// HTMsgmstver.
		return HTMsgmstver;
	}

	/**
	 * @param msgmstver
	 *            設定する hTMsgmstver。
	 */
	public void setHTMsgmstver(String msgmstver) {
		HTMsgmstver = msgmstver;
	}

	/**
	 * @return refuelmstver
	 */
	public String getRefuelmstver() {
		return Refuelmstver;
	}

	/**
	 * @param refuelmstver
	 *            refuelmstver を設定
	 */
	public void setRefuelmstver(String refuelmstver) {
		Refuelmstver = refuelmstver;
	}

	/**
	 * @return siteninfover
	 */
	public String getSiteninfover() {
		return Siteninfover;
	}

	/**
	 * @param siteninfover
	 *            siteninfover を設定
	 */
	public void setSiteninfover(String siteninfover) {
		Siteninfover = siteninfover;
	}

	/**
	 * @return prefixver
	 */
	public String getPrefixver() {
		return Prefixver;
	}

	/**
	 * @param prefixver
	 *            prefixver を設定
	 */
	public void setPrefixver(String prefixver) {
		Prefixver = prefixver;
	}

	/**
	 * @return siteneicd
	 */
	public String getSiteneicd() {
		return Siteneicd;
	}

	/**
	 * @param siteneicd
	 *            siteneicd を設定
	 */
	public void setSiteneicd(String siteneicd) {
		Siteneicd = siteneicd;
	}

	/**
	 * @return sitennm
	 */
	public String getSitennm() {
		return Sitennm;
	}

	/**
	 * @param sitennm
	 *            sitennm を設定
	 */
	public void setSitennm(String sitennm) {
		Sitennm = sitennm;
	}

	/**
	 * @return keepposcd
	 */
	public String getKeepposcd() {
		return Keepposcd;
	}

	/**
	 * @param keepposcd
	 *            keepposcd を設定
	 */
	public void setKeepposcd(String keepposcd) {
		Keepposcd = keepposcd;
	}

	/**
	 * @return keepposnm
	 */
	public String getKeepposnm() {
		return Keepposnm;
	}

	/**
	 * @param keepposnm
	 *            keepposnm を設定
	 */
	public void setKeepposnm(String keepposnm) {
		Keepposnm = keepposnm;
	}

	/**
	 * @return chassisChecked
	 */
	public String getChassisChecked() {
		return ChassisChecked;
	}

	/**
	 * @param chassisChecked
	 *            chassisChecked を設定
	 */
	public void setChassisChecked(String chassisChecked) {
		ChassisChecked = chassisChecked;
	}

	/**
	 * @return dblworkflg
	 */
	public String getDblworkflg() {
		return Dblworkflg;
	}

	/**
	 * @param dblworkflg
	 *            dblworkflg を設定
	 */
	public void setDblworkflg(String dblworkflg) {
		Dblworkflg = dblworkflg;
	}

	/**
	 * @return distanceinputflg
	 */
	public String getDistanceinputflg() {
		return Distanceinputflg;
	}

	/**
	 * @param distanceinputflg
	 *            distanceinputflg を設定
	 */
	public void setDistanceinputflg(String distanceinputflg) {
		Distanceinputflg = distanceinputflg;
	}

	/**
	 * @return connectedStatus
	 */
	public String getConnectedStatus() {
		return ConnectedStatus;
	}

	/**
	 * @param connectedStatus
	 *            connectedStatus を設定
	 */
	public void setConnectedStatus(String connectedStatus) {
		ConnectedStatus = connectedStatus;
	}

	/**
	 * @return restingFlg
	 */
	public String getRestingFlg() {
		return RestingFlg;
	}

	/**
	 * @param restingFlg
	 *            restingFlg を設定
	 */
	public void setRestingFlg(String restingFlg) {
		RestingFlg = restingFlg;
	}

	/**
	 * @return sitencd を戻します。
	 */
	public String getSitencd() {
		return Sitencd;
	}

	/**
	 * @param sitencd 設定する sitencd。
	 */
	public void setSitencd(String sitencd) {
		Sitencd = sitencd;
	}

	/**
	 * @return labeluppos を戻します。
	 */
	public String getLabeluppos() {
		return Labeluppos;
	}

	/**
	 * @param labeluppos 設定する labeluppos。
	 */
	public void setLabeluppos(String labeluppos) {
		Labeluppos = labeluppos;
	}

	/**
	 * @return labeltopos を戻します。
	 */
	public String getLabeltopos() {
		return Labeltopos;
	}

	/**
	 * @param labeltopos 設定する labeltopos。
	 */
	public void setLabeltopos(String labeltopos) {
		Labeltopos = labeltopos;
	}

	/**
	 * @return labelkypos を戻します。
	 */
	public String getLabelkypos() {
		return Labelkypos;
	}

	/**
	 * @param labelkypos 設定する labelkypos。
	 */
	public void setLabelkypos(String labelkypos) {
		Labelkypos = labelkypos;
	}

	/**
	 * @return labelrtnpos を戻します。
	 */
	public String getLabelrtnpos() {
		return Labelrtnpos;
	}

	/**
	 * @param labelrtnpos 設定する labelrtnpos。
	 */
	public void setLabelrtnpos(String labelrtnpos) {
		Labelrtnpos = labelrtnpos;
	}

	/**
	 * @return jykind を戻します。
	 */
	public String getJykind() {
		return Jykind;
	}

	/**
	 * @param jykind 設定する jykind。
	 */
	public void setJykind(String jykind) {
		Jykind = jykind;
	}

	/**
	 * @return chacheckkbn を戻します。
	 */
	public String getChacheckkbn() {
		return Chacheckkbn;
	}

	/**
	 * @param chacheckkbn 設定する chacheckkbn。
	 */
	public void setChacheckkbn(String chacheckkbn) {
		Chacheckkbn = chacheckkbn;
	}

	/**
	 * @return distanceinputkbn を戻します。
	 */
	public String getDistanceinputkbn() {
		return Distanceinputkbn;
	}

	/**
	 * @param distanceinputkbn 設定する distanceinputkbn。
	 */
	public void setDistanceinputkbn(String distanceinputkbn) {
		Distanceinputkbn = distanceinputkbn;
	}

}
