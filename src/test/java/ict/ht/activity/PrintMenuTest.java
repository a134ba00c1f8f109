/*
 * Drives the printer choice and each print menu screen under Robolectric. Tests sign in through
 * signIn, passing PRINTER_ADDRESS when a printer should be set or null when none is. They then
 * open the print menu, press one of its buttons and run the screen that it started. Printing is
 * checked through waitForPrint, which yields the printed text lines, and requests are checked
 * through the stub's recorded bodies. Answer files in data are rewritten where a test needs a
 * different server answer; openRestCorrection and checkRow are steps shared by the rest-correction
 * and reservation tests.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import ict.core.util.ClickEventChecker;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HtMsgMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import jp.ne.fentetra.to.ict.client.R;

/** Choosing the printer (J3) and the print menu (印刷): J24-J30. */
public class PrintMenuTest extends PrintTestBase {

	@Test
	public void printerChosenFromThePairedDPUPrintersIsSavedAndConnected() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice printer = device(PRINTER_ADDRESS, "DPU-S445-A");
		// Two devices are bonded, but only one is expected in the paired list below.
		shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(printer, device("00:11:22:33:44:55", "Headset"))));
		MenuActivity menu = signIn(null).get();

		click(menu, R.id.goBtnBluetooth);
		Intent started = shadowOf(menu).getNextStartedActivity();
		PrinterActivity screen = Robolectric.buildActivity(PrinterActivity.class, started).setup().get();
		// A device found during discovery arrives as an ACTION_FOUND broadcast and is listed as
		// its name, a newline, then its address.
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:CC:DD", "DPU-S445-B")));
		shadowOf(Looper.getMainLooper()).idle();

		ListView paired = screen.findViewById(R.id.paired_devices);
		ListView found = screen.findViewById(R.id.new_devices);
		assertEquals(1, paired.getAdapter().getCount());
		assertEquals("DPU-S445-B\n00:11:22:33:CC:DD", found.getAdapter().getItem(0));
		// Clicking the paired entry saves its address and name and finishes the screen.
		paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);

		assertEquals(PRINTER_ADDRESS, app.getPrinterAddress());
		assertEquals("DPU-S445-A", app.getPrinterName());
		assertTrue(screen.isFinishing());
		waitUntil(this::printerClosed);
		assertEquals(0, available());
	}

	@Test
	public void aPairedDeviceWithoutANameIsLeftOffTheList() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// The second bonded device has a null name, and the count of 1 below shows it is dropped.
		shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(device(PRINTER_ADDRESS, "DPU-S445-A"), device("00:11:22:33:66:77", null))));
		MenuActivity menu = signIn(null).get();

		click(menu, R.id.goBtnBluetooth);
		PrinterActivity screen = Robolectric.buildActivity(PrinterActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals(1, ((ListView) screen.findViewById(R.id.paired_devices)).getAdapter().getCount());
	}

	@Test
	public void workInstructionIsShownAndPrinted() throws Exception {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		// storeWork stores a work and returns it, so its work number can be looked for on screen.
		ReqWorkDataResponse work = storeWork(0);
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintWorkInstructionActivity screen = press(printMenu, R.id.btnWorkInstruction, PrintWorkInstructionActivity.class).get();
		assertTrue(shownText(screen, R.id.listWorkData).contains(work.getWorkno()));
		click(screen, R.id.btnvPrint);

		List<String> lines = waitForPrint();
		// The printed lines must include the driver, the office, the title and the work's fields,
		// each as a line of its own.
		assertTrue(lines.toString(), lines.containsAll(Arrays.asList("運転 太郎", "<本社営業所>", "作業依頼書(輸出)",
				"指示No.:A000000001-01", "コンテナNo.:TCLU1234567", "配達地1:山田商事 鶴見倉庫", ":横浜市鶴見区大黒町1-1",
				"リマーク:荷受時間 10:00-12:00")));
		assertEquals(1, printedImages);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void workChosenFromTodaysHistoryIsShownAndPrinted() throws Exception {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		storeWork(0);
		ReqWorkDataResponse earlier = storeWork(1);
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintWorkHistoryActivity history = press(printMenu, R.id.btnWorkHistory, PrintWorkHistoryActivity.class).get();
		ListView list = history.findViewById(R.id.lvDisplayItems);
		assertEquals(2, list.getAdapter().getCount());
		// The list order is not assumed: the row holding the earlier work is found by its work
		// number.
		int row = ((RcvDataWork) list.getAdapter().getItem(0)).getWorkno().equals(earlier.getWorkno()) ? 0 : 1;
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);

		// The history screen starts the instruction screen through the application.
		Intent started = shadowOf(app).getNextStartedActivity();
		PrintWorkInstructionActivity screen = Robolectric.buildActivity(PrintWorkInstructionActivity.class, started).setup().get();
		assertTrue(shownText(screen, R.id.listWorkData).contains(earlier.getWorkno()));
		click(screen, R.id.btnvPrint);

		List<String> lines = waitForPrint();
		assertTrue(lines.toString(), lines.containsAll(Arrays.asList("指示No.:A000000002-01", "コンテナNo.:MSKU2345678")));
	}

	@Test
	public void reservationsAreListedAndPrintedAsAListOrTheCheckedWorksDetail() throws Exception {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintWorkReservationListActivity screen = press(printMenu, R.id.btnReservationWork, PrintWorkReservationListActivity.class).get();
		// Opening the screen sends ReqJobList with kind X2; the adapter is set only when the
		// answer arrives, hence the wait.
		assertTrue(waitForRequest("ReqJobList").get(0).contains("\"Kind\":\"X2\""));
		ListView list = screen.findViewById(R.id.reservation_work_instruction_data);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());

		click(screen, R.id.btnvPrint);
		List<String> lines = waitForPrint();
		// With no row checked, the whole list is printed, one padded instruction line per work.
		assertTrue(lines.toString(), lines.containsAll(Arrays.asList("指示No.      :A000000011-01", "指示No.      :A000000012-01")));

		// the first work checked, then the second: only the second stays checked, its details are printed
		JsonArray details = new Gson().fromJson(Files.readString(data.resolve("ReqJobListDetail.json")), JsonArray.class);
		Files.writeString(data.resolve("ReqJobListDetail.json"), details.get(1).toString());
		// Another printer socket is readied for the second print.
		newPrinterSocket();
		checkRow(list, 0);
		checkRow(list, 1);
		click(screen, R.id.btnvPrint);
		List<String> detail = waitForPrint();
		// Only one detail request is sent, and it is for the second work.
		assertEquals(1, stub.bodies("ReqJobListDetail").size());
		assertTrue(stub.bodies("ReqJobListDetail").get(0).contains("A000000012-01"));
		assertTrue(detail.toString(), detail.containsAll(Arrays.asList("指示No.:A000000012-01", "コンテナNo.:MSKU2345678")));
		// After printing, the screen goes back to the print menu.
		assertEquals(PrintSelectProcessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	private static void checkRow(ListView list, int position) {
		// The row view is taken from the adapter, not from the laid-out list, before its checkbox
		// is clicked.
		View row = list.getAdapter().getView(position, null, list);
		row.findViewById(R.id.cboxInspection).performClick();
	}

	@Test
	public void officeMessageChosenIsSentKeptInHistoryAndPrinted() throws Exception {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		// The send list is built from the message master, so the test waits for that request
		// before opening the screen.
		waitForRequest("ReqHtMsgMst");
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintSendMessageActivity screen = press(printMenu, R.id.btnMessageSend, PrintSendMessageActivity.class).get();
		ListView list = screen.findViewById(R.id.lvDisplayItems);
		assertEquals(3, list.getAdapter().getCount());
		// The second of the three master messages is picked, and Q999 asks whether to send it.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("Q999", shownMessage(screen));
		answer(screen, true);

		assertTrue(waitForRequest("HtMsgSend").get(0).contains("渋滞のため遅れます"));
		// The history button switches the same list to the sent messages, now just the one.
		click(screen, R.id.btnvHistory);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("渋滞のため遅れます", ((HtMsgMst) list.getAdapter().getItem(0)).getMsg());

		click(screen, R.id.btnvPrint);
		List<String> lines = waitForPrint();
		assertTrue(lines.toString(), lines.contains("渋滞のため遅れます"));
	}

	@Test
	public void receivedMessageIsListedShownAndPrinted() throws Exception {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		// The received message is stored straight from the ReqNewMsg answer file.
		ReqMessageResponse message = new Gson().fromJson(Files.readString(data.resolve("ReqNewMsg.json")), ReqMessageResponse.class);
		ModelsUtil.insertRcvMessageMst(app, message);
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintReceiveMessageActivity screen = press(printMenu, R.id.btnMessageReceive, PrintReceiveMessageActivity.class).get();
		ListView list = screen.findViewById(R.id.lvDisplayItems);
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Z001", shownMessage(screen));
		// The shown text is the time as two digits, a colon and two digits, then three spaces, the
		// message and a newline. The time is matched by a pattern because it varies.
		assertTrue(shownText(screen, R.id.txtvReceiveMessage).matches("\\d\\d:\\d\\d   本日17時までに帰庫してください\n"));
		answer(screen, true);

		click(screen, R.id.btnvPrint);
		List<String> lines = waitForPrint();
		assertTrue(lines.toString(), lines.contains("本日17時までに帰庫してください"));
	}

	@Test
	public void restEndTimeIsCorrected() {
		RestCorrectInputKeyPaletteActivity palette = openRestCorrection();
		// Before correction, the first rest shows an end of 10:45.
		assertEquals("10:45", shownText(palette, R.id.txtvRestEndTime).trim());

		click(palette, R.id.txtvRestEndTime);
		// Typing 1100 as the end raises Q030, and once it is confirmed, RestList sends both of the
		// day's rests.
		returnText(palette, Activity.RESULT_OK, "1100");
		assertEquals("Q030", shownMessage(palette));
		answer(palette, true);

		String sent = waitForRequest("RestList").get(0);
		assertTrue(sent, sent.contains("\"Kind\":\"S1\""));
		assertTrue(sent, sent.contains("\"Reststrtime\":[\"20250401103000\",\"20250401123000\"]"));
		// The corrected end is sent ending in 110059, with 59 seconds added, while the untouched
		// second rest keeps its end ending in 130000.
		assertTrue(sent, sent.contains("\"Restendtime\":[\"20250401110059\",\"20250401130000\"]"));
	}

	/** The print menu's rest correction (⑧): the day's rests, the first one chosen. */
	private RestCorrectInputKeyPaletteActivity openRestCorrection() {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);
		RestCorrectInputActivity rests = press(printMenu, R.id.btnBreakRectificationInput, RestCorrectInputActivity.class).get();
		// ReqRestList with kind Q1 fetches the day's rests, and the table fills with two rows when
		// the answer arrives.
		assertTrue(waitForRequest("ReqRestList").get(0).contains("\"Kind\":\"Q1\""));
		TableLayout table = rests.findViewById(R.id.tlayRestCorrectInput);
		waitUntil(() -> table.getChildCount() == 2);
		// The tap below calls performClick directly, so the test itself waits until clicks are
		// taken again after a dialog closes.
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		// Tapping the first row's place opens the palette for that rest.
		table.getChildAt(0).findViewById(R.id.txtvRestPlace).performClick();
		Intent started = shadowOf(rests).getNextStartedActivity();
		RestCorrectInputKeyPaletteActivity palette = Robolectric.buildActivity(RestCorrectInputKeyPaletteActivity.class, started).setup().get();
		assertEquals("本牧埠頭", shownText(palette, R.id.txtvRestPlace).trim());
		return palette;
	}

	@Test
	public void photoTakenIsSent() {
		MenuActivity menu = signIn(PRINTER_ADDRESS).get();
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		CameraActivity camera = press(printMenu, R.id.btnCamera, CameraActivity.class).get();
		// The camera screen asks for a photo with the image capture action.
		Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// A 4 by 3 bitmap is returned in the data extra as the camera result.
		Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));

		String sent = waitForRequest("SendImage").get(0);
		assertTrue(sent, sent.contains("\"Kind\":\"W1\""));
		assertTrue(sent, sent.contains("/9j/"));
		// The camera screen finishes once the photo has been sent.
		assertTrue(camera.isFinishing());
	}

	// Branches

	@Test
	public void withNoPrinterChosenNothingIsPrinted() throws Exception {
		// signIn(null) leaves no printer chosen.
		MenuActivity menu = signIn(null).get();
		storeWork(0);
		PrintSelectProcessActivity printMenu = openPrintMenu(menu);

		PrintWorkInstructionActivity screen = press(printMenu, R.id.btnWorkInstruction, PrintWorkInstructionActivity.class).get();
		click(screen, R.id.btnvPrint);
		// Idling runs any posted work; the screen still finishes, but nothing reaches the printer.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(screen.isFinishing());
		assertEquals(0, available());
	}

	@Test
	public void restTimeOutOfRangeIsRefused() {
		RestCorrectInputKeyPaletteActivity palette = openRestCorrection();

		click(palette, R.id.txtvRestEndTime);
		// The entry 1075, whose minutes read 75, is refused with E801, and the end stays 10:45.
		returnText(palette, Activity.RESULT_OK, "1075");
		assertEquals("E801", shownMessage(palette));
		answer(palette, true);
		assertEquals("10:45", shownText(palette, R.id.txtvRestEndTime).trim());

		click(palette, R.id.txtvRestStartTime);
		// A start of 1100, later than the shown end of 10:45, is refused with E803, and no
		// RestList is sent.
		returnText(palette, Activity.RESULT_OK, "1100");
		assertEquals("E803", shownMessage(palette));
		assertTrue(stub.bodies("RestList").isEmpty());
	}
}
