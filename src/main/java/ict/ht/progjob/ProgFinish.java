/*
 * Finishes the job: refreshes the work fields from the current head status, then opens the chassis
 * detach and garage selection screen if a chassis is connected, otherwise the meter distance input
 * screen. Both screens open without a transition animation.
 */
package ict.ht.progjob;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ict.ht.activity.FinishMeterDistanceInputActivity;
import ict.ht.activity.FinishSelectDetachmentChassisKeepActivity;
import ict.ht.dao.ModelsUtil;

/**
 * 完了処理を行います。
 */
public class ProgFinish extends ProgBase {

	/**
	 * MenuActivityとHTNOを引数にとります。
	 * 
	 * @param context MenuActivity
	 * @param htno 車号
	 */
	public ProgFinish(Context context, String htno) {
		super(context);
		// This HTNO is overwritten by setDefault when Execute runs.
		this.mHtno = htno;
	}

	public ProgFinish(Context passedMActivity) {
		super(passedMActivity);
	}

	/**
	 * 初期値設定を行った後、完了処理を実行します。 ﾍｯﾄﾞｽﾃｰﾀｽのｼｬｰｼ状態から、連結・非連結状態を判断します。
	 */
	@Override
	public void Execute() {
		// setDefault is called directly, so no E900 message is shown; a null head status throws at
		// getHtno.
		setDefault(ModelsUtil.getCurrentHeadStatusMst(mActivity.getApplicationContext()));
		if (getChassisConnectedStatus() == true) {
			showFinishDetachmentGarageSelectActivity();
		} else {
			showFinishDistanceMeterInputActivity();
		}
	}

	/**
	 * 完了時シャーシ脱着・車庫選択画面に遷移します。
	 */
	public void showFinishDetachmentGarageSelectActivity() {
		Log.d(getClass().getSimpleName(), "StartMethod[showFinishDetachmentGarageSelectActivity]");
		// ｲﾝﾃﾝﾄの作成
		Intent nextIntent = new Intent(mActivity, FinishSelectDetachmentChassisKeepActivity.class);
		// ｲﾝﾃﾝﾄﾃﾞｰﾀの設定
		nextIntent = mActivity.setIntentData(nextIntent);
		// 画面の移動
		mActivity.startActivity(nextIntent);
		// 画面の切り替え連動(フェードイン)を無効化
		mActivity.overridePendingTransition(0, 0);
	}

	/**
	 * 実車距離メータ入力画面に遷移します。
	 */
	public void showFinishDistanceMeterInputActivity() {
		Log.d(getClass().getSimpleName(), "StartMethod[showFinishDistanceMeterInputActivity]");
		// ｲﾝﾃﾝﾄの作成
		Intent nextIntent = new Intent(mActivity, FinishMeterDistanceInputActivity.class);
		// ｲﾝﾃﾝﾄﾃﾞｰﾀの設定
		nextIntent = mActivity.setIntentData(nextIntent);
		// 画面の移動
		mActivity.startActivity(nextIntent);
		// 画面の切り替え連動(フェードイン)を無効化
		mActivity.overridePendingTransition(0, 0);
	}
}
