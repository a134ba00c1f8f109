/*
 * Lets the driver choose where a detached chassis is left, using a map drawn by
 * DrawChassisMapLogic. Tapping a sales-office frame stores that place's codes and asks for its map
 * data; that reply triggers a stock-data request, and the second reply redraws the map with both.
 * Tapping a lane, or the confusion area, records the lane and enables the input-complete button.
 * Completing clears the chassis number from the current work record and opens the final-distance
 * input screen with the place name, lane and selected place, then closes this screen. Back either
 * clears the selection and rebuilds the map, or closes the screen when nothing was chosen.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャーシ停車選択画面
 */
public class FinishSelectDetachmentChassisKeepActivity extends HTCommonActivity {

    /**
     * シャーシ取り出し可能地コード
     */
    private String mKeepposcd;

    /**
     * 営業所コード
     */
    private String mSitencd;


    /**
     * 選択されたシャーシ取り出し可能地位置コードに対応する営業所コード
     */
    private String mSiteneicd;

    /**
     * シャーシ取出し場所名
     */
    private String mKeepposnm;

    /**
     * シャーシ取り出し可能地位置コードデータ取得レスポンス
     */
    private ReqChassisKeepDataResponse mChassisKeepDataResponse;

    /**
     * シャーシ取り出し可能地在庫データ取得コンテナーレスポンス
     */
    private ReqChassisKeepStockDataResponse mChassisKeepStockDataResponse;

    /**
     * 選択されたシャシー取出し場所
     */
    private ChassisKeepMst mSelectedChassisKeepMst;

    /**
     * 選択中のシャーシ取出し場所名
     */
    private String mSelectChassisKeepName;

    /**
     * Frame that hosts the chassis map; it is passed both to getViewDetachmentChassisList and to
     * DrawChassisMapLogic as the drawing area.
     */
    private FrameLayout mFlaySelectArea;

    /**
     * Lane picked on the map, or the fixed confusion-area label; starts empty, is kept as instance
     * state and is sent to the next screen.
     */
    @InstanceStateField
    private String mSelectedLaneNo = "";

    private TextView mMenuView;
    protected View mSelectChassicKeepLane;
    private TextView mTxtbServerTime;
    private LinearLayout mllayChassisDetach;
    private RadioButton mrbtnChassisDetachmenetOnChassis;
    private RadioButton mrbtnPutonTheGround;
    private RadioGroup mrgpChassisDetach;
    private LinearLayout mllayDistance;
    private TextView mtxtvDistanceMeterDes;
    private TextView mtxtbDistanceMeter;
    private LinearLayout mllayCaptionInputComplete;
    private Button mbtnInputComplete;
    private TextView mTxtvLaneDes;
    private TextView mTxtvLane;
    private TextView mTxtvFinishDistanceMeterDes;
    private TextView mTxtvFinishDistanceMeter;
    private TextView mTxtvChassisNoPeriodDes;
    private TextView mTxtvChassisNoPeriod;
    private TextView mTxtvCutCutPlaceDes;
    private TextView mTxtvCutCutPlace;
    private Button mbtnBack;
    /**
     * Request code checked in getActivityResult; a result other than RESULT_OK for it shows
     * message E997.
     */
    private final int sRequestCode_finish_distance = 38915;
    private String mChassissep = "";
    private String mDistanceInputFlg = "";

    /**
     * 最終距離移動入力画面へ遷移
     */
    private void gotoFinishMeterDistanceInputActivity() {
        // The next screen receives the place name, the lane and the whole selected ChassisKeepMst,
        // so all three must be set by the map listeners before this runs.
        Intent it = new Intent(this, FinishMeterDistanceInputActivity.class);

        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // シャーシ取出場所名をセット
        it.putExtra("EXTRA_KEY_CHASSIS_KEEP_NAME", mKeepposnm);

        // シャーシ取出場所レーン名をセット
        it.putExtra("EXTRA_KEY_LANE_NO", mSelectedLaneNo);

        // 選択されたシャシー取出し場所
        it.putExtra("EXTRA_KEY_CHASSIS_KEEP_MST", mSelectedChassisKeepMst);

        // The intent goes through setIntentData first, as the restart in click does, so the common
        // screen data travels with it.
        startActivity(setIntentData(it));

        // Closing here removes this screen, so leaving the distance screen does not return to the
        // map.
        finish();
    }

    /**
     * Created in initializeViews; viewUpdateKeepMapSelect draws through it, so web replies must
     * arrive after views are initialized.
     */
    private DrawChassisMapLogic	drawChassisMapLogic = null;

