/*
 * Keeps a repeating timer on the main looper that starts BgProcessBodyService with ACTION_RUN and
 * then books the next run. onStartCommand books the first run, onDestroy cancels the pending one,
 * and the interval is read from HTApplication again each time a run is booked.
 */
package ict.ht.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;

/**
 * バックグラウンド処理の定周期起動
 * バックグランド動作間隔（秒）ごとにBgProcessBodyServiceを起動する
 */
public class BgProcessService extends Service {

	/** 定周期実行用のHandler */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/** ポーリング起動 */
	private final Runnable mRunnable = new Runnable() {

		@Override
		public void run() {
			Intent intent = new Intent(BgProcessService.this, BgProcessBodyService.class);
			intent.setAction(BgProcessBodyService.ACTION_RUN);
			startService(intent);

			// Booking again after each start keeps the cycle going; without it the body service
			// would be started only once.
			schedule();
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LoggingUtil.MethodLog();

		// 再度起動された場合も周期は一つだけ
		schedule();
		// START_STICKY asks the system to restart the service after it is killed, which calls
		// onStartCommand and books the timer again.
		return START_STICKY;
	}

	/**
	 * 次回起動の予約（間隔はステータス応答で設定された値、秒）
	 */
	private void schedule() {
		HTApplication htapp = (HTApplication) getApplication();

		mHandler.removeCallbacks(mRunnable);
		// An interval of 30 seconds becomes 30 * 1000L = 30000 ms, and the long literal keeps the
		// product in long arithmetic; an interval of 0 runs it again as soon as the main looper is
		// free.
		mHandler.postDelayed(mRunnable, htapp.getBackgroundOperationInterval() * 1000L);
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
