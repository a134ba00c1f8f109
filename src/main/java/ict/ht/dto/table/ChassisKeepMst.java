package ict.ht.dto.table;

import ict.core.dto.table.Column;

import java.io.Serializable;

/**
 * 
 * シャーシキープマスタークラス<br>
 * 
 */
public class ChassisKeepMst implements Serializable {

	/**
	 * Keep this serialVersionUID fixed across compatible field changes. Changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5825649609421945811L;

	/**
	 * シャーシキープマスターのテーブル名
	 */
	public static final String TABLE = "ChassiskeepMst";

	@Column(name = "Sitencd", pk = true)
	private String sitencd = null;

	@Column(name = "Siteneicd", pk = true)
	private String siteneicd = null;

	@Column(name = "Keepposcd", pk = true)
	private String keepposcd = null;

	@Column(name = "Keepposnm")
	private String keepposnm = null;

	/**
	 * Chiikicd is declared last but is also marked pk = true, so the key has four parts: Sitencd,
	 * Siteneicd, Keepposcd and Chiikicd. Keepposnm is the only non-key column.
	 */
	@Column(name = "Chiikicd", pk = true)
	private String chiikicd = null;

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
	 * @return keepposcd を戻します
	 */
	public String getKeepposcd() {
		return keepposcd;
	}

	/**
	 * @param keepposcd
	 *            をセットする keepposcd
	 */
	public void setKeepposcd(String keepposcd) {
		this.keepposcd = keepposcd;
	}

	/**
	 * @return keepposnm を戻します
	 */
	public String getKeepposnm() {
		return keepposnm;
	}

	/**
	 * @param keepposnm
	 *            をセットする keepposnm
	 */
	public void setKeepposnm(String keepposnm) {
		this.keepposnm = keepposnm;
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

}
