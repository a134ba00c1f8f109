package ict.ht.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ict.core.activity.BaseActivityR2;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

/** J9's print: the cancel slip printed when the office cancels the work held here. */
public class WorkCancelSlipTest extends PrintTestBase {

	@Test
	public void cancelOfTheHeldWorkPrintsTheCancelSlip() throws Exception {
		signIn(PRINTER_ADDRESS);
		ReqWorkDataResponse work = storeWork(0);

		// what the polling service broadcasts when the office cancels that work
		PollingResponse cancel = new PollingResponse();
		cancel.setDatakind("2");
		cancel.setWorkno(work.getWorkno());
		app.sendBroadcast(new Intent("POLLING_RESPONSE").setPackage(app.getPackageName())
				.putExtra(BaseActivityR2.RECEIVE_REQUEST_ID, "2").putExtra(BaseActivityR2.RECEIVE_REQUEST, cancel));

		List<String> lines = waitForPrint();
		assertTrue(lines.toString(), lines.containsAll(Arrays.asList("<本社営業所>", "作業取消を受信しました。:", "依頼No.:A000000001-01")));
	}
}
