/*
 * Runs one SFTP get or put session as a loader and lets the loader cancel it while it runs. The
 * constructor reads every setting from a Bundle, filling in defaults for missing keys, and builds
 * the connection info and operation mode. loadInBackground builds an SFTPConnection and publishes
 * it in a shared field for the length of the session. onCancelLoad reads that field from another
 * thread and asks the running session to stop.
 */
package ict.core.loader;

import android.content.Context;
import android.os.Bundle;

import ict.core.com.ftp.SFTPConnection;

public class SFTPLoader extends BaseAsyncTaskLoader<SFTPConnection.SFTCSessionResult> {
    public final static String BUNDLE_FTP_HOST = "BUNDLE_FTP_HOST";
    public final static String BUNDLE_FTP_PORT_NO = "BUNDLE_FTP_PORT_NO";
    public final static String BUNDLE_FTP_USERNAME = "BUNDLE_FTP_USERNAME";
    public final static String BUNDLE_FTP_PASSWD = "BUNDLE_FTP_PASSWD";
    public final static String BUNDLE_FTP_DIRECTORY = "BUNDLE_FTP_DIRECTORY";
    public final static String BUNDLE_FTP_IS_MODE_GET = "BUNDLE_FTP_IS_MODE_GET";
    public final static String BUNDLE_FTP_CONNECTION_TIMEOUT = "BUNDLE_FTP_CONNECTION_TIMEOUT";
    public final static String BUNDLE_FTP_SO_TIMEOUT = "BUNDLE_FTP_SO_TIMEOUT";
    public final static String BUNDLE_FTP_FILE_IN_INTERNAL = "BUNDLE_FTP_FILE_IN_INTERNAL";
    public final static String BUNDLE_FTP_LOCAL_FILENAME = "BUNDLE_FTP_LOCAL_FILENAME";
    public final static String BUNDLE_FTP_REMOTE_FILENAME = "BUNDLE_FTP_REMOTE_FILENAME";

    private SFTPConnection.ConnectionInfo mInfo;
    private SFTPConnection.OperationMode mOperationMode;
    private boolean mInternalStorage;
    private String mLocalFilename;
    private String mRemoteFilename;

    /**
     * Written by the background load and read by onCancelLoad on another thread. It is volatile so
     * a cancel request sees the connection that is currently running.
     */
    volatile SFTPConnection mConnection;

    public SFTPLoader(Context context, Bundle bundle) {
        super(context);

        // Missing keys fall back to defaults: empty strings for host, user, password and
        // directory, port 22, and 60000 for each timeout.
        String host = bundle.getString(BUNDLE_FTP_HOST, "");
        int portno = bundle.getInt(BUNDLE_FTP_PORT_NO, 22 );
        String username = bundle.getString(BUNDLE_FTP_USERNAME, "");
        String passwd = bundle.getString(BUNDLE_FTP_PASSWD, "");
        String directory = bundle.getString(BUNDLE_FTP_DIRECTORY, "");
        int connectionTimeout = bundle.getInt(BUNDLE_FTP_CONNECTION_TIMEOUT, 60000);
        int soTimeout = bundle.getInt(BUNDLE_FTP_SO_TIMEOUT, 60000);

        mInfo = new SFTPConnection.ConnectionInfo(
                host, portno, username, passwd, directory, connectionTimeout, soTimeout
        );

        // With no mode key the loader downloads, because Get is the default and Put is chosen only
        // by an explicit false.
        boolean isGetMode = bundle.getBoolean(BUNDLE_FTP_IS_MODE_GET, true);
        mOperationMode = isGetMode ? SFTPConnection.OperationMode.Get : SFTPConnection.OperationMode.Put;

        mInternalStorage = bundle.getBoolean(BUNDLE_FTP_FILE_IN_INTERNAL, false);

        mLocalFilename = bundle.getString(BUNDLE_FTP_LOCAL_FILENAME, "");
        mRemoteFilename = bundle.getString(BUNDLE_FTP_REMOTE_FILENAME, "");
    }

    @Override
    public SFTPConnection.SFTCSessionResult loadInBackground() {
        SFTPConnection connection = new SFTPConnection(getContext(), mInfo, mOperationMode, mInternalStorage);
        connection.setLocalFilename(mLocalFilename);
        connection.setRemoteFilename(mRemoteFilename);
        // The connection is published before the session starts so onCancelLoad can reach it while
        // runSftpSession blocks.
        mConnection = connection;

        try {
            return connection.runSftpSession();
        } finally {
            // The field is cleared only if it still holds this run's connection, so a connection
            // set by a later load is never wiped.
            if (mConnection == connection) {
                mConnection = null;
            }
        }
    }

    @Override
    protected boolean onCancelLoad() {
        SFTPConnection connection = mConnection;
        // Reports false when no session is active, meaning there was nothing to cancel.
        return (connection != null) ? connection.requestCancel() : false;
    }
}
