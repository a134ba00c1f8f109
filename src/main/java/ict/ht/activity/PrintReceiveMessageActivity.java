/*
 * Shows the received messages stored on the handset as a list, lets the user tap one to see it in
 * a header line and a dialog, and prints the tapped message. getViews inflates the list layout
 * into the frame and keeps its ListView. display then loads rows through getAllRecieveMessage and
 * hands them, with the frame and the list, to ReceiveMessagesListLogics together with a row click
 * listener. The tapped row is kept in mRcvMessageMst, which the print button in click reads, so
 * printing uses whatever row was tapped last. The close button just finishes the activity.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ListViewReceivedMessageAdapter;
import ict.ht.dao.table.models.RcvMessageMstModel;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.logics.ReceiveMessagesListLogics;
import ict.ht.util.PrinterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class PrintReceiveMessageActivity extends HTCommonActivity {

	private ReceiveMessagesListLogics mReceiveMessageListLogics;
	/**
	 * Row tapped last in the list; it is null until the first tap and is passed as is to the
	 * printer call.
	 */
	private RcvMessageMst mRcvMessageMst;
	private Button mPrintBtn;
	private Button mCloseBtn;
	@InstanceStateField
	private String mMode;
	@InstanceStateField
	private String mTrack_no;
	@InstanceStateField
	private String mHtno;
	private int requestCode;
	private int resultCode;
	private int data;
	private TextView mReceiveMessageTextView;
	/**
	 * Returned as the menu content layout, which holds the txtvShownNowWork label that display
	 * fills with the screen name.
	 */
	private int mMenuId = R.layout.activity_shown_now_work;
	private ListView lvDisyplayItems;
	private View mFlayoutReceiveMessages;
	private TextView mMenuView;

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_print_receive_message;
	}

	@Override
	protected int getMenuContentViewID() {
		return mMenuId;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void display() {
		super.display();			// super クラスのdisplayメソッドを呼び出す
		
		LoggingUtil.MethodLog();

		//フッタの印刷ボタンを隠す
		super.hideFooterPrintButton();
		
		//受信メッセージリスト画面メニューテキストの設定
		setWorkInstructioinMessage("G067");		//作業指示メッセージ設定メソッドを呼び出す。メッセージのIDをパラメータにする。
		mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);										// 本画面名称
		mMenuView.setText(R.string.button_caption_menu_message_send_and_receive);

		
		// 受信リストの表示
		mReceiveMessageListLogics = new ReceiveMessagesListLogics(this, sourceLayout, lvDisyplayItems);
		// If the query throws, getAllRecieveMessage logs the error and returns an empty list.
		List<RcvMessageMst> data = getAllRecieveMessage();
		// A failed query still reaches this call as an empty list, so the screen shows no rows
		// instead of stopping.
		mReceiveMessageListLogics.setDisplayListData(data);

		// 受信リストのイベントリスナ
		mReceiveMessageListLogics.onItemClickListener = new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//メソッドログ出力
				LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(parent,view,position,id)));

				//呼び出し元の一覧(ListView)の情報取得
				AdapterView<ListViewReceivedMessageAdapter> listView = (AdapterView<ListViewReceivedMessageAdapter>) parent;
				//取得したリスト情報をAdapter形式に変換
				ListViewReceivedMessageAdapter adapter = (ListViewReceivedMessageAdapter) listView.getAdapter();
				//インデックスポジションから受信メッセージテーブルの内容を取得
				mRcvMessageMst = (RcvMessageMst) adapter.getItem(position);				

				//受信メッセージテーブルの受信した時間から時分を取得して見出し横に表示
				if (mRcvMessageMst.getInsWorkDate() != null) {
					// When getInsWorkDate is null, the header shows only the message text and the
					// dialog is not shown.
					String hhmm = DateTimeUtil.getHm(mRcvMessageMst.getInsWorkDate());
					// The hour-and-minute text from getHm is joined to the message text by three
					// spaces.
					mReceiveMessageTextView.setText(hhmm + "   " + mRcvMessageMst.getMsg());
					
					// メッセージ番号Z001を表示し、インデックスポジションから受信メッセージテーブルの内容をメッセージダイアログに表示する
					displayMessage("Z001", mRcvMessageMst.getMsg());
				} else {
					mReceiveMessageTextView.setText(mRcvMessageMst.getMsg());
				}
				
				//リスト行の背景色を変更
				view.setBackgroundResource(R.color.textview_background_edit_target);

			}

		};
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {

		// Neither dialog answer changes any state on this screen; both handlers only log the
		// message id.
		LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList(messageId)));

	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {

		LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList(messageId)));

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
		// Resets the application's request sequence to 0 each time this screen loads its DB data.
		application.setRequestSeq(0);
	}

	/**
	 * 画面回転/アプリ復帰用<br>
	 * 画面回転復帰/アプリ復帰用の特殊操作を行うメソッド
	 * 
	 */
	@Override
	protected void prepareInstanceStateFields() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getViews() {
		LoggingUtil.MethodLog();
		
		// getViews binds the buttons, the header text view and the list that setListeners, display
		// and click use later; the ListView is looked up inside the inflated layout, not in the
		// activity.
		mPrintBtn = (Button) findViewById(R.id.btnvPrint);
		mCloseBtn = (Button) findViewById(R.id.btnvClose);
		mReceiveMessageTextView = (TextView) findViewById(R.id.txtvReceiveMessage);

		sourceLayout = (FrameLayout) findViewById(R.id.flayoutReceiveMessages);
		// Clearing first keeps repeated getViews calls from stacking list layouts. inflate with a
		// non-null root attaches to it and returns the root, so mFlayoutReceiveMessages is
		// sourceLayout itself.
		sourceLayout.removeAllViews();

		//一覧表示用レイアウトをインフレート
		mFlayoutReceiveMessages = getLayoutInflater().inflate(
				R.layout.embedded_display_list_view_items,
				sourceLayout);

		//ListViewの取得
		lvDisyplayItems = (ListView) mFlayoutReceiveMessages.findViewById(R.id.lvDisplayItems);
	}

	@Override
	protected void initializeViews() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		LoggingUtil.MethodLog();

		// Both buttons use this activity as listener, so their taps arrive in click and are told
		// apart by view id.
		mCloseBtn.setOnClickListener(this);
		mPrintBtn.setOnClickListener(this);
	}

	@Override
	protected void initializeFields() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[initializeFields]");
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent intent) {
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(requestCode,resultCode,intent)));
	}

	@Override
	protected void click(View v) {
		
		super.click(v);
		
		//メソッドログ出力
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		int id = v.getId();

		switch (id){
		// Close only finishes this activity; no result is set for the caller.
		case R.id.btnvClose:
			returnToSelectPrintActivity();
			break;
		case R.id.btnvPrint:
			// Prints the row kept from the last list tap; before any tap mRcvMessageMst is still
			// null and is passed as such.
			PrinterUtil.printMessage(getApplicationContext(), application, mRcvMessageMst );
			break;
		}

	}

	/**
	 * onResumeイベント<br>
	 * PrintReceiveMessageActivityへの復帰・リアクティベーションの都度呼び出される処理<br>
	 * 
	 */
	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}

	@Override
	protected void onWebserviceCommunicationFinished(int requestId, String resultCode, BaseWebserviceResponseData jsonObject) {

		try {
			LoggingUtil.MethodLog(new ArrayList<Serializable>(Arrays.asList(requestId,resultCode,jsonObject)));

			// Every request id takes the same default branch, which reads the response status. Any
			// exception, including one from a null response, is printed and passed to
			// LoggingUtil.trace instead of propagating.
			switch (requestId) {
			default:
				String status = jsonObject.getStatus();
				break;
			}

		}  catch (Exception e) {
			e.printStackTrace();
			
			LoggingUtil.trace(e);
			
		}
	}

	private List<RcvMessageMst> getAllRecieveMessage() {
		
		LoggingUtil.MethodLog();
		
		RcvMessageMstModel model = new RcvMessageMstModel(getApplicationContext());
		// If findRcvDataMsg returns null without throwing, that null is what the caller receives
		// and passes to setDisplayListData.
		List<RcvMessageMst> list = null;
		try {
			// Any failure here is logged, and an empty list is returned.
			list = model.findRcvDataMsg();			// 受信メッセージテーブルから対応するデータを取得
		} catch (Throwable e) {
			Log.e(this.getClass().getSimpleName(), "findRcvDataMsg failed", e);
			list = new ArrayList<RcvMessageMst>();
		}
		

		return list;
	}

	protected void returnToSelectPrintActivity() {
		
		LoggingUtil.MethodLog();
		
		Log.d(this.getClass().getSimpleName(), "StartMethod[returnToSelectPrintActivity]");

		// Finishing removes this screen, so the user lands on the activity below it in the task.
		finish();
	}


}
