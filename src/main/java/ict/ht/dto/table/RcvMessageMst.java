package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * Bean for RcvMessageMst. The key is RcvDataTime and SeqNo together; Htno is not part of it.
 */
public class RcvMessageMst {
	
	// 物理テーブル名
	public static final String TABLE = "RcvMessageMst";
	
	// 電文テーブル
	
	@Column(name = "Htno")   //ハンディーターミナル番号
	private String tno;
	
	/**
	 * RcvDataTime is kept as text. No date format is checked here.
	 */
	@Column(name = "RcvDataTime", pk = true)   //受信データ日時
	private String rcvDataTime = null;

	/**
	 * seqNo is an Integer, so unlike an int it can be null. The key stays incomplete until it is
	 * set.
	 */
	@Column(name = "SeqNo", pk = true)   //シーケンス番号
	private Integer seqNo = null;
 
	@Column(name = "Msg")   //メッセージ
	private String msg = null;
	 

	@Column(name = "InsWorkDate")   //登録日時
	private String insWorkDate = null;
	
	// 受信データ日時
	/**
	 * rcvDataTimeを取得します。
	 * @return rcvDataTime
	 */
	public String getRcvDataTime() {
		return rcvDataTime;
	}
	/**
	 * rcvDataTimeを設定します。
	 * @param rcvDateTime
	 */
	public void setRcvDataTime(String rcvDateTime) {
		this.rcvDataTime = rcvDateTime;
	}

	
	
	// シーケンス番号
	/**
	 * seqNoを取得します。
	 * @return seqNo
	 */
	public Integer getSeqNo() {
		return seqNo;
	}
	/**
	 * seqNoを設定します。
	 * @param seqNo
	 */
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	
	
	// メッセージ
	/**
	 * msgを取得します。
	 * @return msg
	 */
	public String getMsg() {
		return msg;
	}
	/**
	 * msgを設定します。
	 * @param msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	// 登録日時
	/**
	 * insWorkDateを取得します。
	 * @return insWorkDate
	 */
	public String getInsWorkDate() {
		return insWorkDate;
	}
	/**
	 * insWorkDateを設定します。
	 * @param insWorkDate
	 */
	public void setInsWorkDate(String insWorkDate) {
		this.insWorkDate = insWorkDate;
	}

	
	// ハンディーターミナル番号
	/**
	 * tnoを取得します。
	 * @return tno
	 */
	public String getTno() {
		return tno;
	}
	/**
	 * tnoを設定します。
	 * @param tno
	 */
	public void setTno(String tno) {
		this.tno = tno;
	}

	
	// 物理テーブル項目終端
	
}
