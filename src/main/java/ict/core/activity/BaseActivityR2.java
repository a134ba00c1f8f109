/*
 * Provides a common base for the app's screens. The Android lifecycle callbacks hand off to
 * overridable do* hooks, and onCreate runs a fixed chain of abstract setup steps that subclasses
 * fill in. Fields marked with InstanceStateField are saved and restored by reflection, alongside
 * three internal values: the two dialog flags and the active loader id. Web service calls and file
 * downloads run through LoaderManager, and on completion they close dialogs, restart the auto
 * timer and pass the result to subclass hooks. While the screen is resumed, a PollingReceiver
 * turns POLLING_RESPONSE broadcasts into a message, a jump to MenuActivity, or a work-cancel flow.
 */
package ict.core.activity;

import android.app.LoaderManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ict.core.CoreApplication;
import ict.core.annotation.InstanceStateField;
import ict.core.com.download.FileDownloadResultData;
import ict.core.com.ftp.FileTransfer;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;
import ict.core.dialog.CustomMessageDialogR2;
import ict.core.dialog.MessageDialogR2;
import ict.core.dialog.ProgressDialogFragment;
import ict.core.dialog.TransparentDialogFragment;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.loader.AsyncWebserviceRequestLoader;
import ict.core.loader.WebServiceDownloader;
import ict.core.util.ClickEventChecker;
import ict.core.util.LoggingUtil;
import ict.core.util.SoundEffect;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.activity.MenuActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.progjob.JobConstant;
import ict.ht.util.PrinterUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public abstract class BaseActivityR2 extends AppCompatActivity implements View.OnClickListener,
                    MessageDialogR2.OnMessageDialogButtonClickListener,IPollingReceiverEventListener, SoundPool.OnLoadCompleteListener {

    /**
     * Sentinel meaning no loader is in flight. It lies outside both ranges that initializeLoader
     * accepts, so nothing is reattached for it.
     */
    public static final int INITIAL_LOADER_ID = -1;
    /**
     * Action the receiver registers for in onResume. The intent carries the RECEIVE_REQUEST_ID and
     * RECEIVE_REQUEST extras that PollingReceiver reads.
     */
    public static final String POLLING_RESPONSE = "POLLING_RESPONSE";
    public static final String RECEIVE_REQUEST = "REQUEST";
    public static final String RECEIVE_REQUEST_ID = "REQUEST_ID";
    /**
     * Keys for the internal state written by saveInstanceStateInternal. They never collide with
     * reflection keys, which all start with "BundleKey_".
     */
    private final String BUNDLE_KEY_OPEN_MESSAGE_DIALOG = "Internal_Bundle_Key_Open_Message_Dialog";
    private final String BUNDLE_KEY_OPEN_PROGRESS_DIALOG = "Internal_Bundle_Key_Open_Progress_Dialog";
    private final String BUNDLE_KEY_LOADER_ID = "Bundle_Key_Loader_Id";
    protected CoreApplication mCoreApplication;
    /**
     * Set when a message dialog is shown and cleared by either dialog button. It survives
     * re-creation, so isOpenDialog still holds the auto timer off after a rotation.
     */
    protected boolean mOpenMessageDialog;
    /**
     * Shared by the progress dialog and the transparent dialog. Closing either one clears it.
     */
    protected boolean mOpenProgressDialog;
    /**
     * Id of the loader started by startWebserviceCommunication. It is reset to INITIAL_LOADER_ID
     * when a web service or download loader finishes, and it is saved so doCreate can reattach
     * callbacks.
     */
    protected int mLoaderId;
    /**
     * Replaced by a new lock on every onResume.
     */
    private PowerManager.WakeLock mWakeLock;

    //ファイル通信
    protected FileTransfer fileTransfer;
    //効果音
    protected SoundEffect soundEffect;

    @Override
    protected void onCreate(
        Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses customise creation by overriding doCreate rather than onCreate.
        doCreate(savedInstanceState);
    }

    protected void doCreate(Bundle savedInstanceState) {

        // Must run first, because the loader check below needs the restored mLoaderId.
        restoreInstanceStateInternal(savedInstanceState);
        // Callbacks are reattached only when LoaderManager still holds a loader for the saved id.
        // This lets a call started before re-creation still deliver its result here.
        if (getLoaderManager().getLoader(mLoaderId) != null) {
            initializeLoader(mLoaderId);
        }

        // アプリケーションクラスを取得
        mCoreApplication = getApplicationClass();

        //データマネージャ生成
        createDataManager();

        // レイアウトを設定
        setLayout();

        // Reads mCoreApplication, so it must stay after getApplicationClass. The abstract steps
        // that follow run in a fixed order: views are fetched before listeners are attached, and
        // both happen before the views are initialised.
        setClickEventCheckerTimer();

        // フィールド初期化
        initializeFields();

        // Intent情報を取得
        getIntentData();

        // 共通情報の取得
        getCommonData();

        // DB情報の取得
        getDBData();

        // 部品を取得
        getViews();

        // リスナー設定
        setListeners();

        // 部品を初期化
        initializeViews();

    }

    protected void restoreInstanceStateInternal(Bundle savedInstanceState) {

        // A null Bundle means a fresh start: both dialog flags are false and no loader is active.
        if (savedInstanceState == null) {
            mOpenMessageDialog = false;
        } else {
            mOpenMessageDialog = savedInstanceState.getBoolean(BUNDLE_KEY_OPEN_MESSAGE_DIALOG);
        }
        if (savedInstanceState == null) {
            mOpenProgressDialog = false;
        } else {
            mOpenProgressDialog = savedInstanceState.getBoolean(BUNDLE_KEY_OPEN_PROGRESS_DIALOG);
        }

        if (savedInstanceState == null) {
            mLoaderId = INITIAL_LOADER_ID;
        } else {
            mLoaderId = savedInstanceState.getInt(BUNDLE_KEY_LOADER_ID);
        }

    }


    protected void initializeLoader(int loaderId) {
        // The id range decides the callback type. For example, 5 gets
        // WebserviceRequestLoaderCallbacks, 1500 gets FileDownloaderCallbacks, and -1 or 2000 gets
        // nothing. The args are null, so this only works for a loader that already exists, because
        // onCreateLoader reads its parameters from args.
        if (loaderId >= 0 && loaderId < 1000) {
            getLoaderManager().initLoader(loaderId, null,
                                    new WebserviceRequestLoaderCallbacks());
        } else if (loaderId >= 1000 && loaderId < 2000) {
            getLoaderManager().initLoader(loaderId, null,
	                                new FileDownloaderCallbacks());
        }
    }

    //==================================================================
    // クリックイベントチェック用のタイマー種別をセット
    //==================================================================
    protected void setClickEventCheckerTimer() {
        // Both intervals come from the application's core profile data. They are set through
        // static ClickEventChecker calls, so each screen re-applies them on creation.
        ClickEventChecker.setClickDelay(mCoreApplication.getCoreProfileData().clickBtnInterval);
        ClickEventChecker.setAfterCloseDialogDelay(mCoreApplication.getCoreProfileData().closeDialogDelay);
    }

    /*
        サブクラスでこのメソッドはオーバーライドしない。
        サブクラスで使用したい場合は doRestart で代替。
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        doRestart();

    }

    /**
     * Empty by default; subclasses override it to act on restart.
     */
    protected void doRestart() {
    }

    /*
        サブクラスでこのメソッドはオーバーライドしない。
        サブクラスで使用したい場合は doStart で代替。
     */
    @Override
    protected void onStart() {
        super.onStart();

        doStart();

    }

    /**
     * Empty by default; subclasses override it to act on start.
     */
    protected void doStart() {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called by the framework only when there is saved state. It restores the annotated
        // fields; the internal values were already read in doCreate.
        doRestoreInstanceState(savedInstanceState);
    }

    protected void doRestoreInstanceState(Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);
    }

    /**
     * Only fields declared on the runtime subclass itself are scanned, not those inherited from
     * intermediate classes. Primitives and String are matched by declared type. Other types are
     * matched by the field's current value, so such a field must already hold a non-null instance;
     * otherwise it reaches the unsupported-type exception.
     */
    @SuppressWarnings("deprecation")
	protected void restoreInstanceState(Bundle savedInstanceState) {
        try {

            final Field[] fields = getClass().getDeclaredFields();
            for (final Field field : fields) {
                // Synthetic fields are not declared in source and never carry the annotation.
                if (field.isSynthetic()) {
                    continue;
                }
                final InstanceStateField annotation = field.getAnnotation(InstanceStateField.class);
                if (annotation == null) {
                    continue;
                }
                // The key must be built exactly as in saveInstanceState. For example, field mCount
                // in a class named PickActivity maps to "BundleKey_PickActivity_mCount".
                final String key = getBundleKey(this, field);
                field.setAccessible(true);
                if (boolean.class.equals(field.getType())) {
                    field.setBoolean(this, savedInstanceState.getBoolean(key));
                } else if (byte.class.equals(field.getType())) {
                    field.setByte(this, savedInstanceState.getByte(key));
                } else if (char.class.equals(field.getType())) {
                    field.setChar(this, savedInstanceState.getChar(key));
                } else if (double.class.equals(field.getType())) {
                    field.setDouble(this, savedInstanceState.getDouble(key));
                } else if (float.class.equals(field.getType())) {
                    field.setFloat(this, savedInstanceState.getFloat(key));
                } else if (int.class.equals(field.getType())) {
                    field.setInt(this, savedInstanceState.getInt(key));
                } else if (long.class.equals(field.getType())) {
                    field.setLong(this, savedInstanceState.getLong(key));
                } else if (short.class.equals(field.getType())) {
                    field.setShort(this, savedInstanceState.getShort(key));
                } else if (String.class.equals(field.getType())) {
                    field.set(this, savedInstanceState.getString(key));
                } else if (field.get(this) instanceof CharSequence) {
                    field.set(this, savedInstanceState.getCharSequence(key));
                } else if (field.get(this) instanceof Parcelable) {
                    field.set(this, savedInstanceState.getParcelable(key));
                } else if (field.get(this) instanceof Serializable) {
                    field.set(this, savedInstanceState.getSerializable(key));
                } else {
                    throw new RuntimeException("unsupported type.");
                }
            }
        } catch (final Throwable t) {
            // Any reflection failure or unsupported field is rethrown unchecked, so it stops the
            // activity rather than leaving a field unrestored.
            throw new RuntimeException(t);
        }
    }

    /**
     * Builds "BundleKey_", then the runtime class's simple name, then "_", then the field name.
     * Save and restore share this method, so their keys always match.
     */
    private String getBundleKey(
        final Object target, final Field field) {
        final StringBuilder sb = new StringBuilder();
        sb.append("BundleKey_");
        sb.append(target.getClass().getSimpleName());
        sb.append("_");
        sb.append(field.getName());
        return sb.toString();
    }

    @Override
    protected void onActivityResult(
                int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        doActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards every result to the subclass's getActivityResult without filtering on request or
     * result code.
     */
    protected void doActivityResult(int requestCode, int resultCode, Intent data) {

        getActivityResult(requestCode, resultCode, data);

    }

     /*
    onResume内でこのメソッドを呼ぶ場合、以下の点に注意する。
    ・無限ループが起こらないように、呼ばれるメソッドがなにもしない等で無限ループが発生しないようにする。
    ・他のアクティビティから別のアクティビティへ遷移した場合、遷移先のアクティビティで表示する内容に影響のある処理は行わない。
      画面を表示する過程でデータを参照しないように注意。（例、サイズ測定など）
    ・アクティビティが表示されたときに、表示内容に関係ない処理を行う場合処理負荷が発生するので注意する。
    */
    @SuppressWarnings("deprecation")
	@Override
    protected void onResume() {
        super.onResume();

        //----------------------------
        // スクリーンロック防止
        //----------------------------
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is acquired and released at once. ACQUIRE_CAUSES_WAKEUP turns the screen on as
        // the screen resumes, and ON_AFTER_RELEASE resets the user-activity timer on release, so
        // the screen stays lit without holding a lock.
        if (pm != null) {
        	mWakeLock =  pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, getPackageName());
            mWakeLock.acquire();
            mWakeLock.release();
        }

        // Runs before the receiver is registered, so display() completes before any polling
        // broadcast is handled on this screen.
        doResume();

        //----------------------------
        // ブロードキャストレシーバ登録
        //----------------------------
        IntentFilter filter = new IntentFilter();
        filter.addAction(POLLING_RESPONSE);
        // RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts. The registration is
        // paired with unregisterReceiver in onPause, so the receiver is active only while resumed.
        ContextCompat.registerReceiver(this, m_pReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Re-armed on every resume, which lets finishMe finish the activity once per resumed
        // period.
        this.mPermitMoveAction = true;
    }

    protected void doResume() {
        // 効果音の生成
        createSoundEffect();

        // 画面表示
        display();

        // When a flagged dialog is open, for example a message dialog restored from saved state,
        // the timer stays stopped until that dialog's button handler restarts it.
        if (!isOpenDialog()) {
            startAutoTimer();
        }
    }
    
    protected void createSoundEffect() {
        // Built once per resumed period. releaseSoundEffect nulls the field in doPause, so the
        // next resume creates and loads a fresh instance.
        if (soundEffect == null) {
            soundEffect = new SoundEffect(this);
            // リソースロード完了した場合、再生できるようにする。
            // setOnLoadCompleteListenerメソッド未設定の場合、ロードするとすぐ再生可能である。
            // インタフェースでロード完了した場合、各ボタンを再生可能に設定して、ロード未完了の場合効果音がならないように制御する。
            soundEffect.setOnLoadCompleteListener(this);
            soundEffect.load();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
     //----------------------------
        // ブロードキャストレシーバ削除
        //----------------------------
        this.unregisterReceiver(m_pReceiver);
        
        // The receiver is removed before doPause, so no polling message can open a dialog while
        // the timer, file transfer and sounds are torn down.
        doPause();

    }

    protected void doPause() {

        stopAutoTimer();
        disconnectFileTransfer();
        releaseSoundEffect();

    }

    /**
     * FileTransfer の通信が繋がっていた場合、通信を切断する。
     * 繋がっていない場合は何もしない。
     */
    protected void disconnectFileTransfer() {
        // Cancels only a transfer that is currently connecting; a null or idle transfer is left as
        // it is.
        if (fileTransfer != null && fileTransfer.isConnecting()) {
            fileTransfer.cancel();
        }
    }

    /**
     * 効果音のロードを解除する。
     */
    protected void releaseSoundEffect() {
        if(soundEffect != null) {
            soundEffect.release();
            // Nulling the field makes doClick skip the button sound until the next resume reloads
            // it.
            soundEffect = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        doSaveInstanceState(outState);

    }

    protected void doSaveInstanceState(Bundle outState) {
        // Runs before the reflection pass, so the subclass can copy live values into annotated
        // fields before they are written.
        prepareInstanceStateFields();
        saveInstanceState(outState);
    }

    /**
     * Mirrors restoreInstanceState. The type order and key format here must stay identical to that
     * method, or values come back through the wrong getter.
     */
    @SuppressWarnings("deprecation")
	protected void saveInstanceState(Bundle outState) {
        // The internal flags and loader id are written first; the reflection pass never overwrites
        // them because its keys use a different prefix.
        saveInstanceStateInternal(outState);
        try {

            final Field[] fields = getClass().getDeclaredFields();
            for (final Field field : fields) {
                if (field.isSynthetic()) {
                    continue;
                }
                final InstanceStateField annotation = field.getAnnotation(InstanceStateField.class);
                if (annotation == null) {
                    continue;
                }
                final String key = getBundleKey(this, field);
                field.setAccessible(true);
                if (boolean.class.equals(field.getType())) {
                    outState.putBoolean(key, field.getBoolean(this));
                } else if (byte.class.equals(field.getType())) {
                    outState.putByte(key, field.getByte(this));
                } else if (char.class.equals(field.getType())) {
                    outState.putChar(key, field.getChar(this));
                } else if (double.class.equals(field.getType())) {
                    outState.putDouble(key, field.getDouble(this));
                } else if (float.class.equals(field.getType())) {
                    outState.putFloat(key, field.getFloat(this));
                } else if (int.class.equals(field.getType())) {
                    outState.putInt(key, field.getInt(this));
                } else if (long.class.equals(field.getType())) {
                    outState.putLong(key, field.getLong(this));
                } else if (short.class.equals(field.getType())) {
                    outState.putShort(key, field.getShort(this));
                } else if (String.class.equals(field.getType())) {
                    outState.putString(key, (String) field.get(this));
                } else if (field.get(this) instanceof CharSequence) {
                    outState.putCharSequence(key, (CharSequence) field.get(this));
                } else if (field.get(this) instanceof Parcelable) {
                    outState.putParcelable(key, (Parcelable) field.get(this));
                } else if (field.get(this) instanceof Serializable) {
                    outState.putSerializable(key, (Serializable) field.get(this));
                } else {
                    throw new RuntimeException("unsupported type.");
                }
            }
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    protected void saveInstanceStateInternal(Bundle outState) {
        outState.putBoolean(BUNDLE_KEY_OPEN_MESSAGE_DIALOG, mOpenMessageDialog);
        outState.putBoolean(BUNDLE_KEY_OPEN_PROGRESS_DIALOG, mOpenProgressDialog);
        outState.putInt(BUNDLE_KEY_LOADER_ID, mLoaderId);
    }

    /*
        サブクラスでこのメソッドはオーバーライドしない。
        サブクラスで使用したい場合は doStop で代替。
     */
    @Override
    protected void onStop() {
        super.onStop();

        doStop();

    }

    protected void doStop() {
    }

    /**
     * Called from doSaveInstanceState just before the annotated fields are read.
     */
    protected abstract void prepareInstanceStateFields();

    /**
     * Called in doCreate after getApplicationClass and before setLayout.
     */
    protected abstract void createDataManager();

    /**
     * The result is dereferenced by setClickEventCheckerTimer and startWebserviceCommunication, so
     * it must not be null.
     */
    protected abstract CoreApplication getApplicationClass();

    /**
     * Called from doResume on every resume, before the auto timer may start.
     */
    protected abstract void display();

    protected abstract void getActivityResult(int requestCode, int resultCode, Intent data);

    protected abstract void getCommonData();

    protected abstract void getDBData();

    protected abstract void getIntentData();

    protected abstract void getViews();

    protected abstract void initializeFields();

    protected abstract void initializeViews();

    protected abstract void setLayout();

    protected abstract void setListeners();

    /**
     * True when either a message dialog or a progress/transparent dialog is flagged open.
     */
    protected boolean isOpenDialog() {

        if (mOpenMessageDialog || mOpenProgressDialog) {
            return true;
        }
        return false;

    }

    protected void displayProgressDialog(String title, String message) {
        // The flag is set before show, so isOpenDialog is already true while the fragment
        // attaches. closeProgressDialog finds the fragment again by ProgressDialogFragment.TAG.
        mOpenProgressDialog = true;
        ProgressDialogFragment.create(title, message, null).show(getFragmentManager());
    }

    protected void displayProgressDialog(String title, String message, String option) {
        mOpenProgressDialog = true;
        ProgressDialogFragment.create(title, message, null, option).show(getFragmentManager());
    }

    protected void closeProgressDialog() {
        // Records the close moment for ClickEventChecker; isClickable then checks it against the
        // closeDialogDelay set in setClickEventCheckerTimer.
        ClickEventChecker.resetLastCloseDialogTime();
        ProgressDialogFragment dialog = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);

        // No fragment is found when nothing is shown, so in that case this method only clears the
        // flag.
        if (dialog != null) {
            dialog.dismiss();
        }
        mOpenProgressDialog = false;

    }


    protected void displayTransparentDialog() {
        // Shares mOpenProgressDialog with the progress dialog. Unlike closeProgressDialog,
        // closeTransparentDialog does not touch the click-after-close timing.
        mOpenProgressDialog = true;
        TransparentDialogFragment.create(null).show(getFragmentManager());
    }

    protected void closeTransparentDialog() {
        TransparentDialogFragment dialog = (TransparentDialogFragment) getFragmentManager().findFragmentByTag(TransparentDialogFragment.TAG);

        if (dialog != null) {
            dialog.dismiss();
        }
        mOpenProgressDialog = false;

    }

    public void displayMessage(String messageId) {
        try {
            LoggingUtil.MethodLog(true);
            // Delegates with an empty jsonVal; the two-argument overload then stops the timer and
            // sets the flag.
            displayMessage(messageId, "");
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void displayMessage(String messageId, List<String> jsonVal) {
        try {
            // Entry is logged here and exit is logged in finally, so the exit log appears even if
            // showing the dialog throws.
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(messageId, jsonVal)));
            displayMessage(messageId, "", jsonVal);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    public void displayMessage(String messageId, String jsonVal) {

        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(messageId, jsonVal)));

            // The timer is stopped and the flag set before showing the dialog; only the positive
            // and negative handlers clear the flag again.
            stopAutoTimer();
            mOpenMessageDialog = true;
            CustomMessageDialogR2.create(messageId, StringUtil.convertJsonVal(jsonVal), null, 0).show(getFragmentManager());
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    public void displayMessage(String messageId, String jsonVal, List<String> jsonValArr) {

        // Same as the String overload, but without method logging and with the extra list passed
        // through to the dialog.
        stopAutoTimer();
        mOpenMessageDialog = true;
        CustomMessageDialogR2.create(messageId, StringUtil.convertJsonVal(jsonVal), null, 0, jsonValArr).show(getFragmentManager());
    }


    @Override
    public void onMessageDialogPositiveButtonClick(String messageId) {
        // The message flag is cleared first, so the timer restarts only when no progress or
        // transparent dialog is still open.
        mOpenMessageDialog = false;
        if (!isOpenDialog()) {
            startAutoTimer();
        }

        // The common handler gets the first chance. If it returns true, the message is treated as
        // handled and the screen-specific handler is skipped.
        if (!messageDialogPositiveButtonClickCommon(messageId)) {
            messageDialogPositiveButtonClick(messageId);
        }
    }
    protected abstract boolean messageDialogPositiveButtonClickCommon(String messageId);
    protected abstract void messageDialogPositiveButtonClick(String messageId);

    @Override
    public void onMessageDialogNegativeButtonClick(String messageId) {
        mOpenMessageDialog = false;
        if (!isOpenDialog()) {
            startAutoTimer();
        }

        // Same precedence as the positive button: the screen-specific handler runs only when the
        // common handler returns false.
        if (!messageDialogNegativeButtonClickCommon(messageId)) {
            messageDialogNegativeButtonClick(messageId);
        }
    }
    protected abstract boolean messageDialogNegativeButtonClickCommon(String messageId);
    protected abstract void messageDialogNegativeButtonClick(String messageId);

    @Override
    public void onClick(View v) {
        doClick(v);
    }

    /**
     * Checks run in order: the click-after-dialog check first, then the sound, then the subclass
     * click. A rejected click plays no sound.
     */
    protected void doClick(View v) {
        //同じボタンの時間内の連打チェック
        if (!isClickable()) {
            return;
        }

        if (soundEffect != null) {
            soundEffect.buttonSound();
        }

        click(v);
    }

    protected boolean isClickable() {
        //ダイアログ閉じた後の一定時間内、即ボタン押下はエラー
        if (!ClickEventChecker.isEnableClickAfterCloseDialog()) {
            return false;
        }
        return true;
    }

    protected abstract void click(View v);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // その場では未対応としてキーイベントを落とす。
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // Only the ACTION_DOWN of the back key is consumed; its ACTION_UP and all other keys
            // go through normal dispatch.
            return true;
        }
        else{
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Empty by default. It is called after resume, after dialogs close and after communication
     * ends; subclasses supply the timer.
     */
    protected void startAutoTimer() {
    }

    protected void stopAutoTimer() {
    }

    /**
     * Rebuilds the request from the Bundle filled by startWebserviceCommunication. The key strings
     * here must match those puts exactly, and the port travels as a String.
     */
    protected class WebserviceRequestLoaderCallbacks implements
        LoaderManager.LoaderCallbacks<WebserviceResultData> {
        @Override
        public Loader<WebserviceResultData> onCreateLoader(int id, Bundle args) {
            return new AsyncWebserviceRequestLoader(BaseActivityR2.this,

                args.getString("Loader_Bundel_Key_Webservice_Host"),
                args.getString("Loader_Bundel_Key_Webservice_Path"),
                args.getString("Loader_Bundel_Key_Webservice_Port"),
                args.getBoolean("Loader_Bundel_Key_Webservice_Https"),
                args.getInt("Loader_Bundel_Key_Webservice_ComTimeout"),
                args.getInt("Loader_Bundel_Key_Webservice_SoTimeout"),
                (WebserviceRequestData) args.getSerializable("Loader_Bundel_Key_Webservice_ReqData")
            );
        }

        @Override
        public void onLoadFinished(final Loader<WebserviceResultData> loader,
                final WebserviceResultData data) {
            // Posting moves finishWebserviceCommunication out of the onLoadFinished callback into
            // a later pass of the main looper. The loader is therefore destroyed and the dialogs
            // dismissed after delivery has returned.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finishWebserviceCommunication(loader.getId(), data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<WebserviceResultData> loader) {
        }
    }

    /**
     * Picks the socket timeout from the auto flag: true uses soTimeoutForAuto, false uses
     * soTimeoutForUser. The connection timeout is always taken from the connection data.
     */
    protected void startWebserviceCommunication(int loaderId, boolean auto, WebserviceRequestData reqData) {
        WebServiceConnectionData wsConnData = mCoreApplication.getWebServiceConnectionData();
        startWebserviceCommunication(
                loaderId,
                auto,
                reqData,
                auto ? wsConnData.soTimeoutForAuto : wsConnData.soTimeoutForUser);
    }

    /**
     * Automatic calls show the transparent dialog and user calls show the captioned progress
     * dialog; both set mOpenProgressDialog.
     */
    protected void startWebserviceCommunication(int loaderId, boolean auto, WebserviceRequestData reqData, int soTimeout) {
        stopAutoTimer();

        // プログレスダイアログ表示
        if (auto) {
            displayTransparentDialog();
        } else {
            displayProgressDialog(getString(R.string.label_caption_comm), getString(R.string.label_caption_comm_message));
        }

        // 電文情報取得
        WebServiceConnectionData wsConnData = mCoreApplication.getWebServiceConnectionData();

        // Loader生成時に渡すパラメータを作成
        Bundle loaderBundle = new Bundle();

        loaderBundle.putString("Loader_Bundel_Key_Webservice_Host", wsConnData.host);
        loaderBundle.putString("Loader_Bundel_Key_Webservice_Path", wsConnData.path);
        loaderBundle.putString("Loader_Bundel_Key_Webservice_Port", wsConnData.port);
        loaderBundle.putBoolean("Loader_Bundel_Key_Webservice_Https", wsConnData.https);
        loaderBundle.putInt("Loader_Bundel_Key_Webservice_ComTimeout", wsConnData.connectionTimeout);
        loaderBundle.putInt("Loader_Bundel_Key_Webservice_SoTimeout", soTimeout);
        loaderBundle.putSerializable("Loader_Bundel_Key_Webservice_ReqData", reqData);

        // 通信フラグ
        ((HTApplication) getApplication()).setCommunicationFlg(true);

        // Loader生成
        this.mLoaderId = loaderId;
        // LoaderManager reuses an existing loader for the same id and ignores the new Bundle.
        // finishWebserviceCommunication destroys the loader, so a later call with the same id
        // builds a fresh request.
        getLoaderManager().initLoader(loaderId, loaderBundle, new WebserviceRequestLoaderCallbacks());

    }

    /**
     * Order matters here. The loader is released and the id reset first, then the communication
     * flag is cleared and dialogs are closed, and the subclass hook runs last. That lets the hook
     * open a message dialog, which stops the timer that was just restarted.
     */
    protected void finishWebserviceCommunication(int loaderId, WebserviceResultData result) {

        // 終了したloaderの解放
        getLoaderManager().destroyLoader(loaderId);
        mLoaderId = INITIAL_LOADER_ID;

        // 通信フラグを解除
        ((HTApplication) getApplication()).setCommunicationFlg(false);

        // ダイアログを閉じる
        closeProgressDialog();
        // Both dialogs are closed because the auto flag that chose one of them is not kept;
        // closing an absent dialog only clears the flag.
        closeTransparentDialog();

        startAutoTimer();

        onWebserviceCommunicationFinished(loaderId, result);

    }

    protected abstract void onWebserviceCommunicationFinished(int loaderId, WebserviceResultData result);

    /**
     * Passes the whole args Bundle to WebServiceDownloader. Like the web service callbacks, it
     * defers its result to a posted Runnable.
     */
    private class FileDownloaderCallbacks implements LoaderManager.LoaderCallbacks<FileDownloadResultData> {
        @Override
        public Loader<FileDownloadResultData> onCreateLoader(int id, Bundle args) {
            return new WebServiceDownloader(
                    BaseActivityR2.this, args);
        }

        @Override
        public void onLoadFinished(final Loader<FileDownloadResultData> loader, final FileDownloadResultData data) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finishDownloading(loader.getId(), data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<FileDownloadResultData> loader) {
        }
    }

    /**
     * Unlike the web service path, this closes only the progress dialog and leaves the
     * application's communication flag untouched.
     */
    private void finishDownloading(int loaderId, FileDownloadResultData result) {

        // 終了したloaderの解放
        getLoaderManager().destroyLoader(loaderId);
        mLoaderId = INITIAL_LOADER_ID;

        // ダイアログを閉じる
        closeProgressDialog();

        startAutoTimer();

        onDownloadingFinished(loaderId, result);
    }

    /**
     * Empty by default; subclasses override it to consume the download result.
     */
    protected void onDownloadingFinished(int loaderId, FileDownloadResultData result) {
    }


    //==============================================================
    // サウンド再生準備完了時にコールされるコールバックメソッド
    //==============================================================
    @Override
    public void onLoadComplete(SoundPool aPool, int aSampleId, int aStatus) {
    }
    

    //==============================================
    //ブロードキャストレシーバ
    //==============================================
    public class PollingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The request id selects the branch in onReceive, and the payload is cast there to the
            // type that branch expects.
            String strReceivedReqID = intent.getStringExtra(RECEIVE_REQUEST_ID);
            Serializable reqData = intent.getSerializableExtra(RECEIVE_REQUEST);

            BaseActivityR2.this.onReceive(strReceivedReqID, reqData);
        }
    }
    /**
     * One instance per activity: registered in onResume and unregistered in onPause.
     */
    PollingReceiver m_pReceiver = new PollingReceiver();
    

    @Override
    public void onReceive(String strReceivedReqID, Serializable reqData) {

        // Ids other than "0", "1" and "2" are ignored.
        switch (strReceivedReqID) {
            //--------------
            // メッセージ配信
            //--------------
            case "0": {

                // The payload must be a ReqMessageResponse; its send message becomes the only
                // parameter of message N017.
                ReqMessageResponse resRecItem = (ReqMessageResponse) reqData;
                List<String> messageParam = new ArrayList<>();
                messageParam.add(resRecItem.getSendmsg());
                displayMessage("N017", messageParam);
                break;
            }

            //--------------
    		// 決め待ち実行
            //--------------
            case "1":
            {
                // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MenuActivity
                // and delivers this intent to that instance instead of creating a new one.
                Intent i = new Intent(getApplicationContext(), MenuActivity.class);

                i.putExtra("EXTRA_KEY_DOWAITGO", "1");
                i.putExtra("EXTRA_KEY_DOLOGIN", false);
                // 上位の画面をクリアして起動
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                break;
            }

            //--------------
    		// 作業取消
            //--------------
            case "2": {

            	HTApplication app = ((HTApplication) getApplication());
                // 一度しか動かさないようにする
                int iProcessID = app.getDoBackProcessId();
                // Bit 0 of the process id marks this cancel as done, so once it is set, later
                // cancel broadcasts return at once. The bit is set only after a matching work
                // record is found, so an unmatched broadcast does not block later ones.
                if((iProcessID & 0x1) == 0x1) {
                	return;
                }

                PollingResponse res = (PollingResponse) reqData;
                // The strong-cancel flag starts false; it is raised only on the branches that show
                // N022 or N023.
                res.setStrongCancelFlg(false);

                app.cancelRes = res;
                app.setSyuppatuCyudanFlg(false);

                HeadStatus headStatMst = ModelsUtil.getCurrentHeadStatusMst(BaseActivityR2.this, app.getHtNo());
                RcvDataWork rcvDataWork = null;
                String placeFlg = "";
                String placeStat = "";
                // The cancelled work number is compared with the first work slot, then the second,
                // and the place flag and status come from the matching slot. For example, a match
                // on workno2 uses placeflg2 and placestat2.
                if(headStatMst.getWorkno().equals(app.cancelRes.getWorkno())){
                    rcvDataWork = ModelsUtil.getCurrentRcvDataWork(BaseActivityR2.this, headStatMst.getWorkno());
                    placeFlg = headStatMst.getPlaceflg();
                    placeStat = headStatMst.getPlacestat();
                }else if(headStatMst.getWorkno2().equals(app.cancelRes.getWorkno())){
                    rcvDataWork = ModelsUtil.getCurrentRcvDataWork(BaseActivityR2.this, headStatMst.getWorkno2());
                    placeFlg = headStatMst.getPlaceflg2();
                    placeStat = headStatMst.getPlacestat2();
                }
                // When neither slot matches, nothing is printed, no message is shown and the done
                // bit stays clear.
                if(rcvDataWork == null) {
                    return;
                }

                // 実行したのでフラグを立てておく
                app.setDoBackProcessId(iProcessID | 0x1);

                /*====================================
                    帳票　作業取消票　印刷
                 =====================================*/
                PrinterUtil.printWorkCancel(getApplicationContext(), app, rcvDataWork);

                // The work number is the only parameter for every message below.
                List<String>jsonVal = new ArrayList<>();
                jsonVal.add(res.getWorkno());

                // The placement path needs a non-blank place flag and a blank tumiokiflg; anything
                // else raises the strong-cancel flag and shows N023 or N022.
                if (!StringUtil.isBlank(placeFlg) && StringUtil.isBlank(rcvDataWork.getTumiokiflg())) {
                	// 置き可能だった時
                    if(JobConstant.isWkstplace(placeFlg, rcvDataWork)) {
                        // まだ置いてなかったら
                        switch(placeFlg){
                        // Trace: flag "10" with status "", "0" or "1" raises the strong-cancel
                        // flag, shows N022 and returns. Flag "10" with status "2", or any other
                        // flag, reaches Q056.
                        case "10":
                            switch(placeStat){
                            case "":
                            case "0":
                            case "1":
                            {
                            	app.cancelRes.setStrongCancelFlg(true); // 置き可能を前提にフラグを立てておく
                                displayMessage("N022", jsonVal);
                                return;
                            }
                            }
                            // This break leaves only the switch on placeFlg, so execution
                            // continues to the Q056 message.
                            break;
                        }
                        displayMessage("Q056", jsonVal);

                    } else {
                        displayMessage("N020", jsonVal);
                    }

                } else {

                	app.cancelRes.setStrongCancelFlg(true);
                    // その他はエラーメッセージ
                    if (!StringUtil.isBlank(rcvDataWork.getTumiokiflg())) {
                        // A set tumiokiflg takes precedence and shows N023 instead of N022.
                        displayMessage("N023", jsonVal);
                        return;
                    }

                    displayMessage("N022", jsonVal);
                }
                break;
            }
            default:
                break;
        }
    }
    

	/**
	 * このアクティビティ終了で画面戻る前に呼ぶ
	 */
    protected boolean mPermitMoveAction = false;
    /**
     * Finishes at most once per resumed period. Calls made before the first onResume, or after a
     * previous finishMe, do nothing.
     */
    public void finishMe() {
    	if(mPermitMoveAction == true) {
    		this.mPermitMoveAction = false;
    		finish();
    	}
    }

}
