/*
 * Base screen logic for jobs that carry two work records at once: the head status's workno and
 * workno2, called leg 1 and leg 2 here. getDBData loads both records into the instance-state edit
 * fields and reads mDoubleWorkKind, which decides which leg is active. The progress, completion
 * and remark senders then build their requests from the active leg's fields plus the current
 * location. Changed remarks are staged by onRounduseClick and confirmed with Q014, then sent with
 * request code 320. The response handler writes the remarks back to the active record. getDBData
 * must run before any sender, because they all read mDoubleWorkKind and the edit fields.
 */
package ict.ht.activity.common;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.HTApplication;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.request.NotificationCompleteWorkRequest;
import ict.ht.dto.webservice.request.NotificationContainerRemarkRequest;
import ict.ht.dto.webservice.request.NotificationProgressRequest;
import ict.ht.dto.webservice.response.NotificationContainerRemarkResponse;
import ict.ht.progjob.JobConstant;

import java.util.ArrayList;

/**
 * ダブル系アクティビティ共通Activity<br>
 */
public abstract class HTCommonDoubleActivity extends HTCommonActivity {

    // ■Instance Stateのインスタンスフィールド
    @InstanceStateField
    protected JobConstant.Double.WorkKind mDoubleWorkKind;

    /**
     * Chassis number taken from the head status; it is sent only in the completion request.
     */
    @InstanceStateField
    protected String mEdited_Chano;
    /**
     * Fixed to "1" by getDBData and sent as contsep in the completion request.
     */
    @InstanceStateField
    protected String mEdited_Contsep;
    /**
     * Last recorded distance, which must pass checkInputDistance before the completion request is
     * sent.
     */
    @InstanceStateField
    protected String mEdited_Distance;
    /**
     * Fields ending in 1 mirror the workno record and fields ending in 2 mirror the workno2
     * record; each sender picks one set by mDoubleWorkKind.
     */
    @InstanceStateField
    protected String mEdited_Contno1;
    @InstanceStateField
    protected String mEdited_Contno2;
    @InstanceStateField
    protected String mEdited_Sealno1;
    @InstanceStateField
    protected String mEdited_Sealno2;
    /**
     * A stored weight of "0" is held here as an empty string.
     */
    @InstanceStateField
    protected String mEdited_TierWT1;
    @InstanceStateField
    protected String mEdited_TierWT2;
    @InstanceStateField
    protected String mEdited_ContRemarkHQ1;
    @InstanceStateField
    protected String mEdited_ContRemarkHQ2;
    @InstanceStateField
    protected String mEdited_ContRemarkDamage1;
    @InstanceStateField
    protected String mEdited_ContRemarkDamage2;
    /**
     * Not read from the database; getDBData resets it to false, and senders send "1" when it is
     * true and "" when it is false.
     */
    @InstanceStateField
    protected boolean mEdited_TwistLock1;
    @InstanceStateField
    protected boolean mEdited_TwistLock2;
    /**
     * Place state of the active leg's record, defaulting to "0" when blank.
     */
    @InstanceStateField
    protected String mPlacestat;

