/*
 * Base for job steps launched from a MenuActivity: each subclass implements Execute, and most
 * shown here load the current head status into the protected work fields and then start the next
 * screen through the menu activity. Steps can point to a parent step. callNextPlaceStat finds the
 * next work place of the current instruction, merged with a second unfinished instruction when
 * there is one. showNextPlaceActivity then stores that place for each work number and opens the
 * single or double screen for it.
 */
package ict.ht.progjob;

import android.content.Context;
import android.content.Intent;

import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.BroughtInRetrunAreaWholesaleActivity;
import ict.ht.activity.BroughtInRetrunAreaWholesaleDoubleActivity;
import ict.ht.activity.HaitatsuchiActivity;
import ict.ht.activity.HaitatsuchiDoubleActivity;
import ict.ht.activity.MenuActivity;
import ict.ht.activity.PickupActivity;
import ict.ht.activity.PickupDoubleActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ProgBase {
	protected final static Boolean CONST_MODE_MOCK = true;
	// 親ﾌﾟﾛｸﾞﾗﾑ
	private ProgBase mParentProgBase;

	public ProgBase getParentProgBase() {
		return mParentProgBase;
	}

	public void setParentProgBase(ProgBase p) {
		mParentProgBase = p;
	}

	/**
	 * Runs the step; each subclass decides which screens it opens and in what order.
	 */
	public abstract void Execute();

	/**
	 * Contextを保持している変数
	 */
	protected MenuActivity mActivity;
	// HTNO
	protected String mHtno;//HTNO
	protected String mWorkno;//作業NO
	protected String mContainerno;//ｺﾝﾃﾅNO
	protected String mProgressPlace;//経過場所
	protected String mProgress;//進捗状態
	protected String mWorkKind;//作業種類
	protected String mContainerSquence;//ｺﾝﾃﾅ頭尾区分
	protected String mTwistLock;//ツイストロック
	protected String mDrivercd;//ドライバーコード
	protected String mChassisno;//シャーシNO
	protected String mChassisInputFlg;//ドライバ入力フラグ
	protected String mChassisInspectionFlg;//シャーシ点検フラグ

	/**
	 * The context is cast to MenuActivity, so any other Context fails here with
	 * ClassCastException; every later screen change and data lookup goes through this activity.
	 */
	public ProgBase(Context context) {
		mActivity = (MenuActivity) context;
	}

	/**
	 * HeadStatusMstの値を使用して初期値を設定する。
	 * 
	 * @return true:設定成功 false:設定失敗
	 */
	protected boolean setDefaultValues() {
		// result only feeds the exit log; the caller's value comes from the return statements.
		boolean result = false;

		try {
			LoggingUtil.MethodLog(true);
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(mActivity);
			// null ﾁｪｯｸ
			if (headStatus == null) {
				// Shows message E900 and stops before any field is set, so the fields keep their
				// previous values, which are null on a new instance.
				mActivity.displayMessage("E900");
				return false;
			}

			setDefault(headStatus);
			result = true;

		} finally {
			LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(new Boolean[] { Boolean.valueOf(result) })));
		}

		// Reached only after setDefault completed, so success is reported as true here.
		return true;
	}

	/**
	 * 渡されたHeadStatusの値を使用して初期値を設定する。
	 * 
	 * @param headStatus ﾍｯﾄﾞｽﾃｰﾀｽ
	 */
	protected void setDefault(HeadStatus headStatus) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(new HeadStatus[] { headStatus })));
			// Only HTNO and chassis number come from the head status; the other fields reset to
			// fixed start values such as WORK_PLACE_OUT and PROG_0. A null headStatus throws
			// NullPointerException at getHtno.
			mHtno = headStatus.getHtno();
			mWorkno = "";
			mContainerno = "";
			mProgressPlace = JobConstant.WorkPlaceFlg.WORK_PLACE_OUT;
			mProgress = JobConstant.WorkProgress.PROG_0;
			mWorkKind = "";
			mContainerSquence = JobConstant.ContainerSquence.NON;
			mTwistLock = JobConstant.TwistLock.OFF;
			mChassisno = headStatus.getChassisno();
			mChassisInputFlg = JobConstant.ChassisInputFlg.OFF;
			mChassisInspectionFlg = JobConstant.ChassisInspectionFlg.ON;
			// The driver code comes from the application's current driver, not from the head
			// status.
			mDrivercd = getDrivercde();

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * シャーシの連結状態を取得します。
	 * 
	 * @return true:連結中 false:非連結中
	 */
	protected boolean getChassisConnectedStatus() {
		// Used only for the exit log.
		boolean result = false;

		try {
			LoggingUtil.MethodLog(true);
			// ﾍｯﾄﾞｽﾃｰﾀｽの取得
			HeadStatus currentHeadStatus = ModelsUtil.getCurrentHeadStatusMst(mActivity.getApplicationContext());
			if (currentHeadStatus == null) {
				LoggingUtil.trace("currentHeadStatus = null");
				return false;
			} else if (StringUtil.isBlank(currentHeadStatus.getChassisno())) {
				LoggingUtil.trace("currentHeadStatus.getChassisno() = blank");
				return false;
			}
			result = true;
		} catch (Exception e) {
			e.getStackTrace();
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(new Boolean[] { Boolean.valueOf(result) })));
		}

		// Reached only when both checks passed, so the chassis counts as connected.
		return true;
	}

	/**
	 * ログイン中のドライバーコードを取得します。
	 * 
	 * @return ドライバーコード
	 */
	public String getDrivercde() {
		// Starts empty so the exit log has a value even if the lookup throws; that exception still
		// reaches the caller.
		String driverCd = "";
		try {
			driverCd = ModelsUtil.getCurrentDriverCd(mActivity.getApplication());
		} finally {
			LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(new String[] { driverCd })));
		}
		return driverCd;
	}

	/**
	 * 作業指示の次の経過場所を判断します。
	 * 
	 * @param rcvDataWork 作業指示
	 */
	public void callNextPlaceStat(RcvDataWork rcvDataWork) {
		try {
			LoggingUtil.MethodLog(true);

			// A null instruction opens no screen.
			if (rcvDataWork == null) {
				return;
			}

			// 積置・3点入力の作業も、作業指示の次の経過場所のコードより制御（２本目の作業があれば先に行く場所）
			String nextPlaceFlg = JobConstant.getNextPlaceFlg(rcvDataWork);
			// Loads the instruction for the second work number stored in the current head status.
			RcvDataWork rcvDataWork2 = ModelsUtil.getCurrentRcvDataWork(mActivity, ModelsUtil.getCurrentHeadStatusMst(mActivity).getWorkno2());
			// While that second work is unfinished, its next place is combined with the first one
			// through JobConstant.Double.getNextWorkPlace, and the combined value picks the screen
			// below.
			if (!JobConstant.isFinishWork(rcvDataWork2)) {
				nextPlaceFlg = JobConstant.Double.getNextWorkPlace(nextPlaceFlg, JobConstant.getNextPlaceFlg(rcvDataWork2));
			}
			// Each place picks a single/double screen pair and the isKeiyuchi flag: the two
			// stop-over places pass true, the delivery, pickup and returned-area places pass
			// false, and the chassis-keep place and unknown codes open nothing.
			switch (nextPlaceFlg) {
			case JobConstant.WorkPlaceFlg.WORK_PLACE_OUT:
				showNextPlaceActivity(PickupActivity.class, PickupDoubleActivity.class, false);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_STOP_OVER_1:
				showNextPlaceActivity(HaitatsuchiActivity.class, HaitatsuchiDoubleActivity.class, true);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1:
				showNextPlaceActivity(HaitatsuchiActivity.class, HaitatsuchiDoubleActivity.class, false);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2:
				showNextPlaceActivity(HaitatsuchiActivity.class, HaitatsuchiDoubleActivity.class, false);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3:
				showNextPlaceActivity(HaitatsuchiActivity.class, HaitatsuchiDoubleActivity.class, false);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_STOP_OVER_2:
				showNextPlaceActivity(HaitatsuchiActivity.class, HaitatsuchiDoubleActivity.class, true);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA:
				showNextPlaceActivity(BroughtInRetrunAreaWholesaleActivity.class, BroughtInRetrunAreaWholesaleDoubleActivity.class, false);
				break;

			case JobConstant.WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP:

				break;

			default:
				break;
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * 次の場所の作業画面を表示する（2本目の作業がある場合はダブル画面）
	 */
	private void showNextPlaceActivity(Class<?> single, Class<?> twin, boolean isKeiyuchi) {
		// The head status is read again so the double check and the work numbers match the stored
		// data at this moment.
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(mActivity);
		// Double mode means a non-blank second work number; it picks the twin screen instead of
		// the single one.
		boolean isDouble = headStatus != null && !StringUtil.isBlank(headStatus.getWorkno2());
		// 作業ごとに次の場所を現在の場所とし、場所が変われば場所状態を初期に戻す
		for (String workno : new String[] { headStatus.getWorkno(), headStatus.getWorkno2() }) {
			RcvDataWork work = ModelsUtil.getCurrentRcvDataWork(mActivity, workno);
			String place = JobConstant.getNextPlaceFlg(work);
			// Updates only when the place changes, so re-entering the same place keeps its place
			// status; on a change the place is stored first and its status is reset to
			// PLACE_STATUS_START.
			if (work != null && !place.equals(work.getPlaceflg())) {
				ModelsUtil.updateCurrntPlaceflg(mActivity, headStatus, workno, place);
				ModelsUtil.updateCurrntPlacestat(mActivity, headStatus, workno, JobConstant.PlaceStatusFlg.PLACE_STATUS_START);
			}
		}
		// setIntentData fills the intent before the keiyuchi extra is added; the result comes back
		// under REQUEST_CODE_WORK.
		Intent nextIntent = mActivity.setIntentData(new Intent(mActivity, isDouble ? twin : single));
		nextIntent.putExtra(HaitatsuchiActivity.EXTRA_KEY_IS_KEIYUCHI, isKeiyuchi);
		mActivity.startActivityForResult(nextIntent, MenuActivity.REQUEST_CODE_WORK);
	}

}
