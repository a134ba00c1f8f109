/*
 * Drives the app's polling end to end under Robolectric. signInAndPoll signs in through
 * AppTestBase and starts BgProcessService from the intent the menu queued. Each poll() moves the
 * main looper on by the background interval, then runs the BgProcessBodyService started in that
 * time until it stops itself. pollingAnswers rewrites Polling.json before polling starts, so
 * consecutive polls meet the listed answers in turn. The tests then check the request bodies
 * recorded by stub, the local tables through ModelsUtil, the messages shown and the activities
 * started.
 */
package ict.ht.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import ict.ht.activity.MenuActivity;
import ict.ht.activity.PickupActivity;
import ict.ht.activity.TransparentActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.RcvMessageMstModel;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import jp.ne.fentetra.to.ict.client.R;

/** J7-J11: work, messages, cancels and masters arriving by polling; the position reported. */
public class PollingTest extends AppTestBase {

	/**
	 * Work numbers the data files carry; WORK2 is the number set as the second held work after
	 * element 1 of ReqNewJob.json is stored.
	 */
	private static final String WORK = "A000000001-01";
	private static final String WORK2 = "A000000002-01";

	/** Signs in and starts the polling service that the menu started. */
	private ActivityController<MenuActivity> signInAndPoll() {
		ActivityController<MenuActivity> menu = startSignedIn();
		// create() and then startCommand(0, 1) run onCreate and onStartCommand with no flags and
		// start id 1.
		Robolectric.buildService(BgProcessService.class, nextStarted(BgProcessService.class)).create().startCommand(0, 1);
		return menu;
	}

