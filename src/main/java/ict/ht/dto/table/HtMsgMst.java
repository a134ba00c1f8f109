package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * HTメッセージマスタクラス<br>
 * 
 */
public class HtMsgMst {
	/**
	 * HTメッセージマスタテーブルのテーブル名
	 */
	public static final String TABLE = "HTMessageMst";

	/**
	 * InsWorkDate is kept as a String and is not part of the key. No date format is checked when
	 * it is set.
	 */
	@Column(name = "InsWorkDate")
	private String insWorkDate;

	/**
	 * Msgcd and Sitencd are both marked pk = true, so one message code can carry a separate Msg
	 * for each Sitencd.
	 */
	@Column(name = "Msgcd", pk = true)
	private String Msgcd = null;

	@Column(name = "Sitencd", pk = true)
	private String Sitencd = null;

	@Column(name = "Msg")
	private String Msg = null;

	/**
	 * @return msgcd を戻します。
	 */
	public String getMsgcd() {
		return Msgcd;
	}

	/**
	 * @param msgcd
	 *            設定する msgcd。
	 */
	public void setMsgcd(String msgcd) {
		Msgcd = msgcd;
	}

	/**
	 * @return sitencd を戻します。
	 */
	public String getSitencd() {
		return Sitencd;
	}

	/**
	 * @param sitencd
	 *            設定する sitencd。
	 */
	public void setSitencd(String sitencd) {
		Sitencd = sitencd;
	}

	/**
	 * @return msg を戻します。
	 */
	public String getMsg() {
		return Msg;
	}

	/**
	 * @param msg
	 *            設定する msg。
	 */
	public void setMsg(String msg) {
		Msg = msg;
	}

	/**
	 * @return insWorkDate を戻します。
	 */
	public String getInsWorkDate() {
		return insWorkDate;
	}

	/**
	 * @param insWorkDate
	 *            設定する insWorkDate。
	 */
	public void setInsWorkDate(String insWorkDate) {
		this.insWorkDate = insWorkDate;
	}
}
