/*
 * Runs the pickup work screen as a small state machine driven by the placement status of the
 * current work, read from the head status record (placestat, or placestat2 when the head's work
 * number is another work). initializeViews picks one control layout for that status, and the
 * pickup buttons only open confirmation dialogs. A positive answer sends a notification, and
 * onWebserviceCommunicationFinished passes each response by request code to a handler that saves
 * the next status and either rebuilds the controls or closes the screen. Key palette results come
 * back through getActivityResult, fill the text fields, and then twistLockCheck decides whether
 * the twist-lock box, and through it the departure and COMP buttons, can be used. Shift work
 * (request status "1") uses its own layout with COMP and abort buttons, and COMP swaps in a
 * separate completion view.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.CheckDigit;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.SelectContainerListAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.EirReturnPlaceMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.dto.webservice.response.NotificationContainerRemarkResponse;
import ict.ht.dto.webservice.response.NotificationEIRReturnPositionResponse;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.logics.SelectListLogics;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 引取作業画面の表示、コントロールを行います。
 */
public class PickupActivity extends HTCommonActivity
{
	/** 車庫出発からの遷移かを示すインテントのキー。 */
	public static final String EXTRA_KEY_IS_SYAKOSYUPPATU = "EXTRA_KEY_IS_SYAKOSYUPPATU";

	/** ダメージ有無 */
	private String mConDamage = "";

	/** コンテナハイト */
	private String mConRemark = "";

	/** ダメージ有無(変更前の値) */
	private String mConDamageBK = "";

	/** コンテナハイト(変更前の値) */
	private String mConRemarkBK = "";

	/** 移動距離。 */
	@InstanceStateField
	private String mEdited_Distance;

	/**
	 * コントロールの初期化済みかを判断するためのフラグ。
	 */
	protected boolean m_isReview = false;
	/**
	 * 車庫出発からの遷移かを判断するためのフラグ。
	 */
	protected boolean m_isSyakosyuppatu = false;
	/**
	 * 作業完了画面に遷移しているか判断するためのフラグ。
	 */
	protected boolean m_isViewCompeleteView = false;

	/**
	 * 引取時に使用するRcvDataWorkContのリスト。
	 */
	private List<RcvDataWorkCont> mRcvDataWorkCntList;

	/**
	 * 選択中のEIR返却場所マスタ。
	 */
	private EirReturnPlaceMst mSelectedEIRMst;

	/**
	 * EIR返却場所の選択リストを制御するロジック。
	 */
	private SelectListLogics selectListLogics = null;

	/**
	 * コンテナリストの表示フラグ。
	 */
	private boolean m_isVisibilityContList = false;

	/*
	 * イベント用関数群
	 */

