/*
 * Runtime-retained annotation describing a table column by name, with byte length defaulting to 0
 * and the primary-key flag to false.
 */
package ict.core.dto.table;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * テーブルのカラムを表すアノテーション。
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Column {

    String name();// カラム名を保持。

    int length() default 0;// バイト数を保持。テキスト系のカラムの場合のみ設定。

    boolean pk() default false;// プライマリキーかを保持。

}
