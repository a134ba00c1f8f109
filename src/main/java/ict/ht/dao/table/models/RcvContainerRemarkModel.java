/*
 * Stores the remark lines of a received work item as RcvContainerRemarkMst rows and runs queries
 * and deletes against RcvDataWork rows. Each query method builds a DatabaseManager.Query whose
 * executeSQL opens a CommonDao on the supplied database, binds its values as string parameters and
 * returns the DAO result, which the method then casts. The find methods catch every Throwable,
 * print it and return their preset empty list, while getRcvDataWork and the remove methods pass
 * failures to the caller. The status queries split rows by StatFlg: findAllComp takes "4",
 * findAllNotComp takes other values, and findAllStarted takes only "0" to "3".
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvContainerRemarkMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.ArrayList;
import java.util.List;

public class RcvContainerRemarkModel extends BaseModel<RcvContainerRemarkMst> {

    public RcvContainerRemarkModel(Context ctx) {
        super(ctx);
    }

    /**
     * 業務データを保存します.
     *
     * @param wok 業務データ
     * @return 保存した業務記録
     */
    public List<RcvContainerRemarkMst> saveNewWork(ReqWorkDataResponse wok) throws Throwable {

        // Holds the entities in the same order as the remarks, one entry per saved row.
        List<RcvContainerRemarkMst> savedRemarks = new ArrayList<RcvContainerRemarkMst>();
        List<String> remarks = wok.getRemark();
        // Each remark becomes its own row, and all rows share the response's work number. An empty
        // remark list saves nothing and returns an empty list. A failing save ends the loop and
        // propagates, and the rows saved before it stay stored.
        for(int i = 0 ; i < remarks.size() ; i++) {
            // 業務のデータ保存
            RcvContainerRemarkMst remarkMst = new RcvContainerRemarkMst();
            remarkMst.setWorkno(wok.getWorkno());
            remarkMst.setRemark(remarks.get(i));
            savedRemarks.add(remarkMst);
            save(remarkMst);
        }
        return savedRemarks;
    }

    /**
     * 業務の備考を取得します.
     *
     * @param entity 検索対象のエンティティ
     * @param workno 作業番号
     * @return 検索の結果 (エラー時は空のリスト)
     */
    public List<RcvContainerRemarkMst> findWorkRemarks(RcvContainerRemarkMst entity , final String workno) {
        // Returned unchanged when the query throws.
        List<RcvContainerRemarkMst>remarks = new ArrayList<RcvContainerRemarkMst>(1);

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<String> params = new ArrayList<String>(1);
                    params.add(workno);
                    // The caller's entity is the select template, and Workno is bound as the only
                    // parameter.
                    return dao.select(entity, "Workno = ?", params, "");
                }
            };
            remarks = (List<RcvContainerRemarkMst>) getDbManager().executeQuery(query);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return remarks;
    }

    /**
     * 作業中の現在の業務データをすべて取得します.
     *
     * @return 検索の結果
     */
    public List<RcvDataWork> findAllNotComp(final RcvDataWork entity) {
        List<RcvDataWork> works = new ArrayList<RcvDataWork>(1);

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<String> params = new ArrayList<String>(1);
                    params.add("4");
                    // NOT IN with "4" keeps every row whose StatFlg differs from the value
                    // findAllComp matches. A row with "5" appears here but not in findAllStarted.
                    // Under SQL rules a NULL StatFlg matches neither this query nor findAllComp.
                    return dao.select(entity, "StatFlg not in ( ? )", params, "InsWorkDate");
                }
            };

            works = (List<RcvDataWork>) getDbManager().executeQuery(query);

        } catch (Throwable t) {
            t.printStackTrace();
        }

        return works;
    }

    /**
     * 作業中の現在の業務データをすべて取得します.
     *
     * @return 検索の結果
     */
    public List<RcvDataWork> findAllStarted(final RcvDataWork entity) {
        List<RcvDataWork> works = new ArrayList<RcvDataWork>(1);

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<String> params = new ArrayList<String>(1);
                    params.add("0");
                    params.add("1");
                    params.add("2");
                    params.add("3");
                    // The four placeholders are bound in order to "0" through "3". Results are
                    // sorted by the same three keys that getRcvDataWork and removeRcvDataWork use
                    // to pick a single work item.
                    return dao.select(entity, "StatFlg in ( ? , ? , ? , ? )", params, "OrderNo, CId, Wid");
                }
            };

            works = (List<RcvDataWork>) getDbManager().executeQuery(query);

        } catch (Throwable t) {
            t.printStackTrace();
        }

        return works;
    }

    /**
     * 完了した業務をすべて取得します.
     *
     * @return 検索の結果
     */
    public List<RcvDataWork> findAllComp(final RcvDataWork entity) {
        List<RcvDataWork> works = new ArrayList<RcvDataWork>(1);

        try {

            DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<String> params = new ArrayList<String>(1);
                    params.add("4");
                    // Sorted by InsWorkDate, the column that removeOldRcvDataWork compares against
                    // its cutoff.
                    return dao.select(entity, "StatFlg = ?", params, "InsWorkDate");
                }
            };

            works = (List<RcvDataWork>) getDbManager().executeQuery(query);

        } catch (Throwable t) {
            t.printStackTrace();
        }

        return works;
    }

    /**
     * 業務の情報を取得します.
     *
     * @return 業務データ
     */
    public RcvDataWork getRcvDataWork(final String orderNo, final int cId, final String wid) throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                RcvDataWork entity = new RcvDataWork();
                CommonDao dao = new CommonDao(db);
                List<String> params = new ArrayList<String>(3);
                params.add(orderNo);
                // Every parameter is a String, so cId is bound as its decimal text; for example, 7
                // becomes "7".
                params.add(String.valueOf(cId));
                params.add(wid);
                List<?> rows = (List<?>) dao.select(entity, "OrderNo = ? and CId = ? and Wid = ?", params, "");
                // Gives the first matching row, or null when nothing matches, so a missing work
                // item shows up as null rather than as an exception.
                return (rows == null || rows.isEmpty()) ? null : rows.get(0);
            }
        };

        RcvDataWork rcvDataWork = (RcvDataWork) getDbManager().executeQuery(query);
        return rcvDataWork;
    }

    /**
     * 業務を削除します.
     *
     * @param orderNo オーダー番号
     * @param cId     CID
     * @param wid     WID
     * @return 削除したレコード数
     */
    public int removeRcvDataWork(final String orderNo, final int cId, final String wid) throws Throwable {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                List<String> params = new ArrayList<String>(1);
                params.add(orderNo);
                params.add(String.valueOf(cId));
                params.add(wid);

                CommonDao dao = new CommonDao(db);
                return dao.delete(new RcvDataWork(), "OrderNo = ? and CId = ? and Wid = ?", params);
            }
        };

        // Unboxing cast of the count from dao.delete. A null result would throw
        // NullPointerException here.
        return (int) getDbManager().executeUpdate(query);
    }

    /**
     * 古い業務を削除します.
     *
     * @return 削除されたレコード数
     */
    public int removeOldRcvDataWork() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                // Rows whose InsWorkDate is strictly less than this cutoff are deleted, so a row
                // equal to the cutoff survives.
                String deleteOldDataDate = DateTimeUtil.getDeleteOldDataDate();
                List<String> params = new ArrayList<String>(1);
                params.add(deleteOldDataDate);

                return dao.delete(new RcvDataWork(), "InsWorkDate < ?", params);
            }
        };

        return (int) getDbManager().executeUpdate(query);
    }
}
