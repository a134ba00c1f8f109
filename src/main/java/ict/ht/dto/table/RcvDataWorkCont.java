package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * Bean for one container row. TABLE names WorkDataContainerMst rather than the class name, so use
 * TABLE wherever the table name is needed.
 */
public class RcvDataWorkCont {
	
	// 物理テーブル名
	public static final String TABLE = "WorkDataContainerMst";
	
	// 作業連携データコンテナ（受信）
	
	@Column(name = "Workno", pk = true)   
	private String Workno = null;

	/**
	 * The key is Workno and Contnoary together. One Workno can therefore have several rows that
	 * differ by Contnoary. A row with either part null has an incomplete key.
	 */
	@Column(name = "Contnoary", pk = true)   
	private String Contnoary = null;
 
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
	
	/**
	 * Contnoaryを取得します。
	 * 
	 * @return Contnoary
	 */
	public String getContnoary() {
		return Contnoary;
	}

	/**
	 * Contnoaryを設定します。
	 * 
	 * @param Contnoary
	 *            Contnoary
	 */
	public void setContnoary(String Contnoary) {
		this.Contnoary = Contnoary;
	}
	
	
	// 作業連携データコンテナ
	
	@Column(name = "Conthghary")   
	private String Conthghary = null;
 
	/**
	 * Conthgharyを取得します。
	 * 
	 * @return Conthghary
	 */
	public String getConthghary() {
		return Conthghary;
	}

	/**
	 * Conthgharyを設定します。
	 * 
	 * @param Conthghary
	 *            Conthghary
	 */
	public void setConthghary(String Conthghary) {
		this.Conthghary = Conthghary;
	}
	
	
	// 作業連携データコンテナ
	
	@Column(name = "Damageflgary")   
	private String Damageflgary = null;
 
	/**
	 * Damageflgaryを取得します。
	 * 
	 * @return Damageflgary
	 */
	public String getDamageflgary() {
		return Damageflgary;
	}

	/**
	 * Damageflgaryを設定します。
	 * 
	 * @param Damageflgary
	 *            Damageflgary
	 */
	public void setDamageflgary(String Damageflgary) {
		this.Damageflgary = Damageflgary;
	}
	
	
	// 作業連携データコンテナ
	
	@Column(name = "Worknoary")   
	private String Worknoary = null;
 
	/**
	 * Worknoaryを取得します。
	 * 
	 * @return Worknoary
	 */
	public String getWorknoary() {
		// Worknoary is an ordinary column, separate from the key column Workno. Setting one does
		// not set the other.
		return Worknoary;
	}

	/**
	 * Worknoaryを設定します。
	 * 
	 * @param Worknoary
	 *            Worknoary
	 */
	public void setWorknoary(String Worknoary) {
		this.Worknoary = Worknoary;
	}
	
	
	// 作業連携データコンテナ
	
	@Column(name = "InsWorkDate")   
	private String InsWorkDate = null;
 
	/**
	 * InsWorkDateを取得します。
	 * 
	 * @return InsWorkDate
	 */
	public String getInsWorkDate() {
		return InsWorkDate;
	}

	/**
	 * InsWorkDateを設定します。
	 * 
	 * @param InsWorkDate
	 *            InsWorkDate
	 */
	public void setInsWorkDate(String InsWorkDate) {
		this.InsWorkDate = InsWorkDate;
	}
	
	
	// 物理テーブル項目終端
	
}
