/*
 * Covers the first launch. With no saved settings the menu opens setup and sends nothing; once
 * settings are saved and the menu resumes, it signs in, requests status and masters, stores them
 * and starts the background services. A second test stops the stub server and expects E016 with no
 * login stored.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ict.ht.AppTestBase;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.service.BgProcessService;
import ict.ht.service.SendHTLocationService;
import jp.ne.fentetra.to.ict.client.BuildConfig;
import jp.ne.fentetra.to.ict.client.R;

/** J1: the first start from the launcher. */
public class MenuStartTest extends AppTestBase {

	@Test
	public void firstStartOpensSetupThenSignsInAndStoresStatusAndMasters() {
		// The menu is built before saveSettings, so it finds no settings.
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		// Setup is started through the application, so its intent is read from the application's
		// shadow.
		Intent setup = shadowOf(app).getNextStartedActivity();
		assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
		assertTrue(stub.requests().isEmpty());

		saveSettings("0001");
		// Pausing and resuming makes the menu check the now saved settings and begin sign-in.
		menu.pause().resume();

		waitForRequest("Login");
		// the status request says the app's version; the masters at sign-in echo no send time
		assertTrue(waitForRequest("ReqStatus").get(0).contains("\"Softver\":\"" + BuildConfig.VERSION_NAME + "\""));
		assertTrue(waitForRequest("ReqSitenInfo").get(0).contains("\"senddatetime\":\"\""));
		waitUntil(() -> !ModelsUtil.getBussinessOffice(app).isEmpty());

		assertNotNull(ModelsUtil.getCurrentLoginInfo(app));
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(app, "0001");
		assertNotNull(hs);
		BranchOfficeMst office = ModelsUtil.getBussinessOffice(app).get(0);
		assertFalse(ModelsUtil.getChassisKeepMst(app, office).isEmpty());

		Intent service;
		boolean polling = false, position = false;
		// Drains every started service and records whether the polling service and the location
		// service were among them.
		while ((service = shadowOf(app).getNextStartedService()) != null) {
			polling |= service.getComponent().getClassName().equals(BgProcessService.class.getName());
			position |= service.getComponent().getClassName().equals(SendHTLocationService.class.getName());
		}
		assertTrue(polling);
		assertTrue(position);
		// The Login answer is unmodified here, so the start button stays disabled.
		assertFalse(((Button) menu.get().findViewById(R.id.btnStartWork)).isEnabled());
	}

	@Test
	public void signInWithoutAnAnsweringServerShowsE016() {
		saveSettings("0001");
		// With the stub stopped, no request is answered.
		stub.stop();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		waitUntil(() -> "E016".equals(shownMessage(menu)));
		assertNull(ModelsUtil.getCurrentLoginInfo(app));
	}
}
