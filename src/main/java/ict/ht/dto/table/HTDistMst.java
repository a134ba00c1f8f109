package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * HTダミーマスタークラス<br>
 * 
 */
public class HTDistMst {

	/**
	 * HTDistMstテーブル名
	 */
	public static final String TABLE = "HTDistMst";

	/**
	 * 開始値<br>
	 * <br>
	 */
	@Column(name = "AtStart")
	private String AtStart;

	/**
	 * ＨＨＴ番<br>
	 * <br>
	 */
	@Column(name = "Htno", pk = true)
	private String Htno = null;

	/**
	 * 終了値<br>
	 * <br>
	 */
	@Column(name = "AtEnd")
	private String AtEnd = null;

	/**
	 * @return htno を戻します。
	 */
	public String getHtno() {
		// Htno is the only column marked pk = true. AtStart and AtEnd are plain columns.
		return Htno;
	}

	/**
	 * @param htno
	 *            設定する htno。
	 */
	public void setHtno(String htno) {
		Htno = htno;
	}

	

	/**
	 * @return atStart を戻します。
	 */
	public String getAtStart() {
		// AtStart and AtEnd are Strings here, while DriveDist maps columns of the same names to
		// Integer. Convert explicitly when moving values between the two classes.
		return AtStart;
	}

	/**
	 * @param atStart
	 *            設定する atStart。
	 */
	public void setAtStart(String atStart) {
		AtStart = atStart;
	}
	
	/**
	 * @return atEnd を戻します。
	 */
	public String getAtEnd() {
		return AtEnd;
	}

	/**
	 * @param atEnd
	 *            設定する atEnd。
	 */
	public void setAtEnd(String atEnd) {
		AtEnd = atEnd;
	}
}
