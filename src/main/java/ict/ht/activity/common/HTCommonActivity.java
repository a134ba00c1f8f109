/*
 * Base screen for the handheld app's work screens. It builds a shared layout of header, footer and
 * menu areas around a content view supplied by each subclass, and fills those areas from the
 * current HeadStatus and RcvDataWork records. It also handles the footer buttons for menu, print
 * selection, rest and printer, developer mode, message-ID lookup, and the handling of work-data
 * and work-completion responses. The intended order is setLayout (inflate and find views, reset
 * state), then setListeners, then display, which refreshes the header and footer according to
 * mFooterMode. The fields found in setLayout are shared by every update method, so those methods
 * must not run before it.
 */
package ict.ht.activity.common;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ict.core.CoreApplication;
import ict.core.annotation.InstanceStateField;
import ict.core.dao.csv.MessageCsvDao;
import ict.core.dialog.NotificationRestDialogFragment;
import ict.core.dto.csv.MessageCsv;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.activity.FinishWorkPowerOffActivity;
import ict.ht.activity.PrintSelectProcessActivity;
import ict.ht.activity.PrinterActivity;
import ict.ht.activity.SetupActivity;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.request.ReqRcvWorkDataRequest;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import ict.ht.logics.ChassisKeepListLogics;
import ict.ht.logics.KeyPaletteLogics;
import ict.ht.progjob.JobConstant;
import ict.ht.service.BgProcessBodyService;
import ict.ht.service.HTLocationService;
import ict.ht.util.PrinterUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import jp.ne.fentetra.to.ict.client.R;

/**
 * HT操作共通画面クラス
 *
 */
public abstract class HTCommonActivity extends HTActivity implements NotificationRestDialogFragment.OnNotificationRestDialogButtonClickListener {

	/** ロジッククラス */
	protected KeyPaletteLogics mLogics;

	/** 最終更新日 */
	private static  final String BUILD_DATE = "2024/07/26";

	/** フッター・ステータスバーを表示(フッター・デフォルト) */
	public static final String FOOTER_DISP_STATUS = "FOOTER_DISP_STATUS";
	/** フッター・バージョンを表示 */
	public static final String FOOTER_DISP_VERSION = "FOOTER_DISP_VERSION";

	/** フッター・ボタン表示(フッター・デフォルト)　「メニューに戻る」「印字表示」「休憩開始」 */
	public static final String FOOTER_BUTTON_DISP_STATUS_ALL = "FOOTER_BUTTON_DISP_STATUS_ALL";
	/** フッター・ボタン表示 「印字表示」「休憩開始」*/
	public static final String FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_BREAK = "FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_BREAK";
	/** フッター・ボタン表示 「印字表示」のみ*/
	public static final String FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_ONLY = "FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_ONLY";
	/** フッター・ボタン表示 「メニューに戻る」のみ　*/
	public static final String FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY = "FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY";
	/** フッター・ボタン表示 表示なし*/
	public static final String FOOTER_BUTTON_DISP_STATUS_NONE = "FOOTER_BUTTON_DISP_STATUS_NONE";
	/** フッター・ボタン非表示（バージョンの表示のみとする） */
	public static final String FOOTER_BUTTON_DISP_STATUS_GONE = "FOOTER_BUTTON_DISP_STATUS_GONE";

	/** リクエストコード(コンテナ入力) */
	private final int sRequestCodeContNo = 35073;

	/** [固定部] フッター部コモン */
	private View mFooterCommon;
	/** [固定部]  ヘッダー・エリア2 */
	private View mHeader_1;

	/** [固定部]  フッター・エリア1 */
	private View mFooter_1;
	/** [固定部]  フッター・エリア2 */
	private View mFooter_2;
	/** [固定部]  フッター・エリア3 */
	private View mFooter_3;
	/** [固定部]  フッター・エリア4 */
	private View mFooter_4;

	/** 共通ヘッダー */
	private View mHeaderCommon;

	/** [固定部]  ヘッダー・エリア2・ヘッダーバージョン */
	private TextView mTxtvHeaderVersion;
	/** [固定部]  ヘッダー・エリア2・HTNO枠 */
	private TextView mTxtvHeaderTranscieverNoDes;
	/** [固定部]  ヘッダー・エリア2・HTNO */
	private TextView mTxtvHeaderTranscieverNo;
	/** [固定部]  ヘッダー・エリア2・作業番号枠 */
	private TextView mTxtvHeaderWorkInsructionNoDes;
	/** [固定部]  ヘッダー・エリア2・作業番号  */
	protected TextView mTxtvHeaderWorkInsructionNo;

	/** [固定部]  フッター・エリア1・コンテナ枠 */
	private TextView mTxtvFooterContainerNoDes;
	/** [固定部]  フッター・エリア1・コンテナ */
	private TextView mTxtvFooterContainerNo;
	/** [固定部]  フッター・エリア1・リース車枠 */
	private TextView mTxtvFooterChassisNoDes;
	/** [固定部]  フッター・エリア1・リース車 */
	private TextView mTxtvFooterChassisNo;

	/** [固定部]  フッター・エリア2・フッターバージョン */
	private TextView mTxtvFooterVersion;

	/** [固定部]  ヘッダー・エリア1・メッセージ */
	private TextView mTxtvHeaderMessage;


	/** [固定部]  フッター・エリア3・戻るボタン */
	private Button mBtnReturnMenu;

	/** [固定部]  フッター・エリア3・印字表示ボタン */
	private Button mBtnPrintDisplay;

	/** [固定部]  フッター・エリア3・休憩ボタン */
	private Button mBtnBreak;


	/** 編集対象 */
	@InstanceStateField
	protected int mEditMode;

	/** 画面ボタンクリック Flag */
	@InstanceStateField
	protected int mEnableSwitchFlag;

	/** 未積区画リストパレット */
	protected View mDetachmenChassisListPalette;

	/** 編集文字 */
	@InstanceStateField
	private String mEditingText;

	/** 最大入力文字数 */
	@InstanceStateField
	private double mMaxLength;

	/** 連続モード判定 */
	@InstanceStateField
	private boolean mContMode;

	/** Bluetooth切替ボタンアイコン */
	private ImageView goBtnBluetooth;

	/** 入力制御対象 */
	@InstanceStateField
	private int mInputFilterKindFlag;

	/** 追加パレット表示領域 */
	protected FrameLayout sourceLayout;


	/** キーパレット内、文字表示用ボタン */
	protected Button button_Keyboard_letter;
	/** キーパレット内、Backspaceボタン */
	protected Button button_Keyboard_Backspace;
	/** キーパレット内、Cancelボタン */
	protected Button button_Keyboard_Cancel;

	/** 編集テキスト  */
	protected EditText editText_Keyboard_Input;

	/** キーボードテーブルのビュー */
	protected KeyboardView keyboardView_Keyboard_Keys;

	/** 埋込用キーパレット */
	protected View mEmbeddedKeyPalette;

	/** フローティング用保持コンテナキーパレット */
	protected FrameLayout mFlayoutKeyPalette;

	/** コンテナ表題 TXT*/
	protected TextView mTxtInput;

	/**
	 * Gives subclasses the header message view that setWorkInstructioinMessage and
	 * setHeaderMessage write into; it is null until setLayout has run.
	 */
	public TextView getmTxtvHeaderMessage() {
		return mTxtvHeaderMessage;
	}

	/**
	 * Chooses which branch display() takes: FOOTER_DISP_STATUS shows status and header data,
	 * FOOTER_DISP_VERSION shows only the footer version text. Any other value leaves the header
	 * and footer untouched.
	 */
	@InstanceStateField
	public String mFooterMode;

