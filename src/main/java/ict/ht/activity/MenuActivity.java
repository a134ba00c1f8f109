/*
 * Main menu screen that drives start-up: login reply (loader 10), status request (20), master
 * downloads flagged by the status reply, background services, then the footer for the current
 * mode. getIntentData decides whether to log in and which mode applies. display resets the footer
 * and dispatches on mMode, while web-service replies and child-screen results change mMode and
 * redraw. The start button chains into truck inspection, the alcohol check and the
 * work-instruction view. All eight footer buttons share one click handler and one enable-pattern
 * method.
 */
package ict.ht.activity;

import android.content.Intent;
import android.media.SoundPool;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.LoginInfoMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.request.ReqStatusRequest;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;
import ict.ht.dto.webservice.response.ReqEIRReturnPositionMstResponse;
import ict.ht.dto.webservice.response.ReqHTMessageMstResponse;
import ict.ht.dto.webservice.response.ReqLoginResponse;
import ict.ht.dto.webservice.response.ReqRefuelingMstResponse;
import ict.ht.dto.webservice.response.ReqStatusResponse;
import ict.ht.logics.ISofwareVersionUpTaskCompleteListenner;
import ict.ht.logics.SoftwareVersionUpTask;
import ict.ht.logics.WorkInstructionLogics;
import ict.ht.progjob.ProgConfirmationWork;
import ict.ht.progjob.ProgFinish;
import ict.ht.progjob.ProgPrint;
import ict.ht.service.BgProcessService;
import ict.ht.service.SendHTLocationService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.BuildConfig;
import jp.ne.fentetra.to.ict.client.R;

/**
 * Menu screen whose button states and messages depend on the mode passed in EXTRA_KEY_MENU_MODE. A
 * missing or blank mode is treated as MENU_MODE_BEGIN.
 */
public class MenuActivity extends HTCommonActivity implements ISofwareVersionUpTaskCompleteListenner<String> {

	// -----------------------------------------------------
	// 変数定義.

	// Activity間の受け渡し用データ名.
	public static final String EXTRA_KEY_MENU_MODE = "EXTRA_KEY_MENU_MODE";

	// 本Activity遷移モード.
	@InstanceStateField
	private String mMode;

	// ログイン要否（ランチャーからの起動時のみログインする）
	@InstanceStateField
	private boolean mDoLogin;

	// 新着作業の受信音を鳴らすか
	private boolean mNewJobSound;

	// 画面遷移の要求コード
	public static final int REQUEST_CODE_START_WORK = 0x00009702;
	/**
	 * The six request codes must stay distinct, because getActivityResult picks its branch by
	 * plain equality.
	 */
	public static final int REQUEST_CODE_TRUCK_CHECK = 0x00009703;
	public static final int REQUEST_CODE_WORK = 0x00009704;
	public static final int REQUEST_CODE_WORK_REQUEST = 0x00009705;
	public static final int REQUEST_CODE_CHASSIS_CONNECT = 36865;
	public static final int REQUEST_CODE_CHASSIS_DETACH = 36868;

	// 作業開始前のシャーシ確認
	private ProgConfirmationWork mProgConfirmationWork;

	public static final String REPLACE_CHILD_MODE_WAIT = "REPLACE_CHILD_MODE_WAIT";

	// 取引先選択完了後
	public static final String MENU_MODE_BEGIN = "MENU_MODE_BEGIN";

	// アルコールチェック完了後
	public static final String MENU_MODE_ALCOHOL_CHECK = "MENU_MODE_ALCOHOL_CHECK";

	// 業務指示受信完了後
	public static final String MENU_MODE_WAIT_NEXT_WORK = "MENU_MODE_WAIT_NEXT_WORK";

	// 作業指示解除完了後
	public static final String MENU_MODE_SHOW_WORK_INSTRUCTIONS = "MENU_MODE_SHOW_WORK_INSTRUCTIONS";

	// 作業実行解除完了後
	public static final String MENU_MODE_EXECUTE_WORK = "MENU_MODE_EXECUTE_WORK";

