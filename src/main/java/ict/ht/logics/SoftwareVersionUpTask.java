/*
 * Downloads an APK file on a background thread from the host, port and scheme held in the first
 * WebServiceConnectionData argument, and saves it in the app's external Downloads folder.
 * onPreExecute shows a progress dialog, and onPostExecute or onCancelled dismisses it. The result
 * passed to the listener is the saved file path on success and an empty string on every failure,
 * so callers must treat "" as failure. Only connection[0] is read.
 */
package ict.ht.logics;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import ict.core.dto.common.WebServiceConnectionData;
import ict.core.util.LoggingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SoftwareVersionUpTask extends AsyncTask<WebServiceConnectionData, Void, String> {

	private Context m_Activity;
	private ISofwareVersionUpTaskCompleteListenner<String> m_CallBack;
	/**
	 * Public so callers can reach the dialog; it is created in onPreExecute, so it stays null
	 * until the task starts.
	 */
	public ProgressDialog m_ProgressDialog;

	public SoftwareVersionUpTask(Context l_Activity, ISofwareVersionUpTaskCompleteListenner<String> l_CallBack) {
		m_Activity = l_Activity;
		m_CallBack = l_CallBack;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		m_ProgressDialog = new ProgressDialog(m_Activity);
		m_ProgressDialog.setMessage("バージョンアップ中...");
		m_ProgressDialog.show();
	}

	@Override
	protected String doInBackground(WebServiceConnectionData ... connection) {
		// A null varargs array yields ""; an empty array is not checked, so at least one element
		// is required for connection[0] below.
		if (connection == null)
			return "";

        TrustManager[] trustAllCerts = new TrustManager[1];
        TrustManager tm = new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }
        };
        trustAllCerts[0] = tm;

		String l_HttpsStr = "http://";
		if (connection[0].https) {
			l_HttpsStr = "https://";
		}
		String l_Url = String.format("%s%s:%s/app/%s", l_HttpsStr, connection[0].host, connection[0].port, "TO10000M.apk");

		URL m_URL;
		URLConnection m_Connection = null;

		InputStream mInputStream = null;
		FileOutputStream mFileOutputStream = null;

		try {
			m_URL = new URL(l_Url);
			if (!connection[0].https) {
				m_Connection = (HttpURLConnection) m_URL.openConnection();
			} else {
                m_Connection = (HttpsURLConnection) m_URL.openConnection();
                SSLContext sc = null;
                try {
                    // Passing nulls to init makes the context use the platform's default key and
                    // trust managers.
                    sc = SSLContext.getInstance("SSL");
                    sc.init(null, null, null);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
                // The default verifier is captured first so the wrapper can delegate to it,
                // keeping the default hostname check on this connection.
                final HostnameVerifier l_DefaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                ((HttpsURLConnection) m_Connection).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return l_DefaultVerifier.verify(s, sslSession);
                    }
                });
				((HttpsURLConnection) m_Connection).setSSLSocketFactory(sc.getSocketFactory());
			}

			// 20-second limits apply to connecting and to each read; a timeout raises an
			// IOException, caught below, and the result is "".
			m_Connection.setConnectTimeout(20000);
			m_Connection.setReadTimeout(20000);
			m_Connection.connect();
			// For status 400 and above HttpURLConnection throws here, landing in the IOException
			// catch; the check below still rejects other non-200 codes.
			mInputStream = m_Connection.getInputStream();

			int l_ResponseCode = connection[0].https ? ((HttpsURLConnection) m_Connection).getResponseCode() : ((HttpURLConnection) m_Connection).getResponseCode();

			if (l_ResponseCode == HttpURLConnection.HTTP_OK) {
				if (mInputStream != null) {
		            // App-specific external Downloads directory; mkdirs creates it if absent and
		            // does nothing if it exists.
		            String rootPath = m_Activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		            File mFolder = new File(rootPath);
		            mFolder.mkdirs();

		            File mFile = new File(mFolder, "TO10000M.apk");
		            // An earlier download is removed so the file holds only this transfer.
		            if (mFile.exists()) {
		                mFile.delete();
		            }

					mFile.createNewFile();
		            mFileOutputStream = new FileOutputStream(mFile);

		            byte[] buffer = new byte[1024];
		            int index = 0;

		            // Copies in 1 KB chunks; read returns -1 at end of stream, and index is the
		            // byte count of each chunk.
		            while ((index = mInputStream.read(buffer)) != -1) {
		                mFileOutputStream.write(buffer, 0, index);
		            }

		            // Closed here before returning the path; finally closes them again, which has
		            // no further effect on already-closed streams.
		            mFileOutputStream.close();
					mInputStream.close();
		            return mFile.getPath();
		        }
			} else {
				return "";
			}
		} catch (MalformedURLException ex) {
			ex.printStackTrace();
			LoggingUtil.trace(ex);
		} catch (SSLHandshakeException e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} catch (IOException e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} finally {
			try {
		    	if (mFileOutputStream != null) {
		    		mFileOutputStream.close();
		    	}

		    	if (mInputStream != null) {
		    		mInputStream.close();
		    	}

		        if (m_Connection != null) {
		        	if (!connection[0].https) {
		        		((HttpURLConnection) m_Connection).disconnect();
		        	} else {
		        		((HttpsURLConnection) m_Connection).disconnect();
		        	}
		        }
			} catch (Exception ex) {
			}
		}

		// Reached after a caught exception or when the input stream was null.
		return "";
	}

	@Override
	protected void onPostExecute(String result) {
		if (m_ProgressDialog != null && m_ProgressDialog.isShowing()) {
			m_ProgressDialog.dismiss();
		}

		// Called on the UI thread with the path or "" as produced by doInBackground.
		m_CallBack.onDownloadTaskCompete(result);
	}

	@Override
	protected void onCancelled() {
		// On cancellation only the dialog is dismissed; the listener is not called.
		super.onCancelled();
		if (m_ProgressDialog != null && m_ProgressDialog.isShowing()) {
			m_ProgressDialog.dismiss();
		}
	}

}
