/*
 * Base for fragments that runs a fixed lifecycle sequence through abstract hooks, keeps annotated
 * fields across recreation by reflection, and tracks one web service loader id. onActivityCreated
 * restores the loader id, reattaches a running loader, then calls the subclass hooks from field
 * setup through view setup; onSaveInstanceState lets the subclass fill fields before they are
 * written to the Bundle. startWebserviceCommunication shows a progress dialog and starts a loader,
 * whose result comes back on a posted Runnable to finishWebserviceCommunication; that method
 * destroys the loader, closes the dialog and calls onWebserviceCommunicationFinished. A sound
 * effect lives from onResume to onPause and plays on allowed clicks.
 */
package ict.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ict.core.CoreApplication;
import ict.core.annotation.InstanceStateField;
import ict.core.com.webservice.WebserviceRequestData;
import ict.core.com.webservice.WebserviceResultData;
import ict.core.dialog.ProgressDialogFragment;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.loader.AsyncWebserviceRequestLoader;
import ict.core.util.ClickEventChecker;
import ict.core.util.SoundEffect;

import java.io.Serializable;
import java.lang.reflect.Field;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Fragmentの基底クラス。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * doActivityResult treats results with this request code as message dialog button presses and
     * reads the message id from the CallbackParams_MessageId extra; any other code goes to
     * getActivityResult.
     */
    public static final int REQUEST_CODE_MESSAGE_DIALOG = 6532;

    /** アプリケーションクラス */
    public CoreApplication mCoreApplication;

    /** 効果音 */
    protected SoundEffect soundEffect;

    /** ローダーのID  */
    protected int mLoaderId;

    /** ローダーの初期ID  */
    private final int INITIAL_LOADER_ID = -1;

    /** BundleキーLoaderID */
    private final String BUNDLE_KEY_LOADER_ID = "Bundle_Key_Loader_Id";

    /**
     * Sets the Bundle that doActivityCreated later hands to getArguments(Bundle), and the target
     * fragment with the request code a result is reported under, such as
     * REQUEST_CODE_MESSAGE_DIALOG.
     */
    public void setArgumentsAndTargetFragment(Fragment fragment, int requestCode, Bundle args) {
        setArguments(args);
        setTargetFragment(fragment, requestCode);
    }

    /**
     * Runs the framework call first and then delegates to doActivityCreated, so subclasses can
     * change the sequence without touching the lifecycle method.
     */
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        doActivityCreated(savedInstanceState);

    }

    /**
     * The order matters: the loader id is restored first, fields are set by initializeFields and
     * then overwritten by restoreInstanceState, and views are fetched and initialized only after
     * restoration so they can show the restored values.
     */
    protected void doActivityCreated(Bundle savedInstanceState) {

        // startWebserviceCommunication reads this field, so it is null until onActivityCreated has
        // run.
        mCoreApplication = getApplicationClass();

        /** onActivityCreated完了が呼ばれる前にイベントが実行される場合があるので先に実施 */
        restoreInstanceStateInternal(savedInstanceState);

        /** ローダーの初期化（復元が必要になるので、復元の前に初期化する */
        final Loader<?> baseLoader = getLoaderManager().getLoader(mLoaderId);
        // A loader outlives recreation under the saved id, and reattaching it gives it callbacks
        // bound to this fragment instance, so its result reaches this instance. With no saved
        // state the id is -1, and nothing is found unless a loader was started with that id.
        if (baseLoader != null) {
            initializeLoader(mLoaderId);
        }

        // Runs before restoreInstanceState, so saved values replace the defaults set here; for
        // fields that are neither primitive nor String, the runtime type of the default decides
        // which Bundle getter restoration uses.
        initializeFields();// 初期化処理(オーバーライドしてください)

        // Receives the Bundle given to setArguments, which is null if none was set.
        getArguments(getArguments());// Intentに渡された情報を取得するメソッド(オーバーライドしてください)

        getCommonData();

        getDBData();

        restoreInstanceState(savedInstanceState);

        getViews();// 画面情報を取得するメソッド(オーバーライドしてください)

        setListeners();// リスナーを設定するメソッド(オーバーライドしてください)

        initializeViews();// 画面の初期化を行うメソッド(オーバーライドしてください)

    }

    /**
     * ActivityやFragmentがnullになることを考慮し、保存した変数を復元する。
     * 
     * @param savedInstanceState
     */
    protected void restoreInstanceStateInternal(Bundle savedInstanceState) {
        // Without saved state no request is tracked, so the id becomes -1; otherwise the id
        // written by saveInstanceStateInternal is read back, and getInt gives 0 if the key is
        // missing.
        if (savedInstanceState == null) {
            mLoaderId = INITIAL_LOADER_ID;
            return;
        }
        mLoaderId = savedInstanceState.getInt(BUNDLE_KEY_LOADER_ID);
    }

    /**
     * ローダーの初期化。
     */
    protected void initializeLoader(int loaderId) {
        // Called only when a loader already exists for the id, so initLoader reuses that loader
        // without calling onCreateLoader and the null arguments are never read; only the callbacks
        // are replaced.
        getLoaderManager().initLoader(mLoaderId, null, new WebserviceRequestLoaderCallbacks());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        doActivityResult(requestCode, resultCode, data);
    }

    protected void doActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_MESSAGE_DIALOG) {
            String messageId = data.getStringExtra("CallbackParams_MessageId");
            // RESULT_OK (-1) counts as yes; RESULT_CANCELED (0) or any custom result code goes to
            // the negative handler.
            if (resultCode == Activity.RESULT_OK) { // yesボタン
                onMessageDialogPositiveButtonClick(messageId);
            } else { // 他のボタンでもnoボタンとして処理する
                onMessageDialogNegativeButtonClick(messageId);
            }
        } else {
            getActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * インスタンスステートに保存された変数を復元する。
     * 
     * @param savedInstanceState
     *            情報を取得するための情報
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {
        // No saved state means a fresh start, so fields keep the values set by initializeFields.
        if (savedInstanceState == null) {
            return;
        }

        try {
            // getDeclaredFields covers only fields declared in the concrete subclass, not those of
            // BaseFragment or of intermediate superclasses; among them only non-synthetic fields
            // marked InstanceStateField are handled.
            for (Field field : getClass().getDeclaredFields()) {
                if (!field.isSynthetic() && field.getAnnotation(InstanceStateField.class) != null) {
                    String bundleKey = getBundleKey(this, field);
                    // Lets private annotated fields be written.
                    field.setAccessible(true);
                    // Primitive and String fields are matched by declared type; missing keys give
                    // the Bundle defaults, such as false, 0 or null.
                    if (boolean.class.equals(field.getType())) {
                        field.setBoolean(this, savedInstanceState.getBoolean(bundleKey));
                    } else if (byte.class.equals(field.getType())) {
                        field.setByte(this, savedInstanceState.getByte(bundleKey));
                    } else if (char.class.equals(field.getType())) {
                        field.setChar(this, savedInstanceState.getChar(bundleKey));
                    } else if (double.class.equals(field.getType())) {
                        field.setDouble(this, savedInstanceState.getDouble(bundleKey));
                    } else if (float.class.equals(field.getType())) {
                        field.setFloat(this, savedInstanceState.getFloat(bundleKey));
                    } else if (int.class.equals(field.getType())) {
                        field.setInt(this, savedInstanceState.getInt(bundleKey));
                    } else if (long.class.equals(field.getType())) {
                        field.setLong(this, savedInstanceState.getLong(bundleKey));
                    } else if (short.class.equals(field.getType())) {
                        field.setShort(this, savedInstanceState.getShort(bundleKey));
                    } else if (String.class.equals(field.getType())) {
                        field.set(this, savedInstanceState.getString(bundleKey));
                    } else if (field.get(this) == null) {
                        field.set(this, savedInstanceState.get(bundleKey));
                    } else if (field.get(this) instanceof CharSequence) {
                        field.set(this, savedInstanceState.getCharSequence(bundleKey));
                    } else if (field.get(this) instanceof Parcelable) {
                        field.set(this, savedInstanceState.getParcelable(bundleKey));
                    } else if (field.get(this) instanceof Serializable) {
                        field.set(this, savedInstanceState.getSerializable(bundleKey));
                    } else {
                        // A value of none of these types cannot be kept by this scheme.
                        throw new RuntimeException("unsupported type.");
                    }
                }
            }
        } catch (Throwable t) {
            // Every failure, including reflection errors and the unsupported-type exception above,
            // is rethrown wrapped in a RuntimeException, so a bad field stops restoration instead
            // of being skipped.
            throw new RuntimeException(t);
        }
    }

    /**
     * The key joins the runtime simple class name and the field name, e.g. field mCount in class
     * MainFragment gives BundleKey_MainFragment_mCount; save and restore both call this method, so
     * the keys match for the same class.
     */
    private String getBundleKey(Object instance, Field field) {
        return "BundleKey_" + instance.getClass().getSimpleName() + "_" + field.getName();
    }

    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        doSaveInstanceState(outState);

    }

    /**
     * prepareInstanceStateFields runs first so the subclass can copy its current state into the
     * annotated fields before reflection reads them.
     */
    protected void doSaveInstanceState(Bundle outState) {

        prepareInstanceStateFields();

        saveInstanceState(outState);

    }

    /**
     * インスタンスステートに変数を保存する。
     * 
     * @param outState
     */
    protected void saveInstanceState(Bundle outState) {
        // The loader id goes under its own fixed key, so it is saved even when the subclass has no
        // annotated fields.
        saveInstanceStateInternal(outState);

        try {
            // Mirrors restoreInstanceState branch for branch; both must keep the same order so
            // that a value written by one put method is read back by the matching get method.
            for (Field field : getClass().getDeclaredFields()) {
                if (!field.isSynthetic() && field.getAnnotation(InstanceStateField.class) != null) {
                    String bundleKey = getBundleKey(this, field);
                    field.setAccessible(true);
                    if (boolean.class.equals(field.getType())) {
                        outState.putBoolean(bundleKey, field.getBoolean(this));
                    } else if (byte.class.equals(field.getType())) {
                        outState.putByte(bundleKey, field.getByte(this));
                    } else if (char.class.equals(field.getType())) {
                        outState.putChar(bundleKey, field.getChar(this));
                    } else if (double.class.equals(field.getType())) {
                        outState.putDouble(bundleKey, field.getDouble(this));
                    } else if (float.class.equals(field.getType())) {
                        outState.putFloat(bundleKey, field.getFloat(this));
                    } else if (int.class.equals(field.getType())) {
                        outState.putInt(bundleKey, field.getInt(this));
                    } else if (long.class.equals(field.getType())) {
                        outState.putLong(bundleKey, field.getLong(this));
                    } else if (short.class.equals(field.getType())) {
                        outState.putShort(bundleKey, field.getShort(this));
                    } else if (String.class.equals(field.getType())) {
                        outState.putString(bundleKey, (String) field.get(this));
                    } else if (field.get(this) == null) {
                        // A null object field is stored as a null entry under its key, and on
                        // restore that entry yields null whichever getter is chosen.
                        outState.putSerializable(bundleKey, null);
                    } else if (field.get(this) instanceof CharSequence) {
                        // As in restore, a non-null object field is matched by its runtime type.
                        outState.putCharSequence(bundleKey, (CharSequence) field.get(this));
                    } else if (field.get(this) instanceof Parcelable) {
                        outState.putParcelable(bundleKey, (Parcelable) field.get(this));
                    } else if (field.get(this) instanceof Serializable) {
                        outState.putSerializable(bundleKey, (Serializable) field.get(this));
                    } else {
                        throw new RuntimeException("unsupported type.");
                    }
                }
            }
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * ActivityやFragmentがnullになることを考慮し、変数を保存する。
     * 
     * @param outState
     */
    protected void saveInstanceStateInternal(Bundle outState) {
        // Holds -1 when no request is running, because finishWebserviceCommunication resets the
        // id.
        outState.putInt(BUNDLE_KEY_LOADER_ID, mLoaderId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // savedInstanceState is not passed on; the chain doCreateView, createView, inflateLayout
        // lets a subclass replace view creation at any level and ends in its inflateLayout.
        return doCreateView(inflater, container);

    }

    protected View doCreateView(LayoutInflater inflater, ViewGroup container) {

        return createView(inflater, container);

    }

    /**
     * 画面の生成を行う。
     *
     * @param inflater
     * @param container
     * @return
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        return inflateLayout(inflater, container);

    }

    public void onResume() {

        super.onResume();

        doResume();

    }

    protected void doResume() {

        // Created before display, so the sound effect is already available while display runs.
        createSoundEffect();

        display();

    }

    /**
     * Called from doResume on every resume, after createSoundEffect, not only the first one.
     */
    protected abstract void display();

    protected void createSoundEffect() {

        // Creates and loads only when none exists, so repeated calls reuse the loaded instance.
        if (soundEffect == null) {
            soundEffect = new SoundEffect(getActivity());
            soundEffect.load();
        }

    }

    public void onPause() {

        super.onPause();

        doPause();

    }

    protected void doPause() {

        releaseSoundEffect();

    }

    public void onClick(View view) {
        doClick(view);
    }

    protected void doClick(View view) {

        // Clicks rejected by isClickable are dropped entirely: no sound and no call to click.
        if (!isClickable()) {
            return;
        }

        // soundEffect is null outside the span from onResume to onPause, so a click in that time
        // is handled without sound.
        if (soundEffect != null) {
            soundEffect.buttonSound();
        }

        click(view);
    }

    /**
     * 画面情報を取得する。(オーバーライドしてください。)
     */
    protected abstract void getViews();

    /**
     * リスナーを設定する。(オーバーライドしてください。)
     */
    protected abstract void setListeners();

    /**
     * 画面の初期化を行う。(オーバーライドしてください。)
     */
    protected abstract void initializeViews();

    /**
     * 画面の生成を行う。(オーバーライドしてください。)
     * 
     * @param inflater
     * @param container
     * @return
     */
    protected abstract View inflateLayout(LayoutInflater inflater, ViewGroup container);

    /** クリック時の処理を行う。(オーバーライドしてください。) */
    protected abstract void click(View view);

    /**
     * 初期化処理(オーバーライドしてください。)
     */
    protected abstract void initializeFields();

    /**
     * インスタンスステートに保存するフィールド値をセットするメソッド(オーバーライドしてください)
     */
    protected abstract void prepareInstanceStateFields();

    // Intentや保存された情報の使用処理(オーバーライドしてください、必要な場合)
    protected abstract void getArguments(Bundle arguments);

    // アプリケーションクラスを取得する
    protected abstract CoreApplication getApplicationClass();

    // 共有データ取得処理(オーバーライドしてください、必要な場合)
    protected abstract void getCommonData();

    // DBから必要データの取得処理(オーバーライドしてください、必要な場合)
    protected abstract void getDBData();

    // ActivityResultの使用処理を行う。(オーバーライドしてください、必要な場合)
    protected abstract void getActivityResult(int requestCode, int resultCode, Intent data);

    /** ダイアログのYesボタンが押された時の処理（オーバーライドしてください。） */
    public void onMessageDialogPositiveButtonClick(String messageId) {
        // doActivityResult calls these public methods, which forward to the protected abstract
        // hooks that subclasses implement.
        messageDialogPositiveButtonClick(messageId);
    }

    /** ダイアログのYesボタン以外が押された時の処理（オーバーライドしてください。） */
    public void onMessageDialogNegativeButtonClick(String messageId) {
        messageDialogNegativeButtonClick(messageId);
    }

    /** ダイアログのYesボタンが押された時の処理（オーバーライドしてください） */
    protected abstract void messageDialogPositiveButtonClick(String messageId);

    /** ダイアログのYesボタン以外が押された時の処理（オーバーライドしてください。） */
    protected abstract void messageDialogNegativeButtonClick(String messageId);

    /** 効果音を解放する */
    protected void releaseSoundEffect() {

        if (soundEffect != null) {
            soundEffect.release();
            // Nulled so that createSoundEffect builds and loads a new instance on the next resume.
            soundEffect = null;
        }

    }

    /** 連続クリックしていないか判断する */
    protected boolean isClickable() {
        // ClickEventChecker decides whether a click is allowed; closeProgressDialog resets its
        // last close time through the same class.
        if (!ClickEventChecker.isEnableClickAfterCloseDialog()) {
            return false;
        }
        return true;
    }

    /**
     * プログレスダイアログを表示する。
     * 
     * @param headerMessage
     * @param message
     */
    protected void displayProgressDialog(String headerMessage, String message) {
        // closeProgressDialog later looks the dialog up by ProgressDialogFragment.TAG.
        ProgressDialogFragment.create(headerMessage, message, this).show(getFragmentManager());
    }

    /**
     * プログレスダイアログをクローズする。
     */
    protected void closeProgressDialog() {
        // The reset comes before the lookup, so it happens even when no dialog is found.
        ClickEventChecker.resetLastCloseDialogTime();
        ProgressDialogFragment progress = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        // findFragmentByTag returns null when no dialog is shown, so a second call, or a call with
        // no dialog shown, does nothing beyond the reset.
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Webサービス通信を開始する。
     * 
     * @param loaderId
     * @param useAutoTimeout
     * @param reqData
     */
    protected void startWebserviceCommunication(int loaderId, boolean useAutoTimeout, WebserviceRequestData reqData) {
        // The dialog is shown before the loader starts, and finishWebserviceCommunication closes
        // it when the result arrives.
        displayProgressDialog(getString(R.string.label_caption_comm), getString(R.string.label_caption_comm_message));

        WebServiceConnectionData webServiceConnectionData = mCoreApplication.getWebServiceConnectionData();
        // useAutoTimeout selects the background socket timeout; with the defaults both values are
        // 50000, so the choice matters only when the settings differ.
        int soTimeout = (useAutoTimeout) ? webServiceConnectionData.soTimeoutForAuto : webServiceConnectionData.soTimeoutForUser;

        // Each key here must match the string read in onCreateLoader, spelling included; the
        // request data goes in as Serializable.
        Bundle args = new Bundle();
        args.putString("Loader_Bundel_Key_Webservice_Host", webServiceConnectionData.host);
        args.putString("Loader_Bundel_Key_Webservice_Path", webServiceConnectionData.path);
        args.putString("Loader_Bundel_Key_Webservice_Port", webServiceConnectionData.port);
        args.putBoolean("Loader_Bundel_Key_Webservice_Https", webServiceConnectionData.https);
        args.putInt("Loader_Bundel_Key_Webservice_ComTimeout", webServiceConnectionData.connectionTimeout);
        args.putInt("Loader_Bundel_Key_Webservice_SoTimeout", soTimeout);
        args.putSerializable("Loader_Bundel_Key_Webservice_ReqData", reqData);

        // Stored before initLoader, so that a state save during the request records the id and the
        // loader can be reattached after recreation.
        mLoaderId = loaderId;
        // If a loader with this id already exists, LoaderManager reuses it and does not call
        // onCreateLoader, so these arguments apply only when no loader with the id is active.
        getLoaderManager().initLoader(mLoaderId, args, new WebserviceRequestLoaderCallbacks());
    }

    /**
     * Webサービス通信完了時の処理を行う。
     * 
     * @param loaderId
     * @param result
     */
    protected void finishWebserviceCommunication(int loaderId, WebserviceResultData result) {
        // Destroying the loader lets a later request with the same id create a fresh loader
        // instead of reusing this finished one; setting the id to -1 then marks that no request is
        // running.
        getLoaderManager().destroyLoader(loaderId);
        mLoaderId = -1;

        // The dialog is closed before the subclass hook runs, so the hook runs with it already
        // gone.
        closeProgressDialog();

        onWebserviceCommunicationFinished(loaderId, result);
    }

    /**
     * Webサービス通信完了時の処理を行う。(オーバーライドしてください)
     * 
     * @param loaderId
     * @param result
     */
    protected abstract void onWebserviceCommunicationFinished(int loaderId, WebserviceResultData result);

    /**
     * Webサービスリクエストローダー コールバック。
     */
    protected class WebserviceRequestLoaderCallbacks implements LoaderManager.LoaderCallbacks<WebserviceResultData> {

        public Loader<WebserviceResultData> onCreateLoader(int id, Bundle args) {

            // Rebuilds the request from the Bundle written in startWebserviceCommunication; args
            // is not null here because initializeLoader only reattaches existing loaders, and that
            // skips this method.
            return new AsyncWebserviceRequestLoader(getActivity(), args.getString("Loader_Bundel_Key_Webservice_Host"),
                    args.getString("Loader_Bundel_Key_Webservice_Path"), args.getString("Loader_Bundel_Key_Webservice_Port"),
                    args.getBoolean("Loader_Bundel_Key_Webservice_Https"),
                    args.getInt("Loader_Bundel_Key_Webservice_ComTimeout"),
                    args.getInt("Loader_Bundel_Key_Webservice_SoTimeout"),
                    (WebserviceRequestData) args.getSerializable("Loader_Bundel_Key_Webservice_ReqData"));

        }

        public void onLoadFinished(final Loader<WebserviceResultData> loader, final WebserviceResultData data) {

            // Posting to a Handler on the current thread defers finishWebserviceCommunication
            // until this callback has returned, since fragment transactions such as dismissing the
            // dialog, and destroying the loader, are not meant to run inside onLoadFinished.
            new Handler().post(new Runnable() {

                public void run() {
                    // loader.getId() is the id given to initLoader, so the hook can tell which
                    // request finished.
                    finishWebserviceCommunication(loader.getId(), data);
                }
            });

        }

        /**
         * Nothing to release: the result is passed on in onLoadFinished and not kept here.
         */
        public void onLoaderReset(Loader<WebserviceResultData> loader) {

        }

    }
}
