/*
 * Print menu screen. display sets the header title and instruction message, getViews binds seven
 * buttons, and setListeners routes them all to click, which maps each button id to one target
 * activity. showSelectActivity starts that target with an explicit intent, after passing the
 * intent through the inherited setIntentData.
 */
package ict.ht.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

public class PrintSelectProcessActivity extends  HTCommonActivity {

	/**
	 * Menu buttons bound in getViews; each one maps to a single target screen in click.
	 */
	Button mbtnWorkInstruction;
	Button mbtnWorkHistory;
	Button mbtnReservationWork;
	Button mbtnMessageSend;
	Button mbtnMessageReceive;
	Button mbtnBreakRectificationInput;
	Button mbtnCamera;


	@InstanceStateField
	private String mTrack_no;
	@InstanceStateField
	private String mHtno;


	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_print_select_process;
	}

	@Override
	protected int getMenuContentViewID() {
		return -1;
	}

	@Override
	protected void display() {
		super.display();			// super クラスのdisplayメソッドを呼び出す
		
		LoggingUtil.MethodLog();

		//フッタの印刷ボタンを隠す
		super.hideFooterPrintButton();
		
		//ヘッダーのテキストを表示
		TextView txtvHeader = (TextView) findViewById(R.id.txtvHeaderTitle);		// 親クラスで定義されたヘッダタイトルの取得
		txtvHeader.setVisibility(View.VISIBLE);
		txtvHeader.setText(getString(R.string.button_caption_print_display_work));

		setWorkInstructioinMessage("G062");		//作業指示メッセージ設定メソッドを呼び出す。メッセージのIDをパラメータにする。
	}


	/**
	 * Dialog answers are ignored on this screen; both handlers only log.
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {

		LoggingUtil.MethodLog();

	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {

		LoggingUtil.MethodLog();

	}

	@Override
	protected void getIntentData() {
		LoggingUtil.MethodLog();

		super.getIntentData();

	}


	@Override
	protected void getCommonData() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getDBData() {
		LoggingUtil.MethodLog();
		// Resets the application's request sequence to 0 whenever this screen loads its DB data.
		application.setRequestSeq(0);
	}

	
	/**
	 * 画面回転/アプリ復帰用.<br>
	 * 画面回転復帰/アプリ復帰用の特殊操作を行うメソッド<br>
	 * 
	 */
	@Override
	protected void prepareInstanceStateFields() {
		LoggingUtil.MethodLog();
	}

	/**
	 * setListeners dereferences all seven buttons, so each of these ids must exist in
	 * activity_print_select_process.
	 */
	@Override
	protected void getViews() {
		// ①用途（「作業指示」の印刷）
		mbtnWorkInstruction = (Button) findViewById(R.id.btnWorkInstruction);
		// ②用途（「作業履歴」の印刷）
		mbtnWorkHistory = (Button) findViewById(R.id.btnWorkHistory);
		// ③用途（「予約一覧」の印刷）
		mbtnReservationWork = (Button) findViewById(R.id.btnReservationWork);
		// ⑤用途（「送信メッセージ」の印刷）
		mbtnMessageSend = (Button) findViewById(R.id.btnMessageSend);
		// ⑥用途（「受信メッセージ」の印刷）
		mbtnMessageReceive = (Button) findViewById(R.id.btnMessageReceive);
		// ⑧用途（休憩・修理入力画面）
		mbtnBreakRectificationInput = (Button) findViewById(R.id.btnBreakRectificationInput);
		// ⑨用途（カメラ）
		mbtnCamera = (Button) findViewById(R.id.btnCamera);
	}

	@Override
	protected void initializeViews() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void setListeners() {
		
		// super.setListeners runs first, so the base screen's own listeners are set before these
		// seven.
		super.setListeners();
		LoggingUtil.MethodLog();

		mbtnWorkInstruction.setOnClickListener(this);
		mbtnWorkHistory.setOnClickListener(this);
		mbtnReservationWork.setOnClickListener(this);
		mbtnMessageSend.setOnClickListener(this);
		mbtnMessageReceive.setOnClickListener(this);
		mbtnBreakRectificationInput.setOnClickListener(this);
		mbtnCamera.setOnClickListener(this);
	}

	@Override
	protected void initializeFields() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent intent) {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void click(View v) {
		
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		// Ids outside these seven cases get nothing here beyond what super.click already did.
		switch (v.getId()) {
		case R.id.btnWorkInstruction:			// ① 作業指示
			// Each case passes only the target class; the extras come from setIntentData inside
			// showSelectActivity.
			showSelectActivity(PrintWorkInstructionActivity.class);
			break;
		case R.id.btnWorkHistory:			// ② 作業履歴
			showSelectActivity(PrintWorkHistoryActivity.class);
			break;
		case R.id.btnReservationWork:			// ③ 予約一覧
			showSelectActivity(PrintWorkReservationListActivity.class);
			break;
		case R.id.btnMessageSend:			// ⑤ 送信メッセージ
			showSelectActivity(PrintSendMessageActivity.class);
			break;
		case R.id.btnMessageReceive:			// ⑥ 受信メッセージ
			showSelectActivity(PrintReceiveMessageActivity.class);
			break;
		case R.id.btnBreakRectificationInput:			// ⑧ 休憩・修理入力
			showSelectActivity(RestCorrectInputActivity.class);
			break;
		case R.id.btnCamera:			// ⑨ カメラ
			showSelectActivity(CameraActivity.class);
			break;
		}


	}
	
	/**
	 * 選択された画面への遷移メソッド
	 * @param activityClass 遷移先アクティビティのクラス
	 */
	private void showSelectActivity(Class<?> activityClass) {

		// The activity is started from the application context, not from this activity, and
		// Android requires FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context; that is
		// why the flag is set below.
		Context context = getApplicationContext();
		Intent intent = new Intent(getApplicationContext(), activityClass);
		
		intent = setIntentData(intent);
		// setFlags replaces the whole flag set, so any flags setIntentData put on the intent are
		// dropped and only FLAG_ACTIVITY_NEW_TASK remains.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity( intent );
		
	}

	/**
	 * onResumeイベント<br>
	 * PrintSelectProcessActivityへの復帰・リアクティベーションの都度呼び出される処理<br>
	 * 
	 */
	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}

}
