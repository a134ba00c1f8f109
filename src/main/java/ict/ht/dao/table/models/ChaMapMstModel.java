/*
 * Looks up one ChaMapMst row by its SitenEiCd and ChMapCd codes.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.ChaMapMst;

public class ChaMapMstModel extends BaseModel<ChaMapMst> {

    public ChaMapMstModel(Context context) {
        super(context);
    }

    /**
     * コンテナ種類コードから配置場所を取得する。
     * @param sitenEiCd その会社向けの配置場所
     * @param chMapCd コンテナ種類コード
     * @return 結果
     * @throws Exception 例外
     */
    public ChaMapMst getChaMapMst(final String sitenEiCd, final String chMapCd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                ChaMapMst chaMapMst = new ChaMapMst();
                chaMapMst.setSitenEiCd(sitenEiCd);
                chaMapMst.setChMapCd(chMapCd);
                // The one-argument select takes a filled-in entity as its key. Both codes are set
                // on it, and the result is cast to a single ChaMapMst rather than a list.
                return new CommonDao(db).select(chaMapMst);
            }
        };

        return (ChaMapMst) getDbManager().executeQuery(query);
    }
}
