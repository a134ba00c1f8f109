/*
 * Stores the device's login state (Htno, Truckno, Drivercd) as LoginInfoMst rows built from a
 * login response, reads it back and edits the driver code. saveNewLoginInfo clears the existing
 * rows, writes through update, and then confirms the write by reading back.
 * getCurrentLoginInfoStatus treats the first row returned by getLoginInfoAll as the current login.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.LoginInfoMst;
import ict.ht.dto.webservice.response.ReqLoginResponse;

import java.util.ArrayList;
import java.util.List;

public class LoginInfoModel extends BaseModel<LoginInfoMst> {

    public LoginInfoModel(Context ctx) {
        super(ctx);
    }

    /**
     * ログイン情報の保存;
     * */
    public void update(ReqLoginResponse loginResponse) {
        try {
            // ログイン情報を保存します.
            LoginInfoMst loginInfoMst = new LoginInfoMst();
            loginInfoMst.setDummyChar("1");
            loginInfoMst.setHtno(loginResponse.getHtno());
            loginInfoMst.setTruckno(loginResponse.getTruckno());
            loginInfoMst.setDrivercd(loginResponse.getDrivercd());

            // save failures are caught below, printed and swallowed, so this method never reports
            // them to its caller.
            save(loginInfoMst);

        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /*
     * 新しいログイン情報の保存
     * @param	ReqLoginResponse 	ログイン情報を持つオブジェクト
     * @return	なし
     *
     * @throws Exception
     */
    public void saveNewLoginInfo(ReqLoginResponse response) throws Exception {
        //ログイン情報をクリアする
        clearLoginInfo();

        //新しいログイン情報を保存する
        update(response);
        // update hides its own failures, so reading back is the only way this method learns the
        // row was not stored. Null here means a null or empty row list.
        if (getCurrentLoginInfoStatus() == null) {
            throw new Exception("Login info was not saved");
        }
    }

    /*
     * 現在のログイン情報を取得
     * @param	なし
     * @return	ログイン情報 (存在しない場合は null)
     *
     * @throws Exception
     */
    public LoginInfoMst getCurrentLoginInfoStatus() throws Exception {

        List<LoginInfoMst> loginInfo = getLoginInfoAll();
        if (loginInfo == null){
            return null;
        }

        // An empty table also gives null, so callers handle "no login" with a single null check.
        if (loginInfo.size() == 0){
            return null;
        }
        return loginInfo.get(0);
    }

    /**
     * ログイン情報を取得;
     * */
    public List<LoginInfoMst> getLoginInfoAll() throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                CommonDao dao = new CommonDao(db);
                return dao.select(new LoginInfoMst(), null, null, null);
            }
        };

        List<LoginInfoMst> loginInfoList = (List<LoginInfoMst>) getDbManager().executeQuery(query);
        return loginInfoList;
    }

    public void clearLoginInfo() throws Exception {
        //LoginInfoMstデータをDBから取得
        List<LoginInfoMst> loginInfoList = getLoginInfoAll();
        // A null list means there is nothing to erase, and the method returns without error.
        if (loginInfoList == null) return;

        // Erases one row at a time. The first failure ends the loop and leaves the later rows in
        // place.
        for (int rec = 0; rec < loginInfoList.size(); rec++) {
            // Each erase failure is passed on to the caller.
            try {
                super.erase(loginInfoList.get(rec));
            } catch (Throwable t) {
                throw new Exception(t);
            }
        }
    }

    /**
     * ドライバー update;
     * */
    public void updateDriverCd(final String htno,final String drivercd) throws Exception {
        try {

            final DatabaseManager.Query query = new DatabaseManager.Query() {
                @Override
                public Object executeSQL(SQLiteDatabase db) throws Exception {
                    CommonDao dao = new CommonDao(db);
                    LoginInfoMst entity = new LoginInfoMst();
                    entity.setDrivercd(drivercd);
                    // Only the driver code is set on the entity. The bound Htno value selects
                    // which rows change.
                    List<String> params = new ArrayList<String>(1);
                    params.add(htno);
                    return dao.update(entity, "Htno = ?", params);
                }
            };

            // Any exception is passed on to the caller.
            getDbManager().executeUpdate(query);

        } catch (Throwable t) {
            // Wraps any Throwable, including ones raised inside executeUpdate, in a checked
            // Exception to match the throws clause.
            throw new Exception(t);
        }

    }

}
