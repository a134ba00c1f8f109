/*
 * Keeps the BranchOfficeMst table: it reads every row, or the rows for one Sitencd and Siteneicd
 * pair, and replaces the table from a web service response. Reads go through a
 * DatabaseManager.Query run by the inherited database manager. Saving builds entities from
 * parallel response lists, then deletes through deleteBranchOfficeAll before the inherited save.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;

import java.util.ArrayList;
import java.util.List;

public class BranchOfficeModel extends BaseModel<BranchOfficeMst> {

    public BranchOfficeModel(Context context) {
        super(context);
    }

    /**
     * 全ての支店情報を取得する。
     *
     * @return 結果
     */
    public List<BranchOfficeMst> getAllBranchOffice() throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                // Null selection, arguments and order give an unfiltered select with no sort
                // column, so this query does not fix the row order.
                return new CommonDao(db).select(new BranchOfficeMst(), null, null, null);
            }
        };

        return (List<BranchOfficeMst>) getDbManager().executeQuery(query);
    }

    /**
     * 作業種類と会社による返却場所を取得する。
     *
     * @param shitencd     支店
     * @param shiteneicd   会社
     * @return 結果
     * @throws Exception 例外
     */
    public List<BranchOfficeMst> findEirReturnPlace(final String shitencd, final String shiteneicd)
            throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao commonDao = new CommonDao(db);
                List<String> values = new ArrayList<String>(1);
                values.add(shitencd);
                values.add(shiteneicd);
                // Parameters bind in order, shitencd to Sitencd and shiteneicd to Siteneicd, and
                // rows sort by RtnSitencdposcd.
                return commonDao.select(new BranchOfficeMst(), "Sitencd = ? AND Siteneicd = ?",
                        values, "RtnSitencdposcd");
            }
        };

        return (List<BranchOfficeMst>) getDbManager().executeQuery(query);
    }

    /**
     * 支店情報を保管する。
     *
     * @param branchOfficeResponse 保管結果
     * @throws Throwable 例外
     */
    public List<BranchOfficeMst> saveBranchOffice(ReqBranchOfficeMstResponse branchOfficeResponse) throws Throwable {
        // The count is parsed from the Posnum string. For example, "2" copies index 0 and 1 of
        // each of the eight parallel lists. Any list shorter than the count throws
        // IndexOutOfBoundsException before the table is touched.
        int lineNum = StringUtil.getIntForString(branchOfficeResponse.getPosnum());
        List<BranchOfficeMst> branchOfficeMsts = new ArrayList<BranchOfficeMst>();
        for (int i = 0; i < lineNum; i++) {
            BranchOfficeMst branchOfficeMst = new BranchOfficeMst();
            branchOfficeMst.setSitencd(branchOfficeResponse.getSitencd().get(i));
            branchOfficeMst.setSiteneicd(branchOfficeResponse.getSiteneicd().get(i));
            branchOfficeMst.setSitenid(branchOfficeResponse.getSitenid().get(i));
            branchOfficeMst.setDaihyositencd(branchOfficeResponse.getDaihyositencd().get(i));
            branchOfficeMst.setHTUseflg(branchOfficeResponse.getHTUseflg().get(i));
            branchOfficeMst.setHTSitenabbr(branchOfficeResponse.getHTSitenabbr().get(i));
            branchOfficeMst.setHTDisporder(branchOfficeResponse.getHTDisporder().get(i));
            branchOfficeMst.setSiteneinm(branchOfficeResponse.getSiteneinm().get(i));
            branchOfficeMsts.add(branchOfficeMst);
        }

        // The argument's static type is List, so this calls the list overload below rather than
        // calling itself again.
        this.saveBranchOffice(branchOfficeMsts);

        return branchOfficeMsts;
    }

    /**
     * 支店情報を保管する。
     *
     * @param branchOfficeMsts 結果
     * @throws Throwable 例外
     */
    public List<BranchOfficeMst> saveBranchOffice(List<BranchOfficeMst> branchOfficeMsts)
            throws Throwable {
        // Clearing first means the given rows are not merged with old branch rows; a throw from
        // save comes after the flush has already run.
        this.deleteBranchOfficeAll();
        this.save(branchOfficeMsts);
        return branchOfficeMsts;
    }

    /**
     * 初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteBranchOfficeAll() throws Throwable {
        this.flush(new BranchOfficeMst());
    }

}
