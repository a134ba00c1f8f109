/*
 * Tests the menu's wait screen and the work request screen against answers read from the test's
 * JSON data files. The helpers rewrite those files (an array is answered one item per request),
 * click once the click lock lifts, run a screen that was started for a result, and hand its result
 * back. One test walks through the alcohol check into the wait screen, which fetches two jobs; one
 * asks by container number and picks a candidate; one asks by work number and gets an error
 * status.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import jp.ne.fentetra.to.ict.client.R;

/** J12, J13: the driver waits for the next job or asks for one. */
public class WorkRequestTest extends AppTestBase {

	/**
	 * Work number of the first item in ReqNewJob.json; it is the candidate chosen and the number
	 * asked for.
	 */
	private static final String WORK = "A000000001-01";

	/** The stand-in's answers to ReqNewJob, as stubs/data holds them. */
	private JsonArray newJobAnswers() throws IOException {
		// Parsed afresh at each call, so a test can edit the returned array without touching the
		// file until answersInTurn writes it.
		return JsonParser.parseString(Files.readString(data.resolve("ReqNewJob.json"))).getAsJsonArray();
	}

	/** The stand-in answers that request with these in turn. */
	private void answersInTurn(String name, JsonArray answers) throws IOException {
		// Overwrites the whole data file; the stub server then answers successive requests of that
		// name with successive items.
		Files.writeString(data.resolve(name + ".json"), answers.toString());
	}

	/** Clicks a view once the app takes clicks again (it refuses them for 500 ms after a dialog closes). */
	private void click(Activity activity, int id) {
		// Without this wait, a click during the lock after a dialog closes would be ignored and
		// the test would stall at its next step.
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		activity.findViewById(id).performClick();
	}

