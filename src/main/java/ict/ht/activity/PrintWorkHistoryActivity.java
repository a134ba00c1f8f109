/*
 * Lists stored work records fetched through ModelsUtil.getFindComp under a header showing today's
 * date, and opens the instruction screen for whichever row is tapped. getViews replaces the shared
 * sourceLayout contents with an embedded list layout and captures its ListView. display then hands
 * that layout and ListView to WorkHistoryListLogics, so getViews must have run before display.
 * Tapping a row passes its work number to PrintWorkInstructionActivity through an intent extra,
 * and the Close button finishes this activity.
 */
package ict.ht.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ListViewRecvWorkHistoryAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.logics.WorkHistoryListLogics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class PrintWorkHistoryActivity extends HTCommonActivity {

	private TextView mMenuView;
	/**
	 * Returned by getMenuContentViewID as the menu area layout; display later finds
	 * txtvShownNowWork and sets this screen's caption there.
	 */
	private int mMenuId = R.layout.activity_shown_now_work;
	
	private WorkHistoryListLogics mWorkHistoryListLogics;
	private List<RcvDataWork> mRcvDataWorkList;
	private TextView mTxtvHeaderWorkInsructionTime;
	private Button mCloseBtn;
	private View mFlayoutWorkHitory;
	
	/**
	 * Assigned in getViews from the inflated embedded layout and null until then.
	 */
	private ListView lvDisyplayItems;

	@Override
	protected void onWebserviceCommunicationFinished(int id,
			String procResult, BaseWebserviceResponseData data) {
		 try{
	        	String responseStatus = data.getStatus();
	            Log.d(getClass().getSimpleName(), "StartMethod[onWebserviceCommunicationFinished ( id : "+id+" procResult : " + procResult +" response Status: " +responseStatus + ")]");
	           
	            String responseCode = data.getStatus();
				
	        }catch(Exception e){
	        	e.printStackTrace();
	        }
	}

	@Override
	protected int getMenuContentViewID() {
		return mMenuId;
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_print_work_history;
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		String intentData = data.getDataString();
		
        Log.d(getClass().getSimpleName(), "StartMethod[getActivityResult ( requestCode : "+requestCode+" resultCode : " + resultCode +" data : " +intentData  + ")]");
	}

	@Override
	protected void click(View v) {
		super.click(v);
		
		LoggingUtil.MethodLog(new ArrayList<View>(Arrays.asList(v)));
		
		// Only the Close button is handled here; every other click is left to the base class call
		// above.
		if(v.getId() == R.id.btnvClose){
			returnToSelectPrintActivity();
		}
		
	}

	@Override
	protected void display() {
		super.display();
		Log.d(getClass().getSimpleName(), "StartMethod[display]");
		super.hideFooterPrintButton();
		setWorkInstructioinMessage("G064");
		mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);
		mMenuView.setText(R.string.button_caption_print_display_work_history);
				
		// Relies on sourceLayout and lvDisyplayItems having been assigned in getViews, and is
		// built anew each time display runs.
		mWorkHistoryListLogics = new WorkHistoryListLogics(this, sourceLayout, lvDisyplayItems);
		
		String nowDateTime = DateTimeUtil.getNowDateTimeStringWithSlash();
		// Keeps the first ten characters, which are the date part when the string begins
		// yyyy/MM/dd; a string shorter than ten characters would throw
		// StringIndexOutOfBoundsException.
		String nowDate = nowDateTime.substring(0, 10);
		mTxtvHeaderWorkInsructionTime.setText("<"+nowDate + "の作業履歴" + ">");
		
		mRcvDataWorkList = this.getCompleteRcvDataWork();
		mWorkHistoryListLogics.setDisplayListData(mRcvDataWorkList);
		
		// 選択した作業の指示書を表示する。
		mWorkHistoryListLogics.onItemClickListener = new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ListView lv = (ListView)parent;
				// Applies the row highlight drawable on every click, before the item is read.
				lv.setSelector(R.drawable.list_item_button_blue);

				// The cast requires WorkHistoryListLogics to have installed a
				// ListViewRecvWorkHistoryAdapter on this list; any other adapter type would throw
				// ClassCastException.
				ListViewRecvWorkHistoryAdapter lstAdapter = (ListViewRecvWorkHistoryAdapter) lv.getAdapter();

				// 表示しているリストのポジション番号から1度項目を取得
				RcvDataWork rcvData = (RcvDataWork) lstAdapter.getItem(position);

				// 指示書を表示する。
				showSelectWorkInstruction(rcvData);

			}
		};		
	}
	
    /**
     * 指示書を表示する。
     * @param rcvData
     */
    private void showSelectWorkInstruction(RcvDataWork rcvData) {
    	
    	Context context = this.getApplicationContext();
    	Intent intent = new Intent(this.getApplicationContext(), PrintWorkInstructionActivity.class);
    	// The key must match the one read in PrintWorkInstructionActivity.getIntentData, which
    	// uses this work number as the reference record.
    	intent.putExtra("EXTRA_KEY_REFERENCE_WORK_NO", rcvData.getWorkno());

		// フラグの変更
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
    	// The launch goes through the application context rather than the activity, which is why
    	// FLAG_ACTIVITY_NEW_TASK is set above; Android requires that flag for launches from a
    	// non-activity context.
    	context.startActivity(intent);
    	
	}

	@Override
	protected void getIntentData() {
		Log.d(getClass().getSimpleName(), "StartMethod[getIntentData]");
		super.getIntentData();
	}

	@Override
	protected void getCommonData() {
		Log.d(getClass().getSimpleName(), "StartMethod[getCommonData]");

	}
	
	private List<RcvDataWork> getCompleteRcvDataWork(){
		Log.d(getClass().getSimpleName(), "StartMethod[getDBData]");
		
		// 全件でカウントを全件とする。
		this.application.setRequestSeq(0);
		// Returns whatever ModelsUtil.getFindComp yields for this context, and display passes it
		// straight to the list logic.
		return ModelsUtil.getFindComp(this);
	}
	
	//TODO Databaseからデータを取得、必要時実装
	private void getBussinessOffice(){
	}

	@Override
	protected void prepareInstanceStateFields() {
		Log.d(getClass().getSimpleName(), "StartMethod[prepareInstanceStateFields]");	
	}

	@Override
	protected void getViews() {
		Log.d(getClass().getSimpleName(), "StartMethod[getViews]");
		
		mCloseBtn = (Button) findViewById(R.id.btnvClose);		
		mTxtvHeaderWorkInsructionTime = (TextView)findViewById(R.id.txtvHeaderWorkInsructionTime);
		
		// 共通部のレイアウトクリア
		sourceLayout = (FrameLayout) findViewById (R.id.flayoutWorkHistory);	
		// Clears whatever the shared container held, so only the embedded list layout is shown.
		sourceLayout.removeAllViews();
		
		LayoutInflater inflater = getLayoutInflater();
		// With a non-null root, inflate attaches the layout to sourceLayout and returns
		// sourceLayout itself, so the lookup below searches the whole container.
		mFlayoutWorkHitory = inflater.inflate(R.layout.embedded_display_list_view_items, sourceLayout);

		
		lvDisyplayItems = (ListView)mFlayoutWorkHitory.findViewById(R.id.lvDisplayItems);
	}

	@Override
	protected void initializeViews() {
		Log.d(getClass().getSimpleName(), "StartMethod[initializeViews]");	
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		Log.d(getClass().getSimpleName(), "StartMethod[setListeners]");
		// The activity itself is the listener, so presses reach click, which finishes the activity
		// on btnvClose.
		mCloseBtn.setOnClickListener(this);

	}

	@Override
	protected void initializeFields() {
		Log.d(getClass().getSimpleName(), "StartMethod[initializeFields]");
	}


	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}


	/**
	 *閉じるボタンクリック時の処理
	 */
	protected void returnToSelectPrintActivity() {

		Log.d(getClass().getSimpleName(), "StartMethod[returnToSelectPrintActivity]");
        
	 	// Finishing returns to whichever activity lies beneath this one in the back stack.
	 	finish();
	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
		Log.d(getClass().getSimpleName(), "StartMethod[messageDialogNegativeButtonClick ( messageId : "+messageId+")]");
	}

}
