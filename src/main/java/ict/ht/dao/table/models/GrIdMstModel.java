/*
 * Lists GrIdMst rows for one work kind through a CommonDao select that the inherited database
 * manager runs.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.GrIdMst;

import java.util.ArrayList;
import java.util.List;

public class GrIdMstModel extends BaseModel<GrIdMst> {

    public GrIdMstModel(Context context) {
        super(context);
    }

    /**
     * 作業種類による作業場所を取得する。
     *
     * @param workKind 作業種類
     * @return 結果
     */
    public List<GrIdMst> findWorkKind(final String workKind) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(workKind);
                // The single parameter binds to WorkKind, and sorting by SitenEiCd first keeps
                // each SitenEiCd's rows together in GroupId order.
                return commonDao.select(new GrIdMst(), "WorkKind = ?", values, "SitenEiCd, GroupId");
            }
        };

        return (List<GrIdMst>) getDbManager().executeQuery(query);
    }

}
