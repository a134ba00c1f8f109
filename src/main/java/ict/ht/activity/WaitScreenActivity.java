/*
 * Waiting screen that closes with RESULT_OK once IsGetCurrentWork() reports a usable work, or with
 * RESULT_CANCELED after 15 seconds without a touch. On its first display it sends a next-work
 * request with request code 90. A status "0" reply carrying a work number leads to a work-data
 * request and stops the timer. Work-data replies (code 100) go to onRequestWork or finish the
 * screen. Received-data replies (code 110) either chain to the second work number or finish with
 * OK.
 */
package ict.ht.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.request.ReqNextWorkRequest;
import ict.ht.dto.webservice.response.ReqNextWorkResponse;
import ict.ht.dto.webservice.response.ReqRcvWorkDataResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.Timer;
import java.util.TimerTask;

import jp.ne.fentetra.to.ict.client.R;

/**
 *
 * 待ち画面Activity
 *
 */
public class WaitScreenActivity extends HTCommonActivity {

	/**
	 * Set after the next-work request is sent, so later display() calls do not send it again.
	 */
	@InstanceStateField
	private boolean mReqNextWork;
	/**
	 * Work numbers from the next-work reply: the first is requested first, and the second is used
	 * when the first is blank or after the first is received.
	 */
	@InstanceStateField
	private String mReqWorkNo1;
	@InstanceStateField
	private String mReqWorkNo2;



	/** Handler */
	private Handler handler = new Handler();

