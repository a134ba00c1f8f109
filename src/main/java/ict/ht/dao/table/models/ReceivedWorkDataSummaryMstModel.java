/*
 * Reads and writes rows of ReceivedWorkDataSummaryMst, which carry truck, work, chassis and
 * container numbers along with progress, location, completion and status flags. The two lookups
 * select by HT number or by work, chassis and container number, and the two list finders split
 * rows by StatFlg. The writers build a DTO with only the identifying fields and one value set,
 * then pass it to BaseModel.save. Unlike RcvDataWorkModel, the finders here wrap failures in
 * RuntimeException rather than returning an empty list, while delete drops failures entirely.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.ReceivedWorkDataSummaryMst;

import java.util.ArrayList;
import java.util.List;

public class ReceivedWorkDataSummaryMstModel extends BaseModel<ReceivedWorkDataSummaryMst> {

    public ReceivedWorkDataSummaryMstModel(Context context) {
        super(context);
    }

    /**
     * HT No.に該当する情報を返す
     *
     * @param htNo HT No.
     */
    @SuppressWarnings("UnusedDeclaration")
    public ReceivedWorkDataSummaryMst getCurrentReceivedWorkDataSummaryMst(final String htNo ) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                // Only Htno is set on the probe DTO given to CommonDao's single-DTO select, and
                // the result is cast straight to the DTO type.
                ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
                dto.setHtno(htNo);
                return new CommonDao(db).select(dto);
            }
        };
        return (ReceivedWorkDataSummaryMst) getDbManager().executeQuery(query);
    }

    /**
     * ReceivedWorkDataSummaryMst dataを返す
     *
     * @return ReceivedWorkDataSummaryMst
     */
    @SuppressWarnings("UnusedDeclaration")
    public ReceivedWorkDataSummaryMst getReceivedWorkDataSummary(final String workno, final String chassisno, final String containerNo) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                // All three identifiers are placed on the probe DTO passed to the single-DTO
                // select.
                ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
                dto.setWorkno(workno);
                dto.setChassisNo(chassisno);
                dto.setContainerNo(containerNo);
                return new CommonDao(db).select(dto);
            }
        };
        return (ReceivedWorkDataSummaryMst) getDbManager().executeQuery(query);
    }

    /**
     * 作業開始していない場合はここで検索
     *
     * @param dto
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<ReceivedWorkDataSummaryMst> findAllNotComp(final ReceivedWorkDataSummaryMst dto ) {

        List<ReceivedWorkDataSummaryMst> workDataList = new ArrayList<ReceivedWorkDataSummaryMst>(1);
        try {
            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);

                    List<Object> param = new ArrayList<Object>(1);
                    // Excludes StatFlg '4' and '5'. Rows with a NULL StatFlg are also left out,
                    // because SQL NOT IN never matches NULL; RcvDataWorkModel.findAllNotComp, by
                    // contrast, adds an explicit IS NULL test. Rows with '0' to '3' appear both
                    // here and in findAllStarted.
                    param.add("4");
                    param.add("5");
                    return dao.select(dto, "StatFlg not in ( ? , ? )", param, null);
                }
            };
            workDataList = (List) getDbManager().executeQuery(query);

        } catch (Throwable e) {
            // Failures reach the caller as a RuntimeException wrapping the cause rather than as an
            // empty list.
            throw new RuntimeException(e);
        }

        return workDataList;
    }

    /**
     * 作業開始をしている
     *
     * @param dto
     */
    @SuppressWarnings("UnusedDeclaration")
    public List<ReceivedWorkDataSummaryMst> findAllStarted(final ReceivedWorkDataSummaryMst dto ) {

        List<ReceivedWorkDataSummaryMst> workDataList = new ArrayList<ReceivedWorkDataSummaryMst>(1);
        try {
            DatabaseManager.Query query = new DatabaseManager.Query() {
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    List<Object> param = new ArrayList<Object>(1);
                    // Only StatFlg '0' through '3' match; '4', '5', any other value and NULL are
                    // excluded, and no order is requested.
                    param.add("0");
                    param.add("1");
                    param.add("2");
                    param.add("3");
                    return dao.select(dto, "StatFlg in ( ? , ? , ? , ? )", param, null);
                }
            };
            workDataList = (List) getDbManager().executeQuery(query);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        return workDataList;
    }

    /**
     * Save errors are rethrown as unchecked exceptions here and in the three flag updaters below,
     * so callers are told when nothing was written.
     */
    public void update(ReceivedWorkDataSummaryMst dto) {
        try {
            save(dto);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Sets truck, work and chassis numbers plus the progress flag on a fresh DTO and saves it,
     * leaving every other field of that DTO unset. The location and complete updaters below follow
     * the same pattern, each with its own flag.
     */
    public void updateprogressFlg(String truckNo, String workNo, String chassisNo, String progressFlg) {
        try {
            ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
            dto.setTruckno(truckNo);
            dto.setWorkno(workNo);
            dto.setChassisNo(chassisNo);
            dto.setProgressFlg(progressFlg);
            save(dto);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public void updateProgressLocationFlg(String truckNo, String workNo, String chassisNo, String progressLocationFlg) {
        try {
            ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
            dto.setTruckno(truckNo);
            dto.setWorkno(workNo);
            dto.setChassisNo(chassisNo);
            dto.setProgressLocationFlg(progressLocationFlg);
            save(dto);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public void updateProgressCompleteFlg(String truckNo, String workNo, String chassisNo, String completeFlg) {
        try {
            ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
            dto.setTruckno(truckNo);
            dto.setWorkno(workNo);
            dto.setChassisNo(chassisNo);
            dto.setCompleteFlg(completeFlg);
            save(dto);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No delete call is made here. A DTO with htNo set and empty truck, work and chassis numbers
     * and empty flags is passed to save, and any failure is swallowed, so the caller cannot tell
     * whether anything changed.
     */
    public void delete(String htNo) {
        try {
            ReceivedWorkDataSummaryMst dto = new ReceivedWorkDataSummaryMst();
            dto.setHtno(htNo);
            dto.setTruckno("");
            dto.setWorkno("");
            dto.setChassisNo("");
            dto.setCompleteFlg("");
            dto.setProgressFlg("");
            dto.setProgressLocationFlg("");
            save(dto);
        } catch (Throwable e) {
            // ignored
        }
    }
}
