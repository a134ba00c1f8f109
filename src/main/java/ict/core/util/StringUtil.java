/*
 * Static string helpers: null and blank checks, trimming of half-width and full-width spaces, left
 * padding by UTF-8 byte length, yyyyMMdd date display with Japanese weekday labels, fixed
 * replacement of special characters, cutting and joining display text, lenient number parsing, and
 * cutting out text between two markers. Many methods treat null, empty and whitespace-only strings
 * alike through isBlank. convertDateWeek parses each date part with getIntForString, and
 * replaceLastIndex builds on subStringLastIndexLeft. The two cutting helpers and convertJsonVal
 * report their arguments on entry and their result on exit through LoggingUtil.MethodLog.
 */
package ict.core.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class StringUtil {

    /** 文字列 空白 */
    public static final String STRING_EMPTY = "";
    /** 文字コード utf-8 */
    public static final String ENCODING = "utf-8";

    /** 月 曜日表示 */
    public static final String DISP_MONDAY = "(月)";
    /** 火 曜日表示 */
    public static final String DISP_TUESDAY = "(火)";
    /** 水 曜日表示 */
    public static final String DISP_WEDNESDAY = "(水)";
    /** 木 曜日表示 */
    public static final String DISP_THURSDAY = "(木)";
    /** 金 曜日表示 */
    public static final String DISP_FRIDAY = "(金)";
    /** 土 曜日表示 */
    public static final String DISP_SATURDAY = "(土)";
    /** 日 曜日表示 */
    public static final String DISP_SUNDAY = "(日)";

    /**
     * トリムの方向
     */
    public enum TrimDirection {
        /** 右のみ */
        Right,
        /** 左のみ */
        Left,
        /** 前後両方 */
        Both
    }

    /**
     * メッセージ内のパラメータを表示文字列に置き換え処理
     *
     * @param pattern
     *            置き換え対象文字列
     * @param paramList
     *            置き換える項目名
     * @return 置き換え済み文字列
     */
    public static String insertParamMessage(String pattern,
                                            List<String> paramList) {
        //表示文字列に置き換え
        return MessageFormat.format(pattern, paramList.toArray());
    }

    /**
     * 空白チェック<br>
     * nullまたは空の場合はtrueを返却
     *
     * @param str
     *            チェック対象文字列
     * @return trueはnullまたは空の場合
     */
    public static boolean isBlank(String str) {
        // String.trim strips every char at or below U+0020, so whitespace-only input counts as
        // blank, but a string made only of full-width spaces (U+3000) does not.
        if (null == str || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * null値チェック<br>
     * nullまたは空の場合は第2引数の値を返却
     *
     * @param str
     *            チェック対象文字列
     * @param def
     *            nullまたは空のときに返却する値
     * @return nullまたは空のときはdef, それ以外はstrをそのまま返却
     */
    public static String isNull(String str, String def) {
        String value = str;
        // Whitespace-only str also yields def; def is returned unchecked and may itself be null.
        if (isBlank(str)) {
            value = def;
        }
        return value;
    }

    /**
     * 右側の空白文字をトリム
     *
     * @param str
     *            対象文字列
     * @return トリムした後の文字列
     */
    public static String trimRight(String str) {
        // Removes the trailing run of half-width and full-width spaces only; leading spaces stay.
        return trim(str, TrimDirection.Right, true);
    }

    /**
     * 空白文字をトリム
     *
     * @param str
     *            対象文字列
     * @param direction
     *            トリムの方向
     * @param isOurWayZenkaku
     *            トリムする範囲に全角スペースを含むか、含まないか。 trueなら半角・全角スペース、falseなら半角スペースのみ
     * @return トリムした後の文字列
     */
    public static String trim(String str, TrimDirection direction,
                              boolean isOurWayZenkaku) {
        // Null or "" comes back as given, so null passes through without an exception.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String reg = "";
        switch (direction) {
            case Right:
                if (isOurWayZenkaku) {
                    reg += "[ 　]+$";
                } else {
                    reg += " +$";
                }
                break;
            case Left:
                if (isOurWayZenkaku) {
                    reg += "^[ 　]+";
                } else {
                    reg += "^ +";
                }
                break;
            // Any direction other than Right or Left, in practice Both, returns from inside this
            // branch and never reaches the shared replaceAll below.
            default:
                // 両側トリム
                if (isOurWayZenkaku) {
                    final String leftReg = "^[ 　]+";
                    final String rightReg = "[ 　]+$";
                    // Two passes are needed because each pattern is anchored to one end of the
                    // string.
                    return str.replaceAll(leftReg, "").replaceAll(rightReg, "");
                } else {
                    // String.trim also strips tabs, newlines and other control characters, unlike
                    // the space-only patterns used by Right and Left when the flag is false.
                    return str.trim();
                }
        }
        return str.replaceAll(reg, "");
    }

    /**
     * スペースでパディング<br>
     * byte数で指定した文字数未満のときは第2引数で指定した文字数になるまで左詰めでスペース補完する
     *
     * @param str
     *            元文字列
     * @param length
     *            byte数で桁数
     * @return スペース補完した文字列
     */
    public static String paddedString(String str, int length) {
        String retStr = str;
        if (null == retStr) {
            retStr = STRING_EMPTY;
        }
        int strLength = 0;
        try {
            // Length is measured in UTF-8 bytes, not characters: "あ" is 3 bytes, so
            // paddedString("あ", 5) adds two spaces and gives "  あ".
            strLength = retStr.getBytes(ENCODING).length;
        } catch (UnsupportedEncodingException e) {
            // 例外はスキップ
            strLength = 0;
        }

        // One space is prepended per missing byte, which right-aligns the text; when strLength is
        // already at least length nothing is added and nothing is cut.
        for (int i = strLength; i < length; i++) {
            retStr = " " + retStr;
        }

        return retStr;
    }

    /**
     * "0"でパディング<br>
     * byte数で指定した文字数未満のときは第2引数で指定した文字数になるまで左詰めで"0"補完する
     *
     * @param str
     *            元文字列
     * @param length
     *            byte数で桁数
     * @return "0"補完した文字列
     */
    public static String paddedStringInt(String str, int length) {
        String retStr = str;
        if (null == retStr) {
            retStr = STRING_EMPTY;
        }
        int strLength = 0;
        try {
            strLength = retStr.getBytes(ENCODING).length;
        } catch (UnsupportedEncodingException e) {
            // 例外はスキップ
            strLength = 0;
        }

        // Same byte rule as paddedString but with "0": "7" with length 3 gives "007".
        for (int i = strLength; i < length; i++) {
            retStr = "0" + retStr;
        }

        return retStr;
    }

    /**
     * スペースでパディング<br>
     * byte数で指定した文字数未満のときは第2引数で指定した文字数になるまで左詰めでスペース補完する
     *
     * @param number
     *            元数字
     * @param length
     *            byte数で桁数
     * @return スペース補完した文字列
     */
    public static String paddedString(int number, int length) {
        // The number is converted with String.valueOf first, e.g. 42 with length 5 gives "   42".
        return paddedString(String.valueOf(number), length);
    }

    /**
     * 日付表示文字列に変換（YYYY/mm/dd）<br>
     * 8桁以外の場合はそのまま返却する
     *
     * @param strDate
     *            対象日付文字列
     * @return 編集後日付文字列
     */
    public static String convertDateDisp(String strDate) {
        if (isBlank(strDate)) {
            return STRING_EMPTY;
        }
        // Only the length is checked, not that the characters are digits: "12345678" gives
        // "1234/56/78", while a 6-character string is returned as is.
        if (8 != strDate.length()) {
            return strDate;
        }

        return strDate.substring(0, 4) + "/" + strDate.substring(4, 6) + "/"
                + strDate.substring(6);
    }

    /**
     * 曜日文字列変換<br>
     *
     * @param strDate
     *            対象日付文字列
     * @return 曜日文字列
     */
    public static String convertDateWeek(String strDate) {
        if (isBlank(strDate)) {
            return STRING_EMPTY;
        }
        if (8 != strDate.length()) {
            return STRING_EMPTY;
        }

        // A non-numeric part makes getIntForString throw NumberFormatException, which this method
        // does not catch.
        String year = strDate.substring(0, 4);
        String month = strDate.substring(4, 6);
        String day = strDate.substring(6);

        String retStr = STRING_EMPTY;
        // カレンダーに現在日付を設定
        Calendar calendar = Calendar.getInstance();
        // 年・月・日をセットする
        calendar.set(getIntForString(year), getIntForString(month) - 1,
                getIntForString(day));

        // Calendar months are zero-based, hence the -1 in the set call; the default Calendar is
        // lenient, so an out-of-range day or month rolls into the next month or year instead of
        // failing, and fields not set keep the current time.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is always one of the seven constants, so one case always replaces the empty
        // default.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                retStr = StringUtil.DISP_SUNDAY;
                break;
            case Calendar.MONDAY:
                retStr = StringUtil.DISP_MONDAY;
                break;
            case Calendar.TUESDAY:
                retStr = StringUtil.DISP_TUESDAY;
                break;
            case Calendar.WEDNESDAY:
                retStr = StringUtil.DISP_WEDNESDAY;
                break;
            case Calendar.THURSDAY:
                retStr = StringUtil.DISP_THURSDAY;
                break;
            case Calendar.FRIDAY:
                retStr = StringUtil.DISP_FRIDAY;
                break;
            case Calendar.SATURDAY:
                retStr = StringUtil.DISP_SATURDAY;
                break;
        }

        return retStr;
    }

    /**
     * 機種依存文字置換<br>
     * <br>
     * 変換テーブル<br>
     * ㈱→(株)<br>
     * ㈲→(有)<br>
     * №→No.<br>
     * ㈹→(代)<br>
     * 槇→木久<br>
     *
     * @param str
     *            変換対象文字列
     *
     * @return 置換後の文字列
     */
    public static String replaceSpChar(final String str) {
        // Null input is returned as null; each replacement is applied in turn to the whole string.
        if (null == str) {
            return null;
        }
        String retStr = str;
        retStr = retStr.replace("\u3231", "(株)"); // ㈱→(株)
        retStr = retStr.replace("\u3232", "(有)"); // ㈲→(有)

        retStr = retStr.replace("\u2116", "No."); // №→No.

        retStr = retStr.replace("\u3239", "(代)"); // ㈹→(代)
        retStr = retStr.replace("\u6766", "木久"); // 槇→木久

        return retStr;
    }
    
    /**
     * 指定文字までと指定文字以降をスラッシュで区切る
     * 
     * @param str
     * 対象文字列
     * @param cutIndex
     * 区切る場所(未満)
     * @return 区切った文字列
     */
    public static String getPositionString(String str, int cutIndex) {
        String retStr = str;
        String strBack = "";

        if (isBlank(retStr)) {
            retStr = STRING_EMPTY;
        }
        // Cutting happens only when the string is longer than cutIndex: ("ABCDEF", 2) gives
        // "AB/CDEF", ("AB", 4) gives "AB/", and blank input gives "/".
        if (retStr.length() > cutIndex) {
            strBack = retStr.substring(cutIndex);
            retStr = retStr.substring(0, cutIndex);
        }

        retStr = retStr + "/" + strBack;
        return retStr;
    }

    /**
     * 指定文字数で変換
     *
     * @param str
     *            対象文字列
     * @param cutIndex
     *            表示文字数
     * @return 文字列
     */
    public static String getSubString(String str, int cutIndex) {
        String retStr = str;
        // Whitespace-only input also returns "", not the original spaces.
        if (isBlank(retStr)) {
            retStr = "";
            return retStr;
        }
        // Counts chars, unlike the padding methods which count bytes: ("abcdef", 3) gives "abc".
        if (retStr.length() > cutIndex) {
            retStr = retStr.substring(0, cutIndex);
        }
        return retStr;
    }

    /**
     * 複数編集アイテム表示<br>
     * <br>
     *
     * @param firstItem
     *            編集順1番目
     * @param secondItem
     *            　編集順2番目
     * @param separator
     *            区切り文字列
     * @return 編集後文字列
     */
    public static String getPluralItem(String firstItem, String secondItem, String separator) {
        // A blank item is dropped together with the separator: ("A", " ", "/") gives "A", (" ",
        // "B", "/") gives "B", ("A", "B", "/") gives "A/B", and both blank gives "".
        if (isBlank(secondItem)) {
            if (isBlank(firstItem)) {
                return STRING_EMPTY;
            } else {
                return firstItem;
            }
        } else {
            if (isBlank(firstItem)) {
                return secondItem;
            }
        }
        return firstItem + separator + secondItem;
    }

    /**
     * 複数編集アイテム表示<br>
     * <br>
     *
     * @param firstItem
     *            編集順1番目
     * @param secondItem
     *            　編集順2番目
     * @return 編集後文字列
     */
    public static String getPluralItemDisp(String firstItem, String secondItem) {
        // The separator is a newline followed by a full-width space, so the second item starts on
        // an indented new line.
        return getPluralItem(firstItem, secondItem, "\n　");
    }

    /**
     * 文字列からint型に変換<br>
     *
     * @param str
     *            文字列
     *
     * @return int値
     */
    public static int getIntForString(String str) {
        int result = 0;

        if (isBlank(str)) {
            return result;
        }
        // 　小数点を除去
        String editStr = str.replace(".", "");
        // Every dot is removed, not only a decimal part, so "12.5" parses as 125; other
        // non-digits, surrounding spaces or values beyond int range make Integer.parseInt throw
        // NumberFormatException.
        result = Integer.parseInt(editStr);

        return result;
    }

    /**
     * 文字列からint型に変換<br>
     *
     * @param str
     *            文字列
     *
     * @return int値
     */
    public static int getIntForStringEX(String str) {
        int result = 0;

        try {
            // Any exception is swallowed, so "abc" yields 0, the same result as "0" or blank
            // input.
            result = getIntForString(str);
        } catch (Exception e) {
            // 例外発生時は0を返却する
            result = 0;
        }

        return result;
    }

    /**
     * 文字列からlong型に変換<br>
     *
     * @param str
     *            文字列
     *
     * @return long値
     */
    public static long getLongForString(String str) {
        long result = 0L;

        if (isBlank(str)) {
            return result;
        }
        // 　小数点を除去
        String editStr = str.replace(".", "");
        // Same dot removal as getIntForString, with the range of long: "1.000" parses as 1000.
        result = Long.parseLong(editStr);

        return result;
    }

    /**
     * 文字列から[:]記号を除去<br>
     *
     * @param str
     *            対象文字列
     *
     * @return 編集後の文字列
     */
    public static String removeSemiColon(String str) {
        // Removes every ':' character, e.g. "12:34" becomes "1234"; replace is called directly on
        // str, so str must not be null.
        String result = null;

        // 　コロンを除去
        result = str.replace(":", "");

        return result;
    }

    /**
     * 文字列の末尾を置き換え文字列の文字数分置き換える
     *
     * @param str
     *            対象文字列
     * @param change
     *            置き換え文字列
     *
     * @return 置き換え後の文字列
     */
    public static String replaceLastIndex(String str, String change) {
        String result = STRING_EMPTY;
        // Drops as many trailing chars as change has, then appends change: ("ABCDE", "XY") gives
        // "ABCXY"; if change is longer than str, str is kept whole, so ("A", "XY") gives "AXY".
        result = subStringLastIndexLeft(str, change.length());
        result += change;
        return result;
    }

    /**
     * 対象文字列の末尾から指定文字数分カットする<br>
     * 文字数が足りない場合はそのまま返却する
     *
     * @param str
     *            対象文字列
     * @param change
     *            カットする文字数
     *
     * @return カット後の文字列
     */
    public static String subStringLastIndexLeft(String str, int change) {
        String result = STRING_EMPTY;
        try {
            // The entry log comes before any work and the exit log sits in finally, so the exit
            // log runs even if str is null and length() throws, recording the empty initial
            // result.
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(str, change)));
            String tmpStr = str;
            int index = tmpStr.length() - change;

            // index 0, when change equals the length, gives ""; a change larger than the length
            // returns str unchanged, e.g. ("ABC", 5) gives "ABC".
            if (0 <= index) {
                result = str.substring(0, index);
            } else {
                result = str;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(result)));
        }

        return result;
    }

    /**
     * 対象文字列を右から指定文字数分のみ取得する<br>
     * 文字数が足りない場合はそのまま返却する
     *
     * @param str
     *            対象文字列
     * @param change
     *            取得する文字数
     *
     * @return カット後の文字列
     */
    public static String subStringLastIndexRight(String str, int change) {
        String result = STRING_EMPTY;
        try {
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(str, change)));

            String tmpStr = str;
            int len = tmpStr.length();
            int index = len - change;

            if (0 <= index) {
                // Keeps the last change chars: ("ABCDE", 2) gives "DE".
                result = str.substring(index, len);
            } else {
                result = str;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(result)));
        }

        return result;
    }

    /**
     * JSON変換処理<br>
     * nullまたは空は空文字に変換する
     *
     * @param val
     *            対象文字列
     *
     * @return 編集後の文字列
     */
    public static String convertJsonVal(String val) {
        String result = STRING_EMPTY;
        try {
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(val)));
            result = val;
            // Whitespace-only values are also replaced with "", so the JSON output never holds
            // null or pure spaces for this field.
            if (isBlank(result)) {
                result = STRING_EMPTY;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(result)));
        }

        return result;
    }

    /**
     * 文字列からkey1とkey2に囲まれた文字列を切り出す
     *
     * @param key1
     *            対象文字列前
     * @param key2
     *            対象文字列後
     * @param str
     *            対象文字列
     *
     * @return 切り取り後の文字列
     */
    public static String catSurroundedText(String str, String key1, String key2) {
        String result = STRING_EMPTY;
        int kanri = 0;

        // get the string of Start.
        kanri = str.indexOf(key1);
        // A missing start marker yields "" rather than an exception.
        if (-1 == kanri) {
            return STRING_EMPTY;
        }
        // start points just past key1, so the marker itself is excluded from the result.
        int start = kanri + key1.length();

        // get the string of End.
        kanri = str.indexOf(key2);
        // key2 is searched from the start of str, independent of where key1 was found.
        if (-1 == kanri) {
            return STRING_EMPTY;
        }
        // If the first key2 lies before the end of key1, the result is "", e.g. "x]y[z" with "["
        // and "]" has start 4 and kanri 1.
        if (start > kanri) {
            return STRING_EMPTY;
        }
        // For "ab[cd]ef" with "[" and "]", start is 3 and kanri is 5, giving "cd".
        result = str.substring(start, kanri);

        return result;
    }
}
