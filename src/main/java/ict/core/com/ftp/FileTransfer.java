/*
 * Wraps one AsyncFtpTask behind setters, so that a caller can configure an FTP transfer and start
 * or cancel it. The constructor fixes the method type, context and listener. Every setter passes
 * its value straight to the task, so all setters must be called before execute. An AsyncTask runs
 * only once, so each instance performs at most one transfer.
 */
package ict.core.com.ftp;

import android.content.Context;

import java.io.File;
import java.util.List;

public class FileTransfer {
	private int mMethodType;
	
	// コンテキストを格納
	private Context mContext;
	
	private AsyncFtpTask task;
	
	/**
	 * methodType should be one of the AsyncFtpTask.METHOD_TYPE_ constants; it cannot be changed
	 * later.
	 */
	public FileTransfer(int methodType, Context context, AsyncFtpTask.OnFtpTaskCompletionListener listener) {
		mMethodType = methodType;
		mContext = context;
		
		initializeFtpTask(listener);
	}
	
	private void initializeFtpTask(AsyncFtpTask.OnFtpTaskCompletionListener listener) {
		task = new AsyncFtpTask(listener);
		task.setMethodType(mMethodType);
		task.setContext(mContext);
	}
	
	public void setServerAddr(String serverAddr) {
		// 送信先を設定	
		task.setServerAddr(serverAddr);
	}
	
	public void setUserId(String userId) {
		task.setUserId(userId);
	}
	
	public void setPasswd(String passwd) {
		task.setPasswd(passwd);
	}
	
	public void setConnectionTimeout(int connectTimeout) {
		task.setConnectionTimeout(connectTimeout);
	}
	
	public void setSoTimeout(int soTimeout) {
		task.setSoTimeout(soTimeout);
	}
	
	public void setDataTimeout(int dataTimeout) {
		task.setDataTimeout(dataTimeout);
	}
	
	public void setServerPortNo(int serverPortNo) {
		task.setServerPortNo(serverPortNo);
	}
	
	public boolean isUsePassive(){
		return task.isUsePassive();
	}
	
	public void setUsePassive(boolean usePassive) {
		task.setUsePassive(usePassive);
	}
	
	public File getLocalFile() {
		return task.getLocalFile();
	}
	
	public void setLocalFile(File localFile) {
		task.setLocalFile(localFile);
	}
	
	public File getRemoteFile() {
		return task.getRemoteFile();
	}
	
	public void setRemoteFile(File remoteFile) {
		task.setRemoteFile(remoteFile);
	}
	
	public String getRemotePath() {
		return task.getRemotePath();
	}
	
	public void setRemotePath(String remotePath) {
		task.setRemotePath(remotePath);
	}
	
	public List<File> getLocalFiles() {
		return task.getLocalFiles();
	}
	
	public void setLocalFiles(List<File> localFiles) {
		task.setLocalFiles(localFiles);
	}
	
	public List<File> getRemoteFiles() {
		return task.getRemoteFiles();
	}
	
	public void setRemoteFiles(List<File> remoteFiles) {
		task.setRemoteFiles(remoteFiles);
	}
	
	public void execute() {
		// The two null arguments fill the Void varargs, which doInBackground ignores.
		task.execute(null, null);
	}
	
	/**
	 * Reflects the task's flag, which is true from onPreExecute until onPostExecute.
	 */
	public boolean isConnecting() {
		// 未実行
		if (task == null) {
			return false;
		} else {
			return task.isConnecting;
		}
	}
	
	/**
	 * Does nothing before execute or after completion. cancel(true) also interrupts the background
	 * thread, and operate stops at its next isCancelled check.
	 */
	public void cancel() {
		if (task != null && task.isConnecting) {
			task.cancel(true);
		}
	}
	
	public void setLocalPath(String localPath) {
		task.setLocalPath(localPath);
	}
	
	public String getLocalPaht() {
		return task.getLocalPath();
	}
	
	public void setPrefix(String prefix) {
		task.setPrefix(prefix);
	}
	
	public String getPrefix() {
		return task.getPrefix();
	}
	
	public void setEnableProgressDialog(boolean enable) {
		task.setEnableProgressDialog(enable);
	}
}
