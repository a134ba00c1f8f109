/*
 * Stores received work assignments in the RcvDataWork table and reads, updates and deletes them.
 * saveNewWork turns a web-service work response into a row stamped with a caller-supplied
 * InsWorkDate. The finders then select rows by driver and Placestat, or by today's InsWorkDate
 * prefix, and the update methods rewrite single fields of the row matched by Workno. Every
 * database call is wrapped in a DatabaseManager.Query whose executeSQL builds a CommonDao on the
 * database handed in and is run through BaseModel's manager, with executeQuery for reads and
 * executeUpdate for writes. Placestat is not set at insert; updateRcvDataWorkPlacestat and
 * clearRcvDataWorkPlace later decide which driver finders return the row.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.ArrayList;
import java.util.List;

public class RcvDataWorkModel extends BaseModel<RcvDataWork> {

    public RcvDataWorkModel(Context context) {
        super(context);
    }

    /**
     * Copies every field of the response one to one onto a new DTO, adds the caller's date as
     * InsWorkDate and the response status as ReqStatus, saves it through BaseModel.save and
     * returns the saved DTO; a save failure propagates to the caller. Placestat, Placeflg and
     * DamageFlg are not set here and stay at the DTO's defaults until the update methods below
     * write them. The date should begin with the string from
     * DateTimeUtil.getCurrentDateWithoutDelimiter, or findAllComp will not list the row as
     * registered today.
     */
    @SuppressWarnings("UnusedDeclaration")
    public RcvDataWork saveNewWork(String date, ReqWorkDataResponse workResponse) throws Throwable {
        RcvDataWork rcvDataWork = new RcvDataWork();

        rcvDataWork.setDrivercd(workResponse.getDrivercd()); //00 ドライバーCD
        rcvDataWork.setWorkno(workResponse.getWorkno()); //01 作業No
        rcvDataWork.setXikind(workResponse.getXikind()); //02 XI種類
        rcvDataWork.setVslname(workResponse.getVslname());   //03 本船名
        rcvDataWork.setVoyno(workResponse.getVoyno());  //04 VOYNO
        rcvDataWork.setLinenm(workResponse.getLinenm());  //05 船社
        rcvDataWork.setShipper(workResponse.getShipper());  //06 荷主
        rcvDataWork.setSeacompnm(workResponse.getSeacompnm()); //07 輸送会社名
        rcvDataWork.setBlno(workResponse.getBlno());//08 B/L No
        rcvDataWork.setBookno(workResponse.getBookno());//09 ブッキングNo
        rcvDataWork.setDischportnm(workResponse.getDischportnm());//10 輸入ターミナル名
        rcvDataWork.setDestnm(workResponse.getDestnm());//11 仕向け
        rcvDataWork.setContno(workResponse.getContno());//12 コンテナ番号
        rcvDataWork.setSpec(workResponse.getSpec());//13 Spec
        rcvDataWork.setOutno(workResponse.getOutno());//14 OUT No
        rcvDataWork.setContsiz(workResponse.getContsiz());//15 コンサイズ
        rcvDataWork.setConttyp(workResponse.getConttyp());//16 コンタイプ
        rcvDataWork.setConthgh(workResponse.getConthgh());//17 コンハイ
        rcvDataWork.setFullempty(workResponse.getFullempty());//18 FULL/EMPTY種別
        rcvDataWork.setTumiokiflg(workResponse.getTumiokiflg());//19 積み降ろし種別
        rcvDataWork.setInput3point(workResponse.getInput3point());//20 入力場所3
        rcvDataWork.setUpposnm(workResponse.getUpposnm());//21 配車作業場所名
        rcvDataWork.setUpposcd(workResponse.getUpposcd());//22 配車場所コード
        rcvDataWork.setUpposflg(workResponse.getUpposflg());//23 配車作業種別
        rcvDataWork.setKyposnm(workResponse.getKyposnm());//24 作業場所１名
        rcvDataWork.setKyposflg(workResponse.getKyposflg());;	//25 作業場所１種別
        rcvDataWork.setKyposnm2(workResponse.getKyposnm2());;	//26 作業場所２名
        rcvDataWork.setKyposflg2(workResponse.getKyposflg2());	//27 作業場所２種別
        rcvDataWork.setToposcnt(workResponse.getToposcnt());	//28 搬出数
        rcvDataWork.setToposnm1(workResponse.getToposnm1());//29 搬出先場所名１
        rcvDataWork.setTopostelno1(workResponse.getTopostelno1());//30 搬出先場所電話番号１
        rcvDataWork.setToposaddr1(workResponse.getToposaddr1());//31 搬出先場所住所
        rcvDataWork.setToposflg1(workResponse.getToposflg1());	//32 搬出先場所種別１
        rcvDataWork.setToposnm2(workResponse.getToposnm2());//33 搬出先場所名２
        rcvDataWork.setTopostelno2(workResponse.getTopostelno2());//34 搬出先場所電話番号２
        rcvDataWork.setToposaddr2(workResponse.getToposaddr2());//35 搬出先場所住所
        rcvDataWork.setToposflg2(workResponse.getToposflg2());	//36 搬出先場所種別２
        rcvDataWork.setToposnm3(workResponse.getToposnm3());//37 搬出先場所名３
        rcvDataWork.setTopostelno3(workResponse.getTopostelno3());//38 搬出先場所電話番号３
        rcvDataWork.setToposaddr3(workResponse.getToposaddr3());//39 搬出先場所住所
        rcvDataWork.setToposflg3(workResponse.getToposflg3());	//40 搬出先場所種別３
        rcvDataWork.setRtnposnm(workResponse.getRtnposnm());//41 戻し作業場所
        rcvDataWork.setRtnposflg(workResponse.getRtnposflg());	//42 戻し作業種別
        rcvDataWork.setEIRCode(workResponse.getEIRCode());//43 EIRコード
        rcvDataWork.setWkstplaceflg(workResponse.getWkstplaceflg()); //44 一連作業開始場所種別
        rcvDataWork.setWkedplaceflg(workResponse.getWkedplaceflg()); //45 一連作業終了場所種別
        rcvDataWork.setSpecidate(workResponse.getSpecidate()); //46 指定日
        rcvDataWork.setChano(workResponse.getChano());  //47 シャシＮｏ
        rcvDataWork.setLaneno(workResponse.getLaneno());//48 レーンＮｏ
        rcvDataWork.setSealno(workResponse.getSealno());//49 シールＮｏ
        rcvDataWork.setTierWT(workResponse.getTierWT());
        rcvDataWork.setContremarks(workResponse.getContremarks());
        rcvDataWork.setCYCut(workResponse.getCYCut());
        rcvDataWork.setCYOpen(workResponse.getCYOpen());
        rcvDataWork.setFreetime(workResponse.getFreetime());
        rcvDataWork.setDOLessno(workResponse.getDOLessno());

        rcvDataWork.setInstno(workResponse.getInstno()); //50 指示Ｎｏ
        rcvDataWork.setChachange(workResponse.getChachange());//51 戻し先シャシ指示
        rcvDataWork.setRemarkcnt(workResponse.getRemarkcnt());//52 備考数
        rcvDataWork.setPrintflg(workResponse.getPrintflg());//53 印刷フラグ
        rcvDataWork.setHinname(workResponse.getHinname());
        rcvDataWork.setChargenm(workResponse.getChargenm());
        rcvDataWork.setTumiokichargenm(workResponse.getTumiokichargenm());
        rcvDataWork.setContlistcnt(workResponse.getContlistcnt());
        rcvDataWork.setDrivernm(workResponse.getDrivernm());
        rcvDataWork.setChasistype1(workResponse.getChasistype1());
        rcvDataWork.setChasistype2(workResponse.getChasistype2());
        rcvDataWork.setChasistype3(workResponse.getChasistype3());
        rcvDataWork.setRounduseflg(workResponse.getRounduseflg());
        // findStarted orders by this value, and removeOldRcvDataWork deletes rows whose value
        // compares below getDeleteOldDataDate, so its format decides both the sort order and the
        // age cleanup.
        rcvDataWork.setInsWorkDate(date);
        rcvDataWork.setReqStatus(workResponse.getStatus());

        // The *real location codes are stored next to the display names above;
        // updateRcvDataWorkEirCcde later changes Rtnposnm but leaves Rtnposcdreal as saved here.
        rcvDataWork.setUpposcdreal(workResponse.getUpposcdreal());
        rcvDataWork.setKyposcd1real(workResponse.getKyposcd1real());
        rcvDataWork.setToposcd1real(workResponse.getToposcd1real());
        rcvDataWork.setToposcd2real(workResponse.getToposcd2real());
        rcvDataWork.setToposcd3real(workResponse.getToposcd3real());
        rcvDataWork.setKyposcd2real(workResponse.getKyposcd2real());
        rcvDataWork.setRtnposcdreal(workResponse.getRtnposcdreal());

        save(rcvDataWork);

        return rcvDataWork;
    }

    /**
     * 作業開始していない場合はここで検索
     *
     * @param dto
     * @param driverCode
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<RcvDataWork> findAllNotComp(final RcvDataWork dto, final String driverCode) {

        // This empty list is the fallback result: if the query throws, the stack trace is printed
        // and the list is returned unchanged, so an error looks the same as no matching rows.
        List<RcvDataWork> workDataList = new ArrayList<RcvDataWork>(1);
        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<Object> param = new ArrayList<Object>(1);

                    // Only Placestat '4' is excluded, so rows with '0' to '3' and rows with no
                    // Placestat match here as well as in findStarted. NULL needs its own IS NULL
                    // test because NOT IN never matches NULL in SQL. No order column is passed, so
                    // row order is left to the database.
                    param.add("4");
                    param.add(driverCode);
                    return dao.select(dto, "( Placestat not in ( ? ) OR Placestat IS NULL ) AND Drivercd = ?", param, null);
                }
            };
            // The raw List cast relies on executeSQL having returned the list from dao.select.
            workDataList = (List) getDbManager().executeQuery(query);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return workDataList;
    }

    /**
     * 作業開始をしている
     *
     * @param dto
     * @param driverCode
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<RcvDataWork> findStarted(final RcvDataWork dto, final String driverCode) {

        List<RcvDataWork> workDataList = new ArrayList<RcvDataWork>(1);
        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<Object> param = new ArrayList<Object>(1);

                    // Matches Placestat '0' through '3' or NULL for this driver, oldest
                    // InsWorkDate first, because the order column has no direction and SQL
                    // defaults to ascending. Example: rows for the same driver with Placestat '2',
                    // NULL and '4' return the first two. Failures fall back to the empty list, as
                    // in findAllNotComp.
                    param.add("0");
                    param.add("1");
                    param.add("2");
                    param.add("3");
                    param.add(driverCode);
                    return dao.select(dto, "( Placestat in ( ? , ? , ? , ? ) OR Placestat IS NULL ) AND Drivercd = ?", param, "InsWorkDate");
                }
            };
            workDataList = (List) getDbManager().executeQuery(query);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return workDataList;
    }

    /**
     * 本日登録された作業をここで検索
     *
     * @param dto
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<RcvDataWork> findAllComp(final RcvDataWork dto) {

        List<RcvDataWork> rcvDataWorks = new ArrayList<RcvDataWork>(1);
        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<Object> param = new ArrayList<Object>(1);

                    // Today's date string followed by % matches any InsWorkDate that starts with
                    // it, for every driver and Placestat. Rows come back newest first by
                    // descending InsWorkDate. A row saved with a date in another format never
                    // matches.
                    param.add(DateTimeUtil.getCurrentDateWithoutDelimiter() + "%");
                    return dao.select(dto, "InsWorkDate like ?", param, "InsWorkDate Desc");
                }
            };
            rcvDataWorks = (List) getDbManager().executeQuery(query);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return rcvDataWorks;
    }

    /**
     * RcvDataWork dataを返す
     *
     * @param workNo WorkNo
     * @return RcvDataWork
     */
    @SuppressWarnings("UnusedDeclaration")
    public RcvDataWork getRcvDataWork( final String workNo) throws Exception {

        // The probe DTO has only Workno set and is passed to CommonDao's single-DTO select. The
        // result is cast straight to RcvDataWork, and errors propagate to the caller as declared.
        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                RcvDataWork dto = new RcvDataWork();
                dto.setWorkno(workNo);
                return new CommonDao(db).select(dto);
            }
        };
        return (RcvDataWork) getDbManager().executeQuery(query);
    }

    /**
     * RcvDataWorkを削除
     *
     * @param workNo WorkNo
     */
    @SuppressWarnings("UnusedDeclaration")
    public int removeRcvDataWork(final String workNo) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                List<Object> param = new ArrayList<Object>(1);

                param.add(workNo);
                // Deletes every row with this Workno and returns dao.delete's Integer result
                // through executeUpdate. Remark rows for the same Workno live in RcvDataWorkRemark
                // and are not touched here.
                return dao.delete(new RcvDataWork(), "Workno = ?", param);
            }
        };
        return (Integer) getDbManager().executeUpdate(query);
    }

    /**
     * 古いデータを削除
     *
     */
    @SuppressWarnings("UnusedDeclaration")
    public int removeOldRcvDataWork() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                // The cutoff is computed inside executeSQL, so it reflects the moment the query
                // runs. Rows whose InsWorkDate compares below it are deleted, the same rule the
                // remark and message models use.
                String deleteDate = DateTimeUtil.getDeleteOldDataDate();
                List<Object> param = new ArrayList<Object>(1);

                param.add(deleteDate);
                return dao.delete(new RcvDataWork(), "InsWorkDate < ?", param);
            }
        };
        return (Integer) getDbManager().executeUpdate(query);
    }

    /**
     * Errors from the update are passed to the caller here and in updateRcvDataWorkPlacestat. In the
     * other update methods below and in clearRcvDataWorkPlace they are caught and dropped; despite
     * the throws clause, callers there never see an exception and cannot tell whether any row matched.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void updateRcvDataWorkContainer(final String workno, final String damageflg, final String remark) throws Throwable {

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    // A fresh DTO carrying only the new remark and damage flag is the update
                    // source, matched by Workno; no other field is set on it.
                    RcvDataWork rd = new RcvDataWork();
                    rd.setContremarks(remark);
                    rd.setDamageFlg(damageflg);
                    List<Object> param = new ArrayList<Object>(1);

                    param.add(workno);
                    return dao.update(rd, "Workno = ?", param);
                }
            };
            getDbManager().executeUpdate(query);
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void updateRcvDataWorkEirCcde(final String workno, final String EIRCode, final String Rtnposnm) throws Throwable {

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    // The EIR code and the return place name are written together to the row with
                    // this Workno.
                    RcvDataWork rd = new RcvDataWork();
                    rd.setEIRCode(EIRCode);
                    rd.setRtnposnm(Rtnposnm);
                    List<Object> param = new ArrayList<Object>(1);

                    param.add(workno);
                    return dao.update(rd, "Workno = ?", param);
                }
            };
            getDbManager().executeUpdate(query);
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void updateRcvDataWorkPlacestat(final String workno, final String placestat) throws Throwable {

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    RcvDataWork rd = new RcvDataWork();
                    // This value decides which finders return the row: '4' drops it from both
                    // findAllNotComp and findStarted, '0' to '3' keeps it in both, and any other
                    // value leaves it only in findAllNotComp.
                    rd.setPlacestat(placestat);
                    List<Object> param = new ArrayList<Object>(1);

                    param.add(workno);
                    return dao.update(rd, "Workno = ?", param);
                }
            };
            getDbManager().executeUpdate(query);
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void updateRcvDataWorkPlaceflg(final String workno, final String placeflg) throws Throwable {

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    RcvDataWork rd = new RcvDataWork();
                    // No finder in this class reads Placeflg, and failures of this write are
                    // swallowed.
                    rd.setPlaceflg(placeflg);
                    List<Object> param = new ArrayList<Object>(1);

                    param.add(workno);
                    return dao.update(rd, "Workno = ?", param);
                }
            };
            getDbManager().executeUpdate(query);
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void clearRcvDataWorkPlace( final String workno) throws Throwable {

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    RcvDataWork rd = new RcvDataWork();
                    // Both place fields are nulled on the probe DTO; a NULL Placestat satisfies
                    // the IS NULL branch of both findAllNotComp and findStarted.
                    rd.setPlacestat(null);
                    rd.setPlaceflg(null);
                    List<Object> param = new ArrayList<Object>(1);

                    param.add(workno);
                    return dao.update(rd, "Workno = ?", param);
                }
            };
            getDbManager().executeUpdate(query);
        } catch (Throwable ignored) {
        }
    }
}
