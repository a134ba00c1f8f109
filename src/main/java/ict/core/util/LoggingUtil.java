/*
 * Writes text logs through log4j to daily rolling files in a Log folder under the app's external
 * files directory, with separate trace, SQL and communication families. setContext must run before
 * any logger is first requested or eraseLogs runs. Each getter configures a logger on the first
 * request for a name, caches it in its family's map and returns the cached one afterwards. The
 * trace overloads format an event kind, event name and message or key-value items, then send the
 * text at TRACE level to the main or a named trace log. eraseLogs deletes rolled files whose name
 * date is more than LOGGING_DAYS days old.
 */
package ict.core.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * ロギング関連のユーティリティクラス.
 */
public class LoggingUtil {

    /** イベント種別のenum */
    public enum EventMthod {
        /** クリックイベント */
        click,
        /** スピナー選択イベント */
        onItemSelected,
        /** バックグランド */
        background
    }

    /** ログを保存するフォルダ名称 */
    static private final String LOG_FOLDER_NAME = "Log";
    /** ログファイル拡張子 */
    static private final String EXTENSION = ".log";
    /** ログの保存日数 */
    private static final int LOGGING_DAYS = 2;
    /** ログ出力用 Context */
    private static Context context;
    /** Trace ロガーのマップ（"ロガー名" => Logger）ロガー名はログファイル名と同じ。 */
    private static Map<String, Logger> traceLoggers = new HashMap<>();
    /** SQL ロガーのマップ（"ロガー名" => Logger） ロガー名はログファイル名と同じ。 */
    private static Map<String, Logger> sqlLoggers = new HashMap<>();
    /** 通信 ロガーのマップ（"ロガー名" => Logger） ロガー名はログファイル名と同じ。 */
    private static Map<String, Logger> CommunicationLoggers = new HashMap<>();
    /*** ログファイル名の接頭辞 Trace */
    private static final String PREFIX_TRACE = "trace_";
    /*** ログファイル名の接頭辞　SQLログ */
    private static final String PREFIX_SQL = "sql_";
    /*** ログファイル名の接頭辞　通信ログ */
    private static final String PREFIX_COMMUNICATION = "communicationql_";
    /*** 日付書式 */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /* 規定のログファイル名 */
    private static final String FILE_NAME_DEFAULT = "main";
    /** ログ出力元として渡す本クラスの完全修飾名 */
    private static final String FQCN = LoggingUtil.class.getName();
    /** ロガー名 Trace用 */
    private static final String LOGGER_NAME_TRACE = "ict.core.common.util.LoggingUtil.Trace";
    /** ロガー名 SQL用 */
    private static final String LOGGER_NAME_SQL = "ict.core.common.util.LoggingUtil.Sql";
    /** ロガー名 Communication用 */
    private static final String LOGGER_NAME_COMMUNICATION = "ict.core.common.util.LoggingUtil.Communication";

    /**
     * Uses the name main, so messages go to Log/trace_main.log.
     */
    static public Logger getTraceLogger() {
        return getTraceLogger(FILE_NAME_DEFAULT);
    }

    /**
     * SQL counterpart, writing to Log/sql_main.log.
     */
    static public Logger getSqlLogger() {
        return getSqlLogger(FILE_NAME_DEFAULT);
    }

    /**
     * Communication counterpart, writing to Log/communicationql_main.log.
     */
    static public Logger getCommunicationLogger() {
        return getCommunicationLogger(FILE_NAME_DEFAULT);
    }

    /**
     * ロガーを取得する。
     * @param logName
     *            ロガー名（ログファイル名になる）
     * @return ロガー
     */
    static public synchronized Logger getTraceLogger(String logName) {
        // Trace マップの logger 取得
        Logger traceLogger = traceLoggers.get(logName);

        // Configured only on the first request for a name. synchronized keeps two threads from
        // configuring one name twice, which would attach a second appender and write every line
        // twice. If configuration throws, nothing is cached, so a later call after setContext
        // tries again.
        if (traceLogger == null) {
            // Loggerを設定する。
            traceLogger = configureTraceLogger(logName);

            // マップに保存しておく。
            traceLoggers.put(logName, traceLogger);
        }

        return traceLogger;
    }

    /**
     * ロガーを取得する。
     * @param logName
     *            ロガー名（ログファイル名になる）
     * @return ロガー
     */
    static public synchronized Logger getSqlLogger(String logName) {
        // SQL マップの logger 取得
        Logger sqlLogger = sqlLoggers.get(logName);

        // Same lazy, cached setup with its own map, so one name can have trace, SQL and
        // communication loggers side by side.
        if (sqlLogger == null) {
            // Loggerを設定する。
            sqlLogger = configureSqlLogger(logName);

            // マップに保存しておく。
            sqlLoggers.put(logName, sqlLogger);
        }

        return sqlLogger;
    }

