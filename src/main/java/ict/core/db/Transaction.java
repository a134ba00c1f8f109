/*
 * Wraps begin, commit and rollback on one SQLiteDatabase behind a flag, so calls must come in
 * order: a second begin, or a commit or rollback without begin, throws. Rollback ends the
 * transaction without marking it successful, so SQLite discards its changes.
 */
package ict.core.db;

import android.database.sqlite.SQLiteDatabase;

public class Transaction {
	protected SQLiteDatabase db; 
	protected boolean isInTransaction;

	public SQLiteDatabase getDb() {
		return db;
	}
	
	public Transaction(SQLiteDatabase db) {
		this.db = db;
		isInTransaction = false;
	}

	public void begin() {
		if (isInTransaction)
			throw new RuntimeException("Transaction has already began");

		db.beginTransaction();
		isInTransaction = true;
	}

	public void commit() {
		if (!isInTransaction)
			throw new RuntimeException("Transaction has not began");

		// コミット
		db.setTransactionSuccessful();

		// トランザクション終了
		db.endTransaction();

		isInTransaction = false;

	}

	public void rollback() {
		if (!isInTransaction)
			throw new RuntimeException("Transaction has not began");

		db.endTransaction();

		isInTransaction = false;

	}

}
