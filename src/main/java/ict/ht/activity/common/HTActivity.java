/*
 * Shared base for the app's screens: it builds request objects for the web service calls, passes
 * them to the base class's communication routine, and routes each reply back by loader id. Each
 * send method fills a request from the activity's work, terminal and truck numbers plus the
 * application's current location, then calls sendData, which takes the kind from the loader id and
 * serializes the request as JSON. Replies enter onWebserviceCommunicationFinished, which tries the
 * shared cases first and then the subclass hook. Work cancelling runs as a chain of two requests
 * whose replies lead to clearWorkStatus or to the chassis-detach screen. The class also carries
 * the numbers between screens in intent extras and opens the key palette input screen through
 * overloads that fill in defaults.
 */
package ict.ht.activity.common;

import android.app.ActivityManager;
import android.content.Intent;

import com.google.gson.Gson;

import ict.core.CoreApplication;
import ict.core.activity.BaseActivityR2;
import ict.core.annotation.InstanceStateField;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;
import ict.core.dialog.NotificationRestDialogFragment;
import ict.core.dto.webservice.BaseWebserviceRequestParam;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.HTApplication;
import ict.ht.activity.AbortChassisDetachActivity;
import ict.ht.activity.KeyPaletteActivity;
import ict.ht.activity.KeyPaletteReqWorkDataContainerNoActivity;
import ict.ht.activity.MenuActivity;
import ict.ht.activity.WaitScreenActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.request.NotificationBeginRestRequest;
import ict.ht.dto.webservice.request.NotificationBeginWorkRequest;
import ict.ht.dto.webservice.request.NotificationCheckAlcoholRequest;
import ict.ht.dto.webservice.request.NotificationCompleteWorkRequest;
import ict.ht.dto.webservice.request.NotificationContainerRemarkRequest;
import ict.ht.dto.webservice.request.NotificationEIRReturnPositionRequest;
import ict.ht.dto.webservice.request.NotificationFinishRestRequest;
import ict.ht.dto.webservice.request.NotificationFinishWorkRequest;
import ict.ht.dto.webservice.request.NotificationOpenReceiptMessageRequest;
import ict.ht.dto.webservice.request.NotificationProgressRequest;
import ict.ht.dto.webservice.request.ReqAreaMstRequest;
import ict.ht.dto.webservice.request.ReqBranchOfficeMstRequest;
import ict.ht.dto.webservice.request.ReqCancelWorkRequest;
import ict.ht.dto.webservice.request.ReqCancelWorkResponceRequest;
import ict.ht.dto.webservice.request.ReqChassisConnectionRequest;
import ict.ht.dto.webservice.request.ReqChassisDetachRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepMstRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepStockDataRequest;
import ict.ht.dto.webservice.request.ReqChassisMoveRequest;
import ict.ht.dto.webservice.request.ReqContainerPrefixMstRequest;
import ict.ht.dto.webservice.request.ReqEIRReturnPositionMstRequest;
import ict.ht.dto.webservice.request.ReqHTMessageMstRequest;
import ict.ht.dto.webservice.request.ReqImageTransfer;
import ict.ht.dto.webservice.request.ReqLoginRequest;
import ict.ht.dto.webservice.request.ReqRefuelingMstRequest;
import ict.ht.dto.webservice.request.ReqReservationWorkDetailRequest;
import ict.ht.dto.webservice.request.ReqReservationWorkRequest;
import ict.ht.dto.webservice.request.ReqWorkDataRequest;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqCancelWorkResponse;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.manager.HTDataManager;
import ict.ht.progjob.JobConstant;
import ict.ht.util.PrinterUtil;
import ict.ht.util.ValidateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Subclasses inherit the state fields, the send helpers and the reply dispatch. They add screen
 * behaviour by overriding the three-argument onWebserviceCommunicationFinished and the message
 * dialog hooks. An override of the reply hook that skips super loses the handling of loaders 140
 * and 150, and with it the cancel chain.
 */
public abstract class HTActivity extends BaseActivityR2 {

    /**
     * Current work number. getIntentData reads it from the launching intent, setIntentData passes
     * it on, and showWaitScreenOrWorkInstructions replaces it with the first unfinished work. All
     * four number fields start as empty strings but become null when the launching intent lacks
     * the matching extra.
     */
    @InstanceStateField
    protected String mWorkno = "";
    @InstanceStateField
    protected String mHtno = "";
    /**
     * Chassis number. setIntentData overwrites it from the head status record before forwarding,
     * so a value that came in through an extra lasts only until the next screen switch.
     */
    @InstanceStateField
    protected String mChano = "";
    @InstanceStateField
    protected String mTruckno = "";
    /**
     * Start time of the rest reported by sendNotificationBeginRestRequest. It is kept on the
     * activity so the shared reply case for loader 260 can pass it to the rest dialog.
     */
    @InstanceStateField
    protected String mRestStartTime = "";

    /**
     * Assigned only by getApplicationClass. createDataManager reads it, so the data manager
     * receives null if it is built before getApplicationClass has run.
     */
    public HTApplication application;
    protected HTDataManager dataManager;

    /**
     * Extra keys shared by getIntentData and setIntentData, so every screen that extends this
     * class reads what the previous one wrote.
     */
    static final public String EXTRA_KEY_WORK_NO = "EXTRA_KEY_WORK_NO";
    static final public String EXTRA_KEY_HT_NO = "EXTRA_KEY_HT_NO";
    static final public String EXTRA_KEY_CHA_NO = "EXTRA_KEY_CHA_NO";
    static final public String EXTRA_KEY_TRUCK_NO = "EXTRA_KEY_TRUCK_NO";

    /**
     * Last message reply received for loader 280; it starts as an empty response object.
     */
    private ReqMessageResponse mRreqMessageResponse = new ReqMessageResponse();

    // 非同期処理共通
    protected NotificationProgressRequest notificationProgress = null;
    /**
     * Latest work-completion request built by sendNotificationCompleteWorkRequest. It is stored
     * even when the meter check stops the send, so that confirming message Q061 can send this
     * exact request.
     */
    protected NotificationCompleteWorkRequest notificationComplete = null;

    @Override
    protected CoreApplication getApplicationClass() {
        // Casts the platform application to HTApplication and caches it in the public field, which
        // the send helpers and reply handlers use for the location, the counters and cancelRes.
        application = (HTApplication) getApplication();
        return application;
    }

    @Override
    protected void createDataManager() {
        // Builds the data manager from the cached application field.
        this.dataManager = new HTDataManager(this.application);
    }

