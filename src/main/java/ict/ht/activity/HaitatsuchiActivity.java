/*
 * Runs the screen for arriving at and departing from a delivery destination, or a waypoint when
 * the waypoint extra is set. initializeViews reads the place status for this work number from
 * either the primary or the secondary slot of the head status, then builds the initial layout for
 * "" or "0", the arrived layout for "2", and closes the screen for anything else. The arrival and
 * departure buttons ask Q016 and Q042, and a positive answer sends a delivery destination
 * notification carrying "2" or "3". A successful progress reply (request code 120) moves the
 * stored place status to "2" and rebuilds the screen, or moves it to "3" and finishes with
 * RESULT_OK. Container height and damage live in mConRemark and mConDamage with backup copies, and
 * m_isBeginWorking marks a start-work reply that should only be consumed.
 */
package ict.ht.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.core.views.NonContinuousClickButton;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dialog.OnConfimationDialogButtonClickListener;
import ict.ht.dialog.OnConfimationDialogDisplayItemClickListener;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationContainerRemarkResponse;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.progjob.JobConstant;

import java.util.ArrayList;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 配達地アクティビティ
 */

public class HaitatsuchiActivity extends HTCommonActivity
implements OnConfimationDialogButtonClickListener, OnConfimationDialogDisplayItemClickListener {
	/*
	 * 定数
	 */
	public final static String EXTRA_KEY_IS_KEIYUCHI = "EXTRA_KEY_IS_KEIYUCHI"; // 経由地
	/**
	 * Both extras are read in getIntentData and default to false. The departure flag changes the
	 * arrived layout: it hides the arrival button, makes the distance editable, enables the twist
	 * lock and leaves the various-button row invisible.
	 */
	public final static String EXTRA_KEY_IS_HAITATUCHI_SYUPPATU = "EXTRA_KEY_IS_HAITATUCHI_SYUPPATU"; // 配達地出発

	/*
	 * フィールド
	 */
	// 経由地フラグ
	private boolean m_isKeiyuchi = false;

	/**
	 * True from sending the start-work notification until its reply arrives.
	 */
	private boolean m_isBeginWorking = false;

	// 配達地出発フラグ
	private boolean m_isHaitatuchiSyuppatu = false;

	// 変数TP画面からの戻り値
	@InstanceStateField
	private String mEdited_Distance;

	// 設定された損傷
	private String mConDamage = "";

	// 設定された高さ
	private String mConRemark = "";

	/**
	 * 入力データを一時保存
	 */
	private String mConDamageBK = "";
	/**
	 * onHaitatsusakiEnableClick copies the current values into these backups just before it
	 * overwrites them. Answering no to Q014 restores both fields from the backups. When both
	 * backups are blank, the radio groups are cleared instead of being set.
	 */
	private String mConRemarkBK = "";

	/**
	 * super.display runs first, and then the header and footer are refreshed from the current
	 * state.
	 */
	@Override
	protected void display() {
		super.display();
		updateHeaderFooterStatus();
	}

	@Override
	protected void prepareInstanceStateFields() {

	}

	/**
	 * Only the arrival and departure buttons are wired here. Every other listener is attached by
	 * setInitialControls or setArrivalOKControls each time one of those layouts is built.
	 */
	@Override
	protected void setListeners() {
		super.setListeners();

		findViewById(R.id.btnDeliveryDestinationArrival).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onDeliveryDestinationClick();
			}
		});

		findViewById(R.id.btnDeliveryDestinationDeparture).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onDeliveryDestinationDepartureClick();
			}
		});
	}

	@Override
	protected void getDBData() {
		// The last stored distance becomes the default for the distance view. The same value is
		// passed to the arrival and departure sends, to the abort info and to the key palette.
		mEdited_Distance = ModelsUtil.getLastDistance(this);
	}

	@Override
	protected void initializeFields() {

	}

	/**
	 * The first initializeViews call sets this flag to true. Later calls only reload damage and
	 * remark from the record and leave the layout alone.
	 */
	protected boolean m_isReview = false;

	@Override
	protected void initializeViews() {
		// 最後情報を見る
		RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		// The stored values replace the in-memory ones only when they are not blank, so the ""
		// defaults survive an empty record. This step runs on every call, including re-display.
		if (!StringUtil.isBlank(rcvDataWork.getDamageFlg())) {
			mConDamage = rcvDataWork.getDamageFlg();
		}
		if (!StringUtil.isBlank(rcvDataWork.getConthgh())) {
			mConRemark = rcvDataWork.getConthgh();
		}

		// 再表示の場合は処理しない
		if (m_isReview) { return; }
		m_isReview = true;

		// ヘッダ状況マスタ取得
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

		// The primary slot applies when the head status belongs to this work number. For example,
		// with head status work number "A" and mWorkno "B", placestat2 is used instead.
		String placestat = headStatus.getPlacestat(); // プライマリを設定する

		if (!headStatus.getWorkno().equals(mWorkno)) { // セカンダリを設定する
			placestat = headStatus.getPlacestat2();
		}

		// Trimming lets a padded value such as "0 " match its case, and a value made only of
		// spaces falls into the initial case.
		placestat = placestat.trim();

		switch (placestat) {
			// 初期状況の場合
			case "":
			case "0":
				// 初期コントロールの設定
				setInitialControls();
				break;
			// 配達地到着済みの場合
			case "2":
				// 配達地到着済みコントロールの設定
				setArrivalOKControls();
				break;
			// その以外の場合
			default:
				// 画面を停止
				finish();
		}

	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 5 ends handling before the request code is even looked at.
		if (resultCode == 5) {
			return;
		}

		// 38914 is the same request code that onDistanceMeterClick passes to the key palette, so
		// only distance edits reach onActivityResultDistance.
		if (requestCode == 38914) {
			// --TP画面からの戻りの場合--//
			onActivityResultDistance(resultCode, data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
		}
	}

	/**
	 * Webservice通信完了時の処理
	 */
	@Override
	protected void onWebserviceCommunicationFinished(int requestCode, String resultCode, BaseWebserviceResponseData response) {
		// The base handling runs before the request-specific branches.
		super.onWebserviceCommunicationFinished(requestCode, resultCode, response);
		switch (requestCode) {
			case 320:
				// コンテナ備考通知完了の場合
				onCompletedRounduser((NotificationContainerRemarkResponse) response);
				break;
			case 120:
				// 進捗通知完了の場合
				ModelsUtil.updateDistanceProg(HaitatsuchiActivity.this, mEdited_Distance, requestCode);
				onCompletedProgress((NotificationProgressResponse) response);
				break;
			default:
				break;
		}
	}

	/**
	 * コンテナ備考通知完了の場合
	 * @param response
	 */
	private void onCompletedRounduser(NotificationContainerRemarkResponse response) {
		// A null response changes nothing and shows no message.
		if (response == null) {
			return;
		}
		// 結果コードを取得
		String result = response.getStatus();
		// 結果コード
		switch (result) {
		// OKの場合
		case "0":
			// On status "0", the record is re-read and the values chosen in the Q014 dialog are
			// written to it. Any other status shows E008 and leaves the stored record untouched.
			RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
			rcvDataWork.setConthgh(mConRemark);
			rcvDataWork.setDamageFlg(mConDamage);
			ModelsUtil.updateRcvDataWork(this, rcvDataWork);
			break;
		// その以外の場合
		default:
			displayMessage("E008");
			break;
		}
	}

	/**
	 * placeflg comes from the primary slot when mWorkno equals the head status work number, and
	 * from the secondary slot otherwise. It is computed before the switch, even for message IDs
	 * that never use it.
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String pMessageID) {
		// ヘッダ状況マスタ取得
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		String placeflg = mWorkno.equals(headStatus.getWorkno()) //
					? headStatus.getPlaceflg() // プライマリを設定する
					: headStatus.getPlaceflg2(); // セカンダリを設定する

		// メッセージ
		switch (pMessageID) {
		// 配達地到着完了する
		case "Q016":
			// "2" is the arrival value, the same digit that onCompletedProgress writes as the
			// place status after arrival.
			sendDeliveryDestination(rcvDataWork, placeflg, "2", mConDamage, mConRemark, mEdited_Distance);
			break;
		// 配達地出発完了する
		case "Q042":
			// "3" is the departure value. onCompletedProgress stores "3" after a successful reply
			// while the place status is "2".
			sendDeliveryDestination(rcvDataWork, placeflg, //
						"3", mConDamage, mConRemark, mEdited_Distance);
			break;
		// 容器高さ/損傷情報を変更する
		case "Q014":
			// The container number is taken from the view, which both layout builders fill from
			// rcvDataWork.getContno().
			TextView txtContainerNo = (TextView) findViewById(R.id.txtbContainerNo);
			String containerNo = txtContainerNo.getText().toString();
			sendNotificationContainerRemark(headStatus, // ヘッダ状況マスタ
					rcvDataWork.getWorkno(), // 作業番号
					containerNo, // コンテナNo
					mConRemark, // コンテナ高さ
					mConDamage); // 損傷
			break;
		default:
			break;
		}
	}

	@Override
	protected void messageDialogNegativeButtonClick(String pMessageID) {
		super.messageDialogNegativeButtonClick(pMessageID);

		switch (pMessageID) {
		// 容器高さ/損傷情報を変更する
		case "Q014":
			RadioButton rbtnDamegeWithout = (RadioButton) findViewById(R.id.rbtnDamegeWithout);
			RadioButton rbtnDamegeWith = (RadioButton) findViewById(R.id.rbtnDamegeWith);
			RadioButton rbtnContainerHeight96 = (RadioButton) findViewById(R.id.rbtnContainerHeight96);
			RadioButton rbtnContainerHeight86 = (RadioButton) findViewById(R.id.rbtnContainerHeight86);
			RadioGroup rgpDamage = (RadioGroup) findViewById(R.id.rgpDamage);
			RadioGroup rgpContainerHeight = (RadioGroup) findViewById(R.id.rgpContainerHeight);
			// Both backups blank means there was no previous choice to restore, so both groups are
			// cleared. Otherwise "1" selects the 96 or the with-damage button and any other value
			// selects 86 or without. For example, remark backup "0" with damage backup "1" gives
			// 86 and with damage.
			if (StringUtil.isBlank(mConDamageBK) && StringUtil.isBlank(mConRemarkBK)) {
				rgpDamage.clearCheck();
				rgpContainerHeight.clearCheck();
			} else {
				// 高さ
				if (mConRemarkBK.equals("1")) {
					rbtnContainerHeight96.setChecked(true);
					rbtnContainerHeight86.setChecked(false);
				} else {
					rbtnContainerHeight96.setChecked(false);
					rbtnContainerHeight86.setChecked(true);
				}
				if (mConDamageBK.equals("1")) {
					rbtnDamegeWith.setChecked(true);
					rbtnDamegeWithout.setChecked(false);
				} else {
					rbtnDamegeWith.setChecked(false);
					rbtnDamegeWithout.setChecked(true);
				}
			}
			// The fields are rolled back on every path, so a later arrival send carries the
			// earlier values rather than the values that were refused.
			mConDamage = mConDamageBK;
			mConRemark = mConRemarkBK;
			break;
		default:
			break;
		}
	}

    /**
     * 画面初期時の処理
     * （配達地の場合）
     */
	private void setInitialControls() {
		// This layout is used while the place status is "" or "0": arrival is enabled and
		// departure stays disabled with the ng background.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 処理指示欄に表示するメッセージ
		setWorkInstructioinMessage("G020");

		// 経由地の場合
		if (m_isKeiyuchi) {
			setKeiyuchi();
		}

		// 「配達地到着」ボタン
		findViewById(R.id.btnDeliveryDestinationArrival).setEnabled(true);
		findViewById(R.id.btnDeliveryDestinationArrival)
		  		.setBackgroundResource(R.drawable.button_background_notification_ok);
		// 「配達地出発」ボタン
		findViewById(R.id.btnDeliveryDestinationDeparture).setEnabled(false);
		findViewById(R.id.btnDeliveryDestinationDeparture)
				.setBackgroundResource(R.drawable.button_background_notification_ng);

		// シャーシ番号写真
		setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
		TextView txtbChassisPic = (TextView) findViewById(R.id.txtbChassisPic);
		txtbChassisPic.setText(rcvDataWork.getUpposnm());

		// コンテナNo
		setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
		TextView txtbContainerNo = (TextView) findViewById(R.id.txtbContainerNo);
		String containerNo = rcvDataWork.getContno();
		txtbContainerNo.setText(containerNo);

		// シャーシ番号
		String chassisNo = StringUtil.isBlank(headStatus.getChassisno()) //
				? rcvDataWork.getChano() : headStatus.getChassisno();
		TextView txtbChassisNo = (TextView) findViewById(R.id.txtbChassisNo);
		txtbChassisNo.setText(chassisNo);
		setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);

		// ラウンドユースの場合
		if (rcvDataWork.getRounduseflg().trim().equals("")) {
			setViewEnableVisibility(findViewById(R.id.llayContainerHeight), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.llayDamage), false, View.GONE);
		} else {
			setViewEnableVisibility(findViewById(R.id.llayContainerHeight), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.llayDamage), false, View.VISIBLE);

			// 損傷
			if (mConDamage.equals("1")) {
				// Any value other than "1", including "", becomes "0" here. So a record with no
				// damage value shows the without-damage button checked.
				mConDamage = "1";
				((RadioButton) findViewById(R.id.rbtnDamegeWith)).setChecked(true);
			} else {
				mConDamage = "0";
				((RadioButton) findViewById(R.id.rbtnDamegeWithout)).setChecked(true);
			}
			// コンテナ高さ
			if (mConRemark.equals("1")) {
				mConRemark = "1";
				((RadioButton) findViewById(R.id.rbtnContainerHeight96)).setChecked(true);
			} else {
				mConRemark= "0";
				((RadioButton) findViewById(R.id.rbtnContainerHeight86)).setChecked(true);
			}
			// 高さ96のRadioButton
			findViewById(R.id.rbtnContainerHeight96).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onHaitatsusakiEnableClick();
				}
			});

			// 高さ86のRadioButton
			findViewById(R.id.rbtnContainerHeight86).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onHaitatsusakiEnableClick();
				}
			});
			// なし
			findViewById(R.id.rbtnDamegeWithout).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onHaitatsusakiEnableClick();
				}
			});
			// あり
			findViewById(R.id.rbtnDamegeWith).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onHaitatsusakiEnableClick();
				}
			});
		}
		// 敷地フラグによって、配達地のテキスト
		String placeflg = headStatus.getPlaceflg();
		String placeName = JobConstant.getEnablePlaceName(rcvDataWork, placeflg);
		TextView txtbDeliveryDestination = (TextView) findViewById(R.id.txtbDeliveryDestination);
		txtbDeliveryDestination.setText(placeName);
		setViewEnableVisibility(findViewById(R.id.txtbDeliveryDestination), true, View.VISIBLE);
		// 各種ボタン
		setViewEnableVisibility(findViewById(R.id.llayVariousButton), false, View.GONE);
		// 走行距離
		TextView txtbDistanceMeter = (TextView) findViewById(R.id.txtbDistanceMeter);
		txtbDistanceMeter.setText(mEdited_Distance);
		// 距離入力フラグ
		if ("1".equals(headStatus.getDistanceinputflg())) {
			setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), false, View.VISIBLE);
		} else {
			setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
		}

		// ツイストロック
		setViewEnableVisibility(findViewById(R.id.llayTwistLock), false, View.GONE);

		// 配達地状況が中間点の場合
		if (JobConstant.isWayPoint(placeflg)) {
			// 作業開始ボタンを非表示にする
			setViewEnableVisibility(findViewById(R.id.btnBeginWork), false, View.INVISIBLE);
			// On a waypoint the twist lock controls are enabled, although their row was set to
			// GONE just above.
			findViewById(R.id.cboxTwistLock).setClickable(true);
			findViewById(R.id.cboxTwistLock).setEnabled(true);
			findViewById(R.id.llayTwistLock).setEnabled(true);
			// This extra case hides the abort button as well, leaving no abort on the initial
			// waypoint layout.
			if(rcvDataWork.getWkedplaceflg().equals("6020")) { // 6020:配達指示待ち
				setViewEnableVisibility(findViewById(R.id.btnAbort), false, View.INVISIBLE);
			}
		}

		// 中止ボタン
		((Button) findViewById(R.id.btnAbort)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAbortClick(false, (NonContinuousClickButton) v);
			}

		});
	}

    /**
     * 画面初期時の処理（配達地の場合）
     * （配達地到着OK後）
     */
	private void setArrivalOKControls() {
		// This layout is used once the place status is "2". The height and damage choices become
		// read-only, and departure waits for the twist lock.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

		// 処理指示欄に表示するメッセージ
		setWorkInstructioinMessage("G021");
		// 経由地の場合
		if (m_isKeiyuchi) {
			setKeiyuchi();
		}

		// 「配達地到着」ボタン
		if (m_isHaitatuchiSyuppatu) {
			// INVISIBLE keeps the button's space in the layout. In the other branch the button
			// stays visible, disabled, and keeps the ok background to show arrival is done.
			findViewById(R.id.btnDeliveryDestinationArrival).setVisibility(View.INVISIBLE);
		} else {
			findViewById(R.id.btnDeliveryDestinationArrival).setEnabled(false);
			findViewById(R.id.btnDeliveryDestinationArrival)
			  		.setBackgroundResource(R.drawable.button_background_notification_ok);
		}

		// 「配達地出発」ボタン
		findViewById(R.id.btnDeliveryDestinationDeparture).setEnabled(false);
		findViewById(R.id.btnDeliveryDestinationDeparture)
				.setBackgroundResource(R.drawable.button_background_notification_ng);
		// シャーシ番号写真
		setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
		TextView txtbChassisPic = (TextView) findViewById(R.id.txtbChassisPic);
		txtbChassisPic.setText(rcvDataWork.getUpposnm());

		// ラウンドユースの場合
		if (StringUtil.isBlank(rcvDataWork.getRounduseflg())) {
			setViewEnableVisibility(findViewById(R.id.llayContainerHeight), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.llayDamage), false, View.GONE);
		} else {
			// 損傷
			if (mConDamage.equals("1")) {
				// The normalization is the same as in the initial layout. The radios are then
				// locked by setting them both not clickable and disabled.
				mConDamage = "1";
				((RadioButton) findViewById(R.id.rbtnDamegeWith)).setChecked(true);
			} else {
				mConDamage = "0";
				((RadioButton) findViewById(R.id.rbtnDamegeWithout)).setChecked(true);
			}

			// コンテナ高さ
			if (mConRemark.equals("1")) {
				mConRemark = "1";
				((RadioButton) findViewById(R.id.rbtnContainerHeight96)).setChecked(true);
			} else {
				mConRemark= "0";
				((RadioButton) findViewById(R.id.rbtnContainerHeight86)).setChecked(true);
			}
			// コンテナ高さを表示し、変更不可にする
			setViewEnableVisibility(findViewById(R.id.llayContainerHeight), false, View.VISIBLE);
			((RadioButton) findViewById(R.id.rbtnContainerHeight96)).setClickable(false);
			((RadioButton) findViewById(R.id.rbtnContainerHeight96)).setEnabled(false);
			((RadioButton) findViewById(R.id.rbtnContainerHeight86)).setClickable(false);
			((RadioButton) findViewById(R.id.rbtnContainerHeight86)).setEnabled(false);
			// 損傷を表示し、変更不可にする
			setViewEnableVisibility(findViewById(R.id.llayDamage), false, View.VISIBLE);
			((RadioButton) findViewById(R.id.rbtnDamegeWith)).setClickable(false);
			((RadioButton) findViewById(R.id.rbtnDamegeWith)).setEnabled(false);
			((RadioButton) findViewById(R.id.rbtnDamegeWithout)).setClickable(false);
			((RadioButton) findViewById(R.id.rbtnDamegeWithout)).setEnabled(false);
		}
		// コンテナNo
		setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
		TextView txtbContainerNo = (TextView) findViewById(R.id.txtbContainerNo);
		txtbContainerNo.setText(rcvDataWork.getContno());

		// シャーシ番号
		String chassisNo = StringUtil.isBlank(headStatus.getChassisno()) //
				? rcvDataWork.getChano() : headStatus.getChassisno();
		TextView txtbChassisNo = (TextView) findViewById(R.id.txtbChassisNo);
		txtbChassisNo.setText(chassisNo);
		setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);

		// 敷地フラグによって、配達地のテキスト
		final String placeflg = headStatus.getPlaceflg();
		final String placeName = JobConstant.getEnablePlaceName(rcvDataWork, placeflg);
		TextView txtbDeliveryDestination = (TextView) findViewById(R.id.txtbDeliveryDestination);
		txtbDeliveryDestination.setText(placeName);
		setViewEnableVisibility(findViewById(R.id.txtbDeliveryDestination), true, View.VISIBLE);
		// 経由地 / 配達地
		if (m_isKeiyuchi && rcvDataWork.getWkedplaceflg().equals("6020")) { // 6020:配達指示待ち
			// 各種ボタン
			setViewEnableVisibility(findViewById(R.id.llayVariousButton), false, View.GONE);
		} else {
			// 配達地出発の場合
			if (m_isHaitatuchiSyuppatu) {
				setViewEnableVisibility(findViewById(R.id.llayVariousButton), false, View.INVISIBLE);
			// 配達地の場合
			} else {
				// 各種ボタン
				setViewEnableVisibility(findViewById(R.id.llayVariousButton), false, View.VISIBLE);
				// 作業開始ボタン
				((TextView) findViewById(R.id.btnBeginWork)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBeginWorkClick((NonContinuousClickButton) v);
					}

				});
				// 中止（ｼｬｰｼ撤去）ボタン
				((TextView) findViewById(R.id.btnAbortAndTakeOut)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onAbortClick(true, (NonContinuousClickButton) v);
					}

				});
				// 中止（ｼｬｰｼ離脱）ボタン
				((TextView) findViewById(R.id.btnChassisDetachment)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onChassisDetachmentClick((NonContinuousClickButton) v);
					}

				});
				// 中止（地面置き）ボタン
				((TextView) findViewById(R.id.btnPutOnTheGround)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onPutOnTheGroundClick((NonContinuousClickButton) v);
					}

				});
			}
		}


		// 走行距離
		TextView txtbDistanceMeter = (TextView) findViewById(R.id.txtbDistanceMeter);
		txtbDistanceMeter.setText(mEdited_Distance);
		// 距離入力フラグ
		if ("1".equals(headStatus.getDistanceinputflg())) {
			// In departure mode, tapping the distance description opens the key palette so the
			// distance can be edited. In arrival mode the distance is shown but cannot be changed.
			if (m_isHaitatuchiSyuppatu) {
				// 走行距離を表示する
				setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), true, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), true, View.VISIBLE);
				findViewById(R.id.txtvDistanceMeterDes).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onDistanceMeterClick();
					}

				});
			} else {
				setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), false, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), false, View.VISIBLE);
			}
		} else {
			setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
		}

		// ツイストロック
		setViewEnableVisibility(findViewById(R.id.llayTwistLock), false, View.VISIBLE);
		if (m_isHaitatuchiSyuppatu) {
			findViewById(R.id.cboxTwistLock).setClickable(true);
			findViewById(R.id.cboxTwistLock).setEnabled(true);
			findViewById(R.id.llayTwistLock).setEnabled(true);
		} else {
			findViewById(R.id.cboxTwistLock).setClickable(false);
			findViewById(R.id.cboxTwistLock).setEnabled(false);
			findViewById(R.id.llayTwistLock).setEnabled(false);
		}

		// 配達地状況が中間点の場合
		if (JobConstant.isWayPoint(placeflg)) {
			// 作業開始ボタンを非表示にする
			setViewEnableVisibility(findViewById(R.id.btnBeginWork), false, View.INVISIBLE);
			findViewById(R.id.cboxTwistLock).setClickable(true);
			findViewById(R.id.cboxTwistLock).setEnabled(true);
			findViewById(R.id.llayTwistLock).setEnabled(true);
		}
		// チェックボックスのクリックリスナー
		((CheckBox) findViewById(R.id.cboxTwistLock)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onTwistLockClick((CheckBox) findViewById(R.id.cboxTwistLock));
			}

		});
		// チェックボックス
		findViewById(R.id.llayTwistLock).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox cboxTwistLock = (CheckBox) findViewById(R.id.cboxTwistLock);
				cboxTwistLock.setChecked(!cboxTwistLock.isChecked());
				onTwistLockClick(cboxTwistLock);
			}

		});
		// ラベル「UL中止、シャーシ離脱、地面置き」
		setViewEnableVisibility(findViewById(R.id.llayAbort), false, View.GONE);

		// 作業済み敷地の場合
		if (JobConstant.isWkedplace(placeflg, rcvDataWork)) {
			// 作業開始ボタンを非表示にする
			setViewEnableVisibility(findViewById(R.id.btnBeginWork), false, View.INVISIBLE);
			// ツイストロックを非表示にする
			setViewEnableVisibility(findViewById(R.id.llayTwistLock), false, View.GONE);
		}
	}

    /**
     * 経由地コントロールの設定
     */
    private void setKeiyuchi() {
        // The arrival and departure captions and the destination label are replaced with their
        // waypoint strings. Both layout builders call this before they set up the other controls.
        String enableLabel = getString(R.string.button_caption_delivery_Keiyuchi_arrival);
        TextView btnDeliveryDestinationArrival = (TextView) findViewById(R.id.btnDeliveryDestinationArrival);
        btnDeliveryDestinationArrival.setText(enableLabel);
        enableLabel = getString(R.string.button_caption_delivery_Keiyuchi_departure);
        TextView btnDeliveryDestinationDeparture = (TextView) findViewById(R.id.btnDeliveryDestinationDeparture);
        btnDeliveryDestinationDeparture.setText(enableLabel);
        enableLabel = getString(R.string.label_caption_keiyuchi);
        TextView txtvDeliveryDestination = (TextView) findViewById(R.id.txtvDeliveryDestination);
        txtvDeliveryDestination.setText(enableLabel);
    }

    /**
     * ツイストロックチェックボックスのクリック時の処理
     * @param cb
     */
    private void onTwistLockClick(CheckBox cb) {
        // The departure button is enabled exactly when the box is checked. resetTwistLock also
        // calls this after unchecking the box, so departure gets disabled.
        if (cb.isChecked()) {
        	// 配達地出発ボタンを有効にします
        	findViewById(R.id.btnDeliveryDestinationDeparture)
				.setBackgroundResource(R.drawable.button_background_notification_ok);
        	findViewById(R.id.btnDeliveryDestinationDeparture).setEnabled(true);
        } else {
        	// 配達地出発ボタンを無効にします
        	findViewById(R.id.btnDeliveryDestinationDeparture)
				.setBackgroundResource(R.drawable.button_background_notification_ng);
        	findViewById(R.id.btnDeliveryDestinationDeparture).setEnabled(false);
        }
    }

   /**
    * 作業開始ボタンのクリック時の処理
    * @param v
    */
	private void onBeginWorkClick(NonContinuousClickButton v) {
		// The button is highlighted, and the twist lock is then shown and enabled so departure
		// becomes possible.
		onVariousButtonSelect(v);

		// ツイストロック
		setViewEnableVisibility(findViewById(R.id.llayTwistLock), true, View.VISIBLE);
		findViewById(R.id.cboxTwistLock).setClickable(true);
		findViewById(R.id.cboxTwistLock).setEnabled(true);
		findViewById(R.id.llayTwistLock).setEnabled(true);

		// 経由地でない場合
		if (!m_isKeiyuchi) {
			// ヘッダ状況マスタ取得
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(v.getContext(), (application.getHtNo()));
			RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(v.getContext(), mWorkno);
			// 作業モード-作業開始
			m_isBeginWorking = true;
			sendNotificationStartWork(headStatus, rcvDataWork, headStatus.getPlaceflg(), "0");
		}
	}

    /**
	 * 中止ボタンのクリック時の処理
	 * @param isAbortAndTakeOut 状態
	 * @param v
	 */
	private void onAbortClick(boolean isAbortAndTakeOut, NonContinuousClickButton v) {
		// Only the take-out abort highlights its button and resets the twist lock. The plain abort
		// from the initial layout does neither.
		if (isAbortAndTakeOut) {
			onVariousButtonSelect(v);
			resetTwistLock();
		}

		// The AbortInfo carries the work number and the take-out flag, and the screen is opened
		// with the shared intent data plus this info.
		AbortInfo abortInfo = new AbortInfo(mWorkno, "", isAbortAndTakeOut, false, false);
		Intent in = new Intent(this, AbortChassisDetachActivity.class);
		in = setIntentData(in);
		in.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
		startActivity(in);
	}

    /**
	 * 中止（ｼｬｰｼ離脱）ボタンのクリック時の処理
	 * @param v
	 */
	private void onChassisDetachmentClick(NonContinuousClickButton v) {
		// The chassis-detachment abort passes "2" as the container separation value.
		onVariousButtonSelect(v);

		resetTwistLock();

		showAbortCompleteDelivery("2");
	}

    /**
	 * 中止（地面置き）ボタンのクリック時の処理
	 * @param v
	 */
	private void onPutOnTheGroundClick(NonContinuousClickButton v) {
		// The put-on-the-ground abort passes "1" as the container separation value.
		onVariousButtonSelect(v);
		resetTwistLock();

		showAbortCompleteDelivery("1");
	}

    /**
	 * 引数の区分により、中止完了画面を表示する
	 */
	private void showAbortCompleteDelivery(String contSep) {
		// The abort info gets the current distance and the separation value. Exactly one position
		// flag is set: the waypoint flag when m_isKeiyuchi is true, and the delivery flag
		// otherwise.
		AbortInfo abortInfo = new AbortInfo( //
					mWorkno, "", false, false, false); // 作業番号など

			// 遷移データをセット。走行距離
			abortInfo.setDistance(mEdited_Distance);
			// 遷移データをセット。区分
			abortInfo.setContsep(contSep);
			// 遷移データをセット。経由地 ｜ 配達地フラグ
			if (m_isKeiyuchi) {
				abortInfo.setKyPosFlg(true);
			} else {
				abortInfo.setToPosFlg(true);
			}

			Intent in = new Intent(this, AbortComplete.class);

			// 遷移データをセット
			in = setIntentData(in);
			in.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);

			startActivity(in);
	}

    /**
	 * ツイストロックが表示されている場合、チェックを外して無効にする。また、ボタンをリセットする
	 */
	protected void resetTwistLock() {
		// If the twist lock row is not visible, nothing happens, so a row that is hidden or gone
		// keeps its state.
		if (findViewById(R.id.llayTwistLock).getVisibility() != View.VISIBLE) {
            return;
        }

        // ヘッダ状況マスタ取得
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        String placeflg = headStatus.getPlaceflg();
        // The primary or secondary place flag is chosen by the same work-number match used in
        // initializeViews.
        if (!headStatus.getWorkno().equals(mWorkno)) { // セカンダリを設定する
			placeflg = headStatus.getPlaceflg2();
		}

        // 配達地状況が中間点でない場合
		if (!JobConstant.isWayPoint(placeflg)) {
			setViewEnableVisibility(findViewById(R.id.llayTwistLock), false, View.VISIBLE);
			((CheckBox) findViewById(R.id.cboxTwistLock)).setChecked(false);
			findViewById(R.id.cboxTwistLock).setClickable(false);
			findViewById(R.id.cboxTwistLock).setEnabled(false);
			findViewById(R.id.llayTwistLock).setEnabled(false);
			onTwistLockClick((CheckBox) findViewById(R.id.cboxTwistLock));
		}
	}

    /**
     * 各種ボタンが選択された時の共通処理
     *
     * @param variousButton
     */
    private void onVariousButtonSelect(NonContinuousClickButton variousButton) {
    	// ４種のボタン
    	NonContinuousClickButton btnBeginWork = (NonContinuousClickButton) findViewById(R.id.btnBeginWork);
    	// All four buttons must be present in the current layout, because each one is restyled
    	// before the selected one is marked.
    	NonContinuousClickButton btnChassisDetachment = (NonContinuousClickButton) findViewById(R.id.btnChassisDetachment);
    	NonContinuousClickButton btnAbortAndTakeOut = (NonContinuousClickButton) findViewById(R.id.btnAbortAndTakeOut);
    	NonContinuousClickButton btnPutOnTheGround = (NonContinuousClickButton) findViewById(R.id.btnPutOnTheGround);

    	// 作業開始
    	GradientDrawable buttonBackground = new GradientDrawable();
        // Each button gets a new GradientDrawable with a 1-pixel black stroke, so any earlier
        // selection mark is removed. The take-out button uses the type6 color and the other three
        // use type5.
        buttonBackground.setColor(getResources().getColor(R.color.button_background_type5_start));
        buttonBackground.setStroke(1, getResources().getColor(R.color.background_black));
        btnBeginWork.setBackground(buttonBackground);

        // 中止（ｼｬｰｼ離脱）
    	buttonBackground = new GradientDrawable();
        buttonBackground.setColor(getResources().getColor(R.color.button_background_type5_start));
        buttonBackground.setStroke(1, getResources().getColor(R.color.background_black));
        btnChassisDetachment.setBackground(buttonBackground);

        // 中止（ｼｬｰｼ撤去）
    	buttonBackground = new GradientDrawable();
        buttonBackground.setColor(getResources().getColor(R.color.button_background_type6_start));
        buttonBackground.setStroke(1, getResources().getColor(R.color.background_black));
        btnAbortAndTakeOut.setBackground(buttonBackground);

        // 中止（地面置き）
    	buttonBackground = new GradientDrawable();
        buttonBackground.setColor(getResources().getColor(R.color.button_background_type5_start));
        buttonBackground.setStroke(1, getResources().getColor(R.color.background_black));
        btnPutOnTheGround.setBackground(buttonBackground);

        // 選択されたボタンを選択状態の色
        buttonBackground = (GradientDrawable) variousButton.getBackground();
        // The cast relies on variousButton being one of the four buttons, which all have a
        // GradientDrawable by now. The selected button's stroke is widened to 10 pixels in red.
        buttonBackground.setStroke(10, getResources().getColor(R.color.button_background_red_end));
        variousButton.setBackground(buttonBackground);
    }

    /**
     * 配達地ボタンの活性化
     */
    private void onHaitatsusakiEnableClick() {
		RadioGroup rgpDamage = (RadioGroup) findViewById(R.id.rgpDamage);
		RadioGroup rgpContainerHeight = (RadioGroup) findViewById(R.id.rgpContainerHeight);

		int damage = rgpDamage.getCheckedRadioButtonId();
		int height = rgpContainerHeight.getCheckedRadioButtonId();

		// getCheckedRadioButtonId returns -1 when a group has nothing checked. In that case
		// arrival is disabled and no question is asked.
		if (damage == -1 || height == -1) {
			findViewById(R.id.btnDeliveryDestinationArrival).setEnabled(false);
		} else {
			findViewById(R.id.btnDeliveryDestinationArrival).setEnabled(true);
			ArrayList<String> listText = new ArrayList<>();
			// 前状況を一時保存
			mConRemarkBK = mConRemark;
			mConDamageBK = mConDamage;

			// 高さ
			if (height == R.id.rbtnContainerHeight96) {
				// For example, choosing 96 and with damage gives mConRemark "1", mConDamage "1"
				// and the list ["96", "あり"], which is shown in the Q014 question.
				mConRemark = "1";
				listText.add("96");
			} else {
				listText.add("86");
				mConRemark = "0";
			}

			// 損傷
			if (damage == R.id.rbtnDamegeWith) {
				mConDamage = "1";
				listText.add("あり");
			} else {
				listText.add("なし");
				mConDamage = "0";
			}

			displayMessage("Q014", listText);
		}
	}

	/**
	 * 「配達地到着」ボタンのクリック時の処理
	 */
	private void onDeliveryDestinationClick() {
		// Only the confirmation is shown here. The send happens in
		// messageDialogPositiveButtonClick when the answer is Q016.
		displayMessage("Q016");
	}

    /**
     * 配達地出発ボタンのクリック時の処理
     */
    private void onDeliveryDestinationDepartureClick() {
        // The departure send is made in messageDialogPositiveButtonClick after the user confirms
        // Q042.
        displayMessage("Q042");
    }

    /**
     * 進捗通知完了時の処理
     * @param response
     */
    private void onCompletedProgress(NotificationProgressResponse response) {
    	// A null response leaves the place status and the flag unchanged and shows no message.
    	if (response == null) {
    		return;
    	}
    	// 結果コードを取得
    	String result = response.getStatus();
    	// 結果コード
    	switch (result) {
		case "0": // OKの場合
			// A successful start-work reply only clears the flag, so the place status is not
			// advanced by it.
			if (m_isBeginWorking) { // 作業開始通知の場合
				m_isBeginWorking = false;
				return;
			}
			// ヘッダ状況マスタ取得
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
			RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
			// The primary or secondary place status is chosen by the same work-number match as in
			// initializeViews.
			String placestat = headStatus.getPlacestat(); // プライマリを設定する

			if (!headStatus.getWorkno().equals(mWorkno)) { // セカンダリを設定する
				placestat = headStatus.getPlacestat2();
			}

			placestat = placestat.trim();
			switch (placestat) {
			// 初期状況の場合
			case "":
			// Coming from the initial status, the place status becomes "2", damage and remark are
			// saved, and the screen is rebuilt as the arrived layout without being closed.
			case "0":
				// 所内状況を更新する
				ModelsUtil.updateCurrntPlacestat(this,
									headStatus, mWorkno, "2");
				// 配送情報を更新する
				ModelsUtil.updateRcvDataWorkContainerDamageAndRemark(this, rcvDataWork, mConDamage, mConRemark);
				// 配達地到着済みコントロールの設定
				setArrivalOKControls();
				break;
			// 配達地到着済みの場合
			case "2":
				// Before the status moves to "3", a blank head-status chassis number is filled
				// from the record. The head status is saved first and the place status is updated
				// after it.
				if (StringUtil.isBlank(headStatus.getChassisno())) {
					headStatus.setChassisno(rcvDataWork.getChano());
				}

				// ヘッダ状況を更新する
				ModelsUtil.updateHeadStatus(this, mHtno, headStatus);
				// 所内状況を更新する
				ModelsUtil.updateCurrntPlacestat(this, //
							headStatus, mWorkno, "3");

				// RESULT_OK is sent back to the caller, and this screen closes.
				setResult(RESULT_OK);
				finish();
				break;
			// その以外の場合
			default:
				break;
			}
			break;
		// その以外の場合
    	default:
            // A non-OK status only shows E030. The place status is not advanced, so the same
            // button can be pressed again; a refused start-work reply is consumed here too.
            m_isBeginWorking = false;
            displayMessage("E030");
            break;
    	}
    }

	/**
	 * These empty bodies only satisfy the two confirmation-dialog listener interfaces.
	 */
	@Override
	public void onConfimationDialogDisplayItemClick(int displayItemIndex, Object pValue) {
	}

	@Override
	public void onConfimationDialogSendButtonClick(int pDataType) {
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		// Both flags default to false, so an intent without the extras opens the plain delivery
		// destination arrival flow.
		m_isKeiyuchi = getIntent().getBooleanExtra(EXTRA_KEY_IS_KEIYUCHI, false);
		m_isHaitatuchiSyuppatu = getIntent().getBooleanExtra(EXTRA_KEY_IS_HAITATUCHI_SYUPPATU, false);
	}

	/**
	 * 走行距離を編集のクリック時の処理
	 */
	private void onDistanceMeterClick() {
		// The palette opens with the current distance. Its reply comes back through
		// getActivityResult under the same request code.
		callKeyPaletteDistance(38914, mEdited_Distance, 0);
	}

	/**
	 * Activityの "走行距離"結果を処理する
	 * @param resultCode 結果コード
	 * @param result 走行距離
	 */
	private void onActivityResultDistance(int resultCode, String result) {
		// A blank result keeps the previous distance in both the field and the view.
		if (!StringUtil.isBlank(result)) {
			mEdited_Distance = result;
			TextView txtbDistanceMeter = (TextView) findViewById(R.id.txtbDistanceMeter);
			txtbDistanceMeter.setText(result);
		}
	}

	@Override
	protected int getMainContentViewID() {
		// This layout supplies every view ID that the layout builders look up.
		return R.layout.activity_haitatsuchi;
	}

    @Override
    protected int getMenuContentViewID() {
        // The menu uses its own layout, separate from the main content.
        return R.layout.activity_menu_haitatsuchi;
    }

	/**
	 * This is left empty because views are looked up with findViewById wherever they are used.
	 */
	@Override
	protected void getViews() {

	}
}
