package ict.ht.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;

import ict.core.com.webservice.WebserviceCommunication;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.request.NotificationPositionRequest;

/**
 * 定期位置報告
 * 定期位置報告間隔（秒）ごとに位置情報（51）を送信する
 */
public class SendHTLocationService extends Service {

	/** 定周期実行用のHandler */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/** 位置情報送信（通信はワーカースレッドで行う） */
	private final Runnable mRunnable = new Runnable() {

		@Override
		public void run() {
			new Thread(new Runnable() {

				@Override
				public void run() {
					sendPosition();
				}
			}).start();

			schedule();
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LoggingUtil.MethodLog();

		// 再度起動された場合も周期は一つだけ
		schedule();
		return START_STICKY;
	}

	/**
	 * 次回送信の予約
	 */
	private void schedule() {
		HTApplication htapp = (HTApplication) getApplication();

		mHandler.removeCallbacks(mRunnable);
		mHandler.postDelayed(mRunnable, htapp.getPeriodicLocationReportInterval() * 1000L);
	}

	/**
	 * 位置情報送信（BgProcessBodyService.createCommと同じ電文の組み立て）
	 */
	private void sendPosition() {
		HTApplication app = (HTApplication) getApplication();

		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(getApplicationContext());
		if (headStatus == null) { // ヘッドステータスなし（未ログイン）
			return;
		}

		NotificationPositionRequest request = new NotificationPositionRequest();
		request.setKind(WebServiceUtil.getKindFromLoaderId(340)); // 伝文種別
		request.setHtno(app.getHtNo()); // HT番号
		request.setTruckno(headStatus.getTruckno());
		request.setLatitude(app.getCurrentLocation().getLatitude());
		request.setLongitude(app.getCurrentLocation().getLongitude());

		// 0001-9999を循環する
		int seq = app.getRequestSeq() + 1;
		app.setRequestSeq(seq > 9999 ? 1 : seq);

		WebserviceRequestData wrd = new WebserviceRequestData();
		wrd.httpMethod = WebserviceRequestData.HttpMethod.POST;
		wrd.methodName = "/HS01000/NotificationPosition/Index/";
		wrd.requestBody = new Gson().toJson(request);

		WebServiceConnectionData data = app.getWebServiceConnectionData();
		WebserviceResultData result = new WebserviceCommunication().communicate(
				data.host, data.path, data.port, data.https, data.connectionTimeout, data.soTimeoutForAuto, wrd);

		LoggingUtil.trace(getClass().getSimpleName() + "_log", "NotificationPosition : " + result.resultCode);
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
