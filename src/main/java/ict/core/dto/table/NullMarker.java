/*
 * Sentinel objects that table data uses in place of null; each is built with new, so an identity
 * check with == tells it apart from an equal value.
 */
package ict.core.dto.table;

import android.annotation.SuppressLint;

/**
 * NULLを表す定数クラス。
 * 値がnullになる可能性のあるプリミティブ型以外でテーブルデータを作成する場合は、この定数をnullの代わりに使用すること。
 */
@SuppressLint("UseValueOf")
public class NullMarker {

    public static final String NULL_STRING = new java.lang.String("null");// Stringにおける"NULL"は"null"とする

    public static final Integer NULL_INTEGER = new java.lang.Integer(Integer.MAX_VALUE);// Integerにおける"NULL"は"Integer.MAX_VALUE"とする

}
