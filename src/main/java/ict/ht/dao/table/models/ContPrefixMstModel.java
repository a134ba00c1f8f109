/*
 * Keeps the ContPrefixMst table of prefix strings: two lookups match prefixes by their leading
 * text, and saving replaces the whole table from a web service response. Unlike the save methods,
 * both lookups catch every Throwable, print its stack trace and return the list they started with,
 * so on failure the caller gets an empty list instead of an exception.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.ContPrefixMst;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;

import java.util.ArrayList;
import java.util.List;

public class ContPrefixMstModel extends BaseModel<ContPrefixMst> {
    public ContPrefixMstModel(Context context) {
        super(context);
    }

    /**
     * 全ての接頭辞を取得する。
     * @param query 入力する情報
     * @return 結果
     */
    public List<ContPrefixMst> findAll(final String query) {
        List<ContPrefixMst> resultLst = new ArrayList<ContPrefixMst>(1);

        try {
            DatabaseManager.Query dbquery = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao commonDao = new CommonDao(db);
                    List<String> values = new ArrayList<String>(1);
                    // Appending % makes LIKE a starts-with match: "AB" becomes "AB%" and matches
                    // every prefix beginning with AB. A % or _ inside the input still acts as a
                    // wildcard, and SQLite's LIKE ignores ASCII case by default.
                    values.add(query + "%");
                    return commonDao.select(new ContPrefixMst(), "Prefix LIKE ?", values, null);
                }
            };

            resultLst = (List<ContPrefixMst>) getDbManager().executeQuery(dbquery);

        } catch (Throwable throwable) {
            // A failed query is only printed, so the caller cannot tell it apart from a search
            // with no matches.
            throwable.printStackTrace();
        }

        return resultLst;
    }

    /**
     * 頭一文字の接頭辞を取得する。
     * @param initial 頭一文字
     * @return 取得された前辞
     */
    public List<ContPrefixMst> findContPrefix(final String initial) {
        List<ContPrefixMst> resultLst = new ArrayList<ContPrefixMst>(1);

        try {
            DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao commonDao = new CommonDao(db);
                    List<String> values = new ArrayList<String>(1);
                    values.add(initial);
                    // substr(Prefix, 1, 1) is SQLite's first character of Prefix, so only the
                    // first letter is compared; results come in _id order.
                    return commonDao.select(new ContPrefixMst(), "substr(Prefix, 1, 1) = ?", values,
                            "_id");
                }
            };

            resultLst = (List<ContPrefixMst>) getDbManager().executeQuery(query);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return resultLst;
    }

    /**
     * コンテナ前辞を保管する。
     *
     * @param containerPrefixMstResponse 結果
     * @throws Throwable 例外
     */
    public List<ContPrefixMst> saveContPrefix(ReqContainerPrefixMstResponse containerPrefixMstResponse)
            throws Throwable {
        // The count is parsed from the Prefixnum string, and index i of the prefix list is read
        // for each row up to that count.
        int lineNum = StringUtil.getIntForString(containerPrefixMstResponse.getPrefixnum());

        List<ContPrefixMst> containerPrefixMsts = new ArrayList<ContPrefixMst>();
        for (int i = 0; i < lineNum; i++) {
            ContPrefixMst containerPrefixMst = new ContPrefixMst();
            containerPrefixMst.setPrefix(containerPrefixMstResponse.getPrefix().get(i));
            containerPrefixMsts.add(containerPrefixMst);
        }

        this.saveContPrefix(containerPrefixMsts);

        return containerPrefixMsts;
    }

    /**
     * コンテナ前辞を保管する。
     *
     * @param containerPrefixMsts 結果
     * @throws Throwable 例外
     */
    public List<ContPrefixMst> saveContPrefix(List<ContPrefixMst> containerPrefixMsts)
            throws Throwable {
        // Deletes before saving, so the given list replaces the stored prefixes; unlike the
        // lookups, the save methods pass exceptions on.
        deleteContPrefixAll();
        save(containerPrefixMsts);
        return containerPrefixMsts;
    }

    /**
     * 初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteContPrefixAll() throws Throwable {
        this.flush(new ContPrefixMst());
    }

}
