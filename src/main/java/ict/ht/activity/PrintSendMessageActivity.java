/*
 * Lists the handset's message templates, sends a tapped template to the server after confirmation,
 * records each send, and can switch to today's send history or print the tapped entry. display
 * loads every HtMsgMst template. displayHistory swaps in today's HtSendMessage rows, converted to
 * HtMsgMst. Both store the tapped row in mhtMsgMst and ask for confirmation with dialog Q999. A
 * positive answer passes mhtMsgMst to sendSelectHtMessageToServer, which posts a request and then
 * writes a history row through saveSendMessage. The print button reads the same mhtMsgMst, so it
 * prints whatever row was tapped last in either list.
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

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ListViewHtMessageAdapter;
import ict.ht.dao.table.models.HtMsgMstModel;
import ict.ht.dao.table.models.HtSendMessageModel;
import ict.ht.dto.table.HtMsgMst;
import ict.ht.dto.table.HtSendMessage;
import ict.ht.dto.webservice.request.NotificationHTMessageRequest;
import ict.ht.logics.HtMessagesListLogics;
import ict.ht.util.PrinterUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class PrintSendMessageActivity extends HTCommonActivity {

	private HtMessagesListLogics mHtMessageListLogics;
	/**
	 * Row tapped last in whichever list is shown; the dialog's positive handler and the print
	 * button both read it, and it is null until a row is tapped.
	 */
	private HtMsgMst mhtMsgMst;
	private Button mPrintBtn;
	private Button mHistoryBtn;
	private Button mCloseBtn;


	private int mMenuId = R.layout.activity_shown_now_work;
	private ListView lvDisyplayItems;
	private View mFlayoutWorkSendMessages;
	private TextView mMenuView;

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_print_send_message;
	}

	@Override
	protected int getMenuContentViewID() {
		return mMenuId;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void display() {
		super.display();			// super クラスのdisplayメソッドを呼び出す

		Log.d(this.getClass().getSimpleName(), "StartMethod[display]");

		//フッタの印刷ボタンを隠す
		super.hideFooterPrintButton();
		
		//送信メッセージリスト画面メニューテキストの設定
		setWorkInstructioinMessage("G066");		//作業指示メッセージ設定メソッドを呼び出す。メッセージのIDをパラメータにする。
		mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);										// 本画面名称
		mMenuView.setText(R.string.button_caption_menu_message_send_and_receive);

		// HTメッセージマスタの全データを取得
		mHtMessageListLogics = new HtMessagesListLogics(this, sourceLayout, lvDisyplayItems);
		// getAllSendMessage returns null when findAll throws, and that null is what
		// setDisplayListData receives.
		List<HtMsgMst> data = getAllSendMessage();
		mHtMessageListLogics.setDisplayListData(data);

		mHtMessageListLogics.onItemClickListener = new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//呼び出し元の一覧(ListView)の情報取得
				AdapterView<ListViewHtMessageAdapter> listView = (AdapterView<ListViewHtMessageAdapter>) parent;
				//取得したリスト情報をAdapter形式に変換
				ListViewHtMessageAdapter adapter = (ListViewHtMessageAdapter) listView.getAdapter();
				//インデックスポジションからHT送信メッセージマスタテーブルの内容を取得
				mhtMsgMst = (HtMsgMst) adapter.getItem(position);

				// メッセージ番号Q999を表示し、インデックスポジションからHT送信メッセージマスタテーブルの内容をメッセージダイアログに表示する
				List<String> items = new ArrayList<String>();
				// The tapped template's text is the only item shown in Q999; the send itself waits
				// for the positive answer.
				items.add(mhtMsgMst.getMsg());
				displayMessage("Q999", items);
				
				//リスト行の背景色を変更
				view.setBackgroundResource(R.color.textview_background_edit_target);
			}

		};
	}

	/**
	 * 当日送ったメッセージのみを表示する
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void displayHistory() {
		// super.display reaches the base class directly, so this class's display and its full
		// template query do not run again; the steps below repeat display's setup with the history
		// list.
		super.display();
		Log.d(this.getClass().getSimpleName(), "StartMethod[display]");
		

		//フッタの印刷ボタンを隠す
		super.hideFooterPrintButton();
		
		//送信メッセージリスト画面メニューテキストの設定
		setWorkInstructioinMessage("G066");		//作業指示メッセージ設定メソッドを呼び出す。メッセージのIDをパラメータにする。
		mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);										// 本画面名称
		mMenuView.setText(R.string.button_caption_menu_message_send_and_receive);

		// 当日送信したデータを取得
		mHtMessageListLogics = new HtMessagesListLogics(this, sourceLayout, lvDisyplayItems);
		List<HtMsgMst> data = getTodaySendMessage();
		mHtMessageListLogics.setDisplayListData(data);

		mHtMessageListLogics.onItemClickListener = new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				view.setEnabled(false);

				//呼び出し元の一覧(ListView)の情報取得
				AdapterView<ListViewHtMessageAdapter> listView = (AdapterView<ListViewHtMessageAdapter>) parent;
				//取得したリスト情報をAdapter形式に変換
				ListViewHtMessageAdapter adapter = (ListViewHtMessageAdapter) listView.getAdapter();
				//インデックスポジションからHT送信メッセージマスタテーブルの内容を取得
				mhtMsgMst = (HtMsgMst) adapter.getItem(position);

				// メッセージ番号Q999を表示し、インデックスポジションからHT送信メッセージマスタテーブルの内容をメッセージダイアログに表示する
				List<String> items = new ArrayList<String>();
				items.add(mhtMsgMst.getMsg());
				// Confirming Q999 on a history row sends that message again and adds one more
				// history row, because the positive handler does not tell the two modes apart.
				displayMessage("Q999", items);
				
				//リスト行の背景色を変更
				view.setBackgroundResource(R.color.textview_background_edit_target);
			}

		};
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {

		// messageId is not checked, so a positive answer to any dialog that reaches this handler
		// sends mhtMsgMst.
		Log.d(this.getClass().getSimpleName(), "StartMethod[messageDialogPositiveButtonClick ( messageId : " + messageId + ")]");

		//選択中のメッセージをサーバへ送信し、送信履歴としてDBに保存する
		sendSelectHtMessageToServer(mhtMsgMst);

	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {

		Log.d(this.getClass().getSimpleName(), "StartMethod[messageDialogNegativeButtonClick ( messageId : " + messageId + ")]");

	}

	@Override
	protected void getIntentData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");

		super.getIntentData();
	}


	@Override
	protected void getCommonData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getCommonData]");

	}

	@Override
	protected void getDBData() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");

		application.setRequestSeq(0);
	}

	/**
	 * 画面回転/アプリ復帰用<br>
	 * 画面回転復帰/アプリ復帰用の特殊操作を行うメソッド<br>
	 * 
	 */
	@Override
	protected void prepareInstanceStateFields() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[prepareInstanceStateFields]");

	}

	@Override
	protected void getViews() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[getViews]");

		mPrintBtn = (Button) findViewById(R.id.btnvPrint);
		mHistoryBtn = (Button) findViewById(R.id.btnvHistory);
		mCloseBtn = (Button) findViewById(R.id.btnvClose);

		sourceLayout = (FrameLayout) findViewById(R.id.flayoutSendMessages);
		// Clearing the frame first keeps the list layout from being added twice if getViews runs
		// again; inflate with a root returns that root, so mFlayoutWorkSendMessages is
		// sourceLayout itself.
		sourceLayout.removeAllViews();

		//一覧表示用レイアウトをインフレート
		mFlayoutWorkSendMessages = getLayoutInflater().inflate(
				R.layout.embedded_display_list_view_items,
				sourceLayout);

		//ListViewの取得
		lvDisyplayItems = (ListView) mFlayoutWorkSendMessages.findViewById(R.id.lvDisplayItems);

	}

	@Override
	protected void initializeViews() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[initializeViews]");

	}

	@Override
	protected void setListeners() {
		
		super.setListeners();
		Log.d(this.getClass().getSimpleName(), "StartMethod[setListeners]");

		mCloseBtn.setOnClickListener(this);
		mPrintBtn.setOnClickListener(this);
		mHistoryBtn.setOnClickListener(this);
	}

	@Override
	protected void initializeFields() {
		Log.d(this.getClass().getSimpleName(), "StartMethod[initializeFields]");

	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent intent) {
		String data = intent.getDataString();
		Log.d(this.getClass().getSimpleName(), "StartMethod[getActivityResult ( requestCode : " + requestCode + " resultCode : " + resultCode + " data : " + data + ")]");

	}

	@Override
	protected void click(View v) {
		
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		int id = v.getId();

		switch (id){
		case R.id.btnvClose:
			returnToSelectPrintActivity();
			break;
		// History rebuilds the list in place from today's sends; Close only finishes the activity.
		case R.id.btnvHistory:
			displayHistory();
			break;
		case R.id.btnvPrint:
			// Prints the last tapped row, which is a template or a converted history entry
			// depending on which list was tapped.
			PrinterUtil.printMessage(getApplicationContext(),application,mhtMsgMst);
			break;
		}

	}

	/**
	 * onResumeイベント<br>
	 * PrintSendMessageActivityへの復帰・リアクティベーションの都度呼び出される処理<br>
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
			// The status is read before logging so it can appear in the log line; any exception,
			// such as one from a null response, is printed and swallowed.
			String status = jsonObject.getStatus();

			Log.d(this.getClass().getSimpleName(), "StartMethod[onWebserviceCommunicationFinished ( id : " + requestId + " procResult : " + resultCode + " response Status: " + status + ")]");

			status = jsonObject.getStatus();

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * 「選択したメッセージを送信する」
	 * 画面で選択された項目のみを送信
	 * 
	 */
	private void sendSelectHtMessageToServer(HtMsgMst htMsgMst) {
		// With no row tapped yet there is nothing to send, so the method returns without a request
		// or a history row.
		if (htMsgMst == null)
			return ;

		NotificationHTMessageRequest data = new NotificationHTMessageRequest();
		// mHtno and mTruckno are inherited fields; this screen does not set them.
		data.setHtno(mHtno);
		data.setKind("K2");
		data.setTruckno(mTruckno);

		HTApplication app=(HTApplication) getApplication();
		// The position comes from the application's current location at send time;
		// getCurrentLocation is called once for each coordinate.
		data.setLatitude(app.getCurrentLocation().getLatitude());
		data.setLongitude(app.getCurrentLocation().getLongitude());

		data.setSendMsg(htMsgMst.getMsg());

		sendData(data, "/HS01000/HtMsgSend/Index/", 330);	// 通信処理開始

		// The history row is written right after sendData returns; nothing here checks the
		// server's status before saving.
		saveSendMessage(htMsgMst);
	}


	/**
	 * HTメッセージマスタの全データをDBテーブルから取得<br>
	 * 取得に失敗した場合はnullを返す
	 */
	private List<HtMsgMst> getAllSendMessage() {
		
		LoggingUtil.MethodLog();
		
		HtMsgMstModel model = new HtMsgMstModel(getApplicationContext());
		List<HtMsgMst> list = null;
		HtMsgMst message = new HtMsgMst();
		try {
			// findAll gets a new, empty HtMsgMst; if it throws, list stays null and null is
			// returned, as the javadoc states.
			list = model.findAll(message);
		} catch (Exception e) {

		}


		return list;
	}

	/**
	 * ＨＴ送信メッセージをＤＢテーブルへ保存する<br>
	 * 
	 * @param item 送信したHTメッセージ
	 */
	private void saveSendMessage(HtMsgMst item) {
		HtSendMessageModel model = new HtSendMessageModel(getApplicationContext());
		HtSendMessage entity = new HtSendMessage();

		entity.setHtno(mHtno);
		entity.setSitencd(item.getSitencd());
		entity.setMsgcd(item.getMsgcd());
		entity.setMsg(item.getMsg());
		// insWorkDate is taken from the current time at the moment of saving, not from the
		// template.
		entity.setInsWorkDate(DateTimeUtil.getCurrentTimeMinuteWithoutDelimiter());
		model.saveHtSendMsg(entity);
	}

	/**
	 * 当日分の送信メッセージ履歴を取得します<br>
	 * 
	 */
	@SuppressWarnings("unchecked")
	private List<HtMsgMst> getTodaySendMessage() {
		LoggingUtil.MethodLog();
		
		HtSendMessageModel model = new HtSendMessageModel(getApplicationContext());
		// list starts empty, so a failed query leaves an empty list and the loop below runs zero
		// times.
		List<HtSendMessage> list = new ArrayList<HtSendMessage>();
		try {
			list = model.findTodaySendMsg();
		} catch (Throwable e) {

		}
		List<HtMsgMst> items = new ArrayList<HtMsgMst>();
		// Each history row is copied into an HtMsgMst with msg, sitencd, msgcd and insWorkDate, so
		// the list logic and adapter that show templates can also show history.
		for (int i = 0; i < list.size(); i++) {
			HtMsgMst item = new HtMsgMst();
			item.setMsg(list.get(i).getMsg());
			item.setSitencd(list.get(i).getSitencd());
			item.setMsgcd(list.get(i).getMsgcd());
			item.setInsWorkDate(list.get(i).getInsWorkDate());

			items.add(item);
		}

		return items;
	}

	protected void returnToSelectPrintActivity() {
		// Finishing returns the user to the activity below this one in the task.
		Log.d(this.getClass().getSimpleName(), "StartMethod[returnToSelectPrintActivity]");

		finish();
	}


}
