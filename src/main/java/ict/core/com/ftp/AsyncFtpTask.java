/*
 * Runs one FTP session on an AsyncTask background thread and reports a single result code to a
 * listener. The caller sets the server, credentials, timeouts, paths, files and methodType through
 * setters and then calls execute. The inner FtpOperation connects, logs in, picks passive or
 * active mode, changes to remotePath, switches to binary mode, and then does a get, put,
 * multi-get, multi-put or prefix download. After that it logs out and disconnects. Failures are
 * passed back through the shared fields ftpClient and opeResultCode. onPostExecute reduces the
 * reply code to one of four FTPRESULT_ values, and onCancelled reports FTPRESULT_CANCELED.
 */
package ict.core.com.ftp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class AsyncFtpTask extends AsyncTask<Void, Void, Integer> {
	
	/**
	 * A new client is created on each operate call; it is set back to null only after a normal
	 * logout and disconnect, so the finally in doInBackground closes it only on early return or
	 * failure.
	 */
	FTPClient ftpClient;
    private OnFtpTaskCompletionListener listener;
	
	private String serverAddr = "";
	/**
	 * All three timeouts are in milliseconds with a default of 30 seconds; connectionTimeout is
	 * applied before connect, while dataTimeout and soTimeout are applied only after login.
	 */
	private int soTimeout = 30000;
	private int connectionTimeout = 30000;
	private int dataTimeout = 30000;
	
	private String userId = "";
	private String passwd = "";
	
	/**
	 * The standard FTP control port, used unless setServerPortNo changes it.
	 */
	private int serverPortNo = 21;
	
	// PASVモードを使用するかを選択
	private boolean usePassive = false;
	
	// ローカルファイル
	private File localFile;
	
	// リモートファイル
	private File remoteFile;
	
	/**
	 * Used only by METHOD_TYPE_MGET and METHOD_TYPE_MPUT, paired by index; the loop follows
	 * localFiles.size(), so remoteFiles must be at least as long.
	 */
	private List<File> localFiles;
	private List<File> remoteFiles;
	
	/**
	 * localPath is read only by the prefix download; remotePath is the working directory entered
	 * for every method type.
	 */
	private String localPath;
	private String remotePath;
	
	private String prefix;
	
	// 送信か受信かを選択
	// ==> 1 (downloading)
	public final static int METHOD_TYPE_GET = 1;
	// ==> 2 (uploading)
	public final static int METHOD_TYPE_PUT = 2;
	// ==> 3 (Multiple File downloading)
	public final static int METHOD_TYPE_MGET = 3;
	// ==> 4 (Multiple File uploading)
	public final static int METHOD_TYPE_MPUT = 4;
	// ==> 5 (Prefix File downloading)
	public final static int METHOD_TYPE_GETBYPREFIX = 5;
	
	/**
	 * Zero matches no METHOD_TYPE_ constant, so a task run without setMethodType fails in the
	 * switch of operate.
	 */
	private int methodType = 0;
	
	// コンテキストを格納
	private Context mContext;
	
	// プログレスダイアログ
	ProgressDialog dialog;
	/**
	 * enableProgressDialog asks for a dialog before execution; showProgressDialog records whether
	 * one is currently shown so that only a shown dialog gets dismissed or cancelled.
	 */
	private boolean showProgressDialog = false;
	private boolean enableProgressDialog = false;
	
	// 通信中かどうか
	public boolean isConnecting;
	
	/** FTP終了時の復帰コード */
	public static final int FTPRESULT_OK = 10200;
	/**
	 * FTPRESULT_CANCELED is also returned by operate as if it were a reply code; since it is above
	 * any three-digit FTP reply, parseFtpResponseCode maps it back to itself.
	 */
	public static final int FTPRESULT_CONNECTION_ERROR = 10400;
	public static final int FTPRESULT_TRANSFER_ERROR = 10450;
	public static final int FTPRESULT_CANCELED = 10600;
	
	// ftpオペレーション結果コード
	private int opeResultCode = 0;
	
	/**
	 * With no listener, the task still runs but its result is reported to nobody.
	 */
	public AsyncFtpTask() {
		isConnecting = false;
	}
	
	public AsyncFtpTask(OnFtpTaskCompletionListener listener) {
		this.listener = listener;
		isConnecting = false;
	}
	
	
	/** 
	 * @return the serverAddr
	 */
	public String getServerAddr() {
		return serverAddr;
	}
	/**
	 * @param serverAddr the serverAddr to set
	 */
	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}
	/**
	 * @return the soTimeout
	 */
	public int getSoTimeout() {
		return soTimeout;
	}
	/**
	 * @param soTimeout the soTimeout to set
	 */
	public void setSoTimeout(int soTimeout) {
		this.soTimeout = soTimeout;
	}
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * @return the passwd
	 */
	public String getPasswd() {
		return passwd;
	}
	/**
	 * @param passwd the passwd to set
	 */
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	/**
	 * @return the serverPortNo
	 */
	public int getServerPortNo() {
		return serverPortNo;
	}
	/**
	 * @param serverPortNo the serverPortNo to set
	 */
	public void setServerPortNo(int serverPortNo) {
		this.serverPortNo = serverPortNo;
	}
	/**
	 * @return the usePassive
	 */
	public boolean isUsePassive() {
		return usePassive;
	}
	/**
	 * @param usePassive the usePassive to set
	 */
	public void setUsePassive(boolean usePassive) {
		this.usePassive = usePassive;
	}
	
	/**
	 * @return the mContext
	 */
	public Context getContext() {
		return mContext;
	}

	/**
	 * @param mContext the mContext to set
	 */
	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * @return the connectionTimeout
	 */
	public int getConnectionTimeout() {
		return connectionTimeout;
	}
	/**
	 * @param connectionTimeout the connectionTimeout to set
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}
	/**
	 * @return the dataTimeout
	 */
	public int getDataTimeout() {
		return dataTimeout;
	}
	/**
	 * @param dataTimeout the dataTimeout to set
	 */
	public void setDataTimeout(int dataTimeout) {
		this.dataTimeout = dataTimeout;
	}
	/**
	 * @return the localFile
	 */
	public File getLocalFile() {
		return localFile;
	}
	/**
	 * @param localFile the localFile to set
	 */
	public void setLocalFile(File localFile) {
		this.localFile = localFile;
	}
	/**
	 * @return the remoteFile
	 */
	public File getRemoteFile() {
		return remoteFile;
	}
	/**
	 * @param remoteFile the remoteFile to set
	 */
	public void setRemoteFile(File remoteFile) {
		this.remoteFile = remoteFile;
	}
	
	/**
	 * @return the localPath
	 */
	public String getLocalPath() {
		return localPath;
	}

	/**
	 * @param localPath the localPath to set
	 */
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	/**
	 * @return the remotePath
	 */
	public String getRemotePath() {
		return remotePath;
	}

	/**
	 * @param remotePath the remotePath to set
	 */
	public void setRemotePath(String remotePath) {
		this.remotePath = remotePath;
	}

	/**
	 * @return the methodType
	 */
	public int getMethodType() {
		return methodType;
	}
	/**
	 * @param methodType the methodType to set
	 */
	public void setMethodType(int methodType) {
		this.methodType = methodType;
	}
	/**
	 * @return the localFiles
	 */
	public List<File> getLocalFiles() {
		return localFiles;
	}

	/**
	 * @param localFiles the localFiles to set
	 */
	public void setLocalFiles(List<File> localFiles) {
		this.localFiles = localFiles;
	}

	/**
	 * @return the remoteFiles
	 */
	public List<File> getRemoteFiles() {
		return remoteFiles;
	}

	/**
	 * @param remoteFiles the remoteFiles to set
	 */
	public void setRemoteFiles(List<File> remoteFiles) {
		this.remoteFiles = remoteFiles;
	}

	/* (non-Javadoc)
	 * バックグランドで実行される処理
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Integer doInBackground(Void... params) {
		// Stays 0 when operate throws; onPostExecute then relies on opeResultCode instead.
		int reply = 0;
		
		// FTP通信処理を行う
		FtpOperation operation = new FtpOperation(getContext());
		
		try {
			// 実行
			reply = operation.operate(
					this.getServerAddr(), this.getServerPortNo(), this.getUserId(), 
					this.getPasswd(), this.isUsePassive(), this.getLocalFile(), this.getRemoteFile());
			
		} catch (Throwable e) {
			// Exceptions end the session here; a reply code saved in opeResultCode before the
			// throw decides the reported result, and with none saved (no server, no reply) it is
			// reported as a connection error.
			e.printStackTrace();
			if (opeResultCode == 0) {
				opeResultCode = FTPReply.SERVICE_NOT_AVAILABLE;
			}
		} finally {
			// Reached with a live client only after a failure or an early cancelled return,
			// because a normal finish disconnects and clears ftpClient inside operate.
			if (ftpClient != null && ftpClient.isConnected()) {
				try {
					ftpClient.disconnect();
				} catch (IOException e) {
					
				}
			}
		}
		
		return reply;
	}
	
	/**
	 * Runs on the UI thread before doInBackground starts.
	 */
	@Override
	protected void onPreExecute() {
		// 親クラスの処理呼び出し
		super.onPreExecute();
		
		// プログレスダイアログの設定
		if(isEnableProgressDialog()) {
			// The dialog cannot be dismissed by the user, so it stays up until onPostExecute or
			// onCancelled closes it.
			dialog = new ProgressDialog(getContext());
			dialog.setTitle("お待ちください");
			dialog.setMessage("通信中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
			
			// ダイアログ表示中を記憶
			setShowProgressDialog(true);
		}
		
		// Set before the background work so that FileTransfer.cancel can tell the task is in
		// progress.
		isConnecting = true;
	}
	
	/**
	 * Runs on the UI thread only when the task was not cancelled; otherwise AsyncTask calls
	 * onCancelled instead.
	 */
	@Override
	protected void onPostExecute(final Integer result) {
		super.onPostExecute(result);
		isConnecting = false;
		
		if(isShowingProgressDialog()) {
			dialog.dismiss();
			setShowProgressDialog(false);
		}
		
		// A saved failure code wins over the returned reply; for example, a failed login that
		// saved 530 reports FTPRESULT_TRANSFER_ERROR whatever doInBackground returned.
		int stat = opeResultCode == 0 ? parseFtpResponseCode(result) : parseFtpResponseCode(opeResultCode);
		if (listener != null) {
			listener.onFtpTaskComplete(stat);
		}
	}
	
	/**
	 * Maps the code by range. 10600 and above give CANCELED; 426 to 10599 give TRANSFER_ERROR (for
	 * example 550 or 530); 331 to 425 give CONNECTION_ERROR (for example 421); anything lower,
	 * such as 221 or 226, gives OK.
	 */
	private int parseFtpResponseCode(Integer replyCode) {
		int stat = FTPRESULT_OK;
		if (replyCode >= FTPRESULT_CANCELED) {
			// FTPRESULT_CANCELED
			stat = FTPRESULT_CANCELED;
		} else if (replyCode >= 426){
			// FTPRESULT_TRANSFER_ERROR
			stat = FTPRESULT_TRANSFER_ERROR;
		} else if (replyCode >= 331) {
			// FTPRESULT_CONNECTION_ERROR
			stat = FTPRESULT_CONNECTION_ERROR;
		} else {
			// FTPRESULT_OK
			stat = FTPRESULT_OK;
		}
		return stat;
	}
	
	/**
	 * Always reports FTPRESULT_CANCELED, whatever the background work reached before it stopped.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		
		if(isShowingProgressDialog()) {
			dialog.cancel();
			setShowProgressDialog(false);
		}
		
		if (listener != null) {
			listener.onFtpTaskComplete(FTPRESULT_CANCELED);
		}
	}
    
    public boolean isShowingProgressDialog() {
		return showProgressDialog;
	}
    
    public void setShowProgressDialog(boolean showProgressDialog) {
		this.showProgressDialog = showProgressDialog;
	}

    public boolean isEnableProgressDialog() {
		return enableProgressDialog;
	}

	public void setEnableProgressDialog(boolean enableProgressDialog) {
		this.enableProgressDialog = enableProgressDialog;
	}

	/**
	 * An inner class, so its methods read the outer task's getters and write ftpClient and
	 * opeResultCode directly; the wrapped Context is the one given to setContext.
	 */
	private class FtpOperation extends ContextWrapper {


		public FtpOperation(Context base) {
			super(base);
		}
		
		
		/**
		 * Each isCancelled check stops the session between steps and returns FTPRESULT_CANCELED. A
		 * negative reply is saved in opeResultCode before an exception is thrown, so onPostExecute
		 * can classify the failure.
		 */
		private int operate(String serverAddr, int serverPortNo, String userId,
				String passwd, boolean usePassiveMode, File localFile, File remoteFile) throws Throwable {
			boolean rSlt = true;
			
			ftpClient = new FTPClient();
			ftpClient.setConnectTimeout(getConnectionTimeout());
			if(isCancelled()) { return FTPRESULT_CANCELED; }
			// Connect failures such as an unknown host or a timeout throw here before any reply is
			// saved; doInBackground then substitutes 421, which is reported as
			// FTPRESULT_CONNECTION_ERROR.
			ftpClient.connect(serverAddr, serverPortNo);			

            int reply = ftpClient.getReplyCode();
            if(!FTPReply.isPositiveCompletion(reply)){
            	opeResultCode = ftpClient.getReplyCode();
            	
            	throw new Exception("Connect Status:"+String.valueOf(reply));
            }

            if(isCancelled()) { return FTPRESULT_CANCELED; }
            rSlt = ftpClient.login(userId, passwd);
            if(!rSlt) {
            	opeResultCode = ftpClient.getReplyCode();
             	throw new Exception("Invalid user/password");
            }
            
            if(isCancelled()) { return FTPRESULT_CANCELED; }
            // Passive mode has the client open the data connection, while active mode has the
            // server connect back to the client; the choice applies to every transfer in this
            // session.
            if(usePassiveMode) {
            	// PASVモードを使用する場合
                ftpClient.enterLocalPassiveMode();
            } else {
            	// 使用しない
                ftpClient.enterLocalActiveMode();
            }
            
            ftpClient.setDataTimeout(getDataTimeout());
            ftpClient.setSoTimeout(getSoTimeout());
            
            rSlt = ftpClient.changeWorkingDirectory(getRemotePath());
            if(rSlt == false){
            	opeResultCode = ftpClient.getReplyCode();
             	throw new Exception(
             			new StringBuffer("Failed changeWorkingDirectory() ")
             			.append(getRemotePath())
             			.append(" ReplyCode=")
             			.append(ftpClient.getReplyCode()).toString());
             }
            // Binary type makes files transfer byte for byte, with no line-ending conversion.
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            
            if(isCancelled()) { return FTPRESULT_CANCELED; }
            // Only the remote file's name is used by each transfer, so every remote file is
            // addressed relative to remotePath.
            switch(getMethodType()) {
            case METHOD_TYPE_MGET:
            	doFtpMGet(getLocalFiles(), getRemoteFiles());
            	break;
            case METHOD_TYPE_MPUT:
            	doFtpMPut(getLocalFiles(), getRemoteFiles());
            	break;
            case METHOD_TYPE_GET:
            	doFtpGet(localFile, remoteFile);
            	break;
            case METHOD_TYPE_PUT:
            	doFtpPut(localFile, remoteFile);
            	break;
            case METHOD_TYPE_GETBYPREFIX:
            	doFtpGetByPrefix(getPrefix());
            	break;
            // For example, methodType 0 arrives here; no reply code has been saved, so the result
            // becomes 421 and then FTPRESULT_CONNECTION_ERROR.
            default:
            	throw new IllegalArgumentException("Illegal method type has caught, method id = " + String.valueOf(getMethodType()));
            } // switch
            
            // ログアウト処理
            if(isCancelled()) { return FTPRESULT_CANCELED; }
            // A failed logout is retried once, and an IOException from the retry is ignored,
            // because the transfer has already finished.
            rSlt = ftpClient.logout();
            if(!rSlt) {
            	try {
            		ftpClient.logout();
            	} catch (IOException e) {
            		
            	}
            }
            
            // 通信切断を行う
    		ftpClient.disconnect();
    		// A second disconnect is tried only if the client still reports being connected after
    		// the first.
    		if( ftpClient.isConnected()) {
    			try {
    				ftpClient.disconnect();
    			} catch (IOException e) {
    				
    			}
    		}
        
    		// ステータスの取得
    		reply = ftpClient.getReplyCode();
    		
    		// Clearing the field tells the finally block in doInBackground that the client is
    		// already closed.
    		ftpClient = null;
    		
			return reply;
		} // operate
		
		/**
		 * The local file is opened before the upload, so a missing file throws
		 * FileNotFoundException with no reply saved.
		 */
		protected void doFtpPut(File localFile, File remoteFile) throws SocketException, FileNotFoundException, IOException, Exception {
			if(isCancelled()) { return; }
			FileInputStream ins = new FileInputStream(localFile);
			try {
			ftpClient.storeFile(remoteFile.getName(), ins);
			int reply = ftpClient.getReplyCode();
			if(!FTPReply.isPositiveCompletion(reply)){
				opeResultCode = ftpClient.getReplyCode();
				throw new Exception("Connect Status:"+String.valueOf(reply));
			}
			} finally {
				ins.close();
			}
		}
		
		/**
		 * Files are uploaded in list order; the first rejected upload throws and the remaining
		 * files are not sent.
		 */
		protected void doFtpMPut(List<File> localFiles, List<File> remoteFiles) throws Throwable {
			for(int cnt = 0; cnt < localFiles.size() ; ++cnt) {
            	if(isCancelled()) { return; }
				// ローカルのファイルをリモートにアップロードする
            	FileInputStream ins = new FileInputStream(localFiles.get(cnt));
            	
				try {
				ftpClient.storeFile(remoteFiles.get(cnt).getName(), ins);
				int reply = ftpClient.getReplyCode();
				if(!FTPReply.isPositiveCompletion(reply)){
					opeResultCode = ftpClient.getReplyCode();
					throw new Exception("Connect Status:"+String.valueOf(reply));
				}
				
				} finally {
            	ins.close();
				}
			}// for
		}

		/**
		 * Creating the FileOutputStream creates or truncates the local file before the download
		 * starts, so a rejected download still leaves an empty or partial file.
		 */
		protected void doFtpGet(File localFile, File remoteFile) throws SocketException, FileNotFoundException, IOException, Exception {
			if(isCancelled()) { return; }
			FileOutputStream out = new FileOutputStream(localFile);
			try {
			ftpClient.retrieveFile(remoteFile.getName(), out);
			int reply = ftpClient.getReplyCode();
			if(!FTPReply.isPositiveCompletion(reply)){
				opeResultCode = ftpClient.getReplyCode();
				throw new Exception("Connect Status:"+String.valueOf(reply));
			}
			} finally {
				out.close();
			}
		}
		
		/**
		 * Each pair is downloaded in order, and the first negative reply stops the loop with an
		 * exception.
		 */
		protected void doFtpMGet(List<File> localFiles, List<File> remoteFiles) throws Throwable {
			for(int cnt = 0; cnt < localFiles.size() ; ++cnt) {
            	if(isCancelled()) { return; }
            	FileOutputStream out = new FileOutputStream(localFiles.get(cnt));
				try {
				ftpClient.retrieveFile(remoteFiles.get(cnt).getName(), out);
				int reply = ftpClient.getReplyCode();
				if(!FTPReply.isPositiveCompletion(reply)){
					opeResultCode = ftpClient.getReplyCode();
					throw new Exception("Connect Status:"+String.valueOf(reply));
				}
				
				} finally {
            	out.close();
				}
			}// for
		}
		
		/**
		 * Prefixを指定したファイル群をダウンロードする
		 * @param prefix
		 * @throws Throwable
		 */
		protected void doFtpGetByPrefix(String prefix) throws Throwable {
			// The prefix is inserted as regex text, case-insensitive and anchored at the start;
			// for example, prefix "log" matches "LOG_1.txt" but not "mylog.txt", and a "." in the
			// prefix matches any character.
			Pattern p = Pattern.compile("^(?i)" + prefix + ".*");
			// Lists the current working directory, which is remotePath.
			FTPFile[] fList = ftpClient.listFiles();
			int reply = ftpClient.getReplyCode();
			if(!FTPReply.isPositiveCompletion(reply)){
				opeResultCode = ftpClient.getReplyCode();
				throw new Exception("Connect Status:"+String.valueOf(reply));
			}
			
			File localDir = new File(getLocalPath() + "/");
			for(int i = 0; i < fList.length; i++) {
				Matcher m = p.matcher(fList[i].getName());
				if(m.find()) {
					File local = new File(getLocalPath() + "/" + fList[i].getName());
					// Skips names whose canonical local path would fall outside localPath, such as
					// a name that resolves through "..".
					if(!isInsideDirectory(localDir, local)) {
						continue;
					}
					doFtpGet(local, new File(fList[i].getName()));
				}
			}
		}
		
		/**
		 * The trailing separator stops sibling prefixes from matching; with dir "/data/dl", the
		 * file "/data/dl2/x" fails because its path does not start with "/data/dl/".
		 */
		private boolean isInsideDirectory(File dir, File file) throws IOException {
			String base = dir.getCanonicalPath();
			if(!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return file.getCanonicalPath().startsWith(base);
		}
		
	}// private class
	
	/**
	 * Receives one of the FTPRESULT_ codes on the UI thread.
	 */
	public interface OnFtpTaskCompletionListener {
        public void onFtpTaskComplete(int result);
    }

	/**
	 * prefixを保持するフィールドの ゲッターです。
	 * @return prefix
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * prefixを保持するフィールドの セッターです。
	 * @param prefix セットする prefix
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
}