	/**
	 * コントロールにリスナーを登録します。
	 */
	@Override
	protected void setListeners()
	{
		// Keeps the listeners the base class registers; the handlers below only add the pickup
		// buttons, the representative label and the twist-lock row and checkbox.
		super.setListeners();

		// None of the three pickup buttons sends anything itself: line and ingate only show their
		// confirmation dialogs, departure first checks the entered values, and the request goes
		// out from messageDialogPositiveButtonClick.
		findViewById(R.id.btnPickupLine).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPickupLineClick((Button)v);
			}
		});

		findViewById(R.id.btnPickupIngate).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPickupIngateClick((Button)v);
			}
		});

		findViewById(R.id.btnPickupDeparture).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPickupDepartureClick((Button)v);
			}
		});

		// The representative label is made visible only when the work's spec counts as
		// representative, and tapping it shows or hides the container selection list.
		findViewById(R.id.txtvPickRepresentative).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onRepresentativeClick();
			}
		});

		// A CheckBox has already changed its checked state by the time its click listener runs, so
		// onTwistLockClick sees the new value here.
		findViewById(R.id.cboxPickTwistLock).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onTwistLockClick((CheckBox)v);
			}
		});

		// The row is not a CheckBox, so it flips the box by hand and then applies the same button
		// update; tapping anywhere in the row acts like tapping the box. twistLockCheck disables
		// both the row and the box while required inputs are missing.
		findViewById(R.id.llayPickTwistLock).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Looked up again by id because the row's own view is the LinearLayout, not the
				// checkbox.
				CheckBox cboxTwistLock = (CheckBox)findViewById(R.id.cboxPickTwistLock);
				cboxTwistLock.setChecked(!cboxTwistLock.isChecked());
				onTwistLockClick(cboxTwistLock);
			}
		});

	}

	/*
	 * functions・events
	 */

	/**
	 * データベースから処理に必要なデータを取得します。
	 */
	@Override
	protected void getDBData()
	{
		// The last saved distance seeds the distance field in every layout, is passed as the start
		// value to the distance key palette, and is sent with every pickup and completion
		// notification.
		mEdited_Distance = ModelsUtil.getLastDistance(this);
	}

	/**
	 * コントロールの初期化を行います。
	 */
	@Override
	protected void initializeViews()
	{
		// Once the flag is set, later calls return at once, so the status-dependent setup below
		// runs at most once per activity instance and does not overwrite values the user has
		// already entered.
		if (m_isReview)
		{
			return;
		}
		m_isReview = true;
		// Both records are read again here and in most handlers instead of being cached, so each
		// step works on what the database holds at that moment.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 前回・次回作業位置のうち、自分自身の作業No.であるもの
		String strPlaceStatus = headMst.getPlacestat();
		// The head record keeps two placement statuses; when the head's current work number is not
		// this screen's work, the second one belongs to this work. Example: head workno "A" and
		// mWorkno "B" makes placestat2 the status used.
		if (!headMst.getWorkno().equals(mWorkno))
		{
			strPlaceStatus = headMst.getPlacestat2();
		}
		// 表示ラベルの設定
		String strPickupObjectCode = headMst.getLabeluppos();
		// When the label is blank the layout's default captions are kept; otherwise the title and
		// the line and departure buttons show the label above a fixed second line.
		if (!StringUtil.isBlank(strPickupObjectCode))
		{
			((TextView)findViewById(R.id.txtPickMenuTitle)).setText(strPickupObjectCode + "\n" + "作業中");
			((Button)findViewById(R.id.btnPickupLine)).setText(strPickupObjectCode + "\n" + "並び");
			((Button)findViewById(R.id.btnPickupDeparture)).setText(strPickupObjectCode + "\n" + "出発");
			((TextView)findViewById(R.id.txtvPickChassisPic)).setText(strPickupObjectCode);
		}
		String strLabelToPos = headMst.getLabeltopos();
		// The delivery destination caption is replaced only when the head supplies a non-blank
		// label.
		if (!StringUtil.isBlank(strLabelToPos))
		{
			((TextView)findViewById(R.id.txtvPickDeliveryDestination)).setText(strLabelToPos);
		}

		// シフト作業か否か
		if (rcvWork.getReqStatus().equals("1"))
		{
			// Shift work skips the placement status entirely and goes straight to the shift
			// layout; twistLockCheck then decides whether COMP can be used.
			setInitialShiftControls();
			twistLockCheck();
		}
		// 配車作業
		else
		{
			// The status is trimmed so padded values still match; blank and "0" both mean the
			// initial state.
			switch (strPlaceStatus.trim())
			{
			case "":
			case "0":
				// 初期状態
				setInitialControls();
				break;
			// "1" shows the layout that waits for the ingate step.
			case "1":
				// 引取並び済み / インゲート待ち
				setPickupLineOKControls();
				break;
			// "8" shows the departure inputs, and twistLockCheck sets the twist-lock and departure
			// controls from whatever the work already holds.
			case "8":
				// 引取インゲート済み
				setIngateOKControls();
				twistLockCheck();
				break;
			// "10" shows only the EIR return place list.
			case "10":
				// EIR返却場所選択待ち
				setInitialEIRControls();
				break;
			// Any other status, for example "3" after departure, closes the screen right away
			// without building controls.
			default:
				// それ以外の場合、画面を閉じる
				finish();
				break;
			}
		}
	}

	/**
	 * アクティビティから結果を受け取ります。
	 */
	@Override
	protected void getActivityResult(int requestCode,
									 int resultCode,
									 Intent data)
	{
		// Result code 5 is ignored before anything else is checked; a null Intent is ignored as
		// well, because every case below reads its text from the extras.
		if (resultCode == 5)
		{
			// 何もしない
			return;
		}
		else if (data == null)
		{
			return;
		}

		String text = null;
		switch (requestCode)
		{
		// シャシNoキーパレット表示処理結果
		case 36865:
			// The chassis number is replaced only on RESULT_OK with non-blank text, so cancelling
			// the palette or returning nothing keeps the current value.
			if (resultCode == RESULT_OK && !StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT")))
			{
				((TextView)findViewById(R.id.txtbCompleteChassisNo)).setText(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
			}

			break;
		// 距離(入力)キーパレット 表示処理結果
		case 38914:
			// The distance palette only updates mEdited_Distance and its field; twistLockCheck
			// runs afterwards to refresh the twist-lock and departure state.
			text = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			onActivityResultDistance(resultCode, text);
			twistLockCheck();
			break;

		// コンテナ番号キーパレット 表示処理結果
		case 38657:
			// No twistLockCheck here, because onActivityResultContNo either runs it itself or
			// first asks Q059 after a failed check digit.
			text = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			onActivityResultContNo(resultCode, text);
			break;

		// シールNo.キーパレット 表示処理結果
		case 38660:
			// The seal number is one of the inputs twistLockCheck requires for 3-point work, so
			// the gate is re-evaluated after it changes.
			text = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			onActivityResultSealNo(resultCode, text);
			twistLockCheck();
			break;

		// テアWTキーパレット 表示処理結果
		case 38661:
			// Tier weight is the other 3-point input, so the gate is re-evaluated here too;
			// setTierWT shows a "0" result as blank.
			text = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			onActivityResultTierWt(resultCode, text);
			twistLockCheck();
			break;

		}

	}

	/**
	 * 他画面からの渡された値の取得を行います。
	 */
	@Override
	protected void getIntentData()
	{
		// Reads the base class's intent data first, then the depot-departure flag, which defaults
		// to false when the caller did not put the extra.
		super.getIntentData();
		m_isSyakosyuppatu = getIntent().getBooleanExtra(EXTRA_KEY_IS_SYAKOSYUPPATU, false);
	}

	/**
	 * twistLockのチェックを行います。
	 */
	private void twistLockCheck()
	{
		// Enables the twist-lock row and box only when every required input is present: the
		// container number always, the seal number and tier weight when input3point is "1", and
		// both the height and the damage choice when rounduseflg is "1". Example: input3point "1"
		// with a container number but a blank seal number disables and unchecks the box.
		LinearLayout llay = (LinearLayout)findViewById(R.id.llayPickTwistLock);
		CheckBox cbox = (CheckBox)findViewById(R.id.cboxPickTwistLock);

		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		boolean rcvInput3point = false;
		// Trimmed so that a padded "1" still turns on the 3-point checks.
		if (rcvWork.getInput3point().trim().equals("1"))
		{
			rcvInput3point = true;
		}

		boolean checkRounduse = false;
		if (rcvWork.getRounduseflg().equals("1"))
		{
			checkRounduse = true;
		}

		// Starts true and is cleared by any missing input, so the box is enabled only if none of
		// the checks below fail.
		boolean checkFlg = true;
		if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString()))
		{
			checkFlg = false;
		}
		if (rcvInput3point)
		{
			if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickSealno)).getText().toString()))
			{
				checkFlg = false;
			}
			if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString()))
			{
				checkFlg = false;
			}
		}
		if (checkRounduse)
		{
			// mConRemark and mConDamage get values only in onRounduseClick, once both radio groups
			// have a selection, or when a declined Q014 restores the previous pair.
			if (StringUtil.isBlank(mConRemark) || StringUtil.isBlank(mConDamage))
			{
				checkFlg = false;
			}
		}
		if (checkFlg)
		{
			llay.setEnabled(true);
			cbox.setEnabled(true);
		}
		else
		{
			llay.setEnabled(false);
			cbox.setEnabled(false);
			// Disabling also unchecks the box, so departure and COMP cannot stay enabled from an
			// earlier check after an input was cleared.
			cbox.setChecked(false);
		}
		// Runs in both branches so the departure and COMP buttons always follow the box's final
		// state.
		onTwistLockClick(cbox);
	}

	/**
	 * Webサービス通信終了時の処理を行います。
	 */
	@Override
	protected void onWebserviceCommunicationFinished(int requestCode,
													 String resultCode,
													 BaseWebserviceResponseData data)
	{
		// Lets the base class handle the response first; each case then casts the data to the
		// response type that matches its request code.
		super.onWebserviceCommunicationFinished(requestCode, resultCode, data);
		ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

		switch (requestCode)
		{
		// 作業進捗連絡処理
		case 120:
			// For progress (120) and work completion (130) the distance is stored before the
			// response status is examined, so it is stored even when the handler then shows an
			// error.
			ModelsUtil.updateDistanceProg(this, mEdited_Distance, requestCode);
			onCompletedProgress((NotificationProgressResponse)data);
			break;
		// EIR返却場所更新処理
		case 160:
			// Request 160 is the EIR return place update started from the Q015 dialog.
			onCompletedEirReturnUpdate((NotificationEIRReturnPositionResponse)data);
			break;
		// 作業完了処理
		case 130:
			ModelsUtil.updateDistanceProg(this, mEdited_Distance, requestCode);
			onCompletedWork((NotificationCompleteWorkResponse)data, false);
			break;
		// コンテナリマークス更新処理
		case 320:
			// Request 320 is the remarks update started from the Q014 dialog; on success its
			// handler writes the height and damage choices into the work record.
			onCompletedRounduser((NotificationContainerRemarkResponse)data);
			break;
		}

	}

	/**
	 * 画面の表示を行い、ヘッダ・フッタの状態を更新します。
	 */
	@Override
	protected void display()
	{
		// After the base display, the header and footer status are refreshed.
		super.display();
		updateHeaderFooterStatus();
	}

	/**
	 * TierWTの文字表示を行います。
	 * 
	 * @param text 表示するTierWT。nullまたは"0"の場合は空欄にします。
	 */
	protected void setTierWT(String text)
	{

		TextView txtbllayTierWT = (TextView)findViewById(R.id.txtbPickllayTierWT);
		// A null or "0" weight is shown as an empty field, so a zero tier weight counts as not
		// entered when twistLockCheck checks 3-point inputs. Example: "0" is shown as "", "12" as
		// "12".
		if (text == null || text.equals("0"))
		{
			txtbllayTierWT.setText("");
		}
		else
		{
			txtbllayTierWT.setText(text);
		}
	}

	/**
	 * メッセージダイアログの「はい」、「OK」、「再試行」ボタンを押された時の処理を行います。
	 * 
	 * @param messageId メッセージダイアログのエラーコード。
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId)
	{
		// Every positive answer reloads the head and work records so each notification is built
		// from current stored values and the screen's fields.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		switch (messageId)
		{
		// EIR返却場所更新処理
		case "Q015":
			// mSelectedEIRMst is set by the EIR list click listener just before it shows Q015, so
			// it is non-null whenever this dialog is answered.
			sendReqEIRUpdate(mSelectedEIRMst.getRtnposcd(), mSelectedEIRMst.getRtnposnm(), mWorkno);
			break;
		case "Q012":// 引取インゲート
			// Ingate sends position status "8" with the container number from the screen, the seal
			// number and tier weight from the stored work, and no twist-lock value.
			sendNotificationPickupLine(headMst, rcvWork, headMst.getPlaceflg(), "8",
				((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString(), rcvWork.getSealno(), rcvWork.getTierWT(), "", mEdited_Distance);
			break;
		case "Q011":// 引取並び
			// Line-up sends status "1" with the same mix of screen and stored values as ingate.
			sendNotificationPickupLine(headMst, rcvWork, headMst.getPlaceflg(), "1", ((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString(), rcvWork.getSealno(),
				rcvWork.getTierWT(), "", mEdited_Distance);
			break;
		case "Q013":// 引取出発
			// The twist-lock value is "1" when the box is checked and empty otherwise.
			String twisklock = "";
			if (((CheckBox)findViewById(R.id.cboxPickTwistLock)).isChecked())
			{
				twisklock = "1";
			}

			// For 3-point work the seal number and tier weight come from the screen, where the
			// user typed them; otherwise the stored values are sent, and departure goes out with
			// status "3" in both cases.
			if (rcvWork.getInput3point().trim().equals("1"))
			{
				sendNotificationPickupLine(headMst, rcvWork, headMst.getPlaceflg(), "3", ((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString(), ((TextView)findViewById(R.id.txtbPickSealno))
					.getText().toString(), ((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString(), twisklock, mEdited_Distance);
			}
			else
			{
				sendNotificationPickupLine(headMst, rcvWork, headMst.getPlaceflg(), "3",
					((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString(), rcvWork.getSealno(), rcvWork.getTierWT(), twisklock, mEdited_Distance);
			}
			break;
		// Accepting Q059 keeps the container number that failed the check digit and re-evaluates
		// the gate, except in the completion view, where the pickup fields have been removed.
		case "Q059":
			if (!m_isViewCompeleteView)
				twistLockCheck();
			break;
		case "Q014":
			// Sends the height and damage pair chosen in onRounduseClick, for the container number
			// currently on screen.
			String containerNo = ((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString();
			sendNotificationContainerRemark(headMst, rcvWork.getWorkno(), containerNo, mConRemark, mConDamage);
			break;
		case "Q996":
			// Q996 comes from the pause button shown in the line-up layout.
			sendSelfReqCancelWorkRequest();
			break;
		}

	}

	/**
	 * メッセージダイアログの「いいえ」、「OK」ボタンが押された時の処理を行います。
	 * 
	 * @param messageId メッセージダイアログのエラーコード。
	 */
	@Override
	protected void messageDialogNegativeButtonClick(String messageId)
	{
		// Lets the base class handle the negative answer first, then undoes or retries the step
		// each dialog asked about.
		super.messageDialogNegativeButtonClick(messageId);
		switch (messageId)
		{
		// Declining Q014 puts both radio groups back to the choices saved in the backup fields
		// before the change.
		case "Q014":
			RadioButton damageWithout = (RadioButton)findViewById(R.id.rbtnPickDamageWithout);
			RadioButton damageWith = (RadioButton)findViewById(R.id.rbtnPickDamageWith);
			RadioButton conheight96 = (RadioButton)findViewById(R.id.rbtnPickContainerHeight96);
			RadioButton conheight86 = (RadioButton)findViewById(R.id.rbtnPickContainerHeight86);
			RadioGroup rgpDamage = (RadioGroup)findViewById(R.id.rgpPickDamage);
			RadioGroup rgpContainerHeight = (RadioGroup)findViewById(R.id.rgpPickContainerHeight);

			// Blank backups mean nothing had been chosen before, so both groups are cleared
			// instead of falling through to the "else" defaults.
			if (StringUtil.isBlank(mConDamageBK) && StringUtil.isBlank(mConRemarkBK))
			{
				rgpDamage.clearCheck();
				rgpContainerHeight.clearCheck();
			}
			else
			{
				// A stored "1" selects rbtnPickContainerHeight96 and any other value selects
				// rbtnPickContainerHeight86, the same mapping onRounduseClick uses in reverse.
				if (mConRemarkBK.equals("1"))
				{
					conheight96.setChecked(true);
					conheight86.setChecked(false);
				}
				else
				{
					conheight96.setChecked(false);
					conheight86.setChecked(true);
				}
				// Damage "1" selects the with-damage button and any other value the without-damage
				// button.
				if (mConDamageBK.equals("1"))
				{
					damageWith.setChecked(true);
					damageWithout.setChecked(false);
				}
				else
				{
					damageWith.setChecked(false);
					damageWithout.setChecked(true);
				}
			}
			// Restoring the fields as well as the buttons keeps twistLockCheck and any later Q014
			// comparison in line with what is shown.
			mConDamage = mConDamageBK;
			mConRemark = mConRemarkBK;
			break;
		case "Q059":
			// Declining Q059 reopens the container number palette so the number can be typed
			// again.
			onPickContainerNoClick();
			break;
		}
	}

	/*
	 * callback系
	 */

	/**
	 * EIR返却場所更新通知の結果処理を行います。
	 * 
	 * @param data EIR返却場所更新通知のレスポンスデータ。
	 */
	private void onCompletedEirReturnUpdate(NotificationEIRReturnPositionResponse data)
	{
		// A null response is ignored, so the EIR list stays on screen.
		if (data == null)
		{
			return;
		}
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		switch (data.getStatus())
		{
		// Status "0" stores the chosen return place in the work, moves this work's placement
		// status to "3", and closes the screen with RESULT_OK; any other status shows E036 and
		// leaves the screen open.
		case "0":
			ModelsUtil.updateRcvWorkDataEIRCode(this, rcvWork, mSelectedEIRMst);
			// 作業位置状態を更新
			ModelsUtil.updateCurrntPlacestat(this, headMst, mWorkno, "3");
			setResult(RESULT_OK);
			finish();
			break;
		default:
			displayMessage("E036");
			break;
		}
	}

	/**
	 * 作業「作業進捗連絡」処理の終了通知を行います。
	 * 
	 * @param data 作業進捗連絡のレスポンスデータ。
	 */
	private void onCompletedProgress(NotificationProgressResponse data)
	{
		// errorCode stays empty only for status "0", and only then is the placement status moved
		// on.
		String errorCode = "";
		if (data == null)
		{
			return;
		}

		// 完了通知
		switch (data.getStatus())
		{
		case "0":
			break;
		default:
			errorCode = "E030";
			break;
		}
		if (!errorCode.equals(""))
		{
			displayMessage(errorCode);
		}
		else
		{
			HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
			RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

			// Picks this work's placement status with the same work-number rule used in
			// initializeViews.
			String strPlacestat = headMst.getPlacestat();
			if (!headMst.getWorkno().equals(mWorkno))
			{
				strPlacestat = headMst.getPlacestat2();
			}

			switch (strPlacestat.trim())
			{
			// 初期状態
			case "0":
			case "":
				// From depot departure the initial state goes straight to "3": the status field
				// that belongs to this work is set directly, the chassis number is filled from the
				// work if the head has none, the entered container, seal and tier values are
				// saved, and the screen closes.
				if (m_isSyakosyuppatu)
				{
					// Decides which of the two head status fields belongs to this work, matching
					// the choice made above.
					if (headMst.getWorkno().equals(mWorkno))
					{
						headMst.setPlacestat("3");
					}
					else
					{
						headMst.setPlacestat2("3");
					}
					if (StringUtil.isBlank(headMst.getChassisno()))
					{
						headMst.setChassisno(rcvWork.getChano());
					}
					// The head record is saved before the work record; both must be written before
					// finish so the caller sees the new state.
					ModelsUtil.updateHeadStatus(this, mHtno, headMst);

					rcvWork.setContno(((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString());
					rcvWork.setSealno(((TextView)findViewById(R.id.txtbPickSealno)).getText().toString());
					rcvWork.setTierWT(((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString());
					ModelsUtil.updateCurrentWork(this, rcvWork);
					setResult(RESULT_OK);
					finish();
				}
				else
				{
					// 表示更新(引取並び済み)
					ModelsUtil.updateCurrntPlacestat(this, headMst, mWorkno, "1");
					// The line-up acknowledgement switches the screen to the ingate-waiting layout
					// without closing it.
					setPickupLineOKControls();
				}
				break;
			// After the ingate acknowledgement the status becomes "8" and the departure inputs
			// appear; twistLockCheck then sets the gate from the values already stored.
			case "1":
				// 表示更新(引取インゲート済み)
				ModelsUtil.updateCurrntPlacestat(this, headMst, mWorkno, "8");
				setIngateOKControls();
				twistLockCheck();
				break;
			// After the departure acknowledgement the entered container, seal and tier values are
			// written into the local work record before the status is changed.
			case "8":
				rcvWork.setContno(((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString());
				rcvWork.setSealno(((TextView)findViewById(R.id.txtbPickSealno)).getText().toString());
				rcvWork.setTierWT(((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString());
				// ローカル管理のトランザクションデータに更新
				ModelsUtil.updateCurrentWork(this, rcvWork);

				// The head's chassis number is filled from the work only when blank, so an
				// existing value is kept.
				if (StringUtil.isBlank(headMst.getChassisno()))
				{
					headMst.setChassisno(rcvWork.getChano());
				}
				ModelsUtil.updateHeadStatus(this, mHtno, headMst);
				// Outside depot mode, a non-blank EIR code moves the work to "10" and shows the
				// return place list; a blank code, or depot mode, sets "3" and closes. Example: an
				// EIR code of "  " trims to "" and closes the screen.
				if (!m_isSyakosyuppatu && !rcvWork.getEIRCode().trim().equals(""))
				{
					// 表示更新(EIR返却場所選択待ち)
					ModelsUtil.updateCurrntPlacestat(this, headMst, mWorkno, "10");
					setInitialEIRControls();
				}
				else
				{
					// 作業位置状態を更新して画面を閉じる
					ModelsUtil.updateCurrntPlacestat(this, headMst, mWorkno, "3");
					setResult(RESULT_OK);
					finish();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 作業「コンテナリマークス更新」処理の終了通知を行います。
	 * 
	 * @param data コンテナリマークス更新のレスポンスデータ。
	 */
	private void onCompletedRounduser(NotificationContainerRemarkResponse data)
	{
		// A null response leaves the current choices on screen and in the fields.
		if (data == null)
		{
			return;
		}

		String errorCode = "";
		// 完了通知
		switch (data.getStatus())
		{
		case "0":
			break;
		default:
			errorCode = "E008";
			break;
		}
		if (!errorCode.equals(""))
		{
			displayMessage(errorCode);
		}
		else
		{
			// On success the chosen height and damage are stored in the work; twistLockCheck then
			// runs because these choices are required when rounduseflg is "1".
			RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
			rcvWork.setConthgh(mConRemark);
			rcvWork.setDamageFlg(mConDamage);
			ModelsUtil.updateRcvDataWork(this, rcvWork);
			setWorkInstructioinMessage("N046");
			twistLockCheck();
		}
	}

	/**
	 * 「引取並び」ボタンを押下された時の処理を行います。
	 * 
	 * @param btn  クリックされた、「引取並び」ボタン。
	 */
	private void onPickupLineClick(Button btn)
	{
		// Only asks for confirmation; the line-up notification is sent when Q011 is accepted.
		displayMessage("Q011");
	}

	/**
	 * 「引取インゲート」ボタンを押下された時の処理を行います。
	 * 
	 * @param btn  クリックされた、「引取インゲート」ボタン。
	 */
	private void onPickupIngateClick(Button btn)
	{
		// Only asks for confirmation; the ingate notification is sent when Q012 is accepted.
		displayMessage("Q012");
	}

	/**
	 * 「引取出発」ボタンを押下された時の処理を行います。
	 * 
	 * @param btn  クリックされた、「引取出発」ボタン。
	 */
	private void onPickupDepartureClick(Button btn)
	{
		// For 3-point work a blank container number, seal number or tier weight each shows W013;
		// otherwise only the container number is required and its absence shows W014. Q013 appears
		// only when every required value is present.
		ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		/*
		 * チェック処理
		 */
		if (rcvWork.getInput3point().trim().equals("1"))
		{

			if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString()))
				displayMessage("W013");
			else if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickSealno)).getText().toString()))
				displayMessage("W013");
			else if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString()))
				displayMessage("W013");
			else
				displayMessage("Q013");
		}
		else
		{
			if (StringUtil.isBlank(((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString()))
				displayMessage("W014");
			else
				displayMessage("Q013");
		}
	}

	/**
	 *  複数コンテナ選択時に「代表」を押下するとコンテナリストを表示します。
	 */
	private void onRepresentativeClick()
	{
		// Toggles the container list and keeps m_isVisibilityContList in step with it, changing
		// the instruction message each way.
		if (m_isVisibilityContList)
		{
			setWorkInstructioinMessage("G014");
			// コンテナリスト非表示処理
			setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), true, View.GONE);
			m_isVisibilityContList = false;
		}
		else
		{
			setWorkInstructioinMessage("G017");
			// コンテナリスト表示処理
			setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), true, View.VISIBLE);
			m_isVisibilityContList = true;
		}
	}

	/**
	 * チェックボタンを押下された時の処理を行います。
	 * 
	 * @param btn
	 * クリックされたチェックボタン。
	 */
	private void onTwistLockClick(CheckBox btn)
	{
		// The box's state sets both the departure button's background and whether departure and
		// COMP can be pressed.
		if (btn.isChecked())
		{
			findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ok);
		}
		else
		{
			findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ng);
		}
		findViewById(R.id.btnPickupDeparture).setEnabled(btn.isChecked());
		// btnComp is used by the shift layout, so the same checkbox gates both the dispatch
		// departure and the shift completion.
		findViewById(R.id.btnComp).setEnabled(btn.isChecked());
	}

	/**
	 * COMPボタンを押下された時の処理を行います。
	 */
	private void onCompClick()
	{
		// Replaces the pickup screen with the completion layout inside the main container, copying
		// the current container number into it before the old views are removed.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		// 指示内容
		setWorkInstructioinMessage("G085");
		/*
		 * 作業完了画面コントロールの表示・非表示処理
		 */
		String strContNo = ((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString();
		// 新しいレイアウトを読み込む
		FrameLayout frmMainContainer = (FrameLayout)findViewById(R.id.main_container);
		// After removeAllViews the pickup fields are gone from the view tree, which is why the
		// container number handlers check m_isViewCompeleteView and skip twistLockCheck once this
		// view is shown.
		frmMainContainer.removeAllViews();
		getLayoutInflater().inflate(R.layout.activity_brought_complete, frmMainContainer);
		// コンテナNo.
		setViewEnableVisibility(findViewById(R.id.txtvCompleteContainerNo), true, View.VISIBLE);
		// The container number stays editable in the completion view; its palette result is
		// written to txtbCompleteContainerNo because m_isViewCompeleteView is set below.
		setViewEnableVisibility(findViewById(R.id.txtbCompleteContainerNo), true, View.VISIBLE);
		findViewById(R.id.txtvCompleteContainerNo).setBackgroundResource(R.drawable.textveiw_description_type5);
		findViewById(R.id.txtbCompleteContainerNo).setBackgroundResource(R.drawable.textveiw_edit_target);
		// コンテナ番号入力制御
		((TextView)findViewById(R.id.txtbCompleteContainerNo)).setText(strContNo);
		((TextView)findViewById(R.id.txtvCompleteContainerNo)).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPickContainerNoClick();
			}
		});
		// 作業No.
		setViewEnableVisibility(findViewById(R.id.llayCompleteWorkNo), true, View.VISIBLE);
		((TextView)findViewById(R.id.txtbCompleteWorkNo)).setText(rcvWork.getWorkno());
		// シャシーNo.
		String strChassisNo = rcvWork.getChano();
		// A non-blank chassis number on the head overrides the one stored in the work, the same
		// rule used in setIngateOKControls.
		if (!StringUtil.isBlank(headMst.getChassisno()))
		{
			strChassisNo = headMst.getChassisno();
		}
		((TextView)findViewById(R.id.txtbCompleteChassisNo)).setText(strChassisNo);
		((TextView)findViewById(R.id.txtvCompleteChassisNo)).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// シャシー番号キーパレット表示
				onChassisNoClick();
			}
		});
		// 引取場所
		((TextView)findViewById(R.id.txtbCompleteChassisPic)).setText(rcvWork.getUpposnm());
		// 引渡表示
		setViewEnableVisibility(findViewById(R.id.llayCompleteDeliveryDestination), false, View.GONE);
		// 返却場所
		setViewEnableVisibility(findViewById(R.id.txtvCompleteBroughtInReturnArea), false, View.VISIBLE);
		// The return area is shown disabled with the non-target background, as a read-only value
		// taken from the work.
		setViewEnableVisibility(findViewById(R.id.txtbCompleteBroughtInReturnArea), false, View.VISIBLE);
		findViewById(R.id.txtvCompleteBroughtInReturnArea).setBackgroundResource(R.drawable.textveiw_edit_non_target);
		findViewById(R.id.txtbCompleteBroughtInReturnArea).setBackgroundResource(R.drawable.textveiw_edit_non_target);
		((TextView)findViewById(R.id.txtbCompleteBroughtInReturnArea)).setText(rcvWork.getRtnposnm());
		// レーン
		setViewEnableVisibility(findViewById(R.id.llayCompleteLane), false, View.GONE);
		// ステータス
		setViewEnableVisibility(findViewById(R.id.llayChassisCompleteStatus), false, View.GONE);
		// 距離(入力)
		setViewEnableVisibility(findViewById(R.id.llayDistance), false, View.GONE);
		// Send Button
		((Button)findViewById(R.id.btnCompleteSend)).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onCompletedClick();
			}
		});
		// Set last, after the completion views exist, so palette results and Q059 handling are
		// sent to them from now on.
		m_isViewCompeleteView = true;
	}

	/**
	 *  中断画面を表示します。
	 */
	private void onAbortClick()
	{
		// 中断画面(ABORT)
		AbortInfo abortInfo = new AbortInfo(mWorkno, "", false, false, false);
		// Opens the abort screen with the shared intent data plus an AbortInfo for this work;
		// startActivity expects no result, so this screen stays underneath.
		Intent intent = new Intent(this, AbortChassisDetachActivity.class);
		intent = setIntentData(intent);
		intent.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
		startActivity(intent);
	}

	/**
	 * 完了送信ボタンを押下された時の処理を行います。
	 */
	private void onCompletedClick()
	{
		// Sends the completion using the container and chassis numbers from the completion view,
		// the work's return position code in both position arguments, and the stored remarks and
		// damage flag.
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		// 完了ボタン
		sendNotificationCompleteWorkRequest(mWorkno, "50", "4",
			((TextView)findViewById(R.id.txtbCompleteContainerNo)).getText().toString(), ((TextView)findViewById(R.id.txtbCompleteChassisNo)).getText().toString(), getRtnposcd(rcvWork), "1", "", "1", getRtnposcd(rcvWork), "",
			"", rcvWork.getContremarks(), rcvWork.getDamageFlg(), mEdited_Distance, false);
	}

	/*
	 * Initialize Controls
	 */

	/**
	 * EIR返却場所選択時のコントロール表示を行います。
	 */
	private void setInitialEIRControls()
	{
		// Sets up the "10" state: all three pickup buttons are disabled with the NG background,
		// every field is read-only, and the inputs and the twist-lock row are hidden.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 指示内容
		setWorkInstructioinMessage("G019");

		// 引取ボタン
		findViewById(R.id.btnPickupLine).setEnabled(false);
		findViewById(R.id.btnPickupLine).setBackgroundResource(R.drawable.button_background_notification_ng);
		// インゲートボタン
		findViewById(R.id.btnPickupIngate).setEnabled(false);
		findViewById(R.id.btnPickupIngate).setBackgroundResource(R.drawable.button_background_notification_ng);
		// 出発ボタン
		findViewById(R.id.btnPickupDeparture).setEnabled(false);
		findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ng);
		// 引取場所
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
		// The pickup place, container number and chassis number are all shown with enable set to
		// false, so none of them can open a key palette in this state.
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisPic)).setText(rcvWork.getUpposnm());
		// コンテナ番号
		setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickContainerNo)).setText(rcvWork.getContno());
		// シールNo.
		setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
		// TierWt
		setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
		// 代表
		if (WebserviceUtil.isRepresentative(rcvWork.getSpec()))
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.VISIBLE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
		}
		// シャシー番号
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisNo)).setText(headMst.getChassisno());
		// 距離(入力)
		((TextView)findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
		// The distance is shown only when the head's distance input flag is "1", and even then it
		// stays read-only in this state.
		if ("1".equals(headMst.getDistanceinputflg()))
		{
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), false, View.VISIBLE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.GONE);
		}
		// コンテナハイト
		setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.GONE);
		// ダメージ
		setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.GONE);
		// 一時停止
		setViewEnableVisibility(findViewById(R.id.llayCancel), false, View.GONE);
		// 複数コンテナ選択リスト
		setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), false, View.GONE);
		// 引き渡し表示
		setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), false, View.GONE);
		// The delivery destination row and its caption and value are all hidden, which the ingate
		// layout had shown.
		setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), false, View.GONE);
		setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), false, View.GONE);
		// TwistLockチェック
		setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.GONE);
		// The twist-lock controls are hidden along with their row, so departure cannot be
		// triggered again from this state.
		setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.GONE);
		setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), false, View.GONE);
		/*
		 * EIR返却場所選択リスト
		 */
		selectListLogics = new SelectListLogics(this, (FrameLayout)findViewById(R.id.flaySelectLane), SelectListLogics.DISPMODE.DISP_EIRRETPOSMST_CMP);
		selectListLogics.setOnEirReturnPlaceMstClickListener(new ict.ht.logics.SelectListLogics.OnEirReturnPlaceMstClickListener()
		{
			@Override
			public void OnEirReturnPlaceMstClick(EirReturnPlaceMst eirRetPosMst)
			{
				// 返却場所マスタを取得
				mSelectedEIRMst = eirRetPosMst;
				// 処理実行の確認
				ArrayList<String> values = new ArrayList<String>();
				values.add(mSelectedEIRMst.getRtnposnm());
				displayMessage("Q015", values);

			}
		});
		// The list becomes visible only after the listener is attached, so no tap can reach a list
		// without it.
		selectListLogics.display();
	}

	/**
	 * 各種コントロールの初期化を行います。
	 * シフト作業のみ適用です
	 */
	private void setInitialShiftControls()
	{
		// Shift layout: the pickup menu buttons are hidden, the return area and work number are
		// shown, and only the container number can be edited.
		ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		// タイトル
		String strMenuTItle = getString(R.string.title_caption_shift_work);
		((TextView)findViewById(R.id.txtPickMenuTitle)).setText(strMenuTItle);
		// 指示内容
		setWorkInstructioinMessage("G018");
		// 引取メニュー
		setViewEnableVisibility(findViewById(R.id.menuPickup), false, View.GONE);
		// 引取場所
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisPic)).setText(rcvWork.getUpposnm());
		// 返却場所
		setViewEnableVisibility(findViewById(R.id.llayReturnArea), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbReturnArea)).setText(rcvWork.getRtnposnm());
		// コンテナ番号
		setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), true, View.VISIBLE);
		// Unlike the dispatch layouts, the shift container number is editable from the start, and
		// its palette result goes through the usual check-digit and twist-lock handling.
		setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), true, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickContainerNo)).setText(rcvWork.getContno());
		((TextView)findViewById(R.id.txtvPickContainerNo)).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPickContainerNoClick();
			}
		});
		// シールNo.
		setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
		// TierWT.
		setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
		// 作業No.
		setViewEnableVisibility(findViewById(R.id.llayWorkNo), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbWorkNo)).setText(rcvWork.getWorkno());
		// 代表
		setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
		// シャシー番号
		setViewEnableVisibility(findViewById(R.id.llayPickChassisNo), false, View.GONE);
		// 距離(入力)
		setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.GONE);
		// コンテナハイト
		setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.GONE);
		// ダメージ
		setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.GONE);
		// 一時停止
		setViewEnableVisibility(findViewById(R.id.llayCancel), false, View.GONE);
		// 複数コンテナ選択リスト
		setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), false, View.GONE);
		// 引き渡し表示
		setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), false, View.GONE);
		// TwistLockチェック
		setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.VISIBLE);
		// The twist-lock row and box are shown but disabled; twistLockCheck, called right after
		// this method in initializeViews, decides whether they can be used.
		setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), true, View.VISIBLE);
		// 完了、中断ボタン
		setViewEnableVisibility(findViewById(R.id.llayButton), true, View.VISIBLE);
		// COMP is visible but disabled until the twist-lock box is checked, through
		// onTwistLockClick.
		setViewEnableVisibility(findViewById(R.id.btnComp), false, View.VISIBLE);
		findViewById(R.id.btnComp).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onCompClick();
			}
		});
		// The abort button needs no confirmation and goes straight to the abort screen.
		findViewById(R.id.btnAbort).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onAbortClick();
			}
		});
	}

	/**
	 * 各種コントロールの初期化を行います。
	 */
	private void setInitialControls()
	{
		// Initial dispatch state; with depot departure it jumps straight to the departure inputs,
		// otherwise it enables only the line-up button.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 指示内容
		setWorkInstructioinMessage("G012");
		// 車庫出発の場合
		if (m_isSyakosyuppatu)
		{
			// Depot departure shows the departure inputs and runs the twist-lock check even though
			// the status is still initial; onCompletedProgress then sets "3" directly.
			setIngateOKControls();
			twistLockCheck();
		}
		else
		{
			// 引取ボタン
			findViewById(R.id.btnPickupLine).setEnabled(true);
			// Only line-up is enabled; ingate and departure are disabled with the NG background
			// until their previous step is acknowledged.
			findViewById(R.id.btnPickupLine).setBackgroundResource(R.drawable.button_background_notification_ok);
			// インゲートボタン
			findViewById(R.id.btnPickupIngate).setEnabled(false);
			findViewById(R.id.btnPickupIngate).setBackgroundResource(R.drawable.button_background_notification_ng);
			// 出発ボタン
			findViewById(R.id.btnPickupDeparture).setEnabled(false);
			findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ng);
			// 引取場所
			setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
			((TextView)findViewById(R.id.txtbPickChassisPic)).setText(rcvWork.getUpposnm());
			// コンテナ番号
			setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), false, View.VISIBLE);
			// The container number is read-only here; it can be edited only once the ingate-done
			// layout is shown.
			setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), false, View.VISIBLE);
			((TextView)findViewById(R.id.txtbPickContainerNo)).setText(rcvWork.getContno());
			// シールNo.
			setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
			// TierWT.
			setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
			// 代表
			if (WebserviceUtil.isRepresentative(rcvWork.getSpec()))
			{
				setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.VISIBLE);
			}
			else
			{
				setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
			}
			// シャシー番号
			setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
			((TextView)findViewById(R.id.txtbPickChassisNo)).setText(rcvWork.getChano());
			// 距離(入力)
			((TextView)findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
			// In the initial state the distance can be edited through its palette, but only when
			// the head's distance input flag is "1".
			if ("1".equals(headMst.getDistanceinputflg()))
			{
				setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), true, View.VISIBLE);
				// 移動距離(入力)クリック
				findViewById(R.id.txtvPickDistanceMeterDes).setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						onDistanceMeterClick();
					}
				});
			}
			else
			{
				setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.GONE);
			}
			// コンテナハイト
			setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.INVISIBLE);
			// ダメージ
			setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.INVISIBLE);
			// 一時停止
			setViewEnableVisibility(findViewById(R.id.llayCancel), false, View.GONE);
			// 複数コンテナ選択リスト
			setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), false, View.GONE);
			// 引き渡し表示
			setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), false, View.GONE);
			// The delivery destination caption and value are hidden together with their row.
			setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), false, View.GONE);
			// TwistLockチェック
			setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.GONE);
			// The twist-lock controls are hidden, so departure cannot be reached in the initial
			// state.
			setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), false, View.GONE);
		}
	}

	/**
	 * 引取作業画面での「引取並び」ボタンが押下された時のコントロール表示を行います。
	 */
	private void setPickupLineOKControls()
	{
		// Line-up done: line shows OK but is disabled, ingate becomes the only enabled button, and
		// the pause row with its Q996 confirmation appears.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 指示内容
		setWorkInstructioinMessage("G013");

		// 引取ボタン
		findViewById(R.id.btnPickupLine).setEnabled(false);
		findViewById(R.id.btnPickupLine).setBackgroundResource(R.drawable.button_background_notification_ok);
		// インゲートボタン
		findViewById(R.id.btnPickupIngate).setEnabled(true);
		findViewById(R.id.btnPickupIngate).setBackgroundResource(R.drawable.button_background_notification_ok);
		// 出発ボタン
		findViewById(R.id.btnPickupDeparture).setEnabled(false);
		findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ng);
		// 引取場所
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisPic)).setText(rcvWork.getUpposnm());
		// コンテナ番号
		setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickContainerNo)).setText(rcvWork.getContno());
		// シールNo.
		setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
		// TierWT.
		setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
		// 代表
		if (WebserviceUtil.isRepresentative(rcvWork.getSpec()))
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.VISIBLE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
		}
		// シャシー番号
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisNo)).setText(rcvWork.getChano());
		// 距離(入力)
		((TextView)findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
		// The distance is visible but read-only after line-up when the head's distance input flag
		// is "1".
		if ("1".equals(headMst.getDistanceinputflg()))
		{
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), false, View.VISIBLE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), true, View.GONE);
		}
		// コンテナハイト
		setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.GONE);
		// ダメージ
		setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.GONE);
		// 一時停止
		setViewEnableVisibility(findViewById(R.id.llayCancel), true, View.VISIBLE);
		// 一時停止ボタン
		findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener()
		{
			// Pause asks Q996 first; the cancel request is sent only when it is accepted.
			@Override
			public void onClick(View v)
			{
				displayMessage("Q996");
			}
		});
		// 複数コンテナ選択リスト
		setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), false, View.GONE);
		// 引き渡し表示
		setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), false, View.GONE);
		// The delivery destination stays hidden until ingate, when setIngateOKControls fills and
		// shows it.
		setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), false, View.GONE);
		setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), false, View.GONE);
		// TwistLockチェック
		setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.GONE);
		// The twist-lock controls stay hidden until ingate, so departure cannot be reached after
		// line-up.
		setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.GONE);
		setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), false, View.GONE);
	}

	/**
	 * 引取作業画面での「引取インゲート」ボタンが押下された時のコントロール表示を行います。
	 */
	private void setIngateOKControls()
	{
		// Ingate done: shows the departure inputs that suit the work (3-point fields, height and
		// damage choices, the container list) and leaves departure disabled for twistLockCheck to
		// decide.
		HeadStatus headMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		boolean rcvInput3point = false;
		if (rcvWork.getInput3point().trim().equals("1"))
		{
			rcvInput3point = true;
		}

		// 指示内容
		if (rcvInput3point)
		{
			// For non-3-point work Q020 is shown first and is then replaced by N047 when
			// rounduseflg is "1", so the later call wins.
			setWorkInstructioinMessage("G026");
		}
		else
		{
			setWorkInstructioinMessage("Q020");
			if (rcvWork.getRounduseflg().equals("1"))
			{
				setWorkInstructioinMessage("N047");
			}
		}
		// 車庫出発の場合
		if (m_isSyakosyuppatu)
		{
			// 引取ボタン
			findViewById(R.id.btnPickupLine).setVisibility(View.INVISIBLE);
			// インゲートボタン
			findViewById(R.id.btnPickupIngate).setVisibility(View.INVISIBLE);
			// In depot mode the line and ingate buttons are hidden and the title, departure button
			// and place label get their depot captions instead of being disabled.
			String strMenuTItle = getString(R.string.title_caption_export_work_location_start);
			((TextView)findViewById(R.id.txtPickMenuTitle)).setText(strMenuTItle);
			String strCaptionDeprturePickupWork = getString(R.string.button_caption_export_work_location_start);
			((TextView)findViewById(R.id.btnPickupDeparture)).setText(strCaptionDeprturePickupWork);
			String strCaptionLabel = getString(R.string.label_caption_basyo);
			// 引取場所ラベル
			((TextView)findViewById(R.id.txtvPickChassisPic)).setText(strCaptionLabel);
		}
		else
		{
			// 引取ボタン
			findViewById(R.id.btnPickupLine).setEnabled(false);
			// Outside depot mode both earlier steps show the OK background but cannot be pressed
			// again.
			findViewById(R.id.btnPickupLine).setBackgroundResource(R.drawable.button_background_notification_ok);
			// インゲートボタン
			findViewById(R.id.btnPickupIngate).setEnabled(false);
			findViewById(R.id.btnPickupIngate).setBackgroundResource(R.drawable.button_background_notification_ok);
		}

		// 出発ボタン
		findViewById(R.id.btnPickupDeparture).setEnabled(false);
		// Departure always starts disabled here; onTwistLockClick turns it on once the box is
		// checked.
		findViewById(R.id.btnPickupDeparture).setBackgroundResource(R.drawable.button_background_notification_ng);
		// 引取場所
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
		((TextView)findViewById(R.id.txtbPickChassisPic)).setText(rcvWork.getUpposnm());
		// シールNo.
		((TextView)findViewById(R.id.txtbPickSealno)).setText(rcvWork.getSealno());
		if (rcvInput3point)
		{
			// The seal number can be edited only for 3-point work; otherwise its row is hidden and
			// the stored value is sent.
			setViewEnableVisibility(findViewById(R.id.llayPickSealno), true, View.VISIBLE);
			// シールNo.クリック
			((TextView)findViewById(R.id.txtvPickSealno)).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onPickSealnoClick();
				}
			});
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
		}

		// TierWT.
		setTierWT(rcvWork.getTierWT());
		// The tier weight is shown through setTierWT, and can be edited only for 3-point work.
		if (rcvInput3point)
		{
			setViewEnableVisibility(findViewById(R.id.llayPickTierWT), true, View.VISIBLE);
			// TierWt.クリック
			((TextView)findViewById(R.id.txtvPickllayTierWT)).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onPickTierWtClick();
				}
			});
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
		}

		// コンテナ番号
		((TextView)findViewById(R.id.txtbPickContainerNo)).setText(rcvWork.getContno());
		// For a representative spec the container number and the representative label are enabled;
		// otherwise the number can be edited only for 3-point work or when no container number is
		// stored yet, so a stored number on non-3-point work stays read-only.
		if (WebserviceUtil.isRepresentative(rcvWork.getSpec()))
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), true, View.VISIBLE);
		}
		else
		{
			// 3点入力対象、またはコンテナ番号が未入力の場合に入力可能
			boolean checkcont = false;
			// The container number can be edited when input3point is "1" or when no number is
			// stored yet.
			if (rcvInput3point || StringUtil.isBlank(rcvWork.getContno()))
			{
				checkcont = true;
			}
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);

			setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), checkcont, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), checkcont, View.VISIBLE);
			// コンテナ番号クリック
			((TextView)findViewById(R.id.txtvPickContainerNo)).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onPickContainerNoClick();
				}
			});
		}
		// シャシー番号
		String strChassisNo = rcvWork.getChano();
		// The head's chassis number wins when non-blank; for 3-point work the chassis row is
		// hidden but the field is still filled.
		if (!StringUtil.isBlank(headMst.getChassisno()))
		{
			strChassisNo = headMst.getChassisno();
		}
		((TextView)findViewById(R.id.txtbPickChassisNo)).setText(strChassisNo);
		if (rcvInput3point)
		{
			setViewEnableVisibility(findViewById(R.id.llayPickChassisNo), false, View.GONE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
		}
		// 距離(入力)
		((TextView)findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
		if ("1".equals(headMst.getDistanceinputflg()))
		{
			// The distance can be edited after ingate only in depot mode; in normal dispatch it is
			// shown read-only.
			if (m_isSyakosyuppatu)
			{
				setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), true, View.VISIBLE);
				// 移動距離(入力)クリック
				findViewById(R.id.txtvPickDistanceMeterDes).setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						onDistanceMeterClick();
					}
				});
			}
			else
			{
				setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), false, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), false, View.VISIBLE);
			}
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.GONE);
		}
		// コンテナハイト
		if (rcvWork.getRounduseflg().trim().equals(""))
		{
			// A blank rounduseflg hides both choice groups; any non-blank value shows them and
			// routes each of the four radio buttons to onRounduseClick, though twistLockCheck
			// requires the choices only when the flag is "1".
			setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.GONE);
			// ダメージ
			setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.GONE);
		}
		else
		{
			setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.VISIBLE);
			// コンテナハイト変更
			findViewById(R.id.rbtnPickContainerHeight96).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onRounduseClick();
				}
			});
			findViewById(R.id.rbtnPickContainerHeight86).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onRounduseClick();
				}
			});
			setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.VISIBLE);
			// ダメージ変更
			findViewById(R.id.rbtnPickDamageWithout).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onRounduseClick();
				}
			});
			findViewById(R.id.rbtnPickDamageWith).setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onRounduseClick();
				}
			});
		}
		// 一時停止
		setViewEnableVisibility(findViewById(R.id.llayCancel), false, View.GONE);
		// 複数コンテナ選択リスト
		setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), true, View.GONE);
		// The container list is reloaded each time and kept in mRcvDataWorkCntList so the item
		// listener can index into the same list the adapter shows.
		mRcvDataWorkCntList = ModelsUtil.getCurrentRcvDataWorkCont(this, mWorkno);
		SelectContainerListAdapter adapter = new SelectContainerListAdapter(this);
		adapter.setRcvDataWorkContList(mRcvDataWorkCntList);
		((ListView)findViewById(R.id.lvPickSelectContainer)).setAdapter(adapter);
		((ListView)findViewById(R.id.lvPickSelectContainer)).setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent,
									View view,
									int position,
									long id)
			{
				// Choosing a list entry replaces the container number field with that entry's
				// contnoary value and re-evaluates the twist-lock gate.
				setWorkInstructioinMessage("G014");
				((TextView)findViewById(R.id.txtbPickContainerNo)).setText(mRcvDataWorkCntList.get(position).getContnoary());
				twistLockCheck();
			}

		});

		// 引き渡し表示
		((TextView)findViewById(R.id.txtvPickDeliveryDestination)).setText(getNextPosString(rcvWork, true));
		((TextView)findViewById(R.id.txtbPickDeliveryDestination)).setText(getNextPosString(rcvWork, false));
		// The delivery destination row is shown only from this state on, using getNextPosString
		// for both its caption and its value.
		setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), true, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), true, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), true, View.VISIBLE);
		// TwistLockチェック
		setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.VISIBLE);
		// The box starts disabled; twistLockCheck enables it once the required inputs are present.
		setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.VISIBLE);
		setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), true, View.VISIBLE);
	}

	/**
	 *  リマークス、ダメージに変更があった際の処理
	 */
	private void onRounduseClick()
	{
		// Called from each of the four radio buttons; the previous pair is saved first so that a
		// declined Q014 can restore it.
		RadioButton damageWithout = (RadioButton)findViewById(R.id.rbtnPickDamageWithout);
		RadioButton damageWith = (RadioButton)findViewById(R.id.rbtnPickDamageWith);
		RadioButton conheight96 = (RadioButton)findViewById(R.id.rbtnPickContainerHeight96);
		RadioButton conheight86 = (RadioButton)findViewById(R.id.rbtnPickContainerHeight86);

		mConRemarkBK = mConRemark;
		mConDamageBK = mConDamage;

		// Nothing is updated until both groups have a selection; until then the fields keep their
		// old values.
		if ((damageWithout.isChecked() || damageWith.isChecked()) && (conheight96.isChecked() || conheight86.isChecked()))
		{
			// Height "1" means rbtnPickContainerHeight96 and "0" the other button; damage "0"
			// means without damage and "1" with. Example: previously height "1" and damage "0",
			// then choosing the 86 button gives height "0", which differs from the saved pair, so
			// Q014 is shown.
			mConRemark = conheight96.isChecked() ? "1" : "0";
			mConDamage = damageWithout.isChecked() ? "0" : "1";
			// 変更があった場合のみ確認する
			if (!(mConDamageBK.equals(mConDamage) && mConRemarkBK.equals(mConRemark)))
			{
				// Q014 shows the display texts for the new height and damage so the user can
				// confirm the change before it is sent.
				ArrayList<String> values = new ArrayList<String>();
				values.add(WebserviceUtil.getContremarksString(mConRemark));
				values.add(WebserviceUtil.getDamageflgString(mConDamage));
				displayMessage("Q014", values);
			}
		}
	}

	/**
	 *  移動距離入力キーパレットを表示します。
	 */
	private void onDistanceMeterClick()
	{
		// Starts the distance palette with the current distance; its result arrives as request
		// code 38914 in getActivityResult.
		callKeyPaletteDistance(38914, mEdited_Distance, 0);
	}

	/**
	 * コンテナ番号のテキストを押下された時のキーパレット表示を行います。
	 */
	private void onPickContainerNoClick()
	{
		// Opens the container number palette with the text from whichever view is active, passing
		// 1 when input3point is "1" and 0 otherwise; the result arrives as request code 38657.
		RcvDataWork rcvWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		boolean rcvInput3point = false;
		if (rcvWork.getInput3point().trim().equals("1"))
		{
			rcvInput3point = true;
		}

		callKeyPaletteReqWorkDataContainerNoActivity(38657, "コンテナNo.",
			(m_isViewCompeleteView) ? ((TextView)findViewById(R.id.txtbCompleteContainerNo)).getText().toString() : ((TextView)findViewById(R.id.txtbPickContainerNo)).getText().toString(), 11, 11,
			1, 0, 0, rcvInput3point ? 1 : 0, 0);
	}

	/**
	 * シャシー番号のテキストを押下された時のキーパレット表示を行います。
	 */
	private void onChassisNoClick()
	{
		// Used only from the completion view; its result arrives as request code 36865 and
		// replaces txtbCompleteChassisNo only when it is non-blank.
		callKeyPaletteChaNo(36865, ((TextView)findViewById(R.id.txtbCompleteChassisNo)).getText().toString(), 0);
	}

	/**
	 * シールNo.のテキストを押下された時のキーパレット表示を行います。
	 */
	private void onPickSealnoClick()
	{
		// Opens the seal number palette with the current text; the result arrives as request code
		// 38660.
		callKeyPalette(38660, "シールNo.", ((TextView)findViewById(R.id.txtbPickSealno)).getText().toString(), 60, 0, 0, 0, 1);
	}

	/**
	 * TierWTテキストを押下された時のキーパレット表示を行います。
	 */
	private void onPickTierWtClick()
	{
		// Opens the tier weight palette with the current text; the result arrives as request code
		// 38661 and is shown through setTierWT.
		callKeyPalette(38661, "テアWT", ((TextView)findViewById(R.id.txtbPickllayTierWT)).getText().toString(), 5, 3, 1, 2, 0);
	}

	/**
	 * コンテナ番号の結果処理を行います。
	 * 
	 * @param resultCode
	 * アクティビティの実行結果コード。
	 * 
	 * @param text
	 * キーパレットで入力されたテキスト。
	 */
	private void onActivityResultContNo(int resultCode, String text)
	{
		// Writes the result into the completion view or the pickup view depending on which one is
		// shown.
		if (m_isViewCompeleteView)
		{
			((TextView)findViewById(R.id.txtbCompleteContainerNo)).setText(text);
		}
		else
		{
			((TextView)findViewById(R.id.txtbPickContainerNo)).setText(text);
		}
		// 続けてシールNo.を入力する
		if (resultCode == 2 && !m_isViewCompeleteView)
		{
			// Result code 2 opens the seal palette next, and the seal handler then opens the tier
			// weight palette, so 3-point entry runs container, then seal, then tier; this chain is
			// skipped in the completion view.
			onPickSealnoClick();
		}

		// The number is already in the field when the check digit fails; Q059 then either keeps it
		// (positive) or reopens the palette (negative).
		if (CheckDigit.checkDigit(text).equals(CheckDigit.CheckDigitResult.CHECKDIGIT_NG)) // チェックディジット確認
		{
			displayMessage("Q059");
		}
		else
		{
			if (!m_isViewCompeleteView)
				twistLockCheck();
		}
	}

	/**
	 * シールNo.の結果処理を行います。
	 * 
	 * @param resultCode
	 * アクティビティの実行結果コード。
	 * 
	 * @param text
	 * キーパレットで入力されたテキスト。
	 */
	private void onActivityResultSealNo(int resultCode, String text)
	{
		// シールNo入力時のロジック
		((TextView)findViewById(R.id.txtbPickSealno)).setText(text);
		// 続けてテアWTを入力する
		if (resultCode == 2)
		{
			// Result code 2 goes on to the tier weight palette; getActivityResult re-runs
			// twistLockCheck after this returns.
			onPickTierWtClick();
		}
	}

	/**
	 * テアWTの結果処理を行います。
	 * 
	 * @param resultCode
	 * アクティビティの実行結果コード。
	 * 
	 * @param text
	 * キーパレットで入力されたテキスト。
	 */
	private void onActivityResultTierWt(int resultCode, String text)
	{
		// TierWt入力時のロジック
		setTierWT(text);
	}

	/**
	 * 距離入力の結果処理を行います。
	 * 
	 * @param resultCode
	 * アクティビティの実行結果コード。
	 * 
	 * @param text
	 * キーパレットで入力されたテキスト。
	 */
	private void onActivityResultDistance(int resultCode, String text)
	{
		// A blank result keeps the previous distance, so cancelling the palette never clears the
		// value that is sent with notifications.
		if (!StringUtil.isBlank(text))
		{
			mEdited_Distance = text;
			((TextView)findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
		}
	}

	/**
	 * メインコンテンツViewのResouce IDを取得します。
	 * 
	 * @return メインコンテンツID。
	 */
	@Override
	protected int getMainContentViewID()
	{
		// The base class inflates this layout as the main content that holds all the pickup
		// controls.
		return R.layout.activity_pick_up;
	}

	/**
	 * メニューコンテンツViewのResouce IDを取得します。
	 * 
	 * @return メニューコンテンツID。
	 */
	@Override
	protected int getMenuContentViewID()
	{
		// The menu layout holds the line, ingate and departure buttons that setListeners wires up.
		return R.layout.activity_menu_pick_up;
	}

	/**
	 * ActivityでViewの参照を解決します。
	 */
	@Override
	protected void getViews()
	{
	}

	/**
	 * フィールドを初期化します。
	 */
	@Override
	protected void initializeFields()
	{

	}

	@Override
	protected void prepareInstanceStateFields()
	{
	}
}