	/** 未積シャーシリストパレット */
	protected View mFlayoutChassisKeepPalette;
	/** 未積区画名枠 */
	protected TextView mTxtvChassisKeepNameDes;
	/** 未積区画名  */
	protected TextView mTxtvChassisKeepName;
	/** 未積区画横リスト  */
	protected HorizontalScrollView mHorizontalListBussinessOfficces;
	/**
	 * Row inside the horizontal scroll view of the chassis-keep palette; it is set by
	 * getViewDetachmentChassisList and nulled by clearViewDetachmentChassisList.
	 */
	protected LinearLayout mllHorizontalListBussinessOfficces;
	/** 未積シャーシリスト */
	protected ListView lvDetachmentChassis;

	/** ロジッククラス*/
	protected ChassisKeepListLogics mChassisKeepListLogics;

	/**
	 * Reset to false on every setLayout call.
	 */
	@InstanceStateField
	public boolean mPollingFlg;

	/** 開発者モード */
	@InstanceStateField
	protected boolean mDeveloperMode = false;

	/** 連続モードの判定 */
	@InstanceStateField
	private boolean mReqColle;


	@Override
	protected void setLayout() {
		// The fixed layout has to be set first, because setMenuContainer, setMainContainer and
		// every findViewById below look up views that live in activity_common.
		LoggingUtil.MethodLog();

		// 共通画面Layout
		setContentView(R.layout.activity_common);

		// Runs before setMainContainer, so the subclass menu view is in place before the main
		// content is inflated; a menu ID of -1 hides the menu area.
		setMenuContainer();

		// 各画面の中身
		FrameLayout mainContent = setMainContainer();

		// 画面の背景色設定
		ColorDrawable color = setBackGroundColor(mainContent);

		// Default mode, so display() shows the status footer unless a subclass switches to
		// FOOTER_DISP_VERSION before display runs.
		mFooterMode = FOOTER_DISP_STATUS;

		mPollingFlg = false;

		//Bluetoothステータス監視
		goBtnBluetooth = findViewById(R.id.goBtnBluetooth);

		//ヘッダー設定（初期表示）
		mHeader_1 = findViewById(R.id.header_1);
		// Every header and footer view is cached here; the update and hide methods later in this
		// class use these fields directly and only some of them check for null.
		mTxtvHeaderVersion = findViewById(R.id.txtvHeaderVersion);
		mTxtvHeaderWorkInsructionNoDes = findViewById(R.id.txtvHeaderWorkInsructionNoDes);
		mTxtvHeaderWorkInsructionNo = findViewById(R.id.txtvHeaderWorkInsructionNo);
		mTxtvHeaderTranscieverNoDes = findViewById(R.id.txtvHeaderTranscieverNoDes);
		mTxtvHeaderTranscieverNo = findViewById(R.id.txtvHeaderTranscieverNo);

		// ヘッダー、フッター設定（初期表示）
		mFooterCommon = findViewById(R.id.footer);
		mFooter_1 = findViewById(R.id.footer_1);
		mFooter_2 = findViewById(R.id.footer_2);
		mFooter_3 = findViewById(R.id.footer_3);
		mFooter_4 = findViewById(R.id.footer_4);

		//ボタン・生成
		mBtnReturnMenu = findViewById(R.id.btnReturnMenu);
		mBtnPrintDisplay = findViewById(R.id.btnPrintDisplay);
		mBtnBreak = findViewById(R.id.btnBreak);

		//コンテナNo設定

		mTxtvFooterContainerNoDes = findViewById(R.id.txtvFooterContainerNoDes);
		mTxtvFooterContainerNo = findViewById(R.id.txtvFooterContainerNo);

		//リース車番設定
		mTxtvFooterChassisNoDes = findViewById(R.id.txtvFooterChassisNoDes);
		mTxtvFooterChassisNo = findViewById(R.id.txtvFooterChassisNo);

		mTxtvFooterVersion = findViewById(R.id.txtvFooterVersion);

		//作業指示　メッセージ枠
		mTxtvHeaderMessage = findViewById(R.id.txtvHeaderMessage);

		// Editing and input-control state goes back to its start values each time the layout is
		// built: edit mode 1, flags 0, no text and a max length of -1.
		mEditingText = "";
		mEditMode = 1;
		mEnableSwitchFlag = 0;
		mInputFilterKindFlag = 0;
		mMaxLength = -1;
		mReqColle = false;

		// 連続モードの判定
		mContMode = false;

	}

