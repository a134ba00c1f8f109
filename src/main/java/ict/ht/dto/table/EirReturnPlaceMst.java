package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * EIR返却地マスタークラス<br>
 * 
 */
public class EirReturnPlaceMst {
	/**
	 * ＥＩＲ返却場所マスターテーブルのテーブル名
	 */
	public static final String TABLE = "EIRReturnPositionMst";

	/**
	 * Rows live in the table named by TABLE, EIRReturnPositionMst, not one named after the class.
	 * The key has four parts: Sitencd, Siteneicd, Rtnposcd and the later-declared Chiikicd.
	 * Rtnposnm, EIRFlg and Rtnposgrp are plain columns.
	 */
	@Column(name = "Sitencd", pk = true)
	private String Sitencd = null;

	@Column(name = "Siteneicd", pk = true)
	private String Siteneicd = null;

	@Column(name = "Rtnposcd", pk = true)
	private String Rtnposcd = null;

	@Column(name = "Rtnposnm")
	private String Rtnposnm = null;

	@Column(name = "Chiikicd", pk = true)
	private String Chiikicd = null;

	@Column(name = "EIRFlg")
	private String EIRFlg = null;

	@Column(name = "Rtnposgrp")
	private String Rtnposgrp = null;

	/**
	 * @return sitencd を戻します
	 */
	public String getSitencd() {
		return Sitencd;
	}

	/**
	 * @param sitencd
	 *            セットする sitencd
	 */
	public void setSitencd(String sitencd) {
		Sitencd = sitencd;
	}

	/**
	 * @return siteneicd を戻します
	 */
	public String getSiteneicd() {
		return Siteneicd;
	}

	/**
	 * @param siteneicd
	 *            セットする siteneicd
	 */
	public void setSiteneicd(String siteneicd) {
		Siteneicd = siteneicd;
	}

	/**
	 * @return rtnposcd を戻します
	 */
	public String getRtnposcd() {
		return Rtnposcd;
	}

	/**
	 * @param rtnposcd
	 *            セットする rtnposcd
	 */
	public void setRtnposcd(String rtnposcd) {
		Rtnposcd = rtnposcd;
	}

	/**
	 * @return rtnposnm を戻します
	 */
	public String getRtnposnm() {
		return Rtnposnm;
	}

	/**
	 * @param rtnposnm
	 *            セットする rtnposnm
	 */
	public void setRtnposnm(String rtnposnm) {
		Rtnposnm = rtnposnm;
	}

	/**
	 * @return chiikicd を戻します
	 */
	public String getChiikicd() {
		return Chiikicd;
	}

	/**
	 * @param chiikicd
	 *            セットする chiikicd
	 */
	public void setChiikicd(String chiikicd) {
		Chiikicd = chiikicd;
	}

	/**
	 * @return eIRFlg を戻します
	 */
	public String getEIRFlg() {
		return EIRFlg;
	}

	/**
	 * @param eirFlg
	 *            セットする eIRFlg
	 */
	public void setEIRFlg(String eirFlg) {
		// The accessors are getEIRFlg and setEIRFlg. Because the first two letters are capitals,
		// the JavaBeans property name stays EIRFlg, not eIRFlg.
		EIRFlg = eirFlg;
	}

	/**
	 * @return rtnposgrp を戻します。
	 */
	public String getRtnposgrp() {
		return Rtnposgrp;
	}

	/**
	 * @param rtnposgrp
	 *            設定する rtnposgrp。
	 */
	public void setRtnposgrp(String rtnposgrp) {
		Rtnposgrp = rtnposgrp;
	}

}
