/*
 * Runs a pickup screen that handles two work instructions at once and shows one of them at a time,
 * chosen by mDoubleWorkKind through the two switch buttons. display() and displayWorkInfo() take
 * the shared place status (or "8" for a parking departure) and enable at most one of the line,
 * ingate and departure buttons. Each button only opens a confirmation; a yes answer sends a
 * progress notification, and the reply under access id 120 reaches onCompletedProgress. That
 * method either moves both rows' place status one step on and redraws, or from "8" saves the
 * reported container data into both rcv_data_work rows, sets "3" and finishes. Key-palette screens
 * return through getActivityResult into the paired mEdited_* fields, which the display and twist
 * lock checks then read.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.CheckDigit;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonDoubleActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.progjob.JobConstant;

import jp.ne.fentetra.to.ict.client.R;

/**	
 * ピックアップ作業（ダブル）のアクティビティクラスです。
 */
public class PickupDoubleActivity extends HTCommonDoubleActivity {
	/** 作業指示No1または作業指示No2の切替ボタン */
	private Button btnWorkNo1;
	private Button btnWorkNo2;
	
	/**
	 * Menu title, relabelled with the export start caption when the shown instruction is a parking
	 * departure.
	 */
	public TextView txtPickMenuTitle;
	
	/**
	 * Progress buttons that open confirmations Q011, Q012 and Q013; displayWorkInfo sets their
	 * state per place status, and onTwistLockClick alone can enable the departure button.
	 */
	private Button btnPickupLine;
	private Button btnPickupIngate;
	private Button btnPickupDeparture;
	
	@Override
	protected void prepareInstanceStateFields() {
		// ない
	}

	@Override
	protected void initializeFields() {
		// ない
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_pick_up_double;
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_menu_pick_up;
	}

	@Override
	protected void initializeViews() {
		// ない
	}

	@Override
	protected void getViews() {
		// setListeners dereferences these fields without null checks, so it relies on this lookup
		// having run first.
		btnWorkNo1 = (Button) findViewById(R.id.btnWorkNo1);
		btnWorkNo2 = (Button) findViewById(R.id.btnWorkNo2);
		
		txtPickMenuTitle = (TextView) findViewById(R.id.txtPickMenuTitle);
		
		btnPickupLine = (Button) findViewById(R.id.btnPickupLine);
		btnPickupIngate = (Button) findViewById(R.id.btnPickupIngate);
		btnPickupDeparture = (Button) findViewById(R.id.btnPickupDeparture);
	}