	protected void getViewDetachmentChassisList(FrameLayout Source){
		try{
			// Logs entry with the target container as its only argument; the finally block logs
			// exit even if inflation throws.
			LoggingUtil.MethodLog(true, new ArrayList<FrameLayout>(Arrays.asList(Source)));


			sourceLayout = Source;

			// Clears the container so that calling this again does not stack a second palette on
			// top of the first.
			sourceLayout.removeAllViews();

			// Inflating with a root attaches the layout to sourceLayout and returns that root, so
			// mFlayoutChassisKeepPalette refers to the container itself and the lookups below
			// search inside it.
			mFlayoutChassisKeepPalette = getLayoutInflater().inflate(R.layout.embedded_chassis_keep_list,sourceLayout);
			mTxtvChassisKeepNameDes = (TextView)mFlayoutChassisKeepPalette.findViewById(R.id.txtvChassisKeepNameDes);
			mTxtvChassisKeepName = (TextView)mFlayoutChassisKeepPalette.findViewById(R.id.txtvChassisKeeptName);
			mHorizontalListBussinessOfficces = (HorizontalScrollView)mFlayoutChassisKeepPalette.findViewById(R.id.horizontalListBussinessOfficces);
			mllHorizontalListBussinessOfficces = (LinearLayout)mFlayoutChassisKeepPalette.findViewById(R.id.llhorizontalListBussinessOfficces);


			// Subclasses fill this list view with the chassis entries.
			lvDetachmentChassis = (ListView) mFlayoutChassisKeepPalette.findViewById(R.id.lvChassis);

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}

	protected void getViewDetachmentChassisList(){

		// Convenience overload that targets the screen's own flayoutDetachmentchassisList
		// container.
		FrameLayout flayoutChassisKeep = (FrameLayout) findViewById(R.id.flayoutDetachmentchassisList);

		getViewDetachmentChassisList(flayoutChassisKeep);
	}

	protected void clearViewDetachmentChassisList(){

		try{
			LoggingUtil.MethodLog(true);

			// Only drops the field references; the inflated views stay attached to sourceLayout
			// until something removes them.
			mTxtvChassisKeepNameDes = null;
			mTxtvChassisKeepName= null;
			mHorizontalListBussinessOfficces= null;
			mllHorizontalListBussinessOfficces= null;
			lvDetachmentChassis= null;
			mFlayoutChassisKeepPalette= null;

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}

	protected FrameLayout setMainContainer(){
		FrameLayout mainContent = null;
		try{
			// Logs entry here, and the finally block logs exit together with the container that
			// was found (null if the lookup failed).
			LoggingUtil.MethodLog(true);

			//画面表示のステータス変更
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
					| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

			// Layout ID comes from the subclass; inflating with a null root gives a detached view
			// that is then added to main_container.
			View v = getLayoutInflater().inflate(getMainContentViewID(), null);

			// main_container belongs to activity_common, so this only works after setContentView
			// in setLayout.
			mainContent = (FrameLayout)findViewById(R.id.main_container);
			mainContent.addView(v);

		}finally {
			LoggingUtil.MethodLog(false,
					new ArrayList<FrameLayout>(Arrays.asList(mainContent)));

		}
		return mainContent;
	}

	/**
	 * メインコンテナを上書きする
	 * @param id
	 */
	protected FrameLayout setUpdateMainContainer(int id){

		FrameLayout mainContent = null;
		try{
			// Same steps as setMainContainer, except that the given layout ID replaces whatever
			// main_container held before.
			LoggingUtil.MethodLog(true,
					new ArrayList<Integer>(Arrays.asList(id)));

			//画面表示のステータス変更
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
					| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

			View v = getLayoutInflater().inflate(id, null);

			mainContent = (FrameLayout)findViewById(R.id.main_container);
			// Removing the existing children first keeps only one content view in the container.
			mainContent.removeAllViews();
			mainContent.addView(v);

		}finally {
			LoggingUtil.MethodLog(false,
					new ArrayList<FrameLayout>(Arrays.asList(mainContent)));

		}
		return mainContent;

	}

	protected void setMenuWidth(float scaleX){
		// setScaleX stretches the menu container visually around its pivot point; the layout width
		// assigned to it does not change.
		LoggingUtil.MethodLog(
				new ArrayList<Float>(Arrays.asList(scaleX)));
		FrameLayout menuContent = (FrameLayout) findViewById(R.id.menu_container);
		menuContent.setScaleX(scaleX);
	}

	@Override
	public void unbindService(ServiceConnection conn) {
		// Delegates straight to the framework.
		super.unbindService(conn);
	}

	protected FrameLayout setMenuContainer(){
		LoggingUtil.MethodLog();

		//サブクラスでオーバーライドした値を取得
		int id = getMenuContentViewID();

		FrameLayout menuContent = (FrameLayout) findViewById(R.id.menu_container);

		//サブクラスの"getMenuContentViewID"にて-1を返した場合は、レイアウトを非表示
		if(id == -1){
			// A subclass opts out of a menu by returning -1, which collapses the container
			// entirely (GONE) rather than leaving an empty gap.
			menuContent.setVisibility(View.GONE);
		}else{
			View menu = getLayoutInflater().inflate(id, null);

			//Viewが生成できなかった場合もレイアウトを非表示とする
			if (menu != null) {
				// The inflated menu is attached only when inflation produced a view; otherwise the
				// container is collapsed as for -1.
				menuContent.addView(menu);
			} else {
				menuContent.setVisibility(View.GONE);
			}
		}
		return menuContent;
	}

	/**
	 * 画面の背景色の設定を行う
	 *
	 * @param mainContent
	 * @return
	 */
	protected ColorDrawable setBackGroundColor(FrameLayout mainContent){
		// Reads the ID for the log line only.
		final int id = mainContent.getId();
		Log.d(getClass().getSimpleName(), "StartMethod[setBackGroundColor ( mainContent ID: " + id + ")]");

		if(mainContent == null){
			Log.d(getClass().getSimpleName(), "mainContent = null");
			return null;
		}
		//背景色を取得
		ColorDrawable color = (ColorDrawable) mainContent.getBackground();

		// The main content's background must be a ColorDrawable for the header, footer and menu to
		// copy its colour; without any background the other areas keep their own colours and null
		// is returned.
		if(color == null){
			Log.d(getClass().getSimpleName(), "color = null");
			return null;
		}else{
			// Copies the same colour to the header, then the footer, then the menu, and returns
			// the drawable so that setLayout gets the same colour back.
			setHeaderBackGroundColor(color);

			setFooterBackGroundColor(color);

			setMenuBackGroundColor(color);

			return color;
		}
	}

	protected void setBackGroundColor(int color) {
		// Paints seven containers with one colour value: body, main linear container, header
		// message, main container, common header, common footer and menu.
		RelativeLayout layBodyContainer = findViewById(R.id.rlayBodyContainer);
		layBodyContainer.setBackgroundColor(color);

		LinearLayout llayMainContainer = findViewById(R.id.llayMainContainer);
		llayMainContainer.setBackgroundColor(color);

		RelativeLayout headerMessage = findViewById(R.id.header_message);
		headerMessage.setBackgroundColor(color);

		FrameLayout mainContainer = findViewById(R.id.main_container);
		mainContainer.setBackgroundColor(color);

		RelativeLayout headerCommon = findViewById(R.id.header_common);
		headerCommon.setBackgroundColor(color);

		RelativeLayout footCommon = findViewById(R.id.footer_common);
		footCommon.setBackgroundColor(color);

		FrameLayout menuContainer = findViewById(R.id.menu_container);
		menuContainer.setBackgroundColor(color);
	}

	/**
	 * 画面の背景色の設定を行う(Header領域のみ)
	 *
	 * @param color
	 * @return
	 */
	protected ColorDrawable setHeaderBackGroundColor(ColorDrawable color){
		// Reads the colour value for the log line only.
		int colorValue = color.getColor();
		Log.d(getClass().getSimpleName(), "StartMethod[setHeaderBackGroundColor ( color: " + colorValue + ")]");

		if(color == null){
			Log.d(getClass().getSimpleName(), "color = null");
			return null;
		}else{
			//背景色設定(ヘッダー)
			RelativeLayout headerCommon = findViewById(R.id.header_common);
			headerCommon.setBackgroundColor(color.getColor());

			return color;
		}

	}

	/**
	 * 画面の背景色の設定を行う(Footer領域のみ)
	 *
	 * @param color
	 * @return
	 */
	protected ColorDrawable setFooterBackGroundColor(ColorDrawable color){
		// Reads the colour value for the log line only.
		int colorValue = color.getColor();
		Log.d(getClass().getSimpleName(), "StartMethod[setFooterBackGroundColor ( color: " + colorValue + ")]");

		if(color == null){
			Log.d(getClass().getSimpleName(), "color = null");
			return null;
		}else{
			//背景色設定(フッター)
			RelativeLayout footerCommon = findViewById(R.id.footer_common);
			footerCommon.setBackgroundColor(color.getColor());
			return color;
		}

	}

	/**
	 * 画面の背景色の設定を行う(Menu領域のみ)
	 *
	 * @param color
	 * @return
	 */
	protected ColorDrawable setMenuBackGroundColor(ColorDrawable color){
		// Reads the colour value for the log line only.
		int colorValue = color.getColor();
		Log.d(getClass().getSimpleName(), "StartMethod[setMenuBackGroundColor ( color: " + colorValue + ")]");

		if(color == null){
			Log.d(getClass().getSimpleName(), "color = null");
			return null;
		}else{
			//背景色設定(メニュー領域)
			FrameLayout menuCont = findViewById(R.id.menu_container);
			menuCont.setBackgroundColor(color.getColor());

		}
		return color;
	}

	@Override
	protected void setListeners() {
		// The three footer buttons and the printer icon send their clicks to this activity, where
		// click() sends each one on by view ID.
		Log.d(getClass().getSimpleName(), "StartMethod[setListeners]");

		//アプリバージョンの長押しで開発者モードを開始
		mTxtvHeaderVersion.setOnLongClickListener(new View.OnLongClickListener(){
			@Override
			public boolean onLongClick(View v) {

				// Long-pressing the version text turns developer mode on; updateHeaderFooterStatus
				// then redraws the version text in red.
				mDeveloperMode = true;

				updateHeaderFooterStatus();

				return false;
			}
		});


		//HTNO枠の長押しで開発者モードを終了
		mTxtvHeaderTranscieverNoDes.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				//開発者モード中の場合のみ実行
				if(mDeveloperMode == true) {

					//開発者モードを終了
					mDeveloperMode = false;

					updateHeaderFooterStatus();

					displayMessage("Q997");

				}

				// Returning false means the long press is not marked as consumed.
				return false;
			}
		});

		//Bluetoothステータスボタン押下時
		goBtnBluetooth.setOnClickListener(this);

		//リターンメニューボタン押下時
		mBtnReturnMenu.setOnClickListener(this);

		//印刷表示ボタン押下時
		mBtnPrintDisplay.setOnClickListener(this);

