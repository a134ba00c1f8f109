/*
 * Static helpers that sit between screens and the SQLite table models: each method builds the
 * model it needs from the given Context, makes one or a few reads or writes, and returns a plain
 * value or DTO. Most methods first resolve the current login record, take its head number (htNo)
 * and use that as the key into the head-status and distance tables, so a login record must exist
 * before those calls do anything. Master-update methods save a web-service response into its table
 * and then record that response's master version in the head-status row. Work methods keep the
 * received-work, work-container and remark tables in step by deleting and inserting all three per
 * work number. Nearly every method catches Throwable and falls back to null, false, "0" or an
 * empty list.
 */
package ict.ht.dao;

import android.content.Context;

import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.AreaMstModel;
import ict.ht.dao.table.models.BranchOfficeModel;
import ict.ht.dao.table.models.ChassisKeepMstModel;
import ict.ht.dao.table.models.ContPrefixMstModel;
import ict.ht.dao.table.models.EirReturnPlaceMstModel;
import ict.ht.dao.table.models.HeadStatusModel;
import ict.ht.dao.table.models.HtDistModel;
import ict.ht.dao.table.models.HtMsgMstModel;
import ict.ht.dao.table.models.LoginInfoModel;
import ict.ht.dao.table.models.RcvDataWorkContModel;
import ict.ht.dao.table.models.RcvDataWorkModel;
import ict.ht.dao.table.models.RcvDataWorkRemarkModel;
import ict.ht.dao.table.models.RcvMessageMstModel;
import ict.ht.dao.table.models.RefuelingPosModel;
import ict.ht.dto.table.AreaMst;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.ContPrefixMst;
import ict.ht.dto.table.EirReturnPlaceMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.LoginInfoMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;
import ict.ht.dto.webservice.response.ReqEIRReturnPositionMstResponse;
import ict.ht.dto.webservice.response.ReqHTMessageMstResponse;
import ict.ht.dto.webservice.response.ReqLoginResponse;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.dto.webservice.response.ReqRefuelingMstResponse;
import ict.ht.dto.webservice.response.ReqStatusResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Modelクラス便利Util
 *
 */
public class ModelsUtil {
	
	/**
	 * 指定コンテナプレフィックスが有効であるか？
	 * @param context Context
	 * @param prefixCode コンテナプレフィックス
	 * @return true 有効である<br/>false 有効ではない。
	 */
	public static boolean isExistContPrefix(final Context context,final String prefixCode){
		// The model is asked only for rows matching this prefix code, so any non-empty result
		// means the prefix exists.
		List<ContPrefixMst> coprMsts = new ContPrefixMstModel(context).findAll(prefixCode);
		// A null list from the model counts as "not found" rather than raising, so callers only
		// ever see true or false.
		if(coprMsts==null){
			return false;
		}
		return coprMsts.size() !=0;
	}
	/**
	 * コンテナプレフィックスの一覧を取得
	 * @param context Context
	 * @return コンテナプレフィックス一覧
	 */
	public static List<ContPrefixMst> getContPrefixList(final Context context,String prefixCode){
		// No null or blank check is made here; whatever the model returns for this prefix,
		// including null, is passed straight to the caller.
		return new ContPrefixMstModel(context).findAll(prefixCode);
	}
	
