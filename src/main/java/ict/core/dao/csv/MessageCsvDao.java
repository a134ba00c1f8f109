/*
 * Converts message CSV values before they are parsed: autoCloseFlg "1" becomes "true" and any
 * other value "false", giving a Boolean; each "@" in messageBody becomes a newline.
 */
package ict.core.dao.csv;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * メッセージ情報を取得するDao
 */
public class MessageCsvDao extends BaseCsvDao {

    public MessageCsvDao(Context context) {
        super(context);
    }

    /**
     * 値を変換して返却
     *
     * @param field 対象フィールド
     * @param value CSVの値
     * @return 変換後の値
     */
    @Override
    protected String convertTokenToValue(Field field, String value) {

        //自動クローズフラグ 1ならtrue、それ以外はfalseに変換
        if (field.getName().equals("autoCloseFlg")) {
            value = value.equals("1") ? "true" : "false";
        }
        //メッセージ本文 改行文字は@を使っているので置換
        else if (field.getName().equals("messageBody")) {
            value = value.replace("@", "\n");
        }

        return value;
    }
}