		//休憩ボタン押下時
		mBtnBreak.setOnClickListener(this);

	}

	//定周期実行タイマーのオブジェクト
	Handler handler = new Handler();
	/**
	 * The timer is cancelled and cleared on pause so it does not keep running while the screen is
	 * not in the foreground.
	 */
	Timer timer = null;

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The null check lets onPause run safely when no timer was started.
		if(timer != null) {
			timer.cancel();
			timer=null;
		}
	}

	/** ポーリングリクエスト生成
	 * 強制ポーリングがONの場合のみバックグラウンド処理サービスを起動する
	 */
	protected void doPollingRequest() {
		// The strong-polling flag on the application object decides whether a polling run is
		// started at all.
		HTApplication application = (HTApplication) getApplication();

		//強制ポーリングがONの場合のみ実行
		if(application.getStrongPolling() == false) {
			return;
		}

		// Starts BgProcessBodyService with ACTION_RUN so that the background processing runs once
		// on request.
		Intent intent = new Intent(this, BgProcessBodyService.class);
		intent.setAction(BgProcessBodyService.ACTION_RUN);
		startService(intent);

	}


	/**
	 * 【用途】　設定画面表示
	 */
	protected void dispSetupActivity(){

		// Opens the setup screen on top of the current one without finishing it.
		Intent intent = new Intent(this, SetupActivity.class);
		startActivity(intent);

	}

	@Override
	protected void click(View view) {
		LoggingUtil.MethodLog(
				new ArrayList<View>(Arrays.asList(view)));

		// Dispatches by view ID to the four footer and header handlers; any other clicked view is
		// ignored here.
		int id = view.getId();
		if (id == R.id.btnReturnMenu) {
			clickReturnMenu();
		} else if (id == R.id.btnPrintDisplay) {
			clickPrintDisplay();
		} else if (id == R.id.btnBreak) {
			clickBtreak();
		} else if (id == R.id.goBtnBluetooth) {
			clickGoBtnBluetooth();
		}
	}

	// プリンタ画面への遷移
	private void clickGoBtnBluetooth(){
		Log.d(getClass().getSimpleName(), "StartMethod[clickGoBtnBluetooth]");

		// Opens the printer screen from the Bluetooth status icon.
		startActivity(new Intent(this, PrinterActivity.class));
	}

	//メニューへ戻るボタン押下時
	private void clickReturnMenu(){
		Log.d(getClass().getSimpleName(), "StartMethod[clickReturnMenu]");

		// Hands off to returnToMenu with no arguments.
		returnToMenu();
	}

	//印刷表示ボタン押下時の処理
	private void clickPrintDisplay(){
		Log.d(getClass().getSimpleName(), "StartMethod[clickPrintDisplay]");

		//印刷対象選択画面へ遷移
		Log.d(getClass().getSimpleName(), "StartMethod[returnToSelectPrintActivity]");
		// The intent is passed through setIntentData before the print-selection screen starts, so
		// that screen receives this activity's extras.
		startActivity(setIntentData(new Intent(this, PrintSelectProcessActivity.class)));
	}

	//休憩ボタン押下時の処理
	private void clickBtreak(){
		// The break button sends a rest-start notice to the server; the rest-end notice is sent
		// later from onNotificationRestDialogButtonClick.
		Log.d(getClass().getSimpleName(), "StartMethod[clickBtreak]");

		//サーバに対して休憩開始を送信
		sendNotificationBeginRestRequest();
	}

	@Override
	protected void display() {
		// The superclass display runs first; the header and footer refresh happens after it.
		super.display();

		try{
			LoggingUtil.MethodLog(true);

			//位置情報サービスが未起動の場合は起動（終了後の電源OFF画面を除く）
			if (!isServiceRunning(HTLocationService.class.getName()) && !(this instanceof FinishWorkPowerOffActivity)) {
				// The location service is started once per process; the power-off screen shown
				// after finishing work is excluded so the service is not restarted at the end of
				// work.
				startForegroundService(new Intent(this, HTLocationService.class));
			}

			// In status mode the footer status area is shown, the footer version text is cleared,
			// and updateHeaderFooterStatus fills in the version, work number, radio number,
			// chassis and container.
			if(mFooterMode.equals(FOOTER_DISP_STATUS)){
				//HeadStatusを取得
				HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this);

				//フッター・ステータスエリアを表示
				mFooter_4.setVisibility(View.VISIBLE);

				//フッターバージョン表示をクリア
				mTxtvFooterVersion.setText("");

				//ヘッダー・フッター更新
				updateHeaderFooterStatus();

			}else if(mFooterMode.equals(FOOTER_DISP_VERSION)){
				//フッター・エリア3を非表示
				mFooter_3.setVisibility(View.GONE);

				//ヘッダーバージョンをクリア
				mTxtvHeaderVersion.setText("");
				// In version mode the footer buttons and their frame are removed (GONE) and the
				// footer shows "Ver <versionName> (<build date>)"; the header status row is hidden
				// as well.
				updateFooterButtonStatus(FOOTER_BUTTON_DISP_STATUS_GONE);

				//ヘッダーエリアを隠す
				mHeader_1.setVisibility(View.GONE);
			}

			// The printer icon is reset to the Bluetooth image on every display call.
			goBtnBluetooth.setImageResource(R.mipmap.ic_bluetooth);

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}

	/**
	 * 	ヘッダー共通エリアの表示
	 * @param headStatus
	 */
	protected void updateHeaderInfo(HeadStatus headStatus){
		try{
			// Logs entry, and the finally block logs exit even if a lookup throws.
			LoggingUtil.MethodLog(true);

			// When the device is on the first of two paired jobs, workno is shown; otherwise
			// workno2 is shown.
			String workNo;

			//１本目の作業はworkno、それ以外はworkno2を表示
			if(JobConstant.Double.getDoubleWorkKind(this).equals(JobConstant.Double.WorkKind.FIRST)){

				//１本目
				workNo = headStatus.getWorkno();

			}else{

				//２本目
				workNo = headStatus.getWorkno2();

			}

			String transcieverNo = headStatus.getRadiono();
			String transcieverTruckNo = headStatus.getTruckno();

			// INVISIBLE rather than GONE keeps the label and value taking up their space, so the
			// header layout does not shift when the number is blank.
			if(!StringUtil.isBlank(workNo)){
				//表示
				mTxtvHeaderWorkInsructionNoDes.setVisibility(View.VISIBLE);
				mTxtvHeaderWorkInsructionNo.setVisibility(View.VISIBLE);
				setHeadderWorkInsructionNo(workNo);
			}else{
				//非表示
				mTxtvHeaderWorkInsructionNoDes.setVisibility(View.INVISIBLE);
				mTxtvHeaderWorkInsructionNo.setVisibility(View.INVISIBLE);
			}

			// The radio line is shown only when both the radio number and the truck number are
			// present; with radio "12" and truck "345" it reads "12 (345)".
			if(!StringUtil.isBlank(transcieverNo) && !StringUtil.isBlank(transcieverTruckNo)) {
				//表示
				mTxtvHeaderTranscieverNoDes.setVisibility(View.VISIBLE);
				mTxtvHeaderTranscieverNo.setVisibility(View.VISIBLE);
				setHeadderTranscieverNo(transcieverNo,transcieverTruckNo);
			}else{
				//非表示
				mTxtvHeaderTranscieverNoDes.setVisibility(View.INVISIBLE);
				mTxtvHeaderTranscieverNo.setVisibility(View.INVISIBLE);
			}

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}

	/**
	 * フッター共通エリアの表示
	 *
	 * @param chrossisNo
	 * @param containerNo
	 */
	protected void updateFooterInfo(String chrossisNo, String containerNo){
		try{
			// Logs entry with chassis and container numbers; the finally block logs exit.
			LoggingUtil.MethodLog(true,
					new ArrayList<String>(Arrays.asList(
							chrossisNo, containerNo
					)));

			//フッター　シャーシ/コンテナの更新
			if(!StringUtil.isBlank(chrossisNo)){
				//シャーシ枠の表示
				mTxtvFooterChassisNoDes.setVisibility(View.VISIBLE);
				// Each label-and-value pair is shown or hidden on its own, so a chassis with no
				// container shows only the chassis pair; blank values use INVISIBLE so the layout
				// keeps its shape.
				mTxtvFooterChassisNo.setVisibility(View.VISIBLE);
				//表示
				setFooterChassisNo(chrossisNo);
			}else {
				//非表示
				mTxtvFooterChassisNoDes.setVisibility(View.INVISIBLE);
				mTxtvFooterChassisNo.setVisibility(View.INVISIBLE);
			}
			if(!StringUtil.isBlank(containerNo)){
				//表示
				mTxtvFooterContainerNoDes.setVisibility(View.VISIBLE);
				mTxtvFooterContainerNo.setVisibility(View.VISIBLE);
				setFooterContainerNo(containerNo);
			}else {
				//非表示
				mTxtvFooterContainerNoDes.setVisibility(View.INVISIBLE);
				mTxtvFooterContainerNo.setVisibility(View.INVISIBLE);
			}

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}


	/** ヘッダー無線機番号表示
	 * @param transcieverNo
	 * @param transcieverTruckNo
	 */
	protected void setHeadderTranscieverNo(String transcieverNo, String transcieverTruckNo) {
		// Format is radio number, space, truck number in parentheses.
		mTxtvHeaderTranscieverNo.setText(transcieverNo + " (" + transcieverTruckNo + ")");
	}
	/**
	 * 作業指示番号表示
	 * @param workInstructionNo
	 */
	protected void setHeadderWorkInsructionNo(String workInstructionNo) {
		// Writes the text only; visibility is handled by updateHeaderInfo.
		mTxtvHeaderWorkInsructionNo.setText(workInstructionNo);
	}
	protected void setFooterContainerNo(String containerNo) {
		// Writes the text only; visibility is handled by updateFooterInfo or updateFooterStatus.
		mTxtvFooterContainerNo.setText(containerNo);
	}

	protected void hideHeaderTopText() {
		//メッセージを非表示に
		mTxtvHeaderMessage.setVisibility(View.GONE);
		// ヘッダー表示(トップライン)しない
		mHeader_1.setVisibility(View.GONE);
		//各枠表示
		mTxtvHeaderWorkInsructionNoDes.setVisibility(View.GONE);

		// Removes the whole header top line: message, header_1, and both radio and work-number
		// label/value pairs (GONE, so no space is kept).
		mTxtvHeaderTranscieverNoDes.setVisibility(View.GONE);
		mTxtvHeaderTranscieverNo.setVisibility(View.GONE);

		mTxtvHeaderWorkInsructionNoDes.setVisibility(View.GONE);
		mTxtvHeaderWorkInsructionNo.setVisibility(View.GONE);
	}

	protected void setFooterChassisNo(String chassiNo){
		try{
			LoggingUtil.MethodLog(true,
					new ArrayList<String>(Arrays.asList(chassiNo)));

			// Writes the text only; visibility is handled by updateFooterInfo or
			// updateFooterStatus.
			mTxtvFooterChassisNo.setText(chassiNo);

		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * フッター内メニューボタンの有効・無効を設定
	 */
	protected void hideFooterMenuButtonAll(boolean visibleBtnBackMenu,boolean visibleBtnPrintDisplay,boolean visibleBtnBreek){
		try{
			// Logs entry, and the finally block logs exit.
			LoggingUtil.MethodLog(true);
			//各ボタンに対して有効or無効設定を行う
			mBtnReturnMenu.setEnabled(visibleBtnBackMenu);
			mBtnPrintDisplay.setEnabled(visibleBtnPrintDisplay);
			mBtnBreak.setEnabled(visibleBtnBreek);
		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * フッター内メニューボタンを無効化 (全ボタン)
	 */
	protected void hideFooterMenuButtonAll(){
		// All three footer buttons disabled.
		final boolean visibleBtnBackMenu = false;
		final boolean visibleBtnPrintDisplay = false;
		final boolean visibleBtnBreek = false;
		hideFooterMenuButtonAll(visibleBtnBackMenu,visibleBtnPrintDisplay,visibleBtnBreek);
	}

	/**
	 * フッター内のメニューボタンを無効化 (戻るボタンのみ有効)
	 */
	protected void hideFooterMenuTwoButton(){
		// Return-to-menu stays enabled; print and break are disabled.
		final boolean visibleBtnBackMenu = true;
		final boolean visibleBtnPrintDisplay = false;
		final boolean visibleBtnBreek = false;
		hideFooterMenuButtonAll(visibleBtnBackMenu,visibleBtnPrintDisplay,visibleBtnBreek);
	}

	/**
	 * フッター内印刷ボタンを無効化
	 */
	protected void hideFooterPrintButton(){
		// Print is disabled; return-to-menu and break stay enabled.
		final boolean visibleBtnBackMenu = true;
		final boolean visibleBtnPrintDisplay = false;
		final boolean visibleBtnBreek = true;
		hideFooterMenuButtonAll(visibleBtnBackMenu,visibleBtnPrintDisplay,visibleBtnBreek);
	}

	/**
	 * フッター内休憩ボタンを無効化
	 */
	protected void hideFooterBreakButton(){
		// Break is disabled; return-to-menu and print stay enabled.
		final boolean visibleBtnBackMenu = true;
		final boolean visibleBtnPrintDisplay = true;
		final boolean visibleBtnBreek = false;
		hideFooterMenuButtonAll(visibleBtnBackMenu,visibleBtnPrintDisplay,visibleBtnBreek);
	}

	protected void hideFooterMenuButton(){
		try{
			LoggingUtil.MethodLog(true);

			// Hides only the return-to-menu button (INVISIBLE, space kept); print and break are
			// unaffected.
			mBtnReturnMenu.setVisibility(View.INVISIBLE);

		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * フッター共通を非表示に
	 */
	protected void hideHeaderFooterMessage(){
		try{
			LoggingUtil.MethodLog(true);

			//フッターを非表示
			mFooterCommon.setVisibility(View.GONE);


		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * ヘッダー共通を非表示に
	 */
	protected void hideHeader(){
		try{
			LoggingUtil.MethodLog(true);

			//ヘッダーを非表示(ヘッダー・ステータスエリア)
			mHeader_1.setVisibility(View.GONE);


		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * ヘッダー・フッター情報を更新
	 */
	protected void updateHeaderFooter() {
		try{
			LoggingUtil.MethodLog(true);

			//HeadStatusから最新の情報をとってくる
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this);

			// Without a HeadStatus row nothing is refreshed and the previous header and footer
			// values stay on screen.
			if(headStatus != null){
				//RcvDataWorkから最新の情報をとってくる
				RcvDataWork rcvDataWork = null;
				String containerNo = "";

				// Uses the same first/second job choice as updateHeaderInfo, so the header work
				// number and the footer container belong to the same job.
				final String workNo = JobConstant.Double.getDoubleWorkKind(this).equals(JobConstant.Double.WorkKind.FIRST) ?
						headStatus.getWorkno() : headStatus.getWorkno2();

				rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, workNo);

				// The container number is taken only when the job record exists and
				// JobConstant.isWkstplace returns false for it; otherwise it stays blank and the
				// footer container pair is hidden.
				if(rcvDataWork != null && !JobConstant.isWkstplace(rcvDataWork)){
					//コンテナ情報（RcvDataWork）
					containerNo = rcvDataWork.getContno();
				}

				//ヘッダー更新
				updateHeaderInfo(headStatus);
				//フッター更新（シャーシはHeadStatusから）
				updateFooterInfo(headStatus.getChassisno(), containerNo);

			}

		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * ヘッダー識別メッセージ非表示
	 */
	protected void hideHeaderMessage(){
		LoggingUtil.MethodLog();

		// Collapses the message view (GONE); setHeaderMessage changes only its text and does not
		// make it visible again.
		mTxtvHeaderMessage.setVisibility(View.GONE);
	}

	/**
	 * ヘッダー識別メッセージ表示
	 */
	protected void setHeaderMessage(String headerMessage){
		LoggingUtil.MethodLog(
				new ArrayList<String>(Arrays.asList(headerMessage)));

		// Sets the text as given; no "\n" expansion is done here, unlike
		// setWorkInstructioinMessage.
		mTxtvHeaderMessage.setText(headerMessage);
	}

	/**
	 * 作業指示確認画面へ名称を表示
	 * @param workInsructionNo
	 */
	protected void setWorkInstructioinMessage(String workInsructionNo) {

		try {
			LoggingUtil.MethodLog(true,
					new ArrayList<String>(Arrays.asList(workInsructionNo)));

			//workInsructionNoの値で表示させる文字を変更
			MessageCsv messageCsv = getMessage(workInsructionNo);

			//画面表示のコントロール
			if(mTxtvHeaderMessage == null){
				return;
			}

			String message = messageCsv.getMessageBody();

			Boolean hasMore = true;
			StringBuilder body = new StringBuilder();
			int nextLineIndex;

			// Message bodies store line breaks as the two characters backslash and n. Each one is
			// replaced by the platform line separator: a body of A\nB becomes "A", separator, "B",
			// and a body with no such pair is copied unchanged in a single pass.
			while(hasMore == true){

				//次の改行コードを取得
				nextLineIndex = message.indexOf("\\n");

				if(nextLineIndex >= 0){
					//改行コードの位置まで取得
					body.append(message.substring(0, nextLineIndex));
					//改行コードを挿入
					body.append(System.getProperty("line.separator"));

					//改行コード文字列「\n」の2文字分を読み飛ばす
					nextLineIndex = nextLineIndex + 2;

					//改行コードの次の文字から継続
					message = message.substring(nextLineIndex);

				}else{
					//改行コードが無くなった場合(残りの文字列をすべて取得）
					body.append(message);
					hasMore = false;
				}
			}

			mTxtvHeaderMessage.setText(body.toString());

		}finally {
			LoggingUtil.MethodLog(false);
		}

	}

	/**
	 * アプリバージョン、端末名の表示を更新する
	 */
	protected void updateHeaderFooterStatus() {
		try {
			LoggingUtil.MethodLog(true);

			//端末名を取得
			String terminalName = HTConstant.getTerminalnm(((HTApplication) getApplication()).getHtmode());

			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);


			// Produces text such as "Ver 3.1.A (<build date>)" in small type, with 3.1 as the
			// package versionName and A as the terminal name.
			mTxtvHeaderVersion.setText(Html.fromHtml(
					"<small>Ver " + packageInfo.versionName + "." + terminalName + " " +
							"(" + BUILD_DATE + ")<small>" ));

			// Red text is the only on-screen sign that developer mode is active.
			if(mDeveloperMode) {//開発者モード中は赤字
				mTxtvHeaderVersion.setTextColor(Color.RED);
			} else {
				mTxtvHeaderVersion.setTextColor(Color.BLACK);
			}

			//ヘッダー情報を取得し、表示を更新
			updateHeaderFooter();

		} catch (Exception e){
				// Exceptions such as a failed package lookup are printed and traced rather than
				// thrown, so the screen carries on with its old header.
				e.printStackTrace();
				LoggingUtil.trace(e);
			}

	}

	/**
	 * ヘッダー表示情報をセット
	 *
	 * @param targetElement
	 * @param value
	 */
	private void setHeaderStatusElement(TextView targetElement, String value) {
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(targetElement, value)));
		// Ignores a missing view; a blank value hides the element (INVISIBLE) and clears its text
		// so stale data does not reappear when it is shown again.
		if (targetElement == null) {
			return;
		}

		if (StringUtil.isBlank(value)) {
			targetElement.setVisibility(View.INVISIBLE);
			targetElement.setText("");
		} else {
			targetElement.setVisibility(View.VISIBLE);
			targetElement.setText(value);
		}
	}


	/**
	 * フッター　リース車・コンテナ　情報更新
	 */
	protected void updateFooterStatus(String containerNo, String chassisNo) {
		try {
			LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList(containerNo, chassisNo)));
			// If either footer value view is missing, neither one is updated.
			if (mTxtvFooterChassisNo == null || mTxtvFooterContainerNo == null) {
				return;
			}

			//フッター上部ステータス→リース車/コンテナ現状 表示更新
			setFooterStatusElement(mTxtvFooterChassisNo, chassisNo);
			setFooterStatusElement(mTxtvFooterContainerNo, containerNo);

		} catch (Exception e){
			e.printStackTrace();
			LoggingUtil.trace(e);
		}

	}

	/**
	 * フッター表示情報をセット
	 *
	 * @param targetElement
	 * @param value
	 */
	private void setFooterStatusElement(TextView targetElement, String value) {
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(targetElement, value)));
		// Ignores a missing view; a blank value hides the element (INVISIBLE) and clears its text
		// so stale data does not reappear when it is shown again.
		if (targetElement == null) {
			return;
		}

		if (StringUtil.isBlank(value)) {
			targetElement.setVisibility(View.INVISIBLE);
			targetElement.setText("");
		} else {
			targetElement.setVisibility(View.VISIBLE);
			targetElement.setText(value);
		}
	}


	/** フッター 中段ボタンの表示・非表示制御
	 *
	 * @param typeFooterButton フッターボタンの表示種別
	 */
	protected void updateFooterButtonStatus(String typeFooterButton) {
		try {
			// Logs entry with the requested button type; the finally block logs exit.
			LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList(typeFooterButton)));

			// Returns early if any footer button has not been found yet, for example when this is
			// called before setLayout.
			if (mBtnReturnMenu == null || mBtnPrintDisplay == null || mBtnBreak == null) {
				Log.d(getClass().getSimpleName(), "mBtnReturnMenu,mBtnPrintDisplay or mBtnBreak == null");
				return;
			}

			LinearLayout footerAview = (LinearLayout)findViewById(R.id.footer_A);
			// The button frame is made visible first; only the GONE type hides it again.
			footerAview.setVisibility(View.VISIBLE);

			//各ステータス時の表示設定
			if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_ALL){
				//各ボタン表示
				mBtnReturnMenu.setVisibility(View.VISIBLE);
				mBtnPrintDisplay.setVisibility(View.VISIBLE);
				mBtnBreak.setVisibility(View.VISIBLE);
			}else if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_BREAK) {
				//戻るボタン非表示
				mBtnReturnMenu.setVisibility(View.INVISIBLE);
				mBtnPrintDisplay.setVisibility(View.VISIBLE);
				mBtnBreak.setVisibility(View.VISIBLE);
			}else if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_PRINT_DISPLAY_ONLY) {
				//戻るボタン非表示
				mBtnReturnMenu.setVisibility(View.INVISIBLE);
				mBtnPrintDisplay.setVisibility(View.VISIBLE);
				//
				mBtnBreak.setVisibility(View.INVISIBLE);
			}else if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY) {
				//戻るボタン表示
				mBtnReturnMenu.setVisibility(View.VISIBLE);
				//
				mBtnPrintDisplay.setVisibility(View.INVISIBLE);
				mBtnBreak.setVisibility(View.INVISIBLE);
			}else if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_NONE) {
				mBtnReturnMenu.setVisibility(View.INVISIBLE);
				mBtnPrintDisplay.setVisibility(View.INVISIBLE);
				mBtnBreak.setVisibility(View.INVISIBLE);
			}else if(typeFooterButton == FOOTER_BUTTON_DISP_STATUS_GONE) {
				//ボタン及び枠を非表示とし、バージョンを表示
				mBtnReturnMenu.setVisibility(View.GONE);
				mBtnPrintDisplay.setVisibility(View.GONE);
				mBtnBreak.setVisibility(View.GONE);
				footerAview.setVisibility(View.GONE);

				// The package lookup can throw; the catch below logs it, and the buttons and frame
				// stay hidden.
				PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

				mTxtvFooterVersion.setText("Ver " + packageInfo.versionName + " (" + BUILD_DATE + ")");


			}else{
				//全ボタン非表示
				mBtnReturnMenu.setVisibility(View.INVISIBLE);
				mBtnPrintDisplay.setVisibility(View.INVISIBLE);
				mBtnBreak.setVisibility(View.INVISIBLE);
			}

		}catch (Exception e) {
			// Failures are traced and swallowed, so callers never see an exception from this
			// method.
			e.printStackTrace();
			LoggingUtil.trace(e);
		}finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**確認メッセージを表示
	 *
	 * @param messageID
	 */
	public void displayConfirmationMessage(String messageID){
		LoggingUtil.MethodLog(
				new ArrayList<String>(Arrays.asList(messageID)));

		// Passes an empty button caption to the two-argument displayMessage.
		String buttonCaption = "";

		displayMessage(messageID,buttonCaption);
	}

	/**
	 *
	 * @param messageId メッセージID
	 * @return CoreApplicationが保持するMessageオブジェクトのIDが整合するデータを返却する。
	 *  				但し、messageIdと整合するデータがない場合はダミー用にMessageデータを生成して返却する
	 */
	private MessageCsv getMessage(String messageId){
		LoggingUtil.MethodLog(
				new ArrayList<String>(Arrays.asList(messageId)));
		//プロダクトの保持メッセージオブジェクトからメッセージIDにて整合するものがあれば返却する
		CoreApplication app = (CoreApplication) getApplication();

		// Linear scan of the messages cached on the application object; the first matching ID
		// wins.
		for (MessageCsv messageCsv : app.getMessages()) {
			if(messageId.equals(messageCsv.getId())){
				return messageCsv;
			}
		}
		//messageIdと整合するデータがない場合はダミー用にMessageデータを生成して返却する
		return createDummyMessageData(messageId);
	}

	/**
	 * ダミーメッセージを生成して返却する
	 * @param messageId メッセージID
	 * @return 生成したメッセージオブジェクトを返却する
	 */
	private MessageCsv createDummyMessageData(String messageId){
		LoggingUtil.MethodLog(
				new ArrayList<String>(Arrays.asList(messageId)));

		MessageCsv dummyMessageCsv = new MessageCsv();

		// The dummy is an error-kind ("E") message that does not close on its own and whose body
		// names the missing ID.
		dummyMessageCsv.setId(messageId);
		dummyMessageCsv.setKind("E");
		dummyMessageCsv.setAutoCloseFlg(false);
		dummyMessageCsv.setMessageBody("メッセージが登録されていません(" + messageId + ")");

		return dummyMessageCsv;
	}

	/**
	 * @param messageID
	 * @return Message.csvからメッセージIDが一致するメッセージ本文を返却する。無い場合は空文字
	 */
	public String getCsvMessage(String messageID){
		LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList(messageID)));

		// Unlike getMessage, this reads Message.csv through the DAO on every call instead of using
		// the application's cached list.
		MessageCsvDao msgCsvDao = new MessageCsvDao(getApplicationContext());

		for (MessageCsv csvMessage : msgCsvDao.findAll(new MessageCsv(),"Message.csv")) {
			if(messageID.equals(csvMessage.getId())){
				return csvMessage.getMessageBody();
			}
		}
		// An unknown ID yields an empty string, not a placeholder text.
		return "";

	}

	/**
	 *　休憩終了
	 */
	@Override
	public void onNotificationRestDialogButtonClick(String restStartDatetime) {
		// The rest start time from the rest dialog is passed through unchanged to the finish-rest
		// request.
		LoggingUtil.MethodLog();

		//休憩完了を送信する
		sendNotificationFinishRestRequest(restStartDatetime);

	}


	/**
	 * 作業データのEIRコードを返す（未設定の場合は空文字）
	 *
	 * @param rcvDataWork
	 * @return
	 */
	protected String getRtnposcd(RcvDataWork rcvDataWork){

		// A blank EIR code is normalised to an empty string.
		if(!StringUtil.isBlank(rcvDataWork.getEIRCode())){
			return rcvDataWork.getEIRCode();
		}
		return "";


	}



	/**
	 * Returns an empty string for every work record; the argument is not read.
	 */
	protected String getSecurity(RcvDataWork rcvDataWork){
		return "";
	}


	/**
	 * Returns an empty string for every work record; the argument is not read.
	 */
	protected String getchadisconflg(RcvDataWork rcvDataWork){
		return "";
	}


	/**
	 * Switches a label/value pair between the edit-target and non-target background drawables; a
	 * null view is skipped, so either argument may be null.
	 */
	protected void SetViewControl(TextView txtvConfirm, TextView txtvValue, boolean isEditTarget){
		if(isEditTarget == true){
			//編集対象である場合の編集色をセット
			if(txtvConfirm != null){txtvConfirm.setBackgroundResource(R.drawable.textveiw_edit_target);}
			if(txtvValue != null){txtvValue.setBackgroundResource(R.drawable.textveiw_edit_target);}

		}else{
			//編集対象ではない場合の非編集色をセット
			if(txtvConfirm != null){txtvConfirm.setBackgroundResource(R.drawable.textveiw_edit_non_target);}
			if(txtvValue != null){txtvValue.setBackgroundResource(R.drawable.textveiw_edit_non_target);}
		}
	}

	/**
	 * Same edit-target highlighting as the TextView overload, for a checkbox paired with a value
	 * view; null views are skipped.
	 */
	protected void SetViewControl(CheckBox chkBx, TextView txtvValue, boolean isEditTarget){
		if(isEditTarget == true){
			//編集対象である場合の編集色をセット
			if(txtvValue != null){txtvValue.setBackgroundResource(R.drawable.textveiw_edit_target);}
			if(chkBx != null){chkBx.setBackgroundResource(R.drawable.textveiw_edit_target);}

		}else{
			//編集対象ではない場合の非編集色をセット
			if(txtvValue != null){txtvValue.setBackgroundResource(R.drawable.textveiw_edit_non_target);}
			if(chkBx != null){chkBx.setBackgroundResource(R.drawable.textveiw_edit_non_target);}
		}
	}

	/**
	 * 部品の活性状態と表示状態を設定する
	 */
	protected void setViewEnableVisibility(View v, boolean enabled, int visibility){
		// Sets enabled state and visibility together; visibility takes the View constants VISIBLE,
		// INVISIBLE or GONE.
		v.setEnabled(enabled);
		v.setVisibility(visibility);
	}

	/**
	 * 作業データを受信した際の処理
	 * 受信した作業を登録し、受信通知の送信・作業指示番号の設定・印字を行う
	 *
	 * @param response 作業データ要求のレスポンス
	 * @param isFinish trueの場合は処理後に画面を終了する
	 */
	public void onRequestWork(ReqWorkDataResponse response, boolean isFinish){
		// A null response is ignored, so nothing is stored, sent or printed.
		if(response == null){
			return;
		}

		//受信した作業データを登録
		ModelsUtil.insertRcvDataWork(this, response);

		//作業データ受信通知を送信
		ReqRcvWorkDataRequest request = new ReqRcvWorkDataRequest();
		// The receipt notice reuses the work and truck numbers from the response, plus this
		// device's HT number and current location.
		request.setHtno(mHtno);
		request.setWorkno(response.getWorkno());
		request.setTruckno(response.getTruckno());
		// Send date/time and sequence number are left empty.
		request.setSenddatetime("");
		request.setSendseqno("");
		request.setLatitude(((HTApplication) getApplication()).getCurrentLocation().getLatitude());
		request.setLongitude(((HTApplication) getApplication()).getCurrentLocation().getLongitude());
		// Sent with request code 110 to the new-job receipt endpoint.
		sendData(request, "/HS01000/ResReqNewJob/Index/", 110);

		//空いている方の作業指示番号へ設定
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		// The new work number goes into the first empty slot: workno if it is blank, otherwise
		// workno2. If both slots are already filled, HeadStatus is not changed.
		if(StringUtil.isBlank(headStatus.getWorkno())){
			ModelsUtil.updateCurrentHeadStatusWorkno1(this, response.getWorkno());
		}else if(StringUtil.isBlank(headStatus.getWorkno2())){
			ModelsUtil.updateCurrentHeadStatusWorkno2(this, response.getWorkno());
		}

		//作業指示番号が２本揃った場合は、互いの作業番号を紐付ける
		HeadStatus updatedHeadStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		// Reads HeadStatus again so the check sees the slot just written. When both slots are
		// filled, for example W1 and W2, W1's twin becomes W2 and W2's twin becomes W1.
		if(!StringUtil.isBlank(updatedHeadStatus.getWorkno())
				&& !StringUtil.isBlank(updatedHeadStatus.getWorkno2())){
			RcvDataWork firstWork = ModelsUtil.getCurrentRcvDataWork(this, updatedHeadStatus.getWorkno());
			RcvDataWork secondWork = ModelsUtil.getCurrentRcvDataWork(this, updatedHeadStatus.getWorkno2());
			// Both records are updated in memory before either is saved, and each is then written
			// back with updateCurrentWork.
			firstWork.setWorknotwin(secondWork.getWorkno());
			secondWork.setWorknotwin(firstWork.getWorkno());
			ModelsUtil.updateCurrentWork(this, firstWork);
			ModelsUtil.updateCurrentWork(this, secondWork);
		}

		//受信した作業を印字
		HTApplication application = (HTApplication) getApplication();
		// Prints the newly received job by its work number.
		PrinterUtil.printRcvDataWork(getApplicationContext(), application, response.getWorkno());

		// With isFinish set, the screen closes with RESULT_OK so the caller can tell that a job
		// was received.
		if(isFinish){
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * 作業完了通知のレスポンスを処理する
	 *
	 * @param response 作業完了通知のレスポンス
	 * @param stayOnScreen trueの場合は正常終了時もメニューへ戻らない
	 * @return 正常終了の場合true
	 */
	public boolean onCompletedWork(NotificationCompleteWorkResponse response, boolean stayOnScreen){
		// A null response is treated as a failure and shows nothing.
		if(response == null){
			return false;
		}

		// Status "0" or "6" counts as success; each other known status shows its own message ID,
		// and unknown statuses show a generic one. Every non-success path returns false.
		switch (response.getStatus()) {
			case "0":
			case "6":
				//正常終了：作業状態をクリア
				if(notificationComplete != null){
					// Work state is cleared only when a completion notice is held on the
					// superclass; its work number, place status and container split value pick
					// what is cleared.
					clearWorkStatus(notificationComplete.getWorkno(), notificationComplete.getPlacestat(),
							notificationComplete.getContsep());
				}
				// On success the screen returns to the menu unless stayOnScreen is set.
				if(!stayOnScreen){
					returnToMenu(true);
				}
				return true;
			case "A":
				displayMessage("E1000");
				break;
			case "B":
				displayMessage("E1001");
				break;
			case "C":
				displayMessage("E1002");
				break;
			case "D":
				displayMessage("E1003");
				break;
			case "1":
				displayMessage("E1004");
				break;
			case "2":
				displayMessage("E1005");
				break;
			case "3":
				displayMessage("E1006");
				break;
			case "4":
				displayMessage("E1007");
				break;
			case "5":
				displayMessage("E1008");
				break;
			// Any status code not listed above falls back to this message.
			default:
				displayMessage("E031");
				break;
		}
		return false;
	}

	protected String getNextPosString(RcvDataWork rcvDataWork, boolean isCaption){

		// The destination count is trimmed and parsed, so a value like "2 " is read as 2. The
		// caption flag switches every return from the place name to its label string.
		final int toposcnt = StringUtil.getIntForStringEX(rcvDataWork.getToposcnt().trim());

		//経由地フラグが設定されている場合は、経由地
		if(!StringUtil.isBlank(rcvDataWork.getKyposflg())){
			return isCaption ?  getString(R.string.label_caption_keiyuchi) : rcvDataWork.getKyposnm();
		}


		// Order of checks: a set waypoint flag returns the first waypoint; otherwise a count above
		// zero returns the first destination; otherwise a set second waypoint flag returns the
		// second waypoint; otherwise the return place.
		if(toposcnt > 0){

			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm1();

		} else if(toposcnt > 1){
			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm2();

		} else if(toposcnt > 2){
			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm3();
		}
		else{

			if(!StringUtil.isBlank(rcvDataWork.getKyposflg2())){
				return isCaption ?  getString(R.string.label_caption_keiyuchi) : rcvDataWork.getKyposnm2();
			}

			// Used when there is no waypoint and no destination: the return place or its caption.
			return isCaption ?  getString(R.string.label_caption_brought_in_return_area_wholesale) : rcvDataWork.getRtnposnm();

		}

	}

	protected String getPrevPosString(RcvDataWork rcvDataWork, boolean isCaption){


		// Checks run from the last stop backwards: second waypoint, then destination 3, 2 or 1 by
		// count (a count of 2 gives destination 2), then the first waypoint, then the pick-up
		// place.
		final int toposcnt = StringUtil.getIntForStringEX(rcvDataWork.getToposcnt().trim());

		//経由地2が設定されている場合は、経由地2を表示
		if(!StringUtil.isBlank(rcvDataWork.getKyposflg2())){
			return isCaption ?  getString(R.string.label_caption_keiyuchi) : rcvDataWork.getKyposnm2();
		}

		else if(toposcnt > 2){
			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm3();

		} else if(toposcnt > 1){
			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm2();

		} else if(toposcnt > 0){
			return isCaption ?  getString(R.string.label_caption_delivery_destination_tsume_de) : rcvDataWork.getToposnm1();
		}
		else{

			if(!StringUtil.isBlank(rcvDataWork.getKyposflg())){
				return isCaption ?  getString(R.string.label_caption_keiyuchi) : rcvDataWork.getKyposnm();
			}


			// Used when there are no waypoints and no destinations: the pick-up place or its
			// caption.
			return isCaption ?  getString(R.string.label_caption_hansyutsu_pic_basyo) : rcvDataWork.getUpposnm();


		}



	}


	/**
	 * 各ActivityによってMainContainerに配置するViewを動的に変更させる
	 * LayoutのＩＤを返却する
	 * @return
	 */
	protected abstract int getMainContentViewID();

	//サブクラスでオーバーライドされる、メニューコンテナに登録するViewのLayoutIDを返すメソッド（-1の場合はメニュー非表示）
	protected abstract int getMenuContentViewID();

}
