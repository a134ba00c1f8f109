/*
 * Holds one container input history entry under TABLE "InputContHist": ContNo, marked pk = true,
 * and DataTime kept as plain text with no format check.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * コンテナ入力履歴を表す。
 */
public class InputContHist {

    public static final String TABLE  = "InputContHist";

    @Column(name = "ContNo", pk = true)
    private String             contNo = null;

    @Column(name = "DataTime")
    private String             dataTime  = null;

    public String getContNo() {
        return contNo;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

}
