/*
 * Runtime-retained annotation giving a CSV column number, so reflection can read it.
 */
package ict.core.dto.csv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CSVのカラムを表すアノテーション。
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CsvColumn {

    int columnNo();// カラム番号を保持。

}
