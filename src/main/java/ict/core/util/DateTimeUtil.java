package ict.core.util;

import android.annotation.SuppressLint;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 時間ユーティリティ
 * 時間を扱う際に本クラスを利用するようにする。
 */
public class DateTimeUtil {

    /**
     * 現在日時を取得する(yyyy-MM-dd HH:mm:ss)
     * @return 現在日時
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateTimeString() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and is not
        // thread-safe. This one and the two below use the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(calendar.getTime());
    }

    /**
     * 現在日時を取得する(yyyy/MM/dd HH:mm:ss)
     * @return 現在日時
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateTimeStringWithSlash() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss");
        return format.format(calendar.getTime());
    }

    /**
     * 現在日時を取得する(yyyy/MM/dd HH:mm)
     * @return 現在日時
     */
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateTimeStringWithSlashNoSec() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(calendar.getTime());
    }

    /**
     * 現在日付を取得する(yyyyMMddHHmmss)
     * @return 現在日付
     */
    public static String getCurrentTimeWithoutDelimiter() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * 現在日付を取得する(yyyy/MM/dd)
     * @return 現在日付
     */
    public static String getCurrentDateWithSlash() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * 現在時刻を取得する(HHmm)
     * @return 現在時刻
     */
    public static String getCurrentHourMinuteWithoutDelimiter() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("HHmm", Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * 現在日時を取得する(yyyyMMddHHmm)
     * @return 現在日時
     */
    public static String getCurrentTimeMinuteWithoutDelimiter() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm",
                Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * 現在日を取得する（yyyyMMdd）
     * @return 現在日
     */
    public static String getCurrentDateWithoutDelimiter() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * 日付形式を確認する
     * @param date
     *            日付
     * @param pattern
     *            パターン
     * @return 確認結果(true：日付形式、false：日付形式でない)
     */
    public static boolean checkDate(String date, String pattern) {
        // An invalid pattern throws IllegalArgumentException from the constructor, outside the
        // try. Characters left over after a valid date give false.
        boolean ret;
        // 空か、nullの場合はエラーを返す
        if (date == null || date.length() == 0) {
            return false;
        }

        // 共通処理
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        sdf.setLenient(false);
        try {
            // パース。パースできない場合や末尾に文字が残る場合はfalse
            ParsePosition pos = new ParsePosition(0);
            ret = sdf.parse(date, pos) != null && pos.getIndex() == date.length();
        } catch (Exception e) {
            ret = false;
        }

        // 戻値を返す
        return ret;
    }

    /**
     * 古いデータの削除基準日時（前日5時）を取得する
     * @return 削除基準日時
     */
    public static String getDeleteOldDataDate() {
        // 現在日時を取得する
        Calendar calendar = Calendar.getInstance();
        // 現在日付の１日減らす
        calendar.add(Calendar.DATE, -1);
        // 日付の時を5時に設定する。
        calendar.set(Calendar.HOUR_OF_DAY, 5);
        // 分秒を0に設定する。
        calendar.set(Calendar.MINUTE, 0);
        // Milliseconds are left as they are, but the format does not print them.
        calendar.set(Calendar.SECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * Webサービス形式を取得する
     * 形式: yyyy/MM/dd HH:mm:ss
     * @param date
     *            java日付形式
     * @return String webサービス形式
     */
    public static String toWebServiceFormat(String date) {
        // Replaces every '-', not only those between date fields.
        return date.replace('-', '/');
    }

    /**
     * 秒を切り捨てる(先頭16文字を返す)
     *
     * @param date 日時文字列
     * @return 秒を除いた日時文字列
     */
    public static String toTimeToNonSecond(String date) {
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm". Shorter text comes back unchanged, and
        // null throws.
        if (date.length() < 16) {
            return date;
        } else {
            return date.substring(0, 16);
        }
    }

    /**
     * java日付形式
     * @param date
     *            Webサービス形式
     * @return String java日付形式
     */
    public static String toTabletDBFormat(String date) {
        // Replaces every '/', not only those between date fields.
        return date.replace('/', '-');
    }

    /**
     * 時間差を計算する
     * @param earlyDate 　早い日付
     * @param laterDate 　遅い日付
     * @return 差分日数（端数切り捨て）
     */
    public static float differenceDays(Date earlyDate, Date laterDate) {
        // 1日のミリ秒
        long DAY_MILLIS = 1000 * 60 * 60 * 24;
        // ミリ秒で差を求める
        long diffMillis = laterDate.getTime() - earlyDate.getTime();
        // 日単位に変換する（整数除算）
        float diffDays = diffMillis / DAY_MILLIS;
        // The division is done on longs before the float conversion, so partial days are dropped
        // toward zero. +36 hours gives 1.0, -36 hours gives -1.0 and 23 hours gives 0.0.
        return diffDays;
    }

    /**
     * 現在システム時刻に指定したミリ秒後の時間を取得します
     * @param addMillisecond ミリ秒
     * @return 現在システム時刻＋ミリ秒
     */
    public static String addTimeToSystemTime(long addMillisecond) {
        // 現時点のミリ秒を取得して指定したミリ秒を加算する
        long nowMillisecond = Calendar.getInstance().getTime().getTime() + addMillisecond;
        // ミリ秒でdateを作成
        Date date = new Date(nowMillisecond);
        // date形式をフォーマットする
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return simpleDateFormat.format(date);
    }

    /**
     * 引数(date(YYYY-MM-DD HH:mm:ss)形式)からCalendar(ミリ秒=>0)返す。
     * @param date YYYY-MM-DD HH:mm:ssの日付フォーマット
     * @return ミリ秒 = 0 のカレンダー
     */
    public static Calendar getCalendarFromDateString(String date) {
        // 秒ありフラグ(19文字のとき秒まで含む)
        boolean milliIgnoreFlag = (date.length() == 19);
        // 日付カレンダー生成
        Calendar calendar = Calendar.getInstance();
        // データ変換
        // YYYY-MM-DD HH:mm:ssフォーマットから取得
        int year = Integer.parseInt(date.substring(0, 4));
        // カレンダーの月は0-11なので-1する
        int month = Integer.parseInt(date.substring(5, 7)) - 1;
        // Fixed offsets assume "yyyy-MM-dd HH:mm:ss" (19 chars) or "yyyy-MM-dd HH:mm" (16 chars).
        // Any other length puts everything after index 14 into the minutes and can throw
        // NumberFormatException. Calendar is lenient, so out-of-range values roll over instead of
        // failing.
        int day = Integer.parseInt(date.substring(8, 10));
        int hour = Integer.parseInt(date.substring(11, 13));
        // 秒がない場合は0とする
        int min;
        int sec;
        if (milliIgnoreFlag) {
            min = Integer.parseInt(date.substring(14, 16));
            sec = Integer.parseInt(date.substring(17));
        } else {
            min = Integer.parseInt(date.substring(14));
            sec = 0;
        }
        // カレンダーに登録
        calendar.set(year, month, day, hour, min, sec);
        // ミリ秒に0を代入
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 年月日(YYYYMMDD)
     * @param date
     *            YYYYMMDDHHMMSS
     * @return 年月日(YYYYMMDD)
     */
    public static String getYmd(String date) {
        // "yyyyMMddHHmmss" becomes "yyyy-MM-dd HH:mm:ss", then "yyyyMMdd HH:mm:ss" once '-' is
        // removed. The first 8 characters are the date.
        return transformWithDelimiter(date).replace("-", "").substring(0, 8);
    }

    /**
     * 時分文字列(HH:MM)
     * @param date
     *            YYYYMMDDHHMMSS
     * @return 時分文字列(HH:MM)
     */
    public static String getHmEx(String date) {
        // "99:99" is returned for null or fewer than 12 characters. Positions 8 to 12 must hold
        // HHmm after '-' is removed.
        if (date == null || date.length() < 12) {
            return "99:99";
        }
        date = date.replace("-", "");
        return date.substring(8, 10) + ":" + date.substring(10, 12);
    }

    /**
     * HHMMから時分文字列(HH:MM)
     * @param date
     *            HHMM
     * @return 時分文字列(HH:MM)
     */
    public static String getHmExFromHHMM(String date) {
        if (date == null || date.length() != 4) {
            return "99:99";
        }
        return date.substring(0, 2) + ":" + date.substring(2, 4);
    }

    /**
     * HH:MMから時分文字列(HHMM)
     * @param date
     *            HH:MM
     * @return 時分文字列(HHMM)
     */
    public static String getHmExFromHHCoronMM(String date) {
        // On bad input the returned "99:99" contains a colon, unlike the normal 4-character
        // result.
        if (date == null || date.length() != 5) {
            return "99:99";
        }
        return date.substring(0, 2) + date.substring(3, 5);
    }

    /**
     * 時分コロン付き(HH:MM)
     * @param date
     *            YYYYMMDDHHMMSS
     * @return 時分コロン付き(HH:MM)
     */
    public static String getHm(String date) {
        // After the same steps as getYmd the text is "yyyyMMdd HH:mm:ss", so indexes 9 to 14 are
        // "HH:mm".
        return transformWithDelimiter(date).replace("-", "").substring(9, 14);
    }

    /**
     * 日時から末尾3文字(:SS)を除く
     * @param date
     *            YYYY-MM-DD HH:MM:SS
     * @return 日時(YYYY-MM-DD HH:MM)
     */
    public static String getYYYYMMDDHHMM(String date) {
        // Drops the last three characters whatever they are. Fewer than 3 characters throws.
        return date.substring(0, date.length() - 3);
    }

    /**
     * 日付（YYYYMMDDHHMMSS）を日付フォーマット（YYYY-MM-DD HH:MM:SS）へ変換する。
     * @param date
     *            日付文字列（YYYYMMDDHHMMSS）
     * @return 日付フォーマット（YYYY-MM-DD HH:MM:SS）
     */
    public static String transformWithDelimiter(String date) {
        // Inserting from the highest index down keeps the lower offsets valid. Needs at least 12
        // characters; "yyyyMMddHHmmss" gives "yyyy-MM-dd HH:mm:ss".
        StringBuilder format = new StringBuilder(date);
        format.insert(12, ":");
        format.insert(10, ":");
        format.insert(8, " ");
        format.insert(6, "-");
        format.insert(4, "-");
        return format.toString();
    }

    /**
     * 日時(YYYY-MM-DD HH:MM:00)
     * @param date
     *            YYYYMMDDHHMM
     * @return 日時(YYYY-MM-DD HH:MM:00)
     */
    public static String transformWithDelimiterAddSS(String date) {
        StringBuilder format = new StringBuilder(date);
        format.insert(12, ":");
        format.insert(10, ":");
        format.insert(8, " ");
        format.insert(6, "-");
        format.insert(4, "-");
        // For 12 characters the first insert lands at the end, giving "yyyy-MM-dd HH:mm:" before
        // "00" is appended.
        return format.append("00").toString();
    }

    /**
     * 表示用日付(YYYY/MM/DD HH:MM:SS)
     * @param date
     *            YYYYMMDDHHMMSS
     * @return 日時(YYYY/MM/DD HH:MM:SS)
     */
    public static String transformDispDelimiter(String date) {
        StringBuilder format = new StringBuilder(date);
        format.insert(12, ":");
        format.insert(10, ":");
        format.insert(8, " ");
        format.insert(6, "/");
        format.insert(4, "/");
        return format.toString();
    }

    /**
     * デリミタ(-、/、:、' ')を抜いた日付
     * @param date
     *            区切り文字付きの日付
     * @return YYYYMMDDHHMMSS
     */
    public static String transformWithoutDelimiter(String date) {
        // Removes these separators wherever they occur.
        return date.replace("/", "").replace("-", "").replace(":", "")
                .replace(" ", "");
    }
}
