/*
 * Shows the reserved work list for the current truck, taken from a web service, and prints either
 * the whole list or the one checked row. display requests the list when a truck number is known.
 * The code 70 reply is stored in mReqReservationResponse and bound to the list view, whose check
 * events keep mCheckedList and mIsChecked up to date. Print with no row checked sends the stored
 * list reply to a CommonPrinter. With a row checked, it takes that row's work number and requests
 * its detail; the code 80 reply is converted to an RcvDataWork plus remark rows and printed, after
 * which the screen moves to PrintSelectProcessActivity once the queue is empty.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ListViewWorkReservationAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.RcvContainerRemarkModel;
import ict.ht.dao.table.models.RcvDataWorkModel;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvContainerRemarkMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.webservice.data.WorkdataListRow;
import ict.ht.dto.webservice.response.ReqReservationWorkDetailResponse;
import ict.ht.dto.webservice.response.ReqReservationWorkResponse;
import ict.ht.printer.CommonPrinter;
import ict.ht.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * ワーク予約一覧印刷アクティビティクラス<br>
 *
 */
public class PrintWorkReservationListActivity extends HTCommonActivity {

	/** リストビューワーク予約一覧 */
	private ListView mlvWorkReservation;
	/** 閉じるボタン */
	Button mbtnvClose;
	/** 印刷ボタン */
	Button mbtnvPrint;
	/** 表示メニュー */
	private TextView mMenuView;
	/** ワーク一覧　リストビューのテーブルレイアウト */
	private TableLayout mWorkReservationTableLayout;
	
	/** 選択情報 */
	private Boolean mIsChecked = false;
	/** ワーク予約一覧取得リクエストレスポンス */
	private ReqReservationWorkResponse mReqReservationResponse;
	
	/** 作業指示時間表示 */
	TextView mtxtvHeaderWorkInsructionTime;
	
	/** 印刷終了イベント */
	private CommonPrinter.OnPrintFinish mOnPrintFinish;
	
	/** プリンター */
	private CommonPrinter mCommonPrinter;
	
	/** 作業指示情報 */
	private RcvDataWork mRcvDataWork;
	
	/** 選択情報リスト */
	private ArrayList<String> mCheckedList;
	
	/** ドライバーコード */
	private String mDrivercd = ""; 

	/** モード */
	@InstanceStateField
	private String mMode;
	
	/**
	 * 画面表示値設定 （オーバーライド）
	 */
	protected void display() {
		// The base footer print button is hidden; printing on this screen goes through mbtnvPrint
		// instead.
		super.display();
		super.hideFooterPrintButton();
		mMenuView = (TextView)findViewById(R.id.txtvShownNowWork);
		mMenuView.setText(R.string.button_caption_print_display_work_reservation);
		setWorkInstructioinMessage("G065");
		//画面展開時は情報要求を実施
		if (!StringUtil.isBlank(mTruckno)) {
			// mHtno and mTruckno hold the values loaded in getDBData. With a blank truck number no
			// request is sent, the list stays empty and the header time is left unset.
			sendReqReservationWorkRequest(mHtno, mTruckno);
			// The header time records when the list was requested, not when the reply arrives.
			mtxtvHeaderWorkInsructionTime.setText(DateTimeUtil.getNowDateTimeStringWithSlashNoSec());
		}
	}

	/**
	 * インデント情報の取得 （オーバーライド）
	 */
	protected void getIntentData()
	{
		super.getIntentData();
	}
	
	/**
	 * DBからのデータの取得 （オーバーライド）
	 */
	protected void getDBData() {
		//リクエストSEQをクリアする(処理を開始する際にクリアするため)
		application.setRequestSeq(0);
		
		// When no current head status exists, the identifiers keep whatever values they already
		// had and mDrivercd stays at its empty default, so a later detail request sends an empty
		// driver code.
		HeadStatus current = ModelsUtil.getCurrentHeadStatusMst(this);
		if (current != null) {
			mHtno 				= current.getHtno();
			mTruckno 			= current.getTruckno();
			mChano 				= current.getChassisno();
			mWorkno 			= current.getWorkno();
			mDrivercd           = ModelsUtil.getCurrentDriverCd(this);
		}
	}