	@Override
	protected void setListeners() {
		super.setListeners();// ベースクラスにも定義があるのでこれは必須！

		btnWorkNo1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mDoubleWorkKind = JobConstant.Double.WorkKind.FIRST;// 作業区分は作業指示Noが変わると変化する
				// The redraw reads mDoubleWorkKind to choose which rcv_data_work row and which of
				// each pair of mEdited_* fields to show.
				displayWorkInfo();
			}
		});
		btnWorkNo2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mDoubleWorkKind = JobConstant.Double.WorkKind.SECOUND;// 作業区分は作業指示Noが変わると変化する
				displayWorkInfo();
			}
		});
		btnPickupLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only a confirmation is shown here; the notification is sent from
				// messageDialogPositiveButtonClick, so answering no leaves every state unchanged.
				displayMessage("Q011");
			}
		});
		btnPickupIngate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				displayMessage("Q012");
			}
		});
		btnPickupDeparture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				displayMessage("Q013");
			}
		});

		// A tap on the box toggles it by itself, so its current checked state is passed straight
		// to the handler.
		findViewById(R.id.cboxPickTwistLock).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onTwistLockClick((CheckBox) view);
			}
		});
		
		// A tap on the surrounding row does not toggle the box, so the state is flipped by hand
		// first; both paths end in onTwistLockClick.
		findViewById(R.id.llayPickTwistLock).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CheckBox cb = (CheckBox) findViewById(R.id.cboxPickTwistLock);
				cb.setChecked(!cb.isChecked());
				onTwistLockClick(cb);
			}
		});
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// 既に戻るを選択済み → 何もしない
		if (resultCode == 5) {
			return;
		}
		// 項目の入力があった場合のみ
		if (data == null) {
			return;
		}

		// Each request code matches one palette launch in this class: 38657 container no, 38660
		// seal no, 38661 tier weight, 38914 distance; values go into the field of the instruction
		// shown now.
		switch (requestCode) {
		case 38657:
			String containerNo = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			if (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST)) {
				mEdited_Contno1 = containerNo;
			} else {
				mEdited_Contno2 = containerNo;
			}
			// 次に封鎖番号選択へ
			if (resultCode == 2) {
				// 封鎖番号フィールド選択と同様の処理を実施
				onPickSealnoClick();
			}
			// 取得した値でコンテナチェックデジット
			if (CheckDigit.checkDigit(containerNo).equals(CheckDigit.CheckDigitResult.CHECKDIGIT_NG)) {
				// エラー処理
				displayMessage("Q059");
				// The entered number stays stored even when the check digit fails; Q059's negative
				// button reopens the container palette to correct it.
				return;
			}
			break;

		// Result code 2 chains on to the tier weight palette, as the container case chains on to
		// the seal palette.
		case 38660:
			if (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST)) {
				mEdited_Sealno1 = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			} else {
				mEdited_Sealno2 = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			}
			// 次はダイレクトタービ処理へ
			if (resultCode == 2) {
				// ダイレクトタービ選択と同様の処理を実施
				onPickTierWtClick();
			}
			break;

		// Tier weight ends the chain; no further palette is opened from here.
		case 38661:
			if (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST)) {
				mEdited_TierWT1 = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			} else {
				mEdited_TierWT2 = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			}
			break;

		case 38914:
			// Distance is one value for both instructions, shown at once and later passed to
			// updateDistanceProg when the progress reply arrives.
			mEdited_Distance = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			((TextView) findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
			break;

		default:
			break;
		}
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageID) {
		// The base class handles every message id first; only the ids below add behaviour here.
		super.messageDialogPositiveButtonClick(messageID);

		switch (messageID) {
		// Each confirmation sends the status code that onCompletedProgress later writes: Q011
		// sends "1", Q012 sends "8", Q013 sends "3", matching the steps "0"→"1"→"8"→"3".
		case "Q011":
			// 状況通知をして終了
			sendNotificationProgress("1");
			break;

		case "Q012":
			// 状況通知をして終了
			sendNotificationProgress("8");
			break;

		case "Q013":
			// 作業開始報告
			sendNotificationProgress("3");
			break;
			
		// 自己都合取消(ピックアップ画面)
		case "Q996":
			// 自己都合取消リクエストを送って終了
			sendSelfReqCancelWorkRequest();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void messageDialogNegativeButtonClick(String messageID) {
		super.messageDialogNegativeButtonClick(messageID);
		
		switch (messageID) {
		// コンテナNo入力画面に遷移
		case "Q059":
			// Answering no to a failed check digit reopens the container palette prefilled with
			// the stored number.
			onPickContainerNoClick();
			break;
			
		default:
			break;
		}
	}

	@Override
	protected void onWebserviceCommunicationFinished(int webAccessId, String resultCode,
			BaseWebserviceResponseData responseData) {
		// Only the reply to access id 120 is handled here; the distance is written before the
		// reply status is looked at, and a null responseData is handled by onCompletedProgress
		// returning early.
		super.onWebserviceCommunicationFinished(webAccessId, resultCode, responseData);

		// 進捗通知
		if (webAccessId == 120) {
			// ヘッダステータスマスタの距離を更新
			ModelsUtil.updateDistanceProg(this, mEdited_Distance, webAccessId);
			
			// 進捗完了の場合
			onCompletedProgress((NotificationProgressResponse) responseData);
		}
	}

	/**
	 * 進捗通知が正常終了となった際に呼ばれる処理。
	 * 
	 * @param res 進捗通知WebサービスからのレスポンスVO
	 */
	private void onCompletedProgress(NotificationProgressResponse res) {
		if (res == null) {
			// エラー時の処理はいらない
			return;
		}

		String resStatus = res.getStatus();

		switch (resStatus) {
		// "0" is the only success status; any other shows E030 and writes nothing to the tables.
		case "0":
			// 当該行のコンテナ情報を「rcv_data_work」テーブルに保存する
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
			RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno());

			RcvDataWork rcvDataWork2 = null;
			// rcv_data_work2にデータ有り
			if (!StringUtil.isBlank(notificationProgress.getWorkno2())) {
				rcvDataWork2 = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno2());
			}
			
			// isUpdate stays true only on the finishing path (status "8", or a parking departure
			// at blank or "0"); every other branch moves the status on and redraws instead.
			boolean isUpdate = true;

			// The step is chosen from the first row's status alone and applied to both rows; e.g.
			// row 1 at "1" moves both rows to "8" whatever row 2 holds.
			switch (rcvDataWork.getPlacestat().trim()) {
			// A blank status after trim is handled exactly like "0".
			case "":
			case "0":
				// 駐車場出発の場合はステータスを変えずに作業情報を更新する
				if (JobConstant.isSyakoSyuppatu(rcvDataWork)) {
					// A parking departure skips the "1" and "8" steps: leaving isUpdate true here
					// saves the container data and jumps straight to "3".
					break;
				}
				ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork.getWorkno(), "1");
				// rcv_data_work2が有効な場合
				if (rcvDataWork2 != null) {
					ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork2.getWorkno(), "1");
				}
				isUpdate = false;
				break;

			case "1":
				ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork.getWorkno(), "8");
				// rcv_data_work2が有効な場合
				if (rcvDataWork2 != null) {
					ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork2.getWorkno(), "8");
				}
				isUpdate = false;
				break;
				
			case "8":
				// 作業情報を更新する
				break;
				
			// Unknown statuses change nothing in the database but still force a reload and redraw.
			default:
				isUpdate = false;
				break;
			}
			
			// 処理分岐
			if (isUpdate) {
				// 進捗通知のコンテナ情報を「rcv_data_work」テーブルの該当レコードに更新する
				rcvDataWork.setContno(notificationProgress.getContno());
				// Values are copied from the notification request so each row holds what was
				// reported; the remarks value is stored through setConthgh.
				rcvDataWork.setSealno(notificationProgress.getSealno());
				rcvDataWork.setTierWT(notificationProgress.getTierWT());
				rcvDataWork.setConthgh(notificationProgress.getContremarks());
				rcvDataWork.setDamageFlg(notificationProgress.getDamageflg());
				
				ModelsUtil.updateCurrentWork(this, rcvDataWork);
				
				// Status "3" is written only after the row itself is saved.
				ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork.getWorkno(), "3");
				
				// rcv_data_work2が有効な場合
				if (rcvDataWork2 != null) {
					rcvDataWork2.setContno(notificationProgress.getContno2());
					rcvDataWork2.setSealno(notificationProgress.getSealno2());
					rcvDataWork2.setTierWT(notificationProgress.getTierWT2());
					rcvDataWork2.setConthgh(notificationProgress.getContremarks2());
					rcvDataWork2.setDamageFlg(notificationProgress.getDamageflg2());
					
					ModelsUtil.updateCurrentWork(this, rcvDataWork2);
					
					ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork2.getWorkno(), "3");
				}
				
				// RESULT_OK tells the caller the pair is done; the screen closes without
				// redrawing.
				setResult(Activity.RESULT_OK);
				finish();
			} else {
				// 画面再表示
				getDBData();// 強制再読み込み
				// This method writes only to the database, so getDBData reloads the state that
				// display reads before redrawing.
				display();
			}
			
			break;

		default:
			// エラー
			displayMessage("E030");
			break;
		}
	}
	
	/**
	 * Order matters: base drawing, then header and footer, then per-instruction views, which end
	 * by re-evaluating the twist lock and the departure button.
	 */
	@Override
	protected void display() {
		// ベースクラスの処理
		super.display();
		
		// ヘッダ表示・更新
		updateHeaderFooterStatus();
		
		// 作業指示ごとの項目を表示
		displayWorkInfo();
	}
	
	/**
	 * ピックアップ作業の作業指示情報を表示します。
	 */
	private void displayWorkInfo() {
		
		// Every paired field below (…1 or …2) is chosen with this flag.
		boolean isDisplayingWork1 = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);
		
		// Taken before any view changes; decides below whether the other instruction's switch
		// button stays usable.
		boolean isSamePlacestat = isSamePlaceStat();
		
		// The shown row is found by the work number in the header status, the second number used
		// only when the second instruction is shown.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		
		// 表示中作業指示のrcvDataWork行を取得
		RcvDataWork displayingRcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, isDisplayingWork1 ? headStatus.getWorkno()
				: headStatus.getWorkno2());
		
		boolean isInput3point = JobConstant.isInput3point(displayingRcvDataWork);
		
		// ルーズユースフラグ
		boolean isRounduse = JobConstant.isRounduse(displayingRcvDataWork);

		// 駐車場出発フラグ
		boolean isSyakoSyuppatu = JobConstant.isSyakoSyuppatu(displayingRcvDataWork);
		
		// 場所ステータスに応じたボタンの表示制御（駐車場出発の場合は「8」として扱う）
		String placestat = mPlacestat;
		
		// mPlacestat is the pair's stored status; the local copy lets a parking departure be drawn
		// as "8" without changing what is stored.
		if (isSyakoSyuppatu) {
			placestat = "8";
		}
		
		// "0" enables only the line button and "1" only the ingate button; every other status
		// leaves both disabled and the departure button off until onTwistLockClick enables it.
		switch (placestat) {
		case "0":
			setWorkInstructioinMessage("G012");

			btnPickupLine.setEnabled(true);
			btnPickupLine.setBackgroundResource(R.drawable.button_background_notification_ok);
			
			btnPickupIngate.setEnabled(false);
			btnPickupIngate.setBackgroundResource(R.drawable.button_background_notification_ng);
			
			btnPickupDeparture.setEnabled(false);
			btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
			break;
			
		case "1":
			setWorkInstructioinMessage("G013");
			btnPickupLine.setEnabled(false);
			btnPickupLine.setBackgroundResource(R.drawable.button_background_notification_ok);
			
			btnPickupIngate.setEnabled(true);
			btnPickupIngate.setBackgroundResource(R.drawable.button_background_notification_ok);
			
			btnPickupDeparture.setEnabled(false);
			btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
			break;

		default:
			// Guidance priority: three point input first, then round use, otherwise Q020.
			if (isInput3point) {
				setWorkInstructioinMessage("G026");
			} else if (isRounduse) {
				setWorkInstructioinMessage("N047");
			} else {
				setWorkInstructioinMessage("Q020");
			}
			
			// 作業種別が駐車場出庫の場合
			if (isSyakoSyuppatu) {
				// For a parking departure only the departure button stays, relabelled as the
				// export start and disabled until the twist lock check enables it.
				btnPickupLine.setVisibility(View.INVISIBLE);
				btnPickupIngate.setVisibility(View.INVISIBLE);
				btnPickupDeparture.setEnabled(false);
				btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
				
				txtPickMenuTitle.setText(getString(R.string.title_caption_export_work_location_start));
				btnPickupDeparture.setText(getString(R.string.button_caption_export_work_location_start));
				
				((TextView)findViewById(R.id.txtvPickChassisPic)).setText(getString(R.string.label_caption_basyo));
				
			} else {
				btnPickupLine.setEnabled(false);
				btnPickupLine.setBackgroundResource(R.drawable.button_background_notification_ok);
				btnPickupIngate.setEnabled(false);
				btnPickupIngate.setBackgroundResource(R.drawable.button_background_notification_ok);
				btnPickupDeparture.setEnabled(false);
				btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
			}
			break;
		}
		
		// 作業指示切替ボタン
		btnWorkNo1.setText(headStatus.getWorkno());
		// The shown instruction's button gets the highlighted background and the other the white
		// one; both numbers come from the header status on each redraw.
		btnWorkNo1.setBackgroundResource(isDisplayingWork1 ? R.drawable.textview_background_green_red
				: R.drawable.textview_background_white);
		btnWorkNo2.setText(headStatus.getWorkno2());
		btnWorkNo2.setBackgroundResource(isDisplayingWork1 ? R.drawable.textview_background_white
				: R.drawable.textview_background_green_red);

		// 両作業指示の場所ステータスが同じ場合は両方選択可
		if (isSamePlacestat) {
			btnWorkNo1.setEnabled(isDisplayingWork1 ? true : true);
			btnWorkNo2.setEnabled(isDisplayingWork1 ? true : true);
		} else {
			// When the statuses differ only the shown instruction's button stays enabled, so the
			// user cannot switch; e.g. showing work 1 disables button 2.
			btnWorkNo1.setEnabled(isDisplayingWork1 ? true : false);
			btnWorkNo2.setEnabled(isDisplayingWork1 ? false : true);
		}

		// ラベル：シャシ区画、テキスト：シャシ区画（区画名称）
		setViewEnableVisibility(findViewById(R.id.txtvPickChassisPic), false, View.VISIBLE);
		// Chassis section label and value are always visible and read only; the value is the row's
		// section name.
		setViewEnableVisibility(findViewById(R.id.txtbPickChassisPic), false, View.VISIBLE);
		((TextView) findViewById(R.id.txtbPickChassisPic)).setText(displayingRcvDataWork.getUpposnm());
		
		// ラベル：コンテナNo.、テキスト：コンテナNo.（本項のみ選択ボタンが必要）
		String contno = isDisplayingWork1 ? mEdited_Contno1 : mEdited_Contno2;
		((TextView) findViewById(R.id.txtbPickContainerNo)).setText(contno);
		// The container field shows the edited number, not the row's; the row's number only
		// decides below whether editing is allowed.
		if (placestat.equals("8")) {
			// 3点入力の場合、または取得済みの【コンテナNo】が空の場合は、コンテナ番号を選択可能にする
			boolean isEnabled = isInput3point || StringUtil.isBlank(displayingRcvDataWork.getContno()) ? true : false;
			
			// Editable with three point input or when the row has no container number; e.g. a row
			// that has a number and no three point input shows it read only.
			setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), isEnabled, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), isEnabled, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
			
			((TextView) findViewById(R.id.txtvPickContainerNo)).setOnClickListener(new View.OnClickListener() {
				// コンテナ選択画面へ
				@Override
				public void onClick(View view) {
					// The listener is attached on every "8" redraw; a disabled label fires no
					// clicks, so the enabled flag above is what gates the palette.
					onPickContainerNoClick();
				}
			});
		} else {
			setViewEnableVisibility(findViewById(R.id.txtvPickContainerNo), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickContainerNo), false, View.VISIBLE);
			
			setViewEnableVisibility(findViewById(R.id.txtvPickRepresentative), false, View.GONE);
		}
		
		// ラベル：シャシNo.、テキスト：シャシNo.
		if (placestat.equals("8")) {
			// The header status chassis number takes precedence; the row's chassis number is used
			// only when the header's is blank.
			String chassisno = !StringUtil.isBlank(headStatus.getChassisno()) ? headStatus.getChassisno() : displayingRcvDataWork.getChano();
			
			((TextView) findViewById(R.id.txtbPickChassisNo)).setText(chassisno);
			
			// With three point input the whole chassis number row is hidden.
			if (isInput3point) {
				setViewEnableVisibility(findViewById(R.id.llayPickChassisNo), false, View.GONE);
			} else {
				setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
				setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
			}

		} else {
			((TextView) findViewById(R.id.txtbPickChassisNo)).setText(displayingRcvDataWork.getChano());
			// Outside "8" the row's chassis number is always shown, read only.
			setViewEnableVisibility(findViewById(R.id.txtvPickChassisNo), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickChassisNo), false, View.VISIBLE);
		}
		
		// ラベル：封鎖番号、テキスト：封鎖番号
		((TextView) findViewById(R.id.txtbPickSealno)).setText(isDisplayingWork1 ? mEdited_Sealno1 : mEdited_Sealno2);

		// 3点入力の場合のみ選択ボタンを表示するコントロール群
		if (placestat.equals("8") && isInput3point) {
			// Seal and tier weight rows need status "8" and three point input, the same inputs
			// twistLockCheck then requires to be filled; their text is set even while the rows are
			// hidden.
			setViewEnableVisibility(findViewById(R.id.llayPickSealno), true, View.VISIBLE);

			((TextView) findViewById(R.id.txtvPickSealno)).setOnClickListener(new View.OnClickListener() {
				// 封鎖選択画面へ
				@Override
				public void onClick(View view) {
					onPickSealnoClick();
				}
			});
		} else {
			// 表示しない
			setViewEnableVisibility(findViewById(R.id.llayPickSealno), false, View.GONE);
		}

		// ラベル：ダイレクトタービ、テキスト：ダイレクトタービ
		((TextView) findViewById(R.id.txtbPickllayTierWT)).setText(isDisplayingWork1 ? mEdited_TierWT1 : mEdited_TierWT2);
		
		// 3点入力の場合のみ選択ボタンを表示するコントロール群
		if (placestat.equals("8") && isInput3point) {
			setViewEnableVisibility(findViewById(R.id.llayPickTierWT), true, View.VISIBLE);

			((TextView) findViewById(R.id.txtvPickllayTierWT)).setOnClickListener(new View.OnClickListener() {
				// ダイレクトタービ選択画面へ
				@Override
				public void onClick(View view) {
					onPickTierWtClick();
				}
			});
		} else {
			// 表示しない
			setViewEnableVisibility(findViewById(R.id.llayPickTierWT), false, View.GONE);
		}

		// ラベル：距離計、テキスト：距離計（場所ステータス「0」と駐車場出発の場合のみ入力可）
		boolean isEnabled = placestat.equals("0") || isSyakoSyuppatu ? true : false;
		
		((TextView) findViewById(R.id.txtbPickDistanceMeter)).setText(mEdited_Distance);
		// Distance is editable only at status "0" or for a parking departure; e.g. status "1"
		// shows it disabled, and the row is hidden when the header's distance flag is not "1".
		if ("1".equals(headStatus.getDistanceinputflg())) {// 「距離計使用フラグ」＝１(使う)の場合のみ
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), isEnabled, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickDistanceMeterDes), isEnabled, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDistanceMeter), isEnabled, View.VISIBLE);
			
			( findViewById(R.id.txtvPickDistanceMeterDes)).setOnClickListener(new View.OnClickListener() {
				// 距離計が有効な場合のみ、タッチでキーパレット出力
				@Override
				public void onClick(View view) {
					// The listener is always attached; when the label is disabled it fires no
					// click, so no palette opens.
					onDistanceMeterClick();
				}
			});
		
		} else {
			setViewEnableVisibility(findViewById(R.id.llayPickDistanceMeter), false, View.GONE);
		}

		// 場所ステータスが「8」かつルーズユースの場合のみ使用するコントロール群（コンテナ高さ）
		if (placestat.equals("8") && isRounduse) {
			// Height and damage groups appear only at "8" with round use; the shown instruction's
			// stored values preselect the radio buttons.
			String contRemarkHQ = isDisplayingWork1 ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2;
			// Any value other than "0" or "1" clears the group so no height is preselected.
			if (contRemarkHQ.equals("0")) {// 0:86 or 1: 96
				((RadioButton) findViewById(R.id.rbtnPickContainerHeight86)).setChecked(true);
			} else if (contRemarkHQ.equals("1")) {
				((RadioButton) findViewById(R.id.rbtnPickContainerHeight96)).setChecked(true);
			} else {
				((RadioGroup) findViewById(R.id.rgpPickContainerHeight)).clearCheck();
			}
			
			setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.VISIBLE);

			( findViewById(R.id.rbtnPickContainerHeight96)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// onRounduseClick gets an empty string in the slot not being set;
					// twistLockCheck then re-evaluates the box and the departure button.
					onRounduseClick("1", "");
					// ツイストロック（コンテナ取り外し完了）の有効無効チェック
					twistLockCheck();
				}
			});
			( findViewById(R.id.rbtnPickContainerHeight86)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onRounduseClick("0", "");
					// ツイストロック（コンテナ取り外し完了）の有効無効チェック
					twistLockCheck();
				}
			});
		} else {
			// 表示しない
			setViewEnableVisibility(findViewById(R.id.llayPickContainerHeight), false, View.INVISIBLE);
			
		}
		
		// 場所ステータスが「8」かつルーズユースの場合のみ使用するコントロール群（ダメージ）
		if (placestat.equals("8") && isRounduse) {
			String damageflg = isDisplayingWork1 ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2;
			if (damageflg.equals("0")) {
				((RadioButton) findViewById(R.id.rbtnPickDamageWithout)).setChecked(true);
			} else if (damageflg.equals("1")) {
				((RadioButton) findViewById(R.id.rbtnPickDamageWith)).setChecked(true);
			} else {
				((RadioGroup) findViewById(R.id.rgpPickDamage)).clearCheck();
			}

			setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.VISIBLE);

			// 切替時にツイストロックチェック群を起動
			( findViewById(R.id.rbtnPickDamageWithout)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onRounduseClick("", "0");
					// ツイストロック（コンテナ取り外し完了）の有効無効チェック
					twistLockCheck();
				}
			});
			( findViewById(R.id.rbtnPickDamageWith)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onRounduseClick("", "1");
					// ツイストロック（コンテナ取り外し完了）の有効無効チェック
					twistLockCheck();
				}
			});
		} else {
			// INVISIBLE keeps the groups' layout space, unlike the GONE used for most other
			// groups.
			setViewEnableVisibility(findViewById(R.id.llayPickDamage), false, View.INVISIBLE);
		}
		
		// 場所ステータスが「1」のときのみ選択可能な取消ボタン
		if (placestat.equals("1")) {
			// The cancel row is offered only at status "1"; its button opens Q996, whose yes
			// answer sends the self cancel request.
			setViewEnableVisibility(findViewById(R.id.llayCancel), true, View.VISIBLE);
			
			( findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					displayMessage("Q996");
				}
			});
		} else {
			setViewEnableVisibility(findViewById(R.id.llayCancel), false, View.GONE);
		}

		// コンテナ選択は使用しない
		setViewEnableVisibility(findViewById(R.id.llyPickSelectContainer), false, View.GONE);
		
		// 場所ステータスが「8」のときのみ配送先を表示
		if (placestat.equals("8")) {
			// 現在作業中の作業情報の次の場所を表示
			((TextView) findViewById(R.id.txtvPickDeliveryDestination)).setText(getNextPosString(displayingRcvDataWork, true));
			((TextView) findViewById(R.id.txtbPickDeliveryDestination)).setText(getNextPosString(displayingRcvDataWork, false));
			
			// getNextPosString is called on the same row twice, with true for the label text and
			// false for the value text.
			setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), true, View.VISIBLE);
		
		} else {
			setViewEnableVisibility(findViewById(R.id.llayPickDeliveryDestination), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.txtvPickDeliveryDestination), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.txtbPickDeliveryDestination), false, View.GONE);
		}
		
		// 場所ステータスが「8」のときのみ表示するツイストロック（コンテナ取り外し完了）
		if (placestat.equals("8")) {
			( (CheckBox) findViewById(R.id.cboxPickTwistLock)).setChecked(isDisplayingWork1 ? mEdited_TwistLock1
					: mEdited_TwistLock2);
			// The box is restored to the shown instruction's stored state before twistLockCheck
			// runs, since that check may clear it and then sets the departure button.
			setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), false, View.VISIBLE);

			// ツイストロックの有効無効チェック
			twistLockCheck();
			
		} else {
			setViewEnableVisibility(findViewById(R.id.llayPickTwistLock), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.cboxPickTwistLock), false, View.GONE);
			setViewEnableVisibility(findViewById(R.id.txtvPickTwistLock), false, View.GONE);
		}
	}
		
	/**
	 * 表示中の作業指示の入力状態に応じてツイストロックチェックボックスの活性・非活性を切り替えます。
	 */
	private void twistLockCheck() {
		// Enables the twist lock only when the shown instruction's required inputs are all filled:
		// container number always, seal and tier weight with three point input, height and damage
		// with round use.
		LinearLayout llayTwistLock = (LinearLayout) findViewById(R.id.llayPickTwistLock);
		CheckBox checkBox = (CheckBox) findViewById(R.id.cboxPickTwistLock);

		// Header and row are read again from the database on each call, so the radio listeners can
		// call this on their own.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

		boolean isDislayingWork1 = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);
		// 表示中作業指示のrcvDataWork行を取得
		RcvDataWork displayingRcvDataWork = ModelsUtil.getCurrentRcvDataWork(this,
				isDislayingWork1 ? headStatus.getWorkno() : headStatus.getWorkno2());
		
		boolean isInput3point = JobConstant.isInput3point(displayingRcvDataWork);

		// ルーズユースフラグ
		boolean isRounduse = JobConstant.isRounduse(displayingRcvDataWork);
		
        // Starts enabled and any single blank input turns it off; e.g. round use with height set
        // but damage blank keeps the box disabled.
        boolean enabled = true;
        String contNo = isDislayingWork1 ? mEdited_Contno1 : mEdited_Contno2;
        if (StringUtil.isBlank(contNo)) {
            enabled = false;
        }

        if (isInput3point) {
            String sealNo = isDislayingWork1 ? mEdited_Sealno1 : mEdited_Sealno2;
            if (StringUtil.isBlank(sealNo)) {
                enabled = false;
            }
            String tierWt = isDislayingWork1 ? mEdited_TierWT1 : mEdited_TierWT2;
            if (StringUtil.isBlank(tierWt)) {
                enabled = false;
            }
        }
        
        // ルーズユースの場合のみ
        if (isRounduse) {
            String contRemarkHQ = isDislayingWork1 ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2;
            if (StringUtil.isBlank(contRemarkHQ)) {
                enabled = false;
            }

            String contRemarkDamage = isDislayingWork1 ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2;
            if (StringUtil.isBlank(contRemarkDamage)) {
                enabled = false;
            }
        }
        
        // Both branches end in onTwistLockClick so the departure button follows; disabling also
        // unchecks the box, which is then recorded as false for this instruction.
        if (enabled) {
            llayTwistLock.setEnabled(true);
            checkBox.setEnabled(true);
            onTwistLockClick(checkBox);
        } else {
            llayTwistLock.setEnabled(false);
            checkBox.setEnabled(false);
            checkBox.setChecked(false);
            onTwistLockClick(checkBox);
        }
	}
	
	/**
	 * ツイストロック（コンテナ取り外し完了）がタッチされた時の処理です。
	 *
	 * @param checkBox ツイストロックチェックボックス
	 */
	private void onTwistLockClick(CheckBox checkBox) {
        // isSameUppos comes from the base class; when it is true both instructions' boxes must be
        // checked before departure.
        boolean isSamePos = isSameUppos();
        boolean isDisplyingWork1 = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);
        
        // Only the shown instruction's flag is updated; the other keeps its last value from when
        // it was shown.
        if (isDisplyingWork1) {
            mEdited_TwistLock1 = checkBox.isChecked();
        } else {
            mEdited_TwistLock2 = checkBox.isChecked();
        }
        
        // 同じ場所の場合は両方のツイストロックが必要
        boolean enabled = true;
        // Example: showing work 1 with box 1 checked and box 2 not: enabled when isSameUppos is
        // false, disabled when it is true.
        if (isDisplyingWork1) {
            if ((isSamePos && !mEdited_TwistLock2) || !mEdited_TwistLock1) {
                enabled = false;
            }
        } else {
            if ((isSamePos && !mEdited_TwistLock1) || !mEdited_TwistLock2) {
                enabled = false;
            }
        }
        
        // This is the only place in this class that enables the departure button.
        if (enabled) {
            btnPickupDeparture.setEnabled(true);
            btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ok);
        } else {
            btnPickupDeparture.setEnabled(false);
            btnPickupDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
        }
	}

	/**
	 * 距離計を選択した時の処理です。
	 */
	private void onDistanceMeterClick() {
		// The result comes back under 38914 in getActivityResult, which also updates the distance
		// text.
		callKeyPaletteDistance(38914, mEdited_Distance, 0);
	}

	/**
	 * コンテナ番号選択を選択した時の処理です。
	 */
	private void onPickContainerNoClick() {
		
		// Three point input is read from the shown row and passed as 1 or 0; the palette is
		// prefilled with the shown instruction's edited number and returns under 38657.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		
		boolean isDisplayingWork1 = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

		// 表示中作業指示のrcvDataWork行を取得
		RcvDataWork displayingRcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, isDisplayingWork1 ? headStatus.getWorkno()
				: headStatus.getWorkno2());
		
		boolean isInput3point = JobConstant.isInput3point(displayingRcvDataWork);
		
		// コンテナNo
		callKeyPaletteReqWorkDataContainerNoActivity(38657,
				getString(R.string.label_caption_container_no), (isDisplayingWork1 ? mEdited_Contno1 : mEdited_Contno2),
				11,
				11, 1, 0, 0, isInput3point ? 1 : 0, 0);
	}

	/**
	 * 封鎖番号を選択した時の処理です。
	 */
	private void onPickSealnoClick() {
		// Prefilled with the shown instruction's seal number; the result returns under 38660 and
		// may chain on to the tier weight palette.
		callKeyPalette(38660, getString(R.string.label_caption_seal_no), mDoubleWorkKind
				.equals(JobConstant.Double.WorkKind.FIRST) ? mEdited_Sealno1 : mEdited_Sealno2, 60, 0, 0, 0, 1);// 最大文字数６０、最小文字数０
	}

	/**
	 * ダイレクトタービを選択した時の処理です。
	 */
	private void onPickTierWtClick() {
		// Prefilled with the shown instruction's tier weight; the result returns under 38661, the
		// last step of the container, seal, tier chain.
		callKeyPalette(38661, getString(R.string.label_caption_tear_wt_no), mDoubleWorkKind
				.equals(JobConstant.Double.WorkKind.FIRST) ? mEdited_TierWT1 : mEdited_TierWT2, 5,
				3, 1,
				2,
				0);
	}
}
