/*
 * Shows a modal message dialog whose text, buttons, colours and auto-close behaviour come from a
 * message entry looked up by ID in the application's message list. create stores the ID and extra
 * text in the arguments, and onCreateDialog resolves the entry, builds the buttons for its kind
 * and picks colours from its ID. onResume loads sounds and may start a timer that closes the
 * dialog with a result chosen per kind. onPause stops that timer. Every close path goes through
 * callback, which reports to the target fragment's onActivityResult or, if there is none, to the
 * host activity's listener interface.
 */
package ict.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import ict.core.CoreApplication;
import ict.core.dto.csv.MessageCsv;
import ict.core.util.SoundEffect;
import ict.core.util.StringUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.ne.fentetra.to.ict.client.R;

/**
 * メッセージダイアログクラス
 *
 */
public class MessageDialogR2 extends DialogFragment
    implements SoundPool.OnLoadCompleteListener{

    /** ダイアログTAG */
    public static final String DIALOG_TAG = "MessageDialog";

    /** メッセージID */
    public static final String ARGUMENT_KEY_MESSAGEID = "MessageId";

    /** 追加メッセージ（メッセージの後ろに付加される） */
    private static final String ARGUMENT_KEY_ADDITIONALMESSAGE = "AdditionalMessage";

    /** このダイアログでハンドルするメッセージダイアログのコールバックパラメータ「メッセージID」 */
    public static final String CALLBACK_PARAMS_MESSAGEID = "CallbackParams_MessageId";

    /** メッセージパラメータ */
    private static List<String> params;

    /**
     * ダイアログを生成する。
     * @param messageId メッセージID
     * @param additionalMessage 追加メッセージ
     * @param targetFragment 呼び出し元Fragment
     * @param requestCode 呼び出し元Fragmentに戻ってくる時のリクエストコード
     */
    public static MessageDialogR2 create(String messageId, String additionalMessage, Fragment targetFragment, int requestCode) {

        // The ID and extra text are kept in the arguments bundle so they are still available if
        // the fragment is recreated; the target fragment and request code decide where callback
        // sends the result.
        MessageDialogR2 dialog = new MessageDialogR2();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_MESSAGEID, messageId);
        args.putString(ARGUMENT_KEY_ADDITIONALMESSAGE, additionalMessage);
        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, requestCode);

        return dialog;
    }

    /**
     * ダイアログを生成する。(メッセージパラメータ付き)
     * @param messageId メッセージ
     * @param additionalMessage 追加メッセージ
     * @param targetFragment 呼び出し元Fragment
     * @param requestCode 呼び出し元Fragmentに戻ってくる時のリクエストコード
     * @param params メッセージパラメータ
     */
    public static MessageDialogR2 create(String messageId, String additionalMessage, Fragment targetFragment, int requestCode, List<String> params) {

        // Parameters go into a static field, not the bundle, so they are shared by all instances:
        // the next getMessage call for a matching ID, in whichever dialog, consumes and clears
        // them. Show this dialog before another create call replaces the list.
        MessageDialogR2.params = params;
        MessageDialogR2 dialog = new MessageDialogR2();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_MESSAGEID, messageId);
        args.putString(ARGUMENT_KEY_ADDITIONALMESSAGE, additionalMessage);
        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, requestCode);

        return dialog;
    }

    /** 「自動で閉じる」メッセージ用タイマー */
    private Timer autoCloseTimer;

    /** メッセージ */
    private MessageCsv message;

    /** メッセージID */
    private String messageId;

    /** 追加メッセージ */
    private String additinalMessage;

    /** MessageQueueHandler */
    private Handler handler = new Handler();

    /** サウンド */
    private SoundEffect soundEffect;

    /**
     * setDialogColor overwrites the text and background colours for each dialog; the three button
     * colours are never changed and are applied in the OnShowListener.
     */
    int mTextColor = Color.WHITE;
    int mBackColor = Color.parseColor("#98d98e");
    int mPositiveBtnBackColor = Color.parseColor("#f7b977");
    int mNegativeBtnBackColor = Color.parseColor("#84a2d4");
    int mNeutralBtnBackColor = Color.parseColor("#84a2d4");

    /**
     * 表示
     * @param fragmentManager フラグメントマネージャー
     */
    public void show(FragmentManager fragmentManager) {
        // Not cancelable, so the back key cannot close it; only a button or the auto-close timer
        // ends it, and each of those reports a result through callback.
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

        // Example: on a 1080x1920 pixel screen the window becomes 864x1536, as the cast truncates
        // any fraction.
        int dialogWidth = (int) (metrics.widthPixels * 0.8);
        int dialogHeight = (int) (metrics.heightPixels * 0.8);

        paramsDlg.width = dialogWidth;
        paramsDlg.height = dialogHeight;

        dialog.getWindow().setAttributes(paramsDlg);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // message must be resolved here, before setButton, setDialogColor and onResume read it.
        Bundle args = getArguments();
        this.messageId = args.getString(ARGUMENT_KEY_MESSAGEID);
        this.additinalMessage = args.getString(ARGUMENT_KEY_ADDITIONALMESSAGE);
        this.message = getMessage(messageId);

        // ダイアログの作成
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK);

        // ダイアログ・レイアウトを適用
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_default_msg,null);
        builder.setView(view);
        TextView txtvMessage = (TextView) view.findViewById(R.id.tvDefaultDialogBody);

        // 表示するメッセージを指定
        txtvMessage.setText(message.getMessageBody() + additinalMessage);

        // ボタンを設定
        setButton(message.getKind(), builder);

        final AlertDialog dialog = builder.create();

        // Colours depend on the message ID, not its kind. The show listener is registered before
        // the dialog is shown so it runs on the first display.
        setDialogColor(messageId, txtvMessage, dialog);

        // A window feature has to be requested before the dialog's content view is installed,
        // which happens only when it is first shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // タイトルバーなしにする
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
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

        // The timer is started on every resume and stopped on every pause, so after the app
        // returns from the background the full delay starts over.
        if (this.message.getAutoCloseFlg()) {
            // 自動クローズ指定の場合、表示から一定時長経過で自動的に閉じるタイマーを開始する。
            startAutoCloseTimer();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        // 自動クローズタイマー継続中の場合、タイマーを止める。
        if (this.autoCloseTimer != null) {
            stopAutoCloseTimer();
        }

        if (this.soundEffect != null) {
            this.soundEffect.release();
            this.soundEffect = null;
        }
    }

    /**
     * 一定時長経過で自動的に閉じるタイマーを開始する。
     */
    private void startAutoCloseTimer() {

        final Activity activity = getActivity();
        // Delay in milliseconds from the profile; with 3000 the dialog closes itself 3 seconds
        // after it resumes.
        int millis = ((CoreApplication)activity.getApplication()).getCoreProfileData().messageCloseTime;

        // A daemon timer thread does not keep the process alive. Its task runs on that timer
        // thread, so it posts to handler so that callback and dismiss run on the thread that
        // constructed this fragment.
        this.autoCloseTimer = new Timer(true);
        this.autoCloseTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // UIスレッドで結果を返却してダイアログを閉じる
                MessageDialogR2.this.handler.post(new Runnable() {

                    @Override
                    public void run() {

                        try{                                    // 呼び出し元に結果を返却

                            // メッセージID「N996」の場合は常にOKを返却する。
                            if (MessageDialogR2.this.message.getId().equals("N996")) {

                                callback(Activity.RESULT_OK);

                            } else {
                                // メッセージの種類別に返却する結果を決定する。
                                boolean isPositiveButton = false;

                                // Kinds W, Q, P and S have a negative button, so timing out counts
                                // as the negative choice; E, C and any other kind have only a
                                // positive button and report RESULT_OK. Example: kind "Q" times
                                // out, RESULT_CANCELED is sent, and an activity listener gets
                                // onMessageDialogNegativeButtonClick.
                                switch (MessageDialogR2.this.message.getKind()) {
                                    case "W": // 「警告」
                                        isPositiveButton = false;
                                        break;
                                    case "Q": // 「問い合わせ」
                                        isPositiveButton = false;
                                        break;
                                    case "P": // 「印刷」
                                        isPositiveButton = false;
                                        break;
                                    case "S": // 「送信」
                                        isPositiveButton = false;
                                        break;
                                    default:
                                        isPositiveButton = true;
                                        break;
                                }

                                if (isPositiveButton) {
                                    callback(Activity.RESULT_OK);
                                } else {
                                    callback(Activity.RESULT_CANCELED);
                                }

                            }
                        } catch (PendingIntent.CanceledException e){
                            e.printStackTrace();
                        }

                        // Dismissed even when callback threw, so the dialog never stays open after
                        // the timer fires.
                        MessageDialogR2.this.dismiss();
                    }
                });
            }
        }, millis);
    }

    /**
     * 一定時長経過で自動的に閉じるタイマーを停止する。
     */
    private void stopAutoCloseTimer() {
        // Setting the field to null is what the null checks in onPause and the button handlers use
        // to tell that no timer is running.
        this.autoCloseTimer.cancel();
        this.autoCloseTimer = null;
    }

    /**
     * メッセージ情報の取得
     * @param messageId メッセージID
     * @return メッセージ
     */
    private MessageCsv getMessage(String messageId) {

        // Applicationに保持している全メッセージデータを検索
        Activity activity = getActivity();
        // Linear search of the application's message list; the first entry with an equal ID is
        // used.
        List<MessageCsv> messageDatas = ((CoreApplication)activity.getApplication()).getMessages();

        for (MessageCsv message : messageDatas) {
            if (messageId.equals(message.getId())) {
                // The parameters are inserted into the body of the entry held in the application
                // list itself, so the filled-in text stays in that entry for later lookups of the
                // same ID.
                if(params != null && params.size() > 0){
                    // パラメータを表示文字列に挿入する。
                    message.setMessageBody(StringUtil.insertParamMessage(message.getMessageBody(), params));
                    // Clearing the static list keeps the same parameters from being inserted again
                    // by the next lookup.
                    params.clear();
                }
                return message;
            }
        }

        // 未取得の場合はダミーのデータを作り返す
        return createDummyMessageData(messageId);
    }

    /**
     * ダミーのMessageデータの作成
     * @param messageId メッセージID
     * @return ダミーのMessageデータ
     */
    private MessageCsv createDummyMessageData(String messageId) {
        MessageCsv message = new MessageCsv();
        message.setId(messageId);
        // Kind E gives one OK button, and with the auto-close flag false no timer starts, so the
        // user must press OK.
        message.setKind("E");
        message.setAutoCloseFlg(false);
        message.setMessageBody("メッセージが登録されていません("+ messageId + ")");
        return message;
    }

    private void setDialogColor(String messageId, TextView txtvMessage, AlertDialog dialog) {

        // Example: ID N018 gives black text on red, ID N017 white on blue, and any ID not listed
        // black on green.
        switch (messageId) {
            // 警告系
            case "N004":
            case "N027":
            {
                //Body
                mTextColor = Color.BLACK;
                mBackColor = Color.YELLOW;
                break;
            }
            // 処理案内系
            case "N011":
            case "N013":
            case "N026":
            case "N030":
            {
                //Body
                mTextColor = Color.BLACK;
                mBackColor = Color.GREEN;
                break;
            }
            // エラー系
            case "N018":
            {
                //Body
                mTextColor = Color.BLACK;
                mBackColor = Color.RED;
                break;
            }
            // 確認系
            case "N017":
            {
                //Body
                mTextColor = Color.WHITE;
                mBackColor = Color.BLUE;
                break;
            }
            default: {
                //Body
                mTextColor = Color.BLACK;
                mBackColor = Color.GREEN;
                break;
            }
        }

        // Only the body TextView is coloured here; the buttons are coloured in onShow, as
        // AlertDialog creates its buttons only when the dialog is shown.
        txtvMessage.setTextColor(mTextColor);
        txtvMessage.setBackgroundColor(mBackColor);

        //Set event listener of Dialogue
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog dialog = (AlertDialog)dialogInterface;
                final Window window = getDialog().getWindow();
                window.setGravity(Gravity.CENTER);

                // Each getButton may return null because setButton adds no negative button for
                // kinds E and C or unknown kinds, and no positive button when its caption is
                // empty.
                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if(btnNegative != null){
                    btnNegative.setTextColor(mTextColor);
                    btnNegative.setBackgroundColor(mNeutralBtnBackColor);
                }

                Button btnNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                if(btnNeutral != null){
                    btnNeutral.setTextColor(mTextColor);
                    btnNeutral.setBackgroundColor(mNegativeBtnBackColor);
                }

                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if(btnPositive != null){
                    btnPositive.setTextColor(mTextColor);
                    btnPositive.setBackgroundColor(mPositiveBtnBackColor);
                }

            }
        });
    }

    /**
     * ボタンを設定する。
     * @param kind ボタン種類
     * @param builder AlertDialog
     */
    private void setButton(String kind, AlertDialog.Builder builder) {

        String positiveButtonCaption;
        String negativeButtonCaption;

        // メッセージの種類別にボタンのラベルを決定する。
        switch (kind) {
            case "E":     // 「エラー」
                positiveButtonCaption = "OK";
                negativeButtonCaption = "";
                break;
            case "W":   // 「警告」
                positiveButtonCaption = "はい(送信)";
                negativeButtonCaption = "いいえ";
                break;
            case "Q":  // 「問い合わせ」
                positiveButtonCaption = "はい(送信)";
                negativeButtonCaption = "いいえ";
                break;
            case "P": // 「印刷」
                positiveButtonCaption = "印刷";
                negativeButtonCaption = "閉じる";
                break;
            case "S": // 「送信」
                positiveButtonCaption = "送信";
                negativeButtonCaption = "閉じる";
                break;
            case "C": // 「確認」
                positiveButtonCaption = "確認(送信)";
                negativeButtonCaption = "";
                break;
            default:
                positiveButtonCaption = "閉じる";
                negativeButtonCaption = "";
                break;
        }

        // With the captions above, every kind gets a positive button; only kinds W, Q, P and S
        // also get a negative one.
        if (positiveButtonCaption.length() > 0) {   // メッセージが設定されている場合だけ

            // 問題なし時のボタンが存在する場合は
            builder.setPositiveButton(positiveButtonCaption, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 自動クローズタイマー継続中の場合、タイマーを止める。
                    if (MessageDialogR2.this.autoCloseTimer != null) {
                        stopAutoCloseTimer();
                    }
                    // The click sound is started and the UI thread then sleeps 200 ms so the sound
                    // can be heard before the dialog is dismissed.
                    MessageDialogR2.this.soundEffect.buttonSound();
                    waitSoundEffectComplete();

                    try{                                    // 呼び出し元に結果を返却
                        callback(Activity.RESULT_OK);
                    } catch (PendingIntent.CanceledException e){
                        e.printStackTrace();
                    }

                    MessageDialogR2.this.dismiss();
                }
            });
        }

        if (negativeButtonCaption.length() > 0) {   // メッセージが設定されている場合だけ
            // 問題あり時のボタンが存在する場合は
            builder.setNegativeButton(negativeButtonCaption, new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 自動クローズタイマー継続中の場合、タイマーを止める。
                    if (MessageDialogR2.this.autoCloseTimer != null) {
                        stopAutoCloseTimer();
                    }
                    MessageDialogR2.this.soundEffect.buttonSound();
                    waitSoundEffectComplete();

                    try{                                        // 呼び出し元に結果を返却
                        // The negative button always reports RESULT_CANCELED, which an activity
                        // listener receives as onMessageDialogNegativeButtonClick.
                        callback(Activity.RESULT_CANCELED);
                    } catch (PendingIntent.CanceledException e){
                        e.printStackTrace();
                    }

                    MessageDialogR2.this.dismiss();
                }
            });
        }
    }

    /**
     * 指定時長待機する。
     */
    private void waitSoundEffectComplete()
    {
        try {
            // Blocks the calling thread, here the UI thread in the click handlers, for 200 ms; an
            // interruption ends the wait early and is ignored.
            Thread.sleep(200);
        }
        catch (InterruptedException e) { }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The load can finish after onPause has released soundEffect and set it to null; this
        // check ignores such late notifications.
        if (this.soundEffect == null) return;
        // Called once per loaded sample; only the popup sample triggers playback, so the dialog
        // sounds once when it appears.
        if (sampleId == this.soundEffect.getPopupSound()) { // ダイアログを表示する時の効果音
            this.soundEffect.popupSound();
        }
    }

    /**
     * 呼び出し元の Activity にコールバックを返却するためのinterface定義
     *
     */
    public interface OnMessageDialogButtonClickListener {
        /**
         * OKボタン押下時
         *
         * @param messageId メッセージID
         */
        void onMessageDialogPositiveButtonClick(String messageId);

        /**
         * 否定ボタン押下時
         *
         * @param messageId メッセージID
         */
        void onMessageDialogNegativeButtonClick(String messageId);
    }

    /**
     * 呼び出し元の ActivityまたはFragment にコールバックを返却する
     * コールバックの実装先はActivityまたは、TargetFragmentのonActivityResultとなる。
     *
     * @param resultCode 結果コード
     * @throws PendingIntent.CanceledException
     */
    protected void callback(int resultCode) throws PendingIntent.CanceledException {
        // A target fragment has precedence: its onActivityResult is called directly with the
        // request code from create and an Intent carrying the message ID, so one fragment can tell
        // several dialogs apart.
        if(getTargetFragment() != null){
            Intent intent = new Intent();
            intent.putExtra(CALLBACK_PARAMS_MESSAGEID,messageId);    // Intentへメッセージ付与 ＜この内容を受け取った側によってメッセージが区別出来る＞
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
        }else{
            // Without a target fragment, the host activity is notified only if it implements the
            // listener; RESULT_OK maps to the positive method, RESULT_CANCELED to the negative
            // one, and other codes notify nothing.
            if (getActivity() instanceof OnMessageDialogButtonClickListener) {
                if(resultCode == Activity.RESULT_OK){
                    ((OnMessageDialogButtonClickListener) getActivity()).onMessageDialogPositiveButtonClick(messageId);
                }else if(resultCode == Activity.RESULT_CANCELED){
                    ((OnMessageDialogButtonClickListener) getActivity()).onMessageDialogNegativeButtonClick(messageId);
                }
            }
        }
    }
}
