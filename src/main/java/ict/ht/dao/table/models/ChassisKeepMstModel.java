/*
 * Keeps the ChassisKeepMst table. It reads rows by Sitencd alone, by Sitencd and Siteneicd, by
 * those two plus Chiikicd or Keepposcd, or by Keepposnm, and it replaces the whole table from a
 * web service response. Every read wraps a CommonDao select in a DatabaseManager.Query that the
 * inherited database manager runs. Saving goes from the response overload of saveChassisKeep to
 * the list overload, which deletes through deleteChassisKeepAll before the inherited save.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;

import java.util.ArrayList;
import java.util.List;

public class ChassisKeepMstModel extends BaseModel<ChassisKeepMst> {

    public ChassisKeepMstModel(Context context) {
        super(context);
    }

    /**
     * 種類による一覧表を取得する。
     *
     * @param sitencd 種類
     * @return 結果
     */
    public List<ChassisKeepMst> findWorkKind(final String sitencd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                // Filters by Sitencd only and sorts by Siteneicd then Chiikicd, so rows with the
                // same Siteneicd stay together.
                return commonDao.select(new ChassisKeepMst(), "Sitencd = ?", values,
                        "Siteneicd, Chiikicd");
            }
        };

        return (List<ChassisKeepMst>) getDbManager().executeQuery(query);
    }

    /**
     * 会社と置き場による一覧表を取得する。
     *
     * @param sitencd     種類
     * @param siteneicd   会社
     * @param keepposcd 置き場
     * @return 結果
     */
    public List<ChassisKeepMst> findChassisKeepKeepposcd(final String sitencd, final String siteneicd, final String keepposcd)
            throws Exception {

        // This needs its own name because a second findChassisKeep taking three Strings would
        // clash with the Chiikicd overload below; here the third value filters Keepposcd.
        DatabaseManager.Query query = new DatabaseManager.Query() {

            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                values.add(siteneicd);
                values.add(keepposcd);
                // Values bind to the ? marks in the order they are added: Sitencd, Siteneicd,
                // Keepposcd.
                return commonDao.select(new ChassisKeepMst(), "Sitencd = ? And Siteneicd = ? And Keepposcd = ?",
                        values, "Keepposcd");
            }
        };

        return (List<ChassisKeepMst>) getDbManager().executeQuery(query);
    }

    /**
     * 会社による一覧表を取得する。
     *
     * @param sitencd    種類
     * @param siteneicd 会社
     * @return 結果
     */
    public List<ChassisKeepMst> findChassisKeep(final String sitencd, final String siteneicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {

            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                values.add(siteneicd);
                // Two-key lookup across all Chiikicd values, sorted by Keepposcd.
                return commonDao.select(new ChassisKeepMst(), "Sitencd = ? And Siteneicd = ?",
                        values, "Keepposcd");
            }
        };

        return (List<ChassisKeepMst>) getDbManager().executeQuery(query);
    }

    /**
     * エリアによる一覧表を取得する。
     *
     * @param sitencd       種類
     * @param siteneicd    会社
     * @param chiikicd エリア
     * @return 結果
     */
    public List<ChassisKeepMst> findChassisKeep(final String sitencd, final String siteneicd, final String chiikicd) throws Exception {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(sitencd);
                values.add(siteneicd);
                values.add(chiikicd);
                // Binds in the same order as above, with the third value matched against Chiikicd
                // instead of Keepposcd.
                return commonDao.select(new ChassisKeepMst(), "Sitencd = ? And Siteneicd = ? And Chiikicd = ?",
                        values, "Keepposcd");
            }
        };

        return (List<ChassisKeepMst>) getDbManager().executeQuery(query);
    }

    /**
     * 一覧マスター情報を保管する。
     *
     * @param chassisKeepMstResponse 結果
     * @throws Throwable 例外
     */
    public List<ChassisKeepMst> saveChassisKeep(ReqChassisKeepMstResponse chassisKeepMstResponse) throws Throwable {

        // Unlike the other models, the count comes straight from getPosnum with no StringUtil
        // parsing. For example, 4 reads index 0 to 3 of each of the five parallel lists. A shorter
        // list throws IndexOutOfBoundsException before any write.
        int lineNum = chassisKeepMstResponse.getPosnum();

        List<ChassisKeepMst> chassisKeepMsts = new ArrayList<ChassisKeepMst>();
        for (int i = 0; i < lineNum; i++) {
            ChassisKeepMst chassisKeepMst = new ChassisKeepMst();
            chassisKeepMst.setSitencd(chassisKeepMstResponse.getSitencd().get(i));
            chassisKeepMst.setSiteneicd(chassisKeepMstResponse.getSiteneicd().get(i));
            chassisKeepMst.setKeepposcd(chassisKeepMstResponse.getKeepposcd().get(i));
            chassisKeepMst.setKeepposnm(chassisKeepMstResponse.getKeepposnm().get(i));
            chassisKeepMst.setChiikicd(chassisKeepMstResponse.getChiikicd().get(i));
            chassisKeepMsts.add(chassisKeepMst);
        }

        // Resolves to the List overload because of the argument's static type, and runs only after
        // all rows are built.
        this.saveChassisKeep(chassisKeepMsts);

        return chassisKeepMsts;
    }

    /**
     * 一覧マスター情報を保管する。
     *
     * @param chassisKeepMsts 結果
     * @throws Throwable 例外
     */
    public List<ChassisKeepMst> saveChassisKeep(List<ChassisKeepMst> chassisKeepMsts) throws Throwable {
        // Deleting before saving makes the given list replace the table's rows rather than add to
        // them; an empty list still runs the delete.
        this.deleteChassisKeepAll();
        this.save(chassisKeepMsts);
        return chassisKeepMsts;
    }

    /**
     * 初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteChassisKeepAll() throws Throwable {
        this.flush(new ChassisKeepMst());
    }


    /**
     * チャッシー置き場コードを取得する。
     *
     * @throws Throwable 例外
     */
    public List<ChassisKeepMst> getChassisKeepCode(final String chassisKeepName) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(chassisKeepName);
                // Matches Keepposnm exactly. Several rows may share a name, so a list is returned,
                // and sorting on the same column it filters leaves their order unfixed.
                return commonDao.select(new ChassisKeepMst(), "Keepposnm = ?",
                        values, "Keepposnm");
            }
        };
        return (List<ChassisKeepMst>) getDbManager().executeQuery(query);
    }
}
