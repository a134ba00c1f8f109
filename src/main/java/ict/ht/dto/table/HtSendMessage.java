package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * HT送信メッセージテーブルクラス<br>
 * 
 */
public class HtSendMessage {
	/**
	 * HT送信メッセージテーブルのテーブル名
	 */
	public static final String TABLE = "HtSendMessage";

	/**
	 * No column in this class is marked pk = true, unlike HtMsgMst. Nothing here makes Htno, Msgcd
	 * and Sitencd unique across rows.
	 */
	@Column(name = "InsWorkDate")
	private String insWorkDate;

	@Column(name = "Htno")
	private String Htno = null;

	@Column(name = "Msgcd")
	private String Msgcd = null;

	@Column(name = "Sitencd")
	private String Sitencd = null;

	@Column(name = "Msg")
	private String Msg = null;

	/**
	 * @return htno を戻します。
	 */
	public String getHtno() {
		// Htno is a String and stays null until set. HeadStatus and HTDistMst use the same column
		// name.
		return Htno;
	}

	/**
	 * @param htno 設定する htno。
	 */
	public void setHtno(String htno) {
		Htno = htno;
	}

	/**
	 * @return msgcd を戻します。
	 */
	public String getMsgcd() {
		return Msgcd;
	}

	/**
	 * @param msgcd 設定する msgcd。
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
	 * @param sitencd 設定する sitencd。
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
	 * @param msg 設定する msg。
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
	 * @param insWorkDate 設定する insWorkDate。
	 */
	public void setInsWorkDate(String insWorkDate) {
		this.insWorkDate = insWorkDate;
	}
}
