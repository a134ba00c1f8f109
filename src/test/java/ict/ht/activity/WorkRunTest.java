/*
 * Runs held works through the job screens against the stub server's answers. signInHolding stores
 * items of ReqNewJob.json as held works, the first in the Workno slot and the second in Workno2.
 * startWork taps 作業開始 and the confirmation, checks which screen the menu started with
 * REQUEST_CODE_WORK, and returns its intent; the test builds that screen, drives it with tap and
 * press, and back hands its result to the menu. assertProgress reads the n-th RepProg body the
 * stub received, and assertPlace waits for a work's status in the database and checks the matching
 * HeadStatus slot. changeData and startAt edit the data files to vary the answers.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.DrawChassisMapView;
import jp.ne.fentetra.to.ict.client.R;

/** J14-J18: works run from the menu's 作業開始 through pick-up, delivery, return or abort, against the stand-in. */
public class WorkRunTest extends AppTestBase {

	/**
	 * Work numbers of items 0, 1 and 2 of ReqNewJob.json, held through signInHolding(0) or
	 * signInHolding(1, 2).
	 */
	private static final String W1 = "A000000001-01";
	private static final String W2 = "A000000002-01";
	private static final String W3 = "A000000003-01";

	@Test
	public void singleWorkRunsFromPickupThroughDeliveryToReturn() throws Exception {
		MenuActivity menu = signInHolding(0);

		// J14: the work asks for a chassis (Chachange 2) and none is held, so the connection screen
		// comes first; its result (the chassis held, RESULT_OK) brings the menu on to the pick-up
		tap(menu, R.id.btnWorkCommencement);
		tap(menu, R.id.btnConfirm);
		ShadowActivity.IntentForResult connect = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(ChassisConnectionActivity.class.getName(), connect.intent.getComponent().getClassName());
		assertEquals(MenuActivity.REQUEST_CODE_CHASSIS_CONNECT, connect.requestCode);
		// The test stores the chassis itself, because the connection screen is answered without
		// being run.
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ"); // as the connection stores it
		shadowOf(menu).receiveResult(connect.intent, Activity.RESULT_OK, new Intent());
		// With the chassis now held, the RESULT_OK from the connection screen leads the menu on to
		// the pick-up screen.
		Intent pickupIntent = nextWorkScreen(menu, PickupActivity.class);

		// J15 pick-up
		PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, pickupIntent).setup().get();
		// Before any report, the work is at place 10 with status 0.
		assertPlace(W1, "10", "0");
		press(pickup, R.id.btnPickupLine, "Q011");
		assertProgress(1, "10", "1");
		assertPlace(W1, "10", "1");
		press(pickup, R.id.btnPickupIngate, "Q012");
		// Each confirmed step sends one RepProg; the count goes 1, 2, 3 through pick-up and
		// continues on later screens.
		assertProgress(2, "10", "8");
		tap(pickup, R.id.cboxPickTwistLock);
		press(pickup, R.id.btnPickupDeparture, "Q013");
		assertProgress(3, "10", "3");
		// Right after the departure the status reads "10"; it changes to "3" only after the EIR
		// entry is sent.
		assertPlace(W1, "10", "10");
		ListView eir = (ListView) pickup.findViewById(R.id.lsSelectList);
		// getView builds the first row, which performItemClick needs as the clicked view.
		eir.performItemClick(eir.getAdapter().getView(0, null, eir), 0, 0);
		answer(pickup, true);
		waitForRequest("EIR");
		waitUntil(pickup::isFinishing);
		assertPlace(W1, "10", "3");
		back(menu, pickupIntent, pickup);

