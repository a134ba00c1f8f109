/*
 * Shows one message from the application's message list as a dialog whose buttons, labels and
 * colors depend on the message kind, then reports the result to a target fragment or to the
 * activity. create stores the message id and extra text in the arguments. onViewCreated resolves
 * the message, turns its body into HTML, and sets up buttons and colors. onResume loads the sound
 * effect and, for auto-close messages, starts a timer that onPause cancels. A button press or
 * timer expiry stops the timer, calls callback with OK or CANCELED, and dismisses.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ict.core.CoreApplication;
import ict.core.dto.csv.MessageCsv;
import ict.core.util.SoundEffect;
import ict.core.util.StringUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.ne.fentetra.to.ict.client.R;

public class CustomMessageDialogR2 extends DialogFragment implements SoundPool.OnLoadCompleteListener {
    public static final String DIALOG_TAG = "MessageDialog";
    /**
     * Key of the Intent extra that carries the message id to the target fragment's
     * onActivityResult.
     */
    public static final String CALLBACK_PARAMS_MESSAGEID = "CallbackParams_MessageId";

    public static final String ARGUMENT_KEY_MESSAGEID = "MessageId";

    private static final String ARGUMENT_KEY_ADDITIONALMESSAGE = "AdditionalMessage";

    /**
     * Static, so one value is shared by every instance. Only the five-argument create sets it, and
     * the first getMessage that finds a matching id fills it into the body and clears it.
     */
    private static List<String> params;

    private String messageId;
    private String additinalMessage;
    private MessageCsv message;

    private TextView txtvMessage;

    private SoundEffect soundEffect;
    private Handler handler = new Handler();
    private Timer autoCloseTimer;
    /**
     * Both defaults are replaced by resource colors in setDialogColor before they are applied to
     * any view.
     */
    int mTextColor = Color.WHITE;
    int mBackColor = Color.parseColor("#ddffdd");

    int mPositiveBtnBackColor_send = Color.parseColor("#FFFF66");   //Yellow
    int mPositiveBtnBackColor_other = Color.parseColor("#f7b977");   //Orange
    int mNegativeBtnBackColor = Color.parseColor("#afeeee");  // turquoise;
    int mNeutralBtnBackColor = Color.parseColor("#84a2d4");  // Blue;

    /**
     * The id and extra text live in the arguments bundle; the target fragment and requestCode
     * decide where callback sends the result.
     */
    public static CustomMessageDialogR2 create(String messageId, String additionalMessage, Fragment targetFragment, int requestCode) {
        CustomMessageDialogR2 dialog = new CustomMessageDialogR2();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_MESSAGEID, messageId);
        args.putString(ARGUMENT_KEY_ADDITIONALMESSAGE, additionalMessage);
        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, requestCode);
        return dialog;
    }

    public static CustomMessageDialogR2 create(String messageId, String additionalMessage, Fragment targetFragment, int requestCode, List<String> p) {
        // The params are stored before the instance exists, so they apply to whichever dialog next
        // resolves a matching message id.
        params = p;
        CustomMessageDialogR2 dialog = new CustomMessageDialogR2();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_MESSAGEID, messageId);
        args.putString(ARGUMENT_KEY_ADDITIONALMESSAGE, additionalMessage);
        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, requestCode);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // The back key cannot cancel the dialog; it closes only through a button or the auto-close
        // timer.
        this.setCancelable(false);
        show(manager, DIALOG_TAG);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();

        // The dialog and its window exist by this callback. Each side is set to 60% of the screen,
        // truncated by the int cast: a 1280x800 display gives a 768x480 window.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.6); // Window幅を画面の60%に
        int height = (int) (metrics.heightPixels * 0.6); // Window高さを画面の60%に

        params.width = width;
        params.height = height;



        dialog.getWindow().setAttributes(params);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_custom_message_dialog,container);
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState)
    {

        Bundle arguments = getArguments();
        // getArguments is null for a dialog not built through create.
        messageId = arguments.getString(ARGUMENT_KEY_MESSAGEID);
        additinalMessage = arguments.getString(ARGUMENT_KEY_ADDITIONALMESSAGE);

        boolean centered = false;
        // Yields a filled copy, the shared entry, or a kind-E placeholder for an unknown id, so
        // message is never null after this line.
        message = getMessage(messageId);

        // 改行コードを変換
        String crlf = System.getProperty("line.separator");
        // Each @ becomes the line separator, and each newline then becomes <BR />. On Android the
        // separator is \n, so "A@B" ends up as "A<BR />B".
        String body = message.getMessageBody().replaceAll("@", crlf);

        // 改行コード\nをHTMLの改行タグに変換する
        body = body.replaceAll("\n", "<BR />");

        // The tags are stripped only when both are present, and centering is done with the view's
        // gravity instead; a body with only one of them keeps that tag.
        if (body.contains("<center>") && body.contains("</center>")) {
            body = body.replaceAll("<center>", "");
            body = body.replaceAll("</center>", "");
            centered = true;
        }

        // ダイアログ共通のメッセージ表示
        txtvMessage = (TextView)view.findViewById(R.id.txtvMessage);
        // The additional text follows the body inside the same <big> element, so it is parsed as
        // HTML too.
        txtvMessage.setText(Html.fromHtml("<big>" + body + additinalMessage + "</big>"));
        if (centered) {
            txtvMessage.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }

        setButton(message.getKind(), message.getId(), view);
        // setDialogColor colors all three buttons whether or not setButton hid them.
        setDialogColor(message.getKind(), messageId, txtvMessage, view);

    }



    @Override
    public void onResume() {
        super.onResume();

        if (soundEffect == null) {
            soundEffect = new SoundEffect(getActivity());
            soundEffect.setOnLoadCompleteListener(this);
            soundEffect.load();
        }

        // message is set in onViewCreated, which runs before onResume. The timer restarts with its
        // full delay after every pause.
        if (message.getAutoCloseFlg()) {
            startAutoCloseTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (autoCloseTimer != null) {
            // Cancelling here keeps the timer from dismissing a paused dialog; onResume starts a
            // new one.
            stopAutoCloseTimer();
        }

        if (soundEffect != null) {
            soundEffect.release();
            soundEffect = null;
        }
    }

    private void startAutoCloseTimer() {
        CoreApplication app = (CoreApplication) getActivity().getApplication();
        // messageCloseTime is used as the Timer delay in milliseconds.
        int closeTime = app.getCoreProfileData().messageCloseTime;

        // A daemon timer thread does the waiting. The task posts to handler, so callback and
        // dismiss run on the thread that created the fragment rather than on the timer thread.
        autoCloseTimer = new Timer(true);
        autoCloseTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // N996 always closes with OK. Kinds W, Q, P and S, which setButton
                            // always gives a second button, time out as CANCELED, the same result
                            // as that button. E, C and other kinds time out as OK. For example, a
                            // P message that expires reports the same result as 閉じる.
                            if (message.getId().equals("N996")) {
                                callback(Activity.RESULT_OK);
                            } else {
                                switch (message.getKind()) {
                                    case "W":
                                    case "Q":
                                    case "P":
                                    case "S":
                                        callback(Activity.RESULT_CANCELED);
                                        break;
                                    default:
                                        callback(Activity.RESULT_OK);
                                        break;
                                }
                            }
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    }
                });
            }
        }, closeTime);
    }

    private void stopAutoCloseTimer() {
        // Cancelling stops a task that has not run yet; nulling the field tells the click and
        // pause paths that no timer is active.
        autoCloseTimer.cancel();
        autoCloseTimer = null;
    }

    private MessageCsv getMessage(String messageId) {
        List<MessageCsv> messages = ((CoreApplication) getActivity().getApplication()).getMessages();
        // Linear search by id over the application's list; the first match wins.
        for (MessageCsv msg : messages) {
            if (messageId.equals(msg.getId())) {

                // 可変パラメータの場合
                if (params != null && params.size() > 0) {
                    // msg is the application's shared entry, so the substitution goes into a copy.
                    String message = StringUtil.insertParamMessage(msg.getMessageBody(), params);
                    // The copy holds id, kind, auto-close flag and the filled body, which are all
                    // the fields this dialog reads.
                    MessageCsv copy = new MessageCsv();
                    copy.setId(msg.getId());
                    copy.setKind(msg.getKind());
                    copy.setAutoCloseFlg(msg.getAutoCloseFlg());
                    copy.setMessageBody(message);
                    // Clears the very list passed to create, so the values are used for one dialog
                    // only.
                    params.clear();
                    return copy;
                }
                return msg;
            }
        }

        // An unknown id still gets a dialog: kind E shows a single OK button, and the body names
        // the missing id.
        return createDummyMessageData(messageId);
    }

    private MessageCsv createDummyMessageData(String messageId) {
        MessageCsv message = new MessageCsv();
        message.setId(messageId);
        message.setKind("E");
        message.setAutoCloseFlg(false);
        message.setMessageBody("メッセージが登録されていません(" + messageId + ")");
        return message;
    }

    private void setDialogColor(String messagekind,String messageId, TextView txtMessage, View view) {

        Resources resources = getResources();

        mTextColor = resources.getColor(R.color.message_dialog_text_color);
        mBackColor = resources.getColor(R.color.message_dialog_background_color);

        txtMessage.setBackgroundColor(mBackColor);
        txtMessage.setTextColor(mTextColor);

        LinearLayout mLlayPosiNegaButtonRegion = (LinearLayout) view.findViewById(R.id.llayPosiNegaButtonRegion);
        mLlayPosiNegaButtonRegion.setBackgroundColor(mBackColor);

        Button positive = (Button) view.findViewById(R.id.btnPositive);
        if (positive != null) {
            positive.setTextColor(resources.getColor(R.color.message_dialog_text_color));
            // Kind Q gets the send color on the positive button; every other kind gets the other
            // positive color.
            if (messagekind.equals("Q")) {
                positive.setBackgroundColor(resources.getColor(R.color.message_dialog_button_color_positive_send));
            } else {
                positive.setBackgroundColor(resources.getColor(R.color.message_dialog_button_color_positive_other));
            }
        }

        Button neutrol = (Button) view.findViewById(R.id.btnNeutral);
        if (neutrol != null) {
            neutrol.setTextColor(resources.getColor(R.color.message_dialog_text_color));
            neutrol.setBackgroundColor(resources.getColor(R.color.message_dialog_button_color_nuetral));
        }

        Button negative = (Button) view.findViewById(R.id.btnNegative);
        if (negative != null) {
            negative.setTextColor(resources.getColor(R.color.message_dialog_text_color));
            negative.setBackgroundColor(resources.getColor(R.color.message_dialog_button_color_negative));
        }

    }


    /**
     * Labels come from the kind, and for W, Q and C also from the id; an empty label hides its
     * button. For example, kind Q with id Q001 gets はい(送信) and いいえ, while Q035 gets はい and いいえ.
     * neutral is never given a label, so the neutral button is always hidden.
     */
    private void setButton(String messageKind, String messgaeId, View view) {

        String positive = "";
        String negative = "";
        String neutral = "";

        switch (messageKind) {
            case "E":
                positive = "OK";
                negative = "";
                break;
            case "W":
            case "Q":
                // 送信含む
                switch (messgaeId) {
                    case "Q035":
                    case "Q059":
                    case "Q995":
                        positive = "はい";
                        negative = "いいえ";
                        break;
                    default:
                        positive = "はい(送信)";
                        negative = "いいえ";
                        break;
                }
                break;
            case "P":
                positive = "印刷";
                negative = "閉じる";
                break;
            case "S":
                positive = "送信";
                negative = "閉じる";
                break;
            case "C":
                // N017 のみいいえボタンを付ける
                if("N017".equals(messgaeId)){
                    positive = "はい";
                    negative = "いいえ";
                }else{
                    positive = "確認(送信)";
                    negative = "";
                }
                break;
            default:
                positive = "閉じる";
                negative = "";
                break;
        }

        Button btnPOSITIVE = (Button) view.findViewById(R.id.btnPositive);
        if (positive.length() > 0) {
            btnPOSITIVE.setVisibility(View.VISIBLE);
            btnPOSITIVE.setText(positive);

            btnPOSITIVE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stopping the timer first keeps it from firing a second callback and dismiss
                    // after this click.
                    if (autoCloseTimer != null) {
                        stopAutoCloseTimer();
                    }

                    // エフェクト音を鳴らす
                    soundEffect.buttonSound();
                    // Sleeps 200 ms on the UI thread so the click sound starts before dismiss.
                    waitSoundEffectComplete();

                    try {
                        callback(Activity.RESULT_OK);
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
        } else {
            btnPOSITIVE.setVisibility(View.GONE);
        }

        Button btnNEGATIVE = (Button) view.findViewById(R.id.btnNegative);
        if (negative.length() > 0) {
            btnNEGATIVE.setVisibility(View.VISIBLE);
            btnNEGATIVE.setText(negative);

            btnNEGATIVE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoCloseTimer != null) {
                        stopAutoCloseTimer();
                    }

                    // エフェクト音を鳴らす
                    soundEffect.buttonSound();
                    waitSoundEffectComplete();

                    try {
                        // CANCELED reaches the target fragment as its result code, or the
                        // activity's negative-button method.
                        callback(Activity.RESULT_CANCELED);
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
        } else {
            btnNEGATIVE.setVisibility(View.GONE);
        }

        Button btnGONEUTRAL = (Button) view.findViewById(R.id.btnNeutral);
        if (neutral.length() > 0) {
            btnGONEUTRAL.setVisibility(View.VISIBLE);
        } else {
            btnGONEUTRAL.setVisibility(View.GONE);
        }
    }

    private void waitSoundEffectComplete() {
        // Blocks the calling thread; an interrupt ends the wait early and is ignored.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // NOP
        }
    }

    @Override
    public void onLoadComplete(SoundPool arg0, int sampleId, int arg2) {
        // The null check drops a sample load that finishes after onPause released the effect; only
        // the popup sample triggers playback.
        if (soundEffect == null)
            return;

        if (sampleId == soundEffect.getPopupSound()) {
            soundEffect.popupSound();
        }
    }

    /**
     * With a target fragment, the result goes to onActivityResult with the request code from
     * create and the message id as an extra. Otherwise the activity must implement the
     * MessageDialogR2 listener. Result codes other than OK and CANCELED are
     * ignored.
     */
    protected void callback(int requestCode) throws PendingIntent.CanceledException {
        // On this path every result code is passed through unchanged with the target request code;
        // only the activity path below filters to OK and CANCELED.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra(CALLBACK_PARAMS_MESSAGEID, messageId);
            getTargetFragment().onActivityResult(getTargetRequestCode(), requestCode, intent);
        } else if (getActivity() instanceof MessageDialogR2.OnMessageDialogButtonClickListener) {
            if (requestCode == Activity.RESULT_OK) {
                ((MessageDialogR2.OnMessageDialogButtonClickListener) getActivity()).onMessageDialogPositiveButtonClick(messageId);
            } else if (requestCode == Activity.RESULT_CANCELED) {
                ((MessageDialogR2.OnMessageDialogButtonClickListener) getActivity()).onMessageDialogNegativeButtonClick(messageId);
            }
        }
    }
}
