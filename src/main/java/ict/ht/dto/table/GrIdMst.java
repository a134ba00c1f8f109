package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 
 * グループIDマスタークラス<br>
 * 
 */
public class GrIdMst {

	/**
	 * グループIDマスターのテーブル名
	 */
	public static final String TABLE = "GrIdMst";

	/**
	 * SitenEiCd, WorkKind and GroupId are all marked pk = true. The same GroupId can therefore
	 * appear under different SitenEiCd and WorkKind pairs. GroupNm is the only non-key column.
	 */
	@Column(name = "SitenEiCd", pk = true)
	private String sitenEiCd = null;

	@Column(name = "WorkKind", pk = true)
	private String workKind = null;

	@Column(name = "GroupId", pk = true)
	private String groupId = null;

	@Column(name = "GroupNm")
	private String groupNm = null;

	/**
	 * @return sitenEiCd を戻します。
	 */
	public String getSitenEiCd() {
		return sitenEiCd;
	}

	/**
	 * @param sitenEiCd 設定する sitenEiCd。
	 */
	public void setSitenEiCd(String sitenEiCd) {
		this.sitenEiCd = sitenEiCd;
	}

	/**
	 * @return workKind を戻します。
	 */
	public String getWorkKind() {
		return workKind;
	}

	/**
	 * @param workKind 設定する workKind。
	 */
	public void setWorkKind(String workKind) {
		this.workKind = workKind;
	}

	/**
	 * @return groupId を戻します。
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId 設定する groupId。
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return groupNm を戻します。
	 */
	public String getGroupNm() {
		return groupNm;
	}

	/**
	 * @param groupNm 設定する groupNm。
	 */
	public void setGroupNm(String groupNm) {
		this.groupNm = groupNm;
	}

}
