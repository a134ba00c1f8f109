/*
 * Stores the per-container details of a received work item as RcvDataWorkCont rows and reads,
 * updates, deletes and purges them. saveNewWorkContainer turns the parallel lists of a
 * ReqWorkDataResponse into one row per container. Each row is stamped with the given work date,
 * which removeOldRcvDataWorkCont later compares against its cutoff. The other methods each wrap
 * one select, update or delete in a DatabaseManager.Query. The query is keyed by work number, or
 * by work number and container number, and failures reach the caller.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.ArrayList;
import java.util.List;

public class RcvDataWorkContModel extends BaseModel<RcvDataWorkCont> {

    public RcvDataWorkContModel(Context ctx) {
        super(ctx);
    }

    /**
     * 業務データを保存します.
     *
     * @param workDate 作業時間
     * @param wok      業務データ
     */
    public void saveNewWorkContainer(String workDate, ReqWorkDataResponse wok) throws Throwable {
        // 業務のデータ保存
        List<RcvDataWorkCont> contList = new ArrayList<RcvDataWorkCont>(1);
        // The count arrives as text, and a non-numeric value throws NumberFormatException before
        // anything is saved.
        int contCount = Integer.parseInt(wok.getContlistcnt());
        // Index i reads the same position from each of the four parallel lists, so each list must
        // hold at least contCount items. For a count of "3", positions 0, 1 and 2 become three
        // rows.
        for (int i = 0; i < contCount; i++) {
            RcvDataWorkCont contEntity = new RcvDataWorkCont();
            contEntity.setWorkno(wok.getWorkno());
            contEntity.setContnoary(wok.getContnoary().get(i));
            contEntity.setConthghary(wok.getConthghary().get(i));
            contEntity.setDamageflgary(wok.getDamageflgary().get(i));
            contEntity.setWorknoary(wok.getWorknoary().get(i));
            contEntity.setInsWorkDate(workDate);
            contList.add(contEntity);
        }
        // All rows go to save in one call after the loop. A count of zero passes an empty list.
        save(contList);
    }

    /**
     * 古い業務の明細情報をを削除します.
     *
     * @return 業務の明細の削除数
     */
    public int removeOldRcvDataWorkCont() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                String deleteOldDataDate = DateTimeUtil.getDeleteOldDataDate();
                List<String> params = new ArrayList<String>(1);
                params.add(deleteOldDataDate);
                return dao.delete(new RcvDataWorkCont(), "InsWorkDate < ?", params);
            }
        };

        return (int) getDbManager().executeUpdate(query);
    }

    /**
     * 業務の明細の情報を取得します.
     *
     * @param workNo 作業番号
     * @return 検索の結果
     */
    public List<RcvDataWorkCont> getRcvDataWorkCont(final String workNo) throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {

                CommonDao dao = new CommonDao(db);
                List<String> params = new ArrayList<String>(1);
                params.add(workNo);

                // Returns every container row of the work item. Ordering by Workno, the filter
                // column, gives no defined order among those rows.
                return dao.select(new RcvDataWorkCont(), "Workno = ?", params, "Workno");
            }
        };

        List<RcvDataWorkCont> rcvDataWorkCont = (List<RcvDataWorkCont>) getDbManager().executeQuery(query);
        return rcvDataWorkCont;
    }

    /**
     * 業務の明細の情報を取得します.
     *
     * @param workNo 作業番号
     * @param contno コンテナ番号
     * @return 検索の結果
     */
    public List<RcvDataWorkCont> getRcvDataWorkCont(final String workNo, final String contno) throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                List<String> params = new ArrayList<String>(1);
                params.add(workNo);
                params.add(contno);

                // Narrows the result to one container within the work item. The list can still
                // hold several rows if the same container number was saved more than once.
                return dao.select(new RcvDataWorkCont(), "Workno = ? AND Contnoary = ?", params, "Workno");
            }
        };
        List<RcvDataWorkCont> rcvDataWorkCont = (List<RcvDataWorkCont>) getDbManager().executeQuery(query);
        return rcvDataWorkCont;
    }

    /**
     * 業務の明細を削除します.
     *
     * @param workNo 作業番号
     * @return 削除されたレコード数
     */
    public int removeRcvDataWorkCont(final String workNo) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {

                CommonDao dao = new CommonDao(db);
                List<String> params = new ArrayList<String>(1);
                params.add(workNo);

                // SQLite matches column names without regard to case, so "WorkNo" here names the
                // same column as "Workno" in the selects.
                return dao.delete(new RcvDataWorkCont(), "WorkNo = ?", params);
            }
        };

        return (int) getDbManager().executeUpdate(query);
    }

    /**
     * 業務の明細を更新します.
     *
     * @param workNo          作業番号
     * @param contno          コンテナ番号
     * @param rcvDataWorkCont 更新内容
     */
    public void updateRcvDataWorkCont(final String workNo, final String contno, final RcvDataWorkCont rcvDataWorkCont) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {

                CommonDao dao = new CommonDao(db);
                List<String> params = new ArrayList<String>(1);
                params.add(workNo);
                params.add(contno);

                // The result of dao.update is discarded, so callers get no count. Rows change only
                // where both the work number and the container number match.
                return dao.update(rcvDataWorkCont, "WorkNo = ? AND Contnoary = ?", params);
            }
        };

        getDbManager().executeUpdate(query);
    }
}
