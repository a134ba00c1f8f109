/*
 * Application subclass that, in onCreate, creates an HTDataManager and registers it with
 * CoreApplication. Almost every getter and setter here forwards to that manager's matching load or
 * save method. These include location, reporting intervals, thresholds, polling state, rest time,
 * mode and message fields. The delegating accessors need onCreate to have run first, because the
 * manager field is null until then. The back-process id, the departure-interrupt flag and
 * cancelRes are plain fields held only in this object.
 */
package ict.ht;

import ict.core.CoreApplication;
import ict.core.dto.common.CoreProfileData;
import ict.ht.dto.common.CurrentLocation;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.manager.HTDataManager;

public class HTApplication  extends CoreApplication {

	// 待機画面から復帰時の処理path
	public static final int BG_SERVICE_CANCEL = 1;

	/**
	 * Public and held only in memory. It is not saved through the data manager.
	 */
	public PollingResponse cancelRes;
	/**
	 * Starts at 0, which differs from BG_SERVICE_CANCEL. It stays 0 until setDoBackProcessId is
	 * called.
	 */
	private int mDoBackProcess = 0;
	/**
	 * Kept only in memory, unlike the manager-backed values below.
	 */
	private boolean mSyuppatuCyudanFlg = false;

	public int getDoBackProcessId() {
		return mDoBackProcess;
	}

	public boolean getSyuppatuCyudanFlg() {
		return mSyuppatuCyudanFlg;
	}

	public void setSyuppatuCyudanFlg(boolean flg) {
		mSyuppatuCyudanFlg = flg;
		return;
	}

	public void setDoBackProcessId(int id) {
		mDoBackProcess = id;
	}

	private HTDataManager mHTDataManager;

	@Override
	public void onCreate() {
		super.onCreate();

		// The manager is built with this application as its argument. It is then handed to
		// CoreApplication, so shared code and this class use the same instance.
		mHTDataManager = new HTDataManager(this);
		this.setDataManager(mHTDataManager);
	}

	// 位置情報取得情報
	public CurrentLocation getCurrentLocation() {
		// Returns whatever the data manager loads. Nothing is cached here, so each call reads from
		// the manager again.
		return mHTDataManager.loadCurrentLocation();
	}
	
	public void setCurrentLocation(CurrentLocation currentLocation) {
		mHTDataManager.saveCurrentLocation(currentLocation);
	}

	// 定期位置報告間隔
	public int getPeriodicLocationReportInterval() {
		// These accessors pass values straight through, with no range check on intervals or
		// thresholds at this layer.
		return mHTDataManager.loadPeriodicLocationReportInterval();
	}

	public void setPeriodicLocationReportInterval(int sequence) {
		mHTDataManager.savePeriodicLocationReportInterval(sequence);
	}

	// 最少移動判定閾値
	public float getMinimumMovementThreshold() {
		return mHTDataManager.loadMinimumMovementThreshold();
	}

	public void setMinimumMovementThreshold(float threshold) {
		mHTDataManager.saveMinimumMovementThreshold(threshold);
	}

	// 最短計測実行間隔
	public int getMinimumMeasurementInterval() {
		return mHTDataManager.loadMinimumMeasurementInterval();
	}

	public void setMinimumMeasurementInterval(int threshold) {
		mHTDataManager.saveMinimumMeasurementInterval(threshold);
	}

	// バックグランド動作間隔
	public int getBackgroundOperationInterval() {
		return mHTDataManager.loadBackgroundOperationInterval();
	}

	public void setBackgroundOperationInterval(int interval) {
		mHTDataManager.saveBackgroundOperationInterval(interval);
	}

	// 通信フラグ
	public boolean getCommunicationFlg() {
		// The communication flag is persisted through the manager, not kept in a field, so its
		// value comes from the manager's store.
		return mHTDataManager.loadCommunicationFlg();
	}

	public void setCommunicationFlg(boolean communicationFlg) {
		mHTDataManager.saveCommunicationFlg(communicationFlg);
	}

	// 最終ポーリング実行時間
	public String getLastPollingTime() {
		return mHTDataManager.loadLastPollingTime();
	}

	public void setLastPollingTime(String time) {
		mHTDataManager.saveLastPollingTime(time);
	}

    // 休息時間取得
    public String getRestTime() {
        return mHTDataManager.loadRestTime();
    }

    public void setRestTime(String restTime) {
        mHTDataManager.saveRestTime(restTime);
    }

	// 一時停止通信状態
	public String getContCutStat() {
		return mHTDataManager.loadContCutStat();
	}

	public void setContCutStat(String contCutStat) {
		mHTDataManager.saveContCutStat(contCutStat);
	}

	// プロファイル情報
	public void setProfileData(CoreProfileData pro) {
		// Only a setter is offered here for profile data. Reading it is left to the manager or the
		// core layer.
		mHTDataManager.saveCoreProfileData(pro);
	}

    // 稼働モード
    public String getHtmode() {
        return mHTDataManager.loadHtmode();
    }

    public void setHtmode(String htmode) {
        mHTDataManager.saveHtmode(htmode);
    }

	// 強制ポーリングフラグ
	public boolean getStrongPolling() {
		// Read through the manager on every call, like the other polling state.
		return mHTDataManager.loadStrongPolling();
	}

	public void setStrongPolling(boolean strongPolling) {
		mHTDataManager.saveStrongPolling(strongPolling);
	}

	//配車確定(メッセージ)
	public String getRequestMessageSenddatetime() {
		// The send datetime and the sequence number are stored as two separate string values
		// through the manager.
		return  mHTDataManager.loadRequestMessageSenddatetime();
	}

	public void setRequestMessageSenddatetime(String senddatetime) {
		mHTDataManager.saveRequestMessageSenddatetime(senddatetime);
	}

	public String getRequestMessageSendseqno() {
		return  mHTDataManager.loadRequestMessageSendseqno();
	}

	public void setRequestMessageSendseqno(String sendseqno) {
		mHTDataManager.saveRequestMessageSendseqno(sendseqno);
	}
}
