/*
 * Serializable holder of web service endpoint settings, with the port kept as a String;
 * BaseFragment.startWebserviceCommunication copies these fields into loader arguments and picks
 * soTimeoutForAuto or soTimeoutForUser by its useAutoTimeout flag.
 */
package ict.core.dto.common;

import java.io.Serializable;

/**
 * Webサービス通信用の接続情報。
 */
public class WebServiceConnectionData implements Serializable {

    private static final long serialVersionUID = 181822697796312235L;

    public String host = "";// ホスト名を保持

    public String path = "";// URLのパスを保持

    public String port = "";// ポート番号を保持

    public boolean https = false;// https通信を行うかを保持

    public int connectionTimeout = 100000;// 通信で使用する接続タイムアウト時間を保持

    public int soTimeoutForUser = 50000;// ユーザ操作における通信で使用するソケットタイムアウト時間を保持

    public int soTimeoutForAuto = 50000;// バックグランド処理における通信で使用するソケットタイムアウト時間を保持

}
