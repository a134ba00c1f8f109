package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * ダミー作業ファイルクラス<br>
 * 
 */
public class DriveDist {

	/**
	 * DriveDistテーブル名
	 */
	public static final String TABLE = "DriveDist";

	/**
	 * ダミー文字<br>
	 * <br>
	 */
	@Column(name = "DummyChar", pk = true)
	private String dummyChar = null;

	/**
	 * 車両番号<br>
	 * <br>
	 */
	@Column(name = "TruckNo")
	private String truckNo = null;

	/**
	 * 開始値<br>
	 * <br>
	 */
	@Column(name = "AtStart")
	private Integer atStart = null;

	/**
	 * 終了値<br>
	 * <br>
	 */
	@Column(name = "AtEnd")
	private Integer atEnd = null;

	/**
	 * @return dummyChar を戻します。
	 */
	public String getDummyChar() {
		// DummyChar is the only column marked pk = true. TruckNo, AtStart and AtEnd are plain
		// columns.
		return dummyChar;
	}

	/**
	 * @param dummyChar
	 *            設定する dummyChar。
	 */
	public void setDummyChar(String dummyChar) {
		this.dummyChar = dummyChar;
	}

	/**
	 * @return truckNo を戻します。
	 */
	public String getTruckNo() {
		return truckNo;
	}

	/**
	 * @param truckNo
	 *            設定する truckNo。
	 */
	public void setTruckNo(String truckNo) {
		this.truckNo = truckNo;
	}

	/**
	 * @return atStart を戻します。
	 */
	public Integer getAtStart() {
		// Returns an Integer that stays null until set. Unboxing it, as in int s = getAtStart(),
		// throws NullPointerException when it is null, and so does the same with getAtEnd.
		return atStart;
	}

	/**
	 * @param atStart
	 *            設定する atStart。
	 */
	public void setAtStart(Integer atStart) {
		this.atStart = atStart;
	}

	/**
	 * @return atEnd を戻します。
	 */
	public Integer getAtEnd() {
		return atEnd;
	}

	/**
	 * @param atEnd
	 *            設定する atEnd。
	 */
	public void setAtEnd(Integer atEnd) {
		this.atEnd = atEnd;
	}
}
