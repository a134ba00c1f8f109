/*
 * Runs one SFTP download or upload of a single file over a password-authenticated JSch session and
 * reports the outcome as a result code plus message. The caller builds it with a ConnectionInfo
 * and an OperationMode, sets the local and remote filenames, then calls runSftpSession, which
 * connects, changes to the initial directory, transfers and closes everything. A cancel arrives
 * either through requestCancel or a local broadcast of ACTION_FTP_CANCEL. Both set one volatile
 * flag that is checked between connection steps and, during a download, by the count callback this
 * class implements as its own progress monitor.
 */
package ict.core.com.ftp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class SFTPConnection implements SftpProgressMonitor {

    /**
     * Starts as success with an empty cause and is changed only in a catch branch, so a canceled
     * run keeps caused empty.
     */
    public class SFTCSessionResult {
        public int resultCode;
        public String caused;

        public SFTCSessionResult() {
            resultCode = RESULT_SUCCESSFULLY_END;
            caused = "";
        }
    }

    /**
     * Holds the connection settings; the connection timeout goes to session.connect and mSoTimeout
     * to channel.connect, both in milliseconds.
     */
    public static class ConnectionInfo {
        private String mFtpHost;
        private int mFtpPort;
        private String mFtpUsername;
        private String mFtpUserPasswd;
        private String mInitialDirectory;
        private int mSoTimeout;
        private int mConnectionTimeout;

        public ConnectionInfo(String host, int port, String username, String passwd, String initialDirectory, int connectionTimeout, int soTimeout) {
            this.mFtpHost = host;
            this.mFtpPort = port;
            this.mFtpUsername = username;
            this.mFtpUserPasswd = passwd;
            this.mInitialDirectory = initialDirectory;
            this.mConnectionTimeout = connectionTimeout;
            this.mSoTimeout = soTimeout;
        }

        public String getFtpHost() {
            return mFtpHost;
        }

        public int getFtpPort() {
            return mFtpPort;
        }

        public String getFtpUsername() {
            return mFtpUsername;
        }

        public String getFtpUserPasswd() {
            return mFtpUserPasswd;
        }

        public String getInitialDirectory() {
            return mInitialDirectory;
        }

        public int getConnectionTimeout() {
            return mConnectionTimeout;
        }

        public int getSoTimeout() {
            return mSoTimeout;
        }
    }

    /**
     * Negative means user cancel, zero success, positive a failure category chosen in
     * runSftpSession by exception type.
     */
    public static final int RESULT_CANCELED = -1;
    public static final int RESULT_SUCCESSFULLY_END = 0;
    public static final int RESULT_ERROR_OCCURRED = 10;
    public static final int RESULT_CONNECTION_ERROR = 20;
    public static final int RESULT_SESSION_ERROR = 30;
    public static final int RESULT_LOCAL_STORAGE_ERROR = 40;

    public static final String ACTION_FTP_CANCEL = SFTPConnection.class.getName() + ".ACTION_FTP_CANCEL";

    /**
     * Used only to jump out of the try block on cancel; since it extends IOException, its catch
     * must come before the IOException catch or it would be reported as a storage error.
     */
    private class CancelingException extends IOException {
        private static final long serialVersionUID = -6150100255161740121L;
    }

    private String mLocalFilename;
    private String mRemoteFilename;
	private Context mContext;
    private ConnectionInfo mInfo;
    private OperationMode mOperationMode;
    private boolean isInternalStorage;
    /**
     * Volatile because the receiver or requestCancel may set it on another thread while
     * runSftpSession polls it.
     */
    private volatile boolean mCancel;
    /**
     * Reset to true at the start of each run and cleared just before the transfer; requestCancel
     * returns it.
     */
    private boolean mCancelEffective;

    /**
     * Only sets the flag; nothing is interrupted here, so a cancel takes effect at the next check
     * in runSftpSession or count.
     */
    private BroadcastReceiver mFTPCancelReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("MyProgressMonitor", "BroadcastReceiver::onReceive");
            String action = intent.getAction();
            if (action.equals(ACTION_FTP_CANCEL)) {
                Log.d(getClass().getSimpleName(), "FTPキャンセル受信");
                mCancel = true;
            }
        }
    };

    public enum OperationMode {
        Get, Put
    }

    /**
     * コンストラクタ
     *
     * @param context
     * @param info
     * @param mode
     */
    public SFTPConnection(Context context, ConnectionInfo info, OperationMode mode, boolean isInternalStorage) {
		this.mContext = context;
		this.mInfo = info;
		this.mOperationMode = mode;
        this.isInternalStorage = isInternalStorage;
		this.mCancel = false;
	}

    public String getRemoteFilename() {
        return mRemoteFilename;
    }

    public void setRemoteFilename(String mRemoteFilename) {
        this.mRemoteFilename = mRemoteFilename;
    }

    public String getLocalFilename() {
        return mLocalFilename;
    }

    public void setLocalFilename(String mLocalFilename) {
        this.mLocalFilename = mLocalFilename;
    }

    /**
     * Exceptions are not rethrown; each is mapped to a result code, and teardown always runs in
     * finally.
     */
    public SFTCSessionResult runSftpSession() {

		JSch jsch = new JSch();
		SFTCSessionResult result = new SFTCSessionResult();
        Session session = null;
        Channel channel = null;
        ChannelSftp sftpChannel = null;
		
        mCancelEffective = true;

		try {
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mFTPCancelReceiver, new IntentFilter(ACTION_FTP_CANCEL));

			session = jsch.getSession(mInfo.getFtpUsername(), mInfo.getFtpHost(), mInfo.getFtpPort());
			session.setPassword(mInfo.getFtpUserPasswd());
			
			Properties config = new Properties();
			config.put("StrictHostKeyChecking", "no");
			session.setConfig(config);

            // These checks sit between blocking steps, so a cancel during session.connect or
            // channel.connect waits until that call returns.
            if (mCancel) {
                throw new CancelingException();
            }
			session.connect(mInfo.getConnectionTimeout());

            if (mCancel) {
                throw new CancelingException();
            }
			channel = session.openChannel("sftp");
			channel.connect(mInfo.getSoTimeout());
			sftpChannel = (ChannelSftp) channel;
            sftpChannel.cd(mInfo.getInitialDirectory());

            if (mCancel) {
                throw new CancelingException();
            }
            // From here requestCancel returns false.
            mCancelEffective = false;  // get or put に入ったらキャンセル不可にする

            if (mOperationMode == OperationMode.Get) {

                // Passing this as the monitor lets count stop the download once mCancel is set;
                // the output stream is closed before the check below.
                try (FileOutputStream ops = new FileOutputStream(getFileInstance(mLocalFilename))) {
				    sftpChannel.get(mRemoteFilename, ops, this);
                }

                // A flag set during the transfer turns the run into RESULT_CANCELED instead of
                // success.
                if (mCancel) {
                    throw new CancelingException();
                }

            } else {

				File file = getFileInstance(mLocalFilename);
                try (FileInputStream fis = new FileInputStream(file)) {
                    // No monitor is passed, so mCancel is not consulted during the upload.
                    sftpChannel.put(fis, mRemoteFilename);
                }

            }

        } catch (SftpException e) {
			e.printStackTrace();
            result.resultCode = RESULT_SESSION_ERROR;
			result.caused = getMessageFromEx(e);
		} catch (JSchException e) {
			e.printStackTrace();
			result.resultCode = RESULT_CONNECTION_ERROR;
			result.caused = getMessageFromEx(e);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
            result.resultCode = RESULT_LOCAL_STORAGE_ERROR;
			result.caused = getMessageFromEx(e);
        } catch (CancelingException e) {
            Log.d("runSftpSession", "ユーザーキャンセルを検知");
            result.resultCode = RESULT_CANCELED;
        } catch (IOException e) {
            e.printStackTrace();
            result.resultCode = RESULT_LOCAL_STORAGE_ERROR;
            result.caused = getMessageFromEx(e);
		} finally {
            // The SFTP channel is quit before the channel and session are disconnected; any
            // exception here replaces the earlier result, even a success, with
            // RESULT_ERROR_OCCURRED.
            try {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mFTPCancelReceiver);
            if (sftpChannel != null) {
                sftpChannel.quit();
            }
			if (channel != null) {
				channel.disconnect();
			}
			if (session != null) {
				session.disconnect();
			}
            }  catch (Exception e) {
                e.printStackTrace();
                result.resultCode = RESULT_ERROR_OCCURRED;
                result.caused = getMessageFromEx(e);

            }
		}
        return result;
    }

    /**
     * Prefers the wrapped cause: a JSchException wrapping a socket timeout yields the timeout's
     * message; with no cause it returns the exception's own message, which may be null.
     */
    private String getMessageFromEx(Throwable e) {
		return e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
	}

    /**
     * With external storage, "a.csv" becomes the app's external files directory plus "/a.csv";
     * with internal storage the name is used as given.
     */
    private File getFileInstance(String filename) {
        String storage = "";
        if (!isInternalStorage) { storage = mContext.getExternalFilesDir(null) + "/"; }
        return new File(storage + filename);
    }

	@Override
    public void init(int op, String src, String dest, long max) {
        Log.d("MyProgressMonitor", "SftpProgressMonitor::init");

        LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mFTPCancelReceiver, new IntentFilter(ACTION_FTP_CANCEL));
    }

	@Override
    public boolean count(long count) {
        if (mCancel) {
            Log.d("MyProgressMonitor", "SftpProgressMonitor::count==false");
            return false;
        }
        Log.d("MyProgressMonitor", "SftpProgressMonitor::count==true[" + count + "]");
        return true;
    }
	
	@Override
	public void end() {
        Log.d("MyProgressMonitor", "SftpProgressMonitor::End");

        // Unregisters the receiver that init registered.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mFTPCancelReceiver);
    }

    public boolean isInternalStorage() {
        return isInternalStorage;
    }

    public boolean requestCancel() {
        // Sets the flag even when it will no longer be checked; the return value tells the caller
        // whether the run was still before the transfer.
        mCancel = true;
        return mCancelEffective;
    }

}
