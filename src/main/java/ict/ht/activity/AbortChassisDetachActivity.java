/*
 * Drives the chassis-detach step that follows an aborted job: the user picks a chassis keeping
 * place on an office map, then a lane, a detach method and, if allowed, a distance. The AbortInfo
 * read from the intent gets its distance from the last stored value, is filled from these choices
 * and is passed on to AbortComplete. Clicking an office starts a keep-data request. Its reply
 * (code 180) triggers the stock request, and the stock reply (code 190) swaps in the lane layout
 * and draws the map from both replies. The map listeners and the complete button share the
 * selection state held in fields.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dialog.ConfimationDialog;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.DrawChassisMapLogic;
import ict.ht.logics.draw.OnChassisConfusionAreaClickListener;
import ict.ht.logics.draw.OnChassisMapClickListener;
import ict.ht.logics.draw.OnChassisMapEigyoButtonClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャーシ離し作業(キャンセル後シャーシ離し)用画面
 */
public class AbortChassisDetachActivity extends HTCommonActivity
		implements ConfimationDialog.OnConfimationDialogButtonClickListener,
		ConfimationDialog.OnConfimationDialogDisplayItemClickListener {
	private TextView mTxtbServerTime;
	protected View mSelectChassicKeepLane;
	private DrawChassisMapLogic drawChassisMapLogic = null;
	private LinearLayout mllayChassisDetach;
	private RadioGroup mrgpChassisDetach;
	private RadioButton mrbtnChassisDetachmenetOnChassis;
	private RadioButton mrbtnPutonTheGround;
	private LinearLayout mllayServerTime;

	private FrameLayout mFlaySelectArea;
	/**
	 * Holds the lane name set by a map click, or the sentinel "袋エリア" set by a confusion-area
	 * click. Empty means nothing is selected yet, which blocks the complete button.
	 */
	@InstanceStateField
	private String mSelectedLaneNo = "";

	private ChassisKeepMst mSelectedChassisKeepMst;
	/**
	 * Copied from the office picked on the map, then reused for the stock request after the
	 * keep-data reply and written into AbortInfo on completion.
	 */
	private String mKeepposcd;
	private String mSitencd;
	private String mSiteneicd;
	private String mKeepposnm;
	/**
	 * Kept between the 180 and 190 replies so that both can be handed to the map logic together
	 * once the stock data arrives.
	 */
	private ReqChassisKeepDataResponse mChassisKeepDataResponse;
	private ReqChassisKeepStockDataResponse mChassisKeepStockDataResponse;
	private AbortInfo mAbortInfo;
	private Button mbtnBack;
	private RelativeLayout mrlayCaptionInputComplete;
	private Button mBtnInputComplete;

	@Override
	protected void click(View v) {
		super.click(v);
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

		switch (v.getId()) {
		case R.id.btnBack:
			// A blank keep name means no office has been picked yet, so Back leaves the screen.
			// Otherwise it clears the office and lane and rebuilds the office map via
			// initializeViews.
			if (StringUtil.isBlank(mTxtvChassisKeepName.getText().toString())) {
				this.finish();
			} else {
				mTxtvChassisKeepName.setText("");
				mSelectedLaneNo = "";
				initializeViews();
			}
			break;
		case R.id.cbxChassisDetachmenetOnChassis:
			// Each radio click sets both buttons, so exactly one of the two is checked.
			mrbtnChassisDetachmenetOnChassis.setChecked(true);
			mrbtnPutonTheGround.setChecked(false);
			break;
		case R.id.cbxPutonTheGround:
			mrbtnChassisDetachmenetOnChassis.setChecked(false);
			mrbtnPutonTheGround.setChecked(true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void display() {
		super.display();
		LoggingUtil.MethodLog();

		super.hideFooterMenuButtonAll();
		TextView workshow = (TextView) findViewById(R.id.txtvShownNowWork);
		workshow.setVisibility(View.VISIBLE);
		// The tsumioki flag selects both the instruction message G091 and the caption. Without it
		// only the abort caption is shown and the instruction text is left unchanged.
		if (mAbortInfo.getTsumiokiFlg()) {
			setWorkInstructioinMessage("G091");
			workshow.setText(getString(R.string.label_caption_tsumioki));
		} else {
			workshow.setText(getString(R.string.title_caption_abort));
		}
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();

		mAbortInfo = (AbortInfo) getIntent().getSerializableExtra("EXTRA_KEY_ABORT_INFO");
	}

	@Override
	protected void getCommonData() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getDBData() {
		application.setRequestSeq(0);
		// Seeds the distance with the last recorded value, so the distance field starts with it
		// before the user edits anything.
		mAbortInfo.setDistance(ModelsUtil.getLastDistance(this));
	}

	@Override
	protected void prepareInstanceStateFields() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getViews() {
		mFlaySelectArea = (FrameLayout) findViewById(R.id.flayLaneArea);

		mTxtvChassisKeepNameDes = (TextView) findViewById(R.id.txtvChassisKeepNameDes);
		mTxtvChassisKeepName = (TextView) findViewById(R.id.txtvChassisKeeptName);
		mTxtvChassisKeepNameDes.setText(R.string.label_caption_chassis_keep_name);
		mTxtvChassisKeepNameDes.setOnClickListener(this);

		mllayChassisDetach = (LinearLayout) findViewById(R.id.llayChassisDetach);
		mrgpChassisDetach = (RadioGroup) findViewById(R.id.rgpChassisDetach);
		mrbtnChassisDetachmenetOnChassis = (RadioButton) findViewById(R.id.cbxChassisDetachmenetOnChassis);
		mrbtnPutonTheGround = (RadioButton) findViewById(R.id.cbxPutonTheGround);
		mrbtnChassisDetachmenetOnChassis.setOnClickListener(this);
		mrbtnPutonTheGround.setOnClickListener(this);
		mllayServerTime = (LinearLayout) findViewById(R.id.llayServerTime);
		mbtnBack = (Button) findViewById(R.id.btnBack);
		mbtnBack.setOnClickListener(this);
		mrlayCaptionInputComplete = (RelativeLayout) findViewById(R.id.rlayCaptionInputComplete);
		mBtnInputComplete = (Button) findViewById(R.id.btnCaptionInputComplete);
	}

	@Override
	protected void initializeViews() {
		LoggingUtil.MethodLog();

		super.updateHeaderInfo(ModelsUtil.getCurrentHeadStatusMst(getApplicationContext()));
		mrgpChassisDetach.setVisibility(View.GONE);
		mrbtnChassisDetachmenetOnChassis.setVisibility(View.GONE);
		mrbtnPutonTheGround.setVisibility(View.GONE);
		// For a cancelled job Back stays disabled until viewUpdateKeepMapSelect re-enables it
		// after the stock reply has been drawn.
		if (mAbortInfo.getCancel()) {
			mbtnBack.setEnabled(false);
		}
		mllayServerTime.setVisibility(View.GONE);
		setViewEnableVisibility(findViewById(R.id.llayDistanceGroup), false, View.GONE);
		mrlayCaptionInputComplete.setVisibility(View.GONE);

		// A fresh map logic is built each time this runs, including after Back, so the listeners
		// below are registered on the new instance and the office frame is redrawn.
		drawChassisMapLogic = new DrawChassisMapLogic(this, mFlaySelectArea, this,
				DrawChassisMapLogic.DRAWMODE.CHASSIS_DETACH);
		drawChassisMapLogic.setZoom(2.0F);
		drawChassisMapLogic.setDefaultSiteneinm(ModelsUtil.getCurrentHeadStatusMst(this, mHtno).getSitennm());
		drawChassisMapLogic.drawEigyoFrame();
		drawChassisMapLogic
				.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener() {

					@Override
					public void onChassisMapEigyoClick(ChassisKeepMst chassiskeepmst) {

						mSelectedChassisKeepMst = chassiskeepmst;
						if (mTxtvChassisKeepName != null) {
							mTxtvChassisKeepName.setText(mSelectedChassisKeepMst.getKeepposnm());
						}
						mKeepposcd = mSelectedChassisKeepMst.getKeepposcd();
						mSitencd = mSelectedChassisKeepMst.getSitencd();
						mSiteneicd = mSelectedChassisKeepMst.getSiteneicd();
						mKeepposnm = mSelectedChassisKeepMst.getKeepposnm();
						sendReqChassisKeepDataRequest(mKeepposcd, mSitencd, mSiteneicd);
					}
				});
		drawChassisMapLogic.setOnChassisMapClickListener(new OnChassisMapClickListener() {

			@Override
			public void onChassisMapClick(ChassisStockBlockData stockdata, String lanename) {
				mSelectedLaneNo = lanename;
			}
		});

		drawChassisMapLogic.setOnChassisConfusionAreaClickListener(new OnChassisConfusionAreaClickListener() {

			@Override
			public void onChassisConfusionAreaClick(String lanename, ChassisStockBlockData stockdata) {
				// The confusion area carries no real lane, so a fixed sentinel marks the
				// selection. getLaneno turns it into an empty lane number.
				mSelectedLaneNo = "袋エリア";
			}
		});

		setWorkInstructioinMessage("G080");
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		LoggingUtil.MethodLog();
	}

	@Override
	protected void initializeFields() {
		LoggingUtil.MethodLog();
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent intent) {
		LoggingUtil.MethodLog();

		// Result code 5 is ignored for every request before any request code is checked.
		if (resultCode == 5) {
			return;
		}
		// 34818 is the request code that onDistanceMeterClick passes to the key palette, so only
		// that palette's OK result updates the distance in both AbortInfo and the field.
		if (requestCode == 34818 && resultCode == RESULT_OK) {
			mAbortInfo.setDistance(intent.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
			TextView txtbDistanceMeter = (TextView) findViewById(R.id.txtbDistanceMeter);
			txtbDistanceMeter.setText(mAbortInfo.getDistance());
		}
	}

	@Override
	protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
			BaseWebserviceResponseData data) {

		// Any exception during reply handling, including a failed cast of the response data, is
		// printed and swallowed, leaving the screen as it was.
		try {
			super.onWebserviceCommunicationFinished(requestCode, resultCode, data);

			if (requestCode == 180) {
				// シャーシ置き場情報取得
				mChassisKeepDataResponse = (ReqChassisKeepDataResponse) data;

				// 次のリクエストへ
				sendReqChassisKeepStockDataRequest(mKeepposcd, mSitencd, mSiteneicd);
				// Returns right away: the screen is not redrawn until the stock reply for the same
				// office arrives with code 190.
				return;
			} else if (requestCode == 190) {
				// 在庫データ取得
				mChassisKeepStockDataResponse = (ReqChassisKeepStockDataResponse) data;

				// 取得した情報をもとに再表示
				replaceDisplayChassisLane();
				viewUpdateKeepMapSelect();
			} else if (requestCode == 200) {

				showWaitScreenOrWorkInstructions();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void viewUpdateKeepMapSelect() {
		drawChassisMapLogic.setMapData(mChassisKeepDataResponse);
		drawChassisMapLogic.setStockData(mChassisKeepStockDataResponse);
		drawChassisMapLogic.drawMap();
		if (mAbortInfo.getCancel()) {
			mbtnBack.setEnabled(true);
		}
	}

	private void replaceDisplayChassisLane() {
		// ---- 指示表示 ----
		setWorkInstructioinMessage("G081");
		// Clears the office frame drawn by initializeViews before the lane layout is inflated into
		// the same container.
		mFlaySelectArea.removeAllViews();
		mSelectChassicKeepLane = getLayoutInflater().inflate(R.layout.new_select_chassis_keep_lane, mFlaySelectArea);

		mTxtbServerTime = (TextView) findViewById(R.id.tetbServerTime);
		mTxtbServerTime.setVisibility(View.GONE);
		mllayChassisDetach.setVisibility(View.VISIBLE);
		mrgpChassisDetach.setVisibility(View.VISIBLE);
		mrbtnChassisDetachmenetOnChassis.setVisibility(View.VISIBLE);
		mrbtnPutonTheGround.setVisibility(View.VISIBLE);
		mllayChassisDetach.setVisibility(View.VISIBLE);

		// ---- 距離入力関係処理 ----
		// 距離入力フラグを判定
		HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this);
		TextView txtbDistanceMeter = (TextView) findViewById(R.id.txtbDistanceMeter);
		txtbDistanceMeter.setText(mAbortInfo.getDistance());
		// Only the flag value "1" shows and enables the distance group; any other value, null
		// included, hides it.
		if ("1".equals(headstatus.getDistanceinputflg())) { // 1は入力可
			setViewEnableVisibility(findViewById(R.id.llayDistanceGroup), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), true, View.VISIBLE);
			setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), true, View.VISIBLE);

			findViewById(R.id.txtvDistanceMeterDes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onDistanceMeterClick();
				}
			});
		} else {
			setViewEnableVisibility(findViewById(R.id.llayDistanceGroup), false, View.GONE);
		}

		mrlayCaptionInputComplete.setVisibility(View.VISIBLE);
		mBtnInputComplete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing is sent until a lane or the confusion area has been chosen on the map.
				if (!isCheckedBeforeDistaceInput()) {
					displayMessage("Z001", "シャーシ切り離しレーンを選択してください。");
					return;
				}
				final String ON_CHASSIS = "2";
				final String ON_GROUND = "1";
				// Unlike getContsep, this has no separate ground check: anything but the
				// on-chassis button checked gives "1", so on-chassis → "2" and otherwise "1".
				String contsep = mrbtnChassisDetachmenetOnChassis.isChecked() ? ON_CHASSIS : ON_GROUND;
				mAbortInfo.setKeepPosCd(mKeepposcd);
				mAbortInfo.setKeepPosNm(mKeepposnm);
				mAbortInfo.setLaneNo(getLaneno());
				mAbortInfo.setContsep(contsep);
				gotoAbortComplete(mAbortInfo);
			}
		});
		// Restores the radio choice from AbortInfo: blank or any value but "1" checks on-chassis,
		// and "1" checks put-on-the-ground.
		if (StringUtil.isBlank(mAbortInfo.getContsep())) {
			mrbtnChassisDetachmenetOnChassis.setChecked(true);
		} else if (mAbortInfo.getContsep().equals("1")) {
			mrbtnPutonTheGround.setChecked(true);
		} else {
			mrbtnChassisDetachmenetOnChassis.setChecked(true);
		}

	}

	private void onDistanceMeterClick() {
		// Opens the distance key palette with the current distance. Its result comes back through
		// getActivityResult under the same request code.
		callKeyPaletteDistance(34818, mAbortInfo.getDistance(), 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoggingUtil.MethodLog();
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(messageId)));

	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(messageId)));
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_abort_chassis_detach;
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_abort_chassis_detachment_inport;
	}

	protected String getRtnposcd(String workno) {

		// Loads the work record for the given work number and lets the overload below pick the
		// return position from it, which here is the EIR code.
		RcvDataWork workinfo = ModelsUtil.getCurrentRcvDataWork(this, workno);
		return getRtnposcd(workinfo);
	}

	@Override
	protected String getRtnposcd(RcvDataWork workinfo) {
		return workinfo.getEIRCode();
	}

	private String getContsep(RadioButton btnChassisDetachmenetOnChassis, RadioButton btnPutonTheGround) {

		final String ON_CHASSIS = "2";
		final String ON_GROUND = "1";

		// On-chassis wins if checked. If neither button is checked the result still falls back to
		// "2".
		if (btnChassisDetachmenetOnChassis.isChecked()) {
			return ON_CHASSIS;
		} else if (btnPutonTheGround.isChecked()) {
			return ON_GROUND;
		}

		return ON_CHASSIS;
	}

	protected String getCompleteChaNo() {
		// A non-blank mChano takes precedence. The record's chassis number is used only when a
		// record exists and mChano is blank, and with no record mChano is returned as is.
		RcvDataWork rcvdatawork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		if (rcvdatawork == null) {
			return mChano;
		}
		if (!StringUtil.isBlank(mChano)) {
			return mChano;
		}
		return rcvdatawork.getChano();
	}

	protected String getCompleteContainerRemarks(RcvDataWork workinfo) {

		// Container height "96" maps to remark "1"; any other height, for example "86", maps to
		// "0".
		String remarks = workinfo.getConthgh().equals("96") ? "1" : "0";
		return remarks;
	}

	protected String gerDamageFlg(RcvDataWork workinfo) {

		return workinfo.getDamageFlg();
	}

	protected boolean getCheckDistance() {
		// Reads the current head status and applies the distance-flag check below to it.
		HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this);
		return getCheckDistance(headstatus);
	}

	protected boolean getCheckDistance(HeadStatus headstatus) {
		// A null flag counts as distance input not allowed, as in the check in
		// replaceDisplayChassisLane().
		return (headstatus.getDistanceinputflg() != null && headstatus.getDistanceinputflg().equals("1"));
	}

	protected String getDistance(boolean distanceinputflg, TextView txtvDin) {

		// Returns the field's text only when distance input is allowed; otherwise an empty string
		// is sent.
		return (distanceinputflg ? txtvDin.getText().toString() : "");
	}

	private String getLaneno() {

		// 袋エリアはレーン番号なし
		if (mSelectedLaneNo.equals("袋エリア"))
			return "";
		return mSelectedLaneNo;
	}

	private String getChassissep() {

		// The keep position code of the selected office doubles as the chassis separation value in
		// the completion request.
		return mKeepposcd;
	}

	@Override
	public void onConfimationDialogSendButtonClick() {

		RcvDataWork workinfo = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
		// Work type "5" is sent with the detach method from the radios, the office code, the lane
		// and the distance held in AbortInfo. Take-home is "1" when flagged and empty otherwise.
		String contsep = getContsep(mrbtnChassisDetachmenetOnChassis, mrbtnPutonTheGround);
		String takehomeflg = mAbortInfo.getTakehomeflg() ? "1" : "";
		boolean distanceinputflg = getCheckDistance();
		sendNotificationCompleteWorkRequest(mWorkno, workinfo.getPrintflg(), "5",
				workinfo.getContno(), workinfo.getChano(), getRtnposcd(workinfo), getchadisconflg(), getSecurity(),
				contsep, getChassissep(), getLaneno(), takehomeflg, getCompleteContainerRemarks(workinfo),
				gerDamageFlg(workinfo), mAbortInfo.getDistance(), distanceinputflg);
	}

	private boolean isCheckedBeforeDistaceInput() {
		// Blank means neither a lane nor the confusion area was clicked since the last reset.
		if (StringUtil.isBlank(mSelectedLaneNo)) {
			return false;
		}
		return true;
	}

	private void gotoAbortComplete(AbortInfo mAbortInfo) {
		// --> 次の画面へ
		Intent intent = setIntentData(new Intent(AbortChassisDetachActivity.this, AbortComplete.class));
		intent.putExtra("EXTRA_KEY_ABORT_INFO", mAbortInfo);
		startActivity(intent);
	}

	protected String getSecurity() {
		return "";
	}

	protected String getchadisconflg() {
		return "";
	}

	@Override
	public void onConfimationDialogDisplayItemClick(int position, Object item) {
	}
}
