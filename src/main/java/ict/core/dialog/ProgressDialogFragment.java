/*
 * Shows a non-cancelable spinner dialog with a title and message taken from its arguments. When
 * created with the cancel-display value, it adds a cancel button that sends a local broadcast with
 * the SFTP cancel action, letting background transfer work react, and then cancels the dialog.
 * Results are not returned to the target fragment; it is only recorded.
 */
package ict.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ict.core.com.ftp.SFTPConnection;

/**
 * プログレスダイアログクラス
 *
 */
public class ProgressDialogFragment extends DialogFragment {

    /** ダイアログTAG */
    public static final String TAG = "ProgressDialogFragment";

    /** タイトル */
    private static final String ARGUMENT_KEY_TITLE = "Title";

    /** メッセージ */
    private static final String ARGUMENT_KEY_MESSAGE = "Message";
    /**
     * The cancel button is shown only when this argument equals ARGUMENT_VALUE_CANCELBUTTON
     * exactly; any other value, or none, hides it.
     */
    public static final String ARGUMENT_KEY_CANCELBUTTON = "CancelButton";
    public static final String ARGUMENT_VALUE_CANCELBUTTON = "CancelDisp";

    /**
     * ダイアログを生成する。
     * @param title タイトル
     * @param message メッセージ
     * @param targetFragment 呼び出し元Fragment
     * @param cancelButton キャンセルボタン表示指定
     */
    public static ProgressDialogFragment create(String title, String message, Fragment targetFragment, String cancelButton) {

        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_TITLE, title);
        args.putString(ARGUMENT_KEY_MESSAGE, message);
        args.putString(ARGUMENT_KEY_CANCELBUTTON, cancelButton);

        dialog.setArguments(args);
        // A null target fragment is allowed; the request code is always 0.
        if(targetFragment != null) {
            dialog.setTargetFragment(targetFragment, 0);
        }
        return dialog;
    }

    public static ProgressDialogFragment create(String title, String message, Fragment targetFragment) {

        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY_TITLE, title);
        args.putString(ARGUMENT_KEY_MESSAGE, message);

        dialog.setArguments(args);
        if(targetFragment != null) {
            dialog.setTargetFragment(targetFragment, 0);
        }
        return dialog;
    }

    /**
     * 表示
     * @param fragmentManager フラグメントマネージャー
     */
    public void show(FragmentManager fragmentManager) {
        // Not cancelable, so only the cancel button, when shown, or code dismissing it can close
        // the spinner.
        setCancelable(false);
        super.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final ProgressDialog dialog = new ProgressDialog(this.getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        dialog.setTitle(getArguments().getString(ARGUMENT_KEY_TITLE));
        dialog.setMessage(getArguments().getString(ARGUMENT_KEY_MESSAGE));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);

        // The three-argument create stores no cancel key, so getString returns null and no button
        // is added.
        if(getArguments().getString(ARGUMENT_KEY_CANCELBUTTON) != null) {
            if (ARGUMENT_VALUE_CANCELBUTTON.equals(getArguments().getString(ARGUMENT_KEY_CANCELBUTTON))) {
                // ボタンを表示
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "キャンセル",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // キャンセルボタンが押されたときにバックグラウンド処理に通知するためブロードキャストを送信
                                LocalBroadcastManager broadcastManager =
                                        LocalBroadcastManager.getInstance(getActivity().getApplicationContext());

                                // The broadcast goes through the application context's
                                // LocalBroadcastManager, so only receivers registered with that
                                // same manager for this action get it.
                                Intent intent = new Intent();
                                intent.setAction(SFTPConnection.ACTION_FTP_CANCEL);

                                broadcastManager.sendBroadcast(intent);

                                // cancel() closes the dialog right after the broadcast is sent;
                                // the broadcast does not wait for the background work to stop.
                                dialog.cancel();
                            }
                        }
                );
            }
        }

        return dialog;
    }
}