		// J16 delivery
		Intent deliveryIntent = startWork(menu, HaitatsuchiActivity.class);
		HaitatsuchiActivity delivery = Robolectric.buildActivity(HaitatsuchiActivity.class, deliveryIntent).setup().get();
		assertPlace(W1, "30", "0");
		press(delivery, R.id.btnDeliveryDestinationArrival, "Q016");
		assertProgress(4, "30", "2");
		tap(delivery, R.id.btnBeginWork);
		// Starting work at the delivery place reports status 0 again, as the 5th report.
		assertProgress(5, "30", "0");
		tap(delivery, R.id.cboxTwistLock);
		press(delivery, R.id.btnDeliveryDestinationDeparture, "Q042");
		assertProgress(6, "30", "3");
		waitUntil(delivery::isFinishing);
		assertPlace(W1, "30", "3");
		back(menu, deliveryIntent, delivery);

		// J17 return
		Intent returnIntent = startWork(menu, BroughtInRetrunAreaWholesaleActivity.class);
		BroughtInRetrunAreaWholesaleActivity ret = Robolectric.buildActivity(BroughtInRetrunAreaWholesaleActivity.class, returnIntent).setup().get();
		assertPlace(W1, "50", "0");
		press(ret, R.id.btnWholesaleLine, "Q017");
		assertProgress(7, "50", "1");
		press(ret, R.id.btnWholesaleIngate, "Q018");
		assertProgress(8, "50", "8");
		// Completion, then the distance meter through its palette, then the send button that
		// issues CompJob.
		tap(ret, R.id.btnWholesaleComplete);
		tap(ret, R.id.txtvDistanceDes);
		returnText(ret, Activity.RESULT_OK, "12345");
		tap(ret, R.id.btnCompleteSend);
		String done = waitForRequest("CompJob").get(0);
		assertTrue(done, done.contains("\"Placeflg\":\"50\"") && done.contains("\"Placestat\":\"4\""));
		waitUntil(() -> "4".equals(ModelsUtil.getCurrentRcvDataWork(app, W1).getPlacestat()));
		// The completed work leaves the first slot empty, and the single return screen starts the
		// menu itself rather than finishing with a result.
		assertEquals("", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
		assertEquals(MenuActivity.class.getName(), shadowOf(ret).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void twoWorksRunOnTheDoubleScreens() throws Exception {
		MenuActivity menu = signInHolding(1, 2);

		// J15 double: the two pick-up places differ (U02, U03), so each work is picked up in turn
		Intent first = startWork(menu, PickupDoubleActivity.class);
		PickupDoubleActivity pickup = Robolectric.buildActivity(PickupDoubleActivity.class, first).setup().get();
		// Reports 1 to 3 move W2 to status 3; W3 is not touched yet.
		pickUp(pickup, 1);
		assertPlace(W2, "10", "3");
		assertPlace(W3, "10", "0");
		back(menu, first, pickup);
		Intent second = startWork(menu, PickupDoubleActivity.class);
		pickup = Robolectric.buildActivity(PickupDoubleActivity.class, second).setup().get();
		// The second pick-up continues the count at 4, and its first report names W3.
		pickUp(pickup, 4);
		assertTrue(stub.bodies("RepProg").get(3).contains(W3));
		assertPlace(W3, "10", "3");
		back(menu, second, pickup);

		// J16 double: one arrival report carries both works; put on the ground completes the first
		Intent deliveryIntent = startWork(menu, HaitatsuchiDoubleActivity.class);
		HaitatsuchiDoubleActivity delivery = Robolectric.buildActivity(HaitatsuchiDoubleActivity.class, deliveryIntent).setup().get();
		assertPlace(W2, "30", "0");
		press(delivery, R.id.btnDeliveryDestinationArrival, "Q016");
		// A single arrival report, the 7th, carries W3 as Workno2, and both works move to status
		// 2.
		assertProgress(7, "30", "2");
		assertTrue(stub.bodies("RepProg").get(6).contains("\"Workno2\":\"" + W3 + "\""));
		assertPlace(W2, "30", "2");
		assertPlace(W3, "30", "2");
		tap(delivery, R.id.btnPutOnTheGround);
		// Putting the container on the ground starts the completion screen directly, with no
		// question.
		Intent abortIntent = shadowOf(delivery).getNextStartedActivity();
		AbortComplete complete = Robolectric.buildActivity(AbortComplete.class, abortIntent).setup().get();
		tap(complete, R.id.txtvDistanceMeterDes);
		returnText(complete, Activity.RESULT_OK, "12345");
		tap(complete, R.id.btnSend);
		String done = waitForRequest("CompJob").get(0);
		assertTrue(done, done.contains(W2) && done.contains("\"Placeflg\":\"30\"") && done.contains("\"Placestat\":\"5\""));
		waitUntil(() -> "5".equals(ModelsUtil.getCurrentRcvDataWork(app, W2).getPlacestat()));
		assertEquals(MenuActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
		// With W2 completed, W3 moves up into the first slot and the second slot is emptied.
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app, "0001");
		assertEquals(W3, hs.getWorkno());
		assertEquals("", hs.getWorkno2());
	}

	@Test
	public void twoWorksLeaveTheirStartPlaceAndReturnOnTheDoubleScreens() throws Exception {
		// Changed before signing in, so that both stored works start at place 30.
		startAt("30");
		MenuActivity menu = signInHolding(1, 2);

		// J16 double at the start place: both twist locks, one departure for both works
		Intent deliveryIntent = startWork(menu, HaitatsuchiDoubleActivity.class);
		HaitatsuchiDoubleActivity delivery = Robolectric.buildActivity(HaitatsuchiDoubleActivity.class, deliveryIntent).setup().get();
		// The twist lock is ticked for the first work, the second work's button switches the
		// screen to W3, and the lock is ticked for W3 as well.
		tap(delivery, R.id.cboxTwistLock);
		tap(delivery, R.id.btnWorkNo2);
		tap(delivery, R.id.cboxTwistLock);
		press(delivery, R.id.btnDeliveryDestinationDeparture, "Q042");
		// A single departure report covers both works.
		assertProgress(1, "30", "3");
		waitUntil(delivery::isFinishing);
		assertPlace(W2, "30", "3");
		assertPlace(W3, "30", "3");
		back(menu, deliveryIntent, delivery);

		// J17 double: line-up and gate-in for both works, then the first work's completion
		Intent returnIntent = startWork(menu, BroughtInRetrunAreaWholesaleDoubleActivity.class);
		BroughtInRetrunAreaWholesaleDoubleActivity ret = Robolectric.buildActivity(BroughtInRetrunAreaWholesaleDoubleActivity.class, returnIntent).setup().get();
		press(ret, R.id.btnWholesaleLine, "Q017");
		assertProgress(2, "50", "1");
		assertPlace(W3, "50", "1");
		press(ret, R.id.btnWholesaleIngate, "Q018");
		assertProgress(3, "50", "8");
		assertPlace(W3, "50", "8");
		tap(ret, R.id.btnWholesaleComplete);
		tap(ret, R.id.txtvDistanceDes);
		returnText(ret, Activity.RESULT_OK, "12345");
		tap(ret, R.id.btnCompleteSend);
		String done = waitForRequest("CompJob").get(0);
		assertTrue(done, done.contains(W2) && done.contains("\"Placeflg\":\"50\"") && done.contains("\"Placestat\":\"4\""));
		// Unlike the single return screen, the double one finishes with RESULT_OK while W3 is
		// still held; W3 then holds the first slot.
		waitUntil(ret::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(ret).getResultCode());
		assertEquals("4", ModelsUtil.getCurrentRcvDataWork(app, W2).getPlacestat());
		assertEquals(W3, ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
	}

	@Test
	public void abortAtTheDeliveryPlaceLeavesTheChassisInALaneAndEndsTheWork() throws Exception {
		startAt("30");
		MenuActivity menu = signInHolding(0);
		// A chassis is already held, so starting work goes straight to the delivery screen.
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		Intent deliveryIntent = startWork(menu, HaitatsuchiActivity.class);
		HaitatsuchiActivity delivery = Robolectric.buildActivity(HaitatsuchiActivity.class, deliveryIntent).setup().get();

		// J18: 中止 -> the keep place and a lane on the map, on the ground -> the completion sent with status 5
		tap(delivery, R.id.btnAbort);
		AbortChassisDetachActivity detach = Robolectric.buildActivity(AbortChassisDetachActivity.class, shadowOf(delivery).getNextStartedActivity()).setup().get();
		ListView keepPlaces = (ListView) detach.findViewById(R.id.btn_eigyo_Name_List_LV);
		// The first keep place in the list; choosing it sends ReqStackInfo and then draws the map.
		keepPlaces.performItemClick(keepPlaces.getAdapter().getView(0, null, keepPlaces), 0, 0);
		waitForRequest("ReqStackInfo");
		waitUntil(() -> detach.findViewById(R.id.flaySelectDrawArea) != null);
		ViewGroup map = (ViewGroup) detach.findViewById(R.id.flaySelectDrawArea);
		// Only the first child tagged with ChassisStockBlockData is touched; the other map
		// children are skipped.
		for (int i = 0; i < map.getChildCount(); i++) {
			if (map.getChildAt(i).getTag() instanceof ChassisStockBlockData) {
				touch(map.getChildAt(i));
				break;
			}
		}
		tap(detach, R.id.cbxPutonTheGround);
		tap(detach, R.id.btnCaptionInputComplete);
		AbortComplete complete = Robolectric.buildActivity(AbortComplete.class, shadowOf(detach).getNextStartedActivity()).setup().get();
		tap(complete, R.id.txtvDistanceMeterDes);
		returnText(complete, Activity.RESULT_OK, "12345");
		tap(complete, R.id.btnSend);
		String done = waitForRequest("CompJob").get(0);
		// The completion carries Contsep 1, the held chassis's K01 and lane A, the lane of the
		// block that was touched.
		assertTrue(done, done.contains("\"Placestat\":\"5\"") && done.contains("\"Contsep\":\"1\"")
				&& done.contains("\"Chasep\":\"K01\"") && done.contains("\"Laneno\":\"A\""));
		waitUntil(() -> "5".equals(ModelsUtil.getCurrentRcvDataWork(app, W1).getPlacestat()));
		assertEquals("", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
		assertEquals(MenuActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void selfCancelAfterLineUpCancelsAndClearsTheWork() throws Exception {
		MenuActivity menu = signInHolding(0);
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, startWork(menu, PickupActivity.class)).setup().get();
		press(pickup, R.id.btnPickupLine, "Q011");
		assertPlace(W1, "10", "1");

		// J15 self-cancel (Q996): the cancel and its acknowledgement, the work closed with status 5
		press(pickup, R.id.btnCancel, "Q996");
		// A yes to Q996 sends ReqDelJob and then its acknowledgement, both for W1.
		assertTrue(waitForRequest("ReqDelJob").get(0).contains(W1));
		assertTrue(waitForRequest("ResReqDelJob").get(0).contains(W1));
		waitUntil(() -> "5".equals(ModelsUtil.getCurrentRcvDataWork(app, W1).getPlacestat()));
		assertEquals("", ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
		assertEquals(MenuActivity.class.getName(), shadowOf(pickup).getNextStartedActivity().getComponent().getClassName());
	}

	// ---- branches: a report refused by the server, a wrong container check digit ----

	@Test
	public void refusedProgressReportsShowE030AndLeaveThePlaceStatus() throws Exception {
		startAt("30");
		MenuActivity menu = signInHolding(0);
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		HaitatsuchiActivity delivery = Robolectric.buildActivity(HaitatsuchiActivity.class, startWork(menu, HaitatsuchiActivity.class)).setup().get();
		// Status "1" in the RepProg answer makes the app refuse the report.
		changeData("RepProg", "\"Status\": \"0\"", "\"Status\": \"1\"");
		press(delivery, R.id.btnDeliveryDestinationArrival, "Q016");
		waitForRequest("RepProg");
		waitUntil(() -> "E030".equals(shownMessage(delivery)));
		answer(delivery, true);
		// After the refusal, the work stays at place 30 with status 0.
		assertPlace(W1, "30", "0");

		changeData("RepProg", "\"Status\": \"1\"", "\"Status\": \"0\"");
		press(delivery, R.id.btnDeliveryDestinationArrival, "Q016");
		// The refused report was still sent, so the accepted arrival is the 2nd report.
		assertProgress(2, "30", "2");
		assertPlace(W1, "30", "2");
		// the work start refused, then the departure accepted: the departure moves the work on
		changeData("RepProg", "\"Status\": \"0\"", "\"Status\": \"1\"");
		// The start of work is reported as the 3rd report and refused; the accepted departure that
		// follows still moves the work to status 3.
		tap(delivery, R.id.btnBeginWork);
		assertProgress(3, "30", "0");
		waitUntil(() -> "E030".equals(shownMessage(delivery)));
		answer(delivery, true);
		changeData("RepProg", "\"Status\": \"1\"", "\"Status\": \"0\"");
		tap(delivery, R.id.cboxTwistLock);
		press(delivery, R.id.btnDeliveryDestinationDeparture, "Q042");
		assertProgress(4, "30", "3");
		assertPlace(W1, "30", "3");
		assertTrue(delivery.isFinishing());
	}

	@Test
	public void refusedCompletionOnTheDoubleReturnScreenKeepsTheScreenAndTheWork() throws Exception {
		startAt("50");
		MenuActivity menu = signInHolding(1, 2);
		BroughtInRetrunAreaWholesaleDoubleActivity ret = Robolectric.buildActivity(BroughtInRetrunAreaWholesaleDoubleActivity.class,
				startWork(menu, BroughtInRetrunAreaWholesaleDoubleActivity.class)).setup().get();
		press(ret, R.id.btnWholesaleLine, "Q017");
		assertPlace(W2, "50", "1");
		press(ret, R.id.btnWholesaleIngate, "Q018");
		assertPlace(W2, "50", "8");
		tap(ret, R.id.btnWholesaleComplete);
		tap(ret, R.id.txtvDistanceDes);
		returnText(ret, Activity.RESULT_OK, "12345");
		// Status "1" in the CompJob answer gives E1004; the screen stays open and W2 keeps status
		// 8 and the first slot.
		changeData("CompJob", "\"Status\": \"0\"", "\"Status\": \"1\"");
		tap(ret, R.id.btnCompleteSend);
		waitForRequest("CompJob");
		waitUntil(() -> "E1004".equals(shownMessage(ret)));
		assertFalse(ret.isFinishing());
		assertEquals("8", ModelsUtil.getCurrentRcvDataWork(app, W2).getPlacestat());
		assertEquals(W2, ModelsUtil.getCurrentHeadStatusMst(app, "0001").getWorkno());
	}

	@Test
	public void theReturnCompletionSendsTheWorksChassisWhenNoneIsHeld() throws Exception {
		startAt("50");
		// The works now carry chassis YK0002, and the test does not store a chassis on the head
		// status.
		changeData("ReqNewJob", "\"Chano\": \"\"", "\"Chano\": \"YK0002\"");
		MenuActivity menu = signInHolding(1);
		BroughtInRetrunAreaWholesaleActivity ret = Robolectric.buildActivity(BroughtInRetrunAreaWholesaleActivity.class,
				startWork(menu, BroughtInRetrunAreaWholesaleActivity.class)).setup().get();
		press(ret, R.id.btnWholesaleLine, "Q017");
		press(ret, R.id.btnWholesaleIngate, "Q018");
		assertPlace(W2, "50", "8");
		tap(ret, R.id.btnWholesaleComplete);
		tap(ret, R.id.txtvDistanceDes);
		returnText(ret, Activity.RESULT_OK, "12345");
		tap(ret, R.id.btnCompleteSend);
		String done = waitForRequest("CompJob").get(0);
		// With no chassis held, the completion sends the work's own chassis number.
		assertTrue(done, done.contains("\"Chano\":\"YK0002\""));
	}

	@Test
	public void aContainerNumberWithAWrongCheckDigitAsksQ059() throws Exception {
		changeData("ReqNewJob", "\"Contno\": \"TCLU1234567\"", "\"Contno\": \"\""); // no number yet: typed at the gate
		MenuActivity menu = signInHolding(0);
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, startWork(menu, PickupActivity.class)).setup().get();
		press(pickup, R.id.btnPickupLine, "Q011");
		assertPlace(W1, "10", "1");
		press(pickup, R.id.btnPickupIngate, "Q012");
		assertPlace(W1, "10", "8");
		tap(pickup, R.id.txtvPickContainerNo);
		// The number given in the stub's data fails the check digit, so Q059 is asked.
		returnText(pickup, Activity.RESULT_OK, "TCLU1234567");
		assertEquals("Q059", shownMessage(pickup));
		answer(pickup, false);
		// After a no, the container number palette is started again; its new number passes without
		// any question.
		Intent again = returnText(pickup, Activity.RESULT_OK, "TCLU1234568");
		assertEquals(KeyPaletteReqWorkDataContainerNoActivity.class.getName(), again.getComponent().getClassName());
		assertNull(shownMessage(pickup));
		tap(pickup, R.id.cboxPickTwistLock);
		press(pickup, R.id.btnPickupDeparture, "Q013");
		assertProgress(3, "10", "3");
		// The departure report, the 3rd, carries the corrected number.
		assertTrue(stub.bodies("RepProg").get(2).contains("\"Contno\":\"TCLU1234568\""));
	}

	@Test
	public void aThreePointInputWorkOpensItsPickupWhichAsksForTheSealNo() throws Exception {
		// Input3point "1" makes the pick-up show the seal number row once the work reaches status
		// 8.
		changeData("ReqNewJob", "\"Input3point\": \"0\"", "\"Input3point\": \"1\"");
		MenuActivity menu = signInHolding(0);
		ModelsUtil.updateHeadStatusChassisno(app, "0001", "YK0001", "01", "K01", "本社キープ");
		PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, startWork(menu, PickupActivity.class)).setup().get();
		press(pickup, R.id.btnPickupLine, "Q011");
		press(pickup, R.id.btnPickupIngate, "Q012");
		assertPlace(W1, "10", "8");
		assertEquals(View.VISIBLE, pickup.findViewById(R.id.llayPickSealno).getVisibility());
	}

	/** Changes the text of the test's copy of a stand-in data file (read again at each request). */
	private void changeData(String name, String from, String to) throws IOException {
		// A plain text replace of every occurrence; when the text is absent, the file is written
		// back unchanged and no error is raised.
		Path file = data.resolve(name + ".json");
		Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	/** Touches a block of the chassis map in the middle of the area it draws (the map views take touches, not clicks). */
	private void touch(View block) throws ReflectiveOperationException {
		// Reads the private m_rect of DrawChassisMapView; a view of another type makes get throw.
		Field area = DrawChassisMapView.class.getDeclaredField("m_rect");
		area.setAccessible(true);
		Rect rect = (Rect) area.get(block);
		// A single ACTION_UP at the rectangle's center; idling the main looper runs whatever the
		// touch posted.
		block.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Makes the works of the test's ReqNewJob.json start at that place. */
	private void startAt(String place) throws IOException {
		// Replaces only the exact text with place "10"; it must run before signInHolding reads the
		// file.
		changeData("ReqNewJob", "\"Wkstplaceflg\": \"10\"", "\"Wkstplaceflg\": \"" + place + "\"");
	}

	/** Line-up, in-gate and departure on the double pick-up screen for the work it shows; the first report is the count-th. */
	private void pickUp(PickupDoubleActivity pickup, int count) {
		// Three reports numbered count, count+1 and count+2: for count 4, those are reports 4, 5
		// and 6.
		press(pickup, R.id.btnPickupLine, "Q011");
		assertProgress(count, "10", "1");
		press(pickup, R.id.btnPickupIngate, "Q012");
		assertProgress(count + 1, "10", "8");
		tap(pickup, R.id.cboxPickTwistLock);
		press(pickup, R.id.btnPickupDeparture, "Q013");
		assertProgress(count + 2, "10", "3");
		waitUntil(pickup::isFinishing);
	}

	/** Signs in against the stand-in and holds the works of ReqNewJob.json's items, stored as a work request stores them. */
	private MenuActivity signInHolding(int... items) throws IOException {
		saveSettings("0001");
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		// Waits until the office master has been fetched and stored, so the screens can find
		// offices.
		waitForRequest("ReqSitenInfo");
		waitUntil(() -> !ModelsUtil.getBussinessOffice(app).isEmpty());
		String json = new String(Files.readAllBytes(data.resolve("ReqNewJob.json")), StandardCharsets.UTF_8);
		ReqWorkDataResponse[] works = new Gson().fromJson(json, ReqWorkDataResponse[].class);
		// Item 0 of the given items goes to Workno and every later one to Workno2, so a third item
		// would overwrite the second; an index past the array's end throws.
		for (int i = 0; i < items.length; i++) {
			ModelsUtil.insertRcvDataWork(app, works[items[i]]);
			if (i == 0) {
				ModelsUtil.updateCurrentHeadStatusWorkno1(app, works[items[i]].getWorkno());
			} else {
				ModelsUtil.updateCurrentHeadStatusWorkno2(app, works[items[i]].getWorkno());
			}
		}
		return controller.get();
	}

	/** 作業開始, the instruction confirmed: the job screen the menu starts for its result. */
	private Intent startWork(MenuActivity menu, Class<? extends Activity> expected) {
		tap(menu, R.id.btnWorkCommencement);
		tap(menu, R.id.btnConfirm);
		return nextWorkScreen(menu, expected);
	}

	/** The job screen the menu started for its result. */
	private Intent nextWorkScreen(MenuActivity menu, Class<? extends Activity> expected) {
		// Consumes the start, so each started job screen is taken exactly once; when nothing was
		// started, this is null and the next line throws.
		ShadowActivity.IntentForResult next = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(expected.getName(), next.intent.getComponent().getClassName());
		assertEquals(MenuActivity.REQUEST_CODE_WORK, next.requestCode);
		return next.intent;
	}

	/** Taps a view once a click is taken again (the app refuses clicks for 500 ms after a dialog or a request closes). */
	private void tap(Activity screen, int id) {
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog);
		screen.findViewById(id).performClick();
		// Idling the main looper runs work posted by the click before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The job screen's result handed back to the menu. */
	private void back(MenuActivity menu, Intent started, Activity screen) {
		shadowOf(menu).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** Taps a button and answers its question yes. */
	private void press(Activity screen, int button, String question) {
		tap(screen, button);
		assertEquals(question, shownMessage(screen));
		answer(screen, true);
	}

	/** The count-th progress report (RepProg) that reached the stand-in carries that place and status. */
	private void assertProgress(int count, String placeflg, String placestat) {
		// count is 1-based; the wait ends once at least that many RepProg bodies have arrived.
		waitUntil(() -> stub.bodies("RepProg").size() >= count);
		String body = stub.bodies("RepProg").get(count - 1);
		assertTrue(body, body.contains("\"Placeflg\":\"" + placeflg + "\"") && body.contains("\"Placestat\":\"" + placestat + "\""));
	}

	/** The place and status of the work, in the work and in its HeadStatus slot (waits for the status). */
	private void assertPlace(String workno, String placeflg, String placestat) {
		// Waits only for the status; the slot is then chosen by work number: a work that is not
		// the current Workno is checked against placeflg2 and placestat2.
		waitUntil(() -> placestat.equals(ModelsUtil.getCurrentRcvDataWork(app, workno).getPlacestat()));
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app, "0001");
		RcvDataWork work = ModelsUtil.getCurrentRcvDataWork(app, workno);
		boolean first = workno.equals(hs.getWorkno());
		assertEquals(placeflg, first ? hs.getPlaceflg() : hs.getPlaceflg2());
		assertEquals(placestat, first ? hs.getPlacestat() : hs.getPlacestat2());
		assertEquals(placeflg, work.getPlaceflg());
		assertEquals(placestat, work.getPlacestat());
	}
}
