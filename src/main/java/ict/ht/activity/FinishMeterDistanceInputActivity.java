/*
 * Screen for entering the ending meter distance while finishing work, with the chassis number,
 * keep place and lane shown for reference. The lifecycle hooks of HTCommonActivity read the keep
 * place name, lane and keep master from the Intent, load the last recorded distance from the
 * database, bind and wire the views, then fill them in display. Tapping the distance label opens a
 * key palette under request code 38915. Its result is saved locally, and then either a chassis
 * detach request is sent (response id 220) or a confirmation dialog is shown. A positive answer to
 * that dialog sends the finish-work request, and a response with id 60 and status "0" or "A" stops
 * the background services and opens the power-off screen.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.service.BgProcessService;
import ict.ht.service.HTLocationService;
import ict.ht.service.SendHTLocationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class FinishMeterDistanceInputActivity extends HTCommonActivity{
	// -----------------------------------------------------
	// 変数定義.

	/*画面部品*/
	/** メニュー部分(処理名称) */
	private TextView mMenuView;
	/** 「戻る」ボタン */
	private Button mBtnBack;

	/** 終了メーター距離名称部分 */
	private TextView mTxtvFinishDistanceMeterDes;
	/** 終了メーター距離部分 */
	private TextView mTxtvFinishDistanceMeter;
	/** シャーシ番号名称部分 */
	private TextView mTxtvChassisNoPeriodDes;
	/** シャーシ番号部分 */
	private TextView mTxtvChassisNoPeriod;
	/** シャーシキープ場所名称部分 */
	private TextView mTxtvCutCutPlaceDes;
	/** シャーシキープ場所部分 */
	private TextView mTxtvCutCutPlace;
	/** レーン番号名称部分 */
	private TextView mTxtvLaneDes;
	/** レーン番号部分 */
	private TextView mTxtvLane;

	/** 送信用のパラメータ finish_distance */
	private String mSendFinishDistanceMeter = "";

	/**
	 * Keep place name and lane label from the Intent extras; when either is blank the back button
	 * is hidden, and a back click only closes this screen.
	 */
	private String mCutCutPlace;
	private String mLane;
	/**
	 * Holds the last stored distance loaded in getDBData, then replaced by the text returned from
	 * the key palette.
	 */
	private String mFinishDistance;

	/**
	 * Keep master passed in by the caller; only its keepposcd is read, when a chassis detach
	 * request is built.
	 */
	private ChassisKeepMst mSelectedChassisKeepMst;

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_finish_meter_distance_input;
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_finish_menu_content;
	}

	@Override
	protected void click(View v) {
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		switch (v.getId()) {
		// Opens the distance key palette, prefilled with the displayed value, under request code
		// 38915; getActivityResult matches that same code.
		case R.id.txtvFinishDistanceMeterDes:
			// 距離入力用キーパレットの呼び出し
			callKeyPaletteDistance(38915, mTxtvFinishDistanceMeter.getText().toString(),
					0);
			break;
		// Tapping the value itself does nothing, and neither do the other registered labels, which
		// fall to the default branch.
		case R.id.txtvFinishDistanceMeter:
			break;

		case R.id.btnBack:
			// Mirrors the check in display: without both a keep place and a lane there is no
			// selection screen to return to, so the screen just closes. Otherwise it restarts
			// FinishSelectDetachmentChassisKeepActivity with the Intent built by setIntentData.
			if (StringUtil.isBlank(mCutCutPlace) || StringUtil.isBlank(mLane)) {
				finish();
			} else {

				Intent intent = setIntentData(new Intent(this, FinishSelectDetachmentChassisKeepActivity.class));

				startActivity(intent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	/** 画面表示処理/表示の更新. */
	@Override
	protected void display() {
		super.display();
		Log.d(this.getClass().getSimpleName(), "StartMethod[display]");

		/*
		 * 作業指示メッセージの表示
		 */
		setWorkInstructioinMessage("G007");
		/*終了メーター距離 部分*/
		mTxtvFinishDistanceMeter.setText(mFinishDistance);
		/*シャーシ番号　部分*/
		mTxtvChassisNoPeriod.setText(mChano);
		/*シャーシキープ場所 部分*/
		mTxtvCutCutPlace.setText(mCutCutPlace);
		/*レーン番号 部分*/
		mTxtvLane.setText(mLane);

		/*シャーシキープ場所とレーン番号のいずれかが空の場合は戻る禁止*/
		if(StringUtil.isBlank(mCutCutPlace) || StringUtil.isBlank(mLane)) {
			setViewEnableVisibility(mBtnBack, false, View.GONE);
		}
	}

	/** フィールド情報を読込する. */
	@Override
	@SuppressWarnings("unchecked")
	protected void getIntentData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");
		super.getIntentData();

		mCutCutPlace = getIntent().getStringExtra("EXTRA_KEY_CHASSIS_KEEP_NAME");
		mLane = getIntent().getStringExtra("EXTRA_KEY_LANE_NO");
		mSelectedChassisKeepMst = (ChassisKeepMst) getIntent().getSerializableExtra("EXTRA_KEY_CHASSIS_KEEP_MST");
	}

	/** アプリ共通データを読込する. */
	@Override
	protected void getCommonData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getCommonData]");
	}

	/** データベースより情報の取得. */
	@Override
	protected void getDBData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");


		application.setRequestSeq(0);

		// Preloading the last distance lets display show it and lets the key palette start from
		// it.
		mFinishDistance = ModelsUtil.getLastDistance(this);

		// The returned head status is discarded here; getChassisConnectedStatus fetches it again
		// when it is needed.
		ModelsUtil.getCurrentHeadStatusMst(this);

	}

	/** 各ページインスタンス変数の永続化準備. */
	@Override
	protected void prepareInstanceStateFields() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[prepareInstanceStateFields]");

	}

	/** 画面部品とオブジェクトの取得. */
	@Override
	protected void getViews() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getViews]");

		// 画面部品の取得

		mTxtvFinishDistanceMeterDes	= (TextView) findViewById(R.id.txtvFinishDistanceMeterDes);
		mTxtvFinishDistanceMeter	= (TextView) findViewById(R.id.txtvFinishDistanceMeter);
		mTxtvChassisNoPeriodDes		= (TextView) findViewById(R.id.txtvChassisNoPeriodDes);
		mTxtvChassisNoPeriod		= (TextView) findViewById(R.id.txtvChassisNoPeriod);
		mTxtvCutCutPlaceDes			= (TextView) findViewById(R.id.txtvCutCutPlaceDes);
		mTxtvCutCutPlace			= (TextView) findViewById(R.id.txtvCutCutPlace);
		mTxtvLaneDes				= (TextView) findViewById(R.id.txtvLaneDes);
		mTxtvLane					= (TextView) findViewById(R.id.txtvLane);
		mMenuView					= (TextView) findViewById(R.id.txtvShownNowWork);
		mBtnBack					= (Button) findViewById(R.id.btnBack);
		// The shared menu bar shows the finish-processing title on this screen.
		mMenuView.setText(R.string.finish_processing);

	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#initializeViews()
	 */
	@Override
	protected void initializeViews() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[initializeViews]");

	}

	/** リスナー登録. */
	@Override
	protected void setListeners() {
		super.setListeners();
		Log.d(this.getClass().getSimpleName(), "StartMethod[setListeners]");

		/* 終了メーター距離 */
		mTxtvFinishDistanceMeterDes.setOnClickListener(this);
		mTxtvFinishDistanceMeter.setOnClickListener(this);
		mTxtvChassisNoPeriodDes.setOnClickListener(this);
		mTxtvChassisNoPeriod.setOnClickListener(this);

		mTxtvCutCutPlaceDes.setOnClickListener(this);
		mTxtvCutCutPlace.setOnClickListener(this);
		mTxtvLaneDes.setOnClickListener(this);
		mTxtvLane.setOnClickListener(this);

		mBtnBack.setOnClickListener(this);
	}

	/** 内部フィールドの初期化. */
	@Override
	protected void initializeFields() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[initializeFields]");
	}

	/**
	 * 各Intentの戻り処理.
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {

		// Result code 5 means a reconnect is in progress, and it returns before the request code
		// is examined, so no request code is handled during a reconnect.
		if (resultCode == 5) {
			/*再接続中の場合は何もしない*/
			return;
		}

		switch (requestCode) {
		case 38915: {
			if (resultCode == RESULT_OK) {
				String returnedText = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");

				// A null returned text keeps the previous distance, so an empty palette result
				// still saves and sends the loaded value.
				if (returnedText != null) {
					mFinishDistance = returnedText;
				}

				// The distance is stored locally before any send, so it persists even if the
				// detach or finish request later fails.
				ModelsUtil.updateDistanceEnd(this, mFinishDistance);

				// While a chassis is attached, the detach is sent first; its successful response
				// (id 220) then leads to the same confirmation dialog as the unattached branch.
				if (getChassisConnectedStatus()) {
					String sendKeepposcd = mSelectedChassisKeepMst.getKeepposcd();

					// getLaneno turns the bag-area label into an empty lane number; the last two
					// arguments are always empty here.
					sendReqChassisDetachRequest(mChano, sendKeepposcd, getLaneno(), "", "");

				} else {
					showSendingConfirmationMessage();
				}

			} else if (resultCode == 5) {
				// 再接続中
				return;
			} else {
				// 入力キャンセル
				displayMessage("E997");
			}
		}
			break;
		default:
		}
	}


	/**
	 * 終了処理の送信実行をする確認メッセージを表示する
	 *
	 */
	protected void showSendingConfirmationMessage() {
		List<String> argumentList = new ArrayList<String>();

		// The checks run in order. A blank distance gives Q038 with no arguments, whatever the
		// other fields hold.
		if (StringUtil.isBlank(mFinishDistance) ) {
			displayMessage("Q038");
			return;
		} else if (!StringUtil.isBlank(mFinishDistance)
				&& !StringUtil.isBlank(mChano)
				&& !StringUtil.isBlank(mCutCutPlace)
				&& !StringUtil.isBlank(mLane)) {
			// キープ場所・レーン・終了距離を引数に確認メッセージを表示
			argumentList.clear();
			// Arguments are passed as keep place, lane, distance; for example "A1", "3", "12345"
			// fills Q037 in that order.
			argumentList.add(mCutCutPlace);
			argumentList.add(mLane);
			argumentList.add(mFinishDistance);
			displayMessage("Q037", argumentList);
		} else if((StringUtil.isBlank(mFinishDistance)&&StringUtil.isBlank(mChano)) || StringUtil.isBlank(mCutCutPlace)
				|| StringUtil.isBlank(mLane)) {
			// 終了距離を引数に確認メッセージを表示
			argumentList.clear();
			// The distance is known to be non-blank at this point, so the first clause is false
			// and Q036 is chosen only when the keep place or lane is blank. For example, a place
			// and lane that are set but a blank mChano fall through to Q038.
			argumentList.add(mFinishDistance);
			displayMessage("Q036", argumentList);
		} else {
			displayMessage("Q038");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#messageDialogNegativeButtonClick(java.lang.String)
	 */
	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
		Log.d(this.getClass().getSimpleName(),
				"StartMethod[messageDialogNegativeButtonClick" + " ( messageId : " + messageId + ")]");

		// Every dialog here closes without further action on the negative button.
		switch (messageId) {
		case "Q036":
		case "Q037":
		case "Q038":
		case "Q039":
			break;

		default:
			break;
		}
	}

	/**
	 * ダイアログメッセージの肯定ボタン押下時の処理.
	 *
	 * @param messageId
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		Log.d(this.getClass().getSimpleName(),
				"StartMethod[messageDialogPositiveButtonClick" + " ( messageId : " + messageId + ")]");

		// 終了確認メッセージの場合は終了処理を送信する
		switch (messageId) {
		// Each of these confirmation IDs leads to the same finish-work send.
		case "Q036":
		case "Q037":
		case "Q038":
		case "Q039":

			sendFinishWorkRequest();

			break;



		}
	}

	@Override
	protected void onWebserviceCommunicationFinished(int id, String procResult, BaseWebserviceResponseData jObjData) {
		String status;
		try {

			// A null response makes this throw, and the catch block below only prints the stack
			// trace.
			status = jObjData.getStatus();
			Log.d(this.getClass().getSimpleName(), "StartMethod[onWebserviceCommunicationFinished" + " ( id : " + id
			+ " procResult : " + procResult + " response Status: " + status + ")]");

					// 通信結果ステータスを確認
			String resultStatus = jObjData.getStatus();
			switch (id) {
			case 220:

				// On success the work status is cleared with these codes and the header and footer
				// are refreshed before the finish confirmation is shown. A status not listed in
				// this chain shows nothing.
				if (resultStatus.equals("0")) {
					clearWorkStatus("5", "2");
					updateHeaderFooter();

					showSendingConfirmationMessage();

				} else if (resultStatus.equals("9")) {
					/*msg:E999*/
					displayMessage("E999");

				} else if (resultStatus.equals("A")) {
					/*msg:E1009*/
					displayMessage("E1009");

				} else if (resultStatus.equals("B")) {
					/*msg:E1001*/
					displayMessage("E1001");

				} else if (resultStatus.equals("C")) {
					/*msg:E999*/
					displayMessage("E999");

				}
				break;

			case 60:

				// "0" and "A" are both treated as a completed finish. Each service is stopped only
				// if it is running, and then the power-off screen opens.
				if (resultStatus.equals("0") || resultStatus.equals("A")) {
					// サービス停止
					if (isServiceRunning(BgProcessService.class.getName())) {
						stopService(new Intent(this, BgProcessService.class));
					}
					if (isServiceRunning(SendHTLocationService.class.getName())) {
						stopService(new Intent(this, SendHTLocationService.class));
					}
					if (isServiceRunning(HTLocationService.class.getName())) {
						stopService(new Intent(this, HTLocationService.class));
					}

					gotoPowerOffActivity();

				} else if (resultStatus.equals("9")) {
					// 通信エラー
					/*msg:E999*/
					displayMessage("E999");

				}

				break;
			default:
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 *
	 * <p>
	 *電源OFF画面へ遷移する
	 * </p>
	 *
	 */
	private void gotoPowerOffActivity() {
		Intent intent = new Intent(this, FinishWorkPowerOffActivity.class);
		// 新規タスクとして遷移する
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
	}

	/**
	 *
	 * <p>
	 *シャーシ連結状態の取得
	 * </p>
	 *
	 * @return シャーシが連結されている場合true
	 */
	protected boolean getChassisConnectedStatus() {
		// A chassis counts as connected only when a current head status exists and its chassis
		// number is not blank. On an exception the method returns isConnected, which is still
		// false on every path that can throw.
		boolean isConnected = false;
		try {
			LoggingUtil.MethodLog(true);

			HeadStatus currentHeadStatus = ModelsUtil.getCurrentHeadStatusMst(this);
			if (currentHeadStatus == null) {
				LoggingUtil.trace("currentHeadStatus = null");
				return false;
			}
			if (StringUtil.isBlank(currentHeadStatus.getChassisno())) {
				LoggingUtil.trace("currentHeadStatus.getChassisno() = blank");
				isConnected = false;
				return false;
			}
			isConnected = true;
			return true;
		} catch (Exception e) {
			e.getStackTrace();
			LoggingUtil.trace(e);
			return isConnected;
		} finally {
			// Runs on every return path, including the early ones, so the exit log always records
			// the result.
			LoggingUtil.MethodLog(false, new ArrayList<Object>(Arrays.asList(isConnected)));
		}
	}

	/**
	 *
	 * <p>
	 *レーン番号の取得
	 * </p>
	 * 袋エリアの場合、空を返す
	 * @return Laneno
	 */
	private String getLaneno() {
		// Only the exact label "袋エリア" is mapped to an empty lane number; any other lane value is
		// returned unchanged.
		String comboArea = mLane;
		if (comboArea.equals("袋エリア")) {
			return "";
		} else {
			return mLane;
		}
	}

}
