/*
 * Shows and sends the completion report for an aborted work, covering one or two work numbers. The
 * screen shows the container numbers, the chassis number, the lane, the chassis keep position and
 * an optional distance, and lets the user choose contsep "2" (chassis up) or "1" (put on the
 * ground). The AbortInfo passed in the intent and mEdited_Chano hold the shared state. Key-palette
 * input and the chassis-detach screen update that state, the send button reports work no 1, and
 * the webservice callback chains the report for work no 2 before returning to the menu.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.progjob.JobConstant;
import ict.ht.util.ValidateUtil;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

public class AbortComplete extends HTCommonActivity {

    // abort内容
    private AbortInfo mAbortInfo;

    /**
     * The same key reads the AbortInfo here and passes it on to AbortChassisDetachActivity.
     */
    public static final String EXTRA_KEY_ABORT_INFO = "EXTRA_KEY_ABORT_INFO";
    ////////////////// View //////////////////
    private TextView mtxtvChassisNoDes;
    private TextView mtxtvChassisNo;
    private TextView mtxtvDetachmentChassisKeepNameDes;
    private TextView mtxtvDetachmentChassisKeepName;
    private TextView mtxtvLaneDes;
    private TextView mtxtvLane;
    private RadioButton mcircleRbtnChassisDetachmenetOnChassis;
    private Button mbtnChassisDetachmenetOnChassis;
    private RadioButton mcircleRbtnPutonTheGround;
    private Button mbtnPutonTheGround;
    private Button mbtnSend;

    /**
     * Starts from the current head status in getDBData, is replaced only by non-blank key-palette
     * input and is sent as the chassis number in each completion request.
     */
    @InstanceStateField
    protected String mEdited_Chano; // シャシNo.のテキスト

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_abort_complete;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_abort;
    }

    /**
     * Left empty, like getCommonData, initializeFields and prepareInstanceStateFields: views are
     * fetched in getViews and the state comes from getIntentData and getDBData.
     */
    @Override
    protected void initializeViews() {
    }

    @Override
    protected void getCommonData() {
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Every branch in display and in the request building reads this AbortInfo.
        this.mAbortInfo = (AbortInfo)getIntent().getSerializableExtra(EXTRA_KEY_ABORT_INFO);
    }

    @Override
    protected void getDBData() {
        // The request sequence is set back to 0 whenever the DB data is loaded.
        application.setRequestSeq(0);
        // 現在のヘッド状態からシャシ番号を取得
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        this.mEdited_Chano = headStatus.getChassisno();
    }

    @Override
    protected void initializeFields() {
    }

    @Override
    protected void prepareInstanceStateFields() {
    }

    @Override
    protected void getViews() {
        mtxtvChassisNoDes = (TextView) findViewById(R.id.txtvChassisNoDes);
        mtxtvChassisNo = (TextView) findViewById(R.id.txtvChassisNo);
        mtxtvDetachmentChassisKeepNameDes = (TextView) findViewById(R.id.txtvDetachmentChassisKeepNameDes);
        mtxtvDetachmentChassisKeepName= (TextView) findViewById(R.id.txtvDetachmentChassisKeepName);
        mtxtvLaneDes = (TextView) findViewById(R.id.txtvLaneDes);
        mtxtvLane = (TextView) findViewById(R.id.txtvLane);
        mcircleRbtnChassisDetachmenetOnChassis = (RadioButton) findViewById(R.id.circleRbtnChassisDetachmenetOnChassis);
        mbtnChassisDetachmenetOnChassis = (Button) findViewById(R.id.btnChassisDetachmenetOnChassis);
        mcircleRbtnPutonTheGround = (RadioButton) findViewById(R.id.circleRbtnPutonTheGround);
        mbtnPutonTheGround = (Button) findViewById(R.id.btnPutonTheGround);
        mbtnSend = (Button) findViewById(R.id.btnSend);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The description labels serve as tap targets: each one opens input for the value beside
        // it.
        mtxtvChassisNoDes.setOnClickListener(this);
        mtxtvDetachmentChassisKeepNameDes.setOnClickListener(this);
        mtxtvLaneDes.setOnClickListener(this);
        mcircleRbtnChassisDetachmenetOnChassis.setOnClickListener(this);
        mbtnChassisDetachmenetOnChassis.setOnClickListener(this);
        mcircleRbtnPutonTheGround.setOnClickListener(this);
        mbtnPutonTheGround.setOnClickListener(this);
        mbtnSend.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        super.click(view);
        LoggingUtil.MethodLog(new ArrayList(Arrays.asList(view)));
        switch (view.getId()) {
            case R.id.txtvChassisNoDes:
                // Request code 36865 sends the key-palette result to the chassis-number branch of
                // getActivityResult.
                callKeyPaletteChaNo(36865, mEdited_Chano, 0);
                break;
            case R.id.txtvDetachmentChassisKeepNameDes:
                // 保管位置の詳細ボタンを押下時の処理
                gotoAbortChassisDetachActibity();
                break;

            case R.id.txtvLaneDes:
                // With KyPosFlg set, the lane is typed straight in, and request code 38664 matches
                // the lane branch in getActivityResult. Otherwise, tapping the lane opens the same
                // chassis-detach screen as the keep-position label.
                if (mAbortInfo.getKyPosFlg()) {
                    callKeyPalette(38664, getResources().getString(R.string.label_caption_lane_no),
                            mAbortInfo.getLaneNo(), 4, 2, 1, 0, 0);
                } else {
                    gotoAbortChassisDetachActibity();
                }
                break;
            case R.id.circleRbtnChassisDetachmenetOnChassis:
            // The radio button and its companion button fall through to the same case, so tapping
            // either one stores the same contsep and checks the radio button.
            case R.id.btnChassisDetachmenetOnChassis:
                // 2:抜き取り(シャシ上げ)
                mAbortInfo.setContsep("2");
                mcircleRbtnChassisDetachmenetOnChassis.setChecked(true);
                break;
            case R.id.circleRbtnPutonTheGround:
            case R.id.btnPutonTheGround:
                // 1:置き
                mAbortInfo.setContsep("1");
                mcircleRbtnPutonTheGround.setChecked(true);
                break;
            case R.id.btnSend:
                // 最初のworknoから完了報告を行う
                onClicksendNotificationCompleteWorkRequest(mAbortInfo.getWorkNo1());
                break;
            default:
                break;
        }
    }

    /**
     * 距離が押下された時の処理です。<br>
     * ・テンキー呼出<br>
     */
    private void onDistanceMeterClick() {
        // Request code 34818 is handled by the distance branch of getActivityResult.
        callKeyPaletteDistance(34818, mAbortInfo.getDistance(), 0);
    }

    /**
     * 画面の初期化
     */
    @Override
    protected void display() {
        // The header comes from the head status first, then all footer buttons are hidden, then
        // the body is filled in from the work rows and the AbortInfo flags.
        super.display();
        // ヘッダ部の表示更新
        HeadStatus prog = ModelsUtil.getCurrentHeadStatusMst(getApplicationContext());
        super.updateHeaderInfo(prog);

        hideFooterMenuButtonAll();

        // ワークNo1の情報取得
        RcvDataWork rcvDataWork1 = ModelsUtil.getCurrentRcvDataWork(this, mAbortInfo.getWorkNo1());
        // ワークNo2(Null許可)の情報取得
        RcvDataWork rcvDataWork2 = ModelsUtil.getCurrentRcvDataWork(this, mAbortInfo.getWorkNo2());

        // The tsumioki flag swaps the menu title, the keep-name caption and the instruction
        // message ("G092" instead of "G082").
        if (mAbortInfo.getTsumiokiFlg()) {
            TextView menuTitle = (TextView) findViewById(R.id.txtvMenuTitleSelectDetachLane);
            menuTitle.setText(getString(R.string.label_caption_tsumioki));
            this.mtxtvDetachmentChassisKeepNameDes.setText(getString(R.string.label_caption_tsumioki_chassis_keep_name));
            setWorkInstructioinMessage("G092");
        } else {
            setWorkInstructioinMessage("G082");
        }

        TextView vContainerNo1 = (TextView) findViewById(R.id.txtvContainerNo1);
        TextView vContainerNo2 = (TextView) findViewById(R.id.txtvContainerNo2);
        if (rcvDataWork1 != null) {
            vContainerNo1.setText(rcvDataWork1.getContno());
        } else {
            // Without work no 1 nothing can be shown. The method returns right after finish so
            // that the code below never dereferences a null rcvDataWork1.
            finish();
            return;
        }
        // ワークNo2はオプションなので存在しなくてもエラーとしない
        if (rcvDataWork2 != null) {
            vContainerNo2.setText(rcvDataWork2.getContno());
        } else {
            vContainerNo2.setVisibility(View.GONE);
        }

        // シャシ番号
        this.mtxtvChassisNo.setText(mEdited_Chano);

        // 降ろし先・配達先の表示
        if (mAbortInfo.getKyPosFlg() || mAbortInfo.getToPosFlg()) {
            TextView vPickDeliveryDestination = (TextView) findViewById(R.id.txtvPickDeliveryDestination);
            vPickDeliveryDestination.setText(rcvDataWork1.getUpposnm());
            String placeName = JobConstant.getEnablePlaceName(rcvDataWork1,
                    rcvDataWork1.getPlaceflg());
            TextView vHaitatusaki = (TextView) findViewById(R.id.txtvHaitatusaki);
            vHaitatusaki.setText(placeName);
        } else {
            View layVoDestiArea = findViewById(R.id.llayPickDeliveryDestination);
            setViewEnableVisibility(layVoDestiArea, false, View.GONE);

            View layVoHaitatusaki = findViewById(R.id.llayHaitatusaki);
            setViewEnableVisibility(layVoHaitatusaki, false, View.GONE);

        }

        // シャシ保管先の制御
        if (mAbortInfo.getKyPosFlg() || mAbortInfo.getToPosFlg()) {
            View layVoDetachmentChassisKeepName = findViewById(R.id.llayDetachmentChassisKeepName);
            setViewEnableVisibility(layVoDetachmentChassisKeepName, false, View.GONE);
        } else {
            this.mtxtvDetachmentChassisKeepName.setText(mAbortInfo.getKeepPosNm());
        }

        // Laneの制御
        if (mAbortInfo.getToPosFlg()) {
            View layVoLane = findViewById(R.id.llayLane);
            setViewEnableVisibility(layVoLane, false, View.GONE);
        } else {
            this.mtxtvLane.setText(mAbortInfo.getLaneNo());
        }

        // The stored contsep preselects its option. When getChangeContsep is false, the other
        // option's radio button and button are disabled so the choice cannot change. Any contsep
        // other than "2" counts as "1".
        if (mAbortInfo.getContsep().equals("2")) {
            mcircleRbtnChassisDetachmenetOnChassis.setChecked(true);
            // 保管位置の制御
            if (!mAbortInfo.getChangeContsep()) {
                mcircleRbtnPutonTheGround.setEnabled(false);
                mbtnPutonTheGround.setEnabled(false);
            }
        } else {
            mcircleRbtnPutonTheGround.setChecked(true);
            // 保管位置の制御
            if (!mAbortInfo.getChangeContsep()) {
                mcircleRbtnChassisDetachmenetOnChassis.setEnabled(false);
                mbtnChassisDetachmenetOnChassis.setEnabled(false);
            }
        }

        TextView vDistance = (TextView)findViewById(R.id.txtvDistanceMeter);
        vDistance.setText(mAbortInfo.getDistance());
        // The distance row is enabled only when the head status distanceinputflg is "1". Only then
        // does its label get a listener that opens the distance key palette.
        if ("1".equals(prog.getDistanceinputflg())) {
            // 距離入力ありの場合は表示
            View vlayVoDistance = findViewById(R.id.llayDistanceMeter);
            setViewEnableVisibility(vlayVoDistance, true, View.VISIBLE);
            TextView vDistanceDes = (TextView)findViewById(R.id.txtvDistanceMeterDes);
            setViewEnableVisibility(vDistanceDes, true, View.VISIBLE);
            setViewEnableVisibility(vDistance, true, View.VISIBLE);
            vDistanceDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDistanceMeterClick();
                }
            });
        } else {
            // 距離入力なしの場合は表示しない
            View vlayVoDistance = findViewById(R.id.llayDistanceMeter);
            setViewEnableVisibility(vlayVoDistance, false, View.GONE);
        }
    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        LoggingUtil.MethodLog();

        // A result code of 5 ends handling before any request code is checked, so no field
        // changes.
        if (resultCode == 5) {
            return;
        }

        switch (requestCode) {
            case 38664: {
                if (resultCode == RESULT_OK) {
                    // For the lane, any non-null text is accepted, even empty. The chassis number
                    // and the distance below also reject blank input.
                    String keyInput = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    if (keyInput != null) {
                        mAbortInfo.setLaneNo(keyInput);
                        this.mtxtvLane.setText(keyInput);
                    }
                }
                break;
            }
            case 36865: {
                if (resultCode == RESULT_OK) {
                    // A blank chassis number keeps the earlier value on the field and the screen.
                    String strEdited_Chano = data
                            .getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    // シャシ番号が入力された
                    if (!StringUtil.isBlank(strEdited_Chano)) {
                        this.mEdited_Chano = strEdited_Chano;
                        this.mtxtvChassisNo.setText(this.mEdited_Chano);
                    }
                }
                break;
            }
        case 34818: {
            if (resultCode == RESULT_OK) {
                String strDistance = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                // 距離が入力された
                if (!StringUtil.isBlank(strDistance)) {
                    // 結果を保持
                    mAbortInfo.setDistance(strDistance);
                    // 画面へ表示
                    TextView vDistance = (TextView)findViewById(R.id.txtvDistanceMeter);
                    vDistance.setText(mAbortInfo.getDistance());
                }
            }
            break;
        }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
            BaseWebserviceResponseData resData) {
        // Request code 130 is the only case handled. The distance progress is updated before
        // onCompletedWork reports whether the completion succeeded.
        super.onWebserviceCommunicationFinished(requestCode, resultCode, resData);
        try {
            LoggingUtil.MethodLog(new ArrayList(Arrays.asList(requestCode, resultCode, resData)));

            switch (requestCode) {
                case 130:
                    // 距離の進捗状態を更新
                    ModelsUtil.updateDistanceProg(this, mAbortInfo.getDistance(), requestCode);
                    // Example with work numbers "A" and "B": A is sent, its response sends B, and
                    // B's response returns to the menu. If work no 2 is blank, A's response goes
                    // straight to the menu.
                    if (onCompletedWork((NotificationCompleteWorkResponse) resData, true)) {
                        // 完了報告が成功した場合の処理
                        if (notificationComplete.getWorkno().equals(mAbortInfo.getWorkNo1())
                                && !StringUtil.isBlank(mAbortInfo.getWorkNo2())) {
                            // 最初の完了報告が終わったのなら、セカンド
                            onClicksendNotificationCompleteWorkRequest(mAbortInfo.getWorkNo2());
                        } else {
                            // メニュー画面へ遷移
                            returnToMenu(true);
                        }
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LoggingUtil.trace(e);
            this.displayMessage("E999", e.toString());
        } catch (Throwable e) {
            LoggingUtil.trace(e);
            this.displayMessage("E999", e.toString());
        }
    }

    /**
     * シャシ保管先画面へ遷移する
     */
    private void gotoAbortChassisDetachActibity() {
        // The current AbortInfo, including any contsep or lane already changed here, is added to
        // the intent that setIntentData prepares.
        Intent chassisDetachIntent =
                setIntentData(new Intent(this, AbortChassisDetachActivity.class));
        chassisDetachIntent.putExtra(EXTRA_KEY_ABORT_INFO, mAbortInfo);
        startActivity(chassisDetachIntent);
    }

    /**
     * 完了報告処理
     */
    private void onClicksendNotificationCompleteWorkRequest(String pWorkNo) {

        // ヘッドデータ
        HeadStatus progMst = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, pWorkNo);

        // 場所
        String placeFlg = rcvDataWork.getPlaceflg();

        // A blank placestat or a placeflg of "50" replaces the place flag with the one from
        // ValidateUtil.getPreviewPlaceFlg.
        if (StringUtil.isBlank(rcvDataWork.getPlacestat())
                || placeFlg.equals("50")) {
            placeFlg = ValidateUtil.getPreviewPlaceFlg(rcvDataWork, placeFlg);
        }

        String takehomeFlg;
        // A takehome abort goes back to the work's own placeflg, dropping any preview value, and
        // always sends takehome "1". Otherwise the flag comes from the head status.
        if (mAbortInfo.getTakehomeflg()) {
            // 引き取り
            placeFlg = rcvDataWork.getPlaceflg();

            takehomeFlg = "1";
        } else {
            takehomeFlg = getTakehomeflg();
        }

        // ステータス
        String placeStat = "5";

        // 指示詳細が説明のみの場合
        if (rcvDataWork.getReqStatus().equals("1")) {
            // 説明場所は6010
            placeFlg = "6010";
            takehomeFlg = "";
        }
        // 積み置き指示の場合
        else if (mAbortInfo.getTsumiokiFlg()) {
            placeFlg = rcvDataWork.getWkedplaceflg();
            placeStat = "4";
        }

        // 距離は最初のワークNoの報告時のみ送る
        boolean distanceRequired = "1".equals(progMst.getDistanceinputflg())
                & pWorkNo.equals(mAbortInfo.getWorkNo1());

        // With KyPosFlg or ToPosFlg set, the status becomes "4" when the final place equals
        // wkedplaceflg, the place is stored as the keep position code and takehome is always
        // cleared. Example: with reqStatus "1" and wkedplaceflg "6010", the request is place
        // "6010", status "4", keep position "6010".
        if (mAbortInfo.getKyPosFlg() || mAbortInfo.getToPosFlg()) {
            if (rcvDataWork.getWkedplaceflg().equals(placeFlg)) {
                placeStat = "4";
            }
            mAbortInfo.setKeepPosCd(placeFlg);
            takehomeFlg = "";
        }

        // The keep position code is read from mAbortInfo after the KyPos/ToPos step, so it carries
        // the placeFlg set there.
        sendNotificationCompleteWorkRequest(rcvDataWork.getWorkno(), placeFlg, placeStat,
                rcvDataWork.getContno(), this.mEdited_Chano,
                getRtnposcd(rcvDataWork), "", "", this.mAbortInfo.getContsep(),
                this.mAbortInfo.getKeepPosCd(), this.mAbortInfo.getLaneNo(),
                takehomeFlg, rcvDataWork.getContremarks(), rcvDataWork.getDamageFlg(),
                mAbortInfo.getDistance(), distanceRequired);
    }

    /**
     * ヘッド状態の場所とステータスから引き取りフラグを決定する
     */
    protected String getTakehomeflg() {

        String retTakehome = "";

        // ヘッダデータ取得
        HeadStatus prog = ModelsUtil.getCurrentHeadStatusMst(getApplicationContext());

        // 場所
        String placeFlg = prog.getPlaceflg();
        String placeStat = prog.getPlacestat();

        switch (placeFlg) {
            case "30":
            case "31":
            case "32":
                switch (placeStat) {
                    case "2":
                    case "8":
                        retTakehome = "1";
                        break;
                    default:
                        retTakehome = "";
                        break;
                }
                break;
            default:
                retTakehome = "";
        }
        return retTakehome;
    }

    /**
     * 戻るを押した時の処理
     */
    public void onReturnButtonClick(View view) {
        finish();
    }

    @Override
    protected void messageDialogPositiveButtonClick(String dialogTag) {
    }

    @Override
    protected void messageDialogNegativeButtonClick(String dialogTag) {
    }

}
