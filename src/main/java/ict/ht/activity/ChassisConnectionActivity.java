/*
 * Lets the user pick a chassis and send a chassis connection request for the current head, either
 * by typing the chassis number or by choosing a keeping yard and then a lane or area on a drawn
 * map. Choosing a yard sends request 180 for map data; when that succeeds, request 190 for stock
 * data follows with the same yard codes, and only when both succeed is the map drawn and the send
 * button shown. Pressing send checks the picked chassis size against the current work record, then
 * opens the statutory inspection screen when it is required, then asks for confirmation. A
 * positive answer sends request 200, and its status either stores the chassis and finishes with a
 * result, or opens another dialog that can lead back to the request. The connection state lives in
 * fields shared with the base class: mChano, mHtno, mTruckno and mWorkno.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqChassisConnectionResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.DrawChassisMapLogic;
import ict.ht.logics.draw.OnChassisConfusionAreaClickListener;
import ict.ht.logics.draw.OnChassisMapClickListener;
import ict.ht.logics.draw.OnChassisMapEigyoButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.ne.fentetra.to.ict.client.R;

public class ChassisConnectionActivity extends HTCommonActivity {

	/**
	 * Intent extra key read in getIntentData; its boolean is the default strong flag sent with the
	 * connection request.
	 */
	public static final String EXTRA_KEY_IS_STRONG = "EXTRA_KEY_IS_STRONG";
	
	/**
	 * Set from the intent, false when the extra is absent; forced to true only while a Q058 or
	 * Q064 confirmation sends its request, then restored.
	 */
	private boolean mIsStrong = false;
	
	/**
	 * Created in initializeViews; the click handlers and response handlers use it without a null
	 * check.
	 */
	private DrawChassisMapLogic drawLogic = null;
	
	/**
	 * Yard chosen on the yard frame; its keepposcd, sitencd and siteneicd are sent with both
	 * request 180 and request 190, so the stock request reuses the same yard.
	 */
	private ChassisKeepMst mSelectedChassisKeepMst;
	/**
	 * Reset to null at the start of each 180 response and set only on status "0".
	 */
	private ReqChassisKeepDataResponse mChassisKeepDataResponse; 
	/**
	 * Reset to null at the start of each 190 response and set only on status "0"; passed to
	 * drawLogic together with the map data.
	 */
	private ReqChassisKeepStockDataResponse mChassisKeepStockDataResponse;
	/**
	 * Lane from the last map click; when it is blank, onActivityResultCheckChassisNo asks Q045
	 * (chassis only) instead of Q009 (yard, lane and chassis).
	 */
	private String mSelectedLaneNo;
	/**
	 * Size from the last map or area click; it starts empty so the equals call in onCompletedClick
	 * cannot hit null, and typing a chassis number does not change it.
	 */
	private String mSelectedChassisSiz = "";
	
	/**
	 * Four cases: both fields blank finishes; chassis filled with yard blank finishes; yard filled
	 * and drawLogic.IsViewFukuro() true redraws the map; anything else clears both fields and the
	 * map area and stays open.
	 */
	public void onReturnButonClick(View v) {
		TextView txtbChassisConnectChassisNo = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
		TextView txtbChassisKeepName = (TextView) findViewById(R.id.txtbChassisKeepName);
		if (StringUtil.isBlank(txtbChassisConnectChassisNo.getText().toString()) && StringUtil.isBlank(txtbChassisKeepName.getText().toString())) {
			finish();
		} else if (!StringUtil.isBlank(txtbChassisConnectChassisNo.getText().toString()) && StringUtil.isBlank(txtbChassisKeepName.getText().toString())) {
			finish();
		} else if (!StringUtil.isBlank(txtbChassisKeepName.getText().toString()) && drawLogic.IsViewFukuro()) {
			drawLogic.drawMap();
		} else {
			txtbChassisConnectChassisNo.setText("");
			txtbChassisKeepName.setText("");
			FrameLayout flaySelectArea = (FrameLayout) findViewById(R.id.flaySelectArea);
			flaySelectArea.removeAllViews();
		}
	}
	
	// =========================================================
	// ===== Super Override Methods
	// =========================================================

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_menu_chassis_connection;
	}
	
	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_chassis_connection_select_chassis_keep;
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void initializeFields() {
	}

	@Override
	protected void getViews() {
	}
	
	@Override
	protected void setListeners() {
		super.setListeners();
		
		// Tapping the chassis number opens the key palette, whose result comes back under request
		// code 36865.
		findViewById(R.id.txtvChassisNo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChassisNoClick();
			}
		});
		
		findViewById(R.id.txtvChassisKeepName).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChassisKeepNameClick();
			}
		});
		findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCompletedClick();
			}
		});
	}

	@Override
	protected void onWebserviceCommunicationFinished(int reqid, String resultCode, BaseWebserviceResponseData data) {
    	// The base class handles the result first; the switch then routes each request id to a
    	// handler that casts data to that request's response type.
    	super.onWebserviceCommunicationFinished(reqid, resultCode, data);
    	
    	switch (reqid) {
    	// 新・シャシ積み込み開始
    	case 200:
    		onCompletedChassisConnection((ReqChassisConnectionResponse) data);
    		break;
    	// 新・シャシ保管マップデータ要求（空きエリア含む）
    	case 180:
    		onCompletedChassisKeepMapData((ReqChassisKeepDataResponse) data);
    		break;
    	// 新・シャシ保管マップデータ要求
    	case 190:
    		onCompletedChassisKeepStockData((ReqChassisKeepStockDataResponse) data);
    		break;
		default:
			break;
    	}
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		
		mIsStrong = getIntent().getBooleanExtra(EXTRA_KEY_IS_STRONG, false);
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 5 returns at once, before the request code is read, so no handler runs and
		// data is never read.
		switch (resultCode) {
		// 何もせず戻る
		case 5:
			return;
		}
		switch (requestCode) {
		// シャシナンバー入力
		case 36865:
			// 36865 matches the code passed to callKeyPaletteChaNo in onChassisNoClick.
			onActivityResultChassisNo(resultCode, data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
			break;
		
		// チェックシャシ法定点検画面
		case CheckChassisStatutoryInspectionActivity.sRequestCode_Check_Chassis:
			// Only RESULT_OK from the inspection screen moves on to the confirmation dialog; any
			// other result leaves the screen as it is.
			switch (resultCode) {
			case RESULT_OK:
				onActivityResultCheckChassisNo();
				break;
			}
			break;
		}
	}

	@Override
	protected void messageDialogPositiveButtonClick(String pushedButtonId) {
		// E010 and N035 lead to the inspection step; the four question ids each send the
		// connection request.
		switch (pushedButtonId) {
		
		case "E010":
			dispCheckChassisStatutoryInspectionActivity();
			break;
			
		case "Q009":
		case "Q045":
		case "Q058":
		case "Q064":
			// Q058・Q064 の場合は送信時だけ強制指定とし、送信後に元へ戻す
			boolean backupIsStrong = mIsStrong;
			
			// Example: mIsStrong is false and Q058 is answered yes, so the request goes out with
			// true and the field is false again afterwards; Q009 or Q045 sends the flag unchanged.
			switch (pushedButtonId) {
			
			case "Q058":
			case "Q064":
				mIsStrong = true;
				break;
				
			}
			
			// mChano has already been set by onCompletedClick or onActivityResultChassisNo before
			// any of these dialogs can appear.
			sendReqChassisConnectionRequest(mHtno, mTruckno, mChano, mIsStrong);
			
			mIsStrong = backupIsStrong;
			break;
			
		case "N035":
			dispCheckChassisStatutoryInspectionActivity();
			break;
		}
	}

	@Override
	protected void messageDialogNegativeButtonClick(String pushedButtonId) {
		try {
			// Logs entry with the button id; the finally block logs exit even if the switch
			// throws.
			LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(pushedButtonId)));

			switch (pushedButtonId) {
			case "Q058":
			case "Q064":
				// 何もせず戻る
				break;
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void display() {
		super.display();
		
		// フッタ部表示
		// フッタメニューボタンはすべて無効にする
		hideFooterMenuButtonAll();
	}
	
	// =========================================================
	// ===== Initialize-Disp Methods
	// =========================================================
	
	private void setInitialControls() {
		// Shows instruction G009 and hides the send button and the update time until a map has
		// been loaded.
		setWorkInstructioinMessage("G009");
		
		findViewById(R.id.btnSend).setVisibility(View.INVISIBLE);
		findViewById(R.id.txtChassisUpdateDate).setVisibility(View.INVISIBLE);

		updateHeaderFooterStatus();
	}
	
	@Override
	protected void initializeViews() {
		// 画面初期化設定
		setInitialControls();
		
		// The map is drawn into flaySelectArea in CHASSIS_CONNECT mode at a fixed zoom; the
		// listeners below copy map selections into this screen's fields.
		drawLogic = new DrawChassisMapLogic(this, (FrameLayout) findViewById(R.id.flaySelectArea), this, DrawChassisMapLogic.DRAWMODE.CHASSIS_CONNECT);
		
		// 固定 マップの拡大比率
		drawLogic.setZoom(2.0F);
		
		drawLogic.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener() {
			@Override
			public void onChassisMapEigyoClick(ChassisKeepMst selectedChassisKeepMst) {
				// Kept so that onCompletedChassisKeepMapData can send the stock request for the
				// same yard.
				mSelectedChassisKeepMst = selectedChassisKeepMst;
				
				TextView txtbChassisKeepName = (TextView) findViewById(R.id.txtbChassisKeepName);
				txtbChassisKeepName.setText(selectedChassisKeepMst.getKeepposnm());
				
				// 新・シャシ保管マップデータ要求
				sendReqChassisKeepDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());
			}
		});
		drawLogic.setOnChassisMapClickListener(new OnChassisMapClickListener() {
			@Override
			public void onChassisMapClick(ChassisStockBlockData chassisStockBlockData, String selectedLaneNo) {
				// A map click sets all three selections: lane, chassis number and size.
				mSelectedLaneNo = selectedLaneNo;
				
				TextView txtbChassisConnectChassisNo = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
				txtbChassisConnectChassisNo.setText(chassisStockBlockData.Chano);
				
				mSelectedChassisSiz = chassisStockBlockData.Chasize;
			}
		});
		drawLogic.setOnChassisConfusionAreaClickListener(new OnChassisConfusionAreaClickListener() {
			@Override
			public void onChassisConfusionAreaClick(String chassisNo, ChassisStockBlockData chassisStockBlockData) {
				// An area click sets the chassis number and size but leaves mSelectedLaneNo as it
				// was.
				TextView txtbChassisConnectChassisNo = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
				txtbChassisConnectChassisNo.setText(chassisNo);
				
				mSelectedChassisSiz = chassisStockBlockData.Chasize;
			}
		});
	}
	
	// =========================================================
	// ===== Preparation Request Methods
	// =========================================================
	
	//シャシ番号の選択
	private void onChassisNoClick() {
		// The map area is cleared before the key palette opens; the current field text is passed
		// in as the starting value.
		FrameLayout flaySelectArea = (FrameLayout) findViewById(R.id.flaySelectArea);
		flaySelectArea.removeAllViews();
		
		TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
		callKeyPaletteChaNo(36865, txtbChassisConnectChassisNo.getText().toString(), 0);
	}
	
	//  シャシ保管現在地の選択
	private void onChassisKeepNameClick() {
		
		TextView txtbChassisConnectChassisNo = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
		// Clears any earlier chassis pick so it cannot stay paired with a newly chosen yard; the
		// current head status supplies the default site name before the yard frame is drawn.
		txtbChassisConnectChassisNo.setText("");
		
		// 現在の営業所を設定をドローロジックに送る
		HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		drawLogic.setDefaultSiteneinm(headStatusMst.getSitennm());
		
		drawLogic.drawEigyoFrame();
	}


	//シャシ保管マップを表示する
	private void viewUpdateKeepMapSelect() {
		// 更新日時を表示する
		findViewById(R.id.txtChassisUpdateDate).setVisibility(View.VISIBLE);
		// Characters that are not pattern letters are copied literally, so 14:05 is shown as
		// "14:05の在庫".
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm" + "の在庫");
		Date date = new Date(System.currentTimeMillis());
		TextView txtChassisUpdateDate = (TextView)findViewById(R.id.txtChassisUpdateDate);
		txtChassisUpdateDate.setText(sdf.format(date));
		
		// Reached only after both 180 and 190 succeeded, so the map and stock data are set
		// together before drawing.
		drawLogic.setMapData(mChassisKeepDataResponse);
		drawLogic.setStockData(mChassisKeepStockDataResponse);
		drawLogic.drawMap();
		
		findViewById(R.id.btnSend).setVisibility(View.VISIBLE);
	}
	
	// =========================================================
	// ===== Request-Response Methods
	// =========================================================
	
	private void onActivityResultChassisNo(int resultCode, String newChassisNo) {

		// A null or whitespace-only result clears the field and leaves mChano untouched; any other
		// value sets mChano and continues to the inspection step.
		if (newChassisNo == null || newChassisNo.trim().equals("")) {
			// シャシナンバーが未入力の場合
			
			TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
			txtbChassisConnectChassisNo.setText("");
			
		} else {
			TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
			txtbChassisConnectChassisNo.setText(newChassisNo);
		    mChano = newChassisNo;

		    // チェックシャシ法定点検対応
		    dispCheckChassisStatutoryInspectionActivity();
		}
	}
	
	private void onActivityResultCheckChassisNo() {
		// Message arguments in order: yard name, lane and chassis number for Q009; the chassis
		// number only for Q045.
		ArrayList<String> str = new ArrayList<String>();
		
		if (!StringUtil.isBlank(mSelectedLaneNo)) {
			TextView txtbChassisKeepName = (TextView) findViewById(R.id.txtbChassisKeepName);
			str.add(txtbChassisKeepName.getText().toString());
			str.add(mSelectedLaneNo);
			
			TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
			str.add(txtbChassisConnectChassisNo.getText().toString());
			
			displayMessage("Q009", str);
		} else {
			TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
			str.add(txtbChassisConnectChassisNo.getText().toString());

			displayMessage("Q045", str);
		}
	}
	
	private void onCompletedChassisKeepMapData(ReqChassisKeepDataResponse chassisKeepDataResponse) {
		// Cleared first so a null or failed response leaves no stale map data.
		mChassisKeepDataResponse = null;
		
		if (chassisKeepDataResponse == null) {
			return;
		}

		// Status "0" chains request 190 with the stored yard codes; any other status shows E032
		// and stops the chain.
		switch (chassisKeepDataResponse.getStatus()) {
			case "0":
				// 正常終了
				mChassisKeepDataResponse = chassisKeepDataResponse;
				// [EVENT]新・シャシ保管マップデータ在庫
				sendReqChassisKeepStockDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());
				break;
			default:
				displayMessage("E032");
				break;
		}
	}

	private void onCompletedChassisKeepStockData(ReqChassisKeepStockDataResponse chassisKeepStockDataResponse) {
		// Cleared first for the same reason; status "0" draws the map and shows the send button,
		// anything else shows E033.
		mChassisKeepStockDataResponse = null;

		if (chassisKeepStockDataResponse == null) {
			return;
		}

		switch (chassisKeepStockDataResponse.getStatus()) {
			case "0":
				// 正常終了
				mChassisKeepStockDataResponse = chassisKeepStockDataResponse;
				viewUpdateKeepMapSelect();
				break;
			default:
				displayMessage("E033");
				break;
		}
	}

	private void onCompletedChassisConnection(ReqChassisConnectionResponse chassisConnectionResponse) {
		// A null response is ignored with no message.
		if (chassisConnectionResponse == null) {
			return;
		}

		HeadStatus headStatusMst;

		// "0" stores the chassis and finishes; "A" shows E010 and "C" shows N035, both leading to
		// inspection; "B" and "D" ask Q058 and Q064 with the chassis number, and yes resends as
		// strong; any other status shows E034.
		switch (chassisConnectionResponse.getStatus()) {
			case "0":
				headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
				// シャシ積み込みを開始
				ModelsUtil.updateHeadStatusChassisno(this, mHtno, mChano, headStatusMst.getSiteneicd(), headStatusMst.getKeepposcd(), headStatusMst.getKeepposnm());
				RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, headStatusMst.getWorkno()); //その時点のヘッダオブジェクトを取得
				if (rcvDataWork != null) {
				    rcvDataWork.setChano(mChano);
					ModelsUtil.updateRcvDataWork(this, rcvDataWork); //ＣＨＡＮＯをアップデート
				}
				updateHeaderFooter();
				// The caller receives the chassis number under the extra key "Chano" with
				// RESULT_OK.
				Intent intent = new Intent();
				intent.putExtra("Chano", mChano);
				setResult(RESULT_OK, intent);
				finish();
				break;
			case "A":
				displayMessage("E010");
				break;
			case "B":
				ArrayList<String> str1 = new ArrayList<String>();
				str1.add(mChano);
				displayMessage("Q058", str1);
				break;
			case "C":
				// はいならチェックシャシ法定点検画面へ
				displayMessage("N035");
				break;
			case "D":
				ArrayList<String> str2 = new ArrayList<String>();
				str2.add(mChano);
				displayMessage("Q064", str2);
				break;
			default:
				displayMessage("E034");
				break;
		}
	}
	
	// =========================================================
	// ===== Control Methods
	// =========================================================

	private String getChassisConnectionText(String laneNo, String keepPosName, String keepPosCode) {
		StringBuilder sb = new StringBuilder();
		// A blank lane gives an empty string; otherwise, for example, lane "3", name "A" and code
		// "01" give "3\n(A/01)".
		if (StringUtil.isBlank(laneNo)) {
			return "";
		} else {
			sb.append(laneNo).append("\n");
		}

		sb.append("(").append(keepPosName).append("/").append(keepPosCode).append(")");
		return sb.toString();
	}

	private void onCompletedClick() {
		// チェックシャシを選択
		//未入力の場合、シャシ番号が未入力ですと表示
		TextView txtbChassisConnectChassisNo  = (TextView) findViewById(R.id.txtbChassisConnectChassisNo);
		String tmpChassisNo = txtbChassisConnectChassisNo.getText().toString();
		// A blank chassis number shows E908 and sends nothing.
		if (StringUtil.isBlank(tmpChassisNo)) {
			displayMessage("E908");
		} else {
			mChano = tmpChassisNo;
			
		    HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
			RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, headStatusMst.getWorkno());
			// N035 is shown only when a work record exists and its container size differs from the
			// picked size; its yes answer still reaches the inspection step. With no work record,
			// or matching sizes, the inspection step follows directly.
			if (rcvDataWork != null 
			    && !mSelectedChassisSiz.equals(rcvDataWork.getContsiz())) {
				displayMessage("N035");
			} else {
			    dispCheckChassisStatutoryInspectionActivity();
			}
		}
	}
	
	// =========================================================
	// ===== Util Methods
	// =========================================================
	
    protected void dispCheckChassisStatutoryInspectionActivity() {
        HeadStatus headStatusMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // When isChaCheck passes for the head's check and job kind, the inspection screen opens
        // and its result returns through getActivityResult; otherwise the confirmation dialog
        // follows at once.
        if (WebserviceUtil.isChaCheck(headStatusMst.getChacheckkbn(), headStatusMst.getJykind())) {
            Intent intent = new Intent(this, CheckChassisStatutoryInspectionActivity.class);
            intent.putExtra("EXTRA_KEY_WORK_NO", mWorkno);
            intent.putExtra("EXTRA_KEY_HT_NO", mHtno);
            // The chassis number is read from the field, not from mChano; the keep position extras
            // are sent empty.
            intent.putExtra("EXTRA_KEY_CHA_NO", ((TextView)findViewById(R.id.txtbChassisConnectChassisNo)).getText().toString());
            intent.putExtra("EXTRA_KEY_TRUCK_NO", mTruckno);
            intent.putExtra("EXTRA_KEY_CHASSIS_KEEP_POSITION_CODE", "");
            intent.putExtra("EXTRA_KEY_CHASSIS_KEEP_NAME", "");
            startActivityForResult(intent, CheckChassisStatutoryInspectionActivity.sRequestCode_Check_Chassis);
        } else {
            onActivityResultCheckChassisNo();
        }
    }
}
