/*
 * Shows an AlertDialog with no title, message or buttons, with background dimming cleared and
 * touches outside ignored. The dialog is non-cancelable, so it stays up until code dismisses it.
 */
package ict.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * ダイアログクラス
 *
 */
public class TransparentDialogFragment extends DialogFragment {

    /** ダイアログTAG */
    public static final String TAG = "TransparentDialogFragment";

    /**
     * ダイアログを生成する。
     * @param targetFragment 呼び出し元Fragment
     */
    public static TransparentDialogFragment create(Fragment targetFragment) {

        TransparentDialogFragment dialog = new TransparentDialogFragment();
        Bundle args = new Bundle();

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
        setCancelable(false);
        super.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // setFlags with value 0 and mask FLAG_DIM_BEHIND clears just the dim flag, leaving the
        // screen behind at normal brightness.
        final Dialog dialog = new AlertDialog.Builder(this.getActivity()).create();
        // 背景を暗くしない
        dialog.getWindow().setFlags(
                0,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
        );
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