    @Override
    protected void initializeFields() {
        Log.d(this.getClass().getSimpleName(),
                "StartMethod[initializeFields]");

    }

    @Override
    protected void getActivityResult(final int requestCode,
                                     final int resultCode, final Intent data) {
        String dataStr = data.getDataString();
        Log.d(this.getClass().getSimpleName(),
                "StartMethod[getActivityResult ( requestCode : " + requestCode
                        + " resultCode : " + resultCode + " data : " + dataStr
                        + ")]");
        // Only the finish-distance request is checked; any other request code, or an OK result,
        // does nothing.
        if (requestCode == sRequestCode_finish_distance) {
            if (resultCode != RESULT_OK) {
                displayMessage("E997");
                return;
            }
        }
    }

    @Override
    protected void getViews() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[getViews]");
        mTxtvFinishDistanceMeterDes = (TextView) findViewById(R.id.txtvFinishDistanceMeterDes);
        mTxtvFinishDistanceMeter = (TextView) findViewById(R.id.txtvFinishDistanceMeter);
        mTxtvChassisNoPeriodDes = (TextView) findViewById(R.id.txtvChassisNoPeriodDes);
        mTxtvChassisNoPeriod = (TextView) findViewById(R.id.txtvChassisNoPeriod);
        mTxtvCutCutPlaceDes = (TextView) findViewById(R.id.txtvCutCutPlaceDes);
        mTxtvCutCutPlace = (TextView) findViewById(R.id.txtvCutCutPlace);
        mTxtvLaneDes = (TextView) findViewById(R.id.txtvLaneDes);
        mTxtvLane = (TextView) findViewById(R.id.txtvLane);
        mbtnBack = (Button) findViewById(R.id.btnBack);
        // Only the back button is wired here; the other views get their listeners in setListeners.
        mbtnBack.setOnClickListener(this);

        mbtnInputComplete = (Button) findViewById(R.id.btnInputComplete);

