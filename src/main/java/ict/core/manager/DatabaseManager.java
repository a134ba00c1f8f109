/*
 * Base class that owns one SQLite handle, opened through DbHelper with this object as its
 * callback, and runs caller-supplied Query objects on it. executeQuery and executeUpdate each open
 * the handle, run the query and close it again in finally. executeUpdate also wraps the query in a
 * transaction, committing on success and rolling back on any Throwable. beginTran, commit,
 * rollback and optimizeDb need the handle to be open and throw a RuntimeException otherwise. The
 * handle and transaction fields are shared, so calls from different threads can interfere with
 * each other.
 */
package ict.core.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.db.DbHelper;
import ict.core.db.Transaction;
import ict.core.util.LoggingUtil;

import org.apache.log4j.Logger;

public abstract class DatabaseManager implements DbHelper.DbHelperProcess {

    /**
     * データベース名
     */
    private String mDbName;

    /**
     * データベースバージョン
     */
    private int mDbVersion;

    /**
     * コンテキスト<br>
     * (アプリケーションを識別する時に使用)
     */
    private Context mContext;

    /**
     * SQLログ出力ロガー
     */
    private Logger logger;


    /**
     * DB本体
     */
    private SQLiteDatabase mDb;

    /**
     * トランザクション
     */
    private Transaction mTran;

    public SQLiteDatabase getmDb() {
        return mDb;
    }

    /**
     * DatabaseManagerインスタンスを生成する
     *
     * @param context コンテキスト<br>
     *                (アプリケーションを識別する時に使用)
     * @param dbName DB名
     * @param version DBバージョン
     */
    public DatabaseManager(Context context, String dbName, int version) {
        this.mContext = context;
        this.mDbName = dbName;
        this.mDbVersion = version;

        logger = LoggingUtil.getSqlLogger();
    }

    /**
     * DatabaseManagerインスタンスを生成する
     *
     * @param context コンテキスト<br>
     *                (アプリケーションを識別する時に使用)
     * @param dbName DB名
     * @param version DBバージョン
     * @param appName アプリケーション名
     */
    public DatabaseManager(Context context, String dbName, int version,
                           String appName) {
        this.mContext = context;
        this.mDbName = dbName;
        this.mDbVersion = version;

        logger = LoggingUtil.getSqlLogger(appName);
    }

    /**
     * DBハンドルをオープンします
     */
    public void open() {
        // Calling open on an already open handle does nothing, so nested opens do not create a
        // second handle.
        if (mDb != null && mDb.isOpen()) {
            return;
        }

        logger.trace("open");

        // Passes this object as DbHelper's process callback. A new Transaction is bound to each
        // newly opened handle.
        mDb = new DbHelper(mContext, mDbName, mDbVersion, this)
                .getReadableDatabase();
        mTran = new Transaction(mDb);
    }

    /**
     * DBハンドルをクローズします
     */
    public void close() {
        // Closing an absent or already closed handle is a no-op.
        if(mDb == null || !mDb.isOpen()) {
            return;
        } else {
            logger.trace("close");
            mDb.close();
        }
    }
    
    

    /**
     * クエリーを発行します<br>
     * (open→executeQuery→closeで実行した結果を返却します)
     *
     * @param sql 実行SQL
     * @return クエリー結果
     */
    public Object executeQuery(Query sql) throws Exception {
        Object rtn;
        
        // The handle is closed in finally, so it is released even when the query throws.
        open();
        try {
            rtn = sql.executeSQL(mDb);
            
        } finally {
            close();
        }
        
        return rtn;       
    }
    
    /**
     * クエリーを発行します<br>
     * (open→beginTransaction→executeQuery→commit(ErrorTime:rollback)→closeで実行した結果を返却します)
     * 
     * @param sql 実行SQL
     * @return クエリー結果
     */
    public Object executeUpdate(Query sql) throws Throwable {
        Object rtn;
        
        open();
        // The transaction begins only after open, because beginTran throws when the handle is not
        // open.
        beginTran();
        try {            
            rtn = sql.executeSQL(mDb);
            commit();
        } catch( Throwable t ) {
            rollback();
            throw t;
        } finally {
            close();
        }
        
        return rtn;
    }

    /**
     * トランザクションをスタートする
     *
     */
    public void beginTran() {
        if(mDb == null || !mDb.isOpen()) {
            throw new RuntimeException("Database is not opened");
        }
        
        logger.trace("begin");
        mTran.begin();
    }

    /**
     * DBをコミットし、トランザクションを終了します
     */
    public void commit() {
        if(mDb == null || !mDb.isOpen()) {
            throw new RuntimeException("Database is not opened");
        }
        
        logger.trace("commit");
        mTran.commit();
    }

    /**
     * トランザクションをロールバックします
     */
    public void rollback() {
        if(mDb == null || !mDb.isOpen()) {
            throw new RuntimeException("Database is not opened");
        }
        
        logger.trace("rollback");
        mTran.rollback();
    }
    
    /**
     * データベースの最適化を行います
     */
    public void optimizeDb(){
        if(mDb == null || !mDb.isOpen()) {
            throw new RuntimeException("Database is not opened");
        }
        
        // VACUUM rebuilds the database file. SQLite rejects it inside an open transaction, so it
        // must be called outside beginTran/commit.
        mDb.execSQL("VACUUM");
    }
    
    /**
     * クエリーを実行するためのインターフェースです
     */
    public interface Query {
        /**
         * Receives the open handle. Its return value is handed back unchanged by executeQuery and
         * executeUpdate.
         */
        Object executeSQL(SQLiteDatabase db) throws Exception;
    }
}