    /** サブクラスのsendDataはすべてこのsendDataへ移行! */
    public void sendData(final BaseWebserviceRequestParam requestParam, String methodName, int loaderId) {
        // Shortest form, used by every send helper in this class. It leads through the boolean
        // overload to the five-argument form with isLoginRequest true, so each helper's request
        // goes out as a POST whose JSON body carries the kind for its loader id.
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestParam, methodName, loaderId)));
            sendData(true, requestParam, methodName, loaderId);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Forwards with isLoginRequest fixed to true and isProgress fixed to false.
     */
    public void sendData(boolean isProgress, final BaseWebserviceRequestParam requestParam, String methodName, int loaderId) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(isProgress, requestParam, methodName, loaderId)));
            sendData(true, false, requestParam, methodName, loaderId);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Builds the transport description and starts the call. With isLoginRequest true the request
     * becomes a POST: the application's sequence counter advances, the kind on param is replaced
     * by the one derived from the loader id, and the whole param is serialized with Gson. With
     * false it becomes a GET without a body, and neither the counter nor the kind is touched.
     */
    public void sendData(boolean isLoginRequest, boolean isProgress, final BaseWebserviceRequestParam param, String methodName, int loaderId) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(isLoginRequest, isProgress, param, methodName, loaderId)));

            // param must not be null, because its kind and terminal number are read for the trace
            // before anything else happens.
            LoggingUtil.trace(BaseWebserviceRequestParam.class.getSimpleName() + " : Kind = " + param.getKind() + " : Htno = " + param.getHtno());

            WebserviceRequestData requestData = new WebserviceRequestData();
            requestData.httpMethod = isLoginRequest ? WebserviceRequestData.HttpMethod.POST : WebserviceRequestData.HttpMethod.GET;
            requestData.methodName = methodName;

            if (isLoginRequest) {
                Gson gson = new Gson();
                int iOrgSendSeqNo = application.getRequestSeq();
                iOrgSendSeqNo++;
                // The counter wraps from 9999 to 1, never to 0. A stored 9999 becomes 10000 here
                // and is reset to 1, while a stored 41 simply becomes 42. The literal 0001 is an
                // octal int whose value is 1.
                if (iOrgSendSeqNo > 9999) {
                    iOrgSendSeqNo = 0001;
                }
                application.setRequestSeq(iOrgSendSeqNo);
                // The kind comes from the loader id and overwrites whatever kind the caller set,
                // so the loader id chosen by a send helper decides the kind the server sees.
                String sKind = WebServiceUtil.getKindFromLoaderId(loaderId);
                param.setKind(sKind);

                // Serialization comes after setKind so that the body carries the derived kind.
                requestData.requestBody = gson.toJson(param);

            }

            // 通信APIを呼び出す
            startWebserviceCommunication(loaderId, isProgress, requestData);
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * Sends the login call for the terminal number held by the application, with blank truck
     * number and driver code. It returns false without sending when the validator reports a
     * negative code, and true once the request has been handed to sendData with loader 10. The
     * local result only feeds the exit log.
     */
    protected boolean sendLoginRequest() {

        // HT機器No設定
        String sHtno = application.getHtNo();

        boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(sHtno)));
            LoggingUtil.MethodLog();

            // リクエストデータ作成
            ReqLoginRequest requestData = new ReqLoginRequest();
            // HT機器No
            requestData.setHtno(sHtno);
            // トラックNo
            requestData.setTruckno("");
            // ドライバーCD
            requestData.setDrivercd("");
            // HT機器が不正な場合
            if (ValidateUtil.checkReqLoginRequest(requestData) < 0) {
                result = false;
                return false;
            }
            sendData(requestData, "/HS01000/Login/Index/", 10);

        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }

        return true;
    }

    /**
     * Starts a cancel from this terminal. It builds a polling response for the current head-status
     * work and marks it as a strong cancel. The reply chain then ends in clearWorkStatus of that
     * work ("5","1") and a return to the menu, not the chassis-detach screen.
     */
    public void sendSelfReqCancelWorkRequest() {
        // Precondition: a head status row exists for mHtno. Its current work number becomes the
        // work to cancel, and the truck number comes from the activity.
        HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        PollingResponse response = new PollingResponse();
        response.setTruckno(mTruckno);
        response.setWorkno(hs.getWorkno());
        response.setStrongCancelFlg(true);
        // Stored on the application because sendReqCancelWorkRequest and both cancel reply
        // handlers read the same cancelRes object. The strong flag set above makes the second
        // reply close only this work.
        application.cancelRes = response;

        sendReqCancelWorkRequest();
    }

    public void sendReqCancelWorkRequest() {
        // Clears bit 0 of the application's back-process id before cancelling. For example, 5
        // (binary 101) becomes 4, while 4 stays 4. The negative button of Q056 performs the same
        // clearing before it calls this method.
        int iSubkind = application.getDoBackProcessId();
        iSubkind = iSubkind & ~1;
        application.setDoBackProcessId(iSubkind);

        // application.cancelRes must already hold a polling response, for example one set by
        // sendSelfReqCancelWorkRequest. Its truck number, work number, send time and sequence
        // number are echoed back so the server can match the cancel to its own message.
        PollingResponse response = application.cancelRes;
        ReqCancelWorkRequest request = new ReqCancelWorkRequest();
        request.setHtno(mHtno);
        request.setTruckno(response.getTruckno());
        request.setWorkno(response.getWorkno());
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(response.getSenddatetime());
        request.setSendseqno(response.getSendseqno());

        // Loader 140 routes the reply through the subclass dispatch to onCompletedCancelRequest,
        // which continues with sendReqWorkDataCancelResponseRequest when the status is "0".
        sendData(request, "/HS01000/ReqDelJob/Index/", 140);
    }

    protected void sendReqWorkDataCancelResponseRequest() {
        // Second step of the cancel exchange. It echoes the same cancelRes fields as the first
        // step, and its reply on loader 150 goes to onCompletedCancelResponseRequest.
        PollingResponse response = application.cancelRes;
        ReqCancelWorkResponceRequest request = new ReqCancelWorkResponceRequest();
        request.setHtno(mHtno);
        request.setTruckno(response.getTruckno());
        request.setWorkno(response.getWorkno());
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSendseqno(response.getSendseqno());
        request.setSenddatetime(response.getSenddatetime());
        // 削除確認フラグ 1固定
        request.setDelconfirmflg("1");

        sendData(request, "/HS01000/ResReqDelJob/Index/", 150);
    }

    /**
     * Reports the alcohol check result for the given terminal and truck. It returns false and
     * sends nothing when the validator returns a negative code; otherwise it returns true after
     * handing the request to sendData with loader 40.
     */
    protected boolean sendCheckAlcoholRequest(String htno, String truckNo, String alcoholFlg) {
        boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(htno, truckNo, alcoholFlg)));
            // リクエストデータ作成
            NotificationCheckAlcoholRequest requestData = new NotificationCheckAlcoholRequest();
            // HT機器No
            requestData.setHtno(htno);
            // トラックNo
            requestData.setTruckno(truckNo);
            // アルコールチェック結果
            requestData.setAlcoholFlg(alcoholFlg);
            if (ValidateUtil.checkNotificationCheckAlcoholRequest(requestData) < 0) {
                result = false;
                return false;
            }
            sendData(requestData, "/HS01000/AlcoholCheck/Index/", 40);
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return true;
    }

    /**
     * 稼動開始通知 リクエスト送信
     * 
     * @param drivercd ドライバーCD
     * @param distance メーター値
     */
    protected void sendBeginRequest(String drivercd, String distance) {
        try {
            LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(drivercd, distance)));
            // リクエストパラメータの作成
            NotificationBeginWorkRequest request = new NotificationBeginWorkRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            // The meter reading arrives as text and is converted by StringUtil.getIntForString
            // before being stored, so the validator sees the converted number.
            request.setDistance(StringUtil.getIntForString(distance));
            request.setDrivercd(drivercd);

            HTApplication application = (HTApplication) getApplication();
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            // 入力データチェック
            if (ValidateUtil.checkNotificationBeginWorkRequest(request) != 0) {
                // Any non-zero validator code, negative or positive, stops the send, and no
                // message is shown here.
                return;
            }
            sendData(request, "/HS01000/BeginWork/Index/", 50);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 稼動終了通知 リクエスト送信
     */
    protected boolean sendFinishWorkRequest() {
        boolean result = true;
        try {
            LoggingUtil.MethodLog(true);

            // リクエストパラメータの作成
            NotificationFinishWorkRequest request = new NotificationFinishWorkRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            // Driver code and last meter reading are read from stored data rather than passed in,
            // so they reflect whatever was saved last.
            request.setDrivercd(ModelsUtil.getCurrentDriverCd(getApplication()));
            request.setDistance(ModelsUtil.getLastDistance(getApplication()));

            HTApplication application = (HTApplication) getApplication();
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            // The start reading is passed to the validator so it can compare the finish reading
            // against it.
            String startDistance = ModelsUtil.getStartDistance(getApplication());
            // A code of -20 shows message E903 before returning false, and any other negative code
            // returns false without a message. For example, -20 gives E903 and false, -3 gives
            // false silently, and 0 sends with loader 60 and returns true.
            if (ValidateUtil.checkNotificationFinishWorkRequest(request, startDistance) == -20) {
                displayMessage("E903");
                result = false;
                return false;
            } else if (ValidateUtil.checkNotificationFinishWorkRequest(request, startDistance) < 0) {
                result = false;
                return false;
            }
            sendData(request, "/HS01000/FinishWork/Index/", 60);
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return true;
    }

    /**
     * 作業予約一覧要求
     * 
     * @param htno HT機器No
     * @param truckNo トラックNo
     */
    protected void sendReqReservationWorkRequest(String htno, String truckNo) {
        // The list request is sent with loader 70 only when the validator returns 0; any other
        // code ends the call without a message.
        LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(truckNo)));
        // リクエストパラメータの作成
        ReqReservationWorkRequest request = new ReqReservationWorkRequest();
        request.setHtno(htno);
        request.setTruckno(truckNo);

        HTApplication application = (HTApplication) getApplication();
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());

        // 入力データチェック
        if (ValidateUtil.checkReqReservationWorkRequest(request) != 0) {
            return;
        }
        sendData(request, "/HS01000/ReqJobList/Index/", 70);
    }

    /**
     * 作業予約詳細要求
     * 
     * @param workno 作業No
     * @param truckNo トラックNo
     * @param drivercd ドライバーCD
     */
    protected void sendReqReservationWorkDetailRequest(String workno, String truckNo, String drivercd) {
        LoggingUtil.MethodLog();

        // The detail request carries the activity's terminal number rather than a parameter. It is
        // sent with loader 80 only when the validator returns 0.
        ReqReservationWorkDetailRequest request = new ReqReservationWorkDetailRequest();
        request.setKind("X3");
        request.setHtno(mHtno);
        request.setWorkno(workno);
        request.setTruckNo(truckNo);
        request.setDrivercd(drivercd);

        // 入力データチェック
        if (ValidateUtil.checkReqReservationWorkRequest(request) != 0) {
            return;
        }
        sendData(request, "/HS01000/ReqJobListDetail/Index/", 80);
    }

    /**
     * シャーシキープポジション一覧要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqChassisKeepMstRequest(String htno, String truckno, String senddatetime, String sendseqno) {
        // This master request and the ones below take the terminal and truck numbers, send time
        // and sequence number as arguments, add the current location, and send without validation.
        // Only the path and loader id differ: 370, 400, 360, 380, 390, 410 and 420.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();
        ReqChassisKeepMstRequest request = new ReqChassisKeepMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());

        sendData(request, "/HS01000/ReqChaMst/Index/", 370);
    }

    /**
     * EIR更新
     * 
     * @param rtnposcd 返却位置CD
     * @param rtnposnm 返却位置名
     * @param workNo
     */
    protected void sendReqEIRUpdate(String rtnposcd, String rtnposnm, String workNo) {
        // Uses the activity's own terminal and truck numbers with the given work number and return
        // position code and name. No check runs before sending with loader 160.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();
        NotificationEIRReturnPositionRequest request = new NotificationEIRReturnPositionRequest();
        request.setHtno(mHtno);
        request.setTruckNo(mTruckno);
        request.setWorkNo(workNo);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setRtnposcd(rtnposcd);
        request.setRntposnm(rtnposnm);

        sendData(request, "/HS01000/EIR/Index/", 160);
    }

    /**
     * EIR位置マスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqEIRReturnPositionMstRequest(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern as the chassis keep master request, sent with loader 400.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();
        ReqEIRReturnPositionMstRequest request = new ReqEIRReturnPositionMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());

        sendData(request, "/HS01000/ReqEIRMst/Index/", 400);
    }

    /**
     * エリアマスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqAreaMst(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern, sent with loader 360.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();

        ReqAreaMstRequest request = new ReqAreaMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/AreaMst/Index/", 360);
    }

    /**
     * コンテナプレフィックスマスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqContainerPrefixMst(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern, sent with loader 380.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();

        ReqContainerPrefixMstRequest request = new ReqContainerPrefixMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/CntnrPrefixMst/Index/", 380);
    }

    /**
     * HTメッセージマスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqHTMessageMst(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern, sent with loader 390.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();

        ReqHTMessageMstRequest request = new ReqHTMessageMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/ReqHtMsgMst/Index/", 390);
    }

    /**
     * 給油場所マスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqRefuelingPlaceMst(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern, sent with loader 410.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();

        ReqRefuelingMstRequest request = new ReqRefuelingMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/ReqRefuelingPosMst/Index/", 410);
    }

    /**
     * 支店情報マスタ要求
     * 
     * @param htno
     * @param truckno
     * @param senddatetime
     * @param sendseqno
     */
    protected void sendReqBranchOfficeInformationMst(String htno, String truckno, String senddatetime, String sendseqno) {
        // Same pattern, sent with loader 420.
        LoggingUtil.MethodLog();

        HTApplication application = (HTApplication) getApplication();

        ReqBranchOfficeMstRequest request = new ReqBranchOfficeMstRequest();
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/ReqSitenInfo/Index/", 420);
    }

    /**
     * 作業完了通知
     * 
     * @param workno 作業No
     * @param placeflg 場所フラグ
     * @param placestat 場所区分
     * @param contno コンテナNo
     * @param chano シャーシNo
     * @param rtnposcd EIR返却位置CD
     * @param chadisconflg シャーシ切離フラグ
     * @param security セキュリティ
     * @param contsep コンテナ積降
     * @param chasep シャーシ離脱
     * @param laneno レーンNo
     * @param takehomeflg テイクホームフラグ
     * @param contremarks コンテナ備考
     * @param damageflg 破損フラグ
     * @param distance メーター
     * @param checkDistance メーター入力チェックを行うか
     */
    protected void sendNotificationCompleteWorkRequest(String workno, String placeflg, String placestat, String contno, String chano,
            String rtnposcd, String chadisconflg, String security, String contsep, String chasep, String laneno,
            String takehomeflg, String contremarks, String damageflg, String distance, boolean checkDistance) {

        // placestat must not be null, because equals is called on it before any other check.
        LoggingUtil.MethodLog();

        // Place status "4" needs a chassis number. When it is blank, E040 is shown and nothing is
        // built, so notificationComplete keeps its previous request.
        if (placestat.equals("4") && StringUtil.isBlank(chano)) {
            displayMessage("E040");
            return;
        }

        // 完了通知
        NotificationCompleteWorkRequest request = new NotificationCompleteWorkRequest();
        request.setKind("E1");
        request.setHtno(mHtno);
        request.setTruckno(mTruckno);
        request.setWorkno(workno);
        request.setPlaceflg(placeflg);
        request.setPlacestat(placestat);
        request.setContno(contno);
        request.setChano(chano);
        request.setRtnposcd(rtnposcd);
        request.setChadisconflg(chadisconflg);
        request.setSecurity(security);
        request.setContsep(contsep);
        request.setChasep(chasep);
        request.setLaneno(laneno);
        request.setTakehomeflg(takehomeflg);
        request.setContremarks(contremarks);
        request.setDamageflg(damageflg);
        request.setDistance(distance);

        HTApplication application = (HTApplication) getApplication();
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        // Stored before the meter check so that a later Q061 confirmation can send this request
        // unchanged.
        notificationComplete = request;

        // メーター入力チェック
        if (checkDistance) {
            if (!checkInputDistance(distance)) {
                displayMessage("Q061");
                return;
            }
        }

        sendData(request, "/HS01000/CompJob/Index/", 130);

    }

    /**
     * 距離入力可否判断
     * 
     * @param distance
     * @return true:チェックOK
     */
    protected boolean checkInputDistance(String distance) {
        // Returns false only when the head status says a meter entry applies and the entered
        // reading converts to the same integer as the stored start reading. For example, start
        // "12000" with entry "12000" gives false, and entry "12050" gives true. When
        // WebserviceUtil.isDistanceinput is false the result is true whatever was entered. A head
        // status row for mHtno must exist.
        HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

        // 距離入力可否判断
        if (WebserviceUtil.isDistanceinput(hs.getDistanceinputflg(), hs.getDistanceinputkbn(), hs.getJykind())) {
            // 入力DISTANCEと開始DISTANCEが一致する場合エラー
            String startDistance = ModelsUtil.getStartDistance(getApplication());
            if (StringUtil.getIntForString(distance) == StringUtil.getIntForString(startDistance)) {
                return false;
            }
        }
        return true;
    }

    protected void sendReqChassisKeepDataRequest(String keepposcd, String sitencd, String siteneicd) {
        try {
            // The validator also receives the activity, and a negative code ends the call before
            // sending with loader 180.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(keepposcd, sitencd, siteneicd)));
            // リクエストパラメータの作成
            ReqChassisKeepRequest request = new ReqChassisKeepRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);

            request.setKeepposcd(keepposcd);
            request.setSitencd(sitencd);
            request.setSiteneicd(siteneicd);

            HTApplication application = (HTApplication) getApplication();
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            if (ValidateUtil.checkReqChassisKeepRequest(request, this) < 0) {
                return;
            }
            sendData(request, "/HS01000/ReqShakoInfo/Index/", 180);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    protected void sendReqChassisKeepStockDataRequest(String keepposcd, String sitencd, String siteneicd) {
        try {
            // Same shape as the keep request but without location. A negative validator code stops
            // the send with loader 190.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(keepposcd, sitencd, siteneicd)));

            // リクエストパラメータの作成
            ReqChassisKeepStockDataRequest request = new ReqChassisKeepStockDataRequest();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setKeepposcd(keepposcd);
            request.setSitencd(sitencd);
            request.setSiteneicd(siteneicd);

            if (ValidateUtil.checkReqChassisKeepStockDataRequest(request, this) < 0) {
                return;
            }
            sendData(request, "/HS01000/ReqStackInfo/Index/", 190);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    protected void sendReqChassisDetachRequest(String chano, String chasep, String laneno, String chadisconflg, String security) {
        // No check runs here; the chassis detach fields are sent with loader 220 as given.
        LoggingUtil.MethodLog();

        // リクエストパラメータの作成
        ReqChassisDetachRequest request = new ReqChassisDetachRequest();
        request.setHtno(mHtno);
        request.setTruckno(mTruckno);
        request.setChano(chano);
        request.setChasep(chasep);
        request.setLaneno(laneno);
        request.setChadisconflg(chadisconflg);

        HTApplication application = (HTApplication) getApplication();
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());

        request.setSecurity(security);

        sendData(request, "/HS01000/DisconCha/Index/", 220);
    }

    protected boolean sendNotificationBeginRestRequest() {
        // Returns false only when validation fails and true once the request has been sent; the
        // local result mirrors this for the exit log.
        boolean result = false;
        try {
            LoggingUtil.MethodLog(true);
            HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

            // リクエストパラメータの作成
            NotificationBeginRestRequest request = new NotificationBeginRestRequest();

            HTApplication application = (HTApplication) getApplication();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setDrivercd(ModelsUtil.getCurrentDriverCd(this));
            // The branch office is looked up by the head status's branch name. When none matches,
            // the branch code is left unset on the request.
            BranchOfficeMst branchOfficeMst = ModelsUtil.getSitencd(this, hs.getSitennm());
            if (branchOfficeMst != null) {
                request.setSitencd(branchOfficeMst.getSitencd());
            }
            // The start time is recorded on the activity before validation, so it changes even if
            // the request is not sent. The loader 260 reply reads it for the rest dialog.
            mRestStartTime = "";
            mRestStartTime = DateTimeUtil.getCurrentTimeWithoutDelimiter();
            request.setReststrtime(mRestStartTime);
            // A blank end time marks this as the start report. Both rest reports use the same path
            // and are told apart by loader 260 or 270, which also sets the kind.
            request.setRestendtime("");
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            // 入力データチェック
            if (ValidateUtil.checkNotificationBeginRestRequest(request) < 0) {
                return false;
            }
            sendData(request, "/HS01000/Rest/Index/", 260);
            result = true;

        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return true;
    }

    /**
     * The caller supplies the start time of the rest being closed, and the end time is taken now.
     * The shared handler for the loader 270 reply clears the resting flag.
     */
    protected boolean sendNotificationFinishRestRequest(String reststrtime) {
        boolean result = false;
        try {
            LoggingUtil.MethodLog(true);
            HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);

            // リクエストパラメータの作成
            NotificationFinishRestRequest request = new NotificationFinishRestRequest();

            HTApplication application = (HTApplication) getApplication();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setDrivercd(ModelsUtil.getCurrentDriverCd(this));
            BranchOfficeMst branchOfficeMst = ModelsUtil.getSitencd(this, hs.getSitennm());
            if (branchOfficeMst != null) {
                request.setSitencd(branchOfficeMst.getSitencd());
            }

            request.setReststrtime(reststrtime);
            request.setRestendtime(DateTimeUtil.getCurrentTimeWithoutDelimiter());
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            // 入力データチェック
            if (ValidateUtil.checkNotificationFinishRestRequest(request) < 0) {
                return false;
            }
            sendData(request, "/HS01000/Rest/Index/", 270);
            result = true;
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return true;
    }

    /**
     * Progress report for one work. Container, seal and tier weight come from the stored work rdw,
     * while the place flags, damage flag, remarks and meter come from the caller. It shares path
     * and loader 120 with the other progress reports.
     */
    public void sendDeliveryDestination(RcvDataWork rdw, String placeflg, String placestat, String damageflg, String contremarks, String distance) {
        try {

            // リクエストパラメータの作成
            NotificationProgressRequest request = new NotificationProgressRequest();
            HTApplication application = (HTApplication) getApplication();
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setWorkno(rdw.getWorkno());
            request.setContno(rdw.getContno());
            request.setSealno(rdw.getSealno());
            request.setTierWT(rdw.getTierWT());
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());
            request.setPlaceflg(placeflg);
            request.setDamageflg(damageflg);
            request.setContremarks(contremarks);
            request.setPlacestat(placestat);
            request.setDistance(distance);
            sendData(request, "/HS01000/RepProg/Index/", 120);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Sends the container remark with the activity's terminal and truck numbers and the caller's
     * work, container, HQ and damage values, using loader 320.
     */
    public void sendNotificationContainerRemark(HeadStatus hs, String workNO, String contNO, String hQ, String damageFlg) {
        try {
            // リクエストパラメータの作成
            NotificationContainerRemarkRequest request = new NotificationContainerRemarkRequest();
            HTApplication application = (HTApplication) getApplication();
            request.setHtno(mHtno);
            request.setTruckNO(mTruckno);
            request.setWorkNO(workNO);
            request.setContNO(contNO);
            request.setHQ(hQ);
            request.setDamageFlg(damageFlg);
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            sendData(request, "/HS01000/CntnrRemark/Index/", 320);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 稼動開始
     * 
     * @param hs
     * @param start
     * @param end
     * @param place_kind
     * @param place_status
     */
    public void sendNotificationStartWork(HeadStatus hs, RcvDataWork start, RcvDataWork end, String place_kind, String place_status) {
        try {

            // 2つ目の作業がない、または完了済の場合は送信しない
            boolean isStartedWork2 = false;
            // The second-work fields go out blank when end is null or already finished. For
            // example, start W1 unfinished with end W2 finished sends workno W1 and a blank
            // workno2; with W2 unfinished, W2's container, seal and tier weight go into the second
            // fields as well.
            if (end == null || JobConstant.isFinishWork(end)) {
                isStartedWork2 = true;
            }

            // リクエストパラメータの作成
            NotificationProgressRequest request = new NotificationProgressRequest();
            HTApplication application = (HTApplication) getApplication();
            // Terminal and truck numbers come from the head status passed in, not from the
            // activity fields.
            request.setHtno(hs.getHtno());
            request.setTruckno(hs.getTruckno());

            request.setWorkno(start.getWorkno());
            request.setWorkno2(isStartedWork2 ? "" : end.getWorkno());

            request.setContno(start.getContno());
            request.setContno2(isStartedWork2 ? "" : end.getContno());

            request.setSealno(start.getSealno());
            request.setSealno2(isStartedWork2 ? "" : end.getSealno());

            request.setTierWT(start.getTierWT());
            request.setTierWT2(isStartedWork2 ? "" : end.getTierWT());

            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            request.setPlaceflg(place_kind);
            request.setPlacestat(place_status);

            // The meter is fixed at "0" for the start report.
            request.setDistance("0");

            sendData(request, "/HS01000/RepProg/Index/", 120);

        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 稼動開始
     * 
     * @param hs
     * @param rdw
     * @param place_kind
     * @param place_status
     */
    public void sendNotificationStartWork(HeadStatus hs, RcvDataWork rdw, String place_kind, String place_status) {
        try {

            // リクエストパラメータの作成
            NotificationProgressRequest request = new NotificationProgressRequest();
            HTApplication application = (HTApplication) getApplication();
            // Single-work variant of the start report. It takes the numbers from hs and the work
            // data from rdw, with the meter fixed at "0".
            request.setHtno(hs.getHtno());
            request.setTruckno(hs.getTruckno());

            request.setWorkno(rdw.getWorkno());
            request.setContno(rdw.getContno());
            request.setSealno(rdw.getSealno());
            request.setTierWT(rdw.getTierWT());

            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            request.setPlaceflg(place_kind);
            request.setPlacestat(place_status);

            request.setDistance("0");

            sendData(request, "/HS01000/RepProg/Index/", 120);

        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    public void sendNotificationPickupLine(HeadStatus hs, RcvDataWork rdw, String place_kind, String place_status, String contno,
            String sealno, String tierWT, String twistlock, String distance) {
        try {

            // リクエストパラメータの作成
            NotificationProgressRequest request = new NotificationProgressRequest();
            HTApplication application = (HTApplication) getApplication();
            // Container, seal and tier weight come from the caller rather than from rdw, so values
            // entered at pickup replace the stored ones in the report. Only the work number is
            // taken from rdw.
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);

            request.setWorkno(rdw.getWorkno());
            request.setContno(contno);
            request.setSealno(sealno);
            request.setTierWT(tierWT);

            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            request.setPlaceflg(place_kind);
            request.setPlacestat(place_status);

            request.setTwistlock(twistlock);
            request.setDistance(distance);

            sendData(request, "/HS01000/RepProg/Index/", 120);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * シャーシ接続 リクエスト送信
     * 
     * @param chano シャーシNo
     * @param flg 1:シャーシマスタ更新、空白：更新しない
     */
    protected void sendReqChassisConnectionRequest(String htno, String truckno, String chano, boolean flg) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(htno, truckno, chano, flg)));

            HTApplication application = (HTApplication) getApplication();
            // リクエストパラメータの作成
            ReqChassisConnectionRequest request = new ReqChassisConnectionRequest();
            request.setHtno(htno);
            request.setTruckno(truckno);
            request.setChano(chano);
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());

            // シャーシ接続
            if (flg) {
                request.setChaupdflg("1");
            } else {
                request.setChaupdflg("");
            }

            // 入力データチェック
            if (ValidateUtil.checkReqChassisConnectionRequest(request, this) < 0) {
                return;
            }
            sendData(request, "/HS01000/ConnectCha/Index/", 200);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * シャーシ移動 リクエスト送信
     * 
     * @param movechano 移動シャーシNo
     * @param chasepposcd 移動先シャーシポジションCD
     * @param movelaneno 移動先レーンNo
     * @param chamoveflg シャーシ移動フラグ
     */
    protected void sendReqChassisMoveRequest(String htno, String truckno, String movechano, String chasepposcd, String movelaneno, String chamoveflg) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(htno, truckno, movechano, chamoveflg)));

            HTApplication application = (HTApplication) getApplication();

            // リクエストパラメータの作成
            ReqChassisMoveRequest request = new ReqChassisMoveRequest();
            request.setHtno(htno);
            request.setTruckno(truckno);
            request.setMovechano(movechano);
            request.setChasepposcd(chasepposcd);
            request.setMovelaneno(movelaneno);
            request.setChamoveflg(chamoveflg);
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());
            // Security is always sent blank for a chassis move, which goes out with loader 230
            // without validation.
            request.setSecurity("");

            sendData(request, "/HS01000/MoveCha/Index/", 230);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 返信結果送信 OK
     * 
     * @param htno
     * @param truckno
     */
    protected void sendResponceOK(String htno, String truckno) {

        HTApplication application = (HTApplication) getApplication();

        // Consumes the send time and sequence number of the pending message stored on the
        // application and blanks them right after reading. Each pending message is therefore
        // answered once with its identifiers, and a second reply would carry blanks.
        NotificationOpenReceiptMessageRequest request = new NotificationOpenReceiptMessageRequest();
        request.setKind("43");
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(application.getRequestMessageSenddatetime());
        application.setRequestMessageSenddatetime("");
        request.setSendseqno(application.getRequestMessageSendseqno());
        application.setRequestMessageSendseqno("");
        // OK
        request.setResponsedata("1");

        sendData(request, "/HS01000/MsgConfirm/Index/", 300);
    }

    /**
     * 返信結果送信 NG
     * 
     * @param htno
     * @param truckno
     */
    protected void sendResponceNG(String htno, String truckno) {

        HTApplication application = (HTApplication) getApplication();
        // Consumes the stored message identifiers in the same way as the OK reply. This form fills
        // the terminal and truck numbers from mHtno and mTruckno.
        NotificationOpenReceiptMessageRequest request = new NotificationOpenReceiptMessageRequest();

        request.setKind("43");
        request.setHtno(mHtno);
        request.setTruckno(mTruckno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(application.getRequestMessageSenddatetime());
        application.setRequestMessageSenddatetime("");
        request.setSendseqno(application.getRequestMessageSendseqno());
        application.setRequestMessageSendseqno("");
        // NG
        request.setResponsedata("2");

        sendData(request, "/HS01000/MsgConfirm/Index/", 300);
    }

    /**
     * 作業要求処理
     * 
     * @param workno 作業No
     * @param contno コンテナNo
     * @param senddatetime 送信日時
     * @param sendseqno 送信シーケンス番号
     */
    public void sendReqWorkDataRequest(String htno, String truckno, String workno, String contno, String senddatetime, String sendseqno) {

        HTApplication application = (HTApplication) getApplication();

        // リクエストパラメータの作成
        ReqWorkDataRequest request = new ReqWorkDataRequest();
        // The work request uses loader 100, which sendData turns into the kind the server
        // receives.
        request.setKind("11");
        request.setHtno(htno);
        request.setTruckno(truckno);
        request.setWorkno(workno);
        request.setContno(contno);
        request.setLatitude(application.getCurrentLocation().getLatitude());
        request.setLongitude(application.getCurrentLocation().getLongitude());
        request.setSenddatetime(senddatetime);
        request.setSendseqno(sendseqno);

        sendData(request, "/HS01000/ReqNewJob/Index/", 100);
    }

    /**
     * メニューに戻る
     */
    public void returnToMenu() {
        returnToMenu(false);
    }

    /**
     * メニューに戻る
     */
    public void returnToMenu(boolean clearTop) {
        // With clearTop only FLAG_ACTIVITY_CLEAR_TOP is set. Otherwise SINGLE_TOP is added, so a
        // menu instance left on top receives the intent through onNewIntent instead of being
        // created again.
        LoggingUtil.MethodLog();

        // setIntentData carries the numbers to the menu, and the extra below tells it that login
        // has already been done.
        Intent intent = setIntentData(new Intent(this, MenuActivity.class));
        // ログインは前処理済み
        intent.putExtra("EXTRA_KEY_DOLOGIN", false);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        startActivity(intent);
    }

    /**
     * ドライバーCDに紐づく未完了作業がある場合は先頭の作業Noを設定し、 未完了作業がない場合は待機画面を表示する。
     */
    protected void showWaitScreenOrWorkInstructions() {
        try {
            LoggingUtil.MethodLog(true);

            // Only the first unfinished work of the current driver is used, so one work and
            // several works give the same result. With none, the wait screen opens and mWorkno
            // keeps its value. Any exception is traced and shown as E999 with its text.
            String drivercd = ModelsUtil.getCurrentDriverCd(this);
            List<RcvDataWork> works = ModelsUtil.getFindNotComplete(getApplication(), drivercd);

            // 未完了作業なし
            if (works.size() <= 0) {
                showWaitScreen();
                return;
            }

            // 作業Noのセット
            if (works.size() == 1) {
                mWorkno = works.get(0).getWorkno();
            } else if (1 < works.size()) {
                mWorkno = works.get(0).getWorkno();
            }
        } catch (Exception e) {
            LoggingUtil.trace(e);
            displayMessage("E999", e.toString());
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    protected void showWaitScreen() {
        try {
            LoggingUtil.MethodLog(true);
            // The wait screen receives the same extras as every other screen through
            // setIntentData. A failure to start it is shown as E999.
            Intent intent = setIntentData(new Intent(this, WaitScreenActivity.class));
            startActivity(intent);
        } catch (Exception e) {
            LoggingUtil.trace(e);
            displayMessage("E999", e.toString());
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void onWebserviceCommunicationFinished(int loaderId, WebserviceResultData result) {
        LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(loaderId, result)));

        BaseWebserviceResponseData responseData;

        // A missing result or a blank body yields an empty base response, so the handlers below
        // always receive a non-null object, though it may lack the subclass type they cast to.
        if (result != null && !StringUtil.isBlank(result.responseData)) {
            responseData = WebServiceUtil.parseResponse(loaderId, result.responseData);
        } else {
            responseData = new BaseWebserviceResponseData();
        }

        // The shared handler gets the literal result code "1" whenever the connection check
        // passes. A failed check, or a null result, shows E016 and reaches neither handler.
        if (result != null && WebserviceUtil.checkConnectionResult(result.resultCode)) {

            // 共通処理で処理済みならtrue
            boolean isSpecialCase = onWebserviceCommunicationFinishedCommon(loaderId, "1", responseData);

            if (!isSpecialCase) {
                onWebserviceCommunicationFinished(loaderId, "1", responseData);
            }
        } else {
            displayMessage("E016");
        }
    }

    protected boolean onWebserviceCommunicationFinishedCommon(int loaderId, String resultCode, BaseWebserviceResponseData result) {
        try {
            LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(loaderId, resultCode, result)));
            // Each case updates local state for its loader and returns true to keep the subclass
            // hook from running. Any loader not listed falls to default and returns false.
            switch (loaderId) {
                // Rest finished: the resting flag is cleared in stored data.
                case 270:
                    if (resultCode.equals("1")) {
                        ModelsUtil.updateRestingFlg(this, "");
                    }
                    break;
                // Rest started: the resting flag is set to "1" and the rest dialog opens with the
                // start time recorded when the request was built.
                case 260:
                    if (resultCode.equals("1")) {
                        ModelsUtil.updateRestingFlg(this, "1");
                        // 休憩通知
                        NotificationRestDialogFragment fragment = NotificationRestDialogFragment.create(null, 0);
                        // 休憩開始時刻を設定する
                        fragment.setRestStartDatetime(mRestStartTime);
                        fragment.show(getFragmentManager());
                    }
                    break;
                // Message reply: E057 appears only for a code other than "1", and its positive
                // button finishes the screen.
                case 300:
                    if (!resultCode.equals("1")) {
                        // エラーメッセージを表示させる
                        displayMessage("E057");
                    }
                    break;
                // Received message: the result must be a ReqMessageResponse. An empty base
                // response makes the cast fail, and that failure is caught below as E999. N017
                // shows the text, and its buttons send the OK or NG reply.
                case 280:
                    mRreqMessageResponse = (ReqMessageResponse) result;
                    if (resultCode.equals("1")) {
                        // 受信メッセージを表示する
                        displayMessage("N017", mRreqMessageResponse.getSendmsg());

                        // データベース登録
                        ReqMessageResponse rResponse = (ReqMessageResponse) result;
                        RcvMessageMst msgMst = ModelsUtil.insertRcvMessageMst(getApplicationContext(), rResponse);

                        // プリンター印字
                        if (msgMst != null) {
                            HTApplication application = (HTApplication) getApplication();
                            PrinterUtil.printMessage(getApplicationContext(), application, msgMst);
                        }
                    } else {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        } catch (Exception e) {
            LoggingUtil.trace(e);
            displayMessage("E999", e.toString());
            return false;
        } catch (Throwable e) {
            LoggingUtil.trace(e);
            displayMessage("E999", e.toString());
            return false;
        }
        return true;
    }

    protected void onWebserviceCommunicationFinished(int loaderId, String resultCode, BaseWebserviceResponseData result) {
        // Shared subclass dispatch for the two cancel steps. An empty or wrong-typed 140 reply
        // becomes null, which onCompletedCancelRequest ignores.
        switch (loaderId) {
            case 140:
                onCompletedCancelRequest(result instanceof ReqCancelWorkResponse ? (ReqCancelWorkResponse) result : null);
                break;
            case 150:
                onCompletedCancelResponseRequest(result);
                break;
        }
    }

    /**
     * 処理結果をログ出力する
     * 
     * @param message メッセージ
     * @param flag true:タグつきログ出力、false:通常ログ出力
     */
    protected void writeToLog(String message, boolean flag) {
        // The tag is the runtime subclass's simple name plus "_log"; for example, a screen class
        // named WorkActivity logs under "WorkActivity_log" when flag is true.
        String tag = getClass().getSimpleName() + "_log";

        if (flag) {
            LoggingUtil.trace(tag, message);
        } else {
            LoggingUtil.trace(message);
        }
    }

    @Override
    protected void getIntentData() {
        LoggingUtil.MethodLog();

        // getStringExtra returns null for a missing key, so each field becomes null rather than
        // keeping its empty default.
        mWorkno = getIntent().getStringExtra(EXTRA_KEY_WORK_NO);
        mHtno = getIntent().getStringExtra(EXTRA_KEY_HT_NO);
        mChano = getIntent().getStringExtra(EXTRA_KEY_CHA_NO);
        mTruckno = getIntent().getStringExtra(EXTRA_KEY_TRUCK_NO);
    }

    public Intent setIntentData(Intent intent) {
        try {
            LoggingUtil.MethodLog(true);
            // Work and terminal numbers are passed on as held. The chassis number is first
            // refreshed from the head status, and is blank when no row exists for mHtno.
            intent.putExtra(EXTRA_KEY_WORK_NO, mWorkno);
            intent.putExtra(EXTRA_KEY_HT_NO, mHtno);

            HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            mChano = hs != null ? hs.getChassisno() : "";

            intent.putExtra(EXTRA_KEY_CHA_NO, mChano);
            intent.putExtra(EXTRA_KEY_TRUCK_NO, mTruckno);

        } finally {
            LoggingUtil.MethodLog(false);
        }
        return intent;
    }

    /**
     * 指定したサービスが起動しているチェック
     * 
     * @param className サービスクラス名（サービスのパッケージ名を含む）
     */
    protected boolean isServiceRunning(final String className) {

        // Compares className with the full class name of each running service the ActivityManager
        // reports, and stops at the first match. For example, "a.b.SomeService" matches only a
        // service whose component class name is exactly that string.
        boolean running = false;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(className)));
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (className.equals(service.service.getClassName())) {
                    running = true;
                    break;
                }
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(running)));
        }
        return running;
    }

    /**
     * Empty implementations of the base hooks; a subclass gives them behaviour by overriding them.
     */
    @Override
    protected void display() {

    }

    @Override
    protected void getDBData() {

    }

    @Override
    protected void getCommonData() {

    }

    @Override
    protected boolean messageDialogPositiveButtonClickCommon(String messageId) {
        // Returns true for the message ids handled here, so the caller can tell them apart from
        // ids a subclass must handle.
        LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(messageId)));
        HTApplication application = (HTApplication) getApplication();
        switch (messageId) {
            // Q997 is a two-step confirmation: its positive button only opens Q998.
            case "Q997":
                displayMessage("Q998");
                return true;
            // Q998 closes both current works with place status "5" and container status "2".
            // Status "2" also blanks the chassis fields in the head status, and the menu then
            // opens with only CLEAR_TOP set.
            case "Q998":
                clearWorkStatus("5", "2");
                returnToMenu(true);
                return true;
            case "E057":
                finishMe();
                return true;
            // N017 is the received-message dialog from loader 280; confirming it sends the OK
            // reply.
            case "N017":
                sendResponceOK(mHtno, mTruckno);
                return true;
            // Q056 positive only sets the flag on the application and shows N021; the cancel is
            // sent only from the negative button.
            case "Q056":
                application.setSyuppatuCyudanFlg(true);
                displayMessage("N021");
                return true;
            // Resends the completion request stored before the meter check, with the same path and
            // loader 130.
            case "Q061":
                sendData(notificationComplete, "/HS01000/CompJob/Index/", 130);
                return true;
            // These three messages send the cancel request, which relies on application.cancelRes
            // having been set.
            case "N020":
            case "N022":
            case "N023":
                sendReqCancelWorkRequest();
                return true;
            case "N004":
            case "N027":
                finishMe();
                return true;
        }
        return false;
    }

    @Override
    protected boolean messageDialogNegativeButtonClickCommon(String messageId) {
        // Returns false for every id, including the ones it acts on.
        switch (messageId) {
            case "Q056": {
                HTApplication application = (HTApplication) getApplication();
                // Q056 negative clears bit 0 of the back-process id and marks the existing
                // cancelRes as strong before cancelling. sendReqCancelWorkRequest clears the bit
                // again, which leaves it unchanged, and the strong flag makes the cancel close
                // only cancelRes's work.
                int iSubkind = application.getDoBackProcessId();
                iSubkind = iSubkind & ~1;
                application.setDoBackProcessId(iSubkind);
                application.cancelRes.setStrongCancelFlg(true);
                sendReqCancelWorkRequest();
                break;
            }
            case "N017":
                sendResponceNG(mHtno, mTruckno);
                break;
        }
        return false;
    }

    @Override
    protected void messageDialogPositiveButtonClick(String messageId) {

    }

    @Override
    protected void messageDialogNegativeButtonClick(String messageId) {

    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     */
    protected void callKeyPalette(int requestCode, String titleString) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString)));
            // The overloads below chain toward one of two builders by filling defaults step by
            // step: the title "入力してください。", empty initial text, maximum length 8, initial edit mode
            // 2, then enableSwitch, inputFilterKind and reflectionButtonFlag each 0.
            callKeyPalette(requestCode, titleString, "");
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     */
    protected void callKeyPalette(int requestCode) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode)));

            LoggingUtil.MethodLog(new ArrayList<>(Arrays.asList(requestCode)));

            // Default title when only a request code is given.
            callKeyPalette(requestCode, "入力してください。");
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText)));
            // Default maximum length of 8 characters.
            callKeyPalette(requestCode, titleString, initialEditableText, 8);
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength)));
            // Default initial edit mode of 2.
            callKeyPalette(requestCode, titleString, initialEditableText, maxLength, 2);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param initialEditMode 初期表示モード
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength, int initialEditMode) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength, initialEditMode)));
            // Default enable switch of 0.
            callKeyPalette(requestCode, titleString, initialEditableText,
                    maxLength, initialEditMode, 0);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength, int initialEditMode, int enableSwitch) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength, initialEditMode, enableSwitch)));
            // Default input filter kind of 0.
            callKeyPalette(requestCode, titleString, initialEditableText,
                    maxLength, initialEditMode, enableSwitch, 0);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength, int initialEditMode,
            int enableSwitch, int inputFilterKind) {
        try {
            LoggingUtil.MethodLog(true,
                    new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength, initialEditMode, enableSwitch, inputFilterKind)));
            // Default reflection button flag of 0; this ends the chain at the eight-argument
            // builder.
            callKeyPalette(requestCode, titleString, initialEditableText,
                    maxLength, initialEditMode, enableSwitch, inputFilterKind, 0);
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength, int initialEditMode,
            int enableSwitch, int inputFilterKind, int reflectionButtonFlag) {

        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText,
                    maxLength, initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag)));
            LoggingUtil.MethodLog();
            // This builder sets neither the lower-digit nor the mode extra, so whatever defaults
            // the key palette uses for those apply. The result comes back to onActivityResult
            // under requestCode.
            Intent intent = new Intent(this, KeyPaletteActivity.class);
            intent.putExtra("EXTRA_KEY_TITLE_STRING", titleString);
            intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
            // Maximum length travels as a double extra, e.g. 8 becomes 8.0, matching the
            // lower-digit extra in the other builders.
            intent.putExtra("EXTRA_KEY_MAX_LENGTH", (double) maxLength);
            intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", initialEditMode);
            intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", enableSwitch);
            intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", inputFilterKind);
            intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
            startActivityForResult(intent, requestCode);
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param lowerDegit 小数点以下の最大桁数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     */
    protected void callKeyPalette(int requestCode, String titleString, String initialEditableText, int maxLength, int lowerDegit,
            int initialEditMode, int enableSwitch, int inputFilterKind, int reflectionButtonFlag) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength,
                    initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag, reflectionButtonFlag)));
            // Fills mode 0 and moves to the ten-argument builder, which also sets the lower-digit
            // extra.
            callKeyPalette(requestCode, titleString, initialEditableText,
                    maxLength, lowerDegit, initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag, 0);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param lowerDegit 小数点以下の最大桁数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     * @param mode 利用機能モード
     */
    protected void callKeyPalette(int requestCode, String titleString,
            String initialEditableText, int maxLength, int lowerDegit, int initialEditMode, int enableSwitch, int inputFilterKind, int reflectionButtonFlag,
            int mode) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength,
                    initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag, reflectionButtonFlag, mode)));
            // Full builder: every setting, including lower digits and mode, goes into extras for
            // KeyPaletteActivity.
            Intent intent = new Intent(this, KeyPaletteActivity.class);
            intent.putExtra("EXTRA_KEY_TITLE_STRING", titleString);
            intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
            intent.putExtra("EXTRA_KEY_MAX_LENGTH", (double) maxLength);
            intent.putExtra("EXTRA_KEY_EDITABLE_LOWER_DEGIT", (double) lowerDegit);
            intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", initialEditMode);
            intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", enableSwitch);
            intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", inputFilterKind);
            intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
            intent.putExtra("EXTRA_KEY_MODE", mode);
            startActivityForResult(intent, requestCode);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param lowerDegit 小数点以下の最大桁数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     * @param mode 利用機能モード
     * @param abortInfo 中断情報
     */
    protected void callKeyPalette(int requestCode, String titleString,
            String initialEditableText, int maxLength, int lowerDegit, int initialEditMode, int enableSwitch, int inputFilterKind, int reflectionButtonFlag,
            int mode, AbortInfo abortInfo) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength,
                    initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag, reflectionButtonFlag, mode)));
            Intent intent = new Intent(this, KeyPaletteActivity.class);
            intent.putExtra("EXTRA_KEY_TITLE_STRING", titleString);
            intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
            intent.putExtra("EXTRA_KEY_MAX_LENGTH", (double) maxLength);
            intent.putExtra("EXTRA_KEY_EDITABLE_LOWER_DEGIT", (double) lowerDegit);
            intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", initialEditMode);
            intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", enableSwitch);
            intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", inputFilterKind);
            intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
            intent.putExtra("EXTRA_KEY_MODE", mode);
            // Same extras as the ten-argument builder plus the abort information, which
            // Intent.putExtra requires to be Parcelable or Serializable for this call to compile.
            intent.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
            startActivityForResult(intent, requestCode);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * キーパレットの呼び出し(距離入力用)
     * 
     * @param requestCode onActivityResultで取得する値
     * @param initialEditableText 初期表示する文字列
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     */
    protected void callKeyPaletteDistance(int requestCode, String initialEditableText, int reflectionButtonFlag) {
        // Fixed settings for meter entry: the distance caption, maximum length 7, edit mode 2,
        // switch 1, filter kind 2 and mode 0.
        Intent intent = new Intent(this, KeyPaletteActivity.class);
        intent.putExtra("EXTRA_KEY_TITLE_STRING", getString(R.string.label_caption_distance_meter));
        intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
        intent.putExtra("EXTRA_KEY_MAX_LENGTH", 7D);
        intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", 2);
        intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", 1);
        intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", 2);
        intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
        intent.putExtra("EXTRA_KEY_MODE", 0);

        startActivityForResult(intent, requestCode);
    }

    /**
     * キーパレットの呼び出し(ChaNo入力用)
     * 
     * @param requestCode onActivityResultで取得する値
     * @param initialEditableText 初期表示する文字列
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     */
    protected void callKeyPaletteChaNo(int requestCode, String initialEditableText, int reflectionButtonFlag) {
        // When no text is given and the head status has a chassis prefix, the entry starts with
        // the prefix and a hyphen. For example, prefix "ABC" gives "ABC-", and a blank prefix
        // leaves the text as passed. A head status row for mHtno must exist when the text is
        // blank.
        if (StringUtil.isBlank(initialEditableText)) {
            HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
            if (!StringUtil.isBlank(hs.getChassisnoprefix())) {
                initialEditableText = hs.getChassisnoprefix() + "-";
            }
        }

        Intent intent = new Intent(this, KeyPaletteActivity.class);
        intent.putExtra("EXTRA_KEY_TITLE_STRING", getString(R.string.label_caption_chassis_no_period));
        intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
        // Chassis entry allows up to 9 characters with filter kind 0, switch 1 and edit mode 2.
        intent.putExtra("EXTRA_KEY_MAX_LENGTH", 9D);
        intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", 2);
        intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", 1);
        intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", 0);
        intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
        intent.putExtra("EXTRA_KEY_MODE", 0);

        startActivityForResult(intent, requestCode);
    }

    /**
     * 作業一覧　クラス差し替え
     * 
     * @param requestCode onActivityResultで取得する値
     * @param titleString タイトル
     * @param initialEditableText 初期表示する文字列
     * @param maxLength 最大入力文字数
     * @param lowerDegit 小数点以下の最大桁数
     * @param initialEditMode 初期表示モード
     * @param enableSwitch スイッチ有効区分
     * @param inputFilterKind 入力フィルタ種別
     * @param reflectionButtonFlag 機器入力反映ボタンの表示・非表示区分
     * @param mode 利用機能モード
     */
    protected void callKeyPaletteReqWorkDataContainerNoActivity(int requestCode, String titleString,
            String initialEditableText, int maxLength, int lowerDegit, int initialEditMode, int enableSwitch, int inputFilterKind, int reflectionButtonFlag,
            int mode) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(requestCode, titleString, initialEditableText, maxLength,
                    initialEditMode, enableSwitch, inputFilterKind, reflectionButtonFlag, reflectionButtonFlag, mode)));
            // Same extras as the ten-argument key palette builder, but it opens the
            // container-number variant of the palette screen.
            Intent intent = new Intent(this, KeyPaletteReqWorkDataContainerNoActivity.class);
            intent.putExtra("EXTRA_KEY_TITLE_STRING", titleString);
            intent.putExtra("EXTRA_KEY_INITIAL_EDITABLE_TEXT", initialEditableText);
            intent.putExtra("EXTRA_KEY_MAX_LENGTH", (double) maxLength);
            intent.putExtra("EXTRA_KEY_EDITABLE_LOWER_DEGIT", (double) lowerDegit);
            intent.putExtra("EXTRA_KEY_INITIAL_EDIT_MODE", initialEditMode);
            intent.putExtra("EXTRA_KEY_ENABLE_SWITCH", enableSwitch);
            intent.putExtra("EXTRA_KEY_INPUT_FILTER_KIND", inputFilterKind);
            intent.putExtra("EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG", reflectionButtonFlag);
            intent.putExtra("EXTRA_KEY_MODE", mode);
            startActivityForResult(intent, requestCode);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 画像送信 リクエスト送信
     * 
     * @param imageData 画像データ
     */
    protected boolean sendImageTransferRequest(String imageData) {
        try {

            // リクエストパラメータの作成
            ReqImageTransfer request = new ReqImageTransfer();
            // imageData must not be null, because its length is taken as the size.
            HTApplication application = (HTApplication) getApplication();
            request.setKind("W1");
            request.setHtno(mHtno);
            request.setTruckno(mTruckno);
            request.setLatitude(application.getCurrentLocation().getLatitude());
            request.setLongitude(application.getCurrentLocation().getLongitude());
            request.setImageData(imageData);
            // The size is the character count of the encoded text, so a 1024-character string is
            // sent as "1024". The method returns true once the request is handed to sendData with
            // loader 310.
            request.setImageSize(String.valueOf(imageData.length()));

            sendData(request, "/HS01000/SendImage/Index/", 310);
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(true)));
        }
        return true;
    }

    /**
     * 作業取消レスポンス送信時処理.
     * 
     * @param result
     */
    public void onCompletedCancelResponseRequest(BaseWebserviceResponseData result) {

        // Stops on a null reply or any status other than "0", leaving the work state unchanged.
        if (result == null) {
            return;
        }

        String status = result.getStatus();

        // 取消応答確認
        switch (status) {
            case "0":
                // 成功
                break;
            default:
                return;
        }

        // The head status is read before the strong-cancel check but used only on the
        // chassis-detach path.
        HeadStatus hsCancel = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // The strong-cancel flag is set by sendSelfReqCancelWorkRequest or by the negative button
        // of Q056. In that case the cancelled work alone is closed with place status "5" and
        // container status "1" without asking about the chassis.
        if (application.cancelRes.getStrongCancelFlg()) {
            // 強制取消の場合（取り消された作業のみ）
            clearWorkStatus(application.cancelRes.getWorkno(), "5", "1");
            returnToMenu(true);
            return;
        }

        // シャーシ切離区分、シャーシ外し更新
        String place = null;
        String placestat = null;
        // The place flag and status come from the first or second work slot depending on which of
        // the double works is active.
        if (JobConstant.Double.getDoubleWorkKind(this).equals(JobConstant.Double.WorkKind.FIRST)) {
            place = hsCancel.getPlaceflg();
            placestat = hsCancel.getPlacestat();
        } else {
            place = hsCancel.getPlaceflg2();
            placestat = hsCancel.getPlacestat2();
        }

        boolean bResultStatus = false;
        // Detaching the chassis is offered only for place flags "30", "31" and "32" with a
        // non-blank status other than "0". For example, "31" with "2" gives true, "31" with "0"
        // gives false, and "10" gives false. The place flag must not be null, because switching on
        // a null String throws.
        switch (place) {
            case "30":
            case "31":
            case "32":
                if (!(StringUtil.isBlank(placestat)
                        || placestat.equals("0"))) {
                    bResultStatus = true; // シャーシ外し可
                } else {
                    bResultStatus = false; // シャーシ外し不可
                }
                break;
            default:
                bResultStatus = false; // シャーシ外し不可
                break;
        }

        // 2つ目の作業Noを取得する
        String workNo2 = "";
        // The second work number is passed on only while that work is unfinished, so a finished or
        // absent second work leaves it blank.
        RcvDataWork wkEnd = ModelsUtil.getCurrentRcvDataWork(this, hsCancel.getWorkno2());
        if (!JobConstant.isFinishWork(wkEnd)) {
            workNo2 = wkEnd.getWorkno();
        }

        AbortInfo abortInfo = new AbortInfo(hsCancel.getWorkno(), workNo2, bResultStatus, false, true);
        Intent intent = setIntentData(new Intent(getApplicationContext(), AbortChassisDetachActivity.class));
        intent.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
        // The detach screen receives the usual extras plus the abort information, and an instance
        // left on top is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 作業ステータスをクリア
     * 
     * @param placestat クリア後の場所区分
     * @param contsep クリア後のコンテナ積降
     */
    protected void clearWorkStatus(String placestat, String contsep) {
        // Returns without change when no head status row exists. Each non-blank work number is
        // cleared through the three-argument form, which reads the head status again, so the
        // second call sees the slots as shifted by the first.
        HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        if (hs == null) {
            return;
        }
        if (!StringUtil.isBlank(hs.getWorkno())) {
            clearWorkStatus(hs.getWorkno(), placestat, contsep);
        }
        if (!StringUtil.isBlank(hs.getWorkno2())) {
            clearWorkStatus(hs.getWorkno2(), placestat, contsep);
        }

        // The final call with a blank work number changes work rows only if one has a blank
        // number. It still applies the chassis reset when contsep is "2" and saves the head
        // status.
        clearWorkStatus("", placestat, contsep);
    }

    /**
     * 作業ステータスをクリア
     * 
     * @param workno クリアする作業No
     * @param placestat クリア後の場所区分
     * @param contsep クリア後のコンテナ積降
     */
    public void clearWorkStatus(String workno, String placestat, String contsep) {

        // Both slot works are reloaded from the head status. A head status row must exist, since
        // its work numbers are read without a null check.
        HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork workCurrent = ModelsUtil.getCurrentRcvDataWork(this,
                hs.getWorkno());
        RcvDataWork workCurrent2 = ModelsUtil.getCurrentRcvDataWork(this,
                hs.getWorkno2());

        // When the work to clear sits in slot one, slot two moves up unless it is finished, and
        // slot two is then blanked. For example, with W1 and W2 both open, clearing W1 leaves W2
        // alone in slot one. If W2 is finished, both slots end up blank.
        if (workCurrent != null && workCurrent.getWorkno().equals(workno)) {

            boolean work2F = false;
            if (workCurrent2 != null && JobConstant.isFinishWork(workCurrent2)) {
                work2F = true;
            }

            hs.setWorkno(work2F ? "" : hs.getWorkno2());
            hs.setPlaceflg(work2F ? "" : hs.getPlaceflg2());
            hs.setPlacestat(work2F ? "" : hs.getPlacestat2());
            hs.setWorkno2("");
            hs.setPlaceflg2("");
            hs.setPlacestat2("");

            if (workCurrent != null) {
                workCurrent.setPlacestat(placestat);
                workCurrent.setContsep(contsep);
                ModelsUtil.updateCurrentWork(this, workCurrent);
            }
        }

        // When the work to clear sits in slot two, slot one stays unless it is finished, and slot
        // two is blanked. The work row always gets the new place status and container status.
        if (workCurrent2 != null && workCurrent2.getWorkno().equals(workno)) {

            boolean workF = false;
            if (workCurrent != null && JobConstant.isFinishWork(workCurrent)) {
                workF = true;
            }

            hs.setWorkno(workF ? "" : hs.getWorkno());
            hs.setPlaceflg(workF ? "" : hs.getPlaceflg());
            hs.setPlacestat(workF ? "" : hs.getPlacestat());
            hs.setWorkno2("");
            hs.setPlaceflg2("");
            hs.setPlacestat2("");
            if (workCurrent2 != null) {
                workCurrent2.setPlacestat(placestat);
                workCurrent2.setContsep(contsep);
                ModelsUtil.updateCurrentWork(this, workCurrent2);
            }
        }

        // Container status "2" also blanks the chassis number, kind, size and connected flag, so
        // the truck is recorded as having no chassis.
        if (!StringUtil.isBlank(contsep) && contsep.equals("2")) {
            hs.setChassisno("");
            hs.setChassiskindcd("");
            hs.setChassissize("");
            // 接続済みフラグを初期状態に戻す。
            hs.setChassisChecked("");
        }
        // The head status is saved even when no slot matched, which keeps the chassis reset above.
        ModelsUtil.updateHeadStatus(this, mHtno, hs);
    }

    /**
     * 事業所マスタ更新リクエスト完了時処理。
     * 
     * @param response
     */
    public void onCompletedUpdateBranchOfficeMstRequest(ReqBranchOfficeMstResponse response) {
        // The branch office master is updated only for a non-null reply with status "0".
        if (response == null) {
            return;
        }
        String status = response.getStatus();

        // 通信結果判定
        switch (status) {
            case "0":
                break;
            default:
                return;
        }
        ModelsUtil.updateBranchOfficeMst(this, mHtno, response);
    }

    public void onCompletedProgressRequest(NotificationProgressResponse response) {
        if (response == null) {
            return;
        }
        String status = response.getStatus();

        // 通信結果判定
        switch (status) {
            case "0":
                break;
            default:
                return;
        }

        // After a status "0" progress reply, each blank place flag is filled from the work's own
        // start place, and the status of the work is set to "0". For example, a blank slot-one
        // flag with a start place of "30" becomes "30".
        HeadStatus hs = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        String place1 = hs.getPlaceflg();
        String place2 = hs.getPlaceflg2();

        // The slot-one work must exist, because its start place is read without a null check. Slot
        // two is updated only when its work exists and is unfinished.
        RcvDataWork start = ModelsUtil.getCurrentRcvDataWork(this, hs.getWorkno());
        RcvDataWork end = ModelsUtil.getCurrentRcvDataWork(this, hs.getWorkno2());

        String startplace = start.getWkstplaceflg();
        String endplace = end != null ? end.getWkstplaceflg() : "";

        place1 = StringUtil.isBlank(place1) ? startplace : place1;
        place2 = StringUtil.isBlank(place2) ? endplace : place2;

        ModelsUtil.updateCurrntPlaceflg(this, hs, hs.getWorkno(), place1);
        ModelsUtil.updateCurrntPlacestat(this, hs, hs.getWorkno(), "0");

        if (end != null && !JobConstant.isFinishWork(end)) {
            ModelsUtil.updateCurrntPlaceflg(this, hs, hs.getWorkno2(), place2);
            ModelsUtil.updateCurrntPlacestat(this, hs, hs.getWorkno2(), "0");
        }
    }

    public void onCompletedCancelRequest(ReqCancelWorkResponse response) {
        // The first cancel step succeeds only with status "0", which sends the second step; any
        // other status ends the exchange silently.
        if (response == null) {
            return;
        }
        String status = response.getStatus();

        // 取消応答メッセージ
        switch (status) {
            case "0":
                // 成功
                sendReqWorkDataCancelResponseRequest();
                break;
            default:
                return;
        }
    }

}
