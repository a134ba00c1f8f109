/*
 * Carries one inspection entry as a mutable bean: two strings, two boxed Boolean flags and a
 * numeric id. Each getter and setter pair reads or assigns only its own field, with no checks.
 */
package ict.ht.dto.webservice.data;

public class ChasissInspectionData {

	private String inspectionCaregory ;//	String	点検項目
	private String expanation ;//String	説明
	/**
	 * This is a boxed Boolean, so it reads as null, not false, until setCheckd runs. isTitle below
	 * behaves the same way.
	 */
	private Boolean isCheckd;
	/*ID */
	public long id;
	public String getInspectionCaregory() {
		return inspectionCaregory;
	}
	public void setInspectionCaregory(String inspectionCaregory) {
		this.inspectionCaregory = inspectionCaregory;
	}
	public String getExpanation() {
		return expanation;
	}
	public void setExpanation(String expanation) {
		this.expanation = expanation;
	}

	public Boolean getCheckd() {
		return isCheckd;
	}
	public void setCheckd(Boolean isCheckd) {
		this.isCheckd = isCheckd;
	}

	/**
	 * id is public, so callers can read or assign it directly as well as through getId and setId.
	 */
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Boolean getIsTitle() {
		return isTitle;
	}
	public void setIsTitle(Boolean isTitle) {
		this.isTitle = isTitle;
	}
	private  Boolean isTitle;
}
