/*
 * Runs a two-phase chassis move screen: m_chassisMapInfoIdx starts at MOVE_BEF, where the operator
 * picks the source storage place, lane and chassis, and switches to MOVE_AF, where the destination
 * is picked. Choosing a storage place on the drawn office frame sends request 180; its response
 * sends request 190 with the same place codes, and that response draws the stock map from the slot
 * of the current phase. Tapping a chassis in the source phase copies the source slot into the
 * destination slot and changes phase, and Send then confirms with Q054 and sends request 230. A
 * second path takes a chassis number from the key palette, a destination place and a lane, keeps
 * the place in m_ChassisKeepMstDirectInput and confirms with Q055 without loading map data.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.core.views.NonContinuousClickButton;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.dto.webservice.response.ReqChassisMoveResponse;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.DrawChassisMapLogic;
import ict.ht.logics.draw.OnChassisConfusionAreaClickListener;
import ict.ht.logics.draw.OnChassisMapClickListener;
import ict.ht.logics.draw.OnChassisMapEigyoButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャシ移動画面
 *
 */
public class ChassisMoveActivity extends HTCommonActivity implements
        OnChassisMapEigyoButtonClickListener, OnChassisMapClickListener {

    /** 画面コンポーネント */
    protected class ViewComponent {
        /** 移動先保管場所ラベル */
        public TextView txtMoveKeepName;
        /** 移動先保管場所入力テキスト */
        public TextView txtMoveKeepNameInput;
        /** 移動先レーンNoラベル */
        public TextView txtMoveLaneNo;
        /** 移動先レーンNo入力テキスト */
        public TextView txtMoveLaneNoInput;
        /** 移動シャシNoラベル */
        public TextView txtMoveChassisNo;
        /** 移動シャシNo入力テキスト */
        public TextView txtMoveChassisNoInput;
        /** 送信ボタン */
        public NonContinuousClickButton btnSend;
        /** 選択領域 */
        public FrameLayout flaySelectArea;
        /** 在庫更新日時 */
        public TextView txtChassisUpdateDate;
    }
    /**
     * Widget references stay null until getViews fills them, and every handler below dereferences
     * them without checks.
     */
    protected ViewComponent m_component = new ViewComponent();

    /** マップ情報クラス */
    protected class ChassisMapInfo {
        /** シャシ保管場所データ */
        public ReqChassisKeepDataResponse chassisKeepDataResponse;
        /** 在庫ブロックデータ */
        public ChassisStockBlockData chassisStockBlockData;
        /** シャシ在庫結果データ */
        public ReqChassisKeepStockDataResponse chassisKeepStockDataResponse;
        /** 選択したシャシ保管場所マスタ */
        public ChassisKeepMst selectedChassisKeepMst;
        /** 選択したLane No. */
        public String laneNo;
    }

    /** マップ情報インデックス(移動元／移動先) */
    protected static int MOVE_BEF = 0;
    /**
     * MOVE_BEF and MOVE_AF are indexes 0 and 1 into the two-element m_mapInfos array, so they also
     * pick which slot the response handlers write into.
     */
    protected static int MOVE_AF = 1;

    /** マップ情報 */
    protected ChassisMapInfo[] m_mapInfos = new ChassisMapInfo[2];

    /** 現在のマップ情報インデックス */
    protected int m_chassisMapInfoIdx = MOVE_BEF;

    /** シャシ保管場所リスト描画クラス */
    protected DrawChassisMapLogic m_DrawChassisMapLogic = null;

    /** 選択したシャシ保管場所マスタ(直接入力中) */
    protected ChassisKeepMst m_ChassisKeepMstDirectInput = null;

    /**
     * Webサービスの通信結果受信時
     *
     * @param requestCode
     *            リクエストコード
     * @param resultCode
     *            結果コード
     * @param responseData
     *            レスポンスデータ
     */
    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
            BaseWebserviceResponseData responseData) {
        // The base class handles the result first. Each cast assumes the response type that
        // belongs to its request code, and any other code falls through and is ignored.
        super.onWebserviceCommunicationFinished(requestCode, resultCode, responseData);
        // Requests chain here: a 180 result sends request 190, a 190 result draws the map, and a
        // 230 result ends or reports the move.
        switch(requestCode) {
        case 230 : // シャシ移動
            onCompletedChassisMove((ReqChassisMoveResponse)responseData);
            break;
        case 180: // シャシ保管場所データ
            onCompletedChassisKeepMapData((ReqChassisKeepDataResponse)responseData);
            break;
        case 190: // シャシ在庫結果データ
            onCompletedChassisKeepStockData((ReqChassisKeepStockDataResponse)responseData);
            break;
        }
    }

    /**
     * メッセージダイアログの表示 (「はい」「いいえ」) ボタン選択時
     *
     * @param messageId
     *            メッセージID
     */
    @Override
    protected void messageDialogPositiveButtonClick(String messageId) {
        // Both answers send the chassis number and lane as they stand in the input texts, with an
        // empty last argument, and they differ only in where the destination place code comes
        // from.
        super.messageDialogPositiveButtonClick(messageId);
        switch (messageId) {
        case "Q054": // 移動OK
            // The destination master is copied from the source slot when the source chassis is
            // picked, and it is replaced only if another office is chosen in the destination
            // phase.
            sendReqChassisMoveRequest(mHtno, mTruckno,
                    m_component.txtMoveChassisNoInput.getText().toString(),
                    m_mapInfos[MOVE_AF].selectedChassisKeepMst.getKeepposcd(),
                    m_component.txtMoveLaneNoInput.getText().toString(), "");
            break;
        case "Q055": // 移動OK(直接入力)
            // The place code comes from m_ChassisKeepMstDirectInput, which is non-null only after
            // a destination office is chosen on the direct-input path.
            sendReqChassisMoveRequest(mHtno, mTruckno,
                    m_component.txtMoveChassisNoInput.getText().toString(),
                    m_ChassisKeepMstDirectInput.getKeepposcd(),
                    m_component.txtMoveLaneNoInput.getText().toString(), "");
            break;
        }
    }

    /**
     * 画面上のウィジットを取得する。
     */
    @Override
    protected void getViews() {
        // 移動先保管場所ラベル
        m_component.txtMoveKeepName = (TextView) findViewById(R.id.txtvMoveKeepName);
        // 移動先保管場所入力テキスト
        m_component.txtMoveKeepNameInput = (TextView) findViewById(R.id.txtbMoveKeepName);
        // 移動先レーンNoラベル
        m_component.txtMoveLaneNo = (TextView) findViewById(R.id.txtvMoveLaneNo);
        // 移動先レーンNo入力テキスト
        m_component.txtMoveLaneNoInput = (TextView) findViewById(R.id.txtbMoveLaneNo);
        // 移動シャシNoラベル
        m_component.txtMoveChassisNo = (TextView) findViewById(R.id.txtvMoveChassisNo);
        // 移動シャシNo入力テキスト
        m_component.txtMoveChassisNoInput = (TextView) findViewById(R.id.txtbMoveChassisNo);
        // 送信ボタン
        m_component.btnSend = (NonContinuousClickButton) findViewById(R.id.btnSend);
        // 選択領域
        m_component.flaySelectArea = (FrameLayout) findViewById(R.id.flaySelectArea);
        // 在庫更新日時
        m_component.txtChassisUpdateDate = (TextView) findViewById(R.id.txtChassisUpdateDate);
    }

    /**
     * 画面上のウィジットを初期化する。
     */
    @Override
    protected void initializeViews() {
        //作業指示表示
        setWorkInstructioinMessage("G093");

        // 移動先保管場所
        m_component.txtMoveKeepNameInput.setText("");
        // Clearing the lane text matters: onSendButonClick and viewUpdateKeepMapSelect decide from
        // these texts what Send shows and whether it is enabled.
        m_component.txtMoveLaneNoInput.setText("");
        m_component.txtMoveChassisNoInput.setText("");
        m_component.txtChassisUpdateDate.setText("");
        // The storage-place and chassis-number labels start clickable with the description_type5
        // and edit_target backgrounds, which opens the map path and the direct-input path, while
        // the lane label starts non-clickable.
        m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
        m_component.txtMoveKeepName.setClickable(true);
        m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);
        // 移動先レーンNo
        m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        m_component.txtMoveLaneNo.setClickable(false);
        m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        // 移動シャシNo
        m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_description_type5);
        m_component.txtMoveChassisNo.setClickable(true);
        m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);

        // 選択したシャシ保管場所マスタ(直接入力中)
        m_ChassisKeepMstDirectInput = null;

        // Resetting to the source phase means the next office choice and the next responses write
        // into slot 0.
        m_chassisMapInfoIdx = MOVE_BEF;

        // Fresh objects drop every earlier response and selection, so selectedChassisKeepMst is
        // null again in both slots until an office is chosen; the loop bound of 2 matches the
        // array length.
        for(int i = 0; i < 2; i++ ){
            m_mapInfos[i]= new ChassisMapInfo();
        }

        // 選択領域
        m_component.flaySelectArea.removeAllViews();
    }

    /**
     * 子画面からの戻り結果を受信する。
     *
     * @param requestCode
     *            リクエストコード
     * @param resultCode
     *            結果コード
     * @param data
     *            インテント
     */
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {

        // Result code 5 is checked before the request code, so the back result is ignored for both
        // key palettes and the screen state stays unchanged.
        if (resultCode == 5) { // 戻るボタン
            return;
        }

        // These request codes are the ones passed to callKeyPaletteChaNo (38662) and
        // callKeyPalette (38663).
        switch (requestCode) {
        case 38662: // 移動シャシNo
            // A result without an Intent carries no text, so nothing is changed.
            if (data == null) {
                return;
            }
            onActivityResultMoveChassisNo(resultCode, data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
            break;
        case 38663: // 移動先レーンNo
            if (data == null) {
                return;
            }
            onActivityResultMoveLaneNo(resultCode, data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
            break;

        }
    }

    /**
     * 【保管場所】ボタン押下
     *
     * @param v
     *            ビュー
     */
    public void onMoveKeepNameClick(View v) {

        // In the source phase the map is drawn in CHASSIS_MOVE mode with a listener for crowded
        // areas. In the destination phase it uses CHASSIS_DETACH mode and installs no such
        // listener.
        if (m_chassisMapInfoIdx == MOVE_BEF) {
            //作業指示表示
            setWorkInstructioinMessage("G094");

            // シャシ保管状況を描画
            m_DrawChassisMapLogic = new DrawChassisMapLogic(this,
                    (FrameLayout) findViewById(R.id.flaySelectArea), this, DrawChassisMapLogic.DRAWMODE.CHASSIS_MOVE);

            // While the office frame is shown every label is non-clickable, and only the
            // storage-place input keeps the edit_target background.
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveKeepName.setClickable(false);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);

            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            // 複数存在する時処理
            m_DrawChassisMapLogic
                    .setOnChassisConfusionAreaClickListener(new OnChassisConfusionAreaClickListener() {
                        @Override
                        public void onChassisConfusionAreaClick(String chassisNo,
                                ChassisStockBlockData chassisStockBlockData) {
                            // When several chassis share one area, the listener receives the
                            // chosen chassis number and its block data instead of a lane from the
                            // map.
                            m_component.txtMoveChassisNoInput.setText(chassisNo);
                            //作業指示表示
                            setWorkInstructioinMessage("G096");

                            // The source lane is stored as "0" on this path, and Q054 later shows
                            // that value as the source lane.
                            m_mapInfos[MOVE_BEF].laneNo = "0";
                            // 在庫ブロックデータ
                            m_mapInfos[MOVE_BEF].chassisStockBlockData = chassisStockBlockData;


                            // The phase changes before the copy. Assigning the fields copies
                            // references, so both slots share the same response and master objects
                            // until an office choice replaces the destination ones.
                            m_chassisMapInfoIdx = MOVE_AF;
                            // マップ情報
                            m_mapInfos[MOVE_AF].chassisKeepDataResponse = m_mapInfos[MOVE_BEF].chassisKeepDataResponse;
                            // 在庫ブロックデータ
                            m_mapInfos[MOVE_AF].chassisStockBlockData = m_mapInfos[MOVE_BEF].chassisStockBlockData;

                            // シャシ在庫結果データ
                            m_mapInfos[MOVE_AF].chassisKeepStockDataResponse = m_mapInfos[MOVE_BEF].chassisKeepStockDataResponse;
                            // 選択したシャシ保管場所マスタ
                            m_mapInfos[MOVE_AF].selectedChassisKeepMst = m_mapInfos[MOVE_BEF].selectedChassisKeepMst;
                            // The destination lane starts as the source lane. Send still stays
                            // disabled from viewUpdateKeepMapSelect until a destination lane is
                            // set.
                            m_mapInfos[MOVE_AF].laneNo = m_mapInfos[MOVE_BEF].laneNo;

                            // 移動先保管場所
                            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
                            m_component.txtMoveKeepName.setClickable(true);
                            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);
                            // 移動先レーンNo
                            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_description_type5);
                            m_component.txtMoveLaneNo.setClickable(false);
                            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);
                            // 移動シャシNo
                            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
                            m_component.txtMoveChassisNo.setClickable(false);
                            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

                            // The map is redrawn on the existing DrawChassisMapLogic without a new
                            // request, so the destination lane can be picked on the same place.
                            m_DrawChassisMapLogic.drawMap();
                        }
                    });
        }
        else {
            //作業指示表示
            setWorkInstructioinMessage("G099");

            // シャシ保管状況を描画
            m_DrawChassisMapLogic = new DrawChassisMapLogic(this,
                    (FrameLayout) findViewById(R.id.flaySelectArea), this, DrawChassisMapLogic.DRAWMODE.CHASSIS_DETACH);
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveKeepName.setClickable(false);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);

            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

        }

        // Send and the update time stay hidden until request 190 succeeds, or until a lane is
        // keyed on the direct-input path.
        m_component.btnSend.setVisibility(View.INVISIBLE);
        m_component.txtChassisUpdateDate.setVisibility(View.INVISIBLE);
        // 選択領域
        m_component.flaySelectArea.removeAllViews();

        // The same setup runs in both phases. The zoom is fixed at 2.00 and the default office
        // name is read from the head status for mHtno.
        m_DrawChassisMapLogic.setZoom(2.00f);
        m_DrawChassisMapLogic.setDefaultSiteneinm(ModelsUtil.getCurrentHeadStatusMst(this, mHtno)
                .getSitennm());
        // This activity gets both the office and the map callbacks here, while the direct-input
        // path installs its own office listener and no map listener.
        m_DrawChassisMapLogic.setOnChassisMapEigyoButtonClickListener(this);
        m_DrawChassisMapLogic.setOnChassisMapClickListener(this);

        // 営業所フレーム表示
        m_DrawChassisMapLogic.drawEigyoFrame();

    }

    /**
     * 【キーパレット表示】移動先レーンNo 入力テキスト ボタン押下
     *
     * @param v
     *            ビュー
     */
    public void onMoveLaneNoClick(View v) {
        // Request code 38663 routes the result to onActivityResultMoveLaneNo, and the current lane
        // text is passed so the palette opens with it.
        callKeyPalette(38663, "移動先レーン",
                m_component.txtMoveLaneNoInput.getText().toString(), 6,
                2, 1,
                0, 0);
    }


    /**
     * 【キーパレット表示】移動シャシNo 入力テキスト ボタン押下
     *
     * @param v
     *            ビュー
     */
    public void onMoveChassisNoClick(View v) {
        // Request code 38662 routes the result to onActivityResultMoveChassisNo, which starts the
        // direct-input path.
        callKeyPaletteChaNo(38662, m_component.txtMoveChassisNoInput
                .getText().toString(), 0);
    }

    private void onActivityResultMoveLaneNo(int resultCode, String returnedText) {

        // A blank entry keeps the previous lane and leaves Send unchanged. Otherwise Send is shown
        // and enabled even though no stock data was loaded.
        if (!StringUtil.isBlank(returnedText)) {
            m_component.txtMoveLaneNoInput.setText(returnedText);

            m_component.btnSend.setEnabled(true);
            m_component.btnSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 【送信】ボタン押下
     *
     * @param v
     *            ビュー
     */
    public void onSendButonClick(View v) {
        // The message is chosen by whether the destination slot has a master: the map path sets
        // one when the source chassis is picked, while after initializeViews the direct-input path
        // leaves it null.
        ArrayList<String> arrStr = new ArrayList<String>();

        if(m_mapInfos[MOVE_AF].selectedChassisKeepMst != null){
            arrStr.add(m_component.txtMoveChassisNoInput.getText().toString()); // シャシNo
            // Q054 receives five strings in this order: chassis number, source place name, source
            // lane, destination place name, destination lane.
            arrStr.add(m_mapInfos[MOVE_BEF].selectedChassisKeepMst.getKeepposnm()); // 移動元保管場所名
            arrStr.add(m_mapInfos[MOVE_BEF].laneNo); // 移動元レーン
            arrStr.add(m_mapInfos[MOVE_AF].selectedChassisKeepMst.getKeepposnm()); // 移動先保管場所名
            arrStr.add(m_mapInfos[MOVE_AF].laneNo); // 移動先レーン
            displayMessage("Q054", arrStr);
        }
        else{
            // Q055 receives three strings in a different order: place name, lane, chassis number.
            arrStr.add(m_component.txtMoveKeepNameInput.getText().toString()); // 保管場所名
            arrStr.add(m_component.txtMoveLaneNoInput.getText().toString()); // 移動先レーン
            arrStr.add(m_component.txtMoveChassisNoInput.getText().toString()); // シャシNo
            displayMessage("Q055", arrStr);
        }
    }

    /**
     * 【もどる】ボタン押下
     *
     * @param v
     *            ビュー
     */
    public void onReturnButonClick(View v) {

        // In the source phase, back first redraws the map when a place is chosen and IsViewFukuro
        // reports true, then resets the screen when only a place is chosen, and finishes when no
        // place is chosen.
        if (m_chassisMapInfoIdx == MOVE_BEF) {
            if (!StringUtil.isBlank(m_component.txtMoveKeepNameInput.getText().toString())
                    && m_DrawChassisMapLogic.IsViewFukuro()) {

                m_DrawChassisMapLogic.drawMap();
            }
            else if (!StringUtil.isBlank(m_component.txtMoveKeepNameInput.getText().toString())) {

                // 画面表示用変数初期化
                initializeViews();
            }
            else {
                // 画面終了
                finish();
            }
        }
        else if(m_mapInfos[MOVE_BEF].selectedChassisKeepMst.getKeepposnm().equals(m_mapInfos[MOVE_AF].selectedChassisKeepMst.getKeepposnm())){
            // 画面表示用変数初期化
            initializeViews();
        }
        else {
            // マップ情報
            m_mapInfos[MOVE_AF].chassisKeepDataResponse = m_mapInfos[MOVE_BEF].chassisKeepDataResponse;

            // 在庫ブロックデータ
            m_mapInfos[MOVE_AF].chassisStockBlockData = m_mapInfos[MOVE_BEF].chassisStockBlockData;

            // シャシ在庫結果データ
            m_mapInfos[MOVE_AF].chassisKeepStockDataResponse = m_mapInfos[MOVE_BEF].chassisKeepStockDataResponse;
            // 選択したシャシ保管場所マスタ
            m_mapInfos[MOVE_AF].selectedChassisKeepMst = m_mapInfos[MOVE_BEF].selectedChassisKeepMst;
            // In the destination phase, if the destination place differs from the source place,
            // the destination slot is restored from the source and the office frame is reopened.
            // Because the index is still MOVE_AF, it opens in CHASSIS_DETACH mode.
            m_mapInfos[MOVE_AF].laneNo = m_mapInfos[MOVE_BEF].laneNo;

            // 保管場所ボタン押下
            onMoveKeepNameClick(m_component.txtMoveKeepName);
        }
        // Runs after every branch, so Send and the update time are hidden again until the map is
        // redrawn from a 190 response or a lane is keyed.
        m_component.btnSend.setVisibility(View.INVISIBLE);
        m_component.txtChassisUpdateDate.setVisibility(View.INVISIBLE);
    }

    /**
     * 営業所ボタンが押された時の処理
     *
     * @param chassisKeepMst
     *            シャシ保管場所マスタ
     */
    @Override
    public void onChassisMapEigyoClick(ChassisKeepMst chassisKeepMst) {
        // 移動元の場合
        if (m_chassisMapInfoIdx == MOVE_BEF) {
            //作業指示表示
            setWorkInstructioinMessage("G095");

            // In the source phase, after an office is chosen, every label is non-clickable and the
            // chassis-number input gets edit_target as the next thing to pick, on the map.
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveKeepName.setClickable(false);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);
        }
        else {
            //作業指示表示
            setWorkInstructioinMessage("G098");

            // In the destination phase the storage-place label becomes clickable again, so a
            // different destination office can be chosen.
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveKeepName.setClickable(true);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);

            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);

            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        }
        //選択した保管場所を表示
        m_component.txtMoveKeepNameInput.setText(chassisKeepMst.getKeepposnm());

        // The slot is taken from the current phase. Its keep data is cleared before request 180
        // goes out, and the response handler writes into whichever phase is current when it
        // arrives.
        ChassisMapInfo chassisMapInfo = m_mapInfos[m_chassisMapInfoIdx];

        // 選択したシャシ保管場所マスタ
        chassisMapInfo.selectedChassisKeepMst = chassisKeepMst;
        // シャシ保管場所データ
        chassisMapInfo.chassisKeepDataResponse = null;

        //シャシ保管場所データ 送受信
        sendReqChassisKeepDataRequest(chassisKeepMst.getKeepposcd(), chassisKeepMst.getSitencd(), chassisKeepMst.getSiteneicd());
    }

    /**
     * シャシ保管場所レイアウト マップ内の数字が押された時の処理
     *
     * @param chassisStockBlockData
     *            在庫ブロックデータ
     * @param laneNo
     *            クリックされたレーンNo
     */
    @Override
    public void onChassisMapClick(ChassisStockBlockData chassisStockBlockData, String laneNo) {
        // 移動元の場合
        if (m_chassisMapInfoIdx == MOVE_BEF) {
            //作業指示表示
            setWorkInstructioinMessage("G096");

            // 移動シャシNo
            m_component.txtMoveChassisNoInput.setText(chassisStockBlockData.Chano);

            // The lane of the tapped block becomes the source lane, and its chassis number is
            // shown as the chassis to move.
            m_mapInfos[MOVE_BEF].laneNo = laneNo;
            // 在庫ブロックデータ
            m_mapInfos[MOVE_BEF].chassisStockBlockData = chassisStockBlockData;


            // The same transition runs as in the crowded-area listener, except that the real lane
            // is kept here instead of "0".
            m_chassisMapInfoIdx = MOVE_AF;
            // マップ情報
            m_mapInfos[MOVE_AF].chassisKeepDataResponse = m_mapInfos[MOVE_BEF].chassisKeepDataResponse;
            // 在庫ブロックデータ
            m_mapInfos[MOVE_AF].chassisStockBlockData = m_mapInfos[MOVE_BEF].chassisStockBlockData;

            // シャシ在庫結果データ
            m_mapInfos[MOVE_AF].chassisKeepStockDataResponse = m_mapInfos[MOVE_BEF].chassisKeepStockDataResponse;
            // 選択したシャシ保管場所マスタ
            m_mapInfos[MOVE_AF].selectedChassisKeepMst = m_mapInfos[MOVE_BEF].selectedChassisKeepMst;
            m_mapInfos[MOVE_AF].laneNo = m_mapInfos[MOVE_BEF].laneNo;

            // 移動先保管場所
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveKeepName.setClickable(true);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);
            // 移動先レーンNo
            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);
            // 移動シャシNo
            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        }
        else {
            //作業指示表示
            setWorkInstructioinMessage("G097");

            // 選択したシャシと異なる場合のみ
            if (!chassisStockBlockData.Chano.equals(m_mapInfos[MOVE_BEF].chassisStockBlockData.Chano)) {
                // 移動先レーンNo
                m_component.txtMoveLaneNoInput.setText(laneNo);

                // A lane is accepted only when the tapped chassis differs from the source chassis.
                // The comparison needs the source block data, which the source-phase transition
                // always sets.
                m_mapInfos[MOVE_AF].laneNo = laneNo;

                // Only the enabled state changes here, because viewUpdateKeepMapSelect has already
                // made Send visible when the map was drawn.
                m_component.btnSend.setEnabled(true);

                m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
                m_component.txtMoveKeepName.setClickable(false);
                m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);

                m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_description_type5);
                m_component.txtMoveLaneNo.setClickable(false);
                m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);

                m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
                m_component.txtMoveChassisNo.setClickable(false);
                m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            }
            else {
                //作業指示表示
                setWorkInstructioinMessage("G095");

                // 移動シャシNo
                m_component.txtMoveChassisNoInput.setText("");
                // 移動先レーンNo
                m_component.txtMoveLaneNoInput.setText("");

                // Tapping the source chassis again cancels the destination phase: the chassis and
                // lane texts are cleared and Send is disabled. The destination slot keeps its old
                // values until the next transition overwrites them.
                m_chassisMapInfoIdx = MOVE_BEF;
                m_component.btnSend.setEnabled(false);
                // 移動先保管場所
                m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
                m_component.txtMoveKeepName.setClickable(false);
                m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);
                // 移動先レーンNo
                m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
                m_component.txtMoveLaneNo.setClickable(false);
                m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
                // 移動シャシNo
                m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_description_type5);
                m_component.txtMoveChassisNo.setClickable(false);
                m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);
            }
        }
    }


    /**
     * 移動シャシNoの子画面からの戻り結果を受信する。
     *
     * @param resultCode
     *            結果コード
     * @param returnText
     *            入力されたシャシNo
     */
    private void onActivityResultMoveChassisNo(int resultCode, String returnText) {

        // A blank chassis number is ignored and the screen stays as it was.
        if (!StringUtil.isBlank(returnText)) {
            //作業指示表示
            setWorkInstructioinMessage("G101");

            // From here the chassis number comes from the key palette, so no source place or lane
            // is recorded in m_mapInfos.
            m_component.txtMoveChassisNoInput.setText(returnText);

            // シャシ保管状況を描画
            m_DrawChassisMapLogic = new DrawChassisMapLogic(this,
                    (FrameLayout) findViewById(R.id.flaySelectArea), this, DrawChassisMapLogic.DRAWMODE.CHASSIS_MOVE);


            m_DrawChassisMapLogic.setZoom(2.00f);
            m_DrawChassisMapLogic.setDefaultSiteneinm(ModelsUtil.getCurrentHeadStatusMst(this, mHtno)
                    .getSitennm());
            // Office choices on this instance go to onChassisMapEigyoDirectInputClick instead of
            // onChassisMapEigyoClick, so no 180 or 190 request is sent, and without a map click
            // listener no lane can be tapped.
            m_DrawChassisMapLogic.setOnChassisMapEigyoButtonClickListener(new OnChassisMapEigyoButtonClickListener(){
                @Override
                public void onChassisMapEigyoClick(ChassisKeepMst chassisKeepMst) {
                    // 営業所ボタンが押された時の処理
                    onChassisMapEigyoDirectInputClick(chassisKeepMst);
                }
            });


            // 営業所フレーム表示
            m_DrawChassisMapLogic.drawEigyoFrame();

            // Every label is non-clickable while this office frame is shown, so the only way on is
            // to choose an office.
            m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_description_type5);
            m_component.txtMoveKeepName.setClickable(false);
            m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_target);

            m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveLaneNo.setClickable(false);
            m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

            m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
            m_component.txtMoveChassisNo.setClickable(false);
            m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

        }
    }

    /**
     * Ends the direct-input office step: it records the chosen master, clears the frame and makes
     * only the lane label clickable, so the next step is the lane key palette, whose result shows
     * Send.
     */
    public void onChassisMapEigyoDirectInputClick(ChassisKeepMst chassisKeepMst) {
        //作業指示表示
        setWorkInstructioinMessage("G102");

        // 移動先保管場所
        m_component.txtMoveKeepNameInput.setText(chassisKeepMst.getKeepposnm());

        m_ChassisKeepMstDirectInput = chassisKeepMst;
        // 選択領域
        m_component.flaySelectArea.removeAllViews();

        m_component.txtMoveKeepName.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        m_component.txtMoveKeepName.setClickable(false);
        m_component.txtMoveKeepNameInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);

        m_component.txtMoveLaneNo.setBackgroundResource(R.drawable.textveiw_description_type5);
        m_component.txtMoveLaneNo.setClickable(true);
        m_component.txtMoveLaneNoInput.setBackgroundResource(R.drawable.textveiw_edit_target);

        m_component.txtMoveChassisNo.setBackgroundResource(R.drawable.textveiw_edit_non_target);
        m_component.txtMoveChassisNo.setClickable(false);
        m_component.txtMoveChassisNoInput.setBackgroundResource(R.drawable.textveiw_edit_non_target);
    }

    /**
     * シャシ保管場所リストレスポンス受信時
     *
     * @param responseData
     *            シャシ保管場所データ
     */
    private void onCompletedChassisKeepMapData(ReqChassisKeepDataResponse responseData) {

        // A null response returns without any message, and the slot's keep data stays null.
        if (responseData == null) {
            return;
        }

        // 結果ステータス
        String responseStatus = responseData.getStatus();

        boolean isSuccess;
        // Only status "0" counts as success. Any other status shows E058 and stops the chain
        // before request 190.
        switch (responseStatus) {
        case "0":
            isSuccess = true; // 正常
            break;
        default:
            isSuccess = false; // エラー
            break;
        }

        if (!isSuccess) {
            displayMessage("E058");
            return;
        }

        // The response is stored in the slot of the current phase, and that slot's selected master
        // supplies the codes for request 190, so an office must have been chosen there.
        ChassisMapInfo chassisMapInfo = m_mapInfos[m_chassisMapInfoIdx];

        chassisMapInfo.chassisKeepDataResponse = responseData;
        // シャシ在庫データ
        chassisMapInfo.chassisKeepStockDataResponse = null;

        // シャシ在庫結果データ 送受信
        sendReqChassisKeepStockDataRequest(chassisMapInfo.selectedChassisKeepMst.getKeepposcd(),
                chassisMapInfo.selectedChassisKeepMst.getSitencd(),
                chassisMapInfo.selectedChassisKeepMst.getSiteneicd());

    }

    /**
     * シャシ在庫結果リストレスポンス受信時
     *
     * @param responseData
     *            シャシ在庫結果データ
     */
    private void onCompletedChassisKeepStockData(
            ReqChassisKeepStockDataResponse responseData) {

        if (responseData == null) {
            return;
        }

        // 結果ステータス
        String responseStatus = responseData.getStatus();

        boolean isSuccess;
        switch (responseStatus) {
        case "0" :
            isSuccess = true; // 正常
            break;
        default :
            isSuccess = false; // エラー
            break;
        }

        // On failure E059 is shown and the previous map is left drawn, because the stock data
        // stays null.
        if (!isSuccess) {
            // エラーメッセージ表示
            displayMessage("E059");
            return;
        }

        // シャシ在庫データ
        m_mapInfos[m_chassisMapInfoIdx].chassisKeepStockDataResponse = responseData;

        // The map is drawn only after both responses are stored in the same slot.
        viewUpdateKeepMapSelect();

    }

    /**
     * シャシ移動レスポンス受信時
     *
     * @param requestChassisMoveResponse
     *            シャシ移動結果データ
     */
    private void onCompletedChassisMove(ReqChassisMoveResponse requestChassisMoveResponse) {

        if (requestChassisMoveResponse == null) {
            return;
        }

        String status = requestChassisMoveResponse.getStatus();

        // Statuses "0", "2" and "A" all end as a successful move: G100 is shown and the screen is
        // reset. Each other listed status maps to its own error, any unknown status shows E062,
        // and on an error the inputs stay as they are so the move can be sent again.
        switch (status) {
        case "0" : // 正常
        case "2" :
        case "A" :
            displayMessage("G100");
            //初期画面へ移動
            initializeViews();
            return;
        case "1" :
            displayMessage("E913");
            return;
        case "B" :
            displayMessage("E911");
            return;
        case "C" :
            displayMessage("E914");
            return;
        default :
            displayMessage("E062");
            return;
        }

    }

    /**
     * シャシ在庫結果リスト設定
     */
    private void viewUpdateKeepMapSelect() {

        m_component.txtChassisUpdateDate.setVisibility(View.VISIBLE);
        // SimpleDateFormat copies non-ASCII characters as literal text, so at 14:05 device time
        // the label reads "14:05の在庫".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm" + "の在庫");
        Date nowDate = new Date(System.currentTimeMillis());
        m_component.txtChassisUpdateDate.setText(sdf.format(nowDate));

        ChassisMapInfo chassisMapInfo = m_mapInfos[m_chassisMapInfoIdx];

        // Send is always made visible, but it is enabled only when a lane is present. In the
        // source phase the lane text is empty, so Send stays disabled until a destination lane is
        // chosen.
        m_component.btnSend.setVisibility(View.VISIBLE);

        if(StringUtil.isBlank(m_component.txtMoveLaneNoInput.getText().toString())){
            m_component.btnSend.setEnabled(false);
        }
        else{
            m_component.btnSend.setEnabled(true);
        }


        // Map and stock data both come from the current-phase slot, so this draws the source place
        // or the destination place depending on m_chassisMapInfoIdx.
        m_DrawChassisMapLogic.setMapData(chassisMapInfo.chassisKeepDataResponse);

        m_DrawChassisMapLogic.setStockData(chassisMapInfo.chassisKeepStockDataResponse);

        m_DrawChassisMapLogic.drawMap();

    }

    @Override
    protected int getMainContentViewID() {
        // The layout used for this screen's main content.
        return R.layout.activity_chassis_move;
    }

    @Override
    protected int getMenuContentViewID() {
        // The layout used for this screen's menu.
        return R.layout.activity_menu_chassis_move;
    }

    /**
     * No fields need setup here, because all screen state is reset in initializeViews.
     */
    @Override
    protected void initializeFields() {}

    /**
     * Nothing is kept across instance-state saves, so after re-creation the screen starts again
     * from initializeViews.
     */
    @Override
    protected void prepareInstanceStateFields() {}
}
