/*
 * Checks WebServiceDownloader, started through an activity's LoaderManager, against the dispatch
 * stub server that AppTestBase starts: a file the stub serves comes back OK with HTTP 200, and a
 * missing one as an HTTP error with 404. check fills the loader's Bundle with the keys a caller
 * uses, runs it in a new activity and waits for its result.
 */
package ict.core.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import ict.core.com.download.FileDownloadResultData;
import ict.core.com.download.FileDownloadResultData.ResultCode;
import ict.ht.AppTestBase;

/** J35: the file check through WebServiceDownloader and the LoaderManager, against the stand-in. */
public class WebServiceDownloaderTest extends AppTestBase {

	private final List<FileDownloadResultData> results = new ArrayList<FileDownloadResultData>();

	/** Starts the loader as a caller does, with its Bundle keys, and returns its result. */
	private FileDownloadResultData check(String fileName) {
		Bundle bundle = new Bundle();
		bundle.putString(WebServiceDownloader.LOADER_BUNDLE_KEY_DOWNLOAD_HOST, "127.0.0.1:" + stub.port());
		bundle.putString(WebServiceDownloader.LOADER_BUNDLE_KEY_DOWNLOAD_PATH, "/app");
		bundle.putInt(WebServiceDownloader.LOADER_BUNDLE_KEY_DOWNLOAD_COMTIMEOUT, 5000);
		bundle.putInt(WebServiceDownloader.LOADER_BUNDLE_KEY_DOWNLOAD_SOTIMEOUT, 5000);
		// The request data is the file name; the request log below shows it appended to the path
		// as GET /app/TO10000M.apk.
		bundle.putString(WebServiceDownloader.LOADER_BUNDLE_KEY_DOWNLOAD_REQDATA, fileName);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		results.clear();
		// A new activity per check means loader id 1000 is new each time, so the second check is
		// not handed the first result.
		activity.getLoaderManager().initLoader(1000, bundle, new LoaderManager.LoaderCallbacks<FileDownloadResultData>() {
			@Override
			public Loader<FileDownloadResultData> onCreateLoader(int id, Bundle args) {
				return new WebServiceDownloader(activity, args);
			}

			@Override
			public void onLoadFinished(Loader<FileDownloadResultData> loader, FileDownloadResultData data) {
				results.add(data);
			}

			@Override
			public void onLoaderReset(Loader<FileDownloadResultData> loader) {
			}
		});
		waitUntil(() -> !results.isEmpty());
		return results.get(0);
	}

	@Test
	public void aServedFileIsOkAndAMissingOneAnHttpError() {
		FileDownloadResultData served = check("TO10000M.apk");
		assertEquals(ResultCode.RESULTCODE_OK, served.resultCode);
		assertEquals(200, served.httpStatus);
		// The stub records each request by method and path, which proves the Bundle parts were
		// joined as expected.
		assertEquals("GET /app/TO10000M.apk", stub.requests().get(0).name());

		FileDownloadResultData missing = check("missing.apk");
		assertEquals(ResultCode.RESULTCODE_HTTPERROR, missing.resultCode);
		// The missing file still gives an HTTP status, so an HTTP error is told apart by the
		// status carried in the result.
		assertEquals(404, missing.httpStatus);
	}
}
