/*
 * Drives the chassis yard screens of the app under Robolectric against the dispatch stub:
 * connecting a chassis during a work with its inspection, detaching, yard inquiry and move, and
 * end of day, plus branches for an unusable block, a refused connect, a fukuro-area detach and an
 * end of day with no chassis. Each test signs in from MenuActivity and then builds every following
 * screen from the intent the previous one started, pressing views, tapping the drawn map and
 * answering message dialogs. The checks read the JSON bodies the stub recorded and what the app
 * stored through ModelsUtil. Some tests rewrite their copy of a stub answer before signing in, so
 * the app receives the changed answer.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.DrawChassisMapView;
import ict.ht.service.BgProcessService;
import ict.ht.service.HTLocationService;
import ict.ht.service.SendHTLocationService;
import jp.ne.fentetra.to.ict.client.R;

/**
 * J19 connect, J20 detach, J21 yard inquiry and move, J31 end of day: the chassis yard map drawn
 * from the stand-in's ReqShakoInfo/ReqStackInfo (office 01/01, keep place K01 本牧: lane A with
 * YK-0101, an empty block, an unusable block and YK-0103; lane B with YK-0201, YK-0202 and an
 * empty block; the fukuro area C).
 */
public class ChassisYardTest extends AppTestBase {

	/** The chassis the drawn map blocks carry, lane A then lane B ("" an empty block). */
	private static final List<String> DRAWN = Arrays.asList("YK-0101", "", "YK-0103", "YK-0201", "YK-0202", "");

