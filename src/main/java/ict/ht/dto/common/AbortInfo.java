/*
 * Serializable holder for abort details: two work numbers, a distance, several flags, and
 * keep-position, contsep and lane fields. The constructor takes the work numbers and three flags.
 * Every other String starts empty rather than null, changeContsep starts true, and toPosFlg and
 * kyPosFlg start false. The rest is plain getters and setters with no checks, so any field can be
 * replaced afterwards, including with null.
 */
package ict.ht.dto.common;

import java.io.Serializable;

public class AbortInfo implements Serializable {

    /**
     * Java serialization compares this value when reading a stored instance. Keeping it fixed lets
     * earlier serialized forms load as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 5825649609421945811L;

    private String  workNo1;
    private String  workNo2;
    private String  distance;
    private boolean takehomeflg;
    private boolean tsumiokiFlg;
    private boolean cancel;
    private String keepPosCd;
    private String keepPosNm;
    private String contsep;
    private boolean changeContsep;
    private String laneNo;
    private boolean toPosFlg;
    private boolean kyPosFlg;

    /**
     * Only the five arguments come from the caller. distance, keepPosCd, keepPosNm, contsep and
     * laneNo must be set afterwards through their setters.
     */
    public AbortInfo(String workNo1, String workNo2,
                     boolean takehomeflg, boolean tsumiokiFlg, boolean cancel) {
        this.workNo1 = workNo1;
        this.workNo2 = workNo2;
        this.takehomeflg = takehomeflg;
        this.tsumiokiFlg = tsumiokiFlg;
        this.cancel = cancel;
        this.distance = "";
        this.keepPosCd = "";
        this.keepPosNm = "";
        this.contsep = "";
        // This is the only default that is true. Every other flag not passed in starts false.
        this.changeContsep = true;
        this.laneNo = "";
        this.toPosFlg = false;
        this.kyPosFlg = false;
    }

    public String getWorkNo1() {
        return workNo1;
    }

    public void setWorkNo1(String workNo1) {
        this.workNo1 = workNo1;
    }

    public String getWorkNo2() {
        return workNo2;
    }

    public void setWorkNo2(String workNo2) {
        this.workNo2 = workNo2;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean getTakehomeflg() {
        return takehomeflg;
    }

    public void setTakehomeflg(boolean takehomeflg) {
        this.takehomeflg = takehomeflg;
    }

    public boolean getTsumiokiFlg() {
        return tsumiokiFlg;
    }

    public void setTsumiokiFlg(boolean tsumiokiFlg) {
        this.tsumiokiFlg = tsumiokiFlg;
    }

    public boolean getCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getKeepPosCd() {
        return keepPosCd;
    }

    public void setKeepPosCd(String keepPosCd) {
        this.keepPosCd = keepPosCd;
    }

    public String getKeepPosNm() {
        return keepPosNm;
    }

    public void setKeepPosNm(String keepPosNm) {
        this.keepPosNm = keepPosNm;
    }

    public String getContsep() {
        return contsep;
    }

    public void setContsep(String contsep) {
        this.contsep = contsep;
    }

    public boolean getChangeContsep() {
        return changeContsep;
    }

    public void setChangeContsep(boolean changeContsep) {
        this.changeContsep = changeContsep;
    }

    public String getLaneNo() {
        return laneNo;
    }

    public void setLaneNo(String laneNo) {
        this.laneNo = laneNo;
    }

    public boolean getToPosFlg() {
        return toPosFlg;
    }

    public void setToPosFlg(boolean toPosFlg) {
        this.toPosFlg = toPosFlg;
    }

    public boolean getKyPosFlg() {
        return kyPosFlg;
    }

    public void setKyPosFlg(boolean kyPosFlg) {
        this.kyPosFlg = kyPosFlg;
    }

}