	/** The next service started of that class, or null. */
	private Intent nextStarted(Class<?> service) {
		// Drains the started-service queue, so intents for other classes met on the way are lost
		// to later calls; returns null once the queue is empty.
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null
				&& !service.getName().equals(intent.getComponent().getClassName())) {
		}
		return intent;
	}

	/** One polling run: the run BgProcessService starts at its interval, worked to its end. */
	private void poll() {
		// Advancing the looper by the configured interval makes the service's delayed start due,
		// which queues the body service's intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(app.getBackgroundOperationInterval()));
		BgProcessBodyService run = Robolectric.buildService(BgProcessBodyService.class, nextStarted(BgProcessBodyService.class))
				.create().startCommand(0, 1).get();
		// Waits for stopSelf so that every request and table write of the run is done before the
		// assertions.
		waitUntil(() -> shadowOf(run).isStoppedBySelf());
	}

	/** A copy of an item of the stand-in's polling answers (0 nothing new, 1 work, 2 message, 3 cancel). */
	private JsonObject pollingAnswer(int item) throws IOException {
		// Parsed afresh on each call, so a caller may change the returned object (Status,
		// Datakind) without touching the file.
		return JsonParser.parseString(Files.readString(data.resolve("Polling.json"))).getAsJsonArray().get(item).getAsJsonObject();
	}

	/** The stand-in answers polling with these in turn. */
	private void pollingAnswers(JsonObject... answers) throws IOException {
		// Overwrites Polling.json with the given answers as one JSON array; called before
		// signInAndPoll in every test that uses it.
		JsonArray array = new JsonArray();
		for (JsonObject answer : answers) {
			array.add(answer);
		}
		Files.writeString(data.resolve("Polling.json"), array.toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // laid out with the fonts' real sizes, as on the terminal
	public void newWorkIsStoredAcknowledgedAndBroughtForwardOnTheMenu() throws IOException {
		pollingAnswers(pollingAnswer(0), pollingAnswer(1));
		ActivityController<MenuActivity> menu = signInAndPoll();
		poll(); // 新着なし
		// With nothing new, no work is fetched and no activity is started.
		assertTrue(stub.bodies("ReqNewJob").isEmpty());
		assertNull(shadowOf(app).getNextStartedActivity());

		poll();
		// The fetched work is acknowledged with sequence 0001, stored, and made the terminal's
		// current work.
		assertTrue(stub.bodies("ReqNewJob").get(0).contains("\"Workno\":\"" + WORK + "\""));
		assertTrue(stub.bodies("ResReqNewJob").get(0).contains("\"Sendseqno\":\"0001\""));
		assertNotNull(ModelsUtil.getCurrentRcvDataWork(app, WORK));
		assertEquals(WORK, ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());

		// The menu is brought forward with EXTRA_KEY_DOWAITGO "1", and the intent is delivered
		// through pause, newIntent and resume.
		Intent forward = shadowOf(app).getNextStartedActivity();
		assertEquals("1", forward.getStringExtra("EXTRA_KEY_DOWAITGO"));
		menu.pause().newIntent(forward).resume(); // Android pauses an activity for a new intent
		// The sound pool is reached by reflection through the menu's soundEffect field; marking
		// newjob as loaded lets its play be recorded.
		SoundPool sounds = ReflectionHelpers.getField(ReflectionHelpers.getField(menu.get(), "soundEffect"), "soundPool");
		shadowOf(sounds).notifyResourceLoaded(R.raw.newjob, true);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.newjob));
		assertEquals(View.VISIBLE, menu.get().findViewById(R.id.scrWorkData).getVisibility());
		// the work instruction is laid out under the menu; scrolled to its work No, that is on the screen
		shadowOf(Looper.getMainLooper()).idle();
		ScrollView instruction = menu.get().findViewById(R.id.scrWorkData);
		assertTrue(instruction.getHeight() > 0);
		// withText finds the view showing WORK; its parent's top is the row's offset in the
		// scrolled content, so scrolling there brings the work number on screen.
		View workNo = withText(menu.get().findViewById(R.id.listWorkData), WORK);
		instruction.scrollTo(0, ((View) workNo.getParent()).getTop());
		assertTrue(workNo.getGlobalVisibleRect(new Rect()));

		// confirmed with a chassis held, the work's pick-up reports with the signed-in truck No
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		// Clicks are held back until ClickEventChecker reports them enabled again after a dialog
		// closes.
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		menu.get().findViewById(R.id.btnConfirm).performClick();
		// The pick-up screen is built from the intent the menu started for a result, then its
		// confirmation is answered yes.
		Intent pickupIntent = shadowOf(menu.get()).getNextStartedActivityForResult().intent;
		PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, pickupIntent).setup().get();
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		pickup.findViewById(R.id.btnPickupLine).performClick();
		answer(pickup, true);
		// The progress report carries truck T101 from the login answer.
		assertTrue(waitForRequest("RepProg").get(0).contains("\"Truckno\":\"T101\""));
	}

	@Test
	public void officeMessageIsStoredShownAndConfirmed() throws Throwable {
		pollingAnswers(pollingAnswer(2));
		MenuActivity menu = signInAndPoll().get();
		poll();
		// Both the message request and its acknowledgement carry sequence 0002 from the polling
		// answer.
		assertTrue(stub.bodies("ReqNewMsg").get(0).contains("\"sendseqno\":\"0002\""));
		assertTrue(stub.bodies("ResReqNewMsg").get(0).contains("\"sendseqno\":\"0002\""));
		assertEquals("本日17時までに帰庫してください", new RcvMessageMstModel(app).findRcvDataMsg().get(0).getMsg());

		// Confirming N017 sends MsgConfirm with the same sequence number and responsedata "1".
		assertEquals("N017", shownMessage(menu));
		answer(menu, true);
		String confirm = waitForRequest("MsgConfirm").get(0);
		assertTrue(confirm.contains("\"sendseqno\":\"0002\""));
		assertTrue(confirm.contains("\"responsedata\":\"1\""));
	}

	@Test
	public void officeCancelOfOneOfTwoWorksHeldHereIsConfirmedSentAndThatWorkCleared() throws IOException {
		// The first poll delivers WORK and the second delivers a cancel of it.
		pollingAnswers(pollingAnswer(1), pollingAnswer(3));
		MenuActivity menu = signInAndPoll().get();
		poll();
		// a second work held, as a work request stores it
		JsonArray works = JsonParser.parseString(Files.readString(data.resolve("ReqNewJob.json"))).getAsJsonArray();
		// Storing element 1 and setting WORK2 as the second work leaves two works held.
		ModelsUtil.insertRcvDataWork(app, (ReqWorkDataResponse) WebServiceUtil.parseResponse(100, works.get(1).toString()));
		ModelsUtil.updateCurrentHeadStatusWorkno2(app, WORK2);
		// Cleared so that the last assertion sees only the activity started after the cancel.
		shadowOf(app).clearNextStartedActivities();
		poll();
		// With the work held here, the service does not answer the cancel itself; the request goes
		// out only after N023 is confirmed.
		assertTrue(stub.bodies("ReqDelJob").isEmpty());

		assertEquals("N023", shownMessage(menu));
		answer(menu, true);
		assertTrue(waitForRequest("ReqDelJob").get(0).contains("\"sendseqno\":\"0003\""));
		assertTrue(waitForRequest("ResReqDelJob").get(0).contains("\"delconfirmflg\":\"1\""));
		// Polled because the clearing runs after the confirmation: WORK2 moves into the first
		// slot, the second slot empties, and WORK's place status becomes "5".
		waitUntil(() -> WORK2.equals(ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno()));
		assertEquals("", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno2());
		assertEquals("5", ModelsUtil.getCurrentRcvDataWork(app, WORK).getPlacestat());
		assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void workNoLongerValidIsShownAndCleared() throws IOException {
		JsonObject invalid = pollingAnswer(0);
		// Status "A1" on a nothing-new answer reports that the current work is no longer valid.
		invalid.addProperty("Status", "A1");
		pollingAnswers(pollingAnswer(1), invalid);
		signInAndPoll();
		poll();
		shadowOf(app).clearNextStartedActivities();
		poll();

		// The activity started is a TransparentActivity showing N007; confirming it clears the
		// current work, sets place status "5", starts the menu and finishes the screen.
		Intent started = shadowOf(app).getNextStartedActivity();
		TransparentActivity screen = Robolectric.buildActivity(TransparentActivity.class, started).setup().get();
		assertEquals("N007", shownMessage(screen));
		answer(screen, true);
		assertEquals("", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
		assertEquals("5", ModelsUtil.getCurrentRcvDataWork(app, WORK).getPlacestat());
		assertEquals(MenuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void masterUpdatesAreFetchedAndStored() throws IOException {
		// ステータスはマスタ取得を求めない：マスタはポーリングで届く
		Files.writeString(data.resolve("ReqStatus.json"), Files.readString(data.resolve("ReqStatus.json")).replaceAll("rep\": \"1\"", "rep\": \"0\""));
		// Seven Datakind values, one per poll; the request names below are only checked as a set,
		// each requested exactly once.
		String[] kinds = { "3", "4", "5", "6", "9", "A", "C" };
		JsonObject[] answers = new JsonObject[kinds.length];
		for (int i = 0; i < kinds.length; i++) {
			answers[i] = pollingAnswer(0);
			answers[i].addProperty("Datakind", kinds[i]);
		}
		pollingAnswers(answers);
		signInAndPoll();
		// Signing in alone requests no master.
		assertTrue(stub.bodies("ReqChaMst").isEmpty());
		for (int i = 0; i < kinds.length; i++) {
			poll();
		}

		String[] names = { "ReqChaMst", "ReqEIRMst", "AreaMst", "CntnrPrefixMst", "ReqHtMsgMst", "ReqRefuelingPosMst", "ReqSitenInfo" };
		for (String name : names) {
			assertEquals(name, 1, stub.bodies(name).size());
		}
		// Each master's version stored in the head status equals the one the answers carry.
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app, "0001");
		String ver = "20250401000000";
		assertEquals(ver, hs.getChakeepmstver());
		assertEquals(ver, hs.getErmstver());
		assertEquals(ver, hs.getChiikimstver());
		assertEquals(ver, hs.getPrefixver());
		assertEquals(ver, hs.getHTMsgmstver());
		assertEquals(ver, hs.getRefuelmstver());
		assertEquals(ver, hs.getSiteninfover());
	}

	@Test
	public void officeCancelOfAWorkNotHeldHereIsAnsweredByTheService() throws IOException {
		// The cancel names WORK, which was never received here, so the service sends ReqDelJob and
		// ResReqDelJob itself in that poll and no dialog is shown.
		pollingAnswers(pollingAnswer(3));
		MenuActivity menu = signInAndPoll().get();
		poll();
		assertTrue(stub.bodies("ReqDelJob").get(0).contains("\"workno\":\"" + WORK + "\""));
		assertTrue(stub.bodies("ResReqDelJob").get(0).contains("\"sendseqno\":\"0003\""));
		assertNull(shownMessage(menu));
	}

	@Test
	public void positionFixIsReportedAndCarriedByPolling() {
		signInAndPoll();
		// The permission is granted before HTLocationService starts so that it can register for
		// updates.
		shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		Robolectric.buildService(HTLocationService.class, nextStarted(HTLocationService.class)).create().startCommand(0, 1);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(35.4437);
		fix.setLongitude(139.638);
		// The simulated fix reaches the listener once the looper runs its callbacks.
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();

		Robolectric.buildService(SendHTLocationService.class, nextStarted(SendHTLocationService.class)).create().startCommand(0, 1);
		// After one report interval, NotificationPosition carries the latitude and longitude as
		// strings, and the next polling request carries them as well.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(app.getPeriodicLocationReportInterval()));
		String where = "\"latitude\":\"35.4437\",\"longitude\":\"139.638\"";
		assertTrue(waitForRequest("NotificationPosition").get(0).contains(where));
		poll();
		assertTrue(stub.bodies("Polling").get(0).contains(where));
	}

	/** The text view under the view that shows that text (null when none does). */
	private static View withText(View view, String text) {
		// Depth-first, checking a view before its children; the first view in child order whose
		// whole text equals the given text is returned.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