	/** Runs the screen that the activity started for a result. */
	private <T extends Activity> ActivityController<T> runStarted(Activity from, Class<T> type) {
		// Peek leaves the start queued, so a later returnResult on the same screen can still take
		// it; the class check fails early when the expected screen was not started.
		Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Hands the finished screen's result back to the screen that started it. */
	private void returnResult(Activity from, Activity finished) {
		// Consumes the queued start (the one runStarted peeked) and passes the finished screen's
		// code and data back to it.
		Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
		shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}

	@Test
	public void waitScreenAfterTheAlcoholCheckFetchesTheNextJobs() throws IOException {
		// Dropping item 0 makes the first answer A000000002-01 and the second A000000003-01.
		JsonArray jobs = newJobAnswers();
		jobs.remove(0);
		answersInTurn("ReqNewJob", jobs); // A000000002-01, A000000003-01
		// The acknowledgement answers are shifted the same way, so they stay paired with the jobs.
		JsonArray received = JsonParser.parseString(Files.readString(data.resolve("ResReqNewJob.json"))).getAsJsonArray();
		received.remove(0);
		answersInTurn("ResReqNewJob", received);
		// 運転者未設定で開始：開始 -> 車両点検 -> アルコールチェック
		Files.writeString(data.resolve("ReqStatus.json"), Files.readString(data.resolve("ReqStatus.json")).replace("\"Defdriver\": \"1234\"", "\"Defdriver\": \"\""));
		// With no default driver and no driver from login, starting work goes through the shift
		// start, the truck check and the alcohol check.
		Files.writeString(data.resolve("Login.json"), Files.readString(data.resolve("Login.json")).replace("\"Drivercd\": \"1234\"", "\"Drivercd\": \"\""));
		ActivityController<MenuActivity> menu = startSignedIn();
		// Answers the I001 notice that sign-in shows.
		answer(menu.get(), true); // I001
		click(menu.get(), R.id.btnStartWork);
		// the start of shift and the truck check (J4, J5) answer OK
		shadowOf(menu.get()).receiveResult(shadowOf(menu.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		shadowOf(menu.get()).receiveResult(shadowOf(menu.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		// Pausing and resuming lets the menu act on the results it received and ask Q003.
		menu.pause().resume();
		assertEquals("Q003", shownMessage(menu.get()));
		answer(menu.get(), true);
		// After the yes, the menu starts the wait screen asynchronously; the test polls until it
		// appears.
		waitUntil(() -> shadowOf(menu.get()).peekNextStartedActivity() != null);

		Intent started = shadowOf(menu.get()).getNextStartedActivity();
		assertEquals(WaitScreenActivity.class.getName(), started.getComponent().getClassName());
		WaitScreenActivity wait = Robolectric.buildActivity(WaitScreenActivity.class, started).setup().get();
		waitUntil(wait::isFinishing);
		// The wait screen asks for the next job once, and acknowledges each of the two jobs it
		// receives.
		assertEquals(1, stub.bodies("ReqNextJob").size());
		assertEquals(2, stub.bodies("ResReqNewJob").size());
		assertTrue(stub.bodies("ResReqNewJob").get(1).contains("\"Workno\":\"A000000003-01\""));
		// The first job fetched fills Workno and the second fills Workno2.
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app, "0001");
		assertEquals("A000000002-01", hs.getWorkno());
		assertEquals("A000000003-01", hs.getWorkno2());
		assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());
	}

	@Test
	public void workAskedForByContainerNoIsChosenFromTheCandidatesAndStored() throws IOException {
		JsonArray jobs = newJobAnswers();
		// A copy of the first answer with Status "G" and paired arrays: two work numbers that
		// share one container number.
		JsonObject candidates = jobs.get(0).getAsJsonObject().deepCopy();
		candidates.addProperty("Status", "G");
		JsonArray works = new JsonArray();
		works.add(WORK);
		works.add("A000000004-01");
		JsonArray conts = new JsonArray();
		conts.add("TCLU1234567");
		conts.add("TCLU1234567");
		candidates.add("Worknoary", works);
		candidates.add("Contnoary", conts);
		// The original first answer moves to index 1 (replacing the old item 1), so the second
		// ReqNewJob, the one for the chosen work, gets full work data.
		jobs.set(1, jobs.get(0));
		jobs.set(0, candidates);
		answersInTurn("ReqNewJob", jobs);
		ActivityController<MenuActivity> menu = startSignedIn();
		// The container prefix master must hold prefixes starting with "T" before the palette can
		// offer them.
		waitUntil(() -> !ModelsUtil.getContPrefixList(app, "T").isEmpty());

		click(menu.get(), R.id.btnWorkRequest);
		RequestWorkInstructionActivity request = runStarted(menu.get(), RequestWorkInstructionActivity.class).get();
		click(request, R.id.txtvContainerNoDes);
		ActivityController<KeyPaletteReqWorkDataContainerNoActivity> palette = runStarted(request, KeyPaletteReqWorkDataContainerNoActivity.class);
		EditText input = palette.get().findViewById(R.id.editText_Keyboard_Input);
		input.setText("T"); // one letter: the prefixes starting with it
		click(palette.get(), R.id.button_Keyboard_input_complete);
		KeyPaletteContainerActivity prefixes = runStarted(palette.get(), KeyPaletteContainerActivity.class).get();
		// The first button in the first row of the prefix table.
		Button first = (Button) ((ViewGroup) ((ViewGroup) prefixes.findViewById(R.id.ContKeyPaletteButonTB)).getChildAt(0)).getChildAt(0);
		assertEquals("TCLU", first.getText().toString());
		first.performClick();
		returnResult(palette.get(), prefixes);
		// Pausing and resuming makes the palette apply the chosen prefix to its input field.
		palette.pause().resume();
		assertEquals("TCLU", input.getText().toString());
		input.setText("TCLU1234567");
		click(palette.get(), R.id.button_Keyboard_input_complete);
		returnResult(request, palette.get());
		assertEquals("Q057", shownMessage(request)); // the stand-in's number fails the check digit
		answer(request, true);
		// The first ReqNewJob asks by container number.
		assertTrue(waitForRequest("ReqNewJob").get(0).contains("\"Contno\":\"TCLU1234567\""));

		// The candidate list appears only once the answer with Status "G" has arrived.
		waitUntil(() -> request.findViewById(R.id.lvDisplayItems) != null);
		ListView list = request.findViewById(R.id.lvDisplayItems);
		assertEquals(2, list.getCount());
		// The shadow ListView must build its rows before performItemClick can click one.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(0);
		assertEquals("Q053", shownMessage(request));
		answer(request, true);
		waitUntil(request::isFinishing);
		// Choosing a candidate sends a second ReqNewJob for that work number, and its data is
		// acknowledged and stored as the current work.
		assertTrue(stub.bodies("ReqNewJob").get(1).contains("\"Workno\":\"" + WORK + "\""));
		assertTrue(stub.bodies("ResReqNewJob").get(0).contains("\"Workno\":\"" + WORK + "\""));
		assertNotNull(ModelsUtil.getCurrentRcvDataWork(app, WORK));
		assertEquals(WORK, ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
		assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
	}

	@Test
	public void workAskedForByWorkNoAnsweredWithAnErrorShowsItsMessage() throws IOException {
		JsonArray jobs = newJobAnswers();
		// Status "D" in the first answer makes the request fail.
		jobs.get(0).getAsJsonObject().addProperty("Status", "D");
		answersInTurn("ReqNewJob", jobs);
		ActivityController<MenuActivity> menu = startSignedIn();
		click(menu.get(), R.id.btnWorkRequest);
		RequestWorkInstructionActivity request = runStarted(menu.get(), RequestWorkInstructionActivity.class).get();
		click(request, R.id.txtvWorkInsructionNoDes);
		returnText(request, Activity.RESULT_OK, WORK);
		assertEquals("Q049", shownMessage(request));
		answer(request, true);
		assertTrue(waitForRequest("ReqNewJob").get(0).contains("\"Workno\":\"" + WORK + "\""));
		// E020 appears after the answer arrives; nothing is stored and no acknowledgement is sent.
		waitUntil(() -> "E020".equals(shownMessage(request)));
		assertNull(ModelsUtil.getCurrentRcvDataWork(app, WORK));
		assertTrue(stub.bodies("ResReqNewJob").isEmpty());
	}
}