	/** 自動画面遷移用タイマー */
	private Timer autoCloseTimer;

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_wait_screen;
	}

	@Override
	protected int getMenuContentViewID() {
		return -1;
	}

	@Override
	protected void getViews() {
	}

	/**
	 * 画面で表示する要素を初期化します。
	 */
	@Override
	protected void initializeViews() {
		updateHeaderFooterStatus();
		hideHeaderMessage();
		createTimer();
	}

	@Override
	protected void display() {
		super.display();
		hideFooterBreakButton();

		// 現在または次のワークをもってこれるかチェックする
		if (IsGetCurrentWork()) {
			setResult(RESULT_OK);
			finish();
		}

		// 背景図
		ImageView aImageView = (ImageView) findViewById(R.id.imageWait);
		HTApplication app = (HTApplication) getApplication();
		if (app.getHtmode().equals(HTConstant.HTMODE_ICT)) {
			aImageView.setImageResource(R.mipmap.ic_wait_ict);
		}

		if (!mReqNextWork) {
			sendReqNextWorkRequest();
			mReqNextWork = true;
		}
	}

	@Override
	protected void initializeFields() {
		mReqNextWork = false;
		mReqWorkNo1 = "";
		mReqWorkNo2 = "";
	}

	@Override
	protected void prepareInstanceStateFields() {
		// 属性なし
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// 特になし
	}




	/**
	 * 自動画面遷移用Timerを作成します。
	 */
	private void createTimer() {
		try {
			// Same check as display(). Any exception is only printed, and the timer is still
			// started.
			if (IsGetCurrentWork()) {
				setResult(RESULT_OK);
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		startAutoCloseTimer();
	}

	/**
	 * タイマーを開始します。
	 */
	private void startAutoCloseTimer() {
		// Daemon timer whose task runs on the timer thread, so the close is posted through the
		// handler to run on the thread that created the activity.
		autoCloseTimer = new Timer(true);
		autoCloseTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// 自動画面遷移を実施
						setResult(RESULT_CANCELED);
						handler.removeCallbacks(this);
						finish();
					}
				});
			}
		}, 15000/* 15秒 */);
	}

	/**
	 * タイマーを停止します。
	 */
	private void stopAutoCloseTimer() {
		if (autoCloseTimer != null) {
			autoCloseTimer.cancel();
			autoCloseTimer = null;
		}
	}

	/**
	 * Returns false only when a current head status exists but no received work data is found for
	 * its work number. When no head status exists it returns true, so the screen closes with
	 * RESULT_OK.
	 */
	private boolean IsGetCurrentWork () {

		// 現在の作業中HS_HEAD_STATUS_MSTを退避する
		HeadStatus head = null;

		// 作業中のWKNOを取得できるかチェックする
		head = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
		if (head == null) return true;

		if (ModelsUtil.getCurrentRcvDataWork(this, head.getWorkno()) == null) {
			return false;
		}

		return true;
	}


	/**
	 * 画面にタッチされると自動画面遷移用タイマーをリセットします。
	 *
	 * @see android.app.Activity#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Restarts only a running timer, so after a work-data request stops it, touches do not
		// bring it back.
		if (autoCloseTimer != null) {
			stopAutoCloseTimer();
			startAutoCloseTimer();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		// Cancels the timer and drops any close already posted, so finish() is not run after
		// destroy.
		stopAutoCloseTimer();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}




	/**
	 * 次の作業確認要求を送信します。
	 */
	private void sendReqNextWorkRequest() {
		HTApplication aApp = (HTApplication) getApplication();
		ReqNextWorkRequest aRequest = new ReqNextWorkRequest();
		aRequest.setKind("X1");
		aRequest.setHtno(mHtno);
		aRequest.setTruckno(mTruckno);
		aRequest.setLatitude(aApp.getCurrentLocation().getLatitude());
		aRequest.setLongitude(aApp.getCurrentLocation().getLongitude());
		aRequest.setSenddatetime("");
		aRequest.setSendseqno("");
		// Request code 90 routes the reply to the first case of onWebserviceCommunicationFinished.
		sendData(aRequest, "/HS01000/ReqNextJob/Index/", 90);
	}


	@Override
	protected void onWebserviceCommunicationFinished(int requestCode, String resultCode,
			BaseWebserviceResponseData response) {

		switch (requestCode) {

		// 次の作業確認要求
		case 90:
			ReqNextWorkResponse aNextResponse = (ReqNextWorkResponse) response;
			// 次作業要求結果
			switch (aNextResponse.getStatus()) {
			// 正常に作業次作業を取得できた場合
			case "0":
				// 受信した最初のワークでワークデータ要求を実施
				mReqWorkNo1 = aNextResponse.getWorkno();
				mReqWorkNo2 = aNextResponse.getWorkno2();

				// The first non-blank work number is requested, the first number before the
				// second.
				if (!StringUtil.isBlank(mReqWorkNo1)) {
					// ハンディ番号、トレーラ番号、ワークNO、お客さんコード、原番、最終更新日時
					sendReqWorkDataRequest(mHtno, mTruckno, mReqWorkNo1, "", "", "");
					stopAutoCloseTimer(); // タイマーを停止

				} else if (!StringUtil.isBlank(mReqWorkNo2)) {
					// ハンディ番号、トレーラ番号、ワークNO、お客さんコード、原番、最終更新日時
					sendReqWorkDataRequest(mHtno, mTruckno, mReqWorkNo2, "", "", "");
					stopAutoCloseTimer(); // タイマーを停止
				}
				break;
			// Other statuses send nothing further, and the running timer then closes the screen
			// with RESULT_CANCELED.
			default:
			}
			break;
		// ワークデータ要求
		case 100:
			ReqWorkDataResponse w = (ReqWorkDataResponse) response;
			// ワークデータ要求結果
			switch (w.getStatus()) {
			// 正常を受信
			case "0":
			case "1":
				onRequestWork(w, false);
				break;
			case "I":
				// エラー終了します
				setResult(RESULT_OK);
				finish();
				break;
			}
			break;
		// 受信済み要求
		case 110:
			ReqRcvWorkDataResponse r = (ReqRcvWorkDataResponse) response;
			// 受信済み要求結果
			switch (r.getStatus()) {
			case "0":
				// Example: a reply for the first work number while the second is non-blank
				// requests the second. Any other "0" reply finishes with RESULT_OK.
				if (r.getWorkno().equals(mReqWorkNo1) && !StringUtil.isBlank(mReqWorkNo2)) {
					sendReqWorkDataRequest(mHtno, mTruckno, mReqWorkNo2, "", "", "");
					break;
				}
				setResult(RESULT_OK);
				finish();
				break;
			default:
			}
			break;
		default:
		}
	}

}
