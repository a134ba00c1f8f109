/*
 * Stores the free-text remarks that arrive with a work response in RcvDataWorkRemark, one numbered
 * row per remark, tied to the work by Workno. saveNewWorkRemark writes them in response order and
 * getRcvDataWorkRemark reads them back in that order. The two remove methods delete either by
 * Workno or by an InsWorkDate cutoff, each through a DatabaseManager.Query callback.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.ArrayList;
import java.util.List;

public class RcvDataWorkRemarkModel extends BaseModel<RcvDataWorkRemark> {

    public RcvDataWorkRemarkModel(Context context) {
        super(context);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void saveNewWorkRemark(String date, ReqWorkDataResponse response) throws Throwable {

        List<RcvDataWorkRemark> rcvDataWorkRemarkList = new ArrayList<RcvDataWorkRemark>(1);

        // Remarkcnt is parsed as the row count and drives the loop, so a non-numeric count throws
        // NumberFormatException, and a count larger than the remark list throws on get(i). Both
        // failures happen before save, so nothing is written. A count of 0 passes an empty list to
        // save. Example: Remarkcnt '3' gives rows with Number 0, 1 and 2.
        int max = Integer.parseInt(response.getRemarkcnt());
        for (int i = 0; i < max; i++) {
            RcvDataWorkRemark dto = new RcvDataWorkRemark();
            dto.setNumber(i);
            dto.setWorkno(response.getWorkno());
            dto.setRemark(response.getRemark().get(i));
            dto.setInsWorkDate(date);
            rcvDataWorkRemarkList.add(dto);
        }
        save(rcvDataWorkRemarkList);
    }

    /**
     * 古いデータを削除
     *
     */
    @SuppressWarnings("UnusedDeclaration")
    public int removeOldRcvDataWorkRemark() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                String deleteDate = DateTimeUtil.getDeleteOldDataDate();
                List<Object> param = new ArrayList<Object>(1);

                param.add(deleteDate);
                return dao.delete(new RcvDataWorkRemark(), "InsWorkDate < ?", param);
            }
        };
        return (Integer) getDbManager().executeUpdate(query);
    }

    /**
     * RcvDataWorkRemark dataを返す
     *
     * @param workNo WorkNo
     * @return List<RcvDataWorkRemark>
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<RcvDataWorkRemark> getRcvDataWorkRemark( final String workNo ) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                RcvDataWorkRemark dto = new RcvDataWorkRemark();
                List<Object> param = new ArrayList<Object>(1);

                param.add(workNo);
                // Ordering by Number returns the remarks in the order saveNewWorkRemark stored
                // them.
                return dao.select(dto, "Workno = ?", param, "Number");
            }
        };
        return (List) getDbManager().executeQuery(query);
    }

    /**
     * @param workNo WorkNo
     * @throws Throwable Throwable
     */
    @SuppressWarnings("UnusedDeclaration")
    public int removeRcvDataWorkRemark(final String workNo ) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                List<Object> param = new ArrayList<Object>(1);
                param.add(workNo);
                // Deletes all remarks of the work; SQLite column names are case-insensitive, so
                // WorkNo here names the same column as Workno.
                return dao.delete(new RcvDataWorkRemark(), "WorkNo = ?", param);
            }
        };
        return (Integer) getDbManager().executeUpdate(query);
    }
}