	//メニュー切り替え ボタン表示制御用
	private static final String MENU_BUTTON_STATUS_FIRST = "0";
	/**
	 * Button status values run from "0" to "3". chengeDisplayMenuButton maps each one to an
	 * enabled pattern for the eight footer buttons.
	 */
	private static final String MENU_BUTTON_STATUS_START_WORK = "1";
	private static final String MENU_BUTTON_STATUS_WAIT_NEXT_WORK = "2";
	private static final String MENU_BUTTON_STATUS_WAIT_BEGIN_WORK = "2";
	private static final String MENU_BUTTON_STATUS_WORKING= "3";

	// 画面部品.
	/** メニュー１行目部分 */
	private TextView mMenuView;
	/** 開始 */
	private Button mBtnStartWork;
	/** 積替開始 */
	private Button mTransferStartWork;
	/** 印刷 */
	private Button mBtnPrint;
	/** 終了 */
	private Button mBtnEndWork;
	/** 作業開始 */
	private Button mBtnWorkCommencement;
	/** 業務指示 */
	private Button mBtnWorkRequest;
	/** 給油 */
	private Button mBtnRefueling;
	/** シャーシキープ照会 */
	private Button mBtnChassisKeepInquiry;

	/**
	 * Returned by getMenuContentViewID. Nothing in this class reassigns it, so the standard menu
	 * layout is always used.
	 */
	private int mMenuId = R.layout.activity_menu_standard;

	@Override
	protected void click(View v) {
		// The base handler runs first, then the eight menu buttons.
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		int id = v.getId();
		// Start and transfer start open the same StartWorkActivity; the IS_TRANSFER extra tells
		// them apart and is true only for btnTransferStartWork.
		if (id == R.id.btnStartWork || id == R.id.btnTransferStartWork) {
			// 開始／積替開始
			Intent intent = setIntentData(new Intent(this, StartWorkActivity.class));
			intent.putExtra("IS_TRANSFER", id == R.id.btnTransferStartWork);
			// A RESULT_OK return from this screen continues to the truck inspection in
			// getActivityResult.
			startActivityForResult(intent, REQUEST_CODE_START_WORK);
		} else if (id == R.id.btnPrint) {
			// Print and end hand off to ProgPrint and ProgFinish; end also passes mHtno.
			new ProgPrint(this).Execute();
		} else if (id == R.id.btnEndWork) {
			new ProgFinish(this, mHtno).Execute();
		} else if (id == R.id.btnWorkCommencement) {
			// Follows the same path as the instruction view after a work request; nothing appears
			// unless the head status holds a work number.
			displayWorkInstruction();
		} else if (id == R.id.btnWorkRequest) {
			// A RESULT_OK return switches mMode to MENU_MODE_SHOW_WORK_INSTRUCTIONS.
			startActivityForResult(setIntentData(new Intent(this, RequestWorkInstructionActivity.class)), REQUEST_CODE_WORK_REQUEST);
		} else if (id == R.id.btnRefueling) {
			// Refueling and chassis-keep inquiry start without a request code, so returning from
			// them never reaches getActivityResult or changes mMode.
			startActivity(setIntentData(new Intent(this, FuelSupplyActivity.class)));
		} else if (id == R.id.btnChassisKeepInquiry) {
			startActivity(setIntentData(new Intent(this, ChassisKeepInquiryActivity.class)));
		}
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_menu;
	}

	@Override
	protected int getMenuContentViewID() {
		return mMenuId;
	}

	/** 画面表示処理/表示の更新. */
	@Override
	protected void display() {
		// The base display runs first, then the header and footer are refreshed and every footer
		// button is hidden. Each mode therefore starts from a clean footer.
		super.display();
		Log.d(this.getClass().getSimpleName(), "StartMethod[display]");

		// Headerのタイトルとフッターのボタンを検査して、表示する
		super.updateHeaderFooter();

		// ---------------------------------------------
		// Footer Menu Buttonの表示.

		// まずは全ボタンを隠す
		this.hideFooterMenuButtonAll();

		// ランチャーからの起動時はログインから
		if (mDoLogin) {
			// On the login path every button is disabled and display returns early; the menu is
			// drawn again by display after the status reply has been handled.
			chengeDisplayMenuButton(MENU_BUTTON_STATUS_FIRST);
			doLogin();
			return;
		}

		// ---------------------------------------------
		// 表示仕様は画面ブートモードによって表示を変える

		switch (mMode) {
		// mMode is never null here, because getIntentData replaces a blank mode with
		// MENU_MODE_BEGIN. A switch on a null String would throw NullPointerException.
		case MENU_MODE_BEGIN:
			// Begin mode disables all eight buttons before showing the G000 instruction and the
			// I001 dialog.
			displayBegin();
			break;
		case MENU_MODE_ALCOHOL_CHECK:
			// Alcohol-check mode does not touch enabled states. It only sets the G002 instruction
			// and shows the Q003 confirmation.
			displayAlcoholCheck();
			break;
		// Wait mode ends in the status "2" pattern whether or not an unfinished work record
		// exists.
		case MENU_MODE_WAIT_NEXT_WORK:
			displayWaitNextWork();
			break;
		// Draws the wait pattern first, then overlays the current work instruction in
		// main_container when one exists.
		case MENU_MODE_SHOW_WORK_INSTRUCTIONS:
			displayWaitNextWork();
			displayWorkInstruction();
			break;
		// Execute mode adds nothing after the footer reset, so the hidden footer is left as it is.
		case MENU_MODE_EXECUTE_WORK:
			break;
		// Any other mode string likewise leaves only the footer reset.
		default:
		}

	}

