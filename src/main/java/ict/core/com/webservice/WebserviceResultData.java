/*
 * Outcome of one communicate call. resultCode is set on every return, httpStatus only when a
 * response arrived, and responseData only for status 200; the other fields keep their defaults.
 */
package ict.core.com.webservice;

/**
 * @apiNote Webサービス処理結果情報
 *
 */
public class WebserviceResultData {

    // リクエスト送信結果
    public enum ResultCode {
        // 接続成功（HTTPステータス200を受信した場合、このステータス）
        RESULTCODE_OK,
        // 接続失敗
        RESULTCODE_CONNECTIIONERROR,
        // 接続タイムアウト
        RESULTCODE_CONNECTIONTIMEOUTERROR,
        // ソケットタイムアウト
        RESULTCODE_SOCKETTIMEOUTERROR,
        // 接続成功だが HTTPステータス200以外を受信した場合、このステータス
        RESULTCODE_HTTPERROR,
        // WebService利用設定エラー（URLを組み立てられない等）
        RESULTCODE_PARAMERROR,
        // 読み込み失敗
        RESULTCODE_READERROR
    };
    public ResultCode resultCode = ResultCode.RESULTCODE_OK;

    // HTTPステータス : 接続先から受信したHTTPステータス
    public int httpStatus = 0;

    // レスポンス
    public String responseData = "";
}
