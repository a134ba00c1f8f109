/*
 * Maps annotated entity objects to SQLite rows through reflection, and also passes raw SQL
 * straight to the database. Each entity method scans the object's declared fields. A field named
 * TABLE (any case) gives the table name, fields carrying Column give column names, and Column.pk
 * marks the key columns that build the WHERE clause for the single-object select, update and
 * delete. A Java null in a field means "leave this column out", while the NullMarker constants
 * stand for an explicit SQL NULL. Every statement is logged at trace level before it runs, and
 * every cursor is closed in a finally block.
 */
package ict.core.dao.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dto.table.Column;
import ict.core.dto.table.NullMarker;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CommonDao {

	protected Logger logger;

	/**
	 * Every query and write goes through this handle. The class never opens or closes it, so its
	 * lifetime belongs to the caller.
	 */
	protected SQLiteDatabase db = null;

	public CommonDao(SQLiteDatabase db) {
		this.db = db;
		this.logger = LoggingUtil.getSqlLogger();
	}

	public CommonDao(SQLiteDatabase db, String loggerName) {
		this.db = db;
		this.logger = LoggingUtil.getSqlLogger(loggerName);
	}

	/**
	 * Runs arbitrary SQL and returns each row as a map from column name to value, giving a new
	 * empty list when no rows match. Bind arguments are turned into strings with String.valueOf
	 * and null entries stay null; a null list binds nothing.
	 */
	public List<Map<String, Object>> rawQuery(String sql, List<?> bindArgs) {
		List<Map<String, Object>> retList = new ArrayList<Map<String, Object>>();

		String[] stringArgs = null;
		if (bindArgs != null) {
			List<String> stringBindArgs = new ArrayList<String>(bindArgs.size());
			for (Object obj : bindArgs) {
				stringBindArgs.add(obj == null ? null : String.valueOf(obj));
			}
			stringArgs = stringBindArgs.toArray(new String[stringBindArgs
					.size()]);
		}
		this.outputRawQueryLog(sql, stringArgs);
		Cursor c = db.rawQuery(sql, stringArgs);
		try {
		if (c.moveToFirst()) {
			do {
				Map<String, Object> entlyMap = new HashMap<String, Object>();
				for (String columnName : c.getColumnNames()) {
					// The _id column is left out of every row map.
					if ("_id".equals(columnName)) {
						continue;
					}

					int index = c.getColumnIndex(columnName);
					// Picks the Java type from the storage class of this cell: TEXT gives a
					// String, INTEGER gives an Integer through getInt and REAL gives a Float. NULL
					// or BLOB cells are stored as a null value under their column name.
					entlyMap.put(columnName, c.getType(index) == Cursor.FIELD_TYPE_STRING ? c
							.getString(index)
							: c.getType(index) == Cursor.FIELD_TYPE_INTEGER ? (Object) Integer.valueOf(c
									.getInt(index)) : c.getType(index) == Cursor.FIELD_TYPE_FLOAT ? Float.valueOf(c
									.getFloat(index))
									: null);
				}
				retList.add(entlyMap);
			} while (c.moveToNext());
		}
		} finally {
			c.close();
		}
		return retList;
	}

	public void execSQL(String sql) {
		this.outputRawQueryLog(sql, null);
		db.execSQL(sql);
	}

	/**
	 * Loads at most one row matching the primary-key values already set on t, and returns it as a
	 * new instance of t's class, or null when no row matches. Extra matching rows are ignored
	 * because only the first cursor row is read.
	 */
	public <T> T select(T t) {
		StringBuilder where = new StringBuilder(256);
		List<Object> whereArgs = new ArrayList<Object>();
		String tableName = null;
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);
			final boolean primaryKey = (columnAnnotation != null && columnAnnotation
					.pk());

			f.setAccessible(true);
			Object obj = null;
			try {
				obj = f.get(t);
			} catch (Throwable th) {
				throw new RuntimeException(th);
			}

			// Each key column adds one condition, joined with AND in getDeclaredFields order. For
			// example, key ID holding 5 and key CODE holding NULL_STRING give "ID = ? AND CODE IS
			// NULL" with arguments {"5"}.
			if (primaryKey) {
				if (where.length() > 0) {
					where.append(" AND ");
				}
				where.append(columnAnnotation.name());

				// A null or NullMarker key becomes IS NULL, because comparing a column to NULL
				// with "=" is never true in SQL.
				if (obj == null || obj == NullMarker.NULL_STRING
						|| obj == NullMarker.NULL_INTEGER) {
					where.append(" IS NULL");
				} else {
					where.append(" = ?");
					whereArgs.add(String.valueOf(obj));
				}
			}

			// The TABLE field is read here whether or not it carries Column.
			if (f.getName().equalsIgnoreCase("TABLE")) {
				tableName = (String) obj;
			}
		}

		List<String> stringWhereArgs = new ArrayList<String>(whereArgs
				.size());
		for (Object obj : whereArgs) {
			stringWhereArgs.add(obj == null ? null : String.valueOf(obj));
		}
		String[] wns = stringWhereArgs.toArray(new String[stringWhereArgs
				.size()]);
		this.outputQueryLog(tableName, where.toString(), wns, null);
		Cursor c = db.query(tableName, null, where.toString(), wns, null, null,
				null);

		T resultT = null;
		try {
			if (c.moveToFirst()) {
				// newInstance needs a no-argument constructor reachable by reflection. Any
				// failure, including one inside setEntityValues, is rethrown wrapped in a
				// RuntimeException after the cursor is closed.
				resultT = (T) t.getClass().newInstance();
				setEntityValues(c, resultT);
			}
		} catch (Throwable th) {
			throw new RuntimeException(th);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return resultT;
	}

	/**
	 * Returns every row matching a caller-supplied WHERE clause and arguments, ordered by sortBy,
	 * as new instances of t's class. It returns null, not an empty list, when t has no TABLE
	 * field; an empty list means the query ran but found nothing.
	 */
	public <T> List<T> select(T t, String where, List<?> whereArgs,
			String sortBy) {
		List<T> retList = new ArrayList<T>();
		String tableName = null;
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}

			if (f.getName().equalsIgnoreCase("TABLE")) {
				f.setAccessible(true);
				try {
					tableName = (String) f.get(t);
				} catch (Throwable th) {
					throw new RuntimeException(th);
				}
				// Stops at the first field named TABLE. Other fields of t are not read, so key
				// values set on t do not filter this query.
				break;
			}
		}
		if (tableName == null) {
			return null;
		}

		String[] wns = null;
		if (whereArgs != null) {
			List<String> stringWhereArgs = new ArrayList<String>(whereArgs
					.size());
			for (Object obj : whereArgs) {
				stringWhereArgs.add(obj == null ? null : String.valueOf(obj));
			}
			wns = stringWhereArgs.toArray(new String[stringWhereArgs
					.size()]);
		}
		this.outputQueryLog(tableName, where, wns, sortBy);
		Cursor c = db.query(tableName, null, where, wns, null, null, sortBy);

		try {
			if (c.moveToFirst()) {
				do {
					T resultT = (T) t.getClass().newInstance();
					this.setEntityValues(c, resultT);
					retList.add(resultT);
				} while (c.moveToNext());
			}
		} catch (Throwable th) {
			throw new RuntimeException(th);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return retList;
	}

	/**
	 * Copies the current cursor row into resultT by matching each Column field to the cursor
	 * column of the same name through FieldMap.
	 */
	private void setEntityValues(Cursor c, Object resultT) throws Exception {
		List<Field> fl = FieldMap.getFieldList(resultT);
		Map<Field, Integer> fm = FieldMap.getFieldMap(resultT, c);

		for (Field f : fl) {
			int index = fm.get(f).intValue();
			// Types are compared by class name, so only fields declared as String, Integer,
			// Double, Short or Long are filled. A primitive int field reports the type name "int",
			// matches none of these, and keeps the value newInstance gave it.
			if (f.getType().getName().equals(String.class.getName())) {
				f.set(resultT, c.getString(index));
			} else if (f.getType().getName().equals(Integer.class.getName())) {
				f.set(resultT, c.getInt(index));
			} else if (f.getType().getName().equals(Double.class.getName())) {
				f.set(resultT, c.getDouble(index));
			} else if (f.getType().getName().equals(Short.class.getName())) {
				f.set(resultT, c.getShort(index));
			} else if (f.getType().getName().equals(Long.class.getName())) {
				f.set(resultT, c.getLong(index));
			}
		}
	}

	/**
	 * Inserts one row built from t's Column fields and returns the new row id, or null when t has
	 * no TABLE field. Because insertOrThrow is used, a database error surfaces as an SQLException
	 * rather than as a -1 result.
	 */
	public Long insert(Object t) {
		ContentValues ctValues = new ContentValues();
		String tableName = null;
		for (Field f : t.getClass().getDeclaredFields()) {
			if (f.isSynthetic()) {
				continue;
			}

			final Column columnAnnotation = f.getAnnotation(Column.class);

			f.setAccessible(true);
			Object obj = null;
			try {
				obj = f.get(t);
			} catch (Throwable th) {
				throw new RuntimeException(th);
			}

			if (columnAnnotation != null) {
				// Null fields are left out so the column takes its table default. InsWorkDate is
				// the exception and is always written.
				if (obj == null && !f.getName().equalsIgnoreCase("InsWorkDate")) {
					continue;
				}
				// InsWorkDate gets the current time from DateTimeUtil when it holds NULL_STRING or
				// a value that StringUtil.isBlank accepts. Any other string is stored as given.
				if(f.getName().equalsIgnoreCase("InsWorkDate")) {
					String dateTime = NullMarker.NULL_STRING;
					if(obj != NullMarker.NULL_STRING) {
						dateTime = (String)obj;
						if(StringUtil.isBlank(dateTime)) {
							dateTime = NullMarker.NULL_STRING;
						}
					}
					if(dateTime == NullMarker.NULL_STRING) {
						ctValues.put(columnAnnotation.name(), DateTimeUtil.getNowDateTimeString());
					} else {
						ctValues.put(columnAnnotation.name(), dateTime);
					}
				} else {
					// Only String, Integer, Double, Short and Long values are written; a Column
					// field of any other type is skipped without error.
					if (obj instanceof String) {
						// NullMarker values are compared by identity, so only the marker instances
						// themselves write SQL NULL.
						if (obj == NullMarker.NULL_STRING) {
							ctValues.putNull(columnAnnotation.name());
						} else {
							ctValues.put(columnAnnotation.name(), (String) obj);
						}
					} else if (obj instanceof Integer) {
						if (obj == NullMarker.NULL_INTEGER) {
							ctValues.putNull(columnAnnotation.name());
						} else {
							ctValues.put(columnAnnotation.name(),
									(Integer) obj);
						}
					} else if (obj instanceof Double) {
						ctValues
								.put(columnAnnotation.name(), (Double) obj);
					} else if (obj instanceof Short) {
						ctValues.put(columnAnnotation.name(), (Short) obj);
					} else if (obj instanceof Long) {
						ctValues.put(columnAnnotation.name(), (Long) obj);
					}
				}
			} else if (f.getName().equalsIgnoreCase("TABLE")) {
				// In insert, a field is taken as the table name only when it has no Column
				// annotation.
				tableName = (String) obj;
			}
		}

		if (tableName != null) {
			this.outputInsertLog(tableName, ctValues, t);
		}
		return (tableName != null ? db.insertOrThrow(tableName, null,
				ctValues) : null);
	}

	/**
	 * Updates the rows whose key columns equal t's Column.pk fields and writes every other
	 * non-null Column field. It returns the affected row count, or 0 when t has no TABLE field.
	 */
	public int update(Object t) {
		ContentValues ctValues = new ContentValues();
		StringBuilder where = new StringBuilder(256);
		List<Object> whereArgs = new ArrayList<Object>();
		Field[] fields = t.getClass().getDeclaredFields();
		String tableName = null;
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);

			f.setAccessible(true);
			Object obj = null;
			try {
				obj = f.get(t);
			} catch (Throwable th) {
				throw new RuntimeException(th);
			}

			if (columnAnnotation != null) {
				if (columnAnnotation.pk()) {
					if (where.length() > 0) {
						where.append(" AND ");
					}
					where.append(columnAnnotation.name());

					if (obj == null || obj == NullMarker.NULL_STRING
							|| obj == NullMarker.NULL_INTEGER) {
						where.append(" IS NULL");
					} else {
						where.append(" = ?");
						// The argument is stored as a String because the list is later copied into
						// a String array, which would reject any other element type.
						whereArgs.add(String.valueOf(obj));
					}
				} else {
					if (obj == null && !f.getName().equalsIgnoreCase("UPDTTIME")) {
						continue;
					}
					// A non-key UPDTTIME column is always set to the current time from
					// DateTimeUtil, whatever the field holds, including null.
					if(f.getName().equalsIgnoreCase("UPDTTIME")) {
						ctValues.put(columnAnnotation.name(), DateTimeUtil.getNowDateTimeString());
					} else {
						if (obj instanceof String) {
							if (obj == NullMarker.NULL_STRING) {
								ctValues.putNull(columnAnnotation.name());
							} else {
								ctValues.put(columnAnnotation.name(), (String) obj);
							}
						} else if (obj instanceof Integer) {
							if (obj == NullMarker.NULL_INTEGER) {
								ctValues.putNull(columnAnnotation.name());
							} else {
								ctValues.put(columnAnnotation.name(),
										(Integer) obj);
							}
						} else if (obj instanceof Double) {
							ctValues
								.put(columnAnnotation.name(), (Double) obj);
						} else if (obj instanceof Short) {
							ctValues.put(columnAnnotation.name(), (Short) obj);
						} else if (obj instanceof Long) {
							ctValues.put(columnAnnotation.name(), (Long) obj);
						}
					}
				}
			}

			if (f.getName().equalsIgnoreCase("TABLE")) {
				tableName = (String) obj;
			}
		}

		if (tableName != null) {
			this.outputUpdateLog(tableName, ctValues, where.toString(),
					whereArgs.toArray(new String[whereArgs.size()]), t);
		}
		return (tableName != null ? db.update(tableName, ctValues, where
				.toString(), whereArgs.toArray(new String[whereArgs.size()]))
				: 0);
	}

	/**
	 * Handles columns the same way as the key-based update, except that key fields are written as
	 * ordinary values. The rows are chosen by the caller's WHERE clause and arguments, which are
	 * passed to db.update unchanged.
	 */
	public int update(Object t, String where, List<?> whereArgs) {
		ContentValues ctValues = new ContentValues();
		Field[] fields = t.getClass().getDeclaredFields();
		String tableName = null;
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);

			f.setAccessible(true);
			Object obj = null;
			try {
				obj = f.get(t);
			} catch (Throwable th) {
				throw new RuntimeException(th);
			}

			if (columnAnnotation != null) {
				if (obj == null && !f.getName().equalsIgnoreCase("UPDTTIME")) {
					continue;
				}
				// UPDTTIME is stamped here too, even when its field is null.
				if(f.getName().equalsIgnoreCase("UPDTTIME")) {
					ctValues.put(columnAnnotation.name(), DateTimeUtil.getNowDateTimeString());
				} else {
					if (obj instanceof String) {
						if (obj == NullMarker.NULL_STRING) {
							ctValues.putNull(columnAnnotation.name());
						} else {
							ctValues.put(columnAnnotation.name(), (String) obj);
						}
					} else if (obj instanceof Integer) {
						if (obj == NullMarker.NULL_INTEGER) {
							ctValues.putNull(columnAnnotation.name());
						} else {
							ctValues.put(columnAnnotation.name(),
									(Integer) obj);
						}
					} else if (obj instanceof Double) {
						ctValues.put(columnAnnotation.name(), (Double) obj);
					} else if (obj instanceof Short) {
						ctValues.put(columnAnnotation.name(), (Short) obj);
					} else if (obj instanceof Long) {
						ctValues.put(columnAnnotation.name(), (Long) obj);
					}
				}
			}

			if (f.getName().equalsIgnoreCase("TABLE")) {
				tableName = (String) obj;
			}
		}

		String[] wns = null;
		if (whereArgs != null) {
			List<String> stringWhereArgs = new ArrayList<String>(whereArgs
					.size());
			for (Object obj : whereArgs) {
				stringWhereArgs.add(obj == null ? null : String.valueOf(obj));
			}
			wns = stringWhereArgs.toArray(new String[stringWhereArgs
					.size()]);
		}
		if (tableName != null) {
			this.outputUpdateLog(tableName, ctValues, where, wns, t);
		}
		return (tableName != null ? db.update(tableName, ctValues, where,
				wns) : 0);
	}

	/**
	 * Deletes the rows whose key columns match t's Column.pk fields, using the same IS NULL and "=
	 * ?" rules as the key-based select. It returns the deleted row count, or 0 when t has no TABLE
	 * field.
	 */
	public int delete(Object t) {
		StringBuilder where = new StringBuilder(256);
		List<Object> whereArgs = new ArrayList<Object>();
		Field[] fields = t.getClass().getDeclaredFields();
		String tableName = null;
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);
			final boolean primaryKey = (columnAnnotation != null && columnAnnotation
					.pk());

			f.setAccessible(true);
			Object obj = null;
			try {
				obj = f.get(t);
			} catch (Throwable th) {
				throw new RuntimeException(th);
			}

			if (primaryKey) {
				if (where.length() > 0) {
					where.append(" AND ");
				}
				where.append(columnAnnotation.name());

				if (obj == null || obj == NullMarker.NULL_STRING
						|| obj == NullMarker.NULL_INTEGER) {
					where.append(" IS NULL");
				} else {
					where.append(" = ?");
					whereArgs.add(String.valueOf(obj));
				}
			}

			if (f.getName().equalsIgnoreCase("TABLE")) {
				tableName = (String) obj;
			}
		}

		if (tableName != null) {
			this.outputDeleteLog(tableName, where.toString(),
					whereArgs.toArray(new String[whereArgs.size()]));
		}
		return (tableName != null ? db.delete(tableName, where.toString(),
				whereArgs.toArray(new String[whereArgs.size()])) : 0);
	}

	/**
	 * Deletes rows chosen by the caller's WHERE clause and arguments from the table named by t's
	 * TABLE field. It returns 0 without touching the database when that field is missing or null.
	 */
	public int delete(Object t, String where, List<?> whereArgs) {
		String tableName = null;
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field f : fields) {
			if (f.isSynthetic()) {
				continue;
			}

			if (f.getName().equalsIgnoreCase("TABLE")) {
				f.setAccessible(true);
				try {
					tableName = (String) f.get(t);
				} catch (Throwable th) {
					throw new RuntimeException(th);
				}
				break;
			}
		}
		if (tableName == null) {
			return 0;
		}

		String[] wns = null;
		if (whereArgs != null) {
			List<String> stringWhereArgs = new ArrayList<String>(whereArgs
					.size());
			for (Object obj : whereArgs) {
				stringWhereArgs.add(obj == null ? null : String.valueOf(obj));
			}
			wns = stringWhereArgs.toArray(new String[stringWhereArgs
					.size()]);
		}
		if (tableName != null) {
			this.outputDeleteLog(tableName, where, wns);
		}
		return (tableName != null ? db.delete(tableName, where, wns) : 0);
	}

	/**
	 * Logs the SQL text followed by one "bind[i]" line per argument, numbered from 0.
	 */
	private void outputRawQueryLog(String sql, String[] whereArgs) {
		StringBuilder message = new StringBuilder();
		message.append(sql);
		if (whereArgs != null) {
			int index = 0;
			for (String arg : whereArgs) {
				message.append("\n");
				message.append("bind["
						+ Integer.toString(index++) + "]" + arg);
			}
		}
		logger.trace(message.toString());
	}

	/**
	 * Logs an approximate select statement. The fourth argument is printed as an order-by clause,
	 * matching the sortBy value passed to db.query.
	 */
	private void outputQueryLog(String tableName, String where,
			String[] whereArgs, String groupBy) {
		StringBuilder message = new StringBuilder();
		message.append("select * from " + tableName);
		if (where != null) {
			message.append(" where " + where);
		}
		if (groupBy != null) {
			message.append(" order by " + groupBy);
		}
		if (whereArgs != null) {
			int index = 0;
			for (String arg : whereArgs) {
				message.append("\n");
				message.append("bind["
						+ Integer.toString(index++) + "]" + arg);
			}
		}
		logger.trace(message.toString());
	}

	/**
	 * Lists each Column field present in ctValues. Columns holding SQL NULL read back as null from
	 * getAsString and are left out of the log.
	 */
	private void outputInsertLog(String tableName, ContentValues ctValues,
			Object t) {
		StringBuilder message = new StringBuilder();
		message.append("insert into " + tableName);
		for (Field f : t.getClass().getDeclaredFields()) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);
			if (columnAnnotation != null) {
				String columnName = columnAnnotation.name();
				String value = ctValues.getAsString(columnName);
				if (value != null) {
					message.append("\n");
					message.append("[" + columnName + "]" + value);
				}
			}
		}
		logger.trace(message.toString());
	}


	/**
	 * Prints the WHERE clause and its bindings before the written columns; NULL-valued columns are
	 * omitted, as in the insert log.
	 */
	private void outputUpdateLog(String tableName, ContentValues ctValues,
			String where, String[] whereArgs, Object t) {
		StringBuilder message = new StringBuilder();
		message.append("update " + tableName);
		if (where != null) {
			message.append(" where " + where);
		}
		if (whereArgs != null) {
			int index = 0;
			for (String arg : whereArgs) {
				message.append("\n");
				message.append("bind["
						+ Integer.toString(index++) + "]" + arg);
			}
		}

		for (Field f : t.getClass().getDeclaredFields()) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);
			if (columnAnnotation != null) {
				String columnName = columnAnnotation.name();
				String value = ctValues.getAsString(columnName);
				if (value != null) {
					message.append("\n");
					message.append("[" + columnName + "]" + value);
				}
			}
		}
		logger.trace(message.toString());
	}

	/**
	 * Logs the delete target, clause and bindings in the same format as the other log helpers.
	 */
	private void outputDeleteLog(String tableName, String where,
			String[] whereArgs) {
		StringBuilder message = new StringBuilder();
		message.append("delete from " + tableName);
		if (where != null) {
			message.append(" where " + where);
		}
		if (whereArgs != null) {
			int index = 0;
			for (String arg : whereArgs) {
				message.append("\n");
				message.append("bind["
						+ Integer.toString(index++) + "]" + arg);
			}
		}
		logger.trace(message.toString());
	}

}
