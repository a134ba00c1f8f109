package ict.core.com.download;

import android.net.Uri;

import ict.core.com.download.FileDownloadResultData.ResultCode;
import ict.core.util.LoggingUtil;
import ict.core.util.LoggingUtil.EventMthod;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidParameterException;

public class FileDownloadCommunication {
	
	/**
	 * ファイルの取得を要求する
	 * @param serverAddr サーバーアドレス（FQDN）
	 * @param context コンテキスト
     * @param connectionTimeout 接続タイムアウト（ミリ秒）
     * @param dataTimeout 受信タイムアウト（ミリ秒）
     * @param request リクエスト情報
	 * <pre>
	 * ファイル自体が存在するかどうかは、サーバからのリスポンスにより判断する。
	 * その他のエラー判定は、HTTP接続の共通のエラーに従って制御する。
	 * 
	 * </pre>
     */
	public FileDownloadResultData startToFetch(String serverAddr, String context, int connectionTimeout,
			int dataTimeout, FileDownloadRequestData request) {
		// Declared outside the try blocks so that the finally clause can disconnect whatever
		// connection was opened.
		HttpURLConnection con = null;
		
		FileDownloadResultData resultData = new FileDownloadResultData();
		
		// パラメータを生成
		String url = null;
		try {
			// An InvalidParameterException thrown by makeUrl ends the call early with
			// RESULTCODE_PARAMERROR, before any network work.
			url = makeUrl(request, serverAddr, context);
		} catch (InvalidParameterException e) {
			e.printStackTrace();
			
			// ログの出力
			LoggingUtil.trace(EventMthod.background, "[ファイルダウンロード処理]",
					"パラメータ誤りを検知");
			LoggingUtil.trace(e);
			
			resultData.resultCode = ResultCode.RESULTCODE_PARAMERROR;
			
			return resultData;
		}
		
		// 接続
		try {
			URL urlObj = new URL(url);
			con = (HttpURLConnection)urlObj.openConnection();
		} catch (MalformedURLException e) {
			// URL指定不正 ..実装不具合
			resultData.resultCode = ResultCode.RESULTCODE_PARAMERROR;
			return resultData;
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Both timeouts are in milliseconds; connectionTimeout limits the TCP connect and
		// dataTimeout limits each read while the response is awaited.
		con.setConnectTimeout(connectionTimeout);
		con.setReadTimeout(dataTimeout);
		
		try {
			con.setRequestMethod("GET");
			con.connect();
			
			// コネクションが確立できた
			FileDownloadResultData successResultData = new FileDownloadResultData();
			
			// HTTPステータスを保持
			int status = con.getResponseCode();
			
			// HTTPステータスで分岐(下記以外の場合はエラー)
			if(status == HttpURLConnection.HTTP_OK) {
				successResultData.resultCode = ResultCode.RESULTCODE_OK;
				successResultData.httpStatus = status;
			} else {
				// HTTPエラー
				successResultData.resultCode = ResultCode.RESULTCODE_HTTPERROR;
				successResultData.httpStatus = status;
			}
			// The finally block below still runs on this return, so the connection is disconnected
			// even after success.
			return successResultData;
			
		} catch (SocketTimeoutException e) {
			// タイムアウトエラー
			e.printStackTrace();
			
			// ログの出力
			LoggingUtil.trace(e);
			
			// Connect and read timeouts both raise SocketTimeoutException, so either one is
			// reported as RESULTCODE_CONNECTIONTIMEOUTERROR.
			resultData.resultCode = ResultCode.RESULTCODE_CONNECTIONTIMEOUTERROR;
		} catch (IOException e) {
			e.printStackTrace();
			
			// ログの出力
			LoggingUtil.trace(e);
			
			resultData.resultCode = ResultCode.RESULTCODE_CONNECTIIONERROR;

		} finally {
			if(con != null) {
				con.disconnect();
			}
		}
		
		return resultData;
	}
	
	/**
	 * URLを組み立てる
	 * @param request リクエスト情報
	 * @param serverAddr サーバアドレス
	 * @param context コンテキスト
	 * @return URL
	 * @throws InvalidParameterException URLの組み立てに失敗した場合
	 */
	private String makeUrl(FileDownloadRequestData request, String serverAddr, String context) throws InvalidParameterException {
		
		Uri.Builder builder = new Uri.Builder();
		
		// プロトコル
		builder.scheme("http");
		
		// サーバアドレス（"host:port" の ":" は符号化しない）
		builder.encodedAuthority(serverAddr);
		
		// コンテキスト
		builder.path(new StringBuilder(context).append("/").append(request.getFileName()).toString());
		
		// url組み立て
		try {
			return builder.build().toString();
			
		} catch (UnsupportedOperationException e) {
			e.printStackTrace();
			
			// ログの出力
			LoggingUtil.trace(EventMthod.background, "[ファイルダウンロード処理]",
					"URL組み立てに失敗");
			LoggingUtil.trace(e);
			
			// The message-less exception carries no detail; startToFetch catches it and maps it to
			// RESULTCODE_PARAMERROR.
			throw new InvalidParameterException();
		}

	}
	
}
