/*
 * Plain holder of the settings for sending PIC data: an address for the connection check, port,
 * user, password, target path and three timeouts, all public and defaulting to empty or zero.
 */
package ict.core.dto.common;

/**
 * PIC送信用の通信設定情報。
 */
public class CoreFTPConnectionData {

    public String picIp = "";// PICへの接続確認に使用するIPアドレスを保持

    public int picPort = 0;// PICサーバーのポートを保持

    public String picUser = "";// PICへPICデータを送信する時のユーザを保持

    public String picPassword = "";// PICへPICデータを送信する時のパスワードを保持

    public String picPath = "";// PICデータを送信する時のパスを保持

    public int connectionTimeout = 0;// PICへPICデータを送信する時の接続タイムアウト時間を保持

    public int soTimeout = 0;// PICへPICデータを送信する時のソケットタイムアウト時間を保持

    public int dataTimeout = 0;// PICへPICデータを送信する時のデータ送信タイムアウト時間を保持

}
