package ict.core.com.download;

/**
 * Defaults mean OK with HTTP status 0 and no data until the producer overwrites them.
 */
public class FileDownloadResultData {

	public enum ResultCode {
		RESULTCODE_OK,						// 正常終了
		
		// LOW-OK
		RESULTCODE_CONNECTIIONERROR,		// コネクションが張れなかった（不可能ケース含む）
		RESULTCODE_CONNECTIONTIMEOUTERROR,	// 接続タイムアウトエラー
		RESULTCODE_SOCKETTIMEOUTERROR,		// ソケットタイムアウトエラー
		RESULTCODE_HTTPERROR,				// HTTPエラー（404など 汎用的に
		
		// LOW-NG
		RESULTCODE_PARAMERROR,				// リクエスト情報が不正（不可能ケース含む）
		RESULTCODE_READERROR,				// Webサーバからのファイル読み取りエラー
												// （不可能ケース含む）
	}
	
	/**　リザルトコード */
	public ResultCode resultCode = ResultCode.RESULTCODE_OK;
	
	/** HTTPステータスコード */
	public int httpStatus = 0;
	
	/** データの中身 */
	public byte[] resultData = null;
	
	
}
