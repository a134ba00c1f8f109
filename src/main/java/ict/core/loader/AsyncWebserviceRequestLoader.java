/*
 * Runs one webservice request on a loader background thread. The constructor stores the host,
 * path, port, HTTPS flag, two timeouts and the request data. loadInBackground passes them
 * unchanged to a new WebserviceCommunication and returns what it produces as the loader result.
 */
package ict.core.loader;

import android.content.Context;

import ict.core.com.webservice.WebserviceCommunication;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;

public class AsyncWebserviceRequestLoader extends BaseAsyncTaskLoader<WebserviceResultData> {
	
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_HOST = "Loader_Bundel_Key_Webservice_Host";
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_PATH = "Loader_Bundel_Key_Webservice_Path";
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_PORT = "Loader_Bundel_Key_Webservice_Port";
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_HTTPS = "Loader_Bundel_Key_Webservice_Https";

	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_COMTIMEOUT = "Loader_Bundel_Key_Webservice_ComTimeout";
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_SOTIMEOUT = "Loader_Bundel_Key_Webservice_SoTimeout";
	public static final String LOADER_BUNDLE_KEY_WEBSERVICE_REQDATA = "Loader_Bundel_Key_Webservice_ReqData";
	
	private String mHost;
	private String mPath;
	private String mPort;
	private boolean mHttps;
	private int mConnectionTimeout;
	private int mSoTimeout;
	private WebserviceRequestData mRequestData;
	
	/**
	 * Values are stored exactly as given, with no checks or defaults. The port stays a String all
	 * the way to the communication call.
	 */
	public AsyncWebserviceRequestLoader(Context context, String host, String path, String port, boolean https, int connectionTimeout, int soTimeout, WebserviceRequestData data) {
		super(context);
		
		mHost = host;
		mPath = path;
		mPort = port;
		mHttps = https;
		mConnectionTimeout = connectionTimeout;
		mSoTimeout = soTimeout;
		mRequestData = data;
	}
	
	@Override
	public WebserviceResultData loadInBackground() {
		// A fresh communication object is built on every load, so no connection state carries over
		// from one run to the next.
		WebserviceCommunication comu = new WebserviceCommunication();
		
		return comu.communicate(mHost, mPath, mPort, mHttps, mConnectionTimeout, mSoTimeout, mRequestData);
	}
}
