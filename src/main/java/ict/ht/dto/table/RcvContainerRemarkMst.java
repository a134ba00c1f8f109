/*
 * Pairs a Workno value with a Remark string under TABLE "RcvContainerRemarkMst"; neither column is
 * marked pk = true, and both start as null.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * 受取コンテナの備考
 */
public class RcvContainerRemarkMst {

    public static final String TABLE  = "RcvContainerRemarkMst";

    @Column(name = "Workno")
    private String workno = null;

    @Column(name = "Remark")
    private String remark = null;

    public String getWorkno() {
        return workno;
    }

    public void setWorkno(String workno) {
        this.workno = workno;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