	@Test
	public void connectAtTheWorksChassisStepStoresTheChassisAndGoesOnToPickup() throws IOException {
		MenuActivity menu = signIn();
		// A stored work makes the confirm button on the menu lead to the chassis connect screen,
		// as the request code checked below shows.
		holdWork();
		press(menu.findViewById(R.id.btnWorkCommencement));
		press(menu.findViewById(R.id.btnConfirm));
		IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(MenuActivity.REQUEST_CODE_CHASSIS_CONNECT, started.requestCode);
		ChassisConnectionActivity connect = Robolectric.buildActivity(ChassisConnectionActivity.class, started.intent).setup().get();

		// Pressing the keep place name opens the list that chooseKeepPlace picks from.
		press(connect.findViewById(R.id.txtvChassisKeepName));
		FrameLayout map = chooseKeepPlace(connect);
		// Both map requests carry the chosen keep place code, K01.
		assertEquals("K01", field(stub.bodies("ReqShakoInfo").get(0), "Keepposcd"));
		assertEquals("K01", field(stub.bodies("ReqStackInfo").get(0), "Keepposcd"));
		assertEquals(DRAWN, chassisOn(map));
		// Map point (130, 90) is inside lane A's first block (x 90 to 170, y 70 to 110), which
		// holds YK-0101.
		tap(map, 130, 90);
		assertEquals("YK-0101", selected(map));
		assertEquals("YK-0101", text(connect, R.id.txtbChassisConnectChassisNo));

		press(connect.findViewById(R.id.btnSend));
		// Sending opens the statutory inspection screen for a result instead of connecting at
		// once.
		Intent checkIntent = shadowOf(connect).getNextStartedActivityForResult().intent;
		CheckChassisStatutoryInspectionActivity check = Robolectric.buildActivity(CheckChassisStatutoryInspectionActivity.class, checkIntent).setup().get();
		press(check.findViewById(R.id.btnOk));
		// Confirming the inspection sends ChaCheck; the inspection screen finishes only after its
		// answer.
		answer(check, true);
		assertEquals("YK-0101", field(waitForRequest("ChaCheck").get(0), "chaNo"));
		waitUntil(check::isFinishing);
		// The inspection's result is handed back to the connect screen by hand, and the connect
		// screen then asks Q009.
		shadowOf(connect).receiveResult(checkIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
		assertEquals("Q009", shownMessage(connect));
		answer(connect, true);

		// ConnectCha spells the field "chano", while ChaCheck uses "chaNo"; field looks names up
		// exactly.
		assertEquals("YK-0101", field(waitForRequest("ConnectCha").get(0), "chano"));
		waitUntil(connect::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());
		assertEquals("YK-0101", shadowOf(connect).getResultIntent().getStringExtra("Chano"));
		// The connect stores the chassis both in the head status and in the current work.
		assertEquals("YK-0101", headStatus().getChassisno());
		assertEquals("YK-0101", ModelsUtil.getCurrentRcvDataWork(app, headStatus().getWorkno()).getChano());

		// Once the menu gets the connect result it moves on to the pickup screen.
		shadowOf(menu).receiveResult(started.intent, shadowOf(connect).getResultCode(), shadowOf(connect).getResultIntent());
		assertEquals(PickupActivity.class.getName(), shadowOf(menu).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void theLastThreeItemsCheckedOnTheChassisInspectionAreSent() throws IOException {
		MenuActivity menu = signIn();
		holdWork();
		press(menu.findViewById(R.id.btnWorkCommencement));
		press(menu.findViewById(R.id.btnConfirm));
		// Same path as the connect test up to the inspection screen, without the intermediate
		// checks.
		ChassisConnectionActivity connect = Robolectric.buildActivity(ChassisConnectionActivity.class, shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
		press(connect.findViewById(R.id.txtvChassisKeepName));
		tap(chooseKeepPlace(connect), 130, 90);
		press(connect.findViewById(R.id.btnSend));
		CheckChassisStatutoryInspectionActivity check = Robolectric.buildActivity(CheckChassisStatutoryInspectionActivity.class,
				shadowOf(connect).getNextStartedActivityForResult().intent).setup().get();
		press(check.findViewById(R.id.chaCheck12));
		press(check.findViewById(R.id.chaCheckPlate));
		press(check.findViewById(R.id.cboxCheckChassisConnection));
		// This button sends the inspection with the items pressed above, after a confirmation.
		press(check.findViewById(R.id.btnNoticeChecked));
		answer(check, true);
		String sent = waitForRequest("ChaCheck").get(0);
		assertEquals("1", field(sent, "Defectflg"));
		// The three pressed items show as 1 in Inspchano13 to 15, with 12 and 16 left 0, and
		// Defectflg is 1.
		assertEquals(Arrays.asList("0", "1", "1", "1", "0"), Arrays.asList(field(sent, "Inspchano12"), field(sent, "Inspchano13"),
				field(sent, "Inspchano14"), field(sent, "Inspchano15"), field(sent, "Inspchano16")));
	}

	@Test
	public void detachFromTheYardMenuSendsH1AndClearsTheHeldChassis() {
		MenuActivity menu = signIn();
		// The detach screen shows the held chassis, so one must be stored before it opens.
		holdChassis();
		ChassisDetachmentActivity detach = fromYardMenu(menu, R.id.textview_menu_chassis_detach, ChassisDetachmentActivity.class);
		assertEquals("YK-0101", text(detach, R.id.txtbDetachChassisNo));

		FrameLayout map = chooseKeepPlace(detach);
		// Point (130, 190) is inside lane B's first block (x 90 to 170, y 150 to 230); here the
		// tap picks the lane B target.
		tap(map, 130, 190);
		assertEquals("B", text(detach, R.id.txtbDetachChassisKeepLaneName));
		press(detach.findViewById(R.id.btnSend));
		// Q008 is the confirmation asked before DisconCha is sent.
		assertEquals("Q008", shownMessage(detach));
		answer(detach, true);

		String body = waitForRequest("DisconCha").get(0);
		assertEquals("YK-0101", field(body, "Chano"));
		assertEquals("K01", field(body, "Chasep"));
		assertEquals("B", field(body, "Laneno"));
		waitUntil(detach::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(detach).getResultCode());
		// After a detach both fields hold an empty string, not null.
		assertEquals("", headStatus().getChassisno());
		assertEquals("", headStatus().getKeepposcd());
	}

	@Test
	public void yardInquiryShowsTheMapAndAMoveSendsM1() {
		MenuActivity menu = signIn();
		ChassisKeepInquiryCoreActivity inquiry = fromYardMenu(menu, R.id.textview_menu_garage_inquiry, ChassisKeepInquiryCoreActivity.class);
		FrameLayout map = chooseKeepPlace(inquiry);
		assertEquals(DRAWN, chassisOn(map));
		// The inquiry map only shows the yard: a tap on YK-0101 selects nothing.
		tap(map, 130, 90);
		assertNull(selected(map));

		ChassisMoveActivity move = fromYardMenu(menu, R.id.textview_menu_chassis_move, ChassisMoveActivity.class);
		press(move.findViewById(R.id.txtvMoveKeepName));
		map = chooseKeepPlace(move);
		// The first tap picks YK-0101 in lane A; the second, at (130, 350), falls in lane B's
		// third block (y 310 to 390), the empty one, and picks lane B as the target.
		tap(map, 130, 90);
		tap(map, 130, 350);
		assertEquals("YK-0101", text(move, R.id.txtbMoveChassisNo));
		assertEquals("B", text(move, R.id.txtbMoveLaneNo));
		press(move.findViewById(R.id.btnSend));
		assertEquals("Q054", shownMessage(move));
		answer(move, true);

		String body = waitForRequest("MoveCha").get(0);
		assertEquals("YK-0101", field(body, "Movechano"));
		assertEquals("K01", field(body, "Chasepposcd"));
		assertEquals("B", field(body, "Movelaneno"));
		// G100 is shown once the MoveCha answer has come back.
		waitUntil(() -> "G100".equals(shownMessage(move)));
	}

	@Test
	public void tappingTheChosenChassisAgainLeavesNothingToSend() {
		MenuActivity menu = signIn();
		ChassisMoveActivity move = fromYardMenu(menu, R.id.textview_menu_chassis_move, ChassisMoveActivity.class);
		press(move.findViewById(R.id.txtvMoveKeepName));
		FrameLayout map = chooseKeepPlace(move);
		tap(map, 130, 90);
		tap(map, 130, 350);
		// Tapping YK-0101 a third time deselects it, which clears the chassis number and disables
		// sending.
		tap(map, 130, 90);

		assertEquals("", text(move, R.id.txtbMoveChassisNo));
		assertFalse(move.findViewById(R.id.btnSend).isEnabled());
	}

	@Test
	public void endOfDayDetachesTheHeldChassisThenFinishesAndStopsTheServices() throws IOException {
		MenuActivity menu = signIn();
		holdWork();
		holdChassis();
		// With a chassis held, ending the day opens the detach keep place screen first, not the
		// meter input.
		press(menu.findViewById(R.id.btnEndWork));
		FinishSelectDetachmentChassisKeepActivity select = Robolectric.buildActivity(FinishSelectDetachmentChassisKeepActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		FrameLayout map = chooseKeepPlace(select);
		tap(map, 130, 190);
		assertEquals("B", text(select, R.id.txtvLane));
		press(select.findViewById(R.id.btnInputComplete));

		FinishMeterDistanceInputActivity meter = Robolectric.buildActivity(FinishMeterDistanceInputActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
		press(meter.findViewById(R.id.txtvFinishDistanceMeterDes));
		// Entering the meter reading is what sends DisconCha here, before the Q037 question.
		returnText(meter, Activity.RESULT_OK, "12500");
		String detach = waitForRequest("DisconCha").get(0);
		assertEquals("YK-0101", field(detach, "Chano"));
		assertEquals("K01", field(detach, "Chasep"));
		assertEquals("B", field(detach, "Laneno"));
		waitUntil(() -> "Q037".equals(shownMessage(meter)));
		assertEquals("", headStatus().getChassisno());

		// the device reports the services the menu started as running
		setRunningServices(BgProcessService.class, SendHTLocationService.class, HTLocationService.class);
		// The positive answer sends FinishWork and then stops every service the device reports as
		// running.
		answer(meter, true);
		assertEquals("12500", field(waitForRequest("FinishWork").get(0), "Distance"));
		waitUntil(() -> shadowOf(meter).peekNextStartedActivity() != null);
		List<String> stopped = new ArrayList<>();
		// getNextStoppedService returns null once each stop request has been taken, which ends the
		// loop.
		for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null;) {
			stopped.add(s.getComponent().getClassName());
		}
		// containsAll allows other services to be stopped as well.
		assertTrue(stopped.containsAll(Arrays.asList(BgProcessService.class.getName(), SendHTLocationService.class.getName(), HTLocationService.class.getName())));

		// the power-off screen leaves the location service stopped
		setRunningServices();
		shadowOf(app).clearStartedServices();
		Intent powerOff = shadowOf(meter).getNextStartedActivity();
		assertEquals(FinishWorkPowerOffActivity.class.getName(), powerOff.getComponent().getClassName());
		Robolectric.buildActivity(FinishWorkPowerOffActivity.class, powerOff).setup();
		assertNull(shadowOf(app).getNextStartedService());
	}

	// ---- branches

	@Test
	public void aBlockMarkedUnusableCannotBeChosen() {
		MenuActivity menu = signIn();
		ChassisConnectionActivity connect = fromYardMenu(menu, R.id.textview_menu_chassis_connect, ChassisConnectionActivity.class);
		press(connect.findViewById(R.id.txtvChassisKeepName));
		FrameLayout map = chooseKeepPlace(connect);

		// Lane A's blocks are 80 wide from x 90, so x 290 is in the third block (250 to 330), the
		// unusable one, and x 370 in the fourth (330 to 410), YK-0103.
		tap(map, 290, 90);
		assertNull(selected(map));
		assertEquals("", text(connect, R.id.txtbChassisConnectChassisNo));
		tap(map, 370, 90);
		assertEquals("YK-0103", selected(map));
	}

	@Test
	public void aConnectRefusedByTheServerShowsE034AndStoresNothing() throws IOException {
		// With Chacheckkbn 0 in the status answer, a typed chassis number leads straight to Q045
		// without the inspection screen.
		answerWith("ReqStatus", "Chacheckkbn", "0");
		// Status 9 in the ConnectCha answer is the refusal that makes the screen show E034.
		answerWith("ConnectCha", "Status", "9");
		MenuActivity menu = signIn();
		ChassisConnectionActivity connect = fromYardMenu(menu, R.id.textview_menu_chassis_connect, ChassisConnectionActivity.class);
		press(connect.findViewById(R.id.txtvChassisNo));
		returnText(connect, Activity.RESULT_OK, "YK-0201");
		assertEquals("Q045", shownMessage(connect));
		answer(connect, true);

		assertEquals("YK-0201", field(waitForRequest("ConnectCha").get(0), "chano"));
		waitUntil(() -> "E034".equals(shownMessage(connect)));
		assertFalse(connect.isFinishing());
		// Nothing was stored: the chassis number is still null, unlike the empty string a detach
		// leaves.
		assertNull(headStatus().getChassisno());
	}

	@Test
	public void aDetachToTheFukuroAreaResentWhenTheServerAsksSendsNoLaneAgain() throws IOException {
		// Two DisconCha answers in order, the first with Status A and the second with Status 0;
		// the checks below expect two requests.
		Files.writeString(data.resolve("DisconCha.json"), "[{\"Kind\":\"H1\",\"Status\":\"A\"},{\"Kind\":\"H1\",\"Status\":\"0\"}]");
		MenuActivity menu = signIn();
		holdChassis();
		ChassisDetachmentActivity detach = fromYardMenu(menu, R.id.textview_menu_chassis_detach, ChassisDetachmentActivity.class);
		FrameLayout map = chooseKeepPlace(detach);
		// Point (330, 230) is outside lane A (y 70 to 110) and lane B (x 90 to 170), in the fukuro
		// area C, so no lane is chosen.
		tap(map, 330, 230);
		press(detach.findViewById(R.id.btnSend));
		assertEquals("Q060", shownMessage(detach));
		answer(detach, true);

		waitUntil(detach::isFinishing);
		List<String> sent = stub.bodies("DisconCha");
		assertEquals("", field(sent.get(0), "Laneno"));
		// The resend carries Chadisconflg 1 and still no lane.
		assertEquals("1", field(sent.get(1), "Chadisconflg"));
		assertEquals("", field(sent.get(1), "Laneno"));
	}

	@Test
	public void endOfDayWithoutAChassisSendsNoDetach() {
		MenuActivity menu = signIn();
		press(menu.findViewById(R.id.btnEndWork));
		Intent next = shadowOf(menu).getNextStartedActivity();
		// With no chassis held, end of work goes straight to the meter input screen.
		assertEquals(FinishMeterDistanceInputActivity.class.getName(), next.getComponent().getClassName());
		FinishMeterDistanceInputActivity meter = Robolectric.buildActivity(FinishMeterDistanceInputActivity.class, next).setup().get();
		press(meter.findViewById(R.id.txtvFinishDistanceMeterDes));
		returnText(meter, Activity.RESULT_OK, "12500");
		// Q036 is asked here instead of the Q037 that follows a detach.
		assertEquals("Q036", shownMessage(meter));
		answer(meter, true);

		assertEquals("12500", field(waitForRequest("FinishWork").get(0), "Distance"));
		waitUntil(() -> shadowOf(meter).peekNextStartedActivity() != null);
		// No DisconCha request was made at any point.
		assertTrue(stub.bodies("DisconCha").isEmpty());
	}

	// ---- helpers

	/** Signs in from the launcher (HT mode ICT, as the Setup screen saves it) and waits for the offices and keep places. */
	private MenuActivity signIn() {
		// HT mode ICT is set the way the Setup screen saves it, before the launcher starts.
		saveSettings("0001");
		app.setHtmode("ICT");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Sign-in is done once offices and the first office's keep places are stored, because
		// chooseKeepPlace relies on that list.
		waitUntil(() -> !ModelsUtil.getBussinessOffice(app).isEmpty()
				&& !ModelsUtil.getChassisKeepMst(app, ModelsUtil.getBussinessOffice(app).get(0)).isEmpty());
		return menu;
	}

	/** A chassis held, as a connect stores it. */
	private void holdChassis() {
		// The chassis YK-0101 at keep place K01 is stored with an empty lane, as after a connect.
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK-0101", "", "K01", "本牧シャーシ置場");
	}

	/** The stand-in's first new work (Chachange "2": connect a chassis), stored as the app stores a received work. */
	private void holdWork() throws IOException {
		// Only the first work of the stub's answer file is used.
		JsonArray works = JsonParser.parseString(Files.readString(data.resolve("ReqNewJob.json"))).getAsJsonArray();
		ReqWorkDataResponse work = (ReqWorkDataResponse) WebServiceUtil.parseResponse(100, works.get(0).toString());
		ModelsUtil.insertRcvDataWork(app, work);
		// Making the work current is what lets the menu's commencement buttons act on it.
		ModelsUtil.updateCurrentHeadStatusWorkno1(app, work.getWorkno());
	}

	/** Changes one field of the test's copy of a stand-in answer. */
	private void answerWith(String name, String field, String value) throws IOException {
		// The file is the test's own copy under data, so the change lasts only for this test; it
		// must be made before the app sends that request.
		Path file = data.resolve(name + ".json");
		JsonObject answer = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		answer.addProperty(field, value);
		Files.writeString(file, answer.toString(), StandardCharsets.UTF_8);
	}

	/** Presses a view; screens refuse clicks for 0.5 s (wall clock) after a progress dialog closed. */
	private void press(View view) {
		try {
			// Sleeping 600 ms gets past the 0.5 s in which screens ignore clicks.
			Thread.sleep(600);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		view.performClick();
		// Idling runs what the click posted, such as starting the next screen or showing a dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the yard menu (シャーシキープ照会) from the menu and runs the screen that one of its entries starts. */
	private <T extends Activity> T fromYardMenu(MenuActivity menu, int entry, Class<T> screen) {
		press(menu.findViewById(R.id.btnChassisKeepInquiry));
		ChassisKeepInquiryActivity yard = Robolectric.buildActivity(ChassisKeepInquiryActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		press(yard.findViewById(entry));
		// Each yard menu entry starts its screen for a result, so the intent is read from the
		// results queue.
		return Robolectric.buildActivity(screen, shadowOf(yard).getNextStartedActivityForResult().intent).setup().get();
	}

	/** Chooses the office's first keep place (K01) in the list and waits for the map drawn from 180/190. */
	private FrameLayout chooseKeepPlace(Activity screen) {
		shadowOf(Looper.getMainLooper()).idle();
		((ListView) screen.findViewById(R.id.btn_eigyo_Name_List_LV)).performItemClick(null, 0, 0);
		// The draw area appears only after the map answers arrive on the loader's thread, so the
		// test waits for it.
		waitUntil(() -> screen.findViewById(R.id.flaySelectDrawArea) != null);
		return screen.findViewById(R.id.flaySelectDrawArea);
	}

	/**
	 * Touches the map where the map code draws (x, y): each lane 50 right and 50 down of its
	 * ZahyoX/Y (lane A's blocks are 80 wide from x 90, y 70-110; lane B's 80 high from y 150, x
	 * 90-170), at zoom 2, so at (2x, 2y) of the frame's parent. The touch goes down through the
	 * scaled frame to every block, and the block under it takes it.
	 */
	private void tap(FrameLayout map, int x, int y) {
		View area = (View) map.getParent();
		// Events go to the map's parent at twice the map point because the map is drawn at zoom 2;
		// (130, 90) becomes (260, 180).
		area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2 * x, 2 * y, 0));
		area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2 * x, 2 * y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Lists the chassis of every child tagged with ChassisStockBlockData, in child order; other
	 * children are skipped.
	 */
	private List<String> chassisOn(FrameLayout map) {
		List<String> chassis = new ArrayList<>();
		for (int i = 0; i < map.getChildCount(); i++) {
			if (map.getChildAt(i).getTag() instanceof ChassisStockBlockData) {
				chassis.add(((ChassisStockBlockData) map.getChildAt(i).getTag()).Chano);
			}
		}
		return chassis;
	}

	/**
	 * Returns the chassis of the first selected map block, or null when none is selected.
	 */
	private String selected(FrameLayout map) {
		for (int i = 0; i < map.getChildCount(); i++) {
			View block = map.getChildAt(i);
			if (block instanceof DrawChassisMapView && ((DrawChassisMapView) block).getSelected()) {
				return ((ChassisStockBlockData) block.getTag()).Chano;
			}
		}
		return null;
	}

	/**
	 * Makes the activity manager report these services as running; no arguments reports none.
	 */
	private void setRunningServices(Class<?>... services) {
		List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
		for (Class<?> service : services) {
			ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
			info.service = new ComponentName(app, service);
			running.add(info);
		}
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
	}

	private HeadStatus headStatus() {
		// The head status of HT No 0001, the one every test signs in with.
		return ModelsUtil.getCurrentHeadStatusMst(app, "0001");
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String field(String body, String name) {
		return JsonParser.parseString(body).getAsJsonObject().get(name).getAsString();
	}
}
