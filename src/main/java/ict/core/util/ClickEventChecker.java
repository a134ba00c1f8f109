/*
 * Static click throttles shared by every caller in the process. isEnableClick accepts a click only
 * when clickDelay ms have passed since the last accepted one. isEnableClickAfterCloseDialog
 * refuses clicks for afterCloseDialogDelay ms after resetLastCloseDialogTime.
 */
package ict.core.util;

/**
 * クリック間隔チェッカー.
 * 2連打で処理されないようにする。
 */
public class ClickEventChecker {

    /**
     * タイムラグによる連続クリックを防ぐチェック
     * ボタン押下の最短間隔
     */
    private static long clickDelay = 500;
    /**
     * ダイアログを閉じてからボタン押下可能までの時間
     * タイムラグによる連続クリックを防ぐチェック
     */
    private static long afterCloseDialogDelay = 500;
    /**
     * 最終クリック時間
     * タイムラグによる連続クリックを防ぐチェック
     */
    private static long mLastClickTime;

    /**
     * 最終ダイアログ閉じ時間
     * タイムラグによる連続クリックを防ぐチェック
    */
    private static long mLastCloseDialogTime;

    /**
     * クリック間隔の長さを設定（引数によらず0にする）
     * タイムラグによる連続クリックを防ぐチェック
     */
    public static void setClickDelay(long delay) {
        clickDelay = 0;
    }

    /**
     * ダイアログクローズ後の無効期間の長さを設定（引数によらず500msにする）
     */
    public static void setAfterCloseDialogDelay(long delay) {
        afterCloseDialogDelay = 500;
    }

    /**
     * 連続クリックではないかチェック
     * true：連続クリックではない
     * false：連続クリックである
     * タイムラグによる連続クリックを防ぐチェック
     */
    public static boolean isEnableClick() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        if (elapsedTime < clickDelay) {
            return false;
        }
        // Only accepted clicks move the timestamp, so with 500 ms, clicks at 0, 300 and 600 ms
        // give true, false, true.
        mLastClickTime = currentClickTime;
        return true;
    }

    /**
     * クリック押下を有効とするか否かの判定
     * true：押下可
     * false：押下不可
     */
    public static boolean isEnableClickAfterCloseDialog() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - mLastCloseDialogTime;
        // Read-only check; the close time changes only in resetLastCloseDialogTime.
        if (elapsedTime < afterCloseDialogDelay) {
            return false;
        }
        return true;
    }

    /**
     * ダイアログクローズ時に処理
     * 時間をリセットする
     */
    public static void resetLastCloseDialogTime() {
        mLastCloseDialogTime = System.currentTimeMillis();
    }
}
