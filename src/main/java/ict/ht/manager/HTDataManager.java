/*
 * Reads and writes app settings as key/value pairs in the SharedPreferences object held in the
 * inherited preference field, with one load/save pair per setting. Each save opens an editor, puts
 * one value and commits it with apply, so later loads see it at once while the disk write happens
 * in the background. Each load supplies its own default while the key is absent: 15 for the report
 * interval, 10 for the movement threshold, 60 for the measurement and background intervals, false
 * for the flags and an empty string for the text values. The current location is kept as a Gson
 * JSON string.
 */
package ict.ht.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import ict.core.manager.DataManager;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.dto.common.CurrentLocation;

/**
 * 設定データ取得・保存などを行うクラス
 */
public class HTDataManager extends DataManager {

	
	/**
	 * ハンドクラスのモジュール呼び出しに必要なファイル名を指定.
	 */
	public static final String FILE_NAME_MODULE = "";
	
	//-----------------------------
	// プリファレンスキー
	//-----------------------------
	
	/**
	 * プリファレンスキー（sCommunicationFlg）
	 */
	public static final String PREF_KEY_COMMUNICATION_FLG = "sCommunicationFlg";

	/**
	 * プリファレンスキー（MinimumMovementThreshold）
	 */
	public static final String PREF_KEY_MINIMUM_MOVEMENT_THRESHOLD = "MinimumMovementThreshold";

	/**
	 * プリファレンスキー（MinimumMeasurementInterval）
	 */
	public static final String PREF_KEY_MINIMUM_MEASUREMENT_INTERVAL = "MinimumMeasurementInterval";

	/**
	 * プリファレンスキー（sPrefKeyCurrentLocation）
	 */
	private final String sPrefKeyCurrentLocation = "sPrefKeyCurrentLocation";

	/**
	 * プリファレンスキー（PrefKeyPeriodicLocationReportInterval）
	 */
	public static final String PREF_KEY_PERIODIC_LOCATION_REPORT_INTERVAL = "PrefKeyPeriodicLocationReportInterval";

	/**
	 * 定期位置送信間隔のデフォルト値
	 */
	public static final int DEFAULT_PERIODIC_LOCATION_REPORT_INTERVAL = 15;

	/**
	 * プリファレンスキー（BackgroundOperationInterval）
	 */
	public static final String PREF_KEY_BACKGROUND_OPERATION_INTERVAL = "BackgroundOperationInterval";

	/**
	 * プリファレンスキー（sPrefKeyHTMode）
	 */
	public static final String sPREF_KEY_HT_MODE = "sPrefKeyHTMode";

	/**
	 * プリファレンスキー（sPrefKeyStrongPolling）
	 */
	public static final String sPREF_KEY_STRONG_POLLING = "sPrefKeyStrongPolling";

	/**
	 * プリファレンスキー（sPrefKeyReqMessageSenddatetime）
	 */
	public static final String sPREF_KEY_REQ_MESSAGE_SENDDATETIME = "sPrefKeyReqMessageSenddatetime";

	/**
	 * プリファレンスキー（sPrefKeyReqMessageSendseqno）
	 */
	public static final String sPREF_KEY_REQ_MESSAGE_SENDSEQNO = "sPrefKeyReqMessageSendseqno";

	/**
	 * コンストラクタ
	 *
	 * @param application HTアプリケーション
	 */
	public HTDataManager(HTApplication application) {
		// 本クラスを利用するアプリケーションオブジェクトのコンストラクタを呼び出す
		super(application);
	}
	/**
	 * 現在地情報を取得。<br/>
	 * プリファレンスの「sPrefKeyCurrentLocation」のJSONから
	 * {@link CurrentLocation}にデシリアライズする。<br/>
	 *
	 * @return 現在地情報の情報を持つインスタンス。キーが存在しない場合や解析に失敗した場合には空のインスタンスを返す。
	 */
	public CurrentLocation loadCurrentLocation() {
		// Reads the JSON text written by saveCurrentLocation, or an empty string when the key is
		// absent.
		String base64 = preference.getString(sPrefKeyCurrentLocation,
				"");
		// A missing or blank value gives a new CurrentLocation with default fields instead of
		// null.
		if (StringUtil.isBlank(base64)) {
			return new CurrentLocation();
		} else {
			Gson gson = new Gson();
			try {
				// Parsed with Gson's default settings; a stored JSON literal null, as written by
				// saveCurrentLocation(null), yields null here.
				return gson.fromJson(base64, CurrentLocation.class);
			} catch (JsonSyntaxException e) {
				// Malformed JSON is logged and replaced by an empty instance, while the bad value
				// stays stored until the next save.
				e.printStackTrace();
				return new CurrentLocation();
			}
		}
	}

