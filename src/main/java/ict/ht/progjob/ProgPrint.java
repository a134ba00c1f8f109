/*
 * Print step: Execute only opens the print process selection screen for a result, without a
 * transition animation and without reading the head status.
 */
package ict.ht.progjob;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ict.ht.activity.PrintSelectProcessActivity;

/**
 * 印刷指示処理を行います。
 */
public class ProgPrint extends ProgBase {

	/**
	 * MenuActivityを引数にとります。
	 * 
	 * @param context MenuActivity
	 */
	public ProgPrint(Context context) {
		super(context);
	}

	/**
	 * 印刷処理を行います。
	 */
	@Override
	public void Execute() {
		showSelectPrintProcessActivity();
	}

	/**
	 * 印刷処理選択画面に遷移します。
	 */
	private void showSelectPrintProcessActivity() {
		Log.d(getClass().getSimpleName(), "StartMethod[showSelectPrintProcessActivity]");
		// ｲﾝﾃﾝﾄの作成
		Intent nextIntent = new Intent(mActivity, PrintSelectProcessActivity.class);
		// ｲﾝﾃﾝﾄﾃﾞｰﾀの設定
		nextIntent = mActivity.setIntentData(nextIntent);
		// 画面の移動
		mActivity.startActivityForResult(nextIntent, 38657);
		// 画面の切り替え連動(フェードイン)を無効化
		mActivity.overridePendingTransition(0, 0);
	}
}
