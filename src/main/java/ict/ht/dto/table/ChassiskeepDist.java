package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * ダミー作業ファイルクラス<br>
 * 
 */
public class ChassiskeepDist {

	/**
	 * GarageMstテーブル名
	 */
	public static final String TABLE = "GarageMst";

	/**
	 * ダミー番号<br>
	 * <br>
	 */
	@Column(name = "DummyNo", pk = true)
	private String dummyNo;

	/**
	 * HT番号<br>
	 * <br>
	 */
	@Column(name = "HtNo", pk = true)
	private String htNo = null;

	/**
	 * @return dummyNo
	 */
	public String getDummyNo() {
		// dummyNo has no initializer, but as an object field it is still null until setDummyNo is
		// called. DummyNo and HtNo together form the key.
		return dummyNo;
	}

	/**
	 * @param dummyNo
	 *            設定する dummyNo。
	 */
	public void setDummyNo(String dummyNo) {
		this.dummyNo = dummyNo;
	}

	/**
	 * @return htNo
	 */
	public String getHtNo() {
		return htNo;
	}

	/**
	 * @param htNo
	 *            設定する htNo。
	 */
	public void setHtNo(String htNo) {
		this.htNo = htNo;
	}
}
