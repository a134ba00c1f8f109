/*
 * Holds one row of a message CSV: a message ID, a kind, an auto-close flag and a message body.
 * CsvColumn binds each field to a column numbered 1 to 4, in declaration order.
 */
package ict.core.dto.csv;

/**
 * メッセージCSVの1行を表すクラス。
 * BaseCsvDaoは宣言フィールド数をCSVのカラム数とするため、フィールドはこの4つのみとする。
 */
public class MessageCsv {

    @CsvColumn(columnNo = 1)
    private String id;// メッセージID

    @CsvColumn(columnNo = 2)
    private String kind;// メッセージ種別

    /**
     * Starts as FALSE, so a new row reports false until setAutoCloseFlg is called. The setter
     * itself accepts null.
     */
    @CsvColumn(columnNo = 3)
    private Boolean autoCloseFlg = Boolean.FALSE;// 自動クローズフラグ

    @CsvColumn(columnNo = 4)
    private String messageBody;// メッセージ本文

    public MessageCsv() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Boolean getAutoCloseFlg() {
        return autoCloseFlg;
    }

    public void setAutoCloseFlg(Boolean autoCloseFlg) {
        this.autoCloseFlg = autoCloseFlg;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