        mFlaySelectArea = (FrameLayout) findViewById(R.id.flayoutDetachmentchassisList);

    }

    @Override
    protected void initializeViews() {
        // Runs at setup and again from Back after a selection; each run builds a new
        // DrawChassisMapLogic and re-registers every listener, so earlier map state is dropped.
        Log.d(this.getClass().getSimpleName(), "StartMethod[initializeViews]");

        // =====================================================================================
        // 【設定】
        // =====================================================================================
        // 設定.最終里程
        String finishRangeMeterSts = ModelsUtil
                .getLastDistance(getApplicationContext());
        // Last recorded distance is read from local storage and shown as is.
        mTxtvFinishDistanceMeter.setText(finishRangeMeterSts);
        // 設定.シャーシ番号
        mTxtvChassisNoPeriod.setText(mChano);

        // The stock time label stays hidden until stock data arrives in viewUpdateKeepMapSelect.
        findViewById(R.id.txtChassisUpdateDate).setVisibility(View.GONE);

        getViewDetachmentChassisList(mFlaySelectArea);
        mTxtvChassisKeepNameDes.setText(R.string.label_caption_detach_chassis_keep_name);
        mTxtvChassisKeepNameDes.setOnClickListener(this);

        //シャーシ選択前はボタンを無効にしておく。
        findViewById(R.id.btnInputComplete).setEnabled(false);

        // The map is drawn in chassis-detach mode at zoom 2.0, with the current head status's
        // office name as the default.
        drawChassisMapLogic = new DrawChassisMapLogic(this, mFlaySelectArea, this, DrawChassisMapLogic.DRAWMODE.CHASSIS_DETACH);
        drawChassisMapLogic.setZoom(2.0F);
        drawChassisMapLogic.setDefaultSiteneinm(ModelsUtil.getCurrentHeadStatusMst(this, mHtno).getSitennm());
        // Only office frames are drawn at first; choosing one starts the two-step load of map and
        // stock data.
        drawChassisMapLogic.drawEigyoFrame();
        drawChassisMapLogic.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener() {

            @Override
            public void onChassisMapEigyoClick(ChassisKeepMst chassisKeepMst) {
                // 選択されたシャーシ取出し場所
                mSelectedChassisKeepMst = chassisKeepMst;
                // A guard against a null place view; the selected place is still stored either
                // way.
                if (mTxtvCutCutPlace !=null) {
                    mTxtvCutCutPlace.setText(mSelectedChassisKeepMst.getKeepposnm());
                }

                // シャーシ取出場所コードをセット
                mKeepposcd = mSelectedChassisKeepMst.getKeepposcd();
                // These codes stay in fields because the reply handler for the map data reuses
                // them to send the stock request.
                mSitencd = mSelectedChassisKeepMst.getSitencd();
                mSiteneicd = mSelectedChassisKeepMst.getSiteneicd();
                mKeepposnm = mSelectedChassisKeepMst.getKeepposnm();
                // First step of the load; onWebserviceCommunicationFinished, under request code
                // 180, follows it with the stock request for the same codes.
                sendReqChassisKeepDataRequest(mKeepposcd, mSitencd, mSiteneicd); // マップデータ送信


            }
        });

        drawChassisMapLogic.setOnChassisMapClickListener(new OnChassisMapClickListener() {

            @Override
            public void onChassisMapClick(ChassisStockBlockData chassisStockBlockData,
                                          String lanNo) {
                // シャシー取出し場所:レーンNoをセット
                mSelectedLaneNo = lanNo;
                // The lane is shown on screen as well as being kept for the next screen.
                TextView laneNoTextView = (TextView) findViewById(R.id.txtvLane);
                laneNoTextView.setText(mSelectedLaneNo);

                // Input complete stays disabled until a lane or the confusion area is chosen, so
                // the next screen always gets a lane value.
                findViewById(R.id.btnInputComplete).setEnabled(true);
            }
        });

        drawChassisMapLogic.setOnChassisConfusionAreaClickListener(new OnChassisConfusionAreaClickListener() {

            @Override
            public void onChassisConfusionAreaClick(String firstLaneNo,
                                                    ChassisStockBlockData stockData) {
                // The confusion area has no single lane, so a fixed label is stored and shown in
                // place of a lane number.
                mSelectedLaneNo = "袋エリア";
                TextView laneNoTextView = (TextView) findViewById(R.id.txtvLane);
                laneNoTextView.setText(mSelectedLaneNo);

                findViewById(R.id.btnInputComplete).setEnabled(true);

            }
        });

    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_finish_menu_content;
    }

    @Override
    protected void getDBData() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");

        // Request sequence is reset to 0 when this screen loads its data.
        application.setRequestSeq(0);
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
    protected void prepareInstanceStateFields() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[prepareInstanceStateFields]");
    }

    @Override
    protected void setListeners() {
        // The parent listeners are set first, then each caption and value view and the complete
        // button report to click.
        super.setListeners();
        Log.d(this.getClass().getSimpleName(), "StartMethod[setListeners]");

        mTxtvFinishDistanceMeterDes.setOnClickListener(this);
        mTxtvFinishDistanceMeter.setOnClickListener(this);
        mTxtvChassisNoPeriodDes.setOnClickListener(this);
        mTxtvChassisNoPeriod.setOnClickListener(this);
        mTxtvCutCutPlaceDes.setOnClickListener(this);
        mTxtvCutCutPlace.setOnClickListener(this);
        mTxtvLaneDes.setOnClickListener(this);
        mTxtvLane.setOnClickListener(this);
        mbtnInputComplete.setOnClickListener(this);

    }

    @Override
    protected void display() {
        super.display();
        LoggingUtil.MethodLog();

        // 業務メニューメッセージ設定
        setWorkInstructioinMessage("G005");

        // 実行中の業務Labelの表示文字欄
        TextView workingTextView = (TextView) findViewById(R.id.txtvShownNowWork);
        // Header shows the finishing-work label.
        workingTextView.setText(getString(R.string.finish_processing));
    }

    @Override
    protected void messageDialogPositiveButtonClick(String messageId) {
    }

    @Override
    protected void messageDialogNegativeButtonClick(String messageId) {
        LoggingUtil.MethodLog();
    }

    @Override
    protected void click(View v) {
        super.click(v);
        LoggingUtil.MethodLog(new ArrayList<View>(Arrays.asList(v)));

        int viewId = v.getId();
        switch (viewId) {
            // Tapping the place caption restarts this screen: it finishes, then opens a new
            // instance with the same intent data, which gives a fresh map and selection.
            case R.id.txtvChassisKeepNameDes:
                finish();

                Intent it = new Intent(this, FinishSelectDetachmentChassisKeepActivity.class);
                it = setIntentData(it);
                startActivity(it);
                break;

            case R.id.btnInputComplete:

                // Before moving on, the chassis is cleared from the current work record. The head
                // status keeps it: the next screen sends the detach for it and clears it on success.
                HeadStatus mstHeadStatus = ModelsUtil.getCurrentHeadStatusMst(
                        this.getApplicationContext(), mHtno);
                // Looks up the work record by the head status's work number; when none is found,
                // nothing is cleared and the screen still moves on.
                RcvDataWork mstRcvDataWork = ModelsUtil.getCurrentRcvDataWork(
                        this.getApplicationContext(), mstHeadStatus.getWorkno());
                //作業中のシャーシをなしにする。
                if (mstRcvDataWork != null) {
                    // Chassis number is set to empty and saved at once, before the screen changes.
                    mstRcvDataWork.setChano("");
                    ModelsUtil.updateRcvDataWork(this.getApplicationContext(), mstRcvDataWork);
                }


                // 最終里程距離入力画面へ遷移
                gotoFinishMeterDistanceInputActivity();
                break;

            case R.id.btnBack:

                // The place text tells whether a place has been chosen: blank closes the screen,
                // otherwise it is cleared and initializeViews rebuilds the map.
                String currentPosition = mTxtvCutCutPlace.getText().toString();
                //選択前は画面を終了する、選択後は選択前に戻す。
                if (StringUtil.isBlank(currentPosition)) {
                    finish();
                } else {
                    mTxtvCutCutPlace.setText("");
                    initializeViews();
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
                                                     BaseWebserviceResponseData data) {

        try {
            // 180 is the map-data reply and sends the stock request; 190 is the stock reply and
            // redraws; other codes are ignored. resultCode is not checked.
            if (requestCode == 180) {
                // 営業所連携レスポンス
                mChassisKeepDataResponse = (ReqChassisKeepDataResponse) data;
                // STEP2.シャーシ取り出し可能地在庫データ取得コンテナー送信
                sendReqChassisKeepStockDataRequest(mKeepposcd, mSitencd, mSiteneicd);
            } else if(requestCode == 190) {
                // 在庫データ取得
                mChassisKeepStockDataResponse = (ReqChassisKeepStockDataResponse) data;
                viewUpdateKeepMapSelect();
            }


        } catch (Exception e) {
            // Any exception, such as a reply of an unexpected type, is printed and swallowed, so
            // the map is simply not redrawn.
            e.printStackTrace();
        }


    }

    /**
     * 地図選択画面のデータ更新
     */
    private void viewUpdateKeepMapSelect(){
        findViewById(R.id.txtChassisUpdateDate).setVisibility(View.VISIBLE);

        // Letters other than A-Z and a-z are literals in SimpleDateFormat, so at 14:05 device time
        // the label reads "14:05の在庫".
        DateFormat df = new SimpleDateFormat("HH:mm"+"の在庫");
        Date d = new Date(System.currentTimeMillis());
        ((TextView)findViewById(R.id.txtChassisUpdateDate)).setText(df.format(d));
        ((TextView) findViewById(R.id.txtChassisUpdateDate)).setVisibility(View.VISIBLE);


        // Both map and stock replies are set before drawMap; because the stock request is sent
        // only after the map reply, both are present by the time this runs.
        drawChassisMapLogic.setMapData(mChassisKeepDataResponse);
        drawChassisMapLogic.setStockData(mChassisKeepStockDataResponse);
        drawChassisMapLogic.drawMap();
    }

    /**
     * 地区名、ブロック、ベイを連結したテキストを生成
     */
    private String getChassisConnectionText(String eigyoname,
                                            String block, String bay, String stocksts) {
        // Builds the name, a newline, then "(block/bay)", followed by ○ when stocksts is blank or
        // × otherwise; for example "A", "3", "5" and a blank status give "A\n(3/5)○". A blank name
        // returns "".
        StringBuilder buf = new StringBuilder();

        if(StringUtil.isBlank(eigyoname))
            return "";

        buf.append(eigyoname).append("\n");				//地区名

        buf.append("(");
        buf.append(block);
        buf.append("/");
        buf.append(bay);
        buf.append(")");

        if(StringUtil.isBlank(stocksts))
            buf.append("○");
        else
            buf.append("×");

        return buf.toString();
    }


    @Override
    protected void onResume() {
        super.onResume();
        LoggingUtil.MethodLog();
    }

    @Override
    protected int getMainContentViewID() {
        // The map screen's layout, which holds the frame, the lane and place views and both
        // buttons.
        return R.layout.activity_finish_select_detachment_chassis_keep;
    }


}