	/**
	 *
	 * <p>
	 * メニュ表示の変更処理
	 * </p>
	 *
	 */
	private void chengeDisplayMenuButton(String status) {
		Log.d(this.getClass().getSimpleName(),"StartMethod[ChengeDisplayMenuButton]");


		// Statuses are compared by reference, so callers must pass one of the MENU_BUTTON_STATUS
		// constants, not an equal string built elsewhere. An unrecognised status leaves every
		// button's enabled state unchanged.
		if(status == MENU_BUTTON_STATUS_FIRST){
			// Status "0": every button is disabled. This is used during login and in begin mode.
			mBtnStartWork.setEnabled(false);
			mTransferStartWork.setEnabled(false);
			mBtnPrint.setEnabled(false);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(false);
			mBtnWorkRequest.setEnabled(false);
			mBtnRefueling.setEnabled(false);
			mBtnChassisKeepInquiry.setEnabled(false);
		}else if(status == MENU_BUTTON_STATUS_START_WORK){
			// Status "1": only the two start buttons are enabled. This is set after the I001
			// dialog is confirmed.
			mBtnStartWork.setEnabled(true);
			mTransferStartWork.setEnabled(true);
			mBtnPrint.setEnabled(false);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(false);
			mBtnWorkRequest.setEnabled(false);
			mBtnRefueling.setEnabled(false);
			mBtnChassisKeepInquiry.setEnabled(false);
		}else if(status == MENU_BUTTON_STATUS_WAIT_NEXT_WORK){
			// Status "2": every button except the two start buttons is enabled.
			mBtnStartWork.setEnabled(false);
			mTransferStartWork.setEnabled(false);
			mBtnPrint.setEnabled(true);
			mBtnEndWork.setEnabled(true);
			mBtnWorkCommencement.setEnabled(true);
			mBtnWorkRequest.setEnabled(true);
			mBtnRefueling.setEnabled(true);
			mBtnChassisKeepInquiry.setEnabled(true);
		}else if(status == MENU_BUTTON_STATUS_WAIT_BEGIN_WORK){
			mBtnStartWork.setEnabled(false);
			mTransferStartWork.setEnabled(false);
			mBtnPrint.setEnabled(true);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(true);
			mBtnWorkRequest.setEnabled(true);
			mBtnRefueling.setEnabled(true);
			mBtnChassisKeepInquiry.setEnabled(true);
		}else if(status == MENU_BUTTON_STATUS_WORKING){
			// Status "3": only print, refueling and chassis-keep inquiry are enabled.
			mBtnStartWork.setEnabled(false);
			mTransferStartWork.setEnabled(false);
			mBtnPrint.setEnabled(true);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(false);
			mBtnWorkRequest.setEnabled(false);
			mBtnRefueling.setEnabled(true);
			mBtnChassisKeepInquiry.setEnabled(true);
		}

	}

	// ---------------------------------------------
	// 画面表示モード別関数群.

	/** 取引先選択完了後. */
	private void displayBegin() {
		// 全ボタンを非活性化する
		chengeDisplayMenuButton(MENU_BUTTON_STATUS_FIRST);
		// 作業指示メッセージを表示
		setWorkInstructioinMessage("G000");
		// ダイアログを表示する
		displayMessage("I001");
	}

