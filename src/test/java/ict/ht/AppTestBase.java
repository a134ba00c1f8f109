package ict.ht;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ict.core.dialog.CustomMessageDialogR2;
import ict.core.dto.common.WebServiceConnectionData;
import ict.ht.activity.MenuActivity;
import ict.ht.dao.ModelsUtil;
import jp.ne.fentetra.to.ict.client.R;
import stubs.DispatchStub;

/**
 * Runs the app under Robolectric against the dispatch server stand-in of stubs/, started
 * in-process on a free loopback port with a copy of stubs/data (a test may change its copy).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected DispatchStub stub;
	protected Path data;
	protected HTApplication app;

	@Before
	public void startStub() throws IOException {
		data = Files.createTempDirectory("stubdata");
		Path src = Paths.get("stubs/data");
		try (Stream<Path> files = Files.walk(src)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				if (Files.isRegularFile(p) && !p.endsWith("requests.log")) {
					Path to = data.resolve(src.relativize(p).toString());
					Files.createDirectories(to.getParent());
					Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		stub = DispatchStub.start(0, data);
		app = (HTApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	/** Points the app at the stand-in and sets the HT No, as the Setup screen saves them. */
	protected void saveSettings(String htno) {
		WebServiceConnectionData conn = app.getWebServiceConnectionData();
		conn.host = "127.0.0.1";
		conn.port = String.valueOf(stub.port());
		app.setWebServiceConnectionData(conn);
		app.setHtNo(htno);
	}

	/** Runs the main looper until the condition holds (loaders answer on their own threads). */
	protected void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out; requests: " + stub.requests());
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the stand-in has received a request of that name, and returns its bodies. */
	protected List<String> waitForRequest(String name) {
		waitUntil(() -> !stub.bodies(name).isEmpty());
		return stub.bodies(name);
	}

	/** The id of the message dialog in front of the activity, or null when none is shown. */
	protected String shownMessage(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(CustomMessageDialogR2.DIALOG_TAG);
		return dialog == null ? null : dialog.getArguments().getString(CustomMessageDialogR2.ARGUMENT_KEY_MESSAGEID);
	}

	/** Presses the positive (yes/OK) or negative button of the message dialog in front. */
	protected void answer(Activity activity, boolean positive) {
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(CustomMessageDialogR2.DIALOG_TAG);
		dialog.getDialog().findViewById(positive ? R.id.btnPositive : R.id.btnNegative).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the screen that the activity started for a result (a key palette) with that text. */
	protected Intent returnText(Activity activity, int resultCode, String text) {
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(started, resultCode, new Intent().putExtra("EXTRA_KEY_RETURNED_TEXT", text));
		shadowOf(Looper.getMainLooper()).idle();
		return started;
	}

	/** Signs in with HT No "0001" from the launcher and waits until the status answer is stored. */
	protected ActivityController<MenuActivity> startSignedIn() {
		saveSettings("0001");
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		waitForRequest("ReqStatus");
		waitUntil(() -> ModelsUtil.getCurrentHeadStatusMst(app, "0001") != null);
		return menu;
	}
}
