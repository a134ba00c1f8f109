/*
 * An IntentService that, on an ACTION_RUN intent, sends one poll to the web service with the
 * truck's current work numbers and location, then acts on the poll reply. A data kind in the reply
 * selects the follow-up: a new message, one or two new work slips, a slip cancellation, or a
 * refresh of one of several master tables. Most follow-ups are two calls: a fetch, then an
 * acknowledgment to a matching "Res..." endpoint. Results are stored through ModelsUtil, some are
 * printed, and some are broadcast to activities. Every call goes through the static createComm,
 * which advances a request sequence kept on the application and stamps the telegram kind and HT
 * number. A wake lock is created per intent, and the message and slip handlers acquire it.
 */
package ict.ht.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.PowerManager;

import com.google.gson.Gson;

import ict.core.activity.BaseActivityR2;
import ict.core.com.webservice.WebserviceCommunication;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.dto.webservice.BaseWebserviceRequestParam;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.HTApplication;
import ict.ht.activity.TransparentActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.request.PollingRequest;
import ict.ht.dto.webservice.request.ReqAreaMstRequest;
import ict.ht.dto.webservice.request.ReqBranchOfficeMstRequest;
import ict.ht.dto.webservice.request.ReqCancelWorkRequest;
import ict.ht.dto.webservice.request.ReqCancelWorkResponceRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepMstRequest;
import ict.ht.dto.webservice.request.ReqContainerPrefixMstRequest;
import ict.ht.dto.webservice.request.ReqEIRReturnPositionMstRequest;
import ict.ht.dto.webservice.request.ReqHTMessageMstRequest;
import ict.ht.dto.webservice.request.ReqMessageRequest;
import ict.ht.dto.webservice.request.ReqRcvMessageRequest;
import ict.ht.dto.webservice.request.ReqRcvWorkDataRequest;
import ict.ht.dto.webservice.request.ReqRefuelingMstRequest;
import ict.ht.dto.webservice.request.ReqWorkDataRequest;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqCancelWorkResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;
import ict.ht.dto.webservice.response.ReqEIRReturnPositionMstResponse;
import ict.ht.dto.webservice.response.ReqHTMessageMstResponse;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.dto.webservice.response.ReqRefuelingMstResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import ict.ht.progjob.JobConstant;
import ict.ht.util.PrinterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * バックグラウンド処理
 * 
 */
public class BgProcessBodyService extends IntentService {

	// リクエストアクション種別
	public static final String ACTION_RUN = "ict.ht.service.action.RUN";

	/**
	 * コンストラクタ
	 */
	public BgProcessBodyService() {
		// IntentService runs onHandleIntent on one worker thread under this name, so queued
		// intents are handled one at a time.
		super("BgProcessBodyService");
	}

