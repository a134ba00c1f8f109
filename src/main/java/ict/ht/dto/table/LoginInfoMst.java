/*
 * Holds a login record with the same TABLE value, "LoginInfo", as LoginInfo, but only DummyChar is
 * marked pk = true; Htno and Truckno are plain columns here.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * ログイン状態を持つ
 */
public class LoginInfoMst {

    public static final String TABLE = "LoginInfo";

    @Column(name = "DummyChar", pk = true)
    private String DummyChar = null;

    @Column(name = "Htno")
    private String Htno = null;

    @Column(name = "Truckno")
    private String Truckno = null;

    /**
     * The column name is DriverCd, while both the field here and LoginInfo's column are spelled
     * Drivercd; only the annotation name differs in case.
     */
    @Column(name = "DriverCd")
    private String Drivercd = null;

    public String getDummyChar() {
        return DummyChar;
    }

    public void setDummyChar(String dummyChar) {
        DummyChar = dummyChar;
    }

    public String getHtno() {
        return Htno;
    }

    public void setHtno(String htno) {
        Htno = htno;
    }

    public String getTruckno() {
        return Truckno;
    }

    public void setTruckno(String truckno) {
        Truckno = truckno;
    }

    public String getDrivercd() {
        return Drivercd;
    }

    public void setDrivercd(String drivercd) {
        Drivercd = drivercd;
    }

}
