/*
 * Base dialog fragment for confirmation screens: it supplies a non-cancelable dark AlertDialog,
 * button-sound handling, and helpers that style text views as editable or read-only. A sound
 * effect is loaded in onResume and released in onPause, and the popup sound plays once its sample
 * has loaded. The send-button listener plays a click, waits 200 ms, reports RESULT_OK in send mode
 * through callback, then dismisses. callback reaches the activity only through the two listener
 * interfaces.
 */
package ict.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import ict.core.util.SoundEffect;

import jp.ne.fentetra.to.ict.client.R;

public class ConfimationDialog extends DialogFragment implements SoundPool.OnLoadCompleteListener {

	public static String DIALOG_TAG = "ConfimationDialog";


	// モードの定義
	protected static final String MODE_DISPLAY_ITEM = "MODE_DISPLAY_ITEM";
	/**
	 * callback compares the mode with equals, so these strings choose which listener interface
	 * gets the result.
	 */
	protected static final String MODE_SEND_BUTTON = "MODE_SEND_BUTTON";

	// 効果音
	protected SoundEffect soundEffect;

	protected Button mbtnSend;

	/**
	 * Editable views get the target background and the listener. Read-only views get the
	 * non-target background and keep any listener set earlier. Text is black in both cases.
	 */
	protected TextView setInputItem(View v, int tvid, boolean bEnable, String strDispText, View.OnClickListener listener) {
		TextView textView = (TextView) v.findViewById(tvid);
		textView.setText(strDispText);
		if (bEnable == true) {
			textView.setTextColor(Color.BLACK);
			textView.setBackgroundResource(R.drawable.textveiw_edit_target);
			if (listener != null) {
				textView.setOnClickListener(listener);
			}
		} else {
			textView.setTextColor(Color.BLACK);
			textView.setBackgroundResource(R.drawable.textveiw_edit_non_target);
		}
		return textView;
	}
	/**
	 * 送信ボタン押下のコールバックリスナーインターフェース.
	 */
	public interface OnConfimationDialogButtonClickListener {
		void onConfimationDialogSendButtonClick();
	}
	/**
	 * 表示項目押下のコールバックリスナーインターフェース.
	 */
	public interface OnConfimationDialogDisplayItemClickListener {
		void onConfimationDialogDisplayItemClick(int resultCode, Object object);
	}

	/**
	 * setCancelable(false) stops the back key from dismissing the dialog, so it closes through
	 * code such as the send listener's dismiss.
	 */
	public void show(FragmentManager manager){
		this.setCancelable(false);
		show(manager ,	DIALOG_TAG);
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK).create();
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Creating the effect only when the field is null pairs with onPause nulling it, so each
		// resume loads one fresh SoundEffect.
		if (soundEffect == null) {
			soundEffect = new SoundEffect(getActivity());
			soundEffect.setOnLoadCompleteListener(this);
			soundEffect.load();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (soundEffect != null) {
			soundEffect.release();
			soundEffect = null;
		}
	}

	protected void waitSoundEffectComplete() {
		try {
			// Sleeps on the calling thread (the UI thread when called from a click), giving the
			// button sound 200 ms before the dialog goes; an interrupt just ends the wait early.
			Thread.sleep(200);
		} catch (InterruptedException e) {
			// NOP
		}
	}

	/**
	 * Relies on soundEffect being loaded, which holds between onResume and onPause. callback runs
	 * before dismiss, so the activity hears of the send while the dialog is still attached.
	 */
	protected View.OnClickListener onSendButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// エフェクト音を鳴らす
			soundEffect.buttonSound();
			waitSoundEffectComplete();

			try {
				callback(Activity.RESULT_OK, MODE_SEND_BUTTON, 0, "");
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
			dismiss();
		}
	};

	@Override
	public void onLoadComplete(SoundPool arg0, int sampleId, int arg2) {
		// A load can finish after onPause has released the effect, and the null check drops it.
		// Only the popup sample triggers playback, so the popup sound plays once per load.
		if (soundEffect == null)
			return;

		if (sampleId == soundEffect.getPopupSound()) {
			soundEffect.popupSound();
		}
	}

	/**
	 * The first argument is compared with Activity.RESULT_OK, so it carries a result code. index
	 * and obj reach the activity only in display-item mode.
	 */
	protected void callback(int requestCode, String mode, int index, Object obj) throws PendingIntent.CanceledException {
		// Delivers only when no target fragment is set and the code is RESULT_OK. The activity
		// receives the callback only if it implements the listener interface for the mode.
		if (getTargetFragment() == null && requestCode == Activity.RESULT_OK) {
			if (mode.equals(MODE_SEND_BUTTON) && getActivity() instanceof OnConfimationDialogButtonClickListener) {
				((OnConfimationDialogButtonClickListener) getActivity()).onConfimationDialogSendButtonClick();
			} else if (mode.equals(MODE_DISPLAY_ITEM) && getActivity() instanceof OnConfimationDialogDisplayItemClickListener) {
				((OnConfimationDialogDisplayItemClickListener) getActivity()).onConfimationDialogDisplayItemClick(index, obj);
			}
		}
	}

	/**
	 * 表示のみ設定
	 * @param rbLafe	左パネル
	 * @param rbRight	右パネル
	 * @param allEnable	全設定背景色
	 */
 	protected void SetViewControl(TextView rbLafe, TextView rbRight, boolean allEnable) {

		// Both panels get the same background: target when allEnable is true, non-target
		// otherwise. A null panel is skipped.
		if( allEnable == true ){
 			if( rbLafe != null ){
 				rbLafe.setBackgroundResource(R.drawable.textveiw_edit_target);
 			}
 			if( rbRight != null ){
 				rbRight.setBackgroundResource(R.drawable.textveiw_edit_target);
 			}
		}else{
			if( rbLafe != null ){
				rbLafe.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
			if( rbRight != null ){
				rbRight.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
		}

	}
	/**
	 * 表示のみ設定
	 * @param allEnable	全設定背景色
	 */
 	protected void SetViewControl(TextView tvCenter, RadioButton rbLafe, TextView tvRight,RadioButton rbRight, TextView tvSrc, boolean allEnable) {
		// Only a false allEnable changes anything: all five views get the non-target background,
		// while true leaves them as they were.
		if( !allEnable ){
			if( tvCenter != null ){
				tvCenter.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
			if( rbLafe != null ){
				rbLafe.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
			if( tvRight != null ){
				tvRight.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
			if( rbRight != null ){
				rbRight.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
			if( tvSrc != null ){
				tvSrc.setBackgroundResource(R.drawable.textveiw_edit_non_target);
			}
		}
	}
}
