/*
 * Maps one row of the RefuelingPosMst table to a bean: the TABLE constant names the table, and
 * each String field's Column annotation names its column. Sitencd, Siteneicd and Refuelingposcd
 * are all flagged pk, so together they make up the key, and Refuelingposnm is the only non-key
 * column.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

public class RefuelingPosMst {

	// 物理テーブル名
	public static final String TABLE = "RefuelingPosMst";

	// サイトコード-------------------------------------------------------------------
	@Column(name = "Sitencd", pk = true)
	private String Sitencd = null;

	/**
	 * Sitencdを取得します。
	 * @return Sitencd
	 */
	public String getSitencd() {
		// Every field starts as null, so a getter returns null until its setter has been called.
		return Sitencd;
	}

	/**
	 * Sitencdを設定します。
	 * @param Sitencd Sitencd
	 */
	public void setSitencd(String Sitencd) {
		this.Sitencd = Sitencd;
	}

	// SiteEIコード-------------------------------------------------------------------
	@Column(name = "Siteneicd", pk = true)
	private String Siteneicd = null;

	/**
	 * Siteneicdを取得します。
	 * @return Siteneicd
	 */
	public String getSiteneicd() {
		return Siteneicd;
	}

	/**
	 * Siteneicdを設定します。
	 * @param Siteneicd Siteneicd
	 */
	public void setSiteneicd(String Siteneicd) {
		this.Siteneicd = Siteneicd;
	}
	
	// 給油場所コード-------------------------------------------------------------------
	@Column(name = "Refuelingposcd", pk = true)
	private String Refuelingposcd = null;
	
	/**
	 * Refuelingposcdを取得します。
	 * @return Refuelingposcd
	 */
	public String getRefuelingposcd() {
		return Refuelingposcd;
	}
	
	/**
	 * Refuelingposcdを設定します。
	 * @param Refuelingposcd
	 */
	public void setRefuelingposcd(String Refuelingposcd) {
		// The setter neither trims nor checks its value, so a key part set to null or empty is
		// kept as given.
		this.Refuelingposcd = Refuelingposcd;
	}
	
	// 給油場所名-------------------------------------------------------------------
	@Column(name = "Refuelingposnm")
	private String Refuelingposnm = null;
	
	/**
	 * Refuelingposnmを取得します。
	 * @return Refuelingposnm
	 */
	public String getRefuelingposnm() {
		return Refuelingposnm;
	}
	
	/**
	 * Refuelingposnmを設定します。
	 * @param Refuelingposnm
	 */
	public void setRefuelingposnm(String Refuelingposnm) {
		this.Refuelingposnm = Refuelingposnm;
	}
	
	
	
	

	// 物理テーブル項目終端
	// -------------------------------------------------------------------

}