	/**
	 * 非同期で実行されるサービスの本体メソッド
	 */
	@Override
	protected void onHandleIntent(Intent intent) {

		// Logged before the null check, so an empty intent still leaves a start/end pair in the
		// trace.
		this.writeToLog("Intent received, now starting BgProcess routine.");

		// インテントが空ではない場合
		if (intent != null) {
			// The power manager is fetched again for each intent, because the wake lock is rebuilt
			// below.
			mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
			// Releases a lock still held from the previous intent before the field is overwritten;
			// otherwise that lock would stay held with no reference left to release it.
			if (mWakeLock != null && mWakeLock.isHeld()) {
				mWakeLock.release();
			}
			// The lock is only created here, not acquired. The message, new-slip and cancel
			// handlers acquire it. SCREEN_BRIGHT with ACQUIRE_CAUSES_WAKEUP turns the screen on
			// when it is acquired, and ON_AFTER_RELEASE keeps it lit briefly after release.
			mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
					getPackageName());
			final String action = intent.getAction();
			// 受信したインテントが指定されたアクションの場合
			if (ACTION_RUN.equals(action)) {
				handleRun(); // 処理実施
			}
		}
		this.writeToLog("All BgProcess routine has ended.");
	}

	/**
	 * IntentService stops itself once its queue is empty, so this is the last point at which a
	 * still-held wake lock can be released.
	 */
	@Override
	public void onDestroy() {

		super.onDestroy();
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
	}

	/**
	 * 通信可能なネットワークに接続しているか
	 * 
	 * @return true: 接続 / false: 未接続
	 */
	private boolean isNetworkConnectable() {
		// 戻り値
		boolean result = false;

		// getActiveNetworkInfo returns null when there is no default network, which counts as not
		// connected. The finally block logs the result even if a system call throws.
		try {
			// メソッド開始ログ出力
			LoggingUtil.MethodLog(true);

			// コネクティビティマネージャーの取得
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

			result = activeNetwork != null && activeNetwork.isConnected();

		} finally {
			// メソッド終了ログ出力（引数あり）
			LoggingUtil.MethodLog(false, new ArrayList<Boolean>(Arrays.asList(result)));
		}

		return result;
	}

	/**
	 * タスク実行。
	 * 
	 */
	private void handleRun() {

		// メソッド開始ログ出力（引数あり）
		ArrayList<String> args = new ArrayList<String>(
				Arrays.asList(String.valueOf(System.currentTimeMillis())));
		// The current epoch millis is logged as the argument, to tie this run to its trace lines.
		LoggingUtil.MethodLog(true, args);

		// ネットワークに接続可能ではない場合
		if (!isNetworkConnectable()) {
			this.writeToLog("Network is not available, Waiting until next routine.");
		}

		// ポーリング要求
		PollingRequest pollingRequest = createPollingRequest(); // ポーリングリクエストの作成
		// Null only when no current head status row exists. In that case nothing is sent this run.
		if (pollingRequest == null) { // リクエストが取得できない場合
			return;
		}
		// Loader id 350 is turned into the telegram kind inside createComm. The path names the
		// server endpoint.
		WebserviceResultData webserviceResultData = createComm(pollingRequest, "/HS01000/Polling/Index/", 350);

		// 以下_res受信処理
		if (webserviceResultData.resultCode == WebserviceResultData.ResultCode.RESULTCODE_OK) {
			// 自端末情報インスタンスの取得
			HTApplication htapp = (HTApplication) getApplication();
			// The last polling time is stored before the reply is parsed, so it reflects a
			// reachable server rather than a usable reply.
			htapp.setLastPollingTime(String.valueOf(System.currentTimeMillis()));

			// レスポンスのパース
			PollingResponse pollingResponse = new Gson().fromJson(webserviceResultData.responseData, PollingResponse.class);

			// Status values other than the four handled cases fall through with no action.
			switch (pollingResponse.getStatus()) {
			case WebserviceUtil.Status.OK_0: // 成功
				// A switch on a null String throws NullPointerException, so the data kind passes
				// through StringUtil.isNull with "" as the fallback. A kind that matches no case
				// falls to default and does nothing.
				switch (StringUtil.isNull(pollingResponse.getDatakind(), "")) {
				case PollingResponse.DATAKIND_REQ_MESSAGE: // メッセージ（新着あり）
					sendReqMessageRequest(pollingResponse);
					break;
				case PollingResponse.DATAKIND_REQ_NEW_WORK: // 伝票
					sendReqWorkDataRequest(pollingResponse);
					break;
				case PollingResponse.DATAKIND_REQ_WORK_CANCEL: // 伝票取消
					sendReqWorkCancelRequest(pollingResponse);
					break;
				case "3": // シャシ所在
					// Each master refresh takes the HT number from the application and echoes the
					// truck number, send datetime and send sequence from the poll reply.
					sendReqChassisKeepMstRequest(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case "4": // EIR返却場所マスタ
					sendReqEIRReturnPositionMstRequest(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case PollingResponse.DATAKIND_REQ_AREA_DATA: // エリアコードマスタ
					sendReqAreaMst(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case PollingResponse.DATAKIND_REQ_CONTAINER_PREFIX_DATA: // コンテナプリフィックス
					sendReqContainerPrefixMst(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case PollingResponse.DATAKIND_REQ_HT_MESSAGE_MST: // HT個別メッセージマスタ
					sendReqHTMessageMst(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case PollingResponse.DATAKIND_REQ_REFUELING_AREA: // 給油所情報マスタ
					sendReqRefuelingPlaceMst(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				case PollingResponse.DATAKIND_REQ_BRANCH_INFORMATION: // 支店情報マスタ
					sendReqBranchOfficeInformationMst(
							htapp.getHtNo(),
							pollingResponse.getTruckno(),
							pollingResponse.getSenddatetime(),
							pollingResponse.getSendseqno() //
					);
					break;
				default:
					break;
				}
				break;
			// All three invalid-work-number statuses open TransparentActivity in the same mode
			// "0".
			case WebserviceUtil.Status.OK_POLING_INVALID_WORK_NO_1_A1:
				showTransparentActivity("0");
				break;
			case WebserviceUtil.Status.OK_POLING_INVALID_WORK_NO_2_A2:
				showTransparentActivity("0");
				break;
			case WebserviceUtil.Status.OK_POLING_INVALID_WORK_NO_1_2_A3:
				showTransparentActivity("0");
				break;
			}
		}
	}

	/**
	 * ポーリングリクエストの作成
	 * 
	 * @return ポーリングリクエスト
	 */
	private PollingRequest createPollingRequest() {
		PollingRequest pollingRequest = null;

		try {
			// メソッド開始ログ出力（引数なし）
			LoggingUtil.MethodLog(true);

			// 自端末情報インスタンスの取得
			HTApplication htapp = (HTApplication) getApplication();

			// No head status means there is nothing to report, and the caller skips the poll.
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(getApplicationContext());
			if (headStatus == null) {
				return null;
			}
			// 伝票番号2について、完了済み伝票は送信しない
			RcvDataWork work = ModelsUtil.getCurrentRcvDataWork(this, headStatus.getWorkno2());

			// 完了済みの場合
			String workNo2 = JobConstant.isFinishWork(work) ? "" : work.getWorkno();

			// workNo2 is "" when the second slip is already finished, so the server only sees that
			// slot as empty. The first work number is always sent as stored.
			pollingRequest = new PollingRequest();
			pollingRequest.setHtno(headStatus.getHtno());
			pollingRequest.setTruckNo(headStatus.getTruckno());
			pollingRequest.setWorkNo(headStatus.getWorkno());
			pollingRequest.setWorkNo2(workNo2);
			// Latitude and longitude come from the application's current location at the moment
			// the request is built.
			pollingRequest.setLatitude(htapp.getCurrentLocation().getLatitude());
			pollingRequest.setLongitude(htapp.getCurrentLocation().getLongitude());

		} finally {
			// アクティビティ終了ログ出力
			LoggingUtil.MethodLog(false, new ArrayList<PollingRequest>(Arrays.asList(pollingRequest)));
		}

		// The finally block logs this value even on the early null return, because it is still
		// null at that point.
		return pollingRequest;
	}

	/**
	 * ReqNewMsgリクエスト送信
	 * 
	 * @param response
	 */
	private void sendReqMessageRequest(PollingResponse response) {
		// The lock is acquired without a timeout. It stays held through both network calls and
		// printing, until the next intent or onDestroy releases it.
		mWakeLock.acquire();
		// メッセージリクエストの作成
		ReqMessageRequest reqMessageRequest = new ReqMessageRequest();
		HTApplication htapp = (HTApplication) getApplication();
		// createComm later overwrites htno with the application's HT number, which is the same
		// value set here.
		reqMessageRequest.setHtno(htapp.getHtNo());
		reqMessageRequest.setTruckno(response.getTruckno());
		reqMessageRequest.setLatitude(htapp.getCurrentLocation().getLatitude());
		reqMessageRequest.setLongitude(htapp.getCurrentLocation().getLongitude());
		// （要望書不明）
		reqMessageRequest.setSenddatetime(response.getSenddatetime());
		// （要望書不明）
		reqMessageRequest.setSendseqno(response.getSendseqno());

		// サービスへ送信
		WebserviceResultData webserviceResultData = createComm(reqMessageRequest, "/HS01000/ReqNewMsg/Index/", 280);
		// 以下_res受信処理
		if (webserviceResultData.resultCode == WebserviceResultData.ResultCode.RESULTCODE_OK) {
			// レスポンスの読み込み
			ReqMessageResponse reqMessageResponse = new Gson().fromJson( //
					webserviceResultData.responseData,
					ReqMessageResponse.class //
			);
			// 同期成功の場合テーブル更新
			if (reqMessageResponse.getStatus().equals("0")) {
				// メッセージリクエストの作成
				ReqRcvMessageRequest reqRcvMessageRequest = new ReqRcvMessageRequest();

				// Second step: acknowledges receipt to ResReqNewMsg. It is sent only when the
				// fetch reply status is "0".
				reqRcvMessageRequest.setHtno(htapp.getHtNo());
				reqRcvMessageRequest.setTruckno(response.getTruckno());
				reqRcvMessageRequest.setLatitude(htapp.getCurrentLocation().getLatitude());
				reqRcvMessageRequest.setLongitude(htapp.getCurrentLocation().getLongitude());

				// 送信日時・送信連番を保持しておく
				String senddatetime = response.getSenddatetime();
				// The poll's send datetime and sequence are saved on the application before the
				// acknowledgment is sent, so they persist even if that call fails.
				htapp.setRequestMessageSenddatetime(senddatetime);
				reqRcvMessageRequest.setSenddatetime(senddatetime);
				String sendseqno = response.getSendseqno();
				htapp.setRequestMessageSendseqno(sendseqno);
				reqRcvMessageRequest.setSendseqno(sendseqno);

				// Only the transport result of the acknowledgment is checked; its body is never
				// parsed. On OK, the order is: broadcast (id "0"), then store, then print.
				WebserviceResultData resResult //
				= createComm(reqRcvMessageRequest, "/HS01000/ResReqNewMsg/Index/", 290);

				// 受信成功の場合
				if (resResult.resultCode == WebserviceResultData.ResultCode.RESULTCODE_OK) {
					// 受信したメッセージをブロードキャスト
					sendBroadcast("0", reqMessageResponse);
					
					// メッセージの保持
					RcvMessageMst mst = ModelsUtil.insertRcvMessageMst(
							getApplicationContext(), 
							reqMessageResponse);
					
					// insertRcvMessageMst can return null, and then nothing is printed.
					if(mst != null) {
						PrinterUtil.printMessage(getApplicationContext(), htapp, mst);
					}
				}
			}
		}
	}

	/**
	 * ReqNewJobリクエスト送信
	 * 
	 * @param response
	 */
	private void sendReqWorkDataRequest(PollingResponse response) {
		// Slip 2 is fetched only after slip 1 succeeds and workno2 is not blank. The broadcast
		// with id "1" goes out once slip 1 succeeds, whether or not slip 2 does.
		HTApplication htapp = (HTApplication) getApplication();
		mWakeLock.acquire();

		// true means the slip was stored and its acknowledgment sent. See the overload taking a
		// boolean.
		boolean isFirstSucceed = sendReqWorkDataRequest(response, true);
		if (isFirstSucceed) {
			// ヘッドステータスの更新と伝票の印刷
			ModelsUtil.updateCurrentHeadStatusWorkno1(this, response.getWorkno());
			PrinterUtil.printRcvDataWork(getApplicationContext(), htapp, response.getWorkno());

			// 伝票番号２が存在する場合
			if (!StringUtil.isBlank(response.getWorkno2())) {

				boolean isSecondSucceed = sendReqWorkDataRequest(response, false);
				if (isSecondSucceed) {
					// Slip 2 updates the second head-status slot and prints separately.
					ModelsUtil.updateCurrentHeadStatusWorkno2(this, response.getWorkno2());
					PrinterUtil.printRcvDataWork(getApplicationContext(), htapp, response.getWorkno2());
				}
			}
			// 受信した伝票をブロードキャスト
			sendBroadcast("1", response);
		}
	}

	/**
	 * ReqDelJobリクエスト送信
	 * 
	 * @param response
	 */
	private void sendReqWorkCancelRequest(PollingResponse response) {
		mWakeLock.acquire();
		HTApplication htapp = (HTApplication) getApplication();

		// ヘッドステータスの取得
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, htapp.getHtNo());
		if (headStatus == null) {
			return;
		}
		// 伝票情報の取得
		RcvDataWork rcvDataWork = null;
		// The cancelled number is matched against slot 1, then slot 2. Example: slots "A" and "B"
		// with a cancel for "C" match neither, so rcvDataWork stays null.
		if (headStatus.getWorkno().equals(response.getWorkno())) {
			rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, headStatus.getWorkno());
		} else if (headStatus.getWorkno2().equals(response.getWorkno())) {
			rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, headStatus.getWorkno2());
		}
		// 伝票情報が取得できなかった場合
		if (rcvDataWork == null) {
			// The slip is unknown on the device, so the cancel is confirmed to the server at once.
			// A known slip is instead broadcast with id "2" so an activity can handle it.
			sendReqWorkDataCancelRequest(response);
			return;
		}
		// 取消受信した伝票をブロードキャスト
		sendBroadcast("2", response);
	}

	/**
	 * ブロードキャスト送信
	 * 
	 * @param requestId
	 * @param serializable
	 */
	private void sendBroadcast(String requestId, Serializable serializable) {
		// ポーリング応答をブロードキャスト
		Intent intent = new Intent();
		// The payload is the parsed reply or the poll reply. The id says how to read it: in this
		// file "0" is a message, "1" a new slip and "2" a cancellation.
		intent.putExtra(BaseActivityR2.RECEIVE_REQUEST, serializable);
		intent.putExtra(BaseActivityR2.RECEIVE_REQUEST_ID, requestId);
		intent.setAction(BaseActivityR2.POLLING_RESPONSE);
		getBaseContext().sendBroadcast(intent);
	}

	/**
	 * ReqNewJobリクエスト送信
	 * 
	 * @param response
	 * @return true: 伝票受信成功
	 */
	private boolean sendReqWorkDataRequest(PollingResponse response, boolean first) {

		// 伝票リクエストの作成
		ReqWorkDataRequest reqWorkDataRequest = createReqWorkDataRequest(response, first);

		// The method returns true only for slip status "1" or "0". Transport failure, "G" or any
		// other status gives false.
		if (reqWorkDataRequest == null) {
			return false;
		}

		// サービスへ送信
		WebserviceResultData webserviceResultData = createComm(reqWorkDataRequest, "/HS01000/ReqNewJob/Index/", 100);
		// 以下_res受信処理
		if (webserviceResultData.resultCode == WebserviceResultData.ResultCode.RESULTCODE_OK) {
			// レスポンスの読み込み
			ReqWorkDataResponse reqWorkDataResponse = new Gson().fromJson( //
					webserviceResultData.responseData,
					ReqWorkDataResponse.class //
			);

			// 同期成功の場合
			switch (reqWorkDataResponse.getStatus()) {
			// Both "1" and "0" count as success. The slip is stored, the ResReqNewJob
			// acknowledgment is sent, and true is returned without checking that acknowledgment.
			case "1":
			case "0": // 成功の場合

				// 受信データテーブルに格納する処理
				ModelsUtil.insertRcvDataWork(this, reqWorkDataResponse);

				// 伝票リクエストの作成
				ReqRcvWorkDataRequest reqRcvWorkDataRequest = new ReqRcvWorkDataRequest();

				// Work and truck numbers come from the slip reply, but send datetime and sequence
				// come from the outgoing request. For slip 2 those are senddatetime2 and
				// sendseqno2.
				reqRcvWorkDataRequest.setWorkno(reqWorkDataResponse.getWorkno());
				reqRcvWorkDataRequest.setTruckno(reqWorkDataResponse.getTruckno());
				reqRcvWorkDataRequest.setSenddatetime(reqWorkDataRequest.getSenddatetime());
				reqRcvWorkDataRequest.setSendseqno(reqWorkDataRequest.getSendseqno());
				reqRcvWorkDataRequest.setLatitude(((HTApplication) getApplication()).getCurrentLocation().getLatitude());
				reqRcvWorkDataRequest.setLongitude(((HTApplication) getApplication()).getCurrentLocation().getLongitude());

				// サービスへ送信
				createComm(reqRcvWorkDataRequest, "/HS01000/ResReqNewJob/Index/", 110);
				return true;
			case "G":
				return false;
			}
		}
		return false;
	}

	/**
	 * ReqDelJobリクエスト送信
	 * 
	 * @param response
	 */
	private void sendReqWorkDataCancelRequest(PollingResponse response) {

		// Used only when the cancelled slip is not on the device. The fetch goes to ReqDelJob, and
		// on status "0" an acknowledgment follows.
		HTApplication htapp = (HTApplication) getApplication();

		// 伝票削除リクエストの作成
		ReqCancelWorkRequest reqCancelWorkRequest = new ReqCancelWorkRequest();

		reqCancelWorkRequest.setHtno(htapp.getHtNo());
		reqCancelWorkRequest.setTruckno(response.getTruckno());
		reqCancelWorkRequest.setWorkno(response.getWorkno());
		reqCancelWorkRequest.setLatitude(htapp.getCurrentLocation().getLatitude());
		reqCancelWorkRequest.setLongitude(htapp.getCurrentLocation().getLongitude());
		reqCancelWorkRequest.setSenddatetime(response.getSenddatetime());
		reqCancelWorkRequest.setSendseqno(response.getSendseqno());

		// サービスへ送信
		WebserviceResultData webserviceResultData = createComm(reqCancelWorkRequest, "/HS01000/ReqDelJob/Index/", 140);
		// 以下_res受信処理
		if (webserviceResultData.resultCode == WebserviceResultData.ResultCode.RESULTCODE_OK) {
			// レスポンスの読み込み
			ReqCancelWorkResponse reqWorkDataResponse = new Gson().fromJson( //
					webserviceResultData.responseData,
					ReqCancelWorkResponse.class //
			);
			// 同期成功の場合テーブル更新
			if (reqWorkDataResponse.getStatus().equals("0")) {
				// 伝票リクエストの作成
				ReqCancelWorkResponceRequest reqCancelWorkResponceRequest = new ReqCancelWorkResponceRequest();

				// The acknowledgment echoes the poll's values, sets delconfirmflg to "1", and
				// ignores the result.
				reqCancelWorkResponceRequest.setWorkno(response.getWorkno());
				reqCancelWorkResponceRequest.setTruckno(response.getTruckno());
				reqCancelWorkResponceRequest.setSendseqno(response.getSendseqno());
				reqCancelWorkResponceRequest.setSenddatetime(response.getSenddatetime());
				reqCancelWorkResponceRequest.setLatitude(((HTApplication) getApplication()).getCurrentLocation().getLatitude());
				reqCancelWorkResponceRequest.setLongitude(((HTApplication) getApplication()).getCurrentLocation().getLongitude());
				reqCancelWorkResponceRequest.setDelconfirmflg("1");

				// サービスへ送信
				createComm(reqCancelWorkResponceRequest, "/HS01000/ResReqDelJob/Index/", 150);
			}
		}
	}

	/**
	 * 
	 * @param response
	 * @param first true：伝票番号１のResponseのウェブサービス伝文配置に置き換える
	 * @return 伝票リクエスト
	 */
	private ReqWorkDataRequest createReqWorkDataRequest(PollingResponse response, boolean first) {
		// Builds the ReqNewJob fetch for one slot. The send datetime and sequence chosen here are
		// reused by the acknowledgment.
		HTApplication htapp = (HTApplication) getApplication();

		// 伝票リクエストの作成
		ReqWorkDataRequest request = new ReqWorkDataRequest();

		request.setHtno(htapp.getHtNo());
		request.setTruckno(response.getTruckno());
		// The container number is always sent empty for a slip fetch.
		request.setContno(""); // 「空文字」
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());

		// 伝票番号１の場合
		if (first) {
			// Slot 1 takes workno, senddatetime and sendseqno from the poll reply.
			request.setWorkno(response.getWorkno());
			request.setSenddatetime(response.getSenddatetime());
			request.setSendseqno(response.getSendseqno());

		} else { // 伝票番号２の場合
			// Slot 2 takes the "2" variants of the same three fields.
			request.setWorkno(response.getWorkno2());
			request.setSenddatetime(response.getSenddatetime2());
			request.setSendseqno(response.getSendseqno2());
		}
		return request;
	}

	/**
	 * 電文ログ書き込み。
	 * 
	 * @param message ログメッセージ
	 */
	private void writeToLog(String message) {
		// The trace tag is the simple class name plus "_log", e.g. "BgProcessBodyService_log".
		LoggingUtil.trace(getClass().getSimpleName() + "_log", message);
	}

	/**
	 * 通信処理制御メソッド。
	 * 
	 * @param request リクエストパラメータ
	 * @param methodName リクエストURL
	 * @param loaderId 同期ダイアログID
	 * @return 実行結果データ
	 */
	private WebserviceResultData createComm(BaseWebserviceRequestParam request, String methodName, int loaderId) {
		// Binds the static sender to this service's application object.
		return createComm((HTApplication) getApplication(), request, methodName, loaderId);
	}

	/**
	 * 電文を組み立てて送信する（位置情報送信サービスと共通）
	 */
	static WebserviceResultData createComm(HTApplication app, BaseWebserviceRequestParam request, String methodName, int loaderId) {

		// Changes the caller's request in place: kind and htno are overwritten before it is
		// serialized, so values set by callers for these fields do not reach the server.
		try {
			// メソッド開始ログ出力（引数あり）
			LoggingUtil.MethodLog(new ArrayList<Serializable>(Arrays.asList(request, methodName, loaderId)));

			// webservice実行時に必要なパラメータ取得
			WebServiceConnectionData data = app.getWebServiceConnectionData();

			// リクエストパラメータ作成
			WebserviceRequestData wrd = new WebserviceRequestData();
			// Every telegram is a POST with a JSON body; methodName carries the endpoint path.
			wrd.httpMethod = WebserviceRequestData.HttpMethod.POST;
			wrd.methodName = methodName;

			Gson gson = new Gson();

			// The stored sequence is read, advanced and written back. Stored 42 gives 43; stored
			// 9999 gives 10000, which is stored as 1.
			int seq = app.getRequestSeq() + 1;

			// 0001-9999を循環する
			app.setRequestSeq(seq > 9999 ? 1 : seq);

			// 送信リクエスト内容整理
			request.setKind(WebServiceUtil.getKindFromLoaderId(loaderId)); // 伝文種別
			request.setHtno(app.getHtNo()); // HT番号

			// Serialized after kind and htno are set, so both are in the body.
			wrd.requestBody = gson.toJson(request);

			// 指定したリクエストで通信制御実行、結果のデータを返す
			WebserviceCommunication wc = new WebserviceCommunication();

			// Host, path, port, scheme and timeouts all come from the application's connection
			// data. The read timeout used is soTimeoutForAuto.
			return wc.communicate(data.host, data.path, data.port, data.https, data.connectionTimeout, data.soTimeoutForAuto, wrd);
		} finally {
			// メソッド終了ログ出力
			LoggingUtil.MethodLog(new ArrayList<String>(Arrays.asList()));
		}
	}

	/********************************* 本部マスタ受信関連 ***************************************/

	protected void sendReqChassisKeepMstRequest(String htNo, String truckNo, String senddatetime, String sendseqno) {
		// Each master sender builds its request from the poll values plus the current location,
		// then hands off to sendData with its own path and loader id.
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqChassisKeepMstRequest request = new ReqChassisKeepMstRequest();
		// The htNo argument is replaced in createComm by the application's HT number.
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());

		// 共通処理を呼び出す
		sendData(request, "/HS01000/ReqChaMst/Index/", 370);
	}

	protected void sendReqEIRReturnPositionMstRequest(String htNo, String truckNo, String senddatetime, String sendseqno) {
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqEIRReturnPositionMstRequest request = new ReqEIRReturnPositionMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());

		// 共通処理を呼び出す
		sendData(request, "/HS01000/ReqEIRMst/Index/", 400);
	}

	protected void sendReqAreaMst(String htNo, String truckNo, String senddatetime, String sendseqno) {
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqAreaMstRequest request = new ReqAreaMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);

		// 共通処理を呼び出す
		sendData(request, "/HS01000/AreaMst/Index/", 360);
	}

	protected void sendReqContainerPrefixMst(String htNo, String truckNo, String senddatetime, String sendseqno) {
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqContainerPrefixMstRequest request = new ReqContainerPrefixMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);

		// 共通処理を呼び出す
		sendData(request, "/HS01000/CntnrPrefixMst/Index/", 380);
	}

	protected void sendReqHTMessageMst(String htNo, String truckNo, String senddatetime, String sendseqno) {
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqHTMessageMstRequest request = new ReqHTMessageMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);

		// 共通処理を呼び出す
		sendData(request, "/HS01000/ReqHtMsgMst/Index/", 390);
	}

	protected void sendReqRefuelingPlaceMst(String htNo, String truckNo, String senddatetime, String sendseqno) {
		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqRefuelingMstRequest request = new ReqRefuelingMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);

		// 共通処理を呼び出す
		sendData(request, "/HS01000/ReqRefuelingPosMst/Index/", 410);
	}

	protected void sendReqBranchOfficeInformationMst(String htNo, String truckNo, String senddatetime, String sendseqno) {

		LoggingUtil.MethodLog();

		// 自端末情報インスタンスの取得
		HTApplication htapp = (HTApplication) getApplication();

		ReqBranchOfficeMstRequest request = new ReqBranchOfficeMstRequest();
		request.setHtno(htNo);
		request.setTruckno(truckNo);
		request.setLatitude(htapp.getCurrentLocation().getLatitude());
		request.setLongitude(htapp.getCurrentLocation().getLongitude());
		request.setSenddatetime(senddatetime);
		request.setSendseqno(sendseqno);

		// 共通処理を呼び出す
		sendData(request, "/HS01000/ReqSitenInfo/Index/", 420);
	}

	/**
	 * The loader id picks both the telegram kind and the reply class and table below. A new master
	 * type needs a case here matching the id its sender passes; an unmatched id is sent but its
	 * reply is not parsed.
	 */
	protected void sendData(BaseWebserviceRequestParam request, String url, int loaderId) {

		try {
			LoggingUtil.MethodLog(true, new ArrayList<Serializable>(//
					Arrays.asList(request, url, loaderId)
					));
			
			WebserviceResultData comm = createComm(request, url, loaderId);
			// Master refreshes send no acknowledgment. A failed transport or a non-"0" status
			// leaves the stored table unchanged.
			if (comm.resultCode != WebserviceResultData.ResultCode.RESULTCODE_OK) {
				return;
			}

			Gson gson = new Gson();

			switch (loaderId) {
			case 360: { // エリアコードマスタ
				ReqAreaMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqAreaMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				// request.getHtno() is the application's HT number here, because createComm
				// overwrote it.
				ModelsUtil.updateAreaMst(this, request.getHtno(), response);
				break;
			}
			case 370: { // シャシ所在マスタ
				ReqChassisKeepMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqChassisKeepMstResponse.class //
						);

				if (response.getStatus().equals("0") == false) {
					return;
				}
				ModelsUtil.updateChassiskeepMst(this, request.getHtno(), response);
				break;
			}
			case 380: { // コンテナプリフィックスマスタ
				ReqContainerPrefixMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqContainerPrefixMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				ModelsUtil.updateContPrefixMst(this, request.getHtno(), response);
				break;
			}
			case 390: { // HTメッセージマスタ
				ReqHTMessageMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqHTMessageMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				ModelsUtil.updateHtMsgMst(this, request.getHtno(), response);
				break;
			}
			case 400: { // EIR返却場所マスタ
				ReqEIRReturnPositionMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqEIRReturnPositionMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				ModelsUtil.updateEirReturnPlaceMst(this, request.getHtno(), response);
				break;
			}
			case 410: { // 給油所情報マスタ
				ReqRefuelingMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqRefuelingMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				ModelsUtil.updateRefuelingPosMst(this, request.getHtno(), response);
				break;
			}
			case 420: { // 支店情報マスタ
				ReqBranchOfficeMstResponse response = gson.fromJson(//
						comm.responseData, //
						ReqBranchOfficeMstResponse.class //
						);
				if (response.getStatus().equals("0") == false) {
					return;
				}
				// As the last case, this needs no break to leave the switch.
				ModelsUtil.updateBranchOfficeMst(this, request.getHtno(), response);
			}
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}

	}

	/**
	 * 画面を表示する
	 * 
	 * @param mode
	 */
	private void showTransparentActivity(String mode) {
		// 既に表示している場合は何もしない
		if (TransparentActivity.getDispInstance()) {
			return;
		}
		Intent intent = new Intent(BgProcessBodyService.this, TransparentActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// TransparentActivity reads the mode under this key.
		intent.putExtra("EXTRA_KEY_MODE", mode);
		getBaseContext().startActivity(intent);
	}

	/**
	 * スクリーンオフ回避のためのタイマー
	 */
	@SuppressLint("Wakelock")
	private Runnable mWakeupRunnable = new Runnable() {

		// Renews a bright screen lock for 1000 * 2 = 2000 ms. A held lock is released first, so
		// the timeout starts fresh instead of adding another hold.
		@Override
		public void run() {
			if (mWakeLock == null) {
				return;
			}
			if (mWakeLock.isHeld()) {
				mWakeLock.release();
			}
			mWakeLock.acquire(1000 * 2);
		}
	};

	/** スクリーンオフを回避するためのHandler */
	private Handler mWakelockHandler = new Handler();

	/**
	 * Replaced for each intent in onHandleIntent. The message and slip handlers assume it is
	 * non-null, which holds because it is assigned before handleRun runs.
	 */
	private PowerManager.WakeLock mWakeLock;

	/**
	 * Set for each intent and used only to build the wake lock.
	 */
	private PowerManager mPowerManager;
}
