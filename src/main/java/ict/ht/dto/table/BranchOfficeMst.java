package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * 支店マスターテーブルクラス<br>
 * 
 */
public class BranchOfficeMst {
	/**
	 * 支店マスターテーブルのテーブル名
	 */
	public static final String TABLE = "BranchOfficeMst";

	/**
	 * Four columns are marked pk = true: Siteneicd, Sitencd, Sitenid and Daihyositencd. They form
	 * a composite key in that declared order, which differs from AreaMst, where Sitencd comes
	 * first.
	 */
	@Column(name = "Siteneicd", pk = true)
	private String Siteneicd = null;

	@Column(name = "Sitencd", pk = true)
	private String Sitencd = null;

	@Column(name = "Sitenid", pk = true)
	private String Sitenid = null;

	@Column(name = "Daihyositencd", pk = true)
	private String Daihyositencd = null;

	@Column(name = "HTUseflg")
	private String HTUseflg = null;

	@Column(name = "HTSitenabbr")
	private String HTSitenabbr = null;

	/**
	 * HTDisporder is held as a String, so comparing two values with compareTo is textual: "10"
	 * orders before "9" unless the values are padded to the same width.
	 */
	@Column(name = "HTDisporder")
	private String HTDisporder = null;

	@Column(name = "Siteneinm")
	private String Siteneinm = null;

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
		// Fields here start with a capital letter, so setters assign without "this." because the
		// parameter name differs from the field only in case.
		Siteneicd = siteneicd;
	}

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
	 * @return sitenid を戻します
	 */
	public String getSitenid() {
		return Sitenid;
	}

	/**
	 * @param sitenid
	 *            セットする sitenid
	 */
	public void setSitenid(String sitenid) {
		Sitenid = sitenid;
	}

	/**
	 * @return daihyositencd を戻します
	 */
	public String getDaihyositencd() {
		return Daihyositencd;
	}

	/**
	 * @param daihyositencd
	 *            セットする daihyositencd
	 */
	public void setDaihyositencd(String daihyositencd) {
		Daihyositencd = daihyositencd;
	}

	/**
	 * @return hTUseflg を戻します
	 */
	public String getHTUseflg() {
		return HTUseflg;
	}

	/**
	 * @param useflg
	 *            セットする hTUseflg
	 */
	public void setHTUseflg(String useflg) {
		HTUseflg = useflg;
	}

	/**
	 * @return hTSitenabbr を戻します
	 */
	public String getHTSitenabbr() {
		return HTSitenabbr;
	}

	/**
	 * @param sitenabbr
	 *            セットする hTSitenabbr
	 */
	public void setHTSitenabbr(String sitenabbr) {
		HTSitenabbr = sitenabbr;
	}

	/**
	 * @return hTDisporder を戻します
	 */
	public String getHTDisporder() {
		return HTDisporder;
	}

	/**
	 * @param disporder
	 *            セットする hTDisporder
	 */
	public void setHTDisporder(String disporder) {
		HTDisporder = disporder;
	}

	/**
	 * @return siteneinm
	 */
	public String getSiteneinm() {
		return Siteneinm;
	}

	/**
	 * @param siteneinm
	 *            siteneinm を設定
	 */
	public void setSiteneinm(String siteneinm) {
		Siteneinm = siteneinm;
	}

}