	/**
	 * 子ビューの取得 （オーバーライド）
	 */
	protected void getViews()
	{
		mlvWorkReservation = (ListView)findViewById(R.id.reservation_work_instruction_data);
		mbtnvClose		= (Button)findViewById(R.id.btnvClose);
		mbtnvPrint      = (Button)findViewById(R.id.btnvPrint);
		mtxtvHeaderWorkInsructionTime = (TextView)findViewById(R.id.txtvHeaderWorkInsructionTime);
	}

	/**
	 * リスナの設定 （オーバーライド）
	 */
	protected void setListeners()
	{
		super.setListeners();
		mbtnvClose.setOnClickListener(this);
		mbtnvPrint.setOnClickListener(this);
	}
	/**
	 * onResume （オーバーライド）
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * クリック時の処理 （オーバーライド）
	 */
	protected void click(View v) {
		super.click(v);
		
		LoggingUtil.MethodLog(new ArrayList<View>(Arrays.asList(v)));
		
		switch (v.getId()) {
			case R.id.btnvClose:
				returnToSelectPrintActivity();
				break;
			case R.id.btnvPrint:
				
				// With no row checked, the whole list from the last code 70 reply is printed as a
				// list job, and the method returns without touching mCheckedList.
				if(mIsChecked == false ){
					mCommonPrinter = new CommonPrinter();
					mCommonPrinter.setContext(getApplicationContext());
					mCommonPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_RESURVED_LIST_JOB);
					// The printer address is the one stored in the application by PrinterActivity
					// when a device row is tapped.
					mCommonPrinter.setPrinterAddress(application.getPrinterAddress());
					mCommonPrinter.setPrintType(application.getHtmode());				
					mCommonPrinter.setReservationWorkList(mReqReservationResponse);	
					mCommonPrinter.execute();
					return;
				}
				
				// With a row checked, the queue should hold that row's work number; a null or
				// empty queue makes Print do nothing.
				if(mCheckedList == null){
					return;
				}else{
					if(mCheckedList.size()==0){
						return;
					}
				}
				String workno = mCheckedList.get(0);
				// The key is removed before the request is sent, so the print-finish listener
				// already sees the shortened queue. mIsChecked is not reset here, so a second
				// Print press before another check finds an empty queue and returns.
				mCheckedList.remove(0);
				sendReqReservationWorkDetailRequest(workno,mTruckno,mDrivercd);

				break;
		}
	}
	@Override
	protected void getCommonData() {
	}	
	/**
	 * RESTレスポンス受信後処理 （オーバーライド）
	 */
	protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
			BaseWebserviceResponseData response) {

		// Exceptions here are printed as a stack trace and shown as E909, so a failed cast or a
		// null status ends the chain with a message.
		try {
			//Restレスポンスの取得
			String status = response.getStatus();

			// Only codes 70 and 80 are handled. A status other than "0" is silently ignored for 70
			// but shows E909 for 80.
			switch (requestCode)
			{
			case 70:
				if (status.equals("0")) {
					//レスポンスメッセージをインスタンス変数に保持しリストビューにセットする。
					mReqReservationResponse = (ReqReservationWorkResponse) response;
					connectToListView();
				}
				break;
			case 80: 
		    	if (status.equals("0")) {
			    	ReqReservationWorkDetailResponse rrwd = (ReqReservationWorkDetailResponse) response;
		    		
			    	mCommonPrinter = new CommonPrinter();
					
					mCommonPrinter.setContext(getApplicationContext());			
					mCommonPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_RESURVED_JOB);
					mCommonPrinter.setPrinterAddress(application.getPrinterAddress());
					mCommonPrinter.setPrintType(application.getHtmode());				
					// The printed work is built from the detail reply rather than read from the
					// local database, and no container rows are passed (null).
					mCommonPrinter.setRcvDataWork(conversionReservationWorkDetailResponseToRcvDataWork(rrwd));	
					mCommonPrinter.setRcvDataWorkCont(null);
					// This is null when the reply's remark count is 0 or less.
					mCommonPrinter.setRcvDataWorkRemark(conversionReservationWorkDetailResponseToRcvDataWorkRemark(rrwd));
		            mCommonPrinter.setOnPrintFinishListener(new CommonPrinter.OnPrintFinish() {
						@Override
						public void OnPrintFinish() {
							// This runs after each printed detail. An empty queue returns to the
							// print selection screen; otherwise the next work number is requested,
							// so the code 80 branch and this listener loop until the queue drains.
							// Since selection keeps at most one key, the loop normally prints one
							// work. A null queue ends the loop without leaving the screen.
							if(mCheckedList == null){
								return;
							}else{
								if(mCheckedList.size()==0){
									returnToSelectPrintActivity();
									return;
								}
							}	
							String workno = mCheckedList.get(0);
							mCheckedList.remove(0);
							sendReqReservationWorkDetailRequest(workno,mTruckno,mDrivercd);
						}
					});
		            
		            mCommonPrinter.execute();
			}else{
				    	
		    		//メッセージ表示
		    		displayMessage("E909");
		    	}
		    	break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			//メッセージ表示
			displayMessage("E909");
		}
	}
	
	/**
	 * 作業指示詳細応答をRCV作業指示情報に変換する。
	 * @param reservationWorkDetailResponse ワーク指示リスト要求応答
	 * @return rcvDataWork
	 */
	private RcvDataWork conversionReservationWorkDetailResponseToRcvDataWork(ReqReservationWorkDetailResponse reservationWorkDetailResponse){
		// The detail fields are copied one to one into a fresh object. Three of them change names
		// on the way: EIRFlg goes to EIRCode, Remarks to Contremarks and Contcnt to Contlistcnt.
		RcvDataWork rcvDataWork = new RcvDataWork();

		rcvDataWork.setDrivercd(reservationWorkDetailResponse.getDrivercd());                        // 担当者コード
		rcvDataWork.setWorkno(reservationWorkDetailResponse.getWorkno());                            // 作業指示No
		rcvDataWork.setXikind(reservationWorkDetailResponse.getXikind());                            // 入出区分
		rcvDataWork.setVslname(reservationWorkDetailResponse.getVslname());                          // 船名
		rcvDataWork.setVoyno(reservationWorkDetailResponse.getVoyno());
		rcvDataWork.setLinenm(reservationWorkDetailResponse.getLinenm());
		rcvDataWork.setShipper(reservationWorkDetailResponse.getShipper());
		rcvDataWork.setSeacompnm(reservationWorkDetailResponse.getSeacompnm());
		rcvDataWork.setBlno(reservationWorkDetailResponse.getBlno());
		rcvDataWork.setBookno(reservationWorkDetailResponse.getBookno());
		rcvDataWork.setDischportnm(reservationWorkDetailResponse.getDischportnm());
		rcvDataWork.setDestnm(reservationWorkDetailResponse.getDestnm());                            // 目的地（出）地名
		rcvDataWork.setContno(reservationWorkDetailResponse.getContno());
		rcvDataWork.setSpec(reservationWorkDetailResponse.getSpec());
		rcvDataWork.setOutno(reservationWorkDetailResponse.getOutno());
		rcvDataWork.setContsiz(reservationWorkDetailResponse.getContsiz());
		rcvDataWork.setConttyp(reservationWorkDetailResponse.getConttyp());
		rcvDataWork.setConthgh(reservationWorkDetailResponse.getConthgh());
		rcvDataWork.setFullempty(reservationWorkDetailResponse.getFullempty());
		rcvDataWork.setTumiokiflg(reservationWorkDetailResponse.getTumiokiflg());
		rcvDataWork.setInput3point(reservationWorkDetailResponse.getInput3point());
		rcvDataWork.setUpposnm(reservationWorkDetailResponse.getUpposnm());
		rcvDataWork.setUpposflg(reservationWorkDetailResponse.getUpposflg());
		rcvDataWork.setKyposnm(reservationWorkDetailResponse.getKyposnm());
		rcvDataWork.setKyposflg(reservationWorkDetailResponse.getKyposflg());
		rcvDataWork.setKyposnm2(reservationWorkDetailResponse.getKyposnm2());
		rcvDataWork.setKyposflg2(reservationWorkDetailResponse.getKyposflg2());
		rcvDataWork.setToposcnt(reservationWorkDetailResponse.getToposcnt());
		rcvDataWork.setToposnm1(reservationWorkDetailResponse.getToposnm1());                        // 着場所(1)社名
		rcvDataWork.setTopostelno1(reservationWorkDetailResponse.getTopostelno1());                  // 電話番号(1)
		rcvDataWork.setToposaddr1(reservationWorkDetailResponse.getToposaddr1());                    // 地名(1)
		rcvDataWork.setToposflg1(reservationWorkDetailResponse.getToposflg1());
		rcvDataWork.setToposnm2(reservationWorkDetailResponse.getToposnm2());                        // 着場所(2)社名
		rcvDataWork.setTopostelno2(reservationWorkDetailResponse.getTopostelno2());                  // 電話番号(2)
		rcvDataWork.setToposaddr2(reservationWorkDetailResponse.getToposaddr2());                    // 地名(2)
		rcvDataWork.setToposflg2(reservationWorkDetailResponse.getToposflg2());
		rcvDataWork.setToposnm3(reservationWorkDetailResponse.getToposnm3());                        // 着場所(3)社名
		rcvDataWork.setTopostelno3(reservationWorkDetailResponse.getTopostelno3());                  // 電話番号(3)
		rcvDataWork.setToposaddr3(reservationWorkDetailResponse.getToposaddr3());                    // 地名(3)
		rcvDataWork.setToposflg3(reservationWorkDetailResponse.getToposflg3());
		rcvDataWork.setRtnposnm(reservationWorkDetailResponse.getRtnposnm());                        // 返却場所社名
		rcvDataWork.setRtnposflg(reservationWorkDetailResponse.getRtnposflg());
		rcvDataWork.setEIRCode(reservationWorkDetailResponse.getEIRFlg());                           // EIRCode
		rcvDataWork.setWkstplaceflg(reservationWorkDetailResponse.getWkstplaceflg());
		rcvDataWork.setWkedplaceflg(reservationWorkDetailResponse.getWkedplaceflg());
		rcvDataWork.setSpecidate(reservationWorkDetailResponse.getSpecidate());
		rcvDataWork.setChano(reservationWorkDetailResponse.getChano());                              // シャーシー指示
		rcvDataWork.setLaneno(reservationWorkDetailResponse.getLaneno());
		rcvDataWork.setSealno(reservationWorkDetailResponse.getSealno());                            // シールNo
		rcvDataWork.setTierWT(reservationWorkDetailResponse.getTierWT());                            // ティア
		rcvDataWork.setContremarks(reservationWorkDetailResponse.getRemarks());                      // 備考
		rcvDataWork.setCYCut(reservationWorkDetailResponse.getCYCut());
		rcvDataWork.setCYOpen(reservationWorkDetailResponse.getCYOpen());
		rcvDataWork.setFreetime(reservationWorkDetailResponse.getFreetime());
		rcvDataWork.setDOLessno(reservationWorkDetailResponse.getDOLessno());
		rcvDataWork.setInstno(reservationWorkDetailResponse.getInstno());
		rcvDataWork.setRemarkcnt(reservationWorkDetailResponse.getRemarkcnt());
		rcvDataWork.setHinname(reservationWorkDetailResponse.getHinname());
		rcvDataWork.setChargenm(reservationWorkDetailResponse.getChargenm());
		rcvDataWork.setTumiokichargenm(reservationWorkDetailResponse.getTumiokichargenm());
		rcvDataWork.setContlistcnt(reservationWorkDetailResponse.getContcnt());
		rcvDataWork.setDrivernm(reservationWorkDetailResponse.getDrivernm());
		rcvDataWork.setRounduseflg(reservationWorkDetailResponse.getRounduseflg());
		
		return rcvDataWork;
	}
	
	/**
	 * 作業指示詳細応答から備考情報を取得しRCV備考情報に変換する。
	 * @param reservationWorkDetailResponse ワーク指示リスト要求応答
	 * @return rcvDataWorkRemark
	 */
	private List<RcvDataWorkRemark> conversionReservationWorkDetailResponseToRcvDataWorkRemark(ReqReservationWorkDetailResponse reservationWorkDetailResponse){
		//ワーク作業指示情報の運搬備考件数を取得する。
		int remarkCount = StringUtil.getIntForString(reservationWorkDetailResponse.getRemarkcnt());
		
		// The list is only created inside the loop, so a remark count of 0 or less returns null
		// rather than an empty list.
		List<RcvDataWorkRemark> rcvDataWorkRemark = null;
		
		//ワーク作業指示情報の運搬備考件数分のレコードを取得する。
		for(int index = 0; index < remarkCount; index++){
			// 運搬備考情報が存在しない場合はインスタンスを作る
			if(rcvDataWorkRemark == null){
				rcvDataWorkRemark = new ArrayList<RcvDataWorkRemark>();
			}

			// 運搬備考インスタンスを作る
			RcvDataWorkRemark remark = new RcvDataWorkRemark();
			
			// 運搬備考情報に値をセットする
			remark.setNumber(index);                                        // 連番
			remark.setWorkno(reservationWorkDetailResponse.getWorkno());    // 作業番号
			// getRemarkinfo must hold at least remarkcnt entries, and numbering starts at 0. For
			// example, remarkcnt "2" yields two remarks numbered 0 and 1, both carrying the
			// reply's work number and entries 0 and 1 of the remark info.
			remark.setRemark(reservationWorkDetailResponse.getRemarkinfo().get(index));// 業務案内テキスト

			// 運搬備考リストに運搬備考を追加する
			rcvDataWorkRemark.add(remark);
		}
		
		return rcvDataWorkRemark;
	}
	
	private RcvDataWork getCurrentRcvDataWork(){
		RcvDataWork rcvDataWork = new RcvDataWork();
		try{
			// This loads the locally stored work for mWorkno. Any exception shows E028 and leaves
			// the empty RcvDataWork created above as the result.
			rcvDataWork = new RcvDataWorkModel(getApplicationContext()).getRcvDataWork(mWorkno);
		}catch(NullPointerException e){
			displayMessage("E028");
		}catch(Exception e){
			displayMessage("E028");
		}
		return rcvDataWork;
	}
	
	
	private List<RcvContainerRemarkMst> getCurrentRcvDataWorkRemarks(RcvDataWork rcvDataWork){
		// The remark rows are looked up by the given work's number, so rcvDataWork must not be
		// null.
		return new RcvContainerRemarkModel(getApplicationContext()).findWorkRemarks(new RcvContainerRemarkMst(), rcvDataWork.getWorkno());
	}

	
	/**
	 * 印刷処理選択Activityへ遷移する。
	 */
	protected void returnToSelectPrintActivity()
	{
		Log.d(this.getClass().getSimpleName(),"StartMethod[returnToSelectPrintActivity]");
		Intent intent = new Intent(this, PrintSelectProcessActivity.class);
		// setIntentData fills the intent before the start. This method does not call finish() on
		// the current screen.
		setIntentData(intent);
		startActivity(intent);
	}
	
	
	/**
	 * ワーク予約リストにワーク予約情報応答をマッピングを行う。
	 */
	private void connectToListView() {
		connectToListView(mlvWorkReservation, mReqReservationResponse);
	}
	
	/**
	 * ワーク予約リストとワーク指示リスト要求応答をマッピングを行う。
	 * @param lv ワーク予約リスト
	 * @param rrwr ワーク指示リスト要求応答
	 */
	private void connectToListView(ListView lv, ReqReservationWorkResponse rrwr) {
		// DisplayUtil turns the reply into display rows according to the HT mode, and the adapter
		// is built from those rows.
		List<WorkdataListRow> reservationWorkList = DisplayUtil.getReservationWorkList(this, application.getHtmode(), rrwr);
		connectToListView(lv, reservationWorkList);
	}
	
	/**
	 * ワーク予約リストにワーク指示情報リストをマッピングを行う。
	 * @param lv
	 * @param deliveryWorkList
	 */
	private void connectToListView(ListView lv, List<WorkdataListRow> deliveryWorkList) {
		ListViewWorkReservationAdapter listViewWorkReservationAdapter = new ListViewWorkReservationAdapter(this, deliveryWorkList);
		// Every check change on a row calls back through checkedChenged into getCheckReservedData,
		// which keeps mCheckedList in step.
		listViewWorkReservationAdapter.setOnChangeCheckedListener(checkedChenged);
		lv.setAdapter(listViewWorkReservationAdapter);
	}

	
	/**
	 * リスト選択時イベント。
	 */
	private ListViewWorkReservationAdapter.OnCheckedChenged checkedChenged = new ListViewWorkReservationAdapter.OnCheckedChenged() {
		@Override
		public void onCheckedChanged(int position) {
			chengeDisplay(position);
		}
	};

	/**
	 * 選択結果切替イベント
	 */
	private void chengeDisplay( int position) {
		getCheckReservedData(position);

	}

	/**
	 * 
	 *  選択データの取得
	 * @param position 選択された行の位置
	 */
	private void getCheckReservedData( int position) {
		// The queue is created lazily on the first check change.
		if(mCheckedList == null){
			this.mCheckedList = new ArrayList<String>();
		}
		ListViewWorkReservationAdapter listViewWorkAdapter = (ListViewWorkReservationAdapter) mlvWorkReservation.getAdapter();
		boolean isCheck = false;
		// Only one row stays checked. Every row except the tapped one is forced unchecked. The
		// tapped row adds its key to the queue when checked; every unchecked row's key leaves it.
		for (int i = 0; i < listViewWorkAdapter.getCount(); i++) {
			WorkdataListRow row = (WorkdataListRow) listViewWorkAdapter.getItem(i);
			// A row's key is the value of its first element. With rows A, B and C, checking B
			// leaves mCheckedList = [B] and unchecks A and C. Unchecking B then takes the else
			// branch, removes B and leaves mIsChecked false, so Print prints the whole list.
			if (row.getChecked()&& i == position) {
				
				// The contains check keeps the same work number from being queued twice when the
				// tapped row is reported again.
				if(this.mCheckedList.contains(row.getWorkdataListRowElementList().get(0).getvalue()) == false){
					this.mCheckedList.add(row.getWorkdataListRowElementList().get(0).getvalue());
					
				}
				
				isCheck = true;
			}else{
				if(this.mCheckedList.contains(row.getWorkdataListRowElementList().get(0).getvalue())){
						this.mCheckedList.remove(row.getWorkdataListRowElementList().get(0).getvalue());
				}
				row.setChecked(false);
			}
		}
		
		// mIsChecked is true only if the tapped row ended up checked, and it switches Print
		// between the list job and the detail job.
		mIsChecked = isCheck;

	}

	/**
	 * 終了選択
	 */
	private void showTerminate()
	{
	}
	
	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void prepareInstanceStateFields() {
	}
	
	@Override
	protected void initializeFields() {
	}

	@Override
	protected void initializeViews() {
	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageCd) {
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageCd) {
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_print_work_reservetion_list;
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_shown_now_work;
	}
}