	/** アルコールチェック完了後. */
	private void displayAlcoholCheck() {
		// 作業指示メッセージを表示
		setWorkInstructioinMessage("G002");
		// 確認メッセージ表示
		displayMessage("Q003");
	}

	/** 業務指示受信待ちの場合. */
	private void displayWaitNextWork() {
		// The record only decides between showWaitJob and showExecuteWork; its contents are not
		// read further.
		RcvDataWork nextWork = getNextWork();

		if (nextWork == null) {
			showWaitJob();
		} else {
			showExecuteWork();
		}
	}

	private void showWaitJob() {
		// ボタンの有効/無効の選択
		chengeDisplayMenuButton(MENU_BUTTON_STATUS_WAIT_NEXT_WORK);
	}

	/**
	 * 実行可能な次作業表示.
	 */
	private void showExecuteWork() {
		//次作業表示
		displayExecuteWork();
	}

	/**
	 * 実行可能な次作業表示.
	 */
	private void displayExecuteWork() {
			// ボタンの有効/無効の選択
			chengeDisplayMenuButton(MENU_BUTTON_STATUS_WAIT_NEXT_WORK);
	}

	/** フィールド情報を読込する. */
	@Override
	@SuppressWarnings("unchecked")
	protected void getIntentData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");
		// 前面に戻す画面要求（新着作業など）は車番を持たないため、ログイン済みの車番を残す
		String signedInTruckno = mTruckno;
		// The truck number is saved before the base call reads the intent fields.
		super.getIntentData();
		// mHtno is always taken from the application, never from the intent.
		mHtno = application.getHtNo();
		// The nested isNull calls fall back from the intent's value to the saved one and then to
		// an empty string. For example, a new-work intent without a truck number keeps the number
		// from login.
		mTruckno = StringUtil.isNull(mTruckno, StringUtil.isNull(signedInTruckno, ""));

		// ログインは前処理済みでなければログインする
		mDoLogin = getIntent().getBooleanExtra("EXTRA_KEY_DOLOGIN", true);

		// 情報の回収
		mMode = getIntent().getStringExtra(EXTRA_KEY_MENU_MODE);

		// 新着作業の受信後は作業指示を表示する
		if ("1".equals(getIntent().getStringExtra("EXTRA_KEY_DOWAITGO"))) {
			// A "1" in EXTRA_KEY_DOWAITGO overrides any mode passed in EXTRA_KEY_MENU_MODE.
			mMode = MENU_MODE_SHOW_WORK_INSTRUCTIONS;
		}

		// モード未指定の場合は状態から決める（開始前は開始モード）
		if (StringUtil.isBlank(mMode)) {
			// isBlank covers both an absent extra and an empty or whitespace-only one.
			mMode = getModeFromState();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must run before getIntentData, which reads getIntent(); without it the extras
		// of the original launch would be read again.
		setIntent(intent);
		// A new intent that omits EXTRA_KEY_DOLOGIN resets mDoLogin to true, so the next display
		// takes the login path again.
		getIntentData();
		// 画面は一時停止中で効果音は解放済み：再開後のロード完了で鳴らす
		mNewJobSound = MENU_MODE_SHOW_WORK_INSTRUCTIONS.equals(mMode);
	}

	/** 新着作業の受信音（効果音のロード完了後に鳴らす）. */
	@Override
	public void onLoadComplete(SoundPool aPool, int aSampleId, int aStatus) {
		// The flag is consumed once. Only the load of the new-job sample plays it, and clearing
		// mNewJobSound keeps later sample loads silent.
		if (mNewJobSound && soundEffect != null && aSampleId == soundEffect.getNewjobSound()) {
			mNewJobSound = false;
			soundEffect.newjobSound();
		}
	}

	/** 状態からモードを決める（ログイン情報のドライバー未設定は開始前）. */
	private String getModeFromState() {
		LoginInfoMst login = ModelsUtil.getCurrentLoginInfo(this);
		// No stored login, or a blank driver code, means begin mode; any driver code means wait
		// mode.
		if (login == null || StringUtil.isBlank(login.getDrivercd())) {
			return MENU_MODE_BEGIN;
		}
		return MENU_MODE_WAIT_NEXT_WORK;
	}

