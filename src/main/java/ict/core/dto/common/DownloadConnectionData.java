/*
 * Holds host, path and two timeouts for downloads; strings default to empty, timeouts to zero.
 */
package ict.core.dto.common;

/**
 * ダウンロード用の通信設定情報。
 */
public class DownloadConnectionData {

    public String host = "";// 資材ダウンロードホスト名を保持

    public String path = "";// 資材ダウンロードURLのパスを保持

    public int connectionTimeout = 0;// 通信で使用する接続タイムアウト時間を保持

    public int soTimeout = 0;// 通信で使用するソケットタイムアウト時間を保持

}
