/*
 * Holds one login record under TABLE "LoginInfo". It has two columns marked pk = true, HTNo and
 * Truckno, plus Drivercd.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * ログイン状態を持つ
 */
public class LoginInfo {

    public static final String TABLE = "LoginInfo";

    @Column(name = "HTNo", pk = true)
    private String             hTNo  = null;

    @Column(name = "Truckno", pk = true)
    private String             truckno  = null;

    @Column(name = "Drivercd")
    private String             drivercd  = null;

    /**
     * The accessor names follow the field name hTNo, giving gethTNo and sethTNo rather than
     * getHtno.
     */
    public String gethTNo() {
        return hTNo;
    }

    public void sethTNo(String hTNo) {
        this.hTNo = hTNo;
    }

    public String getTruckno() {
        return truckno;
    }

    public void setTruckno(String truckno) {
        this.truckno = truckno;
    }

    public String getDrivercd() {
        return drivercd;
    }

    public void setDrivercd(String drivercd) {
        this.drivercd = drivercd;
    }

}
