/*
 * Compares the chassis change code of the current work instruction with whether the truck holds a
 * chassis, and opens the chassis detach or connect screen when they disagree. ExecuteEx returns
 * true when no screen is needed and false when a screen was started, the code is unknown or the
 * check failed. Execute opens screens from the code alone. Both need setDefaultValues to fill
 * mHtno first.
 */
package ict.ht.progjob;

import android.content.Context;
import android.content.Intent;

import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.ChassisConnectionActivity;
import ict.ht.activity.ChassisDetachmentActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;

/**
 * 作業確認処理を行います。
 */
public class ProgConfirmationWork extends ProgBase {

	/**
	 * シャーシ着脱連結中かを判断する処理クラスです。
	 * 
	 * @param context クラスのコンテキスト
	 */
	public ProgConfirmationWork(Context context) {
		super(context);
	}

	/**
	 * When set, ExecuteEx skips every check and returns true.
	 */
	protected boolean bExecuteFlg = false;

	public void setExecuteFlg(boolean bExecuteFlg) {
		this.bExecuteFlg = bExecuteFlg;
	}

	public boolean ExecuteEx() {
		LoggingUtil.MethodLog(true);
		try {
			if (this.bExecuteFlg) {
				return true;
			}

			if (!setDefaultValues()) {
				return false;
			}

			HeadStatus headStatusMst;
			RcvDataWork rcvdataWork;
			// The head status is looked up by the HTNO from setDefaultValues, then the instruction
			// for its first work number.
			headStatusMst = ModelsUtil.getCurrentHeadStatusMst(mActivity.getApplication(), mHtno);
			rcvdataWork = ModelsUtil.getCurrentRcvDataWork(mActivity.getApplication(), headStatusMst.getWorkno());

			// When a second work number is present, no chassis screen is opened.
			if (!StringUtil.isBlank(headStatusMst.getWorkno2())) {
				return true;
			}

			// [ｼｬｰｼ着脱指示]の着脱区分
			switch (rcvdataWork.getChachange())
			{
			// 変更なし
			case "0":
				return true;

			case "1":
				// 自車がシャーシ所持状態の場合
				if (headStatusMst.getChassisno() != null && !headStatusMst.getChassisno().trim().equals("")) {
					// シャーシ脱着をコール
					onExecuteChassisDetach();
				} else {
					// 問題なし。
					return true;
				}
				break;

			case "2":
				// 自車がシャーシ未所持状態の場合
				if (headStatusMst.getChassisno() == null || headStatusMst.getChassisno().trim().equals("")) {
					// シャーシ着をコール
					onExecuteChassisConnect(false);
				} else {
					// 問題なし。
					return true;
				}
				break;

			case "3":
				// 自車がシャーシ未所持状態の場合
				if (headStatusMst.getChassisno() == null || headStatusMst.getChassisno().trim().equals("")) {
					// Code 3 with no chassis opens the connect screen with the strong flag; with a
					// chassis it opens the detach screen instead.
					onExecuteChassisConnect(true);
				} else {
					onExecuteChassisDetach();
				}
				break;
			default:
				break;
			}

		} catch (Exception e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false);
		}

		// Reached after a screen was started or for an unknown code, so false means the caller
		// should not continue yet.
		return false;
	}

	/**
	 * 作業実績の完了時点でｼｬｰｼ着脱区分をチェックして、 操作させるように誘導します。
	 */
	@Override
	public void Execute() {
		LoggingUtil.MethodLog(true);
		try {

			if (!setDefaultValues()) {
				return;
			}

			HeadStatus headStatusMst;
			RcvDataWork rcvdataWork;
			headStatusMst = ModelsUtil.getCurrentHeadStatusMst(mActivity.getApplication(), mHtno);
			rcvdataWork = ModelsUtil.getCurrentRcvDataWork(mActivity.getApplication(), headStatusMst.getWorkno());

			// [ｼｬｰｼ着脱指示]の着脱区分
			switch (rcvdataWork.getChachange())
			{
			// Unlike ExecuteEx, the chassis state is not checked here; code 3 starts detach and
			// then connect.
			case "1":
				onExecuteChassisDetach();
				break;

			case "2":
				onExecuteChassisConnect(false);
				break;

			case "3":
				onExecuteChassisDetach();
				onExecuteChassisConnect(false);
				break;

			default:
				break;
			}

		} catch (Exception e) {
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * シャーシ脱着画面に遷移します。
	 */
	private void onExecuteChassisDetach() {
		// 呼び出し先のアクティビティを格納。
		Intent nextIntent = new Intent(mActivity, ChassisDetachmentActivity.class);
		// ｲﾝﾃﾝﾄﾃﾞｰﾀの設定
		nextIntent = mActivity.setIntentData(nextIntent);
		// 画面の移動
		mActivity.startActivityForResult(nextIntent, 36868);
	}

	/**
	 * シャーシ着の画面へ遷移します。
	 */
	private void onExecuteChassisConnect(boolean isStrong) {
		// 呼び出し先のアクティビティを格納。
		Intent nextIntent = new Intent(mActivity, ChassisConnectionActivity.class);
		// ｲﾝﾃﾝﾄﾃﾞｰﾀの設定
		nextIntent = mActivity.setIntentData(nextIntent).putExtra("EXTRA_KEY_IS_STRONG", isStrong);
		// 画面の移動
		mActivity.startActivityForResult(nextIntent, 36865);
	}
}
