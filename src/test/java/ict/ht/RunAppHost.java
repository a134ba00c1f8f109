package ict.ht;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ict.core.dialog.CustomMessageDialogR2;
import ict.ht.activity.MenuActivity;
import ict.ht.activity.SetupActivity;
import jp.ne.fentetra.to.ict.client.R;

/**
 * Not a test: the host's part of "Run the app" (stubs/run.sh). Robolectric stands in for the
 * device: this creates the application and the launcher activity, enters the stand-in's address
 * and an HT No on the Setup screen that the first start opens, lets the app sign in, and saves a
 * screenshot of each screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAppHost {

	private int shot;

	@Test
	public void run() throws Exception {
		String port = System.getenv().getOrDefault("STUB_PORT", "18080");
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		screenshot(menu.get(), "menu");

		Intent setupIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ActivityController<SetupActivity> setupScreen = Robolectric.buildActivity(SetupActivity.class, setupIntent).setup();
		SetupActivity setup = setupScreen.get();
		screenshot(setup, "setup");
		setup.findViewById(R.id.server_ip_address).performClick();
		type(setup, 2, "127.0.0.1");
		type(setup, 2, port);
		type(setup, 2, "30");
		type(setup, Activity.RESULT_OK, "0001");
		// back from the key palette: the screen resumes and shows what was entered
		setupScreen.pause().resume();
		screenshot(setup, "setup-entered");
		((CustomMessageDialogR2) setup.getFragmentManager().findFragmentByTag(CustomMessageDialogR2.DIALOG_TAG))
				.getDialog().findViewById(R.id.btnPositive).performClick();

		menu.pause().resume();
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		screenshot(menu.get(), "menu-signed-in");
		System.out.println("screens saved under target/screens/");
	}

	private void type(Activity activity, int resultCode, String text) {
		Intent palette = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(palette, resultCode, new Intent().putExtra("EXTRA_KEY_RETURNED_TEXT", text));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void screenshot(Activity activity, String name) throws IOException {
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
