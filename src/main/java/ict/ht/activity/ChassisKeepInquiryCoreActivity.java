/*
 * Shows a chassis stock map for a chosen office, with no send step. An office tap stores the
 * selected ChassisKeepMst, shows its name and requests keep data. A status "0" reply under request
 * 180 is stored and chains a stock data request, and a "0" reply under 190 draws the map with a
 * time label. initializeViews clears the selection and both stored replies, re-inflates the layout
 * into main_container and builds a new inquiry-mode DrawChassisMapLogic, so it serves both the
 * first display and every reset from F1.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.logics.draw.DrawChassisMapLogic;
import ict.ht.logics.draw.OnChassisMapEigyoButtonClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャシ保管場所 照会
 */
public class ChassisKeepInquiryCoreActivity
        extends HTCommonActivity {

    /**
     * シャシ保管場所マップ描画ロジック
     */
    private DrawChassisMapLogic drawChassisMapLogic = null;

    /**
     * 選択されたシャシ保管マスタ
     */
    private ChassisKeepMst mSelectedChassisKeepMst;

    /**
     * シャシ保管場所マスタ レスポンス
     */
    private ReqChassisKeepDataResponse mChassisKeepDataResponse;

    /**
     * シャシ保管位置データ レスポンス
     */
    private ReqChassisKeepStockDataResponse mChassisKeepStockDataResponse;

    /**
     * 選択済み_移動前
     */
    private int mSelectedMoveBefNo;

    /**
     * 選択済み_移動後
     */
    private int mSelectedMoveAfNo;

    /**
     * 選択済みレーンNo
     */
    private int mSelectedLaneNo;

    /**
     * シャシロック中（初期値:false）
     */
    private boolean mIsChassisLock = false;

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_chassis_garage_inquiry;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_chassis_inquiry;
    }

    @Override
    protected void prepareInstanceStateFields() {

    }

    /**
     * Only 180 and 190 are handled; this screen has no detach branch.
     */
    @Override
    protected void onWebserviceCommunicationFinished(int requestId, String resultCode,
                                                     BaseWebserviceResponseData responseData) {

        //前処理
        super.onWebserviceCommunicationFinished(requestId, resultCode, responseData);

        switch (requestId) {
            case 180:
                //シャシ保管位置完了

                //保管場所マスタ 抽出
                onCompletedChassisKeepMapData((ReqChassisKeepDataResponse) responseData);

                break;
            case 190:
                //保管位置データ完了

                onCompletedChassisKeepStockData((ReqChassisKeepStockDataResponse) responseData);

                break;
        }
    }

    @Override
    protected void initializeFields() {

    }

    @Override
    protected void getViews() {

    }

    /**
     * Runs the base display and hides every footer menu button.
     */
    @Override
    protected void display() {

        //前処理
        super.display();

        //-- 業務固有処理 --
        //左メニューを非表示
        hideFooterMenuButtonAll();

    }

    /**
     * Shows instruction G045 and hides btnSend before the rebuild; the new map logic uses zoom 2.0
     * and draws only the office frame until both replies succeed.
     */
    @Override
    protected void initializeViews() {

        // 作業指示
        setWorkInstructioinMessage("G045");

        // 送信ボタン
        findViewById(R.id.btnSend).setVisibility(View.GONE);

        // ヘッダフッタ設定
        updateHeaderFooterStatus();

        // 各パラメータ初期化
        this.mSelectedChassisKeepMst = null;                    // 選択済みシャシ保管マスタ
        // Clearing both replies means a reset never redraws with data from the previous office.
        this.mChassisKeepDataResponse = null;                   // シャシ保管場所マスタ レスポンス
        this.mChassisKeepStockDataResponse = null;              // シャシ保管位置データ レスポンス
        this.mSelectedLaneNo = 0;                               // 選択済みレーンNo
        this.mIsChassisLock = false;                            // シャシロック中フラグ

        // Removing all children before inflating keeps repeated resets from stacking a second copy
        // of the layout; the fresh views also start with an empty keep name.
        FrameLayout flay = (FrameLayout) findViewById(R.id.main_container);
        flay.removeAllViews();

        // 画面表示
        getLayoutInflater().inflate(R.layout.activity_chassis_garage_inquiry, flay);

        // シャシ更新日時（マップ右上の日時）非表示
        findViewById(R.id.txtChassisUpdateDate).setVisibility(View.INVISIBLE);

        // マップ制御クラス 生成
        drawChassisMapLogic
                = new DrawChassisMapLogic(this
                , (FrameLayout) findViewById(R.id.flayInquirySelectArea)
                , this
                , DrawChassisMapLogic.DRAWMODE.CHASSIS_INQUIRY);

        // 拡大率
        drawChassisMapLogic.setZoom(2.0f);

        // 初期表示の営業所を設定
        drawChassisMapLogic.setDefaultSiteneinm(ModelsUtil.getCurrentHeadStatusMst(this, mHtno).getSitennm());

        // 営業所フレーム 描画
        drawChassisMapLogic.drawEigyoFrame();

        // 位置ボタン 押下時イベント
        drawChassisMapLogic.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener() {
            // Each tap replaces the selection and the shown name, then requests keep data; the
            // keep data reply reads mSelectedChassisKeepMst for its stock request.
            @Override
            public void onChassisMapEigyoClick(ChassisKeepMst eigyoInfo) {

                // シャシ保管マスタ 選択保持
                mSelectedChassisKeepMst = eigyoInfo;

                //画面セット
                ((TextView) findViewById(R.id.txtbInquiryChassisKeepName)).setText(eigyoInfo.getKeepposnm());

                // シャシ保管マスタ位置要求
                sendReqChassisKeepDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());
            }
        });

        // 閉じるボタン 押下時イベント
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            // Here btnSend closes the screen rather than sending anything.
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * シャシ保管位置マップ表示
     *
     * @param res シャシ保管位置マスタ応答
     */
    private void onCompletedChassisKeepMapData(ReqChassisKeepDataResponse res) {

        // Cleared before any check so a null or failed reply leaves nothing stale for drawing.
        this.mChassisKeepDataResponse = null;

        //nullチェック
        if (res == null) {
            return;
        }

        String status = res.getStatus();
        //ステータス判定
        switch (status) {
            // Only "0" stores the reply and requests stock data with the selected master's codes;
            // other statuses show E058 and draw nothing.
            case "0":
                //正常

                this.mChassisKeepDataResponse = res;
                // 保管位置データ 取得
                sendReqChassisKeepStockDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());
                break;

            default:
                //該当データなし

                displayMessage("E058");
                break;
        }
    }

    /**
     * シャシ保管位置データ マップ表示
     *
     * @param response シャシ保管位置データ応答
     */
    private void onCompletedChassisKeepStockData(ReqChassisKeepStockDataResponse response) {

        // Same clearing as for the keep data reply, here for the stock reply.
        this.mChassisKeepStockDataResponse = null;

        //nullチェック
        if (response == null) {
            return;
        }

        String status = response.getStatus();
        //ステータス判定
        switch (status) {
            // The map is drawn only on "0", after both replies are stored; other statuses show
            // E059.
            case "0":
                //正常

                this.mChassisKeepStockDataResponse = response;
                viewUpdateKeepMapSelect();
                break;

            default:
                //該当データなし

                displayMessage("E059");
                break;
        }
    }

    /**
     * シャシ保管場所 マップ表示
     */
    private void viewUpdateKeepMapSelect() {

        // シャシ更新日時（マップ右上の日時）表示
        findViewById(R.id.txtChassisUpdateDate).setVisibility(View.VISIBLE);
        //日時部分を作成
        DateFormat sdf = new SimpleDateFormat("HH:mm\u306E在庫");
        // The label shows the device time at drawing, for example 09:30 followed by the literal
        // non-ASCII suffix.
        Date date = new Date(System.currentTimeMillis());
        ((TextView) findViewById(R.id.txtChassisUpdateDate)).setText(sdf.format(date));

        // マップデータ設定
        drawChassisMapLogic.setMapData(mChassisKeepDataResponse);

        // 保管位置データ設定
        drawChassisMapLogic.setStockData(mChassisKeepStockDataResponse);

        //マップ描画
        drawChassisMapLogic.drawMap();

    }

    /**
     * F1 has three outcomes: a blank keep name closes the screen; with a name shown and
     * IsViewFukuro true, drawMap redraws the map; otherwise initializeViews resets the screen back
     * to the office frame.
     */
    public void onReturnButonClick(View v) {

        //保管場所名 表示名　
        TextView tv = (TextView) findViewById(R.id.txtbInquiryChassisKeepName);
        //保管場所名 表示名
        if (StringUtil.isBlank(tv.getText().toString())) {

            // 画面遷移している場合は、F1は戻るボタン
            finish();
        } else if (!StringUtil.isBlank(tv.getText().toString()) && drawChassisMapLogic.IsViewFukuro()) {

            //袋エリアが表示されている場合
            drawChassisMapLogic.drawMap();
        } else {
            //画面リセット
            initializeViews();
        }

    }

}
