package ict.ht.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import jp.ne.fentetra.to.ict.client.R;

/**
 * The app signed in against the stand-in, and a DPU-S445 printer on Bluetooth: Robolectric's
 * shadow socket stands in for it, and what the app writes to it is read back as text lines.
 */
public abstract class PrintTestBase extends AppTestBase {

	protected static final String PRINTER_ADDRESS = "00:11:22:33:AA:BB";

	private PipedInputStream printed;
	private BluetoothSocket socket;
	/** How many raster images (the logo) the printer received, counted by printedLines(). */
	protected int printedImages;

	/** Switches Bluetooth on and puts a printer with a large input buffer on the socket. */
	@Before
	public void printerOn() throws IOException {
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		newPrinterSocket();
	}

	/** The shadow hands out one socket a test; the printer is ready for the next connection. */
	protected void newPrinterSocket() throws IOException {
		ShadowBluetoothDevice.reset();
		printed = new PipedInputStream(1 << 20);
		socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER_ADDRESS).createRfcommSocketToServiceRecord(UUID.randomUUID());
		shadowOf(socket).setOutputStream(new PipedOutputStream(printed));
	}

	/** Whether the app has connected to the printer and closed the connection again. */
	protected boolean printerClosed() {
		Object state = ReflectionHelpers.getField(shadowOf(socket), "state");
		return "CLOSED".equals(state.toString());
	}

	/** A Bluetooth device of that name. */
	protected static BluetoothDevice device(String address, String name) {
		BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
		shadowOf(device).setName(name);
		return device;
	}

	/** Signs in from the launcher and waits for the masters; the printer at that address (or none) is chosen. */
	protected ActivityController<MenuActivity> signIn(String printerAddress) {
		saveSettings("0001");
		app.setPrinterAddress(printerAddress);
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		waitUntil(() -> !ModelsUtil.getBussinessOffice(app).isEmpty());
		return menu;
	}

	/** Opens the print menu with the menu's print button. */
	protected PrintSelectProcessActivity openPrintMenu(MenuActivity menu) {
		click(menu, R.id.btnPrint);
		Intent intent = shadowOf(menu).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(PrintSelectProcessActivity.class, intent).setup().get();
	}

	/** Presses a print menu button and runs the screen it starts. */
	protected <T extends Activity> ActivityController<T> press(PrintSelectProcessActivity menu, int button, Class<T> screen) {
		click(menu, button);
		Intent intent = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** Stores a work the stand-in hands out (its n-th ReqNewJob answer) as a work that arrived, and the first as the current work. */
	protected ReqWorkDataResponse storeWork(int n) throws IOException {
		JsonArray answers = new Gson().fromJson(Files.readString(data.resolve("ReqNewJob.json")), JsonArray.class);
		ReqWorkDataResponse work = new Gson().fromJson(answers.get(n), ReqWorkDataResponse.class);
		ModelsUtil.insertRcvDataWork(app, work);
		if (n == 0) {
			ModelsUtil.updateCurrentHeadStatusWorkno1(app, work.getWorkno());
		}
		return work;
	}

	/** The texts of the TextViews inside that view, joined by new lines. */
	protected static String shownText(Activity activity, int id) {
		StringBuilder text = new StringBuilder();
		collectText(activity.findViewById(id), text);
		return text.toString();
	}

	private static void collectText(View view, StringBuilder text) {
		if (view instanceof TextView) {
			text.append(((TextView) view).getText()).append('\n');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	/** Waits until the printer has received something, and returns its text lines. */
	protected List<String> waitForPrint() {
		waitUntil(() -> available() > 0);
		return printedLines();
	}

	protected int available() {
		try {
			return printed.available();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The non-blank text lines the printer received so far, decoded from Shift_JIS: the command
	 * sequences the app sends (ESC, FS, GS and their parameters, the raster image) are taken out.
	 */
	protected List<String> printedLines() {
		byte[] b;
		try {
			b = printed.readNBytes(available());
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		List<String> lines = new ArrayList<>();
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int i = 0; i < b.length; i++) {
			int c = b[i] & 0xFF;
			if (c == 0x1B) {
				int cmd = b[++i];
				i += cmd == '$' ? 2 : (cmd == 'W' || cmd == 'w') ? 1 : 0;
			} else if (c == 0x1C) {
				int cmd = b[++i];
				i += cmd == 'S' ? 2 : (cmd == '!' || cmd == 'C') ? 1 : 0;
			} else if (c == 0x1D) {
				// GS v 0 m xL xH yL yH and the image
				printedImages++;
				i += 7 + ((b[i + 4] & 0xFF) + (b[i + 5] & 0xFF) * 256) * ((b[i + 6] & 0xFF) + (b[i + 7] & 0xFF) * 256);
			} else if (c == 0x0D || c == 0x0A) {
				String text = new String(line.toByteArray(), Charset.forName("Shift_JIS")).strip();
				if (!text.isEmpty()) {
					lines.add(text);
				}
				line.reset();
			} else if (c != 0) {
				line.write(c);
			}
		}
		return lines;
	}

	/** Clicks the view once the screens take clicks again (they refuse them for a while after a request's progress dialog closes). */
	protected void click(Activity activity, int id) {
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		activity.findViewById(id).performClick();
	}
}
