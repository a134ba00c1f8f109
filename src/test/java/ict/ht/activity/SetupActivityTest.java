/*
 * Drives the terminal settings screen. enterAll builds SetupActivity, ticks HTTPS and strong
 * polling, picks the first HT mode, and feeds five palette results in turn until the confirmation
 * Q035 shows. The tests then answer that question yes or no, or read the dialog's text, and check
 * what the app holds afterwards.
 */
package ict.ht.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ict.core.dialog.CustomMessageDialogR2;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.util.ClickEventChecker;
import ict.ht.AppTestBase;
import jp.ne.fentetra.to.ict.client.R;

/** J2: terminal settings. */
public class SetupActivityTest extends AppTestBase {

	private SetupActivity enterAll() {
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		waitUntil(ClickEventChecker::isEnableClickAfterCloseDialog); // a dialog closed by the test before
		((CheckBox) setup.findViewById(R.id.https_check)).performClick();
		((CheckBox) setup.findViewById(R.id.strong_polling_check)).performClick();
		((Spinner) setup.findViewById(R.id.spHTMode)).setSelection(0);
		// Clicking the server field opens the first palette; each returnText below answers the
		// palette that is open at that moment.
		setup.findViewById(R.id.server_ip_address).performClick();
		// each palette moves on to the next field (result 2): server, port, timeout, HT No, meter
		returnText(setup, 2, "192.0.2.10");
		returnText(setup, 2, "8443");
		returnText(setup, 2, "30");
		returnText(setup, 2, "0007");
		// RESULT_OK on the meter palette ends the chain, and only then does the confirmation
		// appear.
		returnText(setup, Activity.RESULT_OK, "12345");
		assertEquals("Q035", shownMessage(setup));
		return setup;
	}

	@Test
	public void confirmedSettingsAreSaved() {
		SetupActivity setup = enterAll();
		answer(setup, true);

		WebServiceConnectionData conn = app.getWebServiceConnectionData();
		assertEquals("192.0.2.10", conn.host);
		assertEquals("8443", conn.port);
		assertTrue(conn.https);
		// The "30" typed as the timeout is kept in milliseconds: 30 becomes 30000.
		assertEquals(30000, conn.connectionTimeout);
		assertEquals("0007", app.getHtNo());
		// Spinner position 0 is saved as "ICT".
		assertEquals("ICT", app.getHtmode());
		assertTrue(app.getStrongPolling());
		assertTrue(setup.isFinishing());
	}

	@Test
	public void declinedSettingsLeaveTheSavedOnes() {
		SetupActivity setup = enterAll();
		answer(setup, false);

		// After a no, the host and HT No stay empty and the screen stays open, so none of the
		// entered values was written.
		assertEquals("", app.getWebServiceConnectionData().host);
		assertEquals("", app.getHtNo());
		assertFalse(app.getStrongPolling());
		assertFalse(setup.isFinishing());
	}

	@Test
	public void theConfirmationShowsTheEnteredValues() {
		SetupActivity setup = enterAll();

		// The confirmation is found by the dialog's tag; its message text is the one compared
		// below.
		DialogFragment dialog = (DialogFragment) setup.getFragmentManager().findFragmentByTag(CustomMessageDialogR2.DIALOG_TAG);
		String text = ((TextView) dialog.getDialog().findViewById(R.id.txtvMessage)).getText().toString();
		// The full text is passed as the assertion message, so a failure shows everything the
		// dialog said.
		assertTrue(text, text.contains("HT No.:0007"));
		assertTrue(text, text.contains("サーバー:192.0.2.10"));
	}
}
