/*
 * Reads and deletes RcvDataJobCont detail rows for one work item identified by OrderNo, CId and
 * Wid, and purges rows older than a cutoff date. Each query method wraps its SQL in a
 * DatabaseManager.Query, so the manager supplies the SQLiteDatabase and a CommonDao is built on
 * it. Failures in these query methods reach the caller.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvDataJobCont;
import ict.ht.dto.webservice.response.ReqWorkResponse;

import java.util.ArrayList;
import java.util.List;

public class RcvDataJobContModel extends BaseModel<RcvDataJobCont> {

    public RcvDataJobContModel(Context ctx) {
        super(ctx);
    }

    /**
     * 業務データを保存します.
     *
     * @param wok 業務データ
     */
    public void saveNewJob(ReqWorkResponse wok) throws Throwable {

        List<RcvDataJobCont> jobList = new ArrayList<RcvDataJobCont>(1);
        save(jobList);
    }

    /**
     * 業務の明細情報をすべて取得します.
     *
     * @param orderNo オーダー番号
     * @param cId     CID
     * @param wid     WID
     * @return 業務の明細
     */
    public List<RcvDataJobCont> findRcvDataJobCont(final String orderNo, final int cId, final String wid) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                // The values are added in placeholder order: OrderNo, then CId as decimal text,
                // then Wid. A different order would bind them to the wrong columns.
                List<String> params = new ArrayList<String>(1);
                params.add(orderNo);
                params.add(String.valueOf(cId));
                params.add(wid);

                // Sorted by ContSeq, so the detail rows come back in sequence order.
                return dao.select(new RcvDataJobCont(), "OrderNo = ? and CId = ? and Wid = ?", params, "ContSeq");
            }
        };

        List<RcvDataJobCont> jobCont = (List<RcvDataJobCont>) getDbManager().executeQuery(query);
        return jobCont;
    }

    /**
     * ジョブ削除します.
     *
     * @param orderNo オーダー番号
     * @param cId     CID
     * @param wid     WID
     * @return 削除したレコード数
     */
    public int removeRcvDataJob(final String orderNo, final int cId, final String wid) throws Throwable {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                List<String> params = new ArrayList<String>(1);
                params.add(orderNo);
                params.add(String.valueOf(cId));
                params.add(wid);

                CommonDao dao = new CommonDao(db);
                return dao.delete(new RcvDataJobCont(), "OrderNo = ? and CId = ? and Wid = ?", params);
            }
        };

        // Returns the count reported by dao.delete for rows matching all three keys. The cast
        // unboxes it, and a null result would throw NullPointerException.
        return (int) getDbManager().executeUpdate(query);
    }

    /**
     * 古いジョブの明細を削除します.
     *
     * @return 削除したレコード数
     */
    public int removeOldRcvDataJobCont() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                // Rows whose InsWorkDate is strictly below this cutoff from DateTimeUtil are
                // removed, and the method returns how many were deleted.
                String deleteOldDataDate = DateTimeUtil.getDeleteOldDataDate();
                List<String> params = new ArrayList<String>(1);
                params.add(deleteOldDataDate);

                return dao.delete(new RcvDataJobCont(), "InsWorkDate < ?", params);
            }
        };

        return (int) getDbManager().executeUpdate(query);
    }
}
