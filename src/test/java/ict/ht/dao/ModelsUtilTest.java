/*
 * Checks that ModelsUtil stores web-service answers in the local tables and finds them again. Each
 * answer is read from a JSON file in AppTestBase's data directory or written inline, then parsed
 * by WebServiceUtil.parseResponse with the numeric id of its request. It is stored through a
 * ModelsUtil update or insert call and read back through the matching getter. The status answer is
 * stored for terminal "0001" after the login answer, so tests that read the head status or the
 * driver code call signIn first. The last test loads the shipped message CSV and drives
 * SetupActivity to see one message shown with its placeholders filled.
 */
package ict.ht.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.gson.JsonParser;

import ict.core.dialog.CustomMessageDialogR2;
import ict.core.dto.csv.MessageCsv;
import ict.ht.AppTestBase;
import ict.ht.activity.SetupActivity;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.ContPrefixMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;
import ict.ht.dto.webservice.response.ReqLoginResponse;
import ict.ht.dto.webservice.response.ReqStatusResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import jp.ne.fentetra.to.ict.client.R;

/** The local data the jobs rest on: the answers stored as the screens store them and found again. */
public class ModelsUtilTest extends AppTestBase {

	/** The stand-in's answer of that name, parsed as the app parses it. */
	private Object answer(int id, String name) throws IOException {
		// Reads the whole of <name>.json from the data directory as one string and parses it as
		// the answer to request id; the id picks the response class, so the caller's cast must
		// match it (10 login, 20 status, 380 container prefixes) or it fails with
		// ClassCastException.
		return WebServiceUtil.parseResponse(id, Files.readString(data.resolve(name + ".json")));
	}

	/**
	 * Login before status: the status answer is stored under terminal "0001", and later lookups
	 * without a terminal argument read that row together with the stored login.
	 */
	private void signIn() throws IOException {
		ModelsUtil.updateCurrentLoginInfo(app, (ReqLoginResponse) answer(10, "Login"));
		ModelsUtil.saveCorrentHeadStatus(app, "0001", (ReqStatusResponse) answer(20, "ReqStatus"));
	}

	@Test
	public void aLaterLoginAnswerReplacesTheStoredOne() throws IOException {
		// Login.json gives truck T101, so the first assertion shows the answer was stored.
		ModelsUtil.updateCurrentLoginInfo(app, (ReqLoginResponse) answer(10, "Login"));
		assertEquals("T101", ModelsUtil.getCurrentLoginInfo(app).getTruckno());

		// A second login answer with truck T102 and driver 5678 replaces the stored one rather
		// than adding a row; because this answer names a driver, getCurrentDriverCd returns 5678
		// instead of a status default.
		ModelsUtil.updateCurrentLoginInfo(app, (ReqLoginResponse) WebServiceUtil.parseResponse(10,
				"{\"Kind\":\"T1\",\"Status\":\"0\",\"Truckno\":\"T102\",\"Drivercd\":\"5678\",\"Htno\":\"0001\"}"));
		assertEquals("T102", ModelsUtil.getCurrentLoginInfo(app).getTruckno());
		assertEquals("5678", ModelsUtil.getCurrentDriverCd(app));
	}

