package ict.ht.printer;

/**
 * ラベル+値で表現されたデータです。
 */
public class CommonData {

    /** ラベル */
    private String label;

    /** 値 */
    private String value;

    /**
     * @param label ラベル
     * @param value 値
     */
    public CommonData(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
