/*
 * Holds one chassis row as three strings (number, size and kind) with plain accessors and no
 * validation.
 */
package ict.ht.dto.common;

public class MixAreaRow {
	
    private String chassisNo;
    private String chassisSize;
    private String chassisKind;
    
	/**
	 * The no-argument form starts every field as an empty string. Getters then return non-null
	 * until a setter or the other constructor stores null.
	 */
	public MixAreaRow() {
		super();
		this.chassisNo = "";
		this.chassisSize = "";
		this.chassisKind = "";
	}
	public MixAreaRow(
		String chassisNo,
		String chassisSize,
		String chassisKind
	) {
		super();
		this.chassisNo = chassisNo;
		this.chassisSize = chassisSize;
		this.chassisKind = chassisKind;
	}
	public String getChassisNo() {
		return chassisNo;
	}
	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}
	public String getChassisSize() {
		return chassisSize;
	}
	public void setChassisSize(String chassisSize) {
		this.chassisSize = chassisSize;
	}
	public String getChassisKind() {
		return chassisKind;
	}
	public void setChassisKind(String chassisKind) {
		this.chassisKind = chassisKind;
	}
    
    
}
