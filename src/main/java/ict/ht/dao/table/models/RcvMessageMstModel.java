/*
 * Stores received text messages in RcvMessageMst and keeps at most MAX_MSG_COUNTS of them. Inside
 * one executeUpdate call, saveNewMsg numbers the new message, inserts it and trims the oldest
 * rows. findRcvDataMsg lists the messages that share the current time string's first eight
 * characters, newest first, and removeOldRcvDataMsg deletes rows by an InsWorkDate cutoff.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.dto.webservice.response.ReqMessageResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RcvMessageMstModel extends BaseModel<RcvMessageMst> {

    /**
     * Upper bound on stored messages, enforced by saveNewMsg after each insert once the table
     * already held this many rows.
     */
    public static final int MAX_MSG_COUNTS = 50;

    public RcvMessageMstModel(Context context) {
        super(context);
    }

    /**
     * @param message ReqMessageResponse
     * @return RcvMessageMst
     */
    @SuppressWarnings("UnusedDeclaration")
    public RcvMessageMst saveNewMsg( final ReqMessageResponse message ) throws Throwable {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                int currentRecords;
                int seqNo = 0;
                // The count is taken before the insert, so trimming starts only when the table
                // already held MAX_MSG_COUNTS rows. With 50 rows the insert makes 51 and one
                // oldest row is deleted; with 49 the insert makes 50 and nothing is deleted.
                List<?> results = dao.rawQuery("SELECT COUNT(*) AS CURRENT_RECORDS FROM RcvMessageMst", null);

                Map<?, ?> item = (Map<?, ?>) results.get(0);

                currentRecords = (Integer) item.get("CURRENT_RECORDS");

                String targetDate = DateTimeUtil.getCurrentTimeWithoutDelimiter();
                List<Object> notStartedParams = new ArrayList<Object>(1);

                notStartedParams.add(targetDate.substring(0, 8));
                // SeqNo continues from the highest SeqNo among rows whose RcvDataTime starts with
                // the same eight characters as the current time string, and restarts at 1 when
                // there are none.
                List<RcvMessageMst> list = dao.select(new RcvMessageMst(), "substr(RcvDataTime, 1, 8) = ?", notStartedParams, "SeqNo DESC");
                if (list.size() > 0) {
                    seqNo = list.get(0).getSeqNo();
                }

                RcvMessageMst msgMst = new RcvMessageMst();
                msgMst.setRcvDataTime(DateTimeUtil.getCurrentTimeMinuteWithoutDelimiter());
                msgMst.setSeqNo(seqNo + 1);
                msgMst.setMsg(message.getSendmsg());
                msgMst.setInsWorkDate(targetDate);
                dao.insert(msgMst);

                // Keep only the newest MAX_MSG_COUNTS messages
                if (currentRecords >= MAX_MSG_COUNTS) {
                    // Ordering by RcvDataTime then SeqNo puts the oldest rows first, so the loop
                    // deletes the first size minus MAX_MSG_COUNTS rows and keeps the newest,
                    // including the message just inserted.
                    List<RcvMessageMst> selectMessages = dao.select(new RcvMessageMst(), null, null, "RcvDataTime, SeqNo");
                    for (int i=0; i<selectMessages.size()-MAX_MSG_COUNTS; i++) {
                        dao.delete(selectMessages.get(i));
                    }
                }

                return msgMst;
            }
        };
        return (RcvMessageMst) getDbManager().executeUpdate(query);
    }

    @SuppressWarnings("UnusedDeclaration")
    public List<RcvMessageMst> findRcvDataMsg() throws Throwable {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                String targetDate = DateTimeUtil.getCurrentTimeWithoutDelimiter();
                List<Object> param = new ArrayList<Object>(1);

                param.add(targetDate.substring(0, 8));
                // Uses the same eight-character prefix match as saveNewMsg's sequence lookup, with
                // the newest RcvDataTime first.
                return dao.select(new RcvMessageMst(), "substr(RcvDataTime, 1, 8) = ?", param, "RcvDataTime desc");
            }
        };
        return (List) getDbManager().executeUpdate(query);

    }

    /**
     * 古いデータを削除
     *
     */
    @SuppressWarnings("UnusedDeclaration")
    public int removeOldRcvDataMsg() throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                String deleteDate = DateTimeUtil.getDeleteOldDataDate();
                List<Object> param = new ArrayList<Object>(1);

                param.add(deleteDate);
                return dao.delete(new RcvMessageMst(), "InsWorkDate < ?", param);
            }
        };
        return (Integer) getDbManager().executeUpdate(query);
    }


}
