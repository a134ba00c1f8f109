/*
 * Holds one row of the ReceivedWorkDataSummaryMst table as a plain bean: the TABLE constant gives
 * the table name, and each private String field carries a Column annotation naming its column.
 * Each getter and setter only reads or writes its field with no checks, so null and empty strings
 * pass through unchanged.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * None of the seven Column annotations here sets pk, unlike the neighbouring table classes, so no
 * field is flagged as a key column.
 */
public class ReceivedWorkDataSummaryMst {
    
    // 物理テーブル名
    public static final String TABLE = "ReceivedWorkDataSummaryMst";
    
    
    
    
    // 受信作業データ概要テーブル
    
    @Column(name = "Htno")   
    private String htno;

    
    /**
     * These fields have no initializer, so each one stays null until its setter is called.
     */
    @Column(name = "Truckno")   
    private String truckno;
    
    
    @Column(name = "Workno")   
    private String workno;
    
    public String getHtno() {
        return htno;
    }
    public void setHtno(String htno) {
        this.htno = htno;
    }
    public String getTruckno() {
        return truckno;
    }
    public void setTruckno(String truckno) {
        this.truckno = truckno;
    }
    public String getWorkno() {
        return workno;
    }
    public void setWorkno(String workno) {
        this.workno = workno;
    }
    
    /**
     * The flag columns are held as String rather than boolean, so the stored text is kept exactly
     * as given.
     */
    @Column(name = "CompleteFlg")   
    private String completeFlg;

    public String getCompleteFlg() {
        return completeFlg;
    }
    public void setCompleteFlg(String completeFlg) {
        this.completeFlg = completeFlg;
    }
    
    @Column(name = "ProgressFlg")   
    private String progressFlg;

    public String getProgressFlg() {
        return progressFlg;
    }
    public void setProgressFlg(String progressFlg) {
        this.progressFlg = progressFlg;
    }
    
    @Column(name = "ProgressLocationFlg")   
    private String progressLocationFlg;
    
    public String getProgressLocationFlg() {
        return progressLocationFlg;
    }
    public void setProgressLocationFlg(String progressLocationFlg) {
        this.progressLocationFlg = progressLocationFlg;
    }
    
    @Column(name = "ChassisNo")   
    private String chassisNo;
    
    public String getChassisNo() {
        return chassisNo;
    }
    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }
    
    @Column(name = "ContainerNo")   
    private String containerNo;
    
    public String getContainerNo() {
        return containerNo;
    }
    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }
    
    
    // 物理テーブル項目終端
    
}
