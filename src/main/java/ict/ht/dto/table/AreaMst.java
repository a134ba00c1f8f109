package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * 混載エリアテーブルクラス<br>
 * 
 */
public class AreaMst {

	/**
	 * 混載エリアテーブルのテーブル名
	 */
	public static final String TABLE = "AreaMst";

	/**
	 * Sitencd, Siteneicd and Chiikicd are all marked pk = true, so a row is identified only by the
	 * three values together.
	 */
	@Column(name = "Sitencd", pk = true)
	private String sitencd = null;

	@Column(name = "Siteneicd", pk = true)
	private String siteneicd = null;

	@Column(name = "Chiikicd", pk = true)
	private String chiikicd = null;

	/**
	 * Chiikiryaku is the only column not marked as a key, and it stays null until set.
	 */
	@Column(name = "Chiikiryaku")
	private String chiikiryaku = null;

	/**
	 * @return sitencd を戻します
	 */
	public String getSitencd() {
		return sitencd;
	}

	/**
	 * @param sitencd
	 *            をセットする sitencd
	 */
	public void setSitencd(String sitencd) {
		this.sitencd = sitencd;
	}

	/**
	 * @return siteneicd を戻します
	 */
	public String getSiteneicd() {
		return siteneicd;
	}

	/**
	 * @param siteneicd
	 *            をセットする siteneicd
	 */
	public void setSiteneicd(String siteneicd) {
		this.siteneicd = siteneicd;
	}

	/**
	 * @return chiikicd を戻します
	 */
	public String getChiikicd() {
		return chiikicd;
	}

	/**
	 * @param chiikicd
	 *            をセットする chiikicd
	 */
	public void setChiikicd(String chiikicd) {
		this.chiikicd = chiikicd;
	}

	/**
	 * @return chiikiryaku を戻します
	 */
	public String getChiikiryaku() {
		return chiikiryaku;
	}

	/**
	 * @param chiikiryaku
	 *            をセットする chiikiryaku
	 */
	public void setChiikiryaku(String chiikiryaku) {
		this.chiikiryaku = chiikiryaku;
	}

}
