/*
 * Holds a single driving record: every read and write uses a DriveDist whose DummyChar is "1", so
 * one row keyed by that value carries the truck number and the start and end distances. The
 * getters swallow exceptions and fall back to "" or 0, while the update and delete methods throw.
 * Each update saves a new DriveDist with only DummyChar and one other field set.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.DriveDist;

/**
 * ドライブの距離のモデル
 *
 */
public class DriveDistModel extends BaseModel<DriveDist> {

    /**
     * ドライブの距離、開始
     */
    public static final String AT_START = "AT_START";
    /**
     * ドライブの距離、終了
     */
    public static final String AT_END = "AT_END";

    /**
     * コンストラクタ
     *
     * @param context　画面
     */
    public DriveDistModel(Context context) {
        super(context);
    }

    /**
     * ドライブのトラックNoを取得する。
     *
     * @return ドライブのトラックNo
     */
    public String getTruckNo() {

        // Starts as "" so that a missing row, which makes dist null and the getTruckNo call throw,
        // still returns an empty string through the empty catch.
        String truckNo = "";

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                DriveDist dist = new DriveDist();
                dist.setDummyChar("1");
                return new CommonDao(db).select(dist);
            }
        };

        try {
            DriveDist dist = (DriveDist) getDbManager().executeQuery(query);
            truckNo = dist.getTruckNo();
            // A blank stored truck number is turned into "" so callers never get a blank value
            // back.
            if (StringUtil.isBlank(truckNo)) {
                truckNo = "";
            }
        } catch (Exception e) {
        }

        return truckNo;
    }

    /**
     * ドライブの距離を取得する
     *
     * @param key ドライブの距離
     * @return ドライブの距離
     */
    public int getDriveDist(final String key) {

        // Holds whichever distance is picked, despite its name; it stays 0 when no row is found,
        // when the key is neither AT_START nor AT_END, or when the query throws.
        int AtEnd = 0;

        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {
                DriveDist dist = new DriveDist();
                dist.setDummyChar("1");
                return new CommonDao(db).select(dist);
            }
        };

        try {
            DriveDist dist = (DriveDist) getDbManager().executeQuery(query);
            if (null != dist) {
                if (key.equals(AT_START)) {
                    AtEnd = dist.getAtStart();
                } else if (key.equals(AT_END)) {
                    AtEnd = dist.getAtEnd();
                }
            }
        } catch (Exception e) {
        }

        return AtEnd;
    }

    /**
     * ドライブの距離を初期化する。
     *
     * @throws Throwable 例外
     */
    public void deleteDriveDist() throws Throwable {
        DriveDist dist = new DriveDist();
        dist.setDummyChar("1");
        erase(dist);
    }

    /**
     * ドライブのトラックNoを更新する。
     *
     * @param truckNo トラックNo
     * @throws Throwable 例外
     */
    public void updateTruckNo(String truckNo) throws Throwable {
        DriveDist driveDist = new DriveDist();
        driveDist.setDummyChar("1");
        driveDist.setTruckNo(truckNo);
        // Only the truck number is set here; what happens to the stored start and end distances is
        // left to the inherited save.
        save(driveDist);
    }

    /**
     * ドライブの開始を更新する。
     *
     * @param atStart 開始ドライブ
     * @throws Throwable 例外
     */
    public void updateAtStart(int atStart) throws Throwable {
        DriveDist driveDist = new DriveDist();
        driveDist.setDummyChar("1");
        driveDist.setAtStart(atStart);
        save(driveDist);
    }

    /**
     * ドライブの終了を更新する。
     *
     * @param atEnd 終了ドライブ
     * @throws Throwable 例外
     */
    public void updateAtEnd(int atEnd) throws Throwable {
        DriveDist driveDist = new DriveDist();
        driveDist.setDummyChar("1");
        driveDist.setAtEnd(atEnd);
        save(driveDist);
    }
}