	@Test
	public void statusAnswerIsReadForTheSignedInTerminal() throws IOException {
		signIn();
		// Called without a terminal number, the lookup returns the row signIn stored for "0001",
		// with office name and chassis prefix taken from the status answer.
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app);
		assertEquals("0001", hs.getHtno());
		assertEquals("本社営業所", hs.getSitennm());
		assertEquals("YK", hs.getChassisnoprefix());
		// the login answer names no driver: the status answer's default driver is taken
		assertEquals("1234", ModelsUtil.getCurrentDriverCd(app));
	}

	@Test
	public void keepPlacesAreFoundForAnOfficeByBothItsCodes() {
		// two offices of branch 01 whose own codes differ from the branch code
		ModelsUtil.updateBranchOfficeMst(app, "0001", (ReqBranchOfficeMstResponse) WebServiceUtil.parseResponse(420,
				"{\"Kind\":\"92\",\"Status\":\"0\",\"Mstver\":\"1\",\"Posnum\":\"2\",\"Sitencd\":[\"01\",\"01\"],"
				+ "\"Siteneicd\":[\"11\",\"12\"],\"Sitenid\":[\"1\",\"2\"],\"Daihyositencd\":[\"01\",\"01\"],\"HTUseflg\":[\"1\",\"1\"],"
				+ "\"HTSitenabbr\":[\"本牧\",\"大黒\"],\"HTDisporder\":[\"1\",\"2\"],\"Siteneinm\":[\"本牧営業所\",\"大黒営業所\"]}"));
		// Parallel arrays pair position by position: office 01/11 gets area 001 and office 01/12
		// gets area 002.
		ModelsUtil.updateAreaMst(app, "0001", (ReqAreaMstResponse) WebServiceUtil.parseResponse(360,
				"{\"Kind\":\"71\",\"Status\":\"0\",\"Mstver\":\"1\",\"Chiikinum\":\"2\",\"Sitencd\":[\"01\",\"01\"],"
				+ "\"Siteneicd\":[\"11\",\"12\"],\"Chiikicd\":[\"001\",\"002\"],\"Chiikiryaku\":[\"本牧\",\"大黒\"]}"));
		// Three keep places, all with branch code 01: K01 and K02 under office 11 in area 001, and
		// K03 under office 12 in area 002; a match on the branch code alone would return all
		// three.
		ModelsUtil.updateChassiskeepMst(app, "0001", (ReqChassisKeepMstResponse) WebServiceUtil.parseResponse(370,
				"{\"Kind\":\"R1\",\"Status\":\"0\",\"Mstver\":\"1\",\"Posnum\":\"3\",\"Sitencd\":[\"01\",\"01\",\"01\"],"
				+ "\"Siteneicd\":[\"11\",\"11\",\"12\"],\"Keepposcd\":[\"K01\",\"K02\",\"K03\"],"
				+ "\"Keepposnm\":[\"本牧A\",\"本牧B\",\"大黒A\"],\"Chiikicd\":[\"001\",\"001\",\"002\"]}"));

		// Both offices of branch 01 come back; their order is not asserted, so the office with
		// Siteneicd 11 is picked by value below.
		List<BranchOfficeMst> offices = ModelsUtil.getBussinessOffice(app);
		assertEquals(2, offices.size());
		BranchOfficeMst honmoku = "11".equals(offices.get(0).getSiteneicd()) ? offices.get(0) : offices.get(1);
		List<String> keepPlaces = new ArrayList<String>();
		// Codes are collected in the order the lookup returns them, and the assertion fixes that
		// order as K01 then K02, with K03 excluded.
		for (ChassisKeepMst keep : ModelsUtil.getChassisKeepMst(app, honmoku)) {
			keepPlaces.add(keep.getKeepposcd());
		}
		assertEquals(List.of("K01", "K02"), keepPlaces);
	}

	@Test
	public void receivedWorkIsTheCurrentWorkOfItsDriverOnly() throws IOException {
		signIn();
		// ReqNewJob.json holds an array of work answers; each element is reserialised and parsed
		// on its own as request 100.
		String jobs = Files.readString(data.resolve("ReqNewJob.json"));
		ReqWorkDataResponse mine = (ReqWorkDataResponse) WebServiceUtil.parseResponse(100,
				JsonParser.parseString(jobs).getAsJsonArray().get(0).toString());
		ReqWorkDataResponse other = (ReqWorkDataResponse) WebServiceUtil.parseResponse(100,
				JsonParser.parseString(jobs).getAsJsonArray().get(1).toString());
		// The second work is given driver 5678 so that it belongs to someone other than the
		// signed-in driver's 1234.
		other.setDrivercd("5678");
		ModelsUtil.insertRcvDataWork(app, mine);
		ModelsUtil.insertRcvDataWork(app, other);
		// the other driver's work is under way
		ModelsUtil.updateCurrntPlacestat(app, ModelsUtil.getCurrentHeadStatusMst(app), other.getWorkno(), "1");

		// Looked up for the signed-in driver, only the first work is still open, so the list holds
		// exactly one entry.
		List<RcvDataWork> notDone = ModelsUtil.getFindNotComplete(app, ModelsUtil.getCurrentDriverCd(app));
		assertEquals(1, notDone.size());
		assertEquals(mine.getWorkno(), notDone.get(0).getWorkno());

		// Makes the first work the head status's current work; the next lookups by that work
		// number return the work with its container and one container row and one remark row.
		ModelsUtil.updateCurrentHeadStatusWorkno1(app, mine.getWorkno());
		String current = ModelsUtil.getCurrentHeadStatusMst(app).getWorkno();
		assertEquals("TCLU1234567", ModelsUtil.getCurrentRcvDataWork(app, current).getContno());
		assertEquals(1, ModelsUtil.getCurrentRcvDataWorkCont(app, current).size());
		assertEquals(1, ModelsUtil.getCurrentRcvDataWorkRemark(app, current).size());
	}

	@Test
	public void containerPrefixesAreFoundByWhatWasTyped() throws IOException {
		// The prefix master comes from CntnrPrefixMst.json, parsed as request 380 and stored for
		// terminal "0001".
		ModelsUtil.updateContPrefixMst(app, "0001", (ReqContainerPrefixMstResponse) answer(380, "CntnrPrefixMst"));
		List<String> prefixes = new ArrayList<String>();
		// "T" is a typed beginning: the list holds the prefixes that start with it, in the order
		// TCLU, TGHU.
		for (ContPrefixMst prefix : ModelsUtil.getContPrefixList(app, "T")) {
			prefixes.add(prefix.getPrefix());
		}
		assertEquals(List.of("TCLU", "TGHU"), prefixes);
		// isExistContPrefix tests a whole prefix: MSKU is in the master and XXXU is not.
		assertTrue(ModelsUtil.isExistContPrefix(app, "MSKU"));
		assertFalse(ModelsUtil.isExistContPrefix(app, "XXXU"));
	}

	@Test
	public void shippedMessagesAreReadAndTheirArgumentsFilledIn() throws IOException {
		List<MessageCsv> messages = app.getMessages();
		// The count equals the file's line count, so each line of Message.csv becomes one message
		// and no header line is skipped.
		assertEquals(Files.readAllLines(Paths.get("src/main/assets/Message.csv")).size(), messages.size());
		// get() throws NoSuchElementException if N996 is absent, which fails the test before the
		// field checks.
		MessageCsv n996 = messages.stream().filter(m -> "N996".equals(m.getId())).findFirst().get();
		assertEquals("N", n996.getKind());
		assertTrue(n996.getAutoCloseFlg());

		// the Setup screen asks Q035 with the entered values as {0}..{5}
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		// Clicking the server address field opens text entry; returnText from AppTestBase hands
		// back the typed value with RESULT_OK, and the screen then asks Q035.
		setup.findViewById(R.id.server_ip_address).performClick();
		returnText(setup, Activity.RESULT_OK, "192.0.2.10");
		assertEquals("Q035", shownMessage(setup));
		// The dialog is found by CustomMessageDialogR2's tag; its message view must show the
		// entered value after its label and no "{" left, so every placeholder was replaced.
		DialogFragment dialog = (DialogFragment) setup.getFragmentManager().findFragmentByTag(CustomMessageDialogR2.DIALOG_TAG);
		String text = ((TextView) dialog.getDialog().findViewById(R.id.txtvMessage)).getText().toString();
		assertTrue(text, text.contains("サーバー:192.0.2.10"));
		assertFalse(text, text.contains("{"));
	}
}
