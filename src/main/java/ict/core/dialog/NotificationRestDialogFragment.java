/*
 * Shows a non-cancelable rest notice built from a layout, with a single finish-rest button. The
 * caller sets the rest start time before showing. onSaveInstanceState and onCreate carry that
 * value across recreation. Sounds are loaded on resume and released on pause, like the other
 * dialogs here. Pressing the button plays a sound, waits briefly, reports through callback and
 * dismisses the dialog.
 */
package ict.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ict.core.util.SoundEffect;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * お知らせ休憩ダイアログクラス
 *
 */
public class NotificationRestDialogFragment extends DialogFragment
    implements SoundPool.OnLoadCompleteListener{

    /** ダイアログTAG */
    public static final String DIALOG_TAG = "NotificationRestDialog";

    /** メッセージパラメータ */
    private static List<String> params;

    /**
     * ダイアログを生成する。
     * @param targetFragment 呼び出し元Fragment
     * @param requestCode 呼び出し元Fragmentに戻ってくる時のリクエストコード
     */
    public static NotificationRestDialogFragment create(Fragment targetFragment, int requestCode) {
        // The arguments bundle stays empty; only the target fragment and request code are
        // recorded.
        NotificationRestDialogFragment dialog = new NotificationRestDialogFragment();
        Bundle args = new Bundle();

        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, requestCode);

        return dialog;
    }

    /** MessageQueueHandler */
    private Handler handler = new Handler();

    /** サウンド */
    private SoundEffect soundEffect;

    int mPositiveBtnBackColor = Color.parseColor("#75A9FF");

    /** この休憩の開始日時 */
    private String mRestStartDatetime;
    /** 休憩開始日時の保存キー */
    private static final String STATE_REST_START_DATETIME = "RestStartDatetime";
    /**
     * The value stored here is what callback passes to an activity listener.
     */
    public void setRestStartDatetime(String restStartDatetime) {
        // Set this before show. The value is held in this field and the saved instance state, not in the arguments bundle.
        this.mRestStartDatetime = restStartDatetime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the value saved by onSaveInstanceState when the fragment is recreated, since it
        // is not part of the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_REST_START_DATETIME)) {
            this.mRestStartDatetime = savedInstanceState.getString(STATE_REST_START_DATETIME);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; onCreate then restores null, which is what the field held anyway.
        outState.putString(STATE_REST_START_DATETIME, this.mRestStartDatetime);
    }

    /**
     * 表示
     * @param fragmentManager フラグメントマネージャー
     */
    public void show(FragmentManager fragmentManager) {
        // Not cancelable, so the back key does not close it; the finish button is the only way out
        // shown here.
        setCancelable(false);
        show(fragmentManager, DIALOG_TAG);
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //画面の80%に設定する
        Dialog dialog = getDialog();
        WindowManager.LayoutParams paramsDlg = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Example: a 720x1280 pixel screen gives a 576x1024 window.
        int dialogWidth = (int) (metrics.widthPixels * 0.8);
        int dialogHeight = (int) (metrics.heightPixels * 0.8);

        paramsDlg.width = dialogWidth;
        paramsDlg.height = dialogHeight;

        dialog.getWindow().setAttributes(paramsDlg);
    }

    /** NotificationダイアログのTitle */
    private TextView txtvTitle;
    /** Notificationダイアログのメッセージ */
    private TextView txtvMessage;
    /** 休憩終了ボタン（ポジティブボタン） */
    private Button btnPositive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Content comes from onCreateView, so this dialog has no AlertDialog buttons and its own
        // button is wired in onViewCreated.
        return inflater.inflate(R.layout.fragment_notification_rest_dialog, container) ;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        this.txtvTitle  = (TextView) view.findViewById(R.id.txtvTitle);
        // The title and message strings are parsed as HTML, so markup in those resources is
        // rendered as formatting.
        txtvTitle.setText(Html.fromHtml(getString(R.string.label_caption_title_rest)));
        this.txtvMessage  = (TextView) view.findViewById(R.id.txtvMessage);
        txtvMessage.setText(Html.fromHtml(getString(R.string.label_caption_rest_message)));
        this.btnPositive  = (Button)view.findViewById(R.id.btnFinishRest);
        this.btnPositive.setVisibility(View.VISIBLE);
        btnPositive.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // soundEffect is created in onResume, so the click relies on the fragment being
                // resumed; the 200 ms wait lets the click sound play before dismiss.
                NotificationRestDialogFragment.this.soundEffect.buttonSound();
                waitSoundEffectComplete();
                try{                                    // 呼び出し元に結果を返却
                    callback(Activity.RESULT_OK);
                } catch (PendingIntent.CanceledException e){
                    e.printStackTrace();
                }
                dismiss();
            }
        });

        Resources resources = getResources();

        // Title, message and button area share one background colour resource; the button uses the
        // fixed colour set in mPositiveBtnBackColor.
        txtvTitle.setTextColor(resources.getColor(R.color.notification_rest_dialog_title));
        txtvTitle.setBackgroundColor(resources.getColor(R.color.notification_rest_dialog_background));
        txtvMessage.setBackgroundColor(resources.getColor(R.color.notification_rest_dialog_background));

        btnPositive.setBackgroundColor(mPositiveBtnBackColor);
        LinearLayout llayBack = (LinearLayout)view.findViewById(R.id.llayFinishRestButton);
        llayBack.setBackgroundColor(resources.getColor(R.color.notification_rest_dialog_background));
    }

    @Override
    public void onResume() {

        super.onResume();

        // 各種サウンドをロードする。
        if (this.soundEffect == null) {
            this.soundEffect = new SoundEffect(getActivity());
            this.soundEffect.setOnLoadCompleteListener(this);
            this.soundEffect.load();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (this.soundEffect != null) {
            this.soundEffect.release();
            this.soundEffect = null;
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A load can complete after onPause has cleared soundEffect; such late notifications are
        // ignored, and only the popup sample is played.
        if (this.soundEffect == null) return;
        if (sampleId == this.soundEffect.getPopupSound()) { // ダイアログを表示する時の効果音
            this.soundEffect.popupSound();
        }
    }

    /**
     * 呼び出し元の Activity にコールバックを返却するためのinterface定義
     *
     */
    public interface OnNotificationRestDialogButtonClickListener {
        /**
         * OKボタン押下時
         *
         * @param restStartDatetime この休憩の開始日時
         */
        void onNotificationRestDialogButtonClick(String restStartDatetime);
    }

    /** このダイアログでハンドルするダイアログのコールバックパラメータ「休憩ダイアログ」 */
    public static final String CALLBACK_PARAMS_REST_DIALOG = "CallbackParams_Rest_Dialog";
    /**
     * 呼び出し元の ActivityまたはFragment にコールバックを返却する
     * コールバックの実装先はActivityまたは、TargetFragmentのonActivityResultとなる。
     *
     * @param resultCode 結果コード
     * @throws PendingIntent.CanceledException
     */
    protected void callback(int resultCode) throws PendingIntent.CanceledException {
        // With a target fragment, its onActivityResult gets the request code from create and an
        // Intent whose boolean extra marks the result as coming from this rest dialog.
        if(getTargetFragment() != null){
            Intent intent = new Intent();
            intent.putExtra(CALLBACK_PARAMS_REST_DIALOG,true);    // Intentへメッセージ付与 ＜この内容を受け取った側によってメッセージが区別出来る＞
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
        }else{
            // Without a target fragment, the activity is notified only if it implements the
            // listener, and it receives the rest start time; resultCode is not passed on in this
            // path.
            if (getActivity() instanceof OnNotificationRestDialogButtonClickListener) {
                ((OnNotificationRestDialogButtonClickListener) getActivity()).onNotificationRestDialogButtonClick(mRestStartDatetime);
            }
        }
    }

    /**
     * 指定時長待機する。
     */
    private void waitSoundEffectComplete()
    {
        try {
            // Blocks the UI thread for 200 ms when called from the click handler; an interruption
            // just ends the wait.
            Thread.sleep(200);
        }
        catch (InterruptedException e) { }
    }
}
