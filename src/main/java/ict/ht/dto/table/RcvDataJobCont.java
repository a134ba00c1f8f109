/*
 * Holds one received container row under a four-part key: OrderNo, CId, Wid and ContNo are each
 * flagged pk = true, so a row is identified only by all four together. Fields are lowercase and
 * the setters assign through this. with no checks, so nulls pass through unchanged.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 수신데이터 - 컨테이너
 * 
 *
 */
public class RcvDataJobCont {
	public static final String TABLE = "RcvDataJobCont";
	
	@Column(name = "OrderNo", pk = true)
	private String orderNo = null; // 오더번호

	/**
	 * cId is the only Integer here. An unset value is null, and a caller unboxing it to int gets a
	 * NullPointerException.
	 */
	@Column(name = "CId", pk = true)
	private Integer cId = null; // 컨테이너ID

	@Column(name = "Wid", pk = true)
	private String wid = null; // 주문ID

	@Column(name = "ContNo", pk = true)
	private String contNo = null; // 컨테이너번호

	@Column(name = "ContSeq")
	private String contSeq = null; // 컨테이너 순번

	@Column(name = "ContSize")
	private String contSize = null; // 컨테이너 Size

	/**
	 * Both size flags are plain text with no fixed set of values enforced here. The [N] in the
	 * comment is not applied as a default, since the field starts as null.
	 */
	@Column(name = "Cont45Flg")
	private String cont45Flg = null; // 45Feet 여부 - [N] 45피트인지 아닌지 여부만 판단
	
	@Column(name = "Cont96Flg")
	private String cont96Flg = null; // 96인치 여부 - [N] 96인치인지 아닌지 여부만 판단
	
	@Column(name = "InsWorkDate")
	private String insWorkDate = null;


	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getCId() {
		return cId;
	}

	public void setCId(Integer cId) {
		this.cId = cId;
	}

	public String getWid() {
		return wid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContSeq() {
		return contSeq;
	}

	public void setContSeq(String contSeq) {
		this.contSeq = contSeq;
	}

	public String getContSize() {
		return contSize;
	}

	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	public String getCont45Flg() {
		return cont45Flg;
	}

	public void setCont45Flg(String cont45Flg) {
		this.cont45Flg = cont45Flg;
	}

	public String getCont96Flg() {
		return cont96Flg;
	}

	public void setCont96Flg(String cont96Flg) {
		this.cont96Flg = cont96Flg;
	}

	public String getInsWorkDate() {
		return insWorkDate;
	}

	public void setInsWorkDate(String insWorkDate) {
		this.insWorkDate = insWorkDate;
	}
	
	
}