    /**
     * ロガーを取得する。
     * @param logName
     *            ロガー名（ログファイル名になる）
     * @return ロガー
     */
    static public synchronized Logger getCommunicationLogger(String logName) {
        // Communication マップの CommunicationredLogger 取得
        Logger communicationredLogger = CommunicationLoggers.get(logName);

        if (communicationredLogger == null) {
            // Loggerを設定する。
            communicationredLogger = configureCommunicationLogger(logName);

            // マップに保存しておく。
            CommunicationLoggers.put(logName, communicationredLogger);
        }

        return communicationredLogger;
    }

    /**
     * Context を設定
     * @param context ログ出力用 Context
     */
    static public void setContext(Context context) {
        // Kept statically and read by eraseLogs and every configure method to find the external
        // files directory.
        LoggingUtil.context = context;
    }

    /**
     * ログを削除する。 LOGGING_DAYS日を超えるログは削除
     */
    static public void eraseLogs() throws Exception {
        if (LoggingUtil.context == null) {
            throw new RuntimeException("Not set context");
        }

        // 本日日付の取得
        String today = DateFormat.getDateInstance().format(new Date());
        // Formatting today and parsing it back drops the time of day, leaving local midnight so
        // the difference below is in whole days.
        Date today_date = DateFormat.getDateInstance().parse(today);

        // 削除するログ対象のファイルを選択する
        File logPath = new File(LoggingUtil.context.getExternalFilesDir(null) + File.separator + LoggingUtil.LOG_FOLDER_NAME);
        for (File ff : logPath.listFiles()) {

            // The last ten characters are taken as the date, which for a rolled file such as
            // trace_main.log.yyyy-MM-dd is the suffix the appender adds.
            if (ff.getName().length() <= DATE_FORMAT.length()) {
                continue;
            }

            // ファイル名末尾のログ日付を取得 yyyy-MM-dd -> yyyy/MM/dd
            String dayOver = ff.getName().substring(ff.getName().length() - DATE_FORMAT.length()).replace("-", "/");

            // Dashes become slashes for the default-locale date format. The active .log files, and
            // any name whose tail does not parse, are skipped and kept.
            Date logDate;
            try {
                logDate = DateFormat.getDateInstance().parse(dayOver);
            } catch (ParseException e) {
                continue;
            }

            // 日数計算
            float diffDays = DateTimeUtil.differenceDays(logDate, today_date);

            // logfileがLOGGING_DAYS日を超えていたら削除
            if (diffDays > LoggingUtil.LOGGING_DAYS) {
                // The boolean result of delete is not checked, so a file that cannot be removed is
                // left and the loop goes on.
                ff.delete();
            }

        }

    }

    /**
     * "ict.core.common.util.LoggingUtil.Trace" というカテゴリの Logger を設定。 指定のロガー名に対して logName というファイルに出力するようにする。
     * @param logName
     *            ロガー名（mainとしたとき Log/trace_main.log ということ。 古ければ Log/trace_main.log.yyyy-MM-dd）。
     * @return ロガー
     */
    static private Logger configureTraceLogger(String logName) {
        // Private and called only from getTraceLogger, so it runs once per name while the map
        // holds the result.
        if (LoggingUtil.context == null) {
            throw new RuntimeException("Not set context");
        }

        // ベースロガーを取得し、カテゴリ（この場合階層構造）を変更
        Logger logger = Logger.getLogger(LOGGER_NAME_TRACE + logName);

        // ローリングファイルアペンダー作成
        DailyRollingFileAppender appender;
        // If the file cannot be opened, the IOException is dropped and the logger is still
        // returned and cached without a file appender. The SQL and communication versions throw a
        // RuntimeException instead.
        try {
            // Writes to Log/trace_<logName>.log. The pattern '.'yyyy-MM-dd makes the appender
            // rename the file with a .yyyy-MM-dd suffix at each day change, which eraseLogs reads
            // later. %C{1} prints the calling class's simple name.
            appender = new DailyRollingFileAppender(new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS}[%C{1}] %m%n"), context.getExternalFilesDir(null)
                    + File.separator + LOG_FOLDER_NAME + File.separator + PREFIX_TRACE + logName + EXTENSION, "'.'" + DATE_FORMAT);
            // Appending keeps earlier lines when the app restarts on the same day.
            appender.setAppend(true);
            logger.addAppender(appender);
        } catch (IOException ignored) {
        }

        // 設定レベルをセットする。ログの対象となるレベル。warnレベルなら warn, error, fatal がログの対象となる。
        logger.setLevel(Level.TRACE);