	/**
	 * 現在地情報を保存。<br/>
	 * {@link CurrentLocation}を
	 * プリファレンスの「sPrefKeyCurrentLocation」にJSONでシリアライズする。<br/>
	 *
	 * @param currentLocation 現在地情報のインスタンス
	 */
	public void saveCurrentLocation(CurrentLocation currentLocation) {
		Gson gson = new Gson();
		// Stores Gson's JSON text unchanged; loadCurrentLocation parses the same format back.
		String base64 = gson.toJson(currentLocation);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(sPrefKeyCurrentLocation, base64);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// no write error reaches the caller.
		editor.apply();
	}


	/**
	 * 定期取得の間隔を取得する。<br/>
	 *
	 * @return 定期取得の間隔。存在しない場合はデフォルト値（15）を返す。
	 */
	public int loadPeriodicLocationReportInterval() {
		// The key must hold an int, as savePeriodicLocationReportInterval writes it; getInt throws
		// ClassCastException if another type was stored under the same key.
		return preference.getInt(PREF_KEY_PERIODIC_LOCATION_REPORT_INTERVAL,
				DEFAULT_PERIODIC_LOCATION_REPORT_INTERVAL);
	}

	/**
	 * 定期取得の間隔を保存する。<br/>
	 *
	 * @param periodicLocationReportInterval 定期取得の間隔タイプ
	 */
	public void savePeriodicLocationReportInterval(int periodicLocationReportInterval) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt(PREF_KEY_PERIODIC_LOCATION_REPORT_INTERVAL,
				periodicLocationReportInterval);
		editor.apply();
	}

	/**
	 * 最小移動判定距離を取得する。<br/>
	 *
	 * @return 最小移動判定距離
	 */
	public float loadMinimumMovementThreshold() {
		// 最小移動判定距離のデフォルト値
		final int DEFAULT_MINIMUM_MOVEMENT_THRESHOLD = 10;
		// Stored as a float, matching putFloat in saveMinimumMovementThreshold; the int default 10
		// is widened to 10.0f.
		return preference.
				getFloat(PREF_KEY_MINIMUM_MOVEMENT_THRESHOLD,
						(float) DEFAULT_MINIMUM_MOVEMENT_THRESHOLD);
	}

	/**
	 * 最小移動判定距離を保存する。<br/>
	 *
	 * @param minimumMovementThreshold 最小移動判定距離
	 */
	public void saveMinimumMovementThreshold(float minimumMovementThreshold) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putFloat(PREF_KEY_MINIMUM_MOVEMENT_THRESHOLD,
				minimumMovementThreshold);
		editor.apply();
	}

	/**
	 * 位置測定時の最小測定間隔を取得する。<br/>
	 *
	 * @return 位置測定時の最小測定間隔
	 */
	public int loadMinimumMeasurementInterval() {
		// 最小測定間隔のデフォルト値
		final int DEFAULT_MINIMUM_MEASUREMENT_INTERVAL = 60;
		// The default of 60 applies only while the key is absent; any saved value, even 0, is
		// returned as is.
		return preference.
				getInt(PREF_KEY_MINIMUM_MEASUREMENT_INTERVAL,
						DEFAULT_MINIMUM_MEASUREMENT_INTERVAL);
	}

	/**
	 * 位置測定時の最小測定間隔を保存する。<br/>
	 *
	 * @param minimumMeasurementInterval 最小測定間隔
	 */
	public void saveMinimumMeasurementInterval(int minimumMeasurementInterval) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt(PREF_KEY_MINIMUM_MEASUREMENT_INTERVAL,
				minimumMeasurementInterval);
		editor.apply();
	}

	/**
	 * バックグランド動作における定期測定の間隔を取得する。<br/>
	 *
	 * @return バックグランド動作における定期測定の間隔
	 */
	public int loadBackgroundOperationInterval() {
		// バックグランド動作における定期測定の間隔デフォルト値
		final int DEFAULT_BACKGROUND_OPERATION_INTERVAL = 60;
		// Same default of 60 as the measurement interval, but under a separate key, so the two can
		// differ once saved.
		return preference.
				getInt(PREF_KEY_BACKGROUND_OPERATION_INTERVAL,
						DEFAULT_BACKGROUND_OPERATION_INTERVAL);
	}
	/**
	 * バックグランド動作における定期測定の間隔を保存する。<br/>
	 *
	 * @param backgroundOperationInterval バックグランド動作における定期測定の間隔
	 */
	public void saveBackgroundOperationInterval(int backgroundOperationInterval) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt(PREF_KEY_BACKGROUND_OPERATION_INTERVAL,
				backgroundOperationInterval);
		editor.apply();
	}

	/**
	 * プリファレンス：通信中フラグ
	 *
	 * @param communicationFlg 通信中フラグ
	 */
	public void saveCommunicationFlg(boolean communicationFlg) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean(PREF_KEY_COMMUNICATION_FLG, communicationFlg);
		editor.apply();
	}

	/**
	 * プリファレンス：通信中フラグ
	 *
	 * @return　通信中フラグ。存在しない場合はfalse
	 */
	public boolean loadCommunicationFlg() {
		return preference.getBoolean(PREF_KEY_COMMUNICATION_FLG, false);
	}

	/**
	 * プリファレンス：htmodeの保持
	 * @param htmode
	 */
	public void saveHtmode(String htmode) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(sPREF_KEY_HT_MODE, htmode);
		editor.apply();
	}

	/**
	 * プリファレンス：htmode
	 * @return htmode プリファレンスに存在しない場合空文字列
	 */
	public String loadHtmode() {
		// An empty string means no mode was saved, and callers cannot tell it apart from a saved
		// empty string.
		return preference.getString(sPREF_KEY_HT_MODE, "");
	}

	/**
	 * プリファレンス：強制ポーリング時true保持
	 * @param strongpolling
	 */
	public void saveStrongPolling(boolean strongpolling) {
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean(sPREF_KEY_STRONG_POLLING, strongpolling);
		editor.apply();
	}

	/**
	 * プリファレンス：強制ポーリングフラグ
	 * @return 強制ポーリングフラグ。存在しない場合はfalse
	 */
	public boolean loadStrongPolling() {
		return preference.getBoolean(sPREF_KEY_STRONG_POLLING, false);
	}

	/**
	 * プリファレンス：前送信時送信時間保持
	 * @param senddatetime
	 */
	public void saveRequestMessageSenddatetime(String senddatetime) {
		// Saved exactly as given with no format check; loadRequestMessageSenddatetime returns the
		// same string.
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(sPREF_KEY_REQ_MESSAGE_SENDDATETIME, senddatetime);
		editor.apply();
	}

	/**
	 * プリファレンス：前送信時送信時間
	 * @return 前メッセージの送信時間。存在しない場合空文字列
	 */
	public String loadRequestMessageSenddatetime() {
		return preference.getString(sPREF_KEY_REQ_MESSAGE_SENDDATETIME, "");
	}

	/**
	 * プリファレンス：前送信時シーケンス番号保持
	 * @param seqno
	 */
	public void saveRequestMessageSendseqno(String seqno) {
		// Kept as a string, so no numeric handling such as incrementing happens here.
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(sPREF_KEY_REQ_MESSAGE_SENDSEQNO, seqno);
		editor.apply();
	}

	/**
	 * プリファレンス：前送信時シーケンス番号
	 * @return 前メッセージのシーケンス番号。存在しない場合空文字列
	 */
	public String loadRequestMessageSendseqno() {
		return preference.getString(sPREF_KEY_REQ_MESSAGE_SENDSEQNO, "");
	}
}
