/*
 * Keeps the EirReturnPlaceMst table of return places: it lists rows for one Siteneicd, optionally
 * leaving out those whose EIRFlg is "1", and replaces the table from a web service response. Reads
 * wrap a CommonDao select in a DatabaseManager.Query run by the inherited database manager. Saving
 * goes from the response overload to the list overload, which deletes through
 * deleteEIRReturnPositionAll before the inherited save.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.EirReturnPlaceMst;
import ict.ht.dto.webservice.response.ReqEIRReturnPositionMstResponse;

import java.util.ArrayList;
import java.util.List;

public class EirReturnPlaceMstModel extends BaseModel<EirReturnPlaceMst> {

    public EirReturnPlaceMstModel(Context context) {
        super(context);
    }

    /**
     * 返却場所リストを取得する。
     *
     * @return 結果
     */
    public List<EirReturnPlaceMst> getEirReturnPlace(final String siteneicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                List<String> values = new ArrayList<String>(1);
                values.add(siteneicd);
                // Returns every row for one Siteneicd, sorted by Rtnposcd.
                return new CommonDao(db).select(new EirReturnPlaceMst(), "Siteneicd = ?", values, "Rtnposcd");
            }
        };

        return (List<EirReturnPlaceMst>) getDbManager().executeQuery(query);
    }

    /**
     * 返却場所リストを取得する。
     *
     * @return 結果
     */
    public List<EirReturnPlaceMst> getEirReturnPlaceNotEIR(final String siteneicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                List<String> values = new ArrayList<String>(1);
                values.add(siteneicd);
                values.add("1");
                // EIRFlg <> '1' drops rows flagged "1". Under SQL's rules a NULL EIRFlg makes the
                // comparison unknown, so those rows are dropped as well.
                return new CommonDao(db).select(new EirReturnPlaceMst(), "Siteneicd = ? And EIRFlg <> ?", values, "Rtnposcd");
            }
        };

        return (List<EirReturnPlaceMst>) getDbManager().executeQuery(query);
    }

    /**
     * EIR返却地点マスター情報を保管する。
     *
     * @param returnPositionResponse 結果
     * @throws Throwable 例外
     */
    public List<EirReturnPlaceMst> saveEIRReturnPosition(ReqEIRReturnPositionMstResponse returnPositionResponse) throws Throwable {
        // Parsed from the Posnum string. For example, "2" reads index 0 and 1 of each of the seven
        // parallel lists, and a shorter list throws IndexOutOfBoundsException before anything is
        // written.
        int lineNum = StringUtil.getIntForString(returnPositionResponse.getPosnum());

        List<EirReturnPlaceMst> eirReturnPlaceMsts = new ArrayList<EirReturnPlaceMst>();
        for (int i = 0; i < lineNum; i++) {
            EirReturnPlaceMst eirReturnPlaceMst = new EirReturnPlaceMst();
            eirReturnPlaceMst.setSitencd(returnPositionResponse.getSitencd().get(i));
            eirReturnPlaceMst.setSiteneicd(returnPositionResponse.getSiteneicd().get(i));
            eirReturnPlaceMst.setRtnposcd(returnPositionResponse.getRtnposcd().get(i));
            eirReturnPlaceMst.setRtnposnm(returnPositionResponse.getRtnposnm().get(i));
            eirReturnPlaceMst.setChiikicd(returnPositionResponse.getChiikicd().get(i));
            eirReturnPlaceMst.setEIRFlg(returnPositionResponse.getEIRFlg().get(i));
            eirReturnPlaceMst.setRtnposgrp(returnPositionResponse.getRtnposgrp().get(i));
            eirReturnPlaceMsts.add(eirReturnPlaceMst);
        }

        // The List argument picks the overload below, which runs only after every row is built.
        this.saveEIRReturnPosition(eirReturnPlaceMsts);

        return eirReturnPlaceMsts;
    }

    /**
     * EIR返却地点マスター情報を保管する。
     *
     * @param eirReturnPlaceMsts 結果
     * @throws Throwable 例外
     */
    public List<EirReturnPlaceMst> saveEIRReturnPosition(List<EirReturnPlaceMst> eirReturnPlaceMsts)
            throws Throwable {
        // Deleting before saving makes the list replace the stored return places rather than add
        // to them.
        this.deleteEIRReturnPositionAll();
        this.save(eirReturnPlaceMsts);
        return eirReturnPlaceMsts;
    }

    /**
     * 初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteEIRReturnPositionAll() throws Throwable {
        this.flush(new EirReturnPlaceMst());
    }
}
