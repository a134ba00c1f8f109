/*
 * Runs one wholesale job covering two work numbers at a brought-in/return area through
 * place-status stages: "0" before sending out, "1" after sending out, "8" after loading or
 * returning, then a completion view. The Sending out and Loading and returning buttons only raise
 * confirmation dialogs. A confirmed dialog sends a progress notification, and a normal reply
 * (request 120) advances both work rows and redraws the screen. Complete sets
 * m_isViewCompeleteView, so display() swaps the main container to the completion layout. Its send
 * button posts a completion notification, and request 130 closes the activity with RESULT_OK when
 * onCompletedWork returns true. mDoubleWorkKind picks which work is shown, and the mEdited_*
 * fields hold values edited on screen.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonDoubleActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.progjob.JobConstant;

import jp.ne.fentetra.to.ict.client.R;

public class BroughtInRetrunAreaWholesaleDoubleActivity extends HTCommonDoubleActivity
{
	// ================================================================================
	// ===== Fields -
	// ================================================================================

	@InstanceStateField
	private boolean m_isViewCompeleteView;

	/**
	 * All view fields are assigned in getViews. setListeners dereferences them, so getViews must
	 * run before setListeners.
	 */
	private Button btnWorkNo1;
	private Button btnWorkNo2;
	private Button btnWholesaleLine;
	private Button btnWholesaleIngate;
	private Button btnWholesaleComplete;
	private Button btnAbort;
	private RadioButton rbtnChassisDetachmentStatusDetachment;
	private RadioButton rbtnChassisDetachmentStatusPutOnTheGround;

	// ================================================================================
	// ===== Methods -
	// ================================================================================

	/**
	 * Setting Event Listener
	 */
	@Override
	protected void setListeners()
	{
		// Base listeners are registered first, then the screen-specific ones.
		super.setListeners();
		btnWorkNo1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Switching work only redraws the operation view through displayWorkInfo.
				// display() is not called, so the header and footer are not refreshed here.
				mDoubleWorkKind = JobConstant.Double.WorkKind.FIRST;
				displayWorkInfo();
			}
		});

		btnWorkNo2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDoubleWorkKind = JobConstant.Double.WorkKind.SECOUND;
				displayWorkInfo();
			}
		});

		// 送り出し
		btnWholesaleLine.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// Only asks for confirmation. The progress notification "1" is sent from
				// messageDialogPositiveButtonClick when Q017 is confirmed.
				displayMessage("Q017");
			}
		});

		// 搬入・返却
		btnWholesaleIngate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// Confirmation only. Confirming Q018 sends progress "8".
				displayMessage("Q018");
			}
		});

		// 完了
		btnWholesaleComplete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// The flag is an instance-state field, so the completion view is shown again after
				// the activity is recreated.
				m_isViewCompeleteView = true;
				display();
			}
		});

		// 中止
		btnAbort.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				onAbortClick();
			}
		});

		// シャシ引揚状況（引揚）
		rbtnChassisDetachmentStatusDetachment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// "2" marks detachment in mEdited_Contsep. Any value other than "1" is shown with
				// the detachment radio checked.
				mEdited_Contsep = "2";
			}
		});

		// シャシ引揚状況（置き）
		rbtnChassisDetachmentStatusPutOnTheGround.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				// "1" marks the chassis as put on the ground. This is the only value that checks
				// this radio when the screen is redrawn.
				mEdited_Contsep = "1";
			}
		});
	}

	@Override
	protected void initializeFields()
	{
		// Each fresh initialization starts on the operation view, not the completion view.
		m_isViewCompeleteView = false;
	}

	@Override
	protected void prepareInstanceStateFields()
	{
	}

	/**
	 * Setting View
	 */
	@Override
	protected void initializeViews()
	{
	}

	@Override
	protected void getViews()
	{
		// Work number 1
		btnWorkNo1 = (Button) findViewById(R.id.btnWorkNo1);

		// Work number 2
		btnWorkNo2 = (Button) findViewById(R.id.btnWorkNo2);

		// Sending out
		btnWholesaleLine = (Button) findViewById(R.id.btnWholesaleLine);

		// Loading and returning
		btnWholesaleIngate = (Button) findViewById(R.id.btnWholesaleIngate);

		// Completed
		btnWholesaleComplete = (Button) findViewById(R.id.btnWholesaleComplete);

		// Abort
		btnAbort = (Button) findViewById(R.id.btnAbort);

		// Chassis unloading status (unloading)
		rbtnChassisDetachmentStatusDetachment = (RadioButton) findViewById(R.id.rbtnChassisDetachmentStatusDetachment);

		// Chassis unloading status (placement)
		rbtnChassisDetachmentStatusPutOnTheGround = (RadioButton) findViewById(R.id.rbtnChassisDetachmentStatusPutOnTheGround);
	}

	/**
	 * The request codes match those passed to the key palettes: 36865 for the chassis number and
	 * 38914 for the distance meter.
	 */
	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Interrupted
		if (resultCode == 5)
		{
			// Result code 5 is treated as interrupted, and the edited values are left unchanged.
			return;
		}

		// Null Check
		if (data == null)
		{
			return;
		}

		switch (requestCode)
		{
			// Chassis number input
			case 36865:
				// txtbCompleteChassisNo exists only in the completion layout. The chassis palette
				// is opened only from that layout, by onChassisNoClick.
				mEdited_Chano = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
				((TextView) findViewById(R.id.txtbCompleteChassisNo)).setText(mEdited_Chano);
				break;

			// Distance meter input
			case 38914:
				// The distance case has no break, but it falls through to a default that only
				// breaks, so nothing extra runs.
				mEdited_Distance = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
				((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
			default:
				break;
		}
	}

	@Override
	protected void onWebserviceCommunicationFinished(int requestId, String resultCode, BaseWebserviceResponseData result)
	{
		// The base class handles the reply first. This method then reacts to request 120
		// (progress) or 130 (completion).
		super.onWebserviceCommunicationFinished(requestId, resultCode, result);

		switch (requestId)
		{
			// Progress notification
			case 120:
				// Distance meter
				ModelsUtil.updateDistanceProg(BroughtInRetrunAreaWholesaleDoubleActivity.this, mEdited_Distance, requestId);
				onCompletedProgress((NotificationProgressResponse) result);
				break;

			// Work complete notification
			case 130:
				// Distance meter
				ModelsUtil.updateDistanceProg(BroughtInRetrunAreaWholesaleDoubleActivity.this, mEdited_Distance, requestId);

				// Completed work processing; previous screen only when the completion was accepted
				if (onCompletedWork((NotificationCompleteWorkResponse) result, true))
				{
					// Return to the previous screen with RESULT_OK only after a completion that
					// onCompletedWork accepted.
					setResult(Activity.RESULT_OK);
					finish();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Progress notification completed
	 * @param response
	 */
	private void onCompletedProgress(final NotificationProgressResponse response)
	{
		// A missing response leaves the database and the screen unchanged.
		if (response == null)
		{
			return;
		}

		switch (response.getStatus())
		{
			case "0":
			{
				// Response status is normal
				HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
				// The work numbers come from the inherited notificationProgress request data, not
				// from the response. A blank second work number means the job has only one work
				// row, so subRcvDataWork stays null.
				RcvDataWork mainRcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno());
				RcvDataWork subRcvDataWork = null;
				if (!StringUtil.isBlank(notificationProgress.getWorkno2()))
				{
					subRcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno2());
				}

				// The next status depends only on the main work's current placestat, and both rows
				// receive the same value. For example, "0" or blank (a value of spaces trims to
				// "") becomes "1", "1" becomes "8", and any other status is left as it is.
				switch (mainRcvDataWork.getPlacestat().trim())
				{
					case "0":
					case "":
					{
						// Work number 1
						ModelsUtil.updateCurrntPlacestat(this, headStatusMst, mainRcvDataWork.getWorkno(), "1");

						// Work number 2
						if (subRcvDataWork != null)
						{
							ModelsUtil.updateCurrntPlacestat(this, headStatusMst, subRcvDataWork.getWorkno(), "1");
						}
					}
						break;

					case "1":
					{
						// Work number 1
						ModelsUtil.updateCurrntPlacestat(this, headStatusMst, mainRcvDataWork.getWorkno(), "8");

						// Work number 2
						if (subRcvDataWork != null)
						{
							ModelsUtil.updateCurrntPlacestat(this, headStatusMst, subRcvDataWork.getWorkno(), "8");
						}
					}
						break;

					default:
						break;
				}

				// Database Reacquisition
				getDBData();
				display();

				break;
			}

			default:
			{
				// When the response status is abnormal
				displayMessage("E030");
				break;
			}
		}
	}

	/**
	 * Screen display processing
	 */
	@Override
	protected void display()
	{
		// Base drawing and the header/footer status come first. The flag then chooses between the
		// completion view and the operation view.
		super.display();

		updateHeaderFooterStatus();

		if (m_isViewCompeleteView)
		{
			// Show completed screen
			displayCompInfo();
		}
		else
		{
			// Show operation screen
			displayWorkInfo();
		}
	}

	/**
	 * Positive Click
	 * @param messageCode
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageCode)
	{
		super.messageDialogPositiveButtonClick(messageCode);

		switch (messageCode)
		{
			// Sending out
			case "Q017":
				// The sent value and the new status computed in onCompletedProgress are
				// independent. Each matches the stage it leads to: "1" after sending out, "8"
				// after loading.
				sendNotificationProgress("1");
				break;

			// Load And Return
			case "Q018":
				sendNotificationProgress("8");
				break;

			default:
				break;
		}
	}

	/**
	 * Operation Screen
	 */
	private void displayWorkInfo()
	{
		// Which work instruction is specified on the screen ("1" is work instruction number 1, "2" is work instruction number 2)
		final boolean isFirstWork = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

		// Check if place status is same
		final boolean isSamePlaceStat = isSamePlaceStat();

		// Check if "Return Station" is same
		final boolean isSameRtnpos = isSameRtnpos();

		// Operation information
		final HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

		// Work details currently displayed
		final RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, isFirstWork ? headStatusMst.getWorkno()
				: headStatusMst.getWorkno2());

		// Work instruction
		switch (mPlacestat)
		{
			// Work Start
			case "0":
				// Work Instruction
				setWorkInstructioinMessage("G023");

				// Delivery
				btnWholesaleLine.setEnabled(true);
				// A step already passed keeps the ok background while disabled, and a step not yet
				// reachable gets ng. In each known state exactly one of the three buttons is
				// enabled. An unknown mPlacestat leaves all three buttons unchanged.
				btnWholesaleLine.setBackgroundResource(R.drawable.button_background_notification_ok);

				// Load and return
				btnWholesaleIngate.setEnabled(false);
				btnWholesaleIngate.setBackgroundResource(R.drawable.button_background_notification_ng);

				// Complete
				btnWholesaleComplete.setEnabled(false);
				btnWholesaleComplete.setBackgroundResource(R.drawable.button_background_notification_ng);
				break;

			// Undocking started
			case "1":
				// Work instruction
				setWorkInstructioinMessage("G024");

				// Delivery
				btnWholesaleLine.setEnabled(false);
				btnWholesaleLine.setBackgroundResource(R.drawable.button_background_notification_ok);

				// Load And Return
				btnWholesaleIngate.setEnabled(true);
				btnWholesaleIngate.setBackgroundResource(R.drawable.button_background_notification_ok);

				// Completed
				btnWholesaleComplete.setEnabled(false);
				btnWholesaleComplete.setBackgroundResource(R.drawable.button_background_notification_ng);
				break;

			// Loading started
			case "8":
				// Work Instruction
				setWorkInstructioinMessage("G025");

				// Delivery
				btnWholesaleLine.setEnabled(false);
				btnWholesaleLine.setBackgroundResource(R.drawable.button_background_notification_ok);

				// Load And Return
				btnWholesaleIngate.setEnabled(false);
				btnWholesaleIngate.setBackgroundResource(R.drawable.button_background_notification_ok);

				// Complete
				btnWholesaleComplete.setEnabled(true);
				btnWholesaleComplete.setBackgroundResource(R.drawable.button_background_notification_ok);
				break;

			default:
				break;
		}

		// The selected work's button gets the green_red background and the other gets white.
		btnWorkNo1.setText(headStatusMst.getWorkno());
		btnWorkNo1.setBackgroundResource(isFirstWork ? R.drawable.textview_background_green_red : R.drawable.textview_background_white);
		btnWorkNo2.setText(headStatusMst.getWorkno2());
		btnWorkNo2.setBackgroundResource(!isFirstWork ? R.drawable.textview_background_green_red : R.drawable.textview_background_white);

		// The selected work's button is always enabled. Switching to the other work requires the
		// same place status, and after the start it also requires the same return position. For
		// example, with work 1 shown at "1", equal statuses but different return positions leave
		// btnWorkNo2 disabled.
		if (mPlacestat.equals("0"))
		{
			// Activate button according to status
			btnWorkNo1.setEnabled(isFirstWork || isSamePlaceStat);
			btnWorkNo2.setEnabled(!isFirstWork || isSamePlaceStat);
		}
		else
		{
			// Activate button according to status
			btnWorkNo1.setEnabled(isFirstWork || (isSameRtnpos && isSamePlaceStat));
			btnWorkNo2.setEnabled(!isFirstWork || (isSameRtnpos && isSamePlaceStat));
		}

		// Chassis display position
		((TextView) findViewById(R.id.txtbChassisPic)).setText(rcvDataWork.getUpposnm());
		// Container No.
		String contno = isFirstWork ? mEdited_Contno1 : mEdited_Contno2;
		((TextView) findViewById(R.id.txtbContainerNo)).setText(contno);
		// Chassis No.
		((TextView) findViewById(R.id.txtbChassisNo)).setText(mEdited_Chano);
		// 送り先(送り出し)
		((TextView) findViewById(R.id.txtvDeliveryDestination)).setText(getPrevPosString(rcvDataWork, true));
		// 送り先(搬入・返却)
		((TextView) findViewById(R.id.txtbDeliveryDestination)).setText(getPrevPosString(rcvDataWork, false));
		// 持込返却場所
		((TextView) findViewById(R.id.txtbBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());

		// Chassis detachment status can be chosen only at "8". The radio shown reflects
		// mEdited_Contsep, with detachment checked unless the value is "1".
		if (mPlacestat.equals("8"))
		{
			// Show Chassis detachment status
			setViewEnableVisibility(findViewById(R.id.llayChassisDetachmentStatus), true, View.VISIBLE);

			if (mEdited_Contsep.equals("1"))
			{
				rbtnChassisDetachmentStatusPutOnTheGround.setChecked(true);
			}
			else
			{
				rbtnChassisDetachmentStatusDetachment.setChecked(true);
			}
		}
		else
		{
			// Hidden Chassis detachment status
			setViewEnableVisibility(findViewById(R.id.llayChassisDetachmentStatus), false, View.INVISIBLE);
		}

		// Distance meter(Moving distance)
		((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);

		// The distance is shown but disabled here. It can be edited only on the completion view,
		// and only when distanceinputflg is "1".
		if ("1".equals(headStatusMst.getDistanceinputflg()))
		{
			// Show mileage
			setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), false, View.VISIBLE);
		}
		else
		{
			// Hidden mileage
			setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
		}

		// Abort button
		if (mPlacestat.equals("0") || mPlacestat.equals("1"))
		{
			// Abort is offered only at "0" or "1". In any other status the block stays in the
			// layout but is invisible and disabled.
			setViewEnableVisibility(findViewById(R.id.llayAbort), true, View.VISIBLE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayAbort), false, View.INVISIBLE);
		}
	}

	/**
	 * Completion Screen
	 */
	private void displayCompInfo()
	{
		// Which work is described on the screen ("1" is work instruction 1, "2" is work instruction 2)
		final boolean isFirstWork = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

		// Get present work
		final HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

		// Work details currently displayed
		final RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, isFirstWork ? headStatusMst.getWorkno()
				: headStatusMst.getWorkno2());

		// Work instruction
		setWorkInstructioinMessage("G085");

		// Delivery
		btnWholesaleLine.setEnabled(false);
		btnWholesaleLine.setBackgroundResource(R.drawable.button_background_notification_ok);

		// Load and return
		btnWholesaleIngate.setEnabled(false);
		btnWholesaleIngate.setBackgroundResource(R.drawable.button_background_notification_ok);

		// Complete
		btnWholesaleComplete.setEnabled(false);
		btnWholesaleComplete.setBackgroundResource(R.drawable.button_background_notification_ng);

		// Delete Main Content
		FrameLayout mainContainer = (FrameLayout) findViewById(R.id.main_container);
		// The operation content is removed and the completion layout is inflated into the same
		// container. Later findViewById calls resolve views of the new layout, and its listeners
		// are attached again each time this runs.
		mainContainer.removeAllViews();

		// Set up main content
		getLayoutInflater().inflate(R.layout.activity_brought_complete, mainContainer);

		// Container No.
		String contno = isFirstWork ? mEdited_Contno1 : mEdited_Contno2;
		((TextView) findViewById(R.id.txtbCompleteContainerNo)).setText(contno);
		// Chassis No.
		((TextView) findViewById(R.id.txtbCompleteChassisNo)).setText(mEdited_Chano);
		// Chassis No
		((TextView) findViewById(R.id.txtvCompleteChassisNo)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				onChassisNoClick();
			}
		});
		// Chassis display position
		((TextView) findViewById(R.id.txtbCompleteChassisPic)).setText(rcvDataWork.getUpposnm());
		// Send-out destination
		((TextView) findViewById(R.id.txtbCompleteDeliveryDestination)).setText(rcvDataWork.getToposnm1());
		// Brought-in return area
		((TextView) findViewById(R.id.txtbCompleteBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());
		// Brought-in return area
		((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setEnabled(false);
		((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setBackgroundResource(R.drawable.textveiw_edit_non_target);
		((TextView) findViewById(R.id.txtbCompleteBroughtInReturnArea)).setBackgroundResource(R.drawable.textveiw_edit_non_target);

		// Hide the lane
		setViewEnableVisibility(findViewById(R.id.llayCompleteLane), false, View.GONE);

		// Chassis detachment status
		RadioButton rbtnChassisCompleteStatusPutOnTheGround = (RadioButton) findViewById(R.id.rbtnChassisCompleteStatusPutOnTheGround);
		// These completion-layout radios write the same mEdited_Contsep as the operation-view
		// pair. The choice therefore carries over in both directions.
		RadioButton rbtnChassisCompleteStatusDetachment = (RadioButton) findViewById(R.id.rbtnChassisCompleteStatus);

		if (mEdited_Contsep.equals("1"))
		{
			rbtnChassisCompleteStatusPutOnTheGround.setChecked(true);
		}
		else
		{
			rbtnChassisCompleteStatusDetachment.setChecked(true);
		}

		// Chassis detachment status(Placement)
		rbtnChassisCompleteStatusPutOnTheGround.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				mEdited_Contsep = "1";
			}
		});

		// Chassis detachment status(detach)
		rbtnChassisCompleteStatusDetachment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				mEdited_Contsep = "2";
			}
		});

		// Mileage
		((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);

		// Unlike the operation view, the distance views are enabled here. Tapping the label opens
		// the distance palette, whose result arrives under request code 38914.
		if ("1".equals(headStatusMst.getDistanceinputflg()))
		{
			// Show mileage
			setViewEnableVisibility(findViewById(R.id.llayDistance), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvDistanceDes), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), true, View.VISIBLE);

			// Call the input screen when "Mileage" is touched
			findViewById(R.id.txtvDistanceDes).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onDistanceMeterClick();
				}
			});
		}
		else
		{
			// Hidden mileage
			setViewEnableVisibility(findViewById(R.id.llayDistance), false, View.GONE);
		}

		// Complete send button
		Button btnCompleteSend = (Button) findViewById(R.id.btnCompleteSend);
		btnCompleteSend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sends the completion notification with "4". The reply is handled under request
				// 130 in onWebserviceCommunicationFinished.
				sendNotificationComplete("4");
			}
		});
	}

	/**
	 * Abort process
	 */
	private void onAbortClick()
	{
		// Whether work instruction on the screen is Work number 1
		final boolean isFirstWork = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

		// Work number currently loaded
		final HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		// The main work number is the work currently shown. The other work is added as the
		// sub-work only if JobConstant.isFinishWork reports it unfinished; otherwise an empty
		// string is passed.
		final String mainWorkno = isFirstWork ? headStatusMst.getWorkno() : headStatusMst.getWorkno2();

		// Work details on the opposite side
		final RcvDataWork anotherRcvDataWork = ModelsUtil.getCurrentRcvDataWork(BroughtInRetrunAreaWholesaleDoubleActivity.this,
				isFirstWork ? headStatusMst.getWorkno2() : headStatusMst.getWorkno());
		final String subWorkno = JobConstant.isFinishWork(anotherRcvDataWork) ? "" : anotherRcvDataWork.getWorkno();

		// Setting information
		final AbortInfo abortInfo = new AbortInfo(mainWorkno, subWorkno, false, false, false);

		// The intent first goes through setIntentData, then carries the AbortInfo. startActivity
		// returns no result to getActivityResult.
		Intent intent = setIntentData(new Intent(BroughtInRetrunAreaWholesaleDoubleActivity.this, AbortChassisDetachActivity.class));
		intent.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
		startActivity(intent);
	}

	/**
	 * Click the Chassis No.
	 */
	private void onChassisNoClick()
	{
		// 36865 is the code getActivityResult uses to route the returned chassis number into
		// mEdited_Chano.
		callKeyPaletteChaNo(36865, mEdited_Chano, 0);
	}

	/**
	 * Click the "mileage"
	 */
	private void onDistanceMeterClick() 
	{
		// 38914 routes the returned text into mEdited_Distance and the distance meter view.
		callKeyPaletteDistance(38914, mEdited_Distance, 0);
	}

	@Override
	protected int getMainContentViewID()
	{
		// Main layout for the operation view. displayCompInfo later replaces the contents of
		// main_container.
		return R.layout.activity_brought_double;
	}

	@Override
	protected int getMenuContentViewID()
	{
		// Menu area layout for this screen.
		return R.layout.activity_menu_brought_in_return_area_wholesale;
	}
}
