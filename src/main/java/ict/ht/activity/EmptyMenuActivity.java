package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dto.table.RcvDataJob;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Menu screen whose button states and messages depend on the mode passed in EXTRA_KEY_MENU_MODE. A
 * missing or blank mode is treated as MENU_MODE_BEGIN.
 */
public class EmptyMenuActivity extends HTCommonActivity {

	// -----------------------------------------------------
	// 変数定義.

	// Activity間の受け渡し用データ名.
	public static final String EXTRA_KEY_MENU_MODE = "EXTRA_KEY_MENU_MODE";

	// 本Activity遷移モード.
	@InstanceStateField
	private String mMode;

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
		// The base handler runs first. This class adds only logging of the clicked view and has no
		// per-button branches.
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));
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
		case MENU_MODE_WAIT_NEXT_WORK:
			break;
		case MENU_MODE_SHOW_WORK_INSTRUCTIONS:
			break;
		case MENU_MODE_EXECUTE_WORK:
			break;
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
			mBtnStartWork.setEnabled(false);
			mTransferStartWork.setEnabled(false);
			mBtnPrint.setEnabled(false);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(false);
			mBtnWorkRequest.setEnabled(false);
			mBtnRefueling.setEnabled(false);
			mBtnChassisKeepInquiry.setEnabled(false);
		}else if(status == MENU_BUTTON_STATUS_START_WORK){
			mBtnStartWork.setEnabled(true);
			mTransferStartWork.setEnabled(true);
			mBtnPrint.setEnabled(false);
			mBtnEndWork.setEnabled(false);
			mBtnWorkCommencement.setEnabled(false);
			mBtnWorkRequest.setEnabled(false);
			mBtnRefueling.setEnabled(false);
			mBtnChassisKeepInquiry.setEnabled(false);
		}else if(status == MENU_BUTTON_STATUS_WAIT_NEXT_WORK){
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
		RcvDataJob nextWork = getNextWork();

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

		// 情報の回収
		mMode = getIntent().getStringExtra(EXTRA_KEY_MENU_MODE);

		// モード未指定の場合は開始モードとする
		if (StringUtil.isBlank(mMode)) {
			// isBlank covers both an absent extra and an empty or whitespace-only one, so either
			// falls back to begin mode.
			mMode = EmptyMenuActivity.MENU_MODE_BEGIN;
		}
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
				+ " resultCode : " + resultCode + " data : " + data.getDataString() + ")]");
	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#messageDialogNegativeButtonClick(java.lang.String)
	 */
	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {

	}

	/* （非 Javadoc）
	 * @see ict.ht.activity.common.HTCommonActivity#messageDialogPositiveButtonClick(java.lang.String)
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}

	private RcvDataJob getNextWork() {
		return null;
	}

	@Override
	protected void onWebserviceCommunicationFinished(int id, String procResult, BaseWebserviceResponseData jObjData) {

	}

}
