/*
 * Foreground service that asks every location provider for updates and stores each fix in
 * HTApplication as a new CurrentLocation. onStartCommand first shows the required notification,
 * then registers one listener with each provider using the interval and distance settings from
 * HTApplication; onDestroy unregisters it. Without location permission the SecurityException is
 * logged, and the service keeps running without updates.
 */
package ict.ht.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;
import ict.ht.dto.common.CurrentLocation;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 位置情報取得サービス（フォアグラウンド）
 * 取得した位置をHTApplicationの現在地情報に保存する
 */
public class HTLocationService extends Service {

	/** 通知チャネルID */
	private static final String CHANNEL_ID = "HTLocationService";

	/** 通知ID */
	private static final int NOTIFICATION_ID = 1;

	/**
	 * Set only in onStartCommand; it stays null if the service is destroyed before that point,
	 * hence the null check in onDestroy.
	 */
	private LocationManager mLocationManager;

	/** 位置取得時の保存 */
	private final LocationListener mLocationListener = new LocationListener() {

		@Override
		public void onLocationChanged(Location location) {
			// A fresh object is stored on each fix, so code holding an earlier one never sees its
			// fields change partway.
			CurrentLocation currentLocation = new CurrentLocation();
			currentLocation.setLatitude(String.valueOf(location.getLatitude()));
			currentLocation.setLongitude(String.valueOf(location.getLongitude()));
			((HTApplication) getApplication()).setCurrentLocation(currentLocation);
		}

		// API 29以前の端末では必須
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LoggingUtil.MethodLog();

		try {
			// startForegroundServiceで起動されるため通知を出す
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// This runs on every start; creating a channel whose id already exists keeps the
				// existing channel.
				NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "位置情報", NotificationManager.IMPORTANCE_LOW);
				getSystemService(NotificationManager.class).createNotificationChannel(channel);
			}
			startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
					.setSmallIcon(R.mipmap.ic_wait_ict)
					.setContentTitle("位置情報取得中")
					.build());

			// 最短計測実行間隔（秒）・最少移動判定閾値（m）で位置情報の更新を要求
			HTApplication htapp = (HTApplication) getApplication();
			mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			// getAllProviders includes disabled providers too, and every provider gets the same
			// listener, so a fix from any of them replaces the stored location; an interval of 5
			// seconds is passed as 5000 ms.
			for (String provider : mLocationManager.getAllProviders()) {
				mLocationManager.requestLocationUpdates(provider,
						htapp.getMinimumMeasurementInterval() * 1000L,
						htapp.getMinimumMovementThreshold(),
						mLocationListener);
			}
		} catch (SecurityException e) {
			// 位置情報の権限なし
			LoggingUtil.trace(e);
		}
		// START_STICKY lets the system restart the service after it is killed, which registers the
		// listener with each provider again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (mLocationManager != null) {
			// Unregisters the listener from every provider it was given to, so no fix is stored
			// after the service ends.
			mLocationManager.removeUpdates(mLocationListener);
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
