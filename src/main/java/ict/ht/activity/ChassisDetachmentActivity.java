/*
 * Lets the user pick a keep location on a chassis map and send a detach request for the chassis
 * recorded in the head status. An office tap stores the selected ChassisKeepMst and requests keep
 * data. A status "0" reply under request 180 chains a stock data request, and a "0" reply under
 * 190 fills and draws the map and shows the send button. Sending checks the chassis number, keep
 * name and lane, then shows a confirmation chosen by HT mode. Confirming sends the detach request;
 * its reply under 220 clears the head status on "0" or resends with flag "1" on "A".
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.response.ReqChassisDetachResponse;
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
import java.util.Date;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャシ着脱: 保管場所選択画面
 */
public class ChassisDetachmentActivity
        extends HTCommonActivity {

    /**
     * シャシ保管場所マップ描画ロジック
     */
    private DrawChassisMapLogic drawLogic = null;

    /**
     * 選択されたシャシ保管マスタ
     */
    private ChassisKeepMst mSelectedChassisKeepMst;

    /**
     * シャシ保管マスタ レスポンス
     */
    private ReqChassisKeepDataResponse mChassisKeepDataResponse;

    /**
     * シャシ保管位置データ レスポンス
     */
    private ReqChassisKeepStockDataResponse mChassisKeepStockDataResponse;

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_chassis_detachment_select_chassis_keep;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_delivery_destination_inport;
    }

    @Override
    protected void prepareInstanceStateFields() {

    }

    /**
     * Calls the base setup first, then wires btnSend to onCompletedClick; setInitialControls hides
     * that button until viewUpdateKeepMapSelect has drawn a map.
     */
    @Override
    protected void setListeners() {

        //前処理
        super.setListeners();

        //送信ボタン
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCompletedClick();
            }
        });

    }

    /**
     * Runs the base handler first, then casts the reply to the response type for its request id;
     * ids other than 180, 220 and 190 are ignored here.
     */
    @Override
    protected void onWebserviceCommunicationFinished(int requestId, String resultCode,
                                                     BaseWebserviceResponseData responseData) {

        //前処理
        super.onWebserviceCommunicationFinished(requestId, resultCode, responseData);

        //リクエスト別処理
        switch (requestId) {
            // Keep data for the tapped office; a success chains the stock data request that comes
            // back under 190.
            case 180:
                //シャシ保管位置完了

                //保管場所マスタ 抽出
                onCompletedChassisKeepMapData((ReqChassisKeepDataResponse) responseData);

                break;
            // Reply to a detach request, sent either from the confirmation dialog or by the "A"
            // resend in onCompletedChassisDetach.
            case 220:
                //定かい完了

                onCompletedChassisDetach((ReqChassisDetachResponse) responseData);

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
     * Runs the base display, fills the chassis number, instruction and hidden controls, then hides
     * every footer menu button.
     */
    @Override
    protected void display() {

        //前処理
        super.display();

        //画面のコントロール初期化
        setInitialControls();

        //-- 業務固有処理 --
        //左メニューを非表示
        hideFooterMenuButtonAll();

    }

    /**
     * Builds a DrawChassisMapLogic in detach mode over flayDetachSelectArea at zoom 2.0 and draws
     * only the office frame; lanes appear later, once both web replies succeed. onReturnButonClick
     * calls this again, which replaces drawLogic with a new object and registers a fresh office
     * listener.
     */
    @Override
    protected void initializeViews() {

        // マップ制御クラス 生成
        drawLogic
                = new DrawChassisMapLogic(this
                , (FrameLayout) findViewById(R.id.flayDetachSelectArea)
                , this
                , DrawChassisMapLogic.DRAWMODE.CHASSIS_DETACH);

        // 拡大率
        drawLogic.setZoom(2.0f);

        // 初期表示の営業所を設定
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // The head status office name is passed as the initial office for the frame.
        drawLogic.setDefaultSiteneinm(headstatus.getSitennm());

        // 営業所フレーム 描画
        drawLogic.drawEigyoFrame();

        // 位置ボタン 押下時イベント
        drawLogic.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener() {
            // Each tap overwrites the selection and the shown name before requesting keep data, so
            // the later replies, the send checks and the confirmed send all read this latest
            // office.
            @Override
            public void onChassisMapEigyoClick(ChassisKeepMst eigyoInfo) {

                // シャシ保管マスタ 選択保持
                mSelectedChassisKeepMst = eigyoInfo;

                //画面セット
                ((TextView) findViewById(R.id.txtbDetachChassisKeepName)).setText(eigyoInfo.getKeepposnm());

                // シャシ保管マスタ位置要求
                sendReqChassisKeepDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());
            }
        });
    }

    @Override
    protected void getIntentData() {
        //前処理
        super.getIntentData();

    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 画面のコントロール初期化
     */
    private void setInitialControls() {

        //ヘッド状態マスタ
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        //作業状態マスタ
        ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno());

        //ヘッド状態マスタのシャシ番号をセットする。
        TextView tv1 = (TextView) findViewById(R.id.txtbDetachChassisNo);
        // Shows the chassis number from the head status; onCompletedClick refuses to send with
        // E905 when that number is blank.
        tv1.setText(headstatus.getChassisno());

        // 作業指示
        setWorkInstructioinMessage("G084");

        // シャシ更新日時
        findViewById(R.id.txtChassisUpdateDate).setVisibility(View.INVISIBLE);

        // 送信ボタン
        findViewById(R.id.btnSend).setVisibility(View.INVISIBLE);

        //情報Textのセット
        updateHeaderFooterStatus();
    }

    /**
     * シャシ保管場所が完了した時処理
     *
     * @param res シャシ保管場所応答
     */
    private void onCompletedChassisKeepMapData(ReqChassisKeepDataResponse res) {

        // Cleared before any check, so a null or failed reply leaves no keep data from an earlier
        // office for the map to draw.
        this.mChassisKeepDataResponse = null;

        //nullチェック
        if (res == null) {
            // A null reply ends here with no message and no stock request.
            return;
        }

        String status = res.getStatus();
        //ステータス判定
        switch (status) {
            // Only status "0" stores the reply and asks for stock data, using the same keep code,
            // sitencd and siteneicd from the selected master; every other status shows E032.
            case "0":
                //正常

                this.mChassisKeepDataResponse = res;

                // 保管位置データ 取得
                sendReqChassisKeepStockDataRequest(mSelectedChassisKeepMst.getKeepposcd(), mSelectedChassisKeepMst.getSitencd(), mSelectedChassisKeepMst.getSiteneicd());

                break;

            default:
                //該当データなし

                displayMessage("E032");

                break;
        }
    }

    /**
     * 保管位置データが完了した時処理
     *
     * @param response 保管位置データ応答
     */
    private void onCompletedChassisKeepStockData(ReqChassisKeepStockDataResponse response) {

        // Cleared first for the same reason as the keep data reply: viewUpdateKeepMapSelect hands
        // this field to the map logic.
        this.mChassisKeepStockDataResponse = null;

        //nullチェック
        if (response == null) {
            return;
        }

        String status = response.getStatus();
        //ステータス判定
        switch (status) {
            case "0":
                //正常

                this.mChassisKeepStockDataResponse = response;

                // Drawing waits for this point because viewUpdateKeepMapSelect passes both stored
                // replies to the map logic.
                viewUpdateKeepMapSelect();

                break;

            default:
                //該当データなし

                displayMessage("E033");

                break;
        }
    }

    /**
     * 送信ボタン押下時の処理
     */
    private void onCompletedClick() {

        //画面要素
        TextView tv1 = (TextView) findViewById(R.id.txtbDetachChassisKeepName);
        // The checks read the on-screen texts rather than stored fields, so a lane counts as
        // chosen once a block tap or the mixed area has written its name.
        TextView tv2 = (TextView) findViewById(R.id.txtbDetachChassisKeepLaneName);
        //汎用データ取得
        String chassisKeepNM = tv1.getText().toString();
        String chassisKeepLoc = tv2.getText().toString();

        //ヘッド状態マスタ
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

        // ヘッドマスタ．シャシ番号 が未セットの場合、エラーとする。
        if (StringUtil.isBlank(headstatus.getChassisno())) {
            //チェックエラー処理
            displayMessage("E905");
            // Checks stop at the first failure, in the order chassis number E905, keep name E906,
            // lane E907.
            return;
        }

        // 選択された保管場所名が未設定の場合、エラーとする。
        if (StringUtil.isBlank(chassisKeepNM)) {
            //チェックエラー処理
            displayMessage("E906");
            return;
        }

        //選択された保管位置が未設定の場合、エラーとする。
        if (StringUtil.isBlank(chassisKeepLoc)) {
            //チェックエラー処理
            displayMessage("E907");
            return;
        }

        // 送信実行確認メッセージ
        ArrayList<String> list = new ArrayList<>();
        list.add(chassisKeepNM);
        list.add(chassisKeepLoc);

        // HT mode picks the message pair: RYOSO uses Q063 for the 袋エリア lane and Q062 otherwise,
        // ICT uses Q060 and Q008; any other mode shows no dialog, so nothing is sent.
        String htMode = application.getHtmode();
        if(htMode.equals(HTConstant.HTMODE_RYOSO)) {
            if ("袋エリア".equals(chassisKeepLoc)) {
                //確認メッセージ（袋エリア）
                displayMessage("Q063", list);
            } else {
                //確認メッセージ
                displayMessage("Q062", list);
            }
        }else if(htMode.equals(HTConstant.HTMODE_ICT)) {
            if ("袋エリア".equals(chassisKeepLoc)) {
                //確認メッセージ（袋エリア）
                displayMessage("Q060", list);
            } else {
                //確認メッセージ
                displayMessage("Q008", list);
            }
        }
    }

    /**
     * 定かい完了時の処理
     *
     * @param response 応答電文
     */
    private void onCompletedChassisDetach(ReqChassisDetachResponse response) {

        //nullチェック
        if (response == null) {
            // A null reply returns silently and the screen stays open.
            return;
        }

        //ヘッド状態マスタ
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

        String status = response.getStatus();
        //ステータス判定
        switch (status) {
            // On "0" the chassis number and the keep place code and name are blanked and saved, so
            // the head no longer carries this chassis, then the screen closes.
            case "0":
                //正常

                // ヘッドマスタ．シャシ番号・保管場所をクリア
                headstatus.setChassisno("");          //シャシ番号
                headstatus.setKeepposcd("");          //保管場所CD
                headstatus.setKeepposnm("");          //保管場所名

                //更新
                ModelsUtil.updateHeadStatus(this, mHtno, headstatus);
                //情報Textのセット
                updateHeaderFooter();
                // RESULT_OK is set before finish so the caller that started this screen with
                // startActivityForResult receives success.
                setResult(RESULT_OK);
                finish();

                break;
            // The retry uses the current selection and head chassis number and reads the lane from
            // the screen again (the fukuro area as an empty lane, as Q060/Q063 send it). Those must
            // still hold the values the user confirmed.
            case "A":
                //フラグ"1"を付けて再送信
                String keepposcd = mSelectedChassisKeepMst.getKeepposcd();                //保管場所コード
                String chassisKeepLoc = ((TextView)findViewById(R.id.txtbDetachChassisKeepLaneName)).getText().toString();     //保管位置

                // Arguments follow the dialog path's order: chassis, keep code, location, then "1"
                // in the disconnect flag position and an empty security value.
                sendReqChassisDetachRequest(headstatus.getChassisno(), keepposcd, "袋エリア".equals(chassisKeepLoc) ? "" : chassisKeepLoc, "1", "");

                break;
            // "B" shows E911, "C" shows E912 and any other status E035; in each of these the head
            // status is left unchanged and the screen stays open.
            case "B":

                displayMessage("E911");

                break;
            case "C":

                displayMessage("E912");

                break;
            default:

                displayMessage("E035");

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
        // The label uses the device time at the moment the stock reply is drawn, not a time from
        // the reply; the non-ASCII suffix in the pattern holds no pattern letters and prints as
        // is, giving for example 14:05 followed by that suffix.
        Date date = new Date(System.currentTimeMillis());
        ((TextView) findViewById(R.id.txtChassisUpdateDate)).setText(sdf.format(date));

        // マップデータ設定
        drawLogic.setMapData(mChassisKeepDataResponse);

        // 保管位置データ設定
        drawLogic.setStockData(mChassisKeepStockDataResponse);

        // 保管マップ ブロックボタン押下時処理
        drawLogic.setOnChassisMapClickListener(new OnChassisMapClickListener() {
            // A block tap only writes the lane name into txtbDetachChassisKeepLaneName, which the
            // send checks and the detach request read.
            @Override
            public void onChassisMapClick(ChassisStockBlockData blockData, String laneName) {

                //保管場所 表示名
                ((TextView) findViewById(R.id.txtbDetachChassisKeepLaneName)).setText(laneName);
            }
        });

        // 保管マップ 混在エリア押下時処理
        drawLogic.setOnChassisConfusionAreaClickListener(new OnChassisConfusionAreaClickListener() {
            // The mixed area writes the fixed text 袋エリア, the value onCompletedClick and the "A"
            // resend compare against to pick the mixed-area confirmation and send an empty
            // location.
            @Override
            public void onChassisConfusionAreaClick(String name, ChassisStockBlockData blockData) {

                // 保管場所 表示名
                ((TextView) findViewById(R.id.txtbDetachChassisKeepLaneName)).setText("袋エリア");
            }
        });

        //マップ描画
        drawLogic.drawMap();

        // 送信ボタン
        findViewById(R.id.btnSend).setVisibility(View.VISIBLE);
    }

    /**
     * 結果確認モーダルダイアログボタン押下処理
     * @param code　メッセージコード
     */
    protected void messageDialogPositiveButtonClick(String code) {

        //汎用データ取得
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // All three values are read again when the dialog is confirmed: chassis number from the
        // stored head status, keep code from the current selection, lane from the screen.
        String chassisNo = headstatus.getChassisno();                                           // ヘッドマスタ．シャシ番号
        String chassisKeepPosCD = mSelectedChassisKeepMst.getKeepposcd();                       // シャシ選択．シャシ保管場所コード
        String chassisKeepLoc = ((TextView)findViewById(R.id.txtbDetachChassisKeepLaneName)).getText().toString();     //保管位置
        String chadisconflg = "";
        String security = "";


        // Q008 and Q062 send the chosen lane, while Q060 and Q063, the mixed-area confirmations,
        // send an empty location. The disconnect flag and security are always empty strings here,
        // and other codes send nothing.
        switch (code) {

            case "Q008":
            case "Q062":
                sendReqChassisDetachRequest(chassisNo, chassisKeepPosCD, chassisKeepLoc, chadisconflg, security);

                break;
            case "Q060":
            case "Q063":
                sendReqChassisDetachRequest(chassisNo, chassisKeepPosCD, "", chadisconflg, security);

                break;
        }
    }


    /**
     * When the keep name is blank the activity finishes; in every case the name and lane texts are
     * then cleared and initializeViews rebuilds the map logic with only the office frame.
     */
    public void onReturnButonClick(View v) {

        //保管場所名 表示名　
        TextView tv = (TextView) findViewById(R.id.txtbDetachChassisKeepName);
        //保管場所名が未選択
        if (StringUtil.isBlank(tv.getText().toString())) {

            // 画面遷移している場合は、F1は戻るボタン
            finish();

        }
        //画面リセット
        tv.setText("");
        ((TextView) findViewById(R.id.txtbDetachChassisKeepLaneName)).setText("");
        initializeViews();
    }

}