    // ■DBロジック系
    @Override
    protected void getDBData() {
        // Record 1 is looked up by the head status's workno and record 2 by workno2; both are
        // loaded whichever leg is active.
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork master1 = ModelsUtil.getCurrentRcvDataWork(this, headStatus.getWorkno());
        RcvDataWork master2 = ModelsUtil.getCurrentRcvDataWork(this, headStatus.getWorkno2());

        mEdited_Contno1 = master1.getContno();
        mEdited_Contno2 = master2.getContno();
        mEdited_Sealno1 = master1.getSealno();
        mEdited_Sealno2 = master2.getSealno();
        // A stored "0" becomes empty, so it shows as not entered; for example "0" gives "" and
        // "12" stays "12".
        mEdited_TierWT1 = !master1.getTierWT().equals("0") ? master1.getTierWT() : "";
        mEdited_TierWT2 = !master2.getTierWT().equals("0") ? master2.getTierWT() : "";
        // Null remarks become "", so the equals calls in onRounduseClick run on a non-null value.
        mEdited_ContRemarkHQ1 = StringUtil.isNull(master1.getConthgh(), "");
        mEdited_ContRemarkHQ2 = StringUtil.isNull(master2.getConthgh(), "");
        mEdited_ContRemarkDamage1 = StringUtil.isNull(master1.getDamageFlg(), "");
        mEdited_ContRemarkDamage2 = StringUtil.isNull(master2.getDamageFlg(), "");
        mEdited_TwistLock1 = false;
        mEdited_TwistLock2 = false;
        mEdited_Distance = ModelsUtil.getLastDistance(this);
        // The container separation value is fixed, not loaded from either record.
        mEdited_Contsep = "1";
        mEdited_Chano = headStatus.getChassisno();

        // The leg must be known before choosing whose place state to keep.
        mDoubleWorkKind = JobConstant.Double.getDoubleWorkKind(this);
        if (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST)) {
            //ダブル 第一航程の場合
            mPlacestat = master1.getPlacestat();
        } else {
            //ダブル 第二航程の場合
            mPlacestat = master2.getPlacestat();
        }
        // A blank place state from the chosen record falls back to "0".
        if (StringUtil.isBlank(mPlacestat)) {
            mPlacestat = "0";
        }
    }

    // ■メッセージダイアログ系
    @Override
    protected void messageDialogPositiveButtonClick(String messageId) {
        // The superclass handles the button first; only the Q014 confirmation adds the remark send
        // here.
        super.messageDialogPositiveButtonClick(messageId);
        switch (messageId) {
            case "Q014":
                sendNotificationContainerRemark();
                break;
        }
    }

    // ■Webサービス系
    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
            BaseWebserviceResponseData result) {
        // Code 320 is the request code used by sendNotificationContainerRemark, so its response is
        // cast to the remark response type.
        super.onWebserviceCommunicationFinished(requestCode, resultCode, result);
        switch (requestCode) {
            case 320:
                onCompletedRounduser((NotificationContainerRemarkResponse) result);
                break;
        }
    }

    /**
     * 場所状態が一致するかどうかチェックする.<br>
     * 
     * @return true - 場所状態が一致する場合<br>
     *         false - 場所状態が一致しない場合
     */
    protected boolean isSamePlaceStat() {
        // Starts false, so a lookup failure or exception gives false after it is logged.
        boolean result = false;
        HeadStatus head;
        try {
            head = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

            // Both the place flag and the place state of the head's first and second slots must
            // match; a null getPlaceflg or getPlacestat throws, and the catch turns that into
            // false.
            result = head.getPlaceflg().equals(head.getPlaceflg2())
                    && head.getPlacestat().equals(head.getPlacestat2());
        } catch (Exception e) {
            e.printStackTrace();
            LoggingUtil.trace(e);
        }
        return result;
    }

    /**
     * 上場位置が一致するかどうかチェックする.<br>
     * 
     * @return true - 上場位置が一致する場合<br>
     *         false - 上場位置が一致しない場合
     */
    protected boolean isSameUppos() {
        try {
            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            RcvDataWork master1 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno());
            RcvDataWork master2 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno2());

            // The up-position code and the work-start place flag must both match; the first
            // mismatch returns false.
            if (!master1.getUpposcd().equals(master2.getUpposcd())) {
                return false;
            }
            if (!master1.getWkstplaceflg().equals(master2.getWkstplaceflg())) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggingUtil.trace(e);
            // Any failure while loading or comparing counts as not matching.
            return false;
        }
        return true;
    }

    /**
     * 留置位置が一致するかどうかチェックする.<br>
     * 
     * @return true - 留置位置が一致する場合<br>
     *         false - 留置位置が一致しない場合
     */
    protected boolean isSameTopos() {
        try {
            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            RcvDataWork master1 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno());
            RcvDataWork master2 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno2());

            // Only the real to-position code of the two records is compared.
            if (!master1.getToposcd1real().equals(master2.getToposcd1real())) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggingUtil.trace(e);
            return false;
        }
        return true;
    }

    /**
     * 返却位置が一致するかどうかチェックする.<br>
     * 
     * @return true - 返却位置が一致する場合<br>
     *         false - 返却位置が一致しない場合
     */
    protected boolean isSameRtnpos() {
        try {
            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            RcvDataWork master1 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno());
            RcvDataWork master2 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno2());

            // Only the real return-position code of the two records is compared.
            if (!master1.getRtnposcdreal().equals(master2.getRtnposcdreal())) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggingUtil.trace(e);
            return false;
        }
        return true;
    }

    /**
     * コンテナ備考(HQ・ダメージ)が変更された場合、確認メッセージを表示する.<br>
     * 
     * @param mEdited_ContRemarkHQ HQ
     * @param mEdited_ContRemarkDamage Damage
     */
    protected void onRounduseClick(String mEdited_ContRemarkHQ, String mEdited_ContRemarkDamage) {
        // Becomes true only when a passed-in value is not blank and differs from the stored value
        // for the active leg.
        boolean bChange = false;
        if (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST)) {
            //ダブル 第一航程の場合
            if (!StringUtil.isBlank(mEdited_ContRemarkHQ) && !mEdited_ContRemarkHQ1.equals(mEdited_ContRemarkHQ)) {
                mEdited_ContRemarkHQ1 = mEdited_ContRemarkHQ;
                bChange = true;
            }
            if (!StringUtil.isBlank(mEdited_ContRemarkDamage)
                    && !mEdited_ContRemarkDamage1.equals(mEdited_ContRemarkDamage)) {
                mEdited_ContRemarkDamage1 = mEdited_ContRemarkDamage;
                bChange = true;
            }

            // No confirmation unless both remarks are filled after merging. For example, stored ""
            // and "", with HQ "1" and damage "" passed in: HQ1 becomes "1", but Damage1 is still
            // blank, so no dialog appears.
            if (StringUtil.isBlank(mEdited_ContRemarkHQ1) || StringUtil.isBlank(mEdited_ContRemarkDamage1)) {
                bChange = false;
            }
        } else {
            //ダブル 第二航程の場合
            if (!StringUtil.isBlank(mEdited_ContRemarkHQ) && !mEdited_ContRemarkHQ2.equals(mEdited_ContRemarkHQ)) {
                mEdited_ContRemarkHQ2 = mEdited_ContRemarkHQ;
                bChange = true;
            }
            if (!StringUtil.isBlank(mEdited_ContRemarkDamage)
                    && !mEdited_ContRemarkDamage2.equals(mEdited_ContRemarkDamage)) {
                mEdited_ContRemarkDamage2 = mEdited_ContRemarkDamage;
                bChange = true;
            }

            if (StringUtil.isBlank(mEdited_ContRemarkHQ2) || StringUtil.isBlank(mEdited_ContRemarkDamage2)) {
                bChange = false;
            }
        }

        // The active leg's values are turned into display strings and passed to the Q014 message;
        // the actual send waits for its positive button.
        if (bChange) {
            ArrayList<String> values = new ArrayList<String>();
            values.add(WebserviceUtil.getContremarksString(mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? mEdited_ContRemarkHQ1
                    : mEdited_ContRemarkHQ2));
            values.add(WebserviceUtil.getDamageflgString(mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? mEdited_ContRemarkDamage1
                    : mEdited_ContRemarkDamage2));
            displayMessage("Q014", values);
        }
    }

    /**
     * 通知「進」を送る.<br>
     * 
     * @param placestat 場所状態
     */
    protected void sendNotificationProgress(String placestat) {
        try {
            boolean bFirstFlg = (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? true : false);
            // WS HS01 ------------------------------------------------------------------------
            boolean bSamePlaceStat = isSamePlaceStat();
            boolean bContainFlg = false;

            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            RcvDataWork master1 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno());
            RcvDataWork master2 = ModelsUtil.getCurrentRcvDataWork(this, headstatus.getWorkno2());
            RcvDataWork master = null;
            String placeflg = (bFirstFlg ? master1.getPlaceflg() : master2.getPlaceflg());

            // The active leg's place flag selects which position comparison applies. "10", "6030"
            // and "6050" compare up-positions, "30" compares to-positions and "50" compares
            // return-positions; any other flag leaves bContainFlg false.
            switch (placeflg) {
                case "10":
                case "6030":
                case "6050":
                    bContainFlg = isSameUppos();
                    break;
                case "30":
                    bContainFlg = isSameTopos();
                    break;
                case "50":
                    bContainFlg = isSameRtnpos();
                    break;
            }

            HTApplication appState = (HTApplication) getApplication();
            NotificationProgressRequest request = new NotificationProgressRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            // The primary fields of the request always describe the active leg.
            if (bFirstFlg) {
                // 第一航程
                master = master1;
                request.setWorkno(master.getWorkno());
                request.setContno(mEdited_Contno1);
                request.setSealno(mEdited_Sealno1);
                request.setTierWT(mEdited_TierWT1);
                request.setTwistlock((mEdited_TwistLock1 ? "1" : ""));
                request.setContremarks(mEdited_ContRemarkHQ1);
                request.setDamageflg(mEdited_ContRemarkDamage1);
                request.setPlaceflg(master.getPlaceflg());
            } else {
                // 第二航程
                master = master2;
                request.setWorkno(master.getWorkno());
                request.setContno(mEdited_Contno2);
                request.setSealno(mEdited_Sealno2);
                request.setTierWT(mEdited_TierWT2);
                request.setTwistlock((mEdited_TwistLock2 ? "1" : ""));
                request.setContremarks(mEdited_ContRemarkHQ2);
                request.setDamageflg(mEdited_ContRemarkDamage2);
                request.setPlaceflg(master.getPlaceflg());
            }
            // The second-slot fields carry the other leg's data only when positions and place
            // states both match. For example, on leg 1 with place flag "30" and matching
            // to-positions and place states, workno2 becomes record 2's workno.
            if (bContainFlg && bSamePlaceStat) {
                if (bFirstFlg) {
                    // 第一航程
                    request.setWorkno2(master2.getWorkno());
                    request.setContno2(mEdited_Contno2);
                    request.setSealno2(mEdited_Sealno2);
                    request.setTierWT2(mEdited_TierWT2);
                    request.setTwistlock2((mEdited_TwistLock2 ? "1" : ""));
                    request.setContremarks2(mEdited_ContRemarkHQ2);
                    request.setDamageflg2(mEdited_ContRemarkDamage2);
                } else {
                    request.setWorkno2(master1.getWorkno());
                    request.setContno2(mEdited_Contno1);
                    request.setSealno2(mEdited_Sealno1);
                    request.setTierWT2(mEdited_TierWT1);
                    request.setTwistlock2((mEdited_TwistLock1 ? "1" : ""));
                    request.setContremarks2(mEdited_ContRemarkHQ1);
                    request.setDamageflg2(mEdited_ContRemarkDamage1);
                }
            }
            // Uses the caller's placestat argument, not mPlacestat.
            request.setPlacestat(placestat);
            request.setDistance(mEdited_Distance);
            request.setLatitude(appState.getCurrentLocation().getLatitude());
            request.setLongitude(appState.getCurrentLocation().getLongitude());

            // 通知「進」リクエストデータの保存
            notificationProgress = request;
            sendData(request, "/HS01000/RepProg/Index/", 120);
        } finally {
            // Runs on every exit from the try block, including exceptions.
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 通知「着」を送る.<br>
     * 
     * @param placestat 場所状態
     */
    protected void sendNotificationComplete(String placestat) {
        try {
            boolean bFirstFlg = (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? true : false);

            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            // Only the active leg's record is loaded, so this request covers one container.
            RcvDataWork master = ModelsUtil
                    .getCurrentRcvDataWork(this, bFirstFlg ? headstatus.getWorkno() : headstatus.getWorkno2());

            HTApplication appState = (HTApplication) getApplication();
            NotificationCompleteWorkRequest request = new NotificationCompleteWorkRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setWorkno(master.getWorkno());
            request.setPlaceflg(master.getPlaceflg());
            request.setPlacestat(placestat);
            request.setContno(bFirstFlg ? mEdited_Contno1 : mEdited_Contno2);
            request.setChano(mEdited_Chano);
            // The record's EIR code is sent both as the return-position code and as chasep.
            request.setRtnposcd(master.getEIRCode());
            // These fields are always sent empty from this screen.
            request.setChadisconflg("");
            request.setSecurity("");
            request.setContsep(mEdited_Contsep);
            request.setChasep(master.getEIRCode());
            request.setLaneno("");
            request.setTakehomeflg("");
            request.setContremarks(bFirstFlg ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2);
            request.setDamageflg(bFirstFlg ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2);
            request.setDistance(mEdited_Distance);
            request.setLatitude(appState.getCurrentLocation().getLatitude());
            request.setLongitude(appState.getCurrentLocation().getLongitude());

            // 通知「着」リクエストデータの保存
            notificationComplete = request;
            // 距離の入力チェック
            boolean isDistanceValid = checkInputDistance(mEdited_Distance);
            // An invalid distance shows Q061 and returns without sending; the finally block still
            // logs.
            if (!isDistanceValid) {
                displayMessage("Q061");
                return;
            }

            sendData(request, "/HS01000/CompJob/Index/", 130);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * コンテナ備考を送る.<br>
     */
    protected void sendNotificationContainerRemark() {
        try {
            boolean bFirstFlg = (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? true : false);

            HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            // Only the active leg's record supplies the work number.
            RcvDataWork master = ModelsUtil
                    .getCurrentRcvDataWork(this, bFirstFlg ? headstatus.getWorkno() : headstatus.getWorkno2());

            HTApplication appState = (HTApplication) getApplication();
            NotificationContainerRemarkRequest request = new NotificationContainerRemarkRequest();
            request.setHtno(mHtno);
            request.setTruckNO(mTruckno);
            request.setWorkNO(master.getWorkno());
            request.setContNO(bFirstFlg ? mEdited_Contno1 : mEdited_Contno2);
            request.setHQ(bFirstFlg ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2);
            request.setDamageFlg(bFirstFlg ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2);
            request.setLatitude(appState.getCurrentLocation().getLatitude());
            request.setLongitude(appState.getCurrentLocation().getLongitude());

            // Request code 320 routes the response to onCompletedRounduser through
            // onWebserviceCommunicationFinished.
            sendData(request, "/HS01000/CntnrRemark/Index/", 320);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * コンテナ備考送信完了後の処理<br>
     * 送信が成功した場合、DBのコンテナ備考を更新する.<br>
     * 
     * @param responseData コンテナ備考WebService応答データ
     */
    private void onCompletedRounduser(NotificationContainerRemarkResponse responseData) {

        // 応答データがnullの場合、処理を終了する.
        if (responseData == null) {
            // A null response returns without a message or a database update.
            return;
        }

        // Only status "0" counts as success; any other status shows E008 and leaves the database
        // unchanged.
        switch (responseData.getStatus()) {
            case "0":
                break;

            default:
                displayMessage("E008");
                return;
        }

        //送信が成功した場合、DBの値を更新する。
        boolean bFirstFlg = (mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST) ? true : false);
        HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork master = ModelsUtil.getCurrentRcvDataWork(this, bFirstFlg ? headstatus.getWorkno() : headstatus.getWorkno2());

        master.setConthgh(bFirstFlg ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2);
        master.setDamageFlg(bFirstFlg ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2);
        // Saves the active leg's record with the confirmed HQ and damage remarks.
        ModelsUtil.updateRcvDataWork(this, master);
    }

}