	/** 端末設定の確認後、ログイン要求を送信する. */
	private void doLogin() {
		// HT機器Noまたはサーバーが未設定の場合は設定画面を表示する
		if (StringUtil.isBlank(application.getHtNo()) || StringUtil.isBlank(application.getWebServiceConnectionData().host)) {
			// If either value is blank, the setup screen opens instead. No login is sent and
			// mDoLogin stays true, so a later display tries again.
			dispSetupActivity();
			return;
		}
		// mDoLogin is cleared before sending, so the display that follows the status reply takes
		// the mode switch instead of logging in again.
		mDoLogin = false;
		mHtno = application.getHtNo();
		sendLoginRequest();
	}

	/** ステータス要求を送信する. */
	private void sendStatusRequest() {
		ReqStatusRequest request = new ReqStatusRequest();
		request.setHtno(mHtno);
		request.setTruckno(mTruckno);
		request.setSoftver(BuildConfig.VERSION_NAME);
		// Without a stored head status, only the device, truck and software version are sent; the
		// master versions and work numbers stay unset.
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		if (hs != null) {
			request.setChakeepmstver(hs.getChakeepmstver());
			request.setErmstver(hs.getErmstver());
			request.setChiikimstver(hs.getChiikimstver());
			request.setHTMsgmstver(hs.getHTMsgmstver());
			request.setRefuelmstver(hs.getRefuelmstver());
			request.setSiteninfover(hs.getSiteninfover());
			request.setPrefixver(hs.getPrefixver());
			request.setWorkno(hs.getWorkno());
			request.setWorkno2(hs.getWorkno2());
		}
		// Loader id 20 routes the reply to onCompletedStatusRequest through the switch below.
		sendData(request, "/HS01000/ReqStatus/Index/", 20);
	}

	/** ステータス応答：状態・設定を保存し、要求されたマスタを取得してサービスを開始する. */
	private void onCompletedStatusRequest(ReqStatusResponse res) {
		ModelsUtil.saveCorrentHeadStatus(this, mHtno, res);
		// ポーリング時間はミリ秒、設定は秒
		if (StringUtil.getIntForString(res.getPollingtime()) >= 1000) {
			// The polling time arrives in milliseconds and the interval is set in seconds, so
			// integer division truncates; for example, 2500 gives 2. Values under 1000 would give
			// 0 and leave the interval unchanged.
			application.setBackgroundOperationInterval(StringUtil.getIntForString(res.getPollingtime()) / 1000);
		}
		if (StringUtil.getIntForString(res.getGPSTimer()) > 0) {
			// A GPS timer of 0 or less leaves the location report interval unchanged; a positive
			// value is passed on without conversion.
			application.setPeriodicLocationReportInterval(StringUtil.getIntForString(res.getGPSTimer()));
		}

		// 起動時は返す送信日時がない（ポーリングは応答の送信日時を返す）
		if ("1".equals(res.getChakeepmstrep())) sendReqChassisKeepMstRequest(mHtno, mTruckno, "", "");
		// Each master whose flag is "1" is requested on its own with empty send-date arguments; a
		// "0" or absent flag skips that master.
		if ("1".equals(res.getErmstrep())) sendReqEIRReturnPositionMstRequest(mHtno, mTruckno, "", "");
		if ("1".equals(res.getChiikimstrep())) sendReqAreaMst(mHtno, mTruckno, "", "");
		if ("1".equals(res.getHTMsgmstrep())) sendReqHTMessageMst(mHtno, mTruckno, "", "");
		if ("1".equals(res.getPrefixrep())) sendReqContainerPrefixMst(mHtno, mTruckno, "", "");
		if ("1".equals(res.getRefuelmstrep())) sendReqRefuelingPlaceMst(mHtno, mTruckno, "", "");
		if ("1".equals(res.getSiteninforep())) sendReqBranchOfficeInformationMst(mHtno, mTruckno, "", "");
		if ("1".equals(res.getSoftrep())) {
			// The update task gets this activity as its listener, so onDownloadTaskCompete
			// receives the downloaded file path.
			new SoftwareVersionUpTask(this, this).execute(application.getWebServiceConnectionData());
		}

		// ポーリング・位置報告を開始
		startService(new Intent(this, BgProcessService.class));
		// Both services are started on every status reply; calling startService on a running
		// service only delivers another start command.
		startService(new Intent(this, SendHTLocationService.class));

		// The mode is recomputed from the stored login, so a driver code set by the login reply
		// leads straight to wait mode.
		mMode = getModeFromState();
		display();
	}

