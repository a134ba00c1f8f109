/*
 * Loads CSV files from the app's external files directory into DTO objects through reflection.
 * findAll learns the DTO type from a sample instance and keeps only lines with exactly as many
 * comma-separated values as the type has non-synthetic declared fields. For each kept line it
 * creates a new instance, maps fields annotated with CsvColumn to 1-based column numbers once, and
 * reuses that mapping for every later line. setEntityValues passes each value through
 * convertTokenToValue, a hook for subclasses, then parses it into the field's wrapper type.
 * getLineCount counts the non-blank lines of such a file, and any error is rethrown as
 * RuntimeException.
 */
package ict.core.dao.csv;

import android.content.Context;

import ict.core.dto.csv.CsvColumn;
import ict.core.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCsvDao {

    private Context context;

    public BaseCsvDao(Context context) {
        this.context = context;
    }

    /**
     * 引数のファイルからDTOリストを取得(複数行取得)
     *
     * @param csvFile 取得するDTOの型を示すインスタンス
     * @param fileName 外部ファイルディレクトリ内のCSVファイル名
     * @return DTOリスト
     */
    public <T> List<T> findAll(T csvFile, String fileName) {
        List<T> result = new ArrayList<T>();

        BufferedReader reader = null;
        try {
            // The file is resolved as getExternalFilesDir(null) + "/" + fileName, for example
            // ".../files/message.csv" for "message.csv".
            FileInputStream fis = new FileInputStream(new File(this.context.getExternalFilesDir(null) + "/" + fileName));
            reader = new BufferedReader(new InputStreamReader(fis));

            List<Field> targetList = new ArrayList<Field>();

            int columnCount = 0;
            // The expected column count is every non-synthetic declared field, annotated or not,
            // so a DTO with one field lacking CsvColumn still needs a value for it on each line.
            for (Field field : csvFile.getClass().getDeclaredFields()) {
                if (!field.isSynthetic()) {
                    columnCount++;
                }
            }

            while (true) {
                String csvLine = reader.readLine();

                if (csvLine == null) {
                    break;
                }

                if (StringUtil.isBlank(csvLine)) {
                    continue;
                }

                // The limit -1 keeps trailing empty values: "a,b," splits into 3 values, not 2.
                String[] arr = csvLine.split(",", -1);

                // Lines with a different number of values are skipped without any error.
                if(arr.length != columnCount)
                    continue;

                // newInstance needs a no-argument constructor it can call; its failure is caught
                // below and rethrown.
                T dto = (T) csvFile.getClass().newInstance();

                //初回のみ対象フィールドリストを取得する
                if (targetList == null || targetList.size() == 0) {
                    // The mapping depends only on the type and the column count, and both are the
                    // same for every kept line, so it is built once from the first one.
                    targetList = this.getTargetFiled(dto, arr.length);
                }

                this.setEntityValues(arr, dto, targetList);

                result.add(dto);
            }
        } catch (Throwable e) {
            // Every failure, including a missing file and a number parse error, reaches the caller
            // as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException eio) {
                    // noop
                }
            }
        }

        return result;
    }


    /**
     * Returns a list of exactly colCount entries in which index i holds the field whose CsvColumn
     * columnNo is i+1, or null when no field claims that column.
     */
    protected List<Field> getTargetFiled(Object entity, int colCount) {

        List<Field> targetList = new ArrayList<Field>();

        Field[] entityFileds = entity.getClass().getDeclaredFields();

        for (int colNo = 1; colNo <= colCount; colNo++) {
            Field targetFiled = null;

            for (Field field : entityFileds) {

                if (field.isSynthetic()) {
                    continue;
                }

                // setAccessible lets setEntityValues write private DTO fields.
                field.setAccessible(true);

                //アノテーションが付いているか
                CsvColumn column = field.getAnnotation(CsvColumn.class);

                if (column == null) {
                    continue;
                }

                //AnnotationからCSVカラム番号を取得しCSVのカラムと紐づける
                if (column.columnNo() == colNo) {
                    targetFiled = field;
                    break;
                }

            }
            // Adding null keeps every later field at its column's position, so setEntityValues can
            // index the list by column.
            targetList.add(targetFiled);

        }
        return targetList;

    }

    /**
     * Expects fldList to have at least arr.length entries; findAll guarantees this because both
     * sizes come from the same column count.
     */
    protected void setEntityValues(String[] arr, Object entity, List<Field> fldList) throws Exception {

        int i = 0;

        for (String text : arr) {

            Field fld = fldList.get(i++);

            if (fld != null) {
                String value = convertTokenToValue(fld, text);

                // For these three remark fields, each pair of backslashes in the value is turned
                // back into a comma, so "a\\b" becomes "a,b".
                if("cnTnrRemark".equalsIgnoreCase(fld.getName())
                        || "wkRemarks1".equalsIgnoreCase(fld.getName())
                        || "wkRemarks2".equalsIgnoreCase(fld.getName())) {
                    //カンマが\\に変換されているので戻す
                    value = value.replace("\\\\", ",");
                }

                // Types are compared by class name, so only String and the wrapper types Boolean,
                // Integer, Double, Short and Long are set; fields of primitive types like int, or
                // of any other type, keep their default values.
                if (fld.getType().getName().equals(String.class.getName())) {
                    fld.set(entity, value);
                } else if (fld.getType().getName().equals(Boolean.class.getName())) {
                    // parseBoolean yields true only for "true" in any case; "1" or "yes" give
                    // false unless a subclass converts them first.
                    fld.set(entity, Boolean.parseBoolean(value));
                } else if (fld.getType().getName().equals(Integer.class.getName())) {
                    // A value that is not a valid number, including an empty one, throws
                    // NumberFormatException, which findAll rethrows.
                    fld.set(entity, Integer.parseInt(value));
                } else if (fld.getType().getName().equals(Double.class.getName())) {
                    fld.set(entity, Double.parseDouble(value));
                } else if (fld.getType().getName().equals(Short.class.getName())) {
                    fld.set(entity, Short.parseShort(value));
                } else if (fld.getType().getName().equals(Long.class.getName())) {
                    fld.set(entity, Long.parseLong(value));
                }
            }
        }
    }


    /**
     * Counts non-blank lines, including lines that findAll would skip for having the wrong number
     * of values.
     */
    public int getLineCount(String fileName) {
        BufferedReader reader = null;
        try {
            FileInputStream fis = new FileInputStream(new File(this.context.getExternalFilesDir(null) + "/" + fileName));
            reader = new BufferedReader(new InputStreamReader(fis));

            int lineCnt = 0;
            while (true) {
                String csvLine = reader.readLine();
                if (csvLine == null) {
                    break;
                }

                if (StringUtil.isBlank(csvLine)) {
                    continue;
                }

                lineCnt++;
            }

            return lineCnt;

        } catch (Throwable e) {
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException eio) {
                    // noop
                }
            }
        }
    }

    /**
     * 値を変換して返却
     *
     * @param field 対象フィールド
     * @param value CSVの値
     * @return 変換後の値
     */
    protected String convertTokenToValue(Field field, String value) {
        //必要に応じてサブクラスで変換
        return value;
    }
}
