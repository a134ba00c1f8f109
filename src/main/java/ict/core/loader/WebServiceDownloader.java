/*
 * Downloads one file on a loader background thread. The constructor reads host, path, both
 * timeouts and the file name from a Bundle and wraps the file name in a FileDownloadRequestData.
 * loadInBackground hands all of it to a new FileDownloadCommunication and returns the fetch
 * result.
 */
package ict.core.loader;

import android.content.Context;
import android.os.Bundle;

import ict.core.com.download.FileDownloadCommunication;
import ict.core.com.download.FileDownloadRequestData;
import ict.core.com.download.FileDownloadResultData;

public class WebServiceDownloader extends BaseAsyncTaskLoader<FileDownloadResultData> {
	
	public static final String LOADER_BUNDLE_KEY_DOWNLOAD_HOST = "Loader_Bundel_Key_Download_Host";
	public static final String LOADER_BUNDLE_KEY_DOWNLOAD_PATH = "Loader_Bundel_Key_Download_Path";
	public static final String LOADER_BUNDLE_KEY_DOWNLOAD_COMTIMEOUT = "Loader_Bundel_Key_Download_ComTimeout";
	public static final String LOADER_BUNDLE_KEY_DOWNLOAD_SOTIMEOUT = "Loader_Bundel_Key_Download_SoTimeout";
	public static final String LOADER_BUNDLE_KEY_DOWNLOAD_REQDATA = "Loader_Bundel_Key_Download_ReqData";
	
	private String mHost;
	private String mPath;
	private int mConnectionTimeout;
	private int mSoTimeout;
	private FileDownloadRequestData mRequestData;
	
	public WebServiceDownloader(Context context, Bundle bundle) {
		super(context);
		
		// Unlike SFTPLoader, no defaults are supplied here. Missing keys give null strings and 0
		// timeouts, and those go straight to startToFetch.
		mHost = bundle.getString(LOADER_BUNDLE_KEY_DOWNLOAD_HOST);
		mPath = bundle.getString(LOADER_BUNDLE_KEY_DOWNLOAD_PATH);
		mConnectionTimeout = bundle.getInt(LOADER_BUNDLE_KEY_DOWNLOAD_COMTIMEOUT);
		mSoTimeout = bundle.getInt(LOADER_BUNDLE_KEY_DOWNLOAD_SOTIMEOUT);
		
		mRequestData = new FileDownloadRequestData();
		// The file name is the only bundle value that goes into the request data.
		mRequestData.setFileName(bundle.getString(LOADER_BUNDLE_KEY_DOWNLOAD_REQDATA));
	}
	
	@Override
	public FileDownloadResultData loadInBackground() {
		FileDownloadCommunication comu = new FileDownloadCommunication();
		
		return comu.startToFetch(mHost, mPath, mConnectionTimeout, mSoTimeout, mRequestData);
	}
}
