package ict.ht.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import ict.ht.AppTestBase;

/** J32: the status answer asks for a software update. */
public class SoftwareUpdateTest extends AppTestBase {

	/**
	 * The last ACTION_VIEW intent seen, kept across polls because getNextStartedActivity consumes
	 * each intent it returns.
	 */
	private Intent install;

	@Test
	public void updateIsDownloadedAndHandedToTheInstaller() throws IOException {
		// Android does this for apps that target 24 or later: a file URI handed to another app throws
		ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
		// The data file is rewritten before startSignedIn so that the status request made at
		// sign-in already gets Softrep 1.
		Files.writeString(data.resolve("ReqStatus.json"), Files.readString(data.resolve("ReqStatus.json")).replace("\"Softrep\": \"0\"", "\"Softrep\": \"1\""));
		startSignedIn();
		waitForRequest("GET /app/TO10000M.apk");
		// installStarted drains the started intents at each poll; the wait ends once a view intent
		// has been seen.
		waitUntil(() -> installStarted() != null);

		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TO10000M.apk");
		byte[] served = Files.readAllBytes(data.resolve("app/TO10000M.apk"));
		assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
		// The URI must resolve through the content resolver to exactly the row checked below: the
		// file's name and its byte count.
		try (Cursor c = app.getContentResolver().query(install.getData(), null, null, null, null)) {
			assertTrue(c.moveToFirst());
			assertEquals("TO10000M.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
			assertEquals(served.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
		}
	}

	@After
	public void allowFileUrisAgain() {
		// Turned off after each test so the file-URI check does not carry over into later tests in
		// the same process.
		ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
	}

	/** The install intent, once the app has started it. */
	private Intent installStarted() {
		Intent started;
		// Intents other than ACTION_VIEW are consumed and dropped; the result stays null until a
		// view intent arrives.
		while ((started = shadowOf(app).getNextStartedActivity()) != null) {
			if (Intent.ACTION_VIEW.equals(started.getAction())) {
				install = started;
			}
		}
		return install;
	}
}
