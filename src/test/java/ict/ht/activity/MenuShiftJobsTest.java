/*
 * Drives the menu through the shift jobs end to end under Robolectric. Each test signs in with
 * saved settings against the stub server, runs the screens the menu starts, feeds typed values
 * back as palette results and answers dialogs. It then checks the request bodies the stub received
 * and what ModelsUtil stored. The private helpers chain these steps: signIn waits for the sign-in
 * data, openStart and startShift carry the menu through the start screen, and checkTruckOk
 * continues from the truck check that the menu opens afterwards. Started intents are peeked by
 * runStarted and later removed by backToMenu, so each screen must be run before its result is
 * handed back.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ict.core.dialog.NotificationRestDialogFragment;
import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import jp.ne.fentetra.to.ict.client.R;

/** J4 start of shift, J5 truck daily check, J6 alcohol check, J22 refuelling, J23 rest: from the menu. */
public class MenuShiftJobsTest extends AppTestBase {

	/** Signs in from the launcher and waits until the status and the masters are stored. */
	private ActivityController<MenuActivity> signIn() {
		// Settings are saved before the menu is built, because a menu built without them opens
		// setup instead of signing in, as MenuStartTest shows.
		saveSettings("0001");
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		// The site master and refuelling-place master must both be requested before their stored
		// data can be checked below.
		waitForRequest("ReqSitenInfo");
		waitForRequest("ReqRefuelingPosMst");
		// The office list and the refuelling master version arrive asynchronously, and refuelling
		// takes its place from that master, so later steps would race without this wait.
		waitUntil(() -> !ModelsUtil.getBussinessOffice(app).isEmpty() && ModelsUtil.getCurrentHeadStatusMst(app, "0001").getRefuelmstver() != null);
		return menu;
	}

	/** Signs in before the shift has begun (the login answer holds no driver) and opens the start screen. */
	private ActivityController<StartWorkActivity> openStart(ActivityController<MenuActivity> menu, int button) {
		// I001 only shows when the Login answer held no driver, so callers must blank Drivercd
		// first, as startShift and the transfer test do.
		assertEquals("I001", shownMessage(menu.get()));
		answer(menu.get(), true);
		assertTrue(menu.get().findViewById(button).isEnabled());
		click(menu.get(), button);
		// Pausing the menu matches the start screen covering it; backToMenu resumes it later.
		menu.pause();
		return runStarted(menu.get(), StartWorkActivity.class);
	}

	/** J4 up to its result: start, start meter 12345, Q004 yes, BeginWork answered; back in the menu. */
	private ActivityController<MenuActivity> startShift() throws IOException {
		// Blanking the driver code leaves the signed-in terminal before its shift, which makes the
		// menu show I001 and enable the start buttons.
		answerWith("Login", "\"Drivercd\": \"1234\"", "\"Drivercd\": \"\"");
		ActivityController<MenuActivity> menu = signIn();
		ActivityController<StartWorkActivity> start = openStart(menu, R.id.btnStartWork);
		// Tapping the start meter field opens a palette, and returnText hands back 12345 as its
		// result, which leads to the Q004 confirmation.
		click(start.get(), R.id.txtvStartDistanseMeterDes);
		returnText(start.get(), Activity.RESULT_OK, "12345");
		assertEquals("Q004", shownMessage(start.get()));
		answer(start.get(), true);
		// BeginWork is answered asynchronously, so the test polls until the screen finishes
		// instead of asserting at once.
		waitUntil(() -> start.get().isFinishing());
		backToMenu(menu, start);
		return menu;
	}

	/** J5 up to its result: the truck check that the menu opened after the start, answered OK. */
	private void checkTruckOk(ActivityController<MenuActivity> menu) {
		// The menu opens the truck check by itself after the start; runStarted only peeks, so
		// backToMenu below still finds this intent.
		ActivityController<CheckTruckStatutoryInspection> check = runStarted(menu.get(), CheckTruckStatutoryInspection.class);
		click(check.get(), R.id.btnOK);
		assertEquals("Q001", shownMessage(check.get()));
		answer(check.get(), true);
		waitUntil(() -> check.get().isFinishing());
		backToMenu(menu, check);
	}

