/*
 * Response data for device polling. It names the truck, gives a data kind that says what the poll
 * delivered and a next-data indicator, and holds up to two sets of work number, send time and send
 * sequence number, plus a forced-cancel flag. The DATAKIND_ constants list the codes a caller can
 * match against getDatakind; this class never checks that a stored kind is one of them. String
 * fields default to empty and the flag to false, and every setter stores its value unchanged.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * ポーリングレスポンス
 */
public class PollingResponse extends BaseWebserviceResponseData {

	// 定数定義 - データ分類
	/** データ分類: メッセージ */
	public static final String DATAKIND_REQ_MESSAGE              = "0";
	/** データ分類: 新規指示 */
	public static final String DATAKIND_REQ_NEW_WORK             = "1";
	/** データ分類: 配車キャンセル */
	public static final String DATAKIND_REQ_WORK_CANCEL          = "2";
	/** データ分類: シャシ切り離し指示 */
	public static final String DATAKIND_REQ_CHASSIS_SEPARATION   = "3";
	/** データ分類: 搬入返却エリア指示 */
	public static final String DATAKIND_REQ_CARRYIN_RETURN_AREA  = "4";
	/** データ分類: エリア情報 */
	public static final String DATAKIND_REQ_AREA_DATA            = "5";
	/** データ分類: コンテナ頭文字 */
	public static final String DATAKIND_REQ_CONTAINER_PREFIX_DATA = "6";
	/** データ分類: メッセージ（2） */
	public static final String DATAKIND_REQ_MESSAGE_2            = "7";
	/** データ分類: 最新位置要求 */
	public static final String DATAKIND_REQ_LATEST_POSITION_REQUEST = "8";
	/** データ分類: H/Tメッセージマスタ */
	public static final String DATAKIND_REQ_HT_MESSAGE_MST       = "9";
	/** データ分類: 支店情報 */
	public static final String DATAKIND_REQ_BRANCH_INFORMATION    = "C";
	/** データ分類: 給油地点情報 */
	public static final String DATAKIND_REQ_REFUELING_AREA        = "A";

	/** トラック番号 */
	private String Truckno = "";
	/** データ分類 */
	private String Datakind = "";
	/** データ有無 */
	private String Nextdata = "";
	/** 業務番号 */
	private String Workno = "";
	/** 送信時刻 */
	private String Senddatetime = "";
	/** 送信連番 */
	private String Sendseqno = "";
	/** 業務番号（2） */
	private String Workno2 = "";
	/** 送信時刻（2） */
	private String Senddatetime2 = "";
	/** 送信連番（2） */
	private String Sendseqno2 = "";
	
	/** 強制キャンセルフラグ */
	private boolean StrongCancelFlg = false;

	public void setTruckno(String value) {
		this.Truckno = value;
	}
	
	public String getTruckno() {
		return Truckno;
	}
	
	/**
	 * The kind codes are strings that mix digits and letters, so compare them with equals against
	 * the constants. For example, "9" is the H/T message master kind and "A" is the refuelling
	 * point kind.
	 */
	public void setDatakind(String value) {
		this.Datakind = value;
	}
	
	public String getDatakind() {
		return Datakind;
	}
	
	/**
	 * The data presence indicator is kept as raw text; no meaning of its values is enforced here.
	 */
	public void setNextdata(String value) {
		this.Nextdata = value;
	}
	
	public String getNextdata() {
		return Nextdata;
	}
	
	public void setWorkno(String value) {
		this.Workno = value;
	}
	
	public String getWorkno() {
		return Workno;
	}
	
	public void setSenddatetime(String value) {
		this.Senddatetime = value;
	}
	
	public String getSenddatetime() {
		return Senddatetime;
	}
	
	public void setSendseqno(String value) {
		this.Sendseqno = value;
	}
	
	public String getSendseqno() {
		return Sendseqno;
	}
	
	/**
	 * The second work number, send time and send sequence are set independently of the first set,
	 * and nothing here keeps the two sets paired.
	 */
	public void setWorkno2(String value) {
		this.Workno2 = value;
	}
	
	public String getWorkno2() {
		return Workno2;
	}
	
	public void setSenddatetime2(String value) {
		this.Senddatetime2 = value;
	}
	
	public String getSenddatetime2() {
		return Senddatetime2;
	}
	
	public void setSendseqno2(String value) {
		this.Sendseqno2 = value;
	}
	
	public String getSendseqno2() {
		return Sendseqno2;
	}

	/**
	 * The forced-cancel flag is a primitive boolean, false until set, so unlike the string fields
	 * it can never be null.
	 */
	public void setStrongCancelFlg(boolean value) {
		this.StrongCancelFlg = value;
	}

	public boolean getStrongCancelFlg() {
		return StrongCancelFlg;
	}

}
