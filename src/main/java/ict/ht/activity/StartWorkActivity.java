/*
 * Collects a driver code and a starting distance, then asks the server to begin work. getDBData
 * preloads both values, and the key palette replaces them. After the distance is entered, a Q004
 * confirmation (Q044 when IS_TRANSFER is true) shows both values, and confirming sends the begin
 * request. When the reply status is "0", the driver code and distance are stored locally, the head
 * status gets the returned value, past work instructions are cleared, and the screen finishes with
 * RESULT_OK. Only in transfer mode can the driver code be edited; otherwise its fields are grayed
 * out.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.HeadStatusModel;
import ict.ht.dto.webservice.response.NotificationBeginWorkResponse;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class StartWorkActivity extends HTCommonActivity {
	/**
	 * Tell getActivityResult whether a palette result is the driver code or the distance.
	 */
	private final static int REQUEST_CODE_DRIVER = 0x00009801;
	private final static int REQUEST_CODE_DISTANCE = 0x00009802;
	/**
	 * Comes from the IS_TRANSFER extra (false when absent). It decides whether the driver code is
	 * editable and which message codes are used.
	 */
	private boolean mIsTransfer;
	@InstanceStateField
	private String mEdited_DriverCode;
	@InstanceStateField
	private String mEdited_Distance;

	@Override
	protected void getViews() {
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		// Without transfer mode the driver code gets no listener, so only the distance can be
		// tapped.
		if(mIsTransfer){
			findViewById(R.id.txtvDriverCodeDes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onDriverCodeClick();
				}
			});
		}

		findViewById(R.id.txtvStartDistanseMeterDes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onStartDistanceMeterClick();
			}
		});
	}

    @Override
    protected void display() {
        super.display();
        updateFooterButtonStatus(FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY);

        updateHeaderFooterStatus();
    }

    @Override
	protected void getIntentData() {
		super.getIntentData();
		mIsTransfer = getIntent().getBooleanExtra("IS_TRANSFER", false);
	}

	@Override
	protected void onWebserviceCommunicationFinished(int webServiceId, String resultCode, BaseWebserviceResponseData result) {
		// Only replies for web service id 50 are handled; any other id is ignored here.
		if (webServiceId == 50) {
			onCompletedBeginWorkRequest(result);
		}
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageCode) {
		switch (messageCode) {
		// Both confirmations send the same request with the current field values; the codes differ
		// only in wording.
		case "Q004":
		case "Q044":
			sendBeginRequest(mEdited_DriverCode,mEdited_Distance);
			break;
		default :
			break;
		}
	}

	@Override
	protected void initializeViews() {
		setInitialEnableControls();
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_start_work;
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_shown_now_work;
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// エラーフラグならば処理しない
		if (resultCode == 5) { return; }

		switch (requestCode) {
		case REQUEST_CODE_DRIVER:
			// A missing Intent is passed on as null text, which the handlers treat as "keep the
			// current value".
			onActivityResultDriverCode(resultCode, data == null ? null : data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
			break;
		case REQUEST_CODE_DISTANCE:
			onActivityResultStartDistance(resultCode, data == null ? null : data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
			break;
		default:
			break;
		}
	}
	@Override
	protected void initializeFields() {
	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageCode) {
	}

	@Override
	protected void getDBData() {
		// These preloaded values appear in the views and are the ones sent if the user confirms
		// without editing.
		mEdited_DriverCode = ModelsUtil.getCurrentDriverCd(this);
		mEdited_Distance = ModelsUtil.getLastDistance(this);
	}

	private void setInitialEnableControls(){
		hideFooterMenuTwoButton();

		// 作業名
		if (!mIsTransfer) {
			((TextView) findViewById(R.id.txtvShownNowWork)).setText(R.string.opening_processing);
			setWorkInstructioinMessage("G003");
			findViewById(R.id.txtvDriverCodeDes).setBackgroundResource(R.drawable.textview_background_gray);
			findViewById(R.id.txtbDriverCode).setBackgroundResource(R.drawable.textview_background_gray);
		} else {
			((TextView) findViewById(R.id.txtvShownNowWork)).setText(R.string.opening_transfer_processing);
			setWorkInstructioinMessage("Q043");
		}

		((TextView) findViewById(R.id.txtbDriverCode)).setText(mEdited_DriverCode);
		((TextView) findViewById(R.id.txtbStartDistanseMeter)).setText(mEdited_Distance);
	}

	private void onDriverCodeClick() {
		callKeyPalette(REQUEST_CODE_DRIVER, getString(R.string.label_caption_driver_no_input), mEdited_DriverCode, 6, 0, 2, 1, 0, 1, 6);
	}

	private void onStartDistanceMeterClick() {
		callKeyPaletteDistance(REQUEST_CODE_DISTANCE, mEdited_Distance, 0);
	}

	private void onActivityResultDriverCode(int resultCode, String data) {
		// エラーフラグならば処理しない
		if (resultCode == 5) { return; }

		if (data != null) {
			mEdited_DriverCode = data;
			((TextView) findViewById(R.id.txtbDriverCode)).setText(mEdited_DriverCode);
		}
		// Result code 2 chains straight into the distance palette, which then leads to the
		// confirmation.
		if (resultCode == 2) {
			onStartDistanceMeterClick();
		}
	}

	private void onActivityResultStartDistance(int resultCode, String data) {
		// エラーフラグならば処理しない
		if (resultCode == 5) { return; }

		if (data != null) {
			mEdited_Distance = data;
			((TextView) findViewById(R.id.txtbStartDistanseMeter)).setText(mEdited_Distance);
		}

		// The first argument is mEdited_Distance, the value that will be sent, and the dialog
		// opens even when no text came back.
		List<String> sliAltArg = new ArrayList<String>();
		sliAltArg.add(mEdited_Distance);
		sliAltArg.add(mEdited_DriverCode);
		// Message arguments are distance first, then driver code, for both Q044 and Q004.
		if (mIsTransfer) {
			displayMessage("Q044", sliAltArg);
		} else {
			displayMessage("Q004", sliAltArg);
		}
    }

    private void onCompletedBeginWorkRequest(BaseWebserviceResponseData reault) {
        // A null reply is ignored with no message, so the screen stays open.
        if (reault == null) return;

		switch (reault.getStatus()) {
		case "0":
            // The local driver and distance are written before the head-status update. If that
            // update throws, E999 is shown and the screen stays open with these values already
            // stored.
            ModelsUtil.updateCurrentDriverCd(this, mEdited_DriverCode);
            ModelsUtil.updateDistanceStart(this, mEdited_Distance);
            NotificationBeginWorkResponse writeret = (NotificationBeginWorkResponse) reault;
            HeadStatusModel headStatusModel = new HeadStatusModel(this);

            try {
                headStatusModel.updateHeadStatusDriversitenei(mHtno, writeret.getDriversitenei());

                // 作業指示はクリアして問題ない
                ModelsUtil.clearPastWorkInstruction(this);
            } catch (Exception e) {
                displayMessage("E999");
                return;
            }

            // RESULT_OK is set only on this success path, just before finishing.
            setResult(Activity.RESULT_OK);
            finish();
            break;
        // Status "A" reports E037 with the driver code that was sent; every other status shows
        // E039.
        case "A":
            List<String> list = new ArrayList<String>();
            list.add(mEdited_DriverCode);
            displayMessage("E037", list);
            break;
        default:
            displayMessage("E039");
            break;
        }
    }
}
