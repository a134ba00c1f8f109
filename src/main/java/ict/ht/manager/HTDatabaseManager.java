/*
 * Specialises DatabaseManager by fixing the database name and version to DbHelper.DB_NAME and
 * DbHelper.DB_VERSION; the second constructor also forwards a caller-given string.
 */
package ict.ht.manager;

import android.content.Context;

import ict.core.db.DbHelper;
import ict.core.manager.DatabaseManager;

/**
 *	データベースを管理する機能のHT用オーバーライド
 */
public class HTDatabaseManager extends DatabaseManager {

    public HTDatabaseManager(Context context) {
        super(context, DbHelper.DB_NAME, DbHelper.DB_VERSION);
    }

    public HTDatabaseManager(Context context, String strDbName) {
        super(context, DbHelper.DB_NAME, DbHelper.DB_VERSION, strDbName);
    }
}
