/*
 * Holds the state of one HT terminal as a flat set of String values. Each field carries a @Column
 * name that matches the field name exactly, down to case (for example GPSTimer and HTMsgmstver).
 * Callers fill the object through the setters and read it back through the getters. No method
 * checks, converts or links one value to another, so setters can be called in any order, and a
 * value never set reads back as null. Unlike the other table classes beside it, it declares no
 * TABLE constant and no @Column marked pk.
 */
package ict.ht.dto.table;

import ict.core.dto.table.Column;

/**
 * HT端末状態を保持
 */
public class HtStatus {

    @Column(name = "DummyNo")
    private String DummyNo = null;

    /**
     * Htno and Truckno use the same column names as in LoginInfoMst, while LoginInfo spells the
     * first one HTNo; only the annotation name differs in case between these classes.
     */
    @Column(name = "Htno")
    private String Htno = null;

    @Column(name = "Truckno")
    private String Truckno = null;

    @Column(name = "Radiono")
    private String Radiono = null;

    @Column(name = "Compnm")
    private String Compnm = null;

    @Column(name = "Sitennm")
    private String Sitennm = null;

    @Column(name = "Address")
    private String Address = null;

    @Column(name = "Telno")
    private String Telno = null;

    @Column(name = "Faxno")
    private String Faxno = null;

    @Column(name = "Stworkstat")
    private String Stworkstat = null;

    /**
     * Workno, Placeflg and Placestat have a second set with the suffix 2. The class keeps the two
     * sets as separate columns and never copies between them, so each must be set on its own.
     */
    @Column(name = "Workno")
    private String Workno = null;

    @Column(name = "Placeflg")
    private String Placeflg = null;

    @Column(name = "Placestat")
    private String Placestat = null;

    @Column(name = "Workno2")
    private String Workno2 = null;

    @Column(name = "Placeflg2")
    private String Placeflg2 = null;

    @Column(name = "Placestat2")
    private String Placestat2 = null;

    /**
     * Six columns ending in rep (Chakeepmstrep, Ermstrep, Chiikimstrep, Prefixrep, Refuelmstrep,
     * Siteninforep) each have a column with the same stem ending in ver further down. Softrep has
     * no ver partner, and HTMsgmstver has no rep partner. The class does not tie the two of a pair
     * together, so updating one leaves the other unchanged.
     */
    @Column(name = "Chakeepmstrep")
    private String Chakeepmstrep = null;

    @Column(name = "Ermstrep")
    private String Ermstrep = null;

    @Column(name = "Chiikimstrep")
    private String Chiikimstrep = null;

    @Column(name = "Prefixrep")
    private String Prefixrep = null;

    @Column(name = "Softrep")
    private String Softrep = null;

    @Column(name = "Refuelmstrep")
    private String Refuelmstrep = null;

    /**
     * Svtime is plain text, so no time format or range is enforced; whatever string is set,
     * including an empty one, is returned unchanged.
     */
    @Column(name = "Svtime")
    private String Svtime = null;

    @Column(name = "Defdriver")
    private String Defdriver = null;

    @Column(name = "GPSTimer")
    private String GPSTimer = null;

    @Column(name = "Jykind")
    private String Jykind = null;

    /**
     * Toposflg and the other columns ending in flg are Strings, not booleans, so no set of allowed
     * values is checked. A reader must compare the text itself and handle null when the column was
     * never set.
     */
    @Column(name = "Toposflg")
    private String Toposflg = null;

    @Column(name = "Chaprefix")
    private String Chaprefix = null;

    @Column(name = "Kingpinchkflg")
    private String Kingpinchkflg = null;

    @Column(name = "Dblworkflg")
    private String Dblworkflg = null;

    @Column(name = "Chastockcheckflg")
    private String Chastockcheckflg = null;

    @Column(name = "Distanceinputflg")
    private String Distanceinputflg = null;

    /**
     * The four Label...pos columns are independent Strings; nothing parses them as numbers or
     * checks their range, so they come back exactly as the caller passed them.
     */
    @Column(name = "Labeluppos")
    private String Labeluppos = null;

    @Column(name = "Labeltopos")
    private String Labeltopos = null;

    @Column(name = "Labelkypos")
    private String Labelkypos = null;

    @Column(name = "Labelrtnpos")
    private String Labelrtnpos = null;