	/** ソフトウェア更新ファイルのダウンロード完了：インストールへ渡す. */
	@Override
	public void onDownloadTaskCompete(String path) {
		// A blank path means there is no file to install, so nothing is launched.
		if (StringUtil.isBlank(path)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// インストーラへはcontent URIで渡す（file URIはAndroid 7以降例外）
		intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)), "application/vnd.android.package-archive");
		// FLAG_GRANT_READ_URI_PERMISSION lets the installer read the FileProvider URI; without it
		// the installer could not open the file.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
	}

	/** 現在の作業指示を表示し、確認後にシャーシ確認・作業画面へ進む. */
	private void displayWorkInstruction() {
		HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		// Nothing is shown when there is no head status or its work number is blank.
		if (hs == null || StringUtil.isBlank(hs.getWorkno())) {
			return;
		}
		// mWorkno is kept so the chassis detach and connect results can look up the same work
		// record in getActivityResult.
		mWorkno = hs.getWorkno();
		WorkInstructionLogics logics = new WorkInstructionLogics(this, (FrameLayout) findViewById(R.id.main_container), WorkInstructionLogics.DISPMODE.DISP_INSTRUCTION);
		// On confirm, the mode goes back to wait, the main layout replaces the instruction view
		// and the chassis check runs. The next-place step follows only when ExecuteEx returns
		// true.
		logics.setOnBtnConfirmClickListener(new WorkInstructionLogics.OnBtnClickListener() {
			@Override
			public void OnBtnClick() {
				mMode = MENU_MODE_WAIT_NEXT_WORK;
				setUpdateMainContainer(getMainContentViewID());
				// Kept in a field so the detach and connect results can resume the same check.
				mProgConfirmationWork = new ProgConfirmationWork(MenuActivity.this);
				if (mProgConfirmationWork.ExecuteEx()) {
					mProgConfirmationWork.callNextPlaceStat(ModelsUtil.getCurrentRcvDataWork(MenuActivity.this, mWorkno));
				}
			}
		});
		logics.display();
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

		// This runs on every data load, so the application's request sequence starts again at 0
		// whenever this screen loads.
		application.setRequestSeq(0);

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
		mBtnStartWork = (Button) findViewById(R.id.btnStartWork);
		mTransferStartWork = (Button) findViewById(R.id.btnTransferStartWork);
		mBtnPrint = (Button) findViewById(R.id.btnPrint);
		mBtnEndWork = (Button) findViewById(R.id.btnEndWork);
		mBtnWorkCommencement = (Button) findViewById(R.id.btnWorkCommencement);
		mBtnWorkRequest = (Button) findViewById(R.id.btnWorkRequest);
		mBtnRefueling = (Button) findViewById(R.id.btnRefueling);
		mBtnChassisKeepInquiry = (Button) findViewById(R.id.btnChassisKeepInquiry);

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

		// All eight buttons share this activity as listener, so every press goes through click()
		// above.
		mBtnStartWork.setOnClickListener(this);
		mTransferStartWork.setOnClickListener(this);
		mBtnPrint.setOnClickListener(this);
		mBtnEndWork.setOnClickListener(this);
		mBtnWorkCommencement.setOnClickListener(this);
		mBtnWorkRequest.setOnClickListener(this);
		mBtnRefueling.setOnClickListener(this);
		mBtnChassisKeepInquiry.setOnClickListener(this);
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
		Log.d(this.getClass().getSimpleName(), "StartMethod[getActivityResult" + " ( requestCode : " + requestCode
				+ " resultCode : " + resultCode + " data : " + (data == null ? null : data.getDataString()) + ")]");
		// Any result other than RESULT_OK, including a cancel, returns here and leaves mMode
		// unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_CODE_START_WORK:
			// 開始済みの状態へ（戻った時に開始の案内I001を再表示しない）、作業開始前の車両点検
			mMode = getModeFromState();
			startActivityForResult(setIntentData(new Intent(this, CheckTruckStatutoryInspection.class)), REQUEST_CODE_TRUCK_CHECK);
			break;
		case REQUEST_CODE_TRUCK_CHECK:
			// Alcohol-check mode makes the next display ask question Q003.
			mMode = MENU_MODE_ALCOHOL_CHECK;
			break;
		case REQUEST_CODE_WORK_REQUEST:
			mMode = MENU_MODE_SHOW_WORK_INSTRUCTIONS;
			break;
		case REQUEST_CODE_CHASSIS_DETACH:
			// 切離し後、接続が必要なら接続へ
			if (mProgConfirmationWork != null && mProgConfirmationWork.ExecuteEx()) {
				mProgConfirmationWork.callNextPlaceStat(ModelsUtil.getCurrentRcvDataWork(this, mWorkno));
			}
			break;
		case REQUEST_CODE_CHASSIS_CONNECT:
			if (mProgConfirmationWork != null) {
				// After a connect, the next-place step runs without calling ExecuteEx again.
				mProgConfirmationWork.callNextPlaceStat(ModelsUtil.getCurrentRcvDataWork(this, mWorkno));
			}
			break;
		default:
			break;
		}
	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#messageDialogNegativeButtonClick(java.lang.String)
	 */
	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
		// Declining Q003 still sends the alcohol check, with result "0"; accepting sends "1"
		// below. Either reply is handled under id 40.
		if ("Q003".equals(messageId)) {
			sendCheckAlcoholRequest(mHtno, mTruckno, "0");
		}
	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#messageDialogPositiveButtonClick(java.lang.String)
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		switch (messageId) {
		case "I001":
			// 開始・積替開始のみ有効
			chengeDisplayMenuButton(MENU_BUTTON_STATUS_START_WORK);
			break;
		case "Q003":
			sendCheckAlcoholRequest(mHtno, mTruckno, "1");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}

	private RcvDataWork getNextWork() {
		List<RcvDataWork> works = ModelsUtil.getFindNotComplete(this, ModelsUtil.getCurrentDriverCd(this));
		// A null or empty list gives null; otherwise the first record is used.
		return (works == null || works.isEmpty()) ? null : works.get(0);
	}

	@Override
	protected void onWebserviceCommunicationFinished(int id, String procResult, BaseWebserviceResponseData jObjData) {
		// 取消（140/150）は共通処理
		super.onWebserviceCommunicationFinished(id, procResult, jObjData);
		// Cancellations under ids 140 and 150 are left entirely to the base handler, before any
		// status check.
		if (id == 140 || id == 150) {
			return;
		}
		// Any status other than "0" shows E999 with that status, and no id-specific step runs.
		if (!"0".equals(jObjData.getStatus())) {
			displayMessage("E999", jObjData.getStatus());
			return;
		}
		switch (id) {
		case 10:	// ログイン
			// The login reply is stored and supplies the truck number, then the status request
			// follows.
			ModelsUtil.updateCurrentLoginInfo(this, (ReqLoginResponse) jObjData);
			mTruckno = ((ReqLoginResponse) jObjData).getTruckno();
			sendStatusRequest();
			break;
		case 20:	// ステータス
			onCompletedStatusRequest((ReqStatusResponse) jObjData);
			break;
		case 40:	// アルコールチェック
			// After the alcohol check, the screen switches to wait mode, redraws, then calls
			// showWaitScreenOrWorkInstructions.
			mMode = MENU_MODE_WAIT_NEXT_WORK;
			display();
			showWaitScreenOrWorkInstructions();
			break;
		case 360:
			// Each master reply is written to its table for mHtno; the menu is not redrawn.
			ModelsUtil.updateAreaMst(this, mHtno, (ReqAreaMstResponse) jObjData);
			break;
		case 370:
			ModelsUtil.updateChassiskeepMst(this, mHtno, (ReqChassisKeepMstResponse) jObjData);
			break;
		case 380:
			ModelsUtil.updateContPrefixMst(this, mHtno, (ReqContainerPrefixMstResponse) jObjData);
			break;
		case 390:
			ModelsUtil.updateHtMsgMst(this, mHtno, (ReqHTMessageMstResponse) jObjData);
			break;
		case 400:
			ModelsUtil.updateEirReturnPlaceMst(this, mHtno, (ReqEIRReturnPositionMstResponse) jObjData);
			break;
		case 410:
			ModelsUtil.updateRefuelingPosMst(this, mHtno, (ReqRefuelingMstResponse) jObjData);
			break;
		case 420:
			onCompletedUpdateBranchOfficeMstRequest((ReqBranchOfficeMstResponse) jObjData);
			break;
		default:
			break;
		}
	}

}
