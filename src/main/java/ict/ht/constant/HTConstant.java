/*
 * Holds the two HT mode names and maps a mode to the terminal name shown in the screen header.
 */
package ict.ht.constant;

/**
 * HT共通定数
 */
public class HTConstant {

    /** HTモード：ICT */
    public static final String HTMODE_ICT = "ICT";

    /** HTモード：RYOSO */
    public static final String HTMODE_RYOSO = "RYOSO";

    /**
     * HTモードから画面ヘッダーに表示する端末名を返す。
     * @param htmode HTモード
     * @return 端末名（不明なモードは空文字）
     */
    public static String getTerminalnm(String htmode) {
        // "ICT" returns "ICT", while "ict" or null return "", since equals is case-sensitive and
        // is called on the constant.
        if (HTMODE_ICT.equals(htmode) || HTMODE_RYOSO.equals(htmode)) {
            return htmode;
        }
        return "";
    }
}
