/*
 * Sends the truck's current position to the server on a fixed period while the service runs.
 * onStartCommand arms the cycle, and each run hands the send to a new worker thread and then arms
 * the next run on the main looper. onDestroy ends the cycle by removing the pending run. The
 * period is read from the application each time a run is armed, so a changed interval takes effect
 * from the next run. No message is sent while there is no head status.
 */
package ict.ht.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;


import ict.core.com.webservice.WebserviceResultData;
import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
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
			// The network call runs off the main looper so the Handler thread is never blocked by
			// it; the next run is armed without waiting for this send to finish.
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
		// START_STICKY asks the system to recreate the service after it is killed, and
		// onStartCommand then arms the cycle again.
		return START_STICKY;
	}

	/**
	 * 次回送信の予約
	 */
	private void schedule() {
		HTApplication htapp = (HTApplication) getApplication();

		// Clearing first keeps at most one pending run, whether schedule is called from
		// onStartCommand or from the runnable itself.
		mHandler.removeCallbacks(mRunnable);
		// The interval is in seconds; 30 gives 30 * 1000L = 30000 ms, and the long literal keeps
		// the product from overflowing int.
		mHandler.postDelayed(mRunnable, htapp.getPeriodicLocationReportInterval() * 1000L);
	}

	/**
	 * 位置情報送信（電文はBgProcessBodyService.createCommで組み立てて送信）
	 */
	private void sendPosition() {
		HTApplication app = (HTApplication) getApplication();

		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(getApplicationContext());
		if (headStatus == null) { // ヘッドステータスなし（未ログイン）
			return;
		}

		NotificationPositionRequest request = new NotificationPositionRequest();
		request.setTruckno(headStatus.getTruckno());
		request.setLatitude(app.getCurrentLocation().getLatitude());
		request.setLongitude(app.getCurrentLocation().getLongitude());

		WebserviceResultData result = BgProcessBodyService.createComm(app, request, "/HS01000/NotificationPosition/Index/", 340);

		LoggingUtil.trace(getClass().getSimpleName() + "_log", "NotificationPosition : " + result.resultCode);
	}

	@Override
	public void onDestroy() {
		// Without this the Handler would keep firing the runnable after the service is gone.
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