    /**
     * Pollingtime, like Svtime and GPSTimer, is held as text, so a caller turning it into a number
     * must handle null, blanks and non-numeric input itself.
     */
    @Column(name = "Pollingtime")
    private String Pollingtime = null;

    @Column(name = "Siteninforep")
    private String Siteninforep = null;

    /**
     * Fields down to Siteninforep are set to null explicitly, while Chakeepmstver and the fields
     * declared after the accessors have no initializer. In Java a String field defaults to null
     * either way, so a new object reads null for every column.
     */
    @Column(name = "Chakeepmstver")
    private String Chakeepmstver;

    /**
     * Every getter returns its field as stored; none trims, defaults or converts, so a null from
     * construction or from a setter comes back as null.
     */
    public String getDummyNo() {
        return DummyNo;
    }

    /**
     * Setters assign without this. because each parameter starts lowercase while its field starts
     * uppercase, so the names never clash. Renaming a parameter to match its field exactly would
     * make the assignment write the parameter to itself and leave the field unchanged.
     */
    public void setDummyNo(String dummyNo) {
        DummyNo = dummyNo;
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

    public String getRadiono() {
        return Radiono;
    }

    public void setRadiono(String radiono) {
        Radiono = radiono;
    }

    public String getCompnm() {
        return Compnm;
    }

    public void setCompnm(String compnm) {
        Compnm = compnm;
    }

    public String getSitennm() {
        return Sitennm;
    }

    public void setSitennm(String sitennm) {
        Sitennm = sitennm;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTelno() {
        return Telno;
    }

    public void setTelno(String telno) {
        Telno = telno;
    }

    public String getFaxno() {
        return Faxno;
    }

    public void setFaxno(String faxno) {
        Faxno = faxno;
    }

    public String getStworkstat() {
        return Stworkstat;
    }

    public void setStworkstat(String stworkstat) {
        Stworkstat = stworkstat;
    }

    public String getWorkno() {
        return Workno;
    }

    public void setWorkno(String workno) {
        Workno = workno;
    }

    public String getPlaceflg() {
        return Placeflg;
    }

    public void setPlaceflg(String placeflg) {
        Placeflg = placeflg;
    }

    public String getPlacestat() {
        return Placestat;
    }

    public void setPlacestat(String placestat) {
        Placestat = placestat;
    }

    public String getWorkno2() {
        return Workno2;
    }

    public void setWorkno2(String workno2) {
        Workno2 = workno2;
    }

    public String getPlaceflg2() {
        return Placeflg2;
    }

    public void setPlaceflg2(String placeflg2) {
        Placeflg2 = placeflg2;
    }

    public String getPlacestat2() {
        return Placestat2;
    }

    public void setPlacestat2(String placestat2) {
        Placestat2 = placestat2;
    }

    public String getChakeepmstrep() {
        return Chakeepmstrep;
    }

    public void setChakeepmstrep(String chakeepmstrep) {
        Chakeepmstrep = chakeepmstrep;
    }

    public String getErmstrep() {
        return Ermstrep;
    }

    public void setErmstrep(String ermstrep) {
        Ermstrep = ermstrep;
    }

    public String getChiikimstrep() {
        return Chiikimstrep;
    }

    public void setChiikimstrep(String chiikimstrep) {
        Chiikimstrep = chiikimstrep;
    }

    public String getPrefixrep() {
        return Prefixrep;
    }

    public void setPrefixrep(String prefixrep) {
        Prefixrep = prefixrep;
    }

    public String getSoftrep() {
        return Softrep;
    }

    public void setSoftrep(String softrep) {
        Softrep = softrep;
    }

    public String getRefuelmstrep() {
        return Refuelmstrep;
    }

    public void setRefuelmstrep(String refuelmstrep) {
        Refuelmstrep = refuelmstrep;
    }

    public String getSvtime() {
        return Svtime;
    }

    public void setSvtime(String svtime) {
        Svtime = svtime;
    }

    public String getDefdriver() {
        return Defdriver;
    }

    public void setDefdriver(String defdriver) {
        Defdriver = defdriver;
    }

    public String getGPSTimer() {
        return GPSTimer;
    }

    /**
     * The field GPSTimer and the parameter gPSTimer differ only in their first letter, which is
     * enough for the bare assignment to reach the field.
     */
    public void setGPSTimer(String gPSTimer) {
        GPSTimer = gPSTimer;
    }

    public String getJykind() {
        return Jykind;
    }

    public void setJykind(String jykind) {
        Jykind = jykind;
    }

    public String getToposflg() {
        return Toposflg;
    }

    public void setToposflg(String toposflg) {
        Toposflg = toposflg;
    }

    public String getChaprefix() {
        return Chaprefix;
    }

    public void setChaprefix(String chaprefix) {
        Chaprefix = chaprefix;
    }

    public String getKingpinchkflg() {
        return Kingpinchkflg;
    }

    public void setKingpinchkflg(String kingpinchkflg) {
        Kingpinchkflg = kingpinchkflg;
    }

    public String getDblworkflg() {
        return Dblworkflg;
    }

    public void setDblworkflg(String dblworkflg) {
        Dblworkflg = dblworkflg;
    }

    public String getChastockcheckflg() {
        return Chastockcheckflg;
    }

    public void setChastockcheckflg(String chastockcheckflg) {
        Chastockcheckflg = chastockcheckflg;
    }

    public String getDistanceinputflg() {
        return Distanceinputflg;
    }

    public void setDistanceinputflg(String distanceinputflg) {
        Distanceinputflg = distanceinputflg;
    }

    public String getLabeluppos() {
        return Labeluppos;
    }

    public void setLabeluppos(String labeluppos) {
        Labeluppos = labeluppos;
    }

    public String getLabeltopos() {
        return Labeltopos;
    }

    public void setLabeltopos(String labeltopos) {
        Labeltopos = labeltopos;
    }

    public String getLabelkypos() {
        return Labelkypos;
    }

    public void setLabelkypos(String labelkypos) {
        Labelkypos = labelkypos;
    }

    public String getLabelrtnpos() {
        return Labelrtnpos;
    }

    public void setLabelrtnpos(String labelrtnpos) {
        Labelrtnpos = labelrtnpos;
    }

    public String getPollingtime() {
        return Pollingtime;
    }

    public void setPollingtime(String pollingtime) {
        Pollingtime = pollingtime;
    }

    public String getSiteninforep() {
        return Siteninforep;
    }

    public void setSiteninforep(String siteninforep) {
        Siteninforep = siteninforep;
    }

    public String getChakeepmstver() {
        return Chakeepmstver;
    }

    public void setChakeepmstver(String chakeepmstver) {
        Chakeepmstver = chakeepmstver;
    }

    /**
     * These fields sit after the accessors, but where a field is declared does not change how it
     * is accessed in Java; like Chakeepmstver, they start as null.
     */
    @Column(name = "Ermstver")
    private String Ermstver;

    @Column(name = "Chiikimstver")
    private String Chiikimstver;

    @Column(name = "HTMsgmstver")
    private String HTMsgmstver;

    @Column(name = "Refuelmstver")
    private String Refuelmstver;

    @Column(name = "Siteninfover")
    private String Siteninfover;

    @Column(name = "Prefixver")
    private String Prefixver;

    @Column(name = "ChaNo")
    private String ChaNo;

    @Column(name = "ContainerNo")
    private String ContainerNo;

    public String getErmstver() {
        return Ermstver;
    }

    public void setErmstver(String ermstver) {
        Ermstver = ermstver;
    }

    public String getChiikimstver() {
        return Chiikimstver;
    }

    public void setChiikimstver(String chiikimstver) {
        Chiikimstver = chiikimstver;
    }

    public String getHTMsgmstver() {
        return HTMsgmstver;
    }

    public void setHTMsgmstver(String hTMsgmstver) {
        HTMsgmstver = hTMsgmstver;
    }

    public String getRefuelmstver() {
        return Refuelmstver;
    }

    public void setRefuelmstver(String refuelmstver) {
        Refuelmstver = refuelmstver;
    }

    public String getSiteninfover() {
        return Siteninfover;
    }

    public void setSiteninfover(String siteninfover) {
        Siteninfover = siteninfover;
    }

    public String getPrefixver() {
        return Prefixver;
    }

    public void setPrefixver(String prefixver) {
        Prefixver = prefixver;
    }

    public String getChaNo() {
        return ChaNo;
    }

    public void setChaNo(String chaNo) {
        ChaNo = chaNo;
    }

    public String getContainerNo() {
        return ContainerNo;
    }

    public void setContainerNo(String containerNo) {
        ContainerNo = containerNo;
    }
}
