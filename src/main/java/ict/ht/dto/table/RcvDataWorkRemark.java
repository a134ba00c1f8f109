package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * Bean for WorkDataRemarkMst. The key is Number and Workno together, so one Workno can hold
 * several remarks with different Number values.
 */
public class RcvDataWorkRemark {
	
	// 物理テーブル名
	public static final String TABLE = "WorkDataRemarkMst";
	
	// 作業連携備考（受信）
	
	@Column(name = "Number", pk = true)   
	private int Number = 0;
 
	/**
	 * Numberを取得します。
	 * 
	 * @return Number
	 */
	public int getNumber() {
		// Number is an int, so it is 0 when never set and can never be null. Two remarks for the
		// same Workno built without setNumber both get the key (0, Workno).
		return Number;
	}

	/**
	 * Numberを設定します。
	 * 
	 * @param Number
	 *            Number
	 */
	public void setNumber(int Number) {
		this.Number = Number;
	}
	
	
	@Column(name = "Workno", pk = true)   
	private String Workno = null;
 
	/**
	 * Worknoを取得します。
	 * 
	 * @return Workno
	 */
	public String getWorkno() {
		return Workno;
	}

	/**
	 * Worknoを設定します。
	 * 
	 * @param Workno
	 *            Workno
	 */
	public void setWorkno(String Workno) {
		this.Workno = Workno;
	}
	
	
	// 作業連携備考
	
	@Column(name = "Remark")   
	private String Remark = null;
 
	/**
	 * Remarkを取得します。
	 * 
	 * @return Remark
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * Remarkを設定します。
	 * 
	 * @param Remark
	 *            Remark
	 */
	public void setRemark(String Remark) {
		this.Remark = Remark;
	}
	
	// 作業連携備考
	
	@Column(name = "InsWorkDate")   
	private String InsWorkDate = null;
 
	/**
	 * get InsWorkDate
	 * 
	 * @return InsWorkDate
	 */
	public String getInsWorkDate() {
		return InsWorkDate;
	}

	/**
	 * InsWorkDate
	 * 
	 * @param InsWorkDate
	 *            InsWorkDate
	 */
	public void setInsWorkDate(String InsWorkDate) {
		this.InsWorkDate = InsWorkDate;
	}
	
	
	// 物理テーブル項目終端
	
}
