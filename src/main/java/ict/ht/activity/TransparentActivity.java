/*
 * Runs a windowless activity (setLayout does nothing) that shows a single message chosen by
 * EXTRA_KEY_MODE. In mode "0" it shows N007, and confirming it clears the work status, returns to
 * the menu and finishes. Any dialog answer finishes it, with no transition animation. A static
 * flag is set in onCreate and cleared in onDestroy, so other code can ask through getDispInstance
 * whether one is showing. getDBData copies the current head status into the base-class fields.
 */
package ict.ht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.ht.activity.common.HTActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;

public class TransparentActivity extends HTActivity {

	/**
	 * 処理種別
	 */
	public static final String EXTRA_KEY_MODE = "EXTRA_KEY_MODE";

	/**
	 * 処理種別：画面展開無し
	 */
	public static final String EXTRA_KEY_MODE_INVALID_WORK = "0";

    @InstanceStateField
    protected String mMode;

    /** 表示中フラグ（全インスタンス共通） */
    protected static boolean mDispInstance = false;

	/**
	 * Tells whether a TransparentActivity is currently open.
	 */
	public static boolean getDispInstance() {
		return mDispInstance;
	}

	@Override
	protected void getViews() {
	}

	@Override
	protected void setListeners() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Set after super.onCreate, so the flag is raised only once base creation has returned.
        mDispInstance = true;
	}

	@Override
	protected void setLayout() {
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		mMode = getIntent().getStringExtra(EXTRA_KEY_MODE);
	}

	@Override
	protected void initializeViews() {
		switch (mMode) {
		case EXTRA_KEY_MODE_INVALID_WORK:
			displayMessage("N007");
			break;
		// Any other mode shows nothing, and the activity stays open until something else finishes
		// it.
		default:
			break;
		}
	}

	@Override
	protected void getCommonData() {
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void getDBData() {
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this);
		// With no current head status, the base fields keep their previous values.
		if (headStatus != null) {
			mHtno = headStatus.getHtno();
			mTruckno = headStatus.getTruckno();
			mChano = headStatus.getChassisno();
			mWorkno = headStatus.getWorkno();
		}
	}

	@Override
	protected void initializeFields() {
		mMode = "";
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void onWebserviceCommunicationFinished(int webServiceId, String resultCode,
													 BaseWebserviceResponseData result) {
	}

	@Override
	public void onDestroy() {
        // Cleared before super.onDestroy so the flag is already false while base teardown runs.
        mDispInstance = false;
		super.onDestroy();
	}

	@Override
	protected void click(View view) {
	}

	@Override
	public void messageDialogPositiveButtonClick(String messageCode) {
		switch (messageCode) {
		case "N007":
			clearWorkStatus("5", "2");
			returnToMenu(true);
			break;
		default:
			break;
		}
		// Runs for every message code, including after returnToMenu, so this activity never stays
		// behind the dialog.
		finishMe();
	}

	@Override
	public void messageDialogNegativeButtonClick(String messageCode) {
		finishMe();
	}

	@Override
	public void finishMe() {
		super.finishMe();

		// Intentアニメーションなし
		overridePendingTransition(0, 0);
	}
}