	/** Clicks a view once the app takes clicks again (it refuses them for 500 ms after a dialog closes). */
	private void click(Activity activity, int id) {
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		activity.findViewById(id).performClick();
		// Idling the main looper runs whatever the click posted, so callers can assert right after
		// the click.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Replaces a value in the test's copy of an answer file. */
	private void answerWith(String name, String from, String to) throws IOException {
		// The rewrite must happen before the request it should affect is sent.
		Path file = data.resolve(name + ".json");
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		// The test fails at once if the text is absent, because replace would otherwise silently
		// change nothing.
		assertTrue(text.contains(from));
		Files.write(file, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	/** Runs the screen that the activity started for a result. */
	private <T extends Activity> ActivityController<T> runStarted(Activity from, Class<T> type) {
		// This peek does not remove the intent, so it stays queued for backToMenu.
		Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Hands the finished screen's result back to the menu, which then resumes. */
	private void backToMenu(ActivityController<MenuActivity> menu, ActivityController<? extends Activity> screen) {
		// This call removes the oldest for-result intent. It must be the one this screen was built
		// from, or the result is matched to the wrong request.
		Intent started = shadowOf(menu.get()).getNextStartedActivityForResult().intent;
		shadowOf(menu.get()).receiveResult(started, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
		// Resuming and idling let the menu act on the result, for example by starting the truck
		// check or showing Q003.
		menu.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screens started so far (taken off the list). */
	private List<String> startedScreens(Activity activity) {
		List<String> names = new ArrayList<>();
		Intent intent;
		// Each call removes the intent, so a second call returns only screens started since the
		// first; a polling caller therefore drains the list as it goes.
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			names.add(intent.getComponent().getClassName());
		}
		return names;
	}

	/**
	 * Reads the header line where the menu shows its next instruction.
	 */
	private String instruction(Activity activity) {
		return ((TextView) activity.findViewById(R.id.txtvHeaderMessage)).getText().toString();
	}

	@Test
	public void startOfShiftSendsBeginWorkStoresDriverMeterAndOfficeThenOpensTruckCheck() throws IOException {
		// The site code is changed from 01 to 02, so the stored value checked below can only have
		// come from the BeginWork answer.
		answerWith("BeginWork", "\"Driversitenei\": \"01\"", "\"Driversitenei\": \"02\"");
		ActivityController<MenuActivity> menu = startShift();

		String body = stub.bodies("BeginWork").get(0);
		// Bodies are compact JSON, so keys and values are matched with no spaces; the meter is
		// sent as an unquoted number.
		assertTrue(body, body.contains("\"Kind\":\"B1\"") && body.contains("\"Truckno\":\"T101\"")
				&& body.contains("\"Drivercd\":\"1234\"") && body.contains("\"Distance\":12345"));
		assertEquals("1234", ModelsUtil.getCurrentLoginInfo(app).getDrivercd());
		assertEquals("12345", ModelsUtil.getStartDistance(app));
		assertEquals("02", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getSiteneicd());
		assertEquals(CheckTruckStatutoryInspection.class.getName(),
				shadowOf(menu.get()).peekNextStartedActivityForResult().intent.getComponent().getClassName());
		// No dialog is left open on the menu after the start.
		assertNull(shownMessage(menu.get()));
	}

	@Test
	public void transferStartTakesTheDriverCodeAndShowsE037OrE039WhenTheServerRefuses() throws IOException {
		answerWith("Login", "\"Drivercd\": \"1234\"", "\"Drivercd\": \"\"");
		// A Status of A in the BeginWork answer is the first refusal, and it is expected to give
		// E037.
		answerWith("BeginWork", "\"Status\": \"0\"", "\"Status\": \"A\"");
		ActivityController<MenuActivity> menu = signIn();
		ActivityController<StartWorkActivity> start = openStart(menu, R.id.btnTransferStartWork);
		click(start.get(), R.id.txtvDriverCodeDes);
		// The driver code 5678 comes back with result code 2, then the meter 20000 with RESULT_OK,
		// as two palettes in a row.
		returnText(start.get(), 2, "5678");
		returnText(start.get(), Activity.RESULT_OK, "20000");
		assertEquals("Q044", shownMessage(start.get()));
		answer(start.get(), true);
		// The body carries the driver code that was typed, not the blank one from login.
		assertTrue(waitForRequest("BeginWork").get(0).contains("\"Drivercd\":\"5678\""));
		waitUntil(() -> "E037".equals(shownMessage(start.get())));
		answer(start.get(), true);

		// The answer file is rewritten between the attempts, so the retry gets Status 9 and E039.
		answerWith("BeginWork", "\"Status\": \"A\"", "\"Status\": \"9\"");
		click(start.get(), R.id.txtvStartDistanseMeterDes);
		returnText(start.get(), Activity.RESULT_OK, "20000");
		// This answers the Q044 confirmation again for the retry.
		answer(start.get(), true);
		waitUntil(() -> "E039".equals(shownMessage(start.get())));
		// After a refusal the screen stays open, and the stored driver code is still the blank one
		// from login.
		assertFalse(start.get().isFinishing());
		assertEquals("", ModelsUtil.getCurrentLoginInfo(app).getDrivercd());
	}

	@Test
	public void truckCheckSendsTruckCheckAndTheMenuAsksForTheAlcoholCheck() throws IOException {
		ActivityController<MenuActivity> menu = startShift();
		checkTruckOk(menu);

		String body = waitForRequest("TruckCheck").get(0);
		// An all-OK check sends an empty defectflg and 0 for its items; the first and last items
		// are checked.
		assertTrue(body, body.contains("\"Kind\":\"Y1\"") && body.contains("\"defectflg\":\"\"")
				&& body.contains("\"insptruck01\":\"0\"") && body.contains("\"insptruck21\":\"0\""));
		assertEquals("Q003", shownMessage(menu.get()));
		// The header instruction must match the resource text exactly.
		assertEquals("アルコールチェックの結果を送信してください。", instruction(menu.get()));
	}

	@Test
	public void truckCheckWithADefectAsksQ002AndShowsE038WhenTheServerRefuses() throws IOException {
		answerWith("TruckCheck", "\"Status\": \"0\"", "\"Status\": \"9\"");
		ActivityController<MenuActivity> menu = startShift();
		ActivityController<CheckTruckStatutoryInspection> check = runStarted(menu.get(), CheckTruckStatutoryInspection.class);
		ListView seat = (ListView) check.get().findViewById(R.id.lvDriverSeat1);
		// Ticking the checkbox in the second row of the first seat list marks a defect. The body
		// below shows this as insptruck01 1, with insptruck02 still 0, and OK is disabled, so only
		// the malfunction button can send.
		seat.getChildAt(1).findViewById(R.id.cboxInspection).performClick();
		assertFalse(check.get().findViewById(R.id.btnOK).isEnabled());

		click(check.get(), R.id.btnMalfuctionNotification);
		assertEquals("Q002", shownMessage(check.get()));
		answer(check.get(), true);
		String body = waitForRequest("TruckCheck").get(0);
		assertTrue(body, body.contains("\"defectflg\":\"1\"") && body.contains("\"insptruck01\":\"1\"")
				&& body.contains("\"insptruck02\":\"0\""));
		// With Status 9 in the answer, E038 shows and the check screen stays open.
		waitUntil(() -> "E038".equals(shownMessage(check.get())));
		assertFalse(check.get().isFinishing());
	}

	@Test
	public void alcoholCheckSendsAlcoholCheckAndTheMenuWaitsForWork() throws IOException {
		ActivityController<MenuActivity> menu = startShift();
		checkTruckOk(menu);
		// Answering Q003 yes sends AlcoholFlg 1.
		answer(menu.get(), true);

		assertTrue(waitForRequest("AlcoholCheck").get(0).contains("\"AlcoholFlg\":\"1\""));
		// The wait screen starts after the AlcoholCheck answer arrives, so the started list is
		// polled.
		waitUntil(() -> startedScreens(menu.get()).contains(WaitScreenActivity.class.getName()));
		assertNull(shownMessage(menu.get()));
		// Once the shift has begun, start is disabled and the work request button is enabled.
		assertFalse(menu.get().findViewById(R.id.btnStartWork).isEnabled());
		assertTrue(menu.get().findViewById(R.id.btnWorkRequest).isEnabled());
	}

	@Test
	public void alcoholCheckAnsweredNoSendsZeroAndShowsE999WhenTheServerRefuses() throws IOException {
		answerWith("AlcoholCheck", "\"Status\": \"0\"", "\"Status\": \"9\"");
		ActivityController<MenuActivity> menu = startShift();
		checkTruckOk(menu);
		// Answering no sends AlcoholFlg 0.
		answer(menu.get(), false);

		assertTrue(waitForRequest("AlcoholCheck").get(0).contains("\"AlcoholFlg\":\"0\""));
		waitUntil(() -> "E999".equals(shownMessage(menu.get())));
		// A refusal leaves the menu without starting the wait screen.
		assertFalse(startedScreens(menu.get()).contains(WaitScreenActivity.class.getName()));
	}

	@Test
	public void refuellingSendsRefuelingWithThePlaceFromItsMasterAndStoresTheMeter() {
		// Refuelling needs only sign-in, not a started shift.
		ActivityController<MenuActivity> menu = signIn();
		click(menu.get(), R.id.btnRefueling);
		// The refuel screen is started without a result, so its intent comes from the plain
		// started list.
		Intent intent = shadowOf(menu.get()).getNextStartedActivity();
		assertEquals(FuelSupplyActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<FuelSupplyActivity> fuel = Robolectric.buildActivity(FuelSupplyActivity.class, intent).setup();

		click(fuel.get(), R.id.txtvFuelSupplyDes);
		// The amount 50.0 and then the meter 12500 come back with result code 2. After the meter,
		// the fuel screen opens the place palette for a result.
		returnText(fuel.get(), 2, "50.0");
		returnText(fuel.get(), 2, "12500");
		Intent started = shadowOf(fuel.get()).getNextStartedActivityForResult().intent;
		ActivityController<KeyPaletteActivity> place = Robolectric.buildActivity(KeyPaletteActivity.class, started).setup();
		ListView places = (ListView) place.get().findViewById(R.id.lsSelectList);
		// The refuelling master holds exactly one place, and choosing it yields refuelPos F01 in
		// the body.
		assertEquals(1, places.getAdapter().getCount());
		shadowOf(places).performItemClick(0);
		click(place.get(), R.id.button_Keyboard_input_reflection); // on to the AdBlue palette
		// Hands the place palette's result to the fuel screen as the framework would.
		shadowOf(fuel.get()).receiveResult(started, shadowOf(place.get()).getResultCode(), shadowOf(place.get()).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		// The AdBlue value 5.0 is the last entry; it comes with RESULT_OK and leads to Q024.
		returnText(fuel.get(), Activity.RESULT_OK, "5.0");

		assertEquals("Q024", shownMessage(fuel.get()));
		answer(fuel.get(), true);
		String body = waitForRequest("Refueling").get(0);
		assertTrue(body, body.contains("\"Kind\":\"G1\"") && body.contains("\"refuel\":\"50.0\"") && body.contains("\"distance\":\"12500\"")
				&& body.contains("\"refuelPos\":\"F01\"") && body.contains("\"refuelSiten\":\"01\"") && body.contains("\"adblue\":\"5.0\""));
		waitUntil(() -> fuel.get().isFinishing());
		// The refuel meter 12500 becomes the last stored distance.
		assertEquals("12500", ModelsUtil.getLastDistance(app));
	}

	@Test
	public void refuellingIgnoresAFieldLeftEmpty() {
		ActivityController<MenuActivity> menu = signIn();
		click(menu.get(), R.id.btnRefueling);
		ActivityController<FuelSupplyActivity> fuel = Robolectric.buildActivity(FuelSupplyActivity.class, shadowOf(menu.get()).getNextStartedActivity()).setup();
		click(fuel.get(), R.id.txtvAdblueDes);
		// An empty AdBlue entry returned with RESULT_OK shows no message and sends nothing.
		returnText(fuel.get(), Activity.RESULT_OK, "");
		assertNull(shownMessage(fuel.get()));
		assertTrue(stub.bodies("Refueling").isEmpty());
	}

	@Test
	public void restFromTheFooterSendsRestStartShowsTheRestDialogAndSendsRestEnd() {
		ActivityController<MenuActivity> menu = signIn();
		click(menu.get(), R.id.btnRefueling);
		ActivityController<FuelSupplyActivity> fuel = Robolectric.buildActivity(FuelSupplyActivity.class, shadowOf(menu.get()).getNextStartedActivity()).setup();

		// The break button on the refuel screen starts the rest.
		click(fuel.get(), R.id.btnBreak);
		String begin = waitForRequest("Rest").get(0);
		// The rest start has kind O1 and carries the driver and site from sign-in.
		assertTrue(begin, begin.contains("\"Kind\":\"O1\"") && begin.contains("\"Drivercd\":\"1234\"") && begin.contains("\"Sitencd\":\"01\""));
		waitUntil(() -> fuel.get().getFragmentManager().findFragmentByTag(NotificationRestDialogFragment.DIALOG_TAG) != null);
		// While the driver rests, the head status flag is 1.
		assertEquals("1", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getRestingFlg());

		DialogFragment rest = (DialogFragment) fuel.get().getFragmentManager().findFragmentByTag(NotificationRestDialogFragment.DIALOG_TAG);
		rest.getDialog().findViewById(R.id.btnFinishRest).performClick();
		// The end is sent after the dialog's finish button is pressed, so the second Rest body is
		// that end.
		waitUntil(() -> stub.bodies("Rest").size() == 2);
		String end = stub.bodies("Rest").get(1);
		// Pulls the 14-digit start time out of the start body, so the end can be checked to echo
		// it under the lower-case key reststrtime.
		String start = begin.replaceAll(".*\"Reststrtime\":\"(\\d{14})\".*", "$1");
		assertTrue(end, end.contains("\"Kind\":\"P1\"") && end.contains("\"reststrtime\":\"" + start + "\"") && end.matches(".*\"restendtime\":\"\\d{14}\".*"));
		// Ending the rest clears the flag to an empty string.
		waitUntil(() -> "".equals(ModelsUtil.getCurrentHeadStatusMst(app, "0001").getRestingFlg()));
	}
}
