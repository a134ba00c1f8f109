/*
 * Opens the database file under the app's external files directory and builds its schema from SQL
 * scripts bundled as assets. A new database runs every file in sql/create, then the sql/verN
 * folders from 2 up to DB_VERSION. An upgrade runs only the folders above the old version. Within
 * a folder, files run in sorted name order, each read into one string and passed to execSQL.
 */
package ict.core.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class DbHelper extends SQLiteOpenHelper {
	public interface DbHelperProcess {
	}

	private DbHelperProcess mProcess;

	public static final String DB_NAME = "ht01000.db";
	public static final int DB_VERSION_INIT = 1;
	public static final int DB_VERSION = 8;

	private Context mContext;

	public DbHelper(Context context, String dbDir, int dbVersion,
			DbHelperProcess process) {
		// The name handed to SQLiteOpenHelper is this full path, so dbDir ends up naming the
		// database file itself.
		this(context, context.getExternalFilesDir(null) + "/" + dbDir, null,
				dbVersion, process);
	}

	private DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version, DbHelperProcess process) {
		super(context, name, factory, version);
		mContext = context;
		mProcess = process;
		File file = new File(name);
		file.exists();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		execSqlFromAssets(db, "sql/create");
		upgradeCommon(db, DB_VERSION_INIT, DB_VERSION);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		upgradeCommon(db, oldVersion, newVersion);
	}

	private void upgradeCommon(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// The pre-increment skips the folder for the version already applied: going from 3 to 8
		// runs ver4 through ver8.
		while (++oldVersion <= newVersion) {
			execSqlFromAssets(db, "sql/ver" + oldVersion);
		}
	}

	private void execSqlFromAssets(SQLiteDatabase db, String path) {
		try {
			AssetManager as = mContext.getResources().getAssets();
			String[] list = as.list(path);
			// Sorting fixes the run order by file name, so a file named 01 runs before one named
			// 02.
			Arrays.sort(list);

			for (int i = 0; i < list.length; i++) {
				String sql = readFile(as.open(path + "/" + list[i]));
				File file = new File(db.getPath());
				file.exists();
				db.execSQL(sql);
			}
		} catch (IOException e) {
			// An IOException skips the rest of this folder and is only logged, so onCreate or
			// onUpgrade still returns normally.
			Log.d(DbHelper.this.getClass().getName(), e.toString());
		}
	}

	private String readFile(InputStream in) throws IOException {
		BufferedReader br = null;

		try {
			br = new BufferedReader(new InputStreamReader(in));

			StringBuilder sb = new StringBuilder();

			String str;
			while ((str = br.readLine()) != null) {
				// Lines are joined with no separator and tabs are dropped, so each script becomes
				// one line followed by a single newline.
				sb.append(str.replaceAll("\t", ""));
			}
			sb.append("\n");

			return sb.toString();
		} finally {
			if (br != null)
				br.close();
		}
	}
}