        return logger;
    }

    /**
     * "ict.core.common.util.LoggingUtil.Communication" というカテゴリの Logger を設定。 指定のロガー名に対して logName というファイルに出力するようにする。
     * @param logName
     *            ロガー名（mainとしたとき Log/communicationql_main.log ということ。 古ければ Log/communicationql_main.log.yyyy-MM-dd）。
     * @return ロガー
     */
    static private Logger configureCommunicationLogger(String logName) {
        if (LoggingUtil.context == null) {
            throw new RuntimeException("Not set context");
        }

        // ベースロガーを取得し、カテゴリ（この場合階層構造）を変更
        Logger logger = Logger.getLogger(LOGGER_NAME_COMMUNICATION + logName);

        // ローリングファイルアペンダー作成
        DailyRollingFileAppender appender;
        try {
            // Same file scheme with the communicationql_ prefix; this layout has no class name.
            appender = new DailyRollingFileAppender(new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS} %m%n"), context.getExternalFilesDir(null)
                    + File.separator + LOG_FOLDER_NAME + File.separator + PREFIX_COMMUNICATION + logName + EXTENSION, "'.'" + DATE_FORMAT);
        } catch (IOException e) {
            throw new RuntimeException("Exception configuring SQL logger", e);
        }

        appender.setAppend(true);
        logger.addAppender(appender);

        // 設定レベルをセットする。ログの対象となるレベル。warnレベルなら warn, error, fatal がログの対象となる。
        logger.setLevel(Level.DEBUG);

        // With level DEBUG set above, TRACE calls on this logger are dropped, unlike the trace and
        // SQL loggers.
        return logger;
    }

    /**
     * "ict.core.common.util.LoggingUtil.Sql" というカテゴリの Logger を設定。 指定のロガー名に対して logName というファイルに出力するようにする。
     * @param logName
     *            ロガー名（mainとしたとき Log/sql_main.log ということ。 古ければ Log/sql_main.log.yyyy-MM-dd）。
     * @return ロガー
     */
    static private Logger configureSqlLogger(String logName) {
        if (LoggingUtil.context == null) {
            throw new RuntimeException("Not set context");
        }

        // ベースロガーを取得し、カテゴリ（この場合階層構造）を変更
        Logger logger = Logger.getLogger(LOGGER_NAME_SQL + logName);

        // ローリングファイルアペンダー作成
        DailyRollingFileAppender appender;
        try {
            // Same file scheme with the sql_ prefix, again without the class name.
            appender = new DailyRollingFileAppender(new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS} %m%n"), context.getExternalFilesDir(null)
                    + File.separator + LOG_FOLDER_NAME + File.separator + PREFIX_SQL + logName + EXTENSION, "'.'" + DATE_FORMAT);
        } catch (IOException e) {
            throw new RuntimeException("Exception configuring SQL logger", e);
        }

        appender.setAppend(true);
        logger.addAppender(appender);

        // 設定レベルをセットする。ログの対象となるレベル。warnレベルなら warn, error, fatal がログの対象となる。
        logger.setLevel(Level.TRACE);

        return logger;
    }

    /**
     * トレースメッセージを生成し返す。
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param message
     *            　説明文
     * @return 編集されたメッセージ
     */
    static public String makeTraceMassage(EventMthod eventMthod, String eventName, String message) {
        // ログエントリ編成
        return String.format("【%s %s】%s\n", eventMthod.toString(), eventName, message);
    }

    /**
     * 明細データリストを文字列にしてトレースメッセージを生成し返す。
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param logItems
     *            　明細データリスト
     * @return 編集されたメッセージ
     */
    static public String makeTraceMassage(EventMthod eventMthod, String eventName, List<LogItem> logItems) {
        // ログエントリ編成
        String message = "";
        // Each item becomes a line such as id = '5' followed by a space and a newline; a null
        // value prints as 'null'.
        for (LogItem logItem : logItems) {
            message += String.format("%s = '%s' \n", logItem.getItemName(), logItem.getItemValue());
        }

        // trace(click, "save", items) thus yields 【click save】, then the item lines, then one more
        // newline.
        return makeTraceMassage(eventMthod, eventName, message);
    }

    /**
     * 処理ログを残す（文字列）
     * @param message
     *            ログ文字列
     */
    static public void trace(String message) {
        Logger logger = getTraceLogger();
        // Passing FQCN marks the frames up to this class as the logging wrapper, so %C{1} names
        // the class that called trace.
        logger.log(FQCN, Level.TRACE, message, null);
    }

    /**
     * 処理ログを残す
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param message
     *            　説明
     */
    static public void trace(EventMthod eventMthod, String eventName, String message) {
        trace(makeTraceMassage(eventMthod, eventName, message));
    }

    /**
     * 処理ログを残す(key-valueパラメータ)
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param itemList
     *            　項目リスト
     */
    static public void trace(EventMthod eventMthod, String eventName, Map<String, String> itemList) {
        // One LogItem per map entry, in the map's iteration order; the capacity of 1 only sets the
        // starting size.
        List<LogItem> items = new ArrayList<>(1);

        for (Map.Entry<String, String> item : itemList.entrySet()) {
            items.add(new LogItem(item.getKey(), item.getValue()));
        }

        String message = makeTraceMassage(eventMthod, eventName, items);

        trace(message);
    }

    /**
     * 処理ログを残す(明細データリスト)
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param logItems
     *            　明細データリスト
     */
    static public void trace(EventMthod eventMthod, String eventName, List<LogItem> logItems) {
        trace(makeTraceMassage(eventMthod, eventName, logItems));
    }

    /**
     * 処理ログを残す（例外）
     * @param throwable
     *            例外
     */
    static public void trace(Throwable throwable) {
        // The stack trace goes in as plain message text to the default trace log.
        String message = android.util.Log.getStackTraceString(throwable);
        trace(message);
    }

    /**
     * 処理ログを残す
     * @param logName
     *            ロガー名
     * @param message
     *            ログ文字列
     */
    static public void trace(String logName, String message) {
        Logger logger;

        if (logName == null) {
            // LogNameが未設定の場合、既定のロガーにエラーを出力する
            trace("Trace error, LogName is null.");
            trace(message);
        }

        // Writes to trace_<logName>.log, creating and caching that logger on first use.
        logger = getTraceLogger(logName);
        logger.log(FQCN, Level.TRACE, message, null);
    }

    /**
     * 処理ログを残す
     * @param logName
     *            ロガー名
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param message
     *            　説明文
     */
    static public void trace(String logName, EventMthod eventMthod, String eventName, String message) {
        trace(logName, makeTraceMassage(eventMthod, eventName, message));
    }

    /**
     * 処理ログを残す
     * @param logName
     *            ロガー名
     * @param eventMthod
     *            　イベント種別
     * @param eventName
     *            　イベント名
     * @param logItems
     *            　明細データリスト
     */
    static public void trace(String logName, EventMthod eventMthod, String eventName, List<LogItem> logItems) {
        trace(logName, makeTraceMassage(eventMthod, eventName, logItems));
    }

    /**
     * 処理ログを残す
     * @param logName
     *            ロガー名
     * @param throwable
     *            例外
     */
    static public void trace(String logName, Throwable throwable) {
        String message = android.util.Log.getStackTraceString(throwable);
        trace(logName, message);
    }

    /***
     * 例外のLog用フォーマット
     */
    static public String exceptionLogFormaat(final Exception ee) {
        String message = ee.getMessage();
        String localizedMessage = ee.getLocalizedMessage();
        // String.valueOf gives the text null when there is no cause, instead of throwing.
        String cause = String.valueOf(ee.getCause());
        String suppressed = String.valueOf(ee.getSuppressed());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ee.printStackTrace(printWriter);
        String stackTrace = stringWriter.toString();
        String exceptionLog = "Message : " + message
                + "Localized Message : " + localizedMessage
                + "Cause : " + cause
                + "Suppressed : " + suppressed
                + "StackTrace : " + stackTrace;

        return exceptionLog;
    }

    /**
     * 親メソッド名出力（処理なし）
     */
    static public void MethodLog() {
    }

    /**
     * 親メソッド・引数名出力（処理なし）
     * @param args
     *            受け取ってきた引数の一覧
     */
    static public void MethodLog(List<?> args) {
    }

    /**
     * 親メソッド名出力（処理なし）
     * @param errFlag
     *            _ERRのエラーフラグ
     */
    static public void MethodLog(boolean errFlag) {
    }

    /**
     * 親メソッド・引数名出力（処理なし）
     * @param errFlag
     *            _ERRのエラーフラグ
     * @param args
     *            受け取ってきた引数の一覧
     */
    static public void MethodLog(boolean errFlag, List<?> args) {
    }

    /**
     * 親メソッド・引数名出力（同一メソッド名の回数指定）（処理なし）
     * @param errFlag
     *            _ERRのエラーフラグ
     * @param args
     *            受け取ってきた引数の一覧
     * @param indexKenmei
     *            同じ親メソッド名の中で引数取得したい回数
     */
    static public void MethodLog(boolean errFlag, List<?> args, int indexKenmei) {
    }

    /**
     * ログ明細項目（項目名と値）
     */
    static public class LogItem {
        /**
         * Immutable name-value pair that makeTraceMassage prints as name = 'value'.
         */
        private final String itemName;
        private final String itemValue;

        public LogItem(String itemName, String itemValue) {
            this.itemName = itemName;
            this.itemValue = itemValue;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }
    }
}
