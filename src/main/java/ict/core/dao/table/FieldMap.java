/*
 * Finds the Column-annotated fields of a DTO and pairs each with its cursor column index, so
 * CommonDao can copy a row into the object field by field.
 */
package ict.core.dao.table;

import android.database.Cursor;

import ict.core.dto.table.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * カラム名とフィールド(プロパティ)のマッピング操作を提供します。
 * 
 */
public class FieldMap {

	private FieldMap() {
		// インスタンス化禁止
	}

	/**
	 * getColumnIndexOrThrow throws IllegalArgumentException when a Column name is missing from the
	 * cursor.
	 */
	public static Map<Field, Integer> getFieldMap(Object dto, Cursor cursor) {
		Map<Field, Integer> fieldMap = new HashMap<Field, Integer>();
		for (Field f : getFieldList(dto)) {
			fieldMap.put(f, Integer.valueOf(cursor.getColumnIndexOrThrow(f
					.getAnnotation(Column.class).name())));
		}
		return fieldMap;
	}

	public static List<Field> getFieldList(Object t) {
		List<Field> retList = new ArrayList<Field>();
		for (Field f : t.getClass().getDeclaredFields()) {
			if (f.isSynthetic()) {
				continue;
			}
			final Column columnAnnotation = f.getAnnotation(Column.class);
			if (columnAnnotation == null) {
				continue;
			}

			// Making the field accessible lets callers set private fields directly.
			f.setAccessible(true);
			retList.add(f);
		}
		return retList;
	}

}
