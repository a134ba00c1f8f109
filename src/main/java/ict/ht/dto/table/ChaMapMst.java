package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * 伝送時シャーシ変換マスタークラス<br>
 * 
 */
public class ChaMapMst {
	/**
	 * 伝送時シャーシ変換マスターテーブルのテーブル名
	 */
	public static final String TABLE = "ChaMapMst";

	/**
	 * SitenEiCd and ChMapCd are both marked pk = true and form the key together. ChMapNm is the
	 * only non-key column. These column names are mixed case, as SitenEiCd rather than Siteneicd.
	 */
	@Column(name = "SitenEiCd", pk = true)
	private String sitenEiCd = null;

	@Column(name = "ChMapCd", pk = true)
	private String chMapCd = null;

	@Column(name = "ChMapNm")
	private String chMapNm = null;


	/**
	 * @return sitenEiCd を戻します。
	 */
	public String getSitenEiCd() {
		return sitenEiCd;
	}

	/**
	 * @param sitenEiCd 設定する sitenEiCd。
	 */
	public void setSitenEiCd(String sitenEiCd) {
		this.sitenEiCd = sitenEiCd;
	}

	/**
	 * @return chMapCd を戻します。
	 */
	public String getChMapCd() {
		return chMapCd;
	}

	/**
	 * @param chMapCd 設定する chMapCd。
	 */
	public void setChMapCd(String chMapCd) {
		this.chMapCd = chMapCd;
	}

	/**
	 * @return chMapNm を戻します。
	 */
	public String getChMapNm() {
		return chMapNm;
	}

	/**
	 * @param chMapNm 設定する chMapNm。
	 */
	public void setChMapNm(String chMapNm) {
		this.chMapNm = chMapNm;
	}

}
