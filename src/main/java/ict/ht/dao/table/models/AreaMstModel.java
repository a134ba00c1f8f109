/*
 * Keeps the AreaMst table: it reads rows filtered by Sitencd, Siteneicd and Chiikicd, and replaces
 * the whole table from a web service response. Each read builds a DatabaseManager.Query whose
 * executeSQL runs a CommonDao select on the database handed to it, and the inherited database
 * manager runs that query. Saving goes from saveArea to saveAreaMst, which calls deleteAreaAll
 * before the inherited save.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.AreaMst;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;

import java.util.ArrayList;
import java.util.List;

public class AreaMstModel extends BaseModel<AreaMst> {

    public AreaMstModel(Context context) {
        super(context);
    }

    /**
     * 選択された作業種類のエリアを取得する。
     *
     * @param sitennm 種類名
     * @return 結果
     */
    public List<AreaMst> findSitencd(final String sitennm) throws Exception {
        // The anonymous Query puts off the select until the database manager calls executeSQL with
        // an open SQLiteDatabase; the final parameter is captured for that call.
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitennm);
                // Filters the Sitencd column by the given value and sorts by Siteneicd then
                // Chiikicd, so it builds the same select as findWorkKind.
                return commonDao.select(new AreaMst(), "Sitencd = ?", values, "Siteneicd, Chiikicd");
            }
        };

        // executeQuery returns Object, so the result is cast unchecked to the list type.
        return (List<AreaMst>) getDbManager().executeQuery(query);
    }

    /**
     * 選択した種類のエリアを取得する。
     *
     * @param sitencd     種類
     * @return 結果
     */
    public List<AreaMst> findWorkKind(final String sitencd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {

            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                return commonDao.select(new AreaMst(), "Sitencd = ?", values, "Siteneicd, Chiikicd");
            }
        };

        return (List<AreaMst>) getDbManager().executeQuery(query);
    }

    /**
     * 選択した種類と会社のエリアを取得する。
     *
     * @param sitencd    種類
     * @param siteneicd 会社
     * @return 結果
     */
    public List<AreaMst> findArea(final String sitencd, final String siteneicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {

            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                values.add(siteneicd);
                // Values are bound to the ? marks in the order they are added, so Sitencd must go
                // in before Siteneicd.
                return commonDao.select(new AreaMst(), "Sitencd = ? And Siteneicd = ?", values, "Chiikicd");
            }
        };

        return (List<AreaMst>) getDbManager().executeQuery(query);
    }

    /**
     * 選択した種類と会社とエリアを取得する。
     *
     * @param sitencd       種類
     * @param siteneicd    会社
     * @param chiikicd エリア
     * @return 結果
     */
    public List<AreaMst> findArea(final String sitencd, final String siteneicd, final String chiikicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                values.add(siteneicd);
                values.add(chiikicd);
                return commonDao.select(new AreaMst(), "Sitencd = ? And Siteneicd = ? And Chiikicd = ?",
                        values, "Chiikicd");
            }
        };

        return (List<AreaMst>) getDbManager().executeQuery(query);
    }

    /**
     * ｴﾘｱ情報を保管する。
     *
     * @param areaMstResponse 結果
     * @throws Throwable 例外
     */
    public List<AreaMst> saveArea(ReqAreaMstResponse areaMstResponse) throws Throwable {
        // The row count comes from the Chiikinum string, not from the list sizes. For example, "3"
        // builds rows from index 0, 1 and 2 of each of the four parallel lists. A list shorter
        // than the count makes get throw IndexOutOfBoundsException before anything is written.
        int lineNum = StringUtil.getIntForString(areaMstResponse.getChiikinum());

        List<AreaMst> areaMsts = new ArrayList<AreaMst>();
        for (int i = 0; i < lineNum; i++) {
            AreaMst areaMst = new AreaMst();
            areaMst.setSitencd(areaMstResponse.getSitencd().get(i));
            areaMst.setSiteneicd(areaMstResponse.getSiteneicd().get(i));
            areaMst.setChiikiryaku(areaMstResponse.getChiikiryaku().get(i));
            areaMst.setChiikicd(areaMstResponse.getChiikicd().get(i));
            areaMsts.add(areaMst);
        }

        // Runs only after every row is built, so a failure in the loop never reaches the table; a
        // count of zero still runs deleteAreaAll and saves an empty list.
        this.saveAreaMst(areaMsts);

        return areaMsts;
    }

    /**
     * ｴﾘｱを保管する。
     *
     * @param areaMsts エリア
     * @throws Throwable 例外
     */
    public List<AreaMst> saveAreaMst(List<AreaMst> areaMsts) throws Throwable {
        // Deleting before saving makes this a replace rather than an append; if save throws, this
        // method does not undo the earlier flush.
        this.deleteAreaAll();
        this.save(areaMsts);
        return areaMsts;
    }

    /**
     * 初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteAreaAll() throws Throwable {
        this.flush(new AreaMst());
    }

}
