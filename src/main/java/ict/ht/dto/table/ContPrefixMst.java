package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * コンテナ前辞マスタークラス<br>
 * 
 */
public class ContPrefixMst {

	/**
	 * コンテナ前辞マスターのテーブル名
	 */
	public static final String TABLE = "ContPrefixMst";

	@Column(name = "Prefix", pk = true)
	private String prefix = null;

	/**
	 * @return prefix を戻します。
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @param prefix 設定する prefix。
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

}