	/**
	 * 現在ログイン情報を取得
	 * @param context Context
	 * @return 現在のログイン情報
	 */
	public static LoginInfoMst getCurrentLoginInfo(final Context context) {
		// Declared outside the try so the finally block can log the result; it stays null if the
		// lookup throws.
		LoginInfoMst currentLoginInfo = null;
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context)));
			LoginInfoModel model = new LoginInfoModel(context);
			currentLoginInfo = model.getCurrentLoginInfoStatus();
			return currentLoginInfo;
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			// Any failure in the model is reported to the trace log and turned into null, which
			// every caller in this class treats as "no one logged in".
			return null;
		} finally {
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(currentLoginInfo)));
		}
	}
	/**
	 * ログイン情報を更新
	 * @param context Context
	 */
	public static void updateCurrentLoginInfo(final Context context,final ReqLoginResponse currentloginInfo) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,currentloginInfo)));
			try {
				// Errors are caught inside the outer try, so the exit log in finally is written
				// whether or not the update succeeded.
				LoginInfoModel model = new LoginInfoModel(context);
				model.update(currentloginInfo);
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}
	/**
	 * 欲しいsiteneicdを返します。
	 * @param context Context
	 * @param siteneinm 事業所名 ここではsiteneicdを取得するため、事業所名が必要です。
	 * @return branchofficeMst情報
	 */
	public static BranchOfficeMst getSitencd(Context context,final String siteneinm){
		BranchOfficeModel bomodel;
		try {
			bomodel = new BranchOfficeModel(context);
			// All branch offices are loaded and scanned in memory; the name is not passed to the
			// database as a filter.
			List<BranchOfficeMst> branchofficelist = bomodel.getAllBranchOffice();
			for (int index=0; index<branchofficelist.size();++index) {
				//siteneinm事業所名をキーにレコード中一致したBranchOfficeMstを得た場合:
				if (branchofficelist.get(index).getSiteneinm().equals(siteneinm)) {
					// The first office whose name matches is returned, so if two rows share a name
					// the earlier one in the model's order wins.
					return branchofficelist.get(index);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when no name matches, the list is empty, or the scan throws; callers get null in
		// all three cases.
		return null;
	}
	
	
	/**
	 * 現在ログイン中ドライバーコードを取得
	 * @param context Context
	 * @return ログイン中ドライバーコード
	 */
	public static String getCurrentDriverCd(final Context context){
		// Starts as "0" so that a missing login record yields "0" instead of null.
		String driverCd = "0";
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context)));
			try {
				LoginInfoMst currentloginInfo = getCurrentLoginInfo(context);
				if(currentloginInfo==null){
					return driverCd;
				}
				driverCd = currentloginInfo.getDrivercd();
				// When the login record carries no driver code, the head's default driver from the
				// head-status table is used instead.
				if(StringUtil.isBlank(driverCd)){
					HeadStatus hsMst = getCurrentHeadStatusMst(context);
					driverCd = hsMst.getDefDriver();
				}
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
			}
		}finally{
			// Logs whatever driverCd holds at exit, which may be "0", the login value or the
			// default driver.
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(driverCd)));
		}
		return driverCd;
	}
	/**
	 * ドライバーコードを更新
	 * @param context Context
	 * @param driverCd ドライバーコード
	 */
	public static void updateCurrentDriverCd(final Context context,final String driverCd){
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context,driverCd)));
			LoginInfoModel model = new LoginInfoModel(context);
			// Read directly from the model, not through getCurrentLoginInfo, so this method makes
			// its own lookup and handles its own errors.
			LoginInfoMst currentloginInfo = model.getCurrentLoginInfoStatus();
			if(currentloginInfo==null){
				return;
			}
			// The update is keyed by the head number of the current login, so only that head's row
			// changes.
			model.updateDriverCd(currentloginInfo.getHtno(),driverCd);
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}finally{
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList("0")));
		}
	}
	
	/**
	 * ヘッドNoの走行距離を取得
	 * @param context Context
	 * @param isStart true 走行距離スタート<br/>false:走行距離終了
	 * @return 指定種類の走行距離
	 */
	public static String getDistance(Context context,boolean isStart) {
		// "0" is the value returned when no one is logged in or the lookup fails before the model
		// answers.
		String distance="0";
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context)));
			LoginInfoMst currentloginInfo = getCurrentLoginInfo(context);
			if(currentloginInfo==null){
				return distance;
			}
			String htNo = currentloginInfo.getHtno();
			HtDistModel model = new HtDistModel(context);
			// The flag picks the column: true reads the start reading, false reads the end reading
			// for the same head.
			if(isStart){
				distance = model.getHTnoAtStart(htNo);
			}else{
				distance = model.getHTnoAtEnd(htNo);
			}
			return distance;
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			// Returns distance as it stands, which is still "0" unless the model call already gave
			// a value before the failure.
			return distance;
			
		} finally {
			// The finally block logs the same value that the try or catch returned.
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(distance)));
		}
	}
	/**
	 * ヘッドNoの走行スタート距離を取得
	 * @param context Context
	 * @return 走行スタート距離
	 */
	public static String getStartDistance(Context context ){	
		// Shorthand for getDistance with isStart true.
		return getDistance(context,true);
	}
	/**
	 * ヘッドNoの走行最終距離を取得
	 * @param context Context
	 * @return 走行最終距離
	 */
	public static String getLastDistance(Context context ){	
		// Shorthand for getDistance with isStart false.
		return getDistance(context,false);
	}
	
	
	/**
	 * ヘッドNoの距離を更新します。
	 * @param context Context
	 * @param distance 距離
	 * @param isStart true スタート距離<br/>false:終了距離
	 */
	public static void updateDistance(final Context context,boolean isStart,final String distance){
		
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context,distance)));
			//現在ログイン中の情報を取得
			LoginInfoMst currentLoginInfo = new LoginInfoModel(context).getCurrentLoginInfoStatus();
			if(currentLoginInfo==null){
				return;
			}
			String htNo = currentLoginInfo.getHtno();
			HtDistModel model = new HtDistModel(context);
			// A row for this head must exist before the column updates, because updateHTnoAtStart
			// and updateHTnoAtEnd change an existing record.
			if (model.getHtDist(htNo) == null) {
				//状態が登録されていない場合、新たに挿入する
				model.updateHtNo(htNo);
			}
			// Setting a start reading also resets the end reading to the same value, so a new trip
			// begins with start equal to end (start 1200 gives end 1200) until an end value is
			// written.
			if(isStart){
				//スタート距離を更新
				model.updateHTnoAtStart(htNo, distance);
				//終了距離にも同じ距離を入れる
				model.updateHTnoAtEnd(htNo, distance);
			}else{
				//終了距離を更新
				model.updateHTnoAtEnd(htNo, distance);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} finally {
			// The exit log is written on every path, including the early return when no one is
			// logged in.
			LoggingUtil.MethodLog(false);
		}
	}
	
	
	/**
	 * ヘッドNoの距離スタート更新します。
	 * @param context Context
	 * @param distance 距離
	 */
	public static void updateDistanceStart(final Context context,final String distance){
		// Writes both the start and the end column, since updateDistance copies a start value into
		// the end.
		updateDistance(context, true, distance);
	}
	/**
	 * ヘッドNoの距離エンド更新します。
	 * @param context Context
	 * @param distance 距離
	 */
	public static void updateDistanceEnd(final Context context,final String distance){
		// Changes only the end column.
		updateDistance(context, false, distance);
	}
	
	/**
	 * ヘッドNoの距離更新します。
	 * @param context Context
	 * @param distance 距離
	 * @param prog 業務進行度(120:スタート)
	 */
	public static void updateDistanceProg(final Context context,final String distance,final int prog){
		// The head's distance-input flag decides whether anything is written; with no head status
		// the call does nothing.
		HeadStatus hsMst = getCurrentHeadStatusMst(context);
		if(hsMst==null){
			return;
		}
		String distanceinputflg = hsMst.getDistanceinputflg();
		//距離入力フラグ１＝必須、0:必須ではありません。1の場合更新します。
		if(distanceinputflg==null){
			return;
		}
		// Only the exact string "1" enables writing; "0", blank or any other value leaves both
		// distance columns untouched.
		if(distanceinputflg.equals("1")){
			// Progress 120 is treated as the start of the job; every other progress value writes
			// the end reading, for example flag "1" with prog 130 calls updateDistanceEnd.
			if(prog==120){
				//ヘッド状態マスタのスタート距離を更新します。
				updateDistanceStart(context, distance);
			}else{
				//ヘッド状態マスタの終了距離を更新します。
				updateDistanceEnd(context, distance);
			}
		}
	}
	
	
	/**
	 * ヘッドNo状態マスタを取得
	 * @param context Context
	 */
	public static HeadStatus getCurrentHeadStatusMst(final Context context){
		// Held outside the try blocks so the exit log in finally can report the found row or null.
		HeadStatus hsMst = null;
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context)));
			try {
				//現在ログイン中の情報を取得
				LoginInfoMst currentLoginInfo = new LoginInfoModel(context).getCurrentLoginInfoStatus();
				if(currentLoginInfo==null){
					return null;
				}
				String htNo = currentLoginInfo.getHtno();
				// Delegates to the overload that takes an explicit head number, after resolving
				// that number from the current login.
				hsMst = getCurrentHeadStatusMst(context,htNo);
				return hsMst;
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
				// The inner catch converts any failure into null, which callers such as
				// updateDistanceProg and updateRestingFlg read as "no head status".
				return null;
			}
		} finally {
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(hsMst)));
		}
	}
	/**
	 * ヘッドNo状態マスタを取得
	 * @param context Context
	 * @param htno ヘッドNo
	 */
	public static HeadStatus getCurrentHeadStatusMst(final Context context,final String htno){
		HeadStatus hsMst = null;
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,htno)));
			// Looks up the head-status row for the given head number; the model's result is
			// returned as is, including null.
			hsMst = new HeadStatusModel(context).getHeadStatus(htno);
			return hsMst;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
			return null;
		} finally {
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(hsMst)));
		}
	}
	/**
	 * ヘッド状態マスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void saveCorrentHeadStatus(final Context context,final String htno,final ReqStatusResponse res) {
		// Uses the single-call form of MethodLog, so no separate exit entry is logged for this
		// method.
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
		try {
			HeadStatusModel hm = new HeadStatusModel(context);
			// The whole response is passed to the model, which decides which head-status columns
			// it fills for this head.
			hm.update(htno, res);
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	
	/**
	 * シャーシキープマスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateChassiskeepMst(final Context context,final String htno,final ReqChassisKeepMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			ChassisKeepMstModel chkeepModel = new ChassisKeepMstModel(context);
			// The table is saved first; the version is recorded only after that, and a failure in
			// the save skips the version update so the head keeps its older version number.
			chkeepModel.saveChassisKeep(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// The version written is the one carried by the same response that was just saved,
			// keeping the stored table and its recorded version in step.
			hm.updateHeadStatusChassisKeepMstVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * エリアマスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateAreaMst(final Context context,final String htno,final ReqAreaMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			AreaMstModel areaModel = new AreaMstModel(context);
			// As with the other master updates, a failed save leaves the area-master version in
			// head status unchanged.
			areaModel.saveArea(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Stores the area master version from this response against the given head.
			hm.updateHeadStatusChiikiMstVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * EIR返却場所マスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateEirReturnPlaceMst(final Context context,final String htno,final ReqEIRReturnPositionMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			EirReturnPlaceMstModel eirModel = new EirReturnPlaceMstModel(context);
			// If saving the return positions throws, the version step below is skipped and the
			// error is traced.
			eirModel.saveEIRReturnPosition(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Records the EIR return-place master version from the same response.
			hm.updateHeadStatusEIRMstVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * コンテナプレフィックスマスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateContPrefixMst(final Context context,final String htno,final ReqContainerPrefixMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			ContPrefixMstModel contPrefixModel = new ContPrefixMstModel(context);
			// The saved response also supplies the version, read here through getPrefixmstver
			// rather than getMstver.
			contPrefixModel.saveContPrefix(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Version is written only after the prefix table has been saved without error.
			hm.updateHeadStatusContPrefixMstVer(htno,res.getPrefixmstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * HT定型メッセージマスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateHtMsgMst(final Context context,final String htno,final ReqHTMessageMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			HtMsgMstModel htMsgModel = new HtMsgMstModel(context);
			// Saves the fixed-message master before recording its version, in the same order as
			// the other master updates.
			htMsgModel.saveHtMsg(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Records the message master version for this head.
			hm.updateHeadStatusHTMsgMstVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * 給油場所マスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateRefuelingPosMst(final Context context,final String htno,final ReqRefuelingMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			RefuelingPosModel refuelingModel = new RefuelingPosModel(context);
			// A failure while saving refuelling positions skips the version write, so the stored
			// version keeps its earlier value.
			refuelingModel.saveRefuelingPos(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Stores the refuelling master version from this response.
			hm.updateHeadStatusRefuelMstVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * 事業所マスタを更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param res 更新レスポンス
	 */
	public static void updateBranchOfficeMst(final Context context,final String htno,final ReqBranchOfficeMstResponse res) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,htno,res)));
			BranchOfficeModel branchModel = new BranchOfficeModel(context);
			// Saves branch offices, which getSitencd and getBussinessOffice later read back.
			branchModel.saveBranchOffice(res);
			HeadStatusModel hm = new HeadStatusModel(context);
			// Records the branch-office master version against the given head.
			hm.updateHeadStatusSitenInfoVer(htno,res.getMstver());
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
	}
	/**
	 * レスティンングフラグを更新する
	 * @param context Context
	 * @param flg レスティングフラグ(""または"1")
	 * @return 更新前のレスティングフラグ
	 */
	public static String updateRestingFlg(final Context context,final String flg){
		String restingFlg = null;
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context,flg)));
			// Only "" and "1" are accepted; any other value returns null without writing, and a
			// null flag throws and is caught, also giving null.
			if(flg.equals("")||flg.equals("1")){
			}else{
				return null;
			}
			// The head status is read before the update so that its resting flag still holds the
			// old value.
			HeadStatus hsMst = getCurrentHeadStatusMst(context);
			if(hsMst==null){
				return null;
			}
			HeadStatusModel model = new HeadStatusModel(context);
			model.updateHeadStatusRestingFlg(hsMst.getHtno(),flg);
			// Taken from the row read before the write, so the caller gets the flag as it was, for
			// example "1" when clearing it to "".
			restingFlg = hsMst.getRestingFlg();
			return restingFlg;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
			return null;
		}finally{
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(restingFlg)));
		}
	}
	/**
	 * ヘッド状態マスタをSQLiteに挿入
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param hsMst ヘッド状態
	 */
	public static void updateHeadStatus(final Context context,final String htno,final HeadStatus hsMst){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,htno,hsMst)));
			HeadStatusModel headStatusModel = new HeadStatusModel(context);
			// The head-status DTO is saved as given; errors are printed to the console only and
			// not sent to the trace log.
			headStatusModel.saveHeadStatus(hsMst);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 受信作業の情報をSQLiteに保存
	 * @param context Context
	 * @param workdata 受信作業
	 */
	public static void updateRcvDataWork(final Context context,final RcvDataWork workdata){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,workdata)));
			RcvDataWorkModel workModel = new RcvDataWorkModel(context);
			// Saves the given work record through the model; failures are printed and not traced
			// or reported to the caller.
			workModel.save(workdata);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 空ミッション指定場所を更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param chassisno シャーシーNo
	 * @param chassiscd 場所コード
	 * @param chassisnm 場所名
	 * @param chassischeckflg 空ミッション指定フラグ
	 */
	public static void updateHeadStatusChassisno(final Context context,
			final String htno,
			final String chassisno,
			final String chassiscd,
			final String chassisnm,
			final String chassischeckflg) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,htno,chassisno,chassiscd,chassisnm,chassischeckflg)));
			// Writes the chassis number, place code, place name and check flag for the head in one
			// model call.
			new HeadStatusModel(context).updateHeadStatusChassisno(htno, chassisno,chassiscd,chassisnm,chassischeckflg);
		} catch (Exception e) {
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}
	
	/**
	 * 空ミッション指定フラグ更新
	 * @param context Context
	 * @param htno ヘッドNo
	 * @param chassisCheckFlg 空ミッション指定フラグ
	 * @param chassisCheckVal 空ミッション指定値
	 */
	public static void updateCurrentHeadStatusChassisCheckFlg(final Context context,final String htno,final String chassisCheckFlg,final String chassisCheckVal){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,htno,chassisCheckFlg,chassisCheckVal)));
			// Writes the empty-mission check flag and its value together for the given head.
			new HeadStatusModel(context).updateHeadStatusChassisCheck(htno, chassisCheckFlg,chassisCheckVal);
		} catch (Exception e) {
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false);
		}
		
	}
	
	/**
	 * ヘッドNo状態情報のワークN１を更新する
	 * @param context Context
	 * @param workno1 ワークNo
	 */
	public static void updateCurrentHeadStatusWorkno1(final Context context,final String workno1){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,workno1)));
			// The head number is taken from the current head status rather than from a parameter,
			// so nothing is written when no one is logged in.
			HeadStatus nowHeadStatus = getCurrentHeadStatusMst(context);
			if(nowHeadStatus==null){
				return;
			}
			// Sets work slot 1 for the current head.
			new HeadStatusModel(context).updateHeadStatusWorkno1(nowHeadStatus.getHtno(),workno1);
		} catch (Exception e) {
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false);
		}
		
	}
	
	
	/**
	 * ヘッドNo状態情報のワークN２を指定したワークNoで更新する<br/>
	 * ワークN１と同じ場合は更新しない
	 * @param context Context
	 * @param workNo ワークNo
	 */
	public static void updateCurrentHeadStatusWorkno2(final Context context,final String workNo){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,workNo)));
			// Needs the current head status both for its head number and for the work number
			// already in slot 1.
			HeadStatus nowHeadStatus = getCurrentHeadStatusMst(context);
			if(nowHeadStatus==null){
				return;
			}
			// Slot 2 is written when the given number is blank, which clears it, or when it
			// differs from work number 1. This keeps the same work from sitting in both slots. If
			// work number 1 is null, a non-blank number counts as different and is written.
			if(StringUtil.isBlank(workNo)||!workNo.equals(nowHeadStatus.getWorkno())){
				// Writes slot 2 of the current head's status with the given work number.
				new HeadStatusModel(context).updateHeadStatusWorkno2(nowHeadStatus.getHtno(), workNo);
			}
		} catch (Exception e) {
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false);
		}
		
	}
	
	
	
	/**
	 * 走行距離を表示するかを判定する
	 * @param curHeadStatusMst
	 * @return true:表示する<br/>false:表示しない
	 */
	public static boolean isShowDistance(HeadStatus curHeadStatusMst){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(curHeadStatusMst)));
			// A missing head status means the distance screen is not shown.
			if(curHeadStatusMst == null){
				return false;
			}
			// A blank flag returns false before the comparison below.
			if(StringUtil.isBlank(curHeadStatusMst.getDistanceinputflg())){
				return false;
			}
			// Only the value "1" shows distance; for example "0" returns false.
			if(curHeadStatusMst.getDistanceinputflg() != null 
					&& curHeadStatusMst.getDistanceinputflg().equals("1")){
				return true;
			}else{
				return false;
			}
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}
	
	/**
	 * コンテナの履歴ダメージ
	 * @param context
	 * @param rcvData
	 * @param damageCd
	 * @param remark
	 */
	public static boolean updateRcvDataWorkContainerDamageAndRemark(final Context context,final RcvDataWork rcvData,final String damageCd,final String remark){
		try {
			// The work record is found by the work number of the given DTO, and the damage code
			// and remark are written to it.
			new RcvDataWorkModel(context).updateRcvDataWorkContainer(rcvData.getWorkno(),damageCd,remark);
			// True means the model call finished without throwing.
			return true;
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			// Only an exit log entry is written; this method logs no entry on the way in.
			LoggingUtil.MethodLog(false);
		}
	}
	/**
	 * 作業場所状態を書き換え処理	
	 * @param context
	 * @param curHeadStatusMst
	 * @param workno
	 * @param placestat
	 */
	public static boolean updateCurrntPlacestat(final Context context,final HeadStatus curHeadStatusMst,final String workno,final String placestat){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(curHeadStatusMst)));
			// With no head status the method returns false before writing either table.
			if(curHeadStatusMst==null){
				return false;
			}
			HeadStatusModel headStatusModel = new HeadStatusModel(context);
			// The work number picks the slot: a match with slot 1's work updates place status 1;
			// any other value, including one matching no slot, updates place status 2.
			if (workno.equals(curHeadStatusMst.getWorkno())) {
				headStatusModel.updateHeadStatusPlaceStat1(curHeadStatusMst.getHtno(),placestat);
			} else {
				headStatusModel.updateHeadStatusPlaceStat2(curHeadStatusMst.getHtno(), placestat);
			}
			//作業も書き換え
			RcvDataWorkModel workModel = new RcvDataWorkModel(context);
			// The same place status is also written to the work record itself, so head status and
			// work stay in step.
			workModel.updateRcvDataWorkPlacestat(workno,placestat);
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false);
		}
		// True only after both the head-status and the work-record writes have finished without an
		// exception.
		return true;
	}
	
	/**
	 * 現在作業を更新
	 * @param context
	 * @param work
	 */
	public static boolean updateCurrentWork(final Context context,final RcvDataWork work){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(work)));
			RcvDataWorkModel workModel = new RcvDataWorkModel(context);
			// Saves the whole work DTO through the model; true means no exception was raised.
			workModel.save(work);
			return true;
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}
	
	/**
	 * 作業場所完了フラグを書き換え処理	
	 * @param context
	 * @param curHeadStatusMst
	 * @param workno
	 * @param placeflg
	 * @return false
	 */
	public static boolean updateCurrntPlaceflg(final Context context,final HeadStatus curHeadStatusMst,final String workno,final String placeflg){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(curHeadStatusMst)));
			// A null head status leaves both tables unchanged.
			if(curHeadStatusMst==null){
				return false;
			}
			HeadStatusModel headStatusModel = new HeadStatusModel(context);
			//ワークNが作業１と一致すれば作業１、そうでなければ作業２を書き換え
			if (workno.equals(curHeadStatusMst.getWorkno())) {
				// Slot 1's place-completion flag is written when the work number matches slot 1's
				// work.
				headStatusModel.updateHeadStatusPlaceflg1(curHeadStatusMst.getHtno(),placeflg);
			} else {
				// Any other work number writes slot 2's flag.
				headStatusModel.updateHeadStatusPlaceflg2(curHeadStatusMst.getHtno(), placeflg);
			}
			RcvDataWorkModel workModel = new RcvDataWorkModel(context);
			//作業も書き換え
			workModel.updateRcvDataWorkPlaceflg(workno,placeflg);
		} catch (Throwable e) {
			LoggingUtil.trace(e);
			return false;
		} finally {
			LoggingUtil.MethodLog(false);
		}
		return false;
	}
	
	/**
	 * 指定したワークＮの作業を取得
	 * @param context Context
	 * @param workNo ワークＮ
	 * @return 更新作業マスタ
	 */
	public static RcvDataWork getCurrentRcvDataWork(final Context context,final String workNo) {
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,workNo)));
			// A blank work number returns null without querying the table.
			if(StringUtil.isBlank(workNo)){
				return null;
			}
			// The model's result is returned directly; a missing work record comes back as
			// whatever the model returns for it.
			return new RcvDataWorkModel(context).getRcvDataWork(workNo);
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}
		// Reached only when the lookup throws.
		return null;
	}
	
	/**
	 * 受信作業、コンテナ情報、申し送りメモの情報をSQLiteに挿入
	 * @param context Context
	 * @param res 作業指示レスポンス
	 */
	public static RcvDataWork insertRcvDataWork(final Context context,final ReqWorkDataResponse res){
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,res)));
			// One timestamp is taken up front and passed to all three saves, so the work, its
			// containers and its remarks share the same time value.
			String currentDate = DateTimeUtil.getCurrentTimeWithoutDelimiter();
			// The work number from the response is the key used for both the delete and the final
			// re-read.
			String workNo = res.getWorkno();
			// 指定ワークNの作業マスタレコードをSQLiteから取得
			getCurrentRcvDataWork(context, workNo);
			//------------------------------------
			// SQLiteのワークNコードのレコードを一括削除
			//------------------------------------
			deleteRcvDataWork(context, workNo);
			
			//------------------------------------
			// 受信作業DBに挿入更新
			//------------------------------------
			new RcvDataWorkModel(context).saveNewWork(currentDate,res);
			//------------------------------------
			// ワークコンテナの情報を更新
			//------------------------------------
			new RcvDataWorkContModel(context).saveNewWorkContainer(currentDate,res);
			//------------------------------------
			// 申し送り情報を更新
			//------------------------------------
			new RcvDataWorkRemarkModel(context).saveNewWorkRemark(currentDate,res);
			// The freshly saved work is read back from SQLite, so the caller gets the stored
			// record rather than the response object.
			return getCurrentRcvDataWork(context, workNo);
			
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} finally{
			LoggingUtil.MethodLog(false);
		}
		// Any failure during delete or save ends here with null, and the three tables may hold
		// only part of the new data.
		return null;
	}
	
	
	/**
	 * 受信作業、を削除
	 * @param context Context
	 * @param workNo ワークＮ
	 */
	public static int deleteRcvDataWork(final Context context,final String workNo){
		// Counts only the rows removed from the main work table; container and remark deletions
		// are not added in.
		int retVal = 0;
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context,workNo)));
			//受信作業DBのワークＮのレコードを全削除
			retVal = retVal+new RcvDataWorkModel(context).removeRcvDataWork(workNo);
			//受信作業コンテナDBのワークＮのレコードを全削除
			new RcvDataWorkContModel(context).removeRcvDataWorkCont(workNo);
			//受信作業メモDBのワークＮのレコードを全削除
			new RcvDataWorkRemarkModel(context).removeRcvDataWorkRemark(workNo);
	
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
			// On failure the count is forced to 0 even if some rows were already removed before
			// the error.
			retVal = 0;
			return retVal;
		}finally{
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(retVal)));
		}
		// The number of work rows removed, such as 1 when one work record matched.
		return retVal;
			
	}
	
	
	/**
	 * 指定条件の作業指示マスタ一覧を取得
	 * @param context Context
	 * @param whereClause where内容
	 */
	public static List<RcvDataWork> getFindNotComplete(final Context context, String whereClause) {
		// Starts as an empty list so that a failed query returns an empty list rather than null.
		List<RcvDataWork> listStatus = new ArrayList<RcvDataWork>();
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context)));
			try {
				// The where clause is passed through to the model, which adds its own not-complete
				// condition.
				listStatus =  new RcvDataWorkModel(context).findAllNotComp(new RcvDataWork(),whereClause);
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
			}
		} finally {
			// The model may return null, so the size is logged only when a list is present.
			if(listStatus==null){
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus)));
			}else{
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus,listStatus.size())));
			}
		}
		// Returns the model's list, null from the model, or the empty list when the query threw.
		return listStatus;
	}
	/**
	 * 指定条件の作業指示マスタ一覧を取得
	 * @param context Context
	 * @param whereClause where内容
	 */
	public static List<RcvDataWork> getFindStarted(final Context context,final String whereClause) {
		// Empty-list default, as in getFindNotComplete, covers a failed query.
		List<RcvDataWork> listStatus = new ArrayList<RcvDataWork>();
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context)));
			try {
				// Passes the where clause to the model's started-work query.
				listStatus =  new RcvDataWorkModel(context).findStarted(new RcvDataWork(),whereClause);
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
			}
		} finally {
			// The size is added to the log only for a non-null list.
			if(listStatus==null){
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus)));
			}else{
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus,listStatus.size())));
			}
		}
		return listStatus;
	}
	
	
	/**
	 * 完了作業マスタを取得
	 * @param context Context
	 */
	public static List<RcvDataWork> getFindComp(final Context context) {
		// Empty-list default is returned if the completed-work query throws.
		List<RcvDataWork> listStatus = new ArrayList<RcvDataWork>();
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context)));
			try {
				// Completed work is fetched without any extra condition.
				listStatus =  new RcvDataWorkModel(context).findAllComp(new RcvDataWork());
			} catch (Throwable e) {
				e.printStackTrace();
				LoggingUtil.trace(e);
			}
		} finally {
			// Logs the list and, when it is not null, its size.
			if(listStatus==null){
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus)));
			}else{
				LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(listStatus,listStatus.size())));
			}
		}
		return listStatus;
	}
	/**
	 * 過去作業マスタ、作業コンテナ、申し送り情報の情報を全削除
	 * @param context Context
	 */
	public static void clearPastWorkInstruction(final Context context) {
		// The three removals run in order; if one throws, the later tables are not cleared.
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(context)));
			//受信作業DBの過去レコードを削除
			new RcvDataWorkModel(context).removeOldRcvDataWork();
			//受信作業コンテナDBの過去レコードを削除
			new RcvDataWorkContModel(context).removeOldRcvDataWorkCont();
			//受信作業メモDBの過去レコードを削除
			new RcvDataWorkRemarkModel(context).removeOldRcvDataWorkRemark();
	
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		}finally{
			// Logs the constant 0 on exit whatever the outcome.
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(0)));
		}
	}
	
	/**
	 * SQLiteに返却場所コードを更新
	 * @param context Context
	 * @param rcvWorkMst 受信作業
	 * @param eirRcvWorkDataMst EIR返却場所
	 */
	public static void updateRcvWorkDataEIRCode(final Context context,RcvDataWork rcvWorkMst,EirReturnPlaceMst eirRcvWorkDataMst ) {
		try {
			RcvDataWorkModel model = new RcvDataWorkModel(context);
			// Copies the return-place code and name from the EIR master row onto the work with the
			// given work number.
			model.updateRcvDataWorkEirCcde(rcvWorkMst.getWorkno(),eirRcvWorkDataMst.getRtnposcd(),eirRcvWorkDataMst.getRtnposnm());
		} catch (Throwable e) {
			e.printStackTrace();
		}finally{
			// Only an exit log entry is made; errors are printed to the console and not traced.
			LoggingUtil.MethodLog(false);
		}
	}
	
	
	/**
	 * 指定したワークＮの申し送りメモを取得
	 * @param context Context
	 * @param workNo ワークＮ
	 * @return 申し送りメモリスト
	 */
	public static List<RcvDataWorkRemark> getCurrentRcvDataWorkRemark(final Context context,final String workNo) {
		// Held outside the try so the finally block can log the list, or null when the lookup
		// failed or was skipped.
		List<RcvDataWorkRemark> remarkList = null;
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context,workNo)));
			// A blank work number gives null without a query.
			if(StringUtil.isBlank(workNo)){
				return null;
			}
			// Returns every remark the model holds for this work number.
			remarkList = new RcvDataWorkRemarkModel(context).getRcvDataWorkRemark(workNo);
			return remarkList;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(remarkList)));
		}
	  // Reached only after an exception; the caller receives null.
	  return null;
	}
	
	/**
	 * 指定したワークＮの作業コンテナを取得
	 * @param context Context
	 * @param workNo ワークＮ
	 * @return 受信作業コンテナリスト
	 */
	public static List<RcvDataWorkCont> getCurrentRcvDataWorkCont(final Context context,final String workNo) {
		// Held outside the try so the exit log can report it.
		List<RcvDataWorkCont> contList = null;
		try {
			LoggingUtil.MethodLog(true,new ArrayList<Object>(Arrays.asList(context,workNo)));
			// A blank work number gives null without a query.
			if(StringUtil.isBlank(workNo)){
				return null;
			}
			// Returns the container rows the model holds for this work number.
			contList = new RcvDataWorkContModel(context).getRcvDataWorkCont(workNo);
			return contList;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
		} finally {
			LoggingUtil.MethodLog(false,new ArrayList<Object>(Arrays.asList(contList)));
		}
	  // Reached only when the container lookup throws.
	  return null;
	}
	
	/**
	 * 指定した事業所のシャーシキープマスタを取得
	 * @param context Context
	 * @param mst 事業所
	 * @return シャーシキープマスタリスト
	 */
	public static List<ChassisKeepMst> getChassisKeepMst(final Context context,BranchOfficeMst mst){
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,mst)));
			//----------------------------------------------
			//選択した事業所から該当エリアを割り出します。
			//----------------------------------------------
			List<AreaMst> areaList = new AreaMstModel(context).findArea(mst.getSitencd(),mst.getSiteneicd());
			// Results from all areas are gathered into this one list in area order.
			List<ChassisKeepMst> list = new ArrayList<ChassisKeepMst>();
			ChassisKeepMstModel model = new ChassisKeepMstModel(context);
			//事業所検索＋該当エリア単位で、シャーシーキープマスタを取得します。
			for(int index=0;index<areaList.size();++index){
				List<ChassisKeepMst> chassisKeepMstList = 
						model.findChassisKeep(mst.getSitencd(),mst.getSiteneicd(),areaList.get(index).getChiikicd());
				for(int i=0;i<chassisKeepMstList.size();++i){
					list.add(chassisKeepMstList.get(i));
				}
			}
			// An office with no areas yields an empty list, not null.
			return list;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
			// Null signals a failed lookup, distinct from the empty list returned when nothing
			// matches.
			return null;
		}
	}
				
	
	
	
	/**
	 * 事業所コード＋シャーシキープコードで、シャーシーキープマスタを取得します。
	 * @param context
	 * @param sitencd 事業所コード
	 * @param siteneicd 事業所内コード
	 * @param keepposcd シャーシキープコード
	 * @return 戻り値: List<ChassisKeepMst>リスト、データの有無 or NULL:取得でNG
	 */
	public static List<ChassisKeepMst> getChassisKeepMstKeepposcd(final Context context,String sitencd,String siteneicd,String keepposcd){
		try {
			LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(context,sitencd,siteneicd,keepposcd)));
			// The empty list created here is replaced by the model's result on the next line.
			List<ChassisKeepMst> list = new ArrayList<ChassisKeepMst>();
			ChassisKeepMstModel model = new ChassisKeepMstModel(context);
			list = model.findChassisKeepKeepposcd(sitencd,siteneicd,keepposcd);
			// The model's list is returned as is, empty when no row matches.
			return list;
		} catch (Throwable e) {
			e.printStackTrace();
			LoggingUtil.trace(e);
			// Null means the query failed, as the Javadoc above describes.
			return null;
		}
	}

	
	/**
	 * 受信メッセージマスタの挿入
	 * @param context
	 * @param req
	 */
	public static RcvMessageMst insertRcvMessageMst(final Context context,ReqMessageResponse req){
		try {
			// Returns the message record the model saved from the response.
			return new RcvMessageMstModel(context).saveNewMsg(req);
		} catch (Throwable e) {
			e.printStackTrace();
		}	
		// Null means saving failed; the error is only printed to the console.
		return null;
	}
	
	/**
	 * 事業所一覧を取得
	 * @param context
	 * @return 事業所一覧
	 */
	public static List<BranchOfficeMst> getBussinessOffice(final Context context){
		List<BranchOfficeMst> bossList = null;
		try {
			// Loads every branch office with no filter; the same list getSitencd scans by name.
			bossList = new BranchOfficeModel(context).getAllBranchOffice();
		} catch (Throwable e) {
			// 取得に失敗した場合はnullを返す
		}	
		// Null when loading failed, because the catch leaves the initial value unchanged.
		return bossList;
	}
}
