/*
 * Turns the code values the web service exchanges into display text and yes/no decisions, and
 * holds those codes as string constants grouped in the nested classes Constant, Status and
 * Procresult. The helper methods share no state, need no call order and read only their arguments
 * and the Constant values. The label methods map a code to Japanese text or a height string and
 * return "" for blank or unknown input. isChaCheck and isDistanceinput share one scheme: an
 * execution-category code chooses which own/charter kind codes pass. getRounduseflg also writes
 * method entry and exit logs, and checkConnectionResult reduces a result code to success or
 * failure.
 */
package ict.core.util;

import ict.core.com.webservice.WebserviceResultData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 【Webサービスユーティリティ】
 */
public class WebserviceUtil {

	/**
	 * 【定数】
	 */
	public class Constant {

		/**
		 * Update flag value meaning "do not update"; it pairs with UPDATE_DO below, and the two
		 * differ only as "0" against "1".
		 */
		public static final String UPDATE_UNDO = "0";

		/**
		 * Update flag value meaning "update". Like every constant here it is a compile-time String
		 * constant, which is what lets the switch statements below use such constants as case
		 * labels.
		 */
		public static final String UPDATE_DO = "1";

		/** チャシス脱着有無_なし */
		public static final String CHASSIS_CHANGE_NO = "0";

		/** チャシス脱着有無_脱 */
		public static final String CHASSIS_CHANGE_DETACH = "1";

		/** チャシス脱着有無_着 */
		public static final String CHASSIS_CHANGE_CONNECT = "2";

		/** チャシス脱着有無_入替 */
		public static final String CHASSIS_CHANGE_CHANGE = "3";

		/** コンテナ型式_20FT */
		public static final String TYPE_KBE20 = "2";

		/** コンテナ型式_40FT以上 */
		public static final String TYPE_KBE40 = "4";

		/** コンテナ型式_ケーブル */
		public static final String TYPE_CABLE = "H";

		/** 実空コード_実 */
		public static final String FULLEMPTY_F = "F";

		/** 実空コード_空 */
		public static final String FULLEMPTY_E = "E";

		/** 完了コンテナ備考_86 */
		public static final String COMPLETE_CONTAINER_REMARK_86 = "0";

		/** 完了コンテナ備考_96 */
		public static final String COMPLETE_CONTAINER_REMARK_96 = "1";

		/** コンテナ備考_86 */
		public static final String CONTAINER_REMARKS_86 = "0";

		/** コンテナ備考_96 */
		public static final String CONTAINER_REMARKS_96 = "1";

		/** コンテナ高さ_86 */
		public static final String CONTAINER_HIGH_86 = "";

		/** コンテナ高さ_96 */
		public static final String CONTAINER_HIGH_96 = "96";

		/** コンテナ切離方法_1 */
		public static final String CONTAINER_CETACHMENT_DOKAOROSHI = "1";

		/** コンテナ切離方法_2 */
		public static final String CONTAINER_CETACHMENT_KIRIHANASHI = "2";

		/** コンテナ分離_地上 */
		public static final String CONTAINER_SEP_GROUND = "1";

		/** コンテナ分離_シャシ上 */
		public static final String CONTAINER_SEP_ON_CHASSIS_SEP = "2";

		/** コンテナ不良フラグ_正常 */
		public static final String DEFECTFLG_NORMAL = "";

		/** コンテナ不良フラグ_不良 */
		public static final String DEFECTFLG_DEFECT = "1";

		/** コンテナダメージ_有 */
		public static final String CONTAINER_DAMAGE_FLG_WITH = "1";

		/** コンテナダメージ_無 */
		public static final String CONTAINER_DAMAGE_FLG_WITHOUT = "0";

		/** 搭載フラグ_搭載 */
		public static final String LOADING_FLAG_LOADING = "1";

		/** 搭載フラグ_搭載後 */
		public static final String LOADING_FLAG_LOADING_AFTER = "3";

		/** 搭載フラグ_2段積み */
		public static final String LOADING_FLAG_DOUBLE = "2";

		/** レーン番号位置_上 */
		public static final String LANE_NO_POSITION_UP = "1";

		/** レーン番号位置_下 */
		public static final String LANE_NO_POSITION_DOWN = "2";

		/** レーン番号位置_左 */
		public static final String LANE_NO_POSITION_LEFT = "3";

		/** レーン番号位置_右 */
		public static final String LANE_NO_POSITION_RIGHT = "4";

		/** 後ろ表示方向_上 */
		public static final String LANE_BACK_DIRECTION_UP = "1";

		/** 後ろ表示方向_下 */
		public static final String LANE_BACK_DIRECTION_DOWN = "2";

		/** 後ろ表示方向_左 */
		public static final String LANE_BACK_DIRECTION_LEFT = "1";

		/** 後ろ表示方向_右 */
		public static final String LANE_BACK_DIRECTION_RIGHT = "2";		

		/** ブロックエリア種別_通常 */
		public static final String LANE_AREA_KIND_NORMAL = "1";

		/** ブロックエリア種別_混在 */
		public static final String LANE_AREA_KIND_MIX = "2";

		/** ブロックエリア種別_ラベル */
		public static final String LANE_AREA_KIND_LABEL = "3";

		/** 使用可否フラグ_使用不可 */
		public static final String LANE_BLOCK_USAGE_PROHIBITED = "1";

		/** 区画方向_横 */
		public static final String LANE_DIRECTION_HORIZONTAL = "1";

		/** 区画方向_縦 */
		public static final String LANE_DIRECTION_VERTICAL = "2";

		/** 配置作業状態_開始 */
		public static final String PLACE_STAT_FLG_START = "0";

		/** 配置作業状態_並び */
		public static final String PLACE_STAT_FLG_NARABI = "1";

		/** 配置作業状態_到着 */
		public static final String PLACE_STAT_FLG_TOCHAKU = "2";

		/** 配置作業状態_出発 */
		public static final String PLACE_STAT_FLG_SHUPPATSU = "3";

		/** 配置作業状態_完了 */
		public static final String PLACE_STAT_FLG_KANRYO = "4";

		/** 配置作業状態_中断 */
		public static final String PLACE_STAT_FLG_CHUDAN = "5";

		/** 配置作業状態_EIR */
		public static final String PLACE_STAT_FLG_EIR = "10";

		/** 配置作業状態_入門済 */
		public static final String PLACE_STAT_FLG_INGATE = "8";

		/** 配置作業状態_出門済 */
		public static final String PLACE_STAT_FLG_OUTGATE = "9";

		/** 配置場フラグ_搬出場所 */
		public static final String PLACE_FLG_CARRIAGE_PLACE = "10";

		/** 配置場フラグ_中継１ */
		public static final String PLACE_FLG_WAYPOINT_1 = "20";

		/** 配置場フラグ_中継２ */
		public static final String PLACE_FLG_WAYPOINT_2 = "40";

		/** 配置場フラグ_デリバリー場１ */
		public static final String PLACE_FLG_DELIVERY_PLACE_1 = "30";

		/** 配置場フラグ_デリバリー場２ */
		public static final String PLACE_FLG_DELIVERY_PLACE_2 = "31";

		/** 配置場フラグ_デリバリー場３ */
		public static final String PLACE_FLG_DELIVERY_PLACE_3 = "32";

		/** 配置場フラグ_搬入返却場 */
		public static final String PLACE_FLG_INBOUND_RETURNING_PLACE = "50";

		/** 配置場フラグ_車庫中継１ */
		public static final String PLACE_FLG_SYAKO_WAYPOINT_1 = "6020";

		/** 配置場フラグ_車庫中継２ */
		public static final String PLACE_FLG_SYAKO_WAYPOINT_2 = "6040";

		/** 配置場フラグ_車庫デリバリー場１ */
		public static final String PLACE_FLG_SYAKO_DELIVERY_PLACE_1 = "6030";

		/** 配置場フラグ_車庫デリバリー場２ */
		public static final String PLACE_FLG_SYAKO_DELIVERY_PLACE_2 = "6031";

		/** 配置場フラグ_車庫デリバリー場３ */
		public static final String PLACE_FLG_SYAKO_DELIVERY_PLACE_3 = "6032";

		/** 配置場フラグ_車庫搬入返却場 */
		public static final String PLACE_FLG_SYAKO_INBOUND_RETURNING_PLACE = "6050";

		/** 配置場フラグ_シャシ預け完了 */
		public static final String PLACE_FLG_CHASSIS_KEEP_COMP = "6010";

		/** 配置場フラグ_シャシ預け */
		public static final String PLACE_FLG_CHASSIS_KEEP = "60";

		/** シャシ接続状態_切離 */
		public static final String CHASSIS_DISCONNECTED = "0";

		/** シャシ接続状態_接続中 */
		public static final String CHASSIS_CONNECTED = "1";

		/** アルコールチェック_1 */
		public static final String CHECK_ALCOHOL_1  = "1";

		/** アルコールチェック_0 */
		public static final String CHECK_ALCOHOL_0  = "0";

		/** チェック_OK */
		public static final String CHECK_OK = "0";

		/** チェック_NG */
		public static final String CHECK_NG = "1";

		/** シャシ切離フラグ */
		public static final String CHASSIS_DISCONNECT_FLG = "1";

		/** ツイストロックチェック_OK */
		public static final String CHECK_TWISTLOCK_OK = "1";

		/** 車両点検_OK */
		public static final String INSPECT_TRUCK_OK = "0";

		/** 車両点検_NG */
		public static final String INSPECT_TRUCK_NG = "1";

		/** 車両点検_未実施 */
		public static final String INSPECT_TRUCK_NONE = "";

		/** 休憩中フラグ_なし */
		public static final String RESTING_FLG_NONE = "";

		/** 休憩中フラグ_休憩中 */
		public static final String RESTING_FLG_RESTING = "1";

		/** 削除確認フラグ_削除 */
		public static final String DELCONFIRMFLG_DELETE = "1";

		/** 削除確認フラグ_確認 */
		public static final String DELCONFIRMFLG_CHECK = "2";

		/** 輸出入区分_空コンテナ */
		public static final String XI_KIND_CONTAINER_EMPTY = "A";

		/** 輸出入区分_その他 */
		public static final String XI_KIND_OTHER = "C";

		/**
		 * REST_P holds "1". Comparisons against it with String.equals are exact, so a value such
		 * as " 1" or "01" will not match.
		 */
		public static final String REST_P = "1";

		/**
		 * Holds one space character, not an empty string, so String.equals against it matches only
		 * that exact one-character value and never "" or null.
		 */
		public static final String REST_O = " ";

		/** シャシサイズ_20 */
		public static final String CHSIZE_20 = "20";

		/** シャシサイズ_40 */
		public static final String CHSIZE_40 = "40";
		
		/** シャシサイズ_DU */
		public static final String CHSIZE_DU = "99";
		
		/** 輸出入区分_輸出 */
		
		public static final String XI_KIND_EXPORT="1";
		
		/** 輸出入区分_輸入 */
		
		public static final String XI_KIND_INPORT="2";
		
		/** 持帰フラグ */
		public static final String TAKE_HOME_FLG="1";
		
		/** ラウンドユースフラグ */
		public static final String ROUND_USE_FLG="1";
		
		/** ダミー */
		public static final String DUMMY="1";

		/** 積置フラグ_積置 */
		public static final String TSUMIOKI_FLAG_TSUMIOKI = "1";

		/** 返却場所_EIR */
		public static final String RETURN_PLACE_EIR = "1";

		/** 行先表示フラグ_非表示 */
		public static final String DESTINATION_DISPLAY_FLG_VISIBLE_FALSE = "1";

		/** 3点入力_入力 */
		public static final String INPUT_3_POINT_INPUT = "1";

		/** 3点入力_横持ち */
		public static final String INPUT_3_POINT_YOKOMOCHI = "1";
		
		/** 指定区分_代表 */
		public static final String SPEC_REPRESENTATIVE = "0";

		/** 指定区分_指定 */
		public static final String SPEC_DESIGNATION = "1";

		/** 指定区分_代表（印刷なし） */
		public static final String SPEC_REPRESENTATIVE_NO_PRINT = "2";
		
		/** 3軸シャシ使用フラグ 1-使用する*/
		public static final String USE3AXIS = "1";
		
		/** 20feetシャシ使用フラグ 1-使用する*/
		public static final String USE20SIZE= "1";		

		/** シャシ軸数_2軸 */
		public static final String CHAAXIS2 = "2";

		/** シャシ軸数_3軸 */
		public static final String CHAAXIS3 = "3";

		/** 運転者コード桁数_自社 */
		public static final int DRIVER_CODE_DEGIT_JISHA = 4;

		/** 運転者コード桁数_傭車 */
		public static final int DRIVER_CODE_DEGIT_YOSHA = 6;

		/** 自社傭車種別_自社 */
		public static final String JISHA_YOSHA_KIND_JISHA = "1";

		/** 自社傭車種別_定額傭車 */
		public static final String JISHA_YOSHA_KIND_TEIGAKU_YOSHA = "2";

		/** 自社傭車種別_歩合傭車 */
		public static final String JISHA_YOSHA_KIND_BUAI_YOSHA = "3";

		/** 自社傭車種別_スポット傭車 */
		public static final String JISHA_YOSHA_KIND_SPOT_YOSHA = "4";

		/** チェック作業実行区分_しない */
		public static final String CHACHECKKBN_NON = "0";

		/** チェック作業実行区分_全部 */
		public static final String CHACHECKKBN_ALL = "1";

		/** チェック作業実行区分_傭車 */
		public static final String CHACHECKKBN_YOSHA = "2";

		/** チェック作業実行区分_定額傭車 */
		public static final String CHACHECKKBN_TEIGAKU_YOSHA = "3";

		/** チェック作業実行区分_歩合傭車 */
		public static final String CHACHECKKBN_BUAI_YOSHA = "4";

		/** チェック作業実行区分_自社 */
		public static final String CHACHECKKBN_JISHA = "5";

		/** 距離入力フラグ_入力する */
		public static final String DISTANCE_INPUTFLG_INPUT = "1";

		/** 距離入力実行区分_しない */
		public static final String DISTANCEINPUTKBN_NON = "0";

		/** 距離入力実行区分_全部 */
		public static final String DISTANCEINPUTKBN_ALL = "1";

		/** 距離入力実行区分_傭車 */
		public static final String DISTANCEINPUTKBN_YOSHA = "2";

		/** 距離入力実行区分_定額傭車 */
		public static final String DISTANCEINPUTKBN_TEIGAKU_YOSHA = "3";

		/** 距離入力実行区分_歩合傭車 */
		public static final String DISTANCEINPUTKBN_BUAI_YOSHA = "4";

		/** 距離入力実行区分_自社 */
		public static final String DISTANCEINPUTKBN_JISHA = "5";

		/** 距離入力実行区分_自社・定額傭車 */
		public static final String DISTANCEINPUTKBN_JISHA_TEIGAKU_YOSHA = "6";
		
	}

	/**
	 * 【戻り値】
	 */
	public class Status {

		/** 休憩開始_エラー_A：時刻不正 */
		public static final String ERROR_BEGIN_REST_DATA_INVALID_TIME_A  = "A";

		/** 休憩終了_エラー_A：時刻不正 */
		public static final String ERROR_FINISH_REST_DATA_INVALID_TIME_A = "A";

		/** 作業終了_OK_A：運転者コードなし */
		public static final String OK_FINISH_WORK_NON_DRIVER_CODE_A = "A";

		/** 作業開始_エラー_B4：ヘッドデータ破損 */
		public static final String ERROR_BEGIN_WORK_HEAD_DATA_CORRUPTION_B4 = "B4";

		/** 作業開始_エラー_A：運転者コード無効 */
		public static final String ERROR_BEGIN_WORK_DRIVER_CODE_A = "A";

		/** 作業開始_エラー_B：作業開始済 */
		public static final String ERROR_BEGIN_WORK_ALREADY_BIGINING_B = "B";

		/** 休憩修正_エラー_A：時刻不正 */
		public static final String ERROR_CORRECT_REST_DATA_INVALID_TIME_A = "A";

		/** リクエストデータ無効 */
		public static final String ERROR_REQUEST_REST_DATA_INVALID = "9";

		//ポーリング_OK_A1：作業番号1不正
		public static final String OK_POLING_INVALID_WORK_NO_1_A1 = "A1";

		//ポーリング_OK_A2：作業番号2不正
		public static final String OK_POLING_INVALID_WORK_NO_2_A2 = "A2";
		
		//ポーリング_OK_A3：作業番号1、2不正
		public static final String OK_POLING_INVALID_WORK_NO_1_2_A3 = "A3";

		/** シャシ移動_エラー_1：シャシマスタなし */
		public static final String ERROR_CHASSIS_MOVE_NONE_RECODE_MST_1 = "1";

		/** シャシ移動_エラー_C：エリア外 */
		public static final String ERROR_CHASSIS_MOVE_INCORRECT_AREA_C = "C";

		/** シャシ移動_エラー_B：ストック */
		public static final String ERROR_CHASSIS_MOVE_STOCK_B = "B";

		/** シャシ移動_OK_2：シャシ上データなし */
		public static final String OK_CHASSIS_MOVE_NONE_DATA_ON_CHASSIS_2 = "2";

		/** シャシ移動_OK_A：接続中 */
		public static final String OK_CHASSIS_MOVE_CONNECTION_CONNECTED_A = "A";

		/** シャシ接続_エラー_A：シャシマスタなし */
		public static final String ERROR_CHASSIS_CONNECTION_NONE_RECODE_MST_A = "A";

		/** シャシ切離_エラー_C：エリア外 */
		public static final String ERROR_CHASSIS_DETACH_INCORRECT_AREA_C = "C";

		/** シャシ切離_エラー_B：ストック */
		public static final String ERROR_CHASSIS_DETACH_STOCK_B = "B";

		/** シャシ切離_OK_A：接続中 */
		public static final String OK_CHASSIS_DETACH_CONNECTED_A = "A";

		/** シャシ接続_OK_B：接続済 */
		public static final String OK_CHASSIS_CONNECTION_CONNECTED_B = "B";

		/** シャシ接続_OK_C：サイズ相違 */
		public static final String OK_CHASSIS_CONNECTION_SIZE_DIFF_C = "C";

		/** シャシ接続_OK_D：シャシ上にコンテナあり */
		public static final String OK_CHASSIS_CONNECTION_ONCHASSIS_D = "D";

		/** エラー_9 */
		public static final String ERROR_9 = "9";

		/** シャシチェック_エラー_A：シャシマスタなし */
		public static final String ERROR_CHECK_CHASSIS_NONE_RECODE_MST_A = "A";

		/** OK */
		public static final String OK_0 = "0";		

		/** マスタ取得_OK_1：マスタなし */
		public static final String OK_MST_NONE_RECODE_MST_1 = "1";

		/** メッセージ取得_OK_A：データなし */
		public static final String OK_MESSAGE_NONE_DATA_A = "A";

		/** コンテナ備考取得_OK_A：データなし */
		public static final String OK_CONTAINER_REMARK_NONE_DATA_A = "A";

		/** 予約データ取得_OK_1：データなし */
		public static final String OK_RESERVED_DATA_NONE_DATA_1 = "1";

		/** 予約データ詳細取得_OK_A：データなし */
		public static final String OK_RESERVED_DATA_DETAIL_NONE_DATA_A = "A";

		/** EIR返却_OK_A：データなし */
		public static final String OK_EIR_RETURN_NONE_DATA_A = "A";

		/** 進捗_OK_2：データなし */
		public static final String OK_PROGRESS_NONE_DATA_2 = "2";

		/** 作業データ_OK_2：データなし */
		public static final String OK_WORK_DATA_NONE_DATA_2 = "2";	
		
		/** 作業データ_OK_G：同一コンテナ番号のデータが複数 */
		public static final String OK_WORK_DATA_MULTIPLE_CONTAINER_NO_DATA_G = "G";

		/** 作業データ_OK_B：予約データ */
		public static final String OK_WORK_DATA_RESERVED_DATA_B = "B";

		/** 作業データ_OK_C：指示済データ */
		public static final String OK_WORK_DATA_INSTRUCTED_DATA_C = "C";

		/** 作業データ_OK_D：選択不可データ */
		public static final String OK_WORK_DATA_CANNOT_SELECTED_DATA_D = "D";

		/** 作業データ_OK_E：保留データ */
		public static final String OK_WORK_DATA_ON_HOLD_DATA_E = "E";

		/** 作業データ_OK_A：完了済データ */
		public static final String OK_WORK_DATA_COMLETED_DATA_A = "A";

		/** 作業データ_OK_1：シフト作業 */
		public static final String OK_WORK_DATA_SHIFT_WORK_1 = "1";
		
		/** 作業データ_OK_H：他作業受付済データ */
		public static final String OK_WORK_DATA_OTHER_WORK_RECEIVED_DATA_H = "H";

		/** 作業データ_OK_F：仮指示データ */
		public static final String OK_WORK_DATA_PROVISIONAL_ORDER_DATA_F = "F";

		/** 作業データ_OK_I：二本取りエラー */
		public static final String OK_WORK_DATA_NIHONDORI_ERROR_I = "I";

		/** 作業データ_OK_J：ラウンドユース */
		public static final String OK_WORK_DATA_ROUND_USE_J = "J";
		
		/** 作業完了_OK_2：データなし */
		public static final String OK_COMPLETE_WORK_NONE_DATA_2 = "2";

		/** 作業完了_OK_A：他で使用中 */
		public static final String OK_COMPLETE_WORK_USE_BY_OTHER_A = "A";

		/** 作業完了_エラー_3：システムエラー */
		public static final String ERROR_COMPLETE_WORK_SYSTEM_ERROR_3 = "3";

		/** 作業完了_エラー_C：シャシＮｏ不正 */
		public static final String ERROR_COMPLETE_WORK_CHASSIS_NO_C = "C";

		/** 作業完了_エラー_1：EIR */
		public static final String ERROR_COMPLETE_WORK_EIR_1 = "1";

		/** 作業完了_エラー_4：サイズ不正 */
		public static final String ERROR_COMPLETE_WORK_INCOLLECT_SIZE_4 = "4";

		/** 作業完了_エラー_6：完了済 */
		public static final String ERROR_COMPLETE_WORK_COMPLETED_6 = "6";

		/** 作業完了_エラー_7：無効ブロック */
		public static final String ERROR_COMPLETE_WORK_INVALID_BLOCK_7 = "7";

		/** 作業完了_エラー_D：レーン番号レコードなし */
		public static final String ERROR_COMPLETE_WORK_NONE_RECODE_LANE_NO_D = "D";

		/** 作業完了_エラー_B：ストック数 */
		public static final String ERROR_COMPLETE_WORK_STOCK_COUNT_B = "B";

		/** 作業完了_エラー_5：シャシ上 */
		public static final String ERROR_COMPLETE_WORK_ON_CHASSIS_5 = "5";

		/** EIR返却_エラー_1：マスタなし */
		public static final String ERROR_EIR_RETURN_NO_RECODE_MST_1 = "1";

		/** EIR返却_エラー_2：データ不正 */
		public static final String ERROR_EIR_RETURN_INCORRECT_DATA_2 = "2";

		/** 進捗_エラー_1：EIRエラー */
		public static final String ERROR_PROGRESS_EIR_ERROR_1 = "1";

		/** 進捗_エラー_A：代表コンテナ */
		public static final String ERROR_PROGRESS_REPRESENTATIVE_CONTAINER_A = "A";

		/** 進捗_エラー_B：未指示データ */
		public static final String ERROR_PROGRESS_NOT_INSTRUCTED_DATA_B = "B";

		/** 進捗_エラー_C：データ不整合 */
		public static final String ERROR_PROGRESS_MISMATCH_DATA_C = "C";

		/** 取消_OK_A：テーブルにデータなし */
		public static final String OK_CANCEL_TABLE_NONE_DATA_A = "A";

		/** 取消_OK_1：取消対象データなし */
		public static final String OK_CANCEL_NONE_DATA_1 = "1";

		/** 取消_OK_2：完了済作業 */
		public static final String OK_CANCEL_COMPLETED_2 = "2";

		/** 取消_OK_3：未指示データ */
		public static final String OK_CANCEL_NOT_INSTRUCTED_DATA_3 = "3";

		/** 取消_OK_4：他作業取消 */
		public static final String OK_CANCEL_CANCEL_OTHER_WORK_4 = "4";

		/** イメージ_エラー_9 */
		public static final String ERROR_IMAGE_9 = "9";

		/** イメージ_エラー_A1 */
		public static final String ERROR_IMAGE_A1 = "A1";

		/** イメージ_エラー_A2 */
		public static final String ERROR_IMAGE_A2 = "A2";

		/** ログイン_エラー_1 */
		public static final String ERROR_LOG_IN_1 = "1";
	}

	/**
	 * 実空表示文字列取得
	 * @param fullempty 実空コード
	 * @return
	 */
	public static String getFullEmptyString(String fullempty) {
		// Gets the label for a full/empty code: "F" gives "実", "E" gives "空", and blank or any
		// other code gives "". Matching is case-sensitive, so "f" also gives "".
		String ret = "";
		// The blank check has to stay ahead of the switch, because switching on a null String
		// throws NullPointerException.
		if (StringUtil.isBlank(fullempty)) {
			ret = "";
		} else {
			// The case labels are Constant fields. They compile only because those fields are
			// static final Strings set from literals; making one non-final or computed would break
			// this switch.
			switch(fullempty) {
			//実
			case Constant.FULLEMPTY_F:
				ret = "実";
				break;
			//空
			case Constant.FULLEMPTY_E:
				ret = "空";
				break;
			// Unknown codes fall through to "", so a caller cannot tell an unrecognized code from
			// a blank one by the result alone.
			default:
				ret = "";
			}
		}
		return ret;
	}

	/**
	 * コンテナ備考欄コード取得
	 * @param contremarks
	 * @return
	 */
	public static String getContremarksString(String contremarks) {
		// Turns a container remark code into a height label: "1" gives "96" and "0" gives "86",
		// while blank or any other code gives "". For example, "1" matches
		// COMPLETE_CONTAINER_REMARK_96 and returns "96".
		String ret = "";
		if (StringUtil.isBlank(contremarks)) {
			ret = "";
		} else {

			// The labels are the COMPLETE_CONTAINER_REMARK constants. CONTAINER_REMARKS_86/96 hold
			// the same "0"/"1" values, so inputs coded with either set give the same result here.
			switch(contremarks) {
			case Constant.COMPLETE_CONTAINER_REMARK_96:
				ret= "96";
				break;
			case Constant.COMPLETE_CONTAINER_REMARK_86:
				ret= "86";
				break;
			// Any other code, for example "2", maps to "" rather than raising an error.
			default:
				ret= "";
			}
		}
		return ret;
	}

	/**
	 * コンテナ破損表示コード取得
	 * @param damageflg
	 * @return
	 */
	public static String getDamageflgString(String damageflg) {

		// Turns a damage flag into a label: "1" gives "あり" (damaged), "0" gives "なし" (not
		// damaged), and blank or any other value gives "".
		String ret = "";
		if (StringUtil.isBlank(damageflg)) {
			ret = "";
		} else {

			// As in the other label methods, the switch runs only on non-blank input, so a null
			// flag never reaches it.
			switch(damageflg) {
			case Constant.CONTAINER_DAMAGE_FLG_WITH:
				ret= "あり";
				break;
			case Constant.CONTAINER_DAMAGE_FLG_WITHOUT:
				ret= "なし";
				break;
			default:
				// An unrecognized flag returns the same "" as a blank one.
				ret= "";
			}
		}
		return ret;
	}


	/**
	 * ラウンドユースフラグ判定
	 * @param roundUse
	 * @return
	 */
	public static boolean getRounduseflg(String roundUse) {
		// Starts as false so that the exit log in the finally block records false when the
		// comparison throws before ret is assigned.
		boolean ret = false;
		// The entry log, written with true and the argument, comes before the comparison. The exit
		// log, written with false and the result, sits in finally, so it is written both on a
		// normal return and when an exception leaves the method.
		try {
			//メソッドログ出力
			LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(roundUse)));
			// equals is called on the argument itself, so a null roundUse throws
			// NullPointerException out of the method after the exit log runs. Only the exact
			// string "1" returns true; "0", "" or " 1" return false.
			ret = roundUse.equals(Constant.ROUND_USE_FLG);
		} finally {
			//メソッドログ出力（例外時は false を出力）
			LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(ret)));
		}
		// Reached only when the comparison completed, so the value returned is the one that was
		// just logged.
		return ret;
	}


	/**
	 * 代表コンテナ判定
	 * @param desposition
	 * @return
	 */
	public static boolean isRepresentative(String desposition) {

		// Decides whether a designation code marks a representative container. "0" and "2"
		// (representative, with or without printing) return true; "1" (designated), blank and
		// unknown codes return false.
		boolean ret = false;

		// Blank input answers false without reaching the switch, which also keeps a null argument
		// away from it.
		if (StringUtil.isBlank(desposition)) {
			ret = false;
		} else {

			// The two representative cases are listed separately but give the same answer. For
			// example, "2" (representative, no print) returns true exactly as "0" does.
			switch(desposition) {
			case Constant.SPEC_REPRESENTATIVE:
				ret= true;
				break;
			case Constant.SPEC_REPRESENTATIVE_NO_PRINT:
				ret= true;
				break;
			// The explicit designated case returns the same false as the default, so removing it
			// would not change any result.
			case Constant.SPEC_DESIGNATION:
				ret= false;
				break;
			default:
				ret= false;
			}
		}

		return ret;
	}

	/**
	 * チェック作業可否
	 * @param chachecktiming 			チェック作業実行区分
	 * @param contremarks 	コンテナ備考欄
	 * @return
	 */
	public static boolean isChaCheck(String chachecktiming , String contremarks) {

		//戻り値セット
		boolean ret = true;
		//チェック作業実行区分、コンテナ備考欄がNULLの場合は"チェック作業可"を返す
		if (StringUtil.isBlank(chachecktiming) || StringUtil.isBlank(contremarks)) {
				  // A blank argument on either side means the check is allowed, so the category
				  // code is only consulted when both values are present.
				  ret = true;
		} else {
			// The category code chooses which values of the second argument qualify, and that
			// argument is compared against the own/charter kind codes "1" to "4". "0" always
			// refuses and "1" always allows.
			switch(chachecktiming) {
			//チェックしない
			case Constant.CHACHECKKBN_NON:
				ret = false;
				break;
			//全部チェックする
			case Constant.CHACHECKKBN_ALL:
				ret = true;
				break;
			//傭車
			case Constant.CHACHECKKBN_YOSHA:
				// Category "2" accepts kinds "2" and "3" (fixed-rate and commission charter). For
				// example, ("2", "3") gives true, while ("2", "1") and ("2", "4") give false, so
				// spot charter "4" is not counted here.
				if (Constant.JISHA_YOSHA_KIND_TEIGAKU_YOSHA.equals(contremarks)
						|| Constant.JISHA_YOSHA_KIND_BUAI_YOSHA.equals(contremarks)) {
					ret = true;
				} else {
				          ret = false;
				}
				break;
			//定額傭車
			case Constant.CHACHECKKBN_TEIGAKU_YOSHA:
				// Category "3" accepts only kind "2". For example, ("3", "2") gives true and ("3",
				// "3") gives false.
				if (Constant.JISHA_YOSHA_KIND_TEIGAKU_YOSHA.equals(contremarks)) {
					ret = true;
				} else {
				          ret = false;
				}
				break;
			//歩合傭車
			case Constant.CHACHECKKBN_BUAI_YOSHA:
				// Category "4" accepts only kind "3". For example, ("4", "3") gives true and ("4",
				// "2") gives false.
				if (Constant.JISHA_YOSHA_KIND_BUAI_YOSHA.equals(contremarks)) {
					ret = true;
				} else {
				          ret = false;
				}
				break;
			//自社
			case Constant.CHACHECKKBN_JISHA:
				// Category "5" accepts only kind "1" (own company). For example, ("5", "1") gives
				// true and ("5", "4") gives false.
				if (Constant.JISHA_YOSHA_KIND_JISHA.equals(contremarks)) {
					ret = true;
				} else {
				          ret = false;
				}
				break;
			// Category codes outside "0" to "5", such as "6" or "9", fall back to allowing the
			// check, so an unexpected code errs toward doing the work.
			default:
				ret = true;
				break;
			}
		}

		// The result is true unless one of the category cases above explicitly set it to false.
		return ret;
	}

	/**
	 * 距離入力可否
	 * @param distanceinputflg			距離入力フラグ
	 * @param distanceinputkbncontainer コンテナ距離入力実行区分
	 * @param contremarks 				コンテナ備考欄
	 * @return
	 */
	public static boolean isDistanceinput(String distanceinputflg , String distanceinputkbncontainer , String contremarks) {

		//戻り値セット
		boolean ret = true;
		//距離入力フラグ = 1(入力する)
		if (Constant.DISTANCE_INPUTFLG_INPUT.equals(distanceinputflg)) {
			//コンテナ距離入力実行区分、コンテナ備考欄がNULLの場合は"距離入力可"を返す
			if (StringUtil.isBlank(distanceinputkbncontainer) || StringUtil.isBlank(contremarks)) {
				// Like isChaCheck, missing data on either side means distance input is allowed,
				// but only once the input flag has already passed.
				ret = true;
			} else {
				// The categories "0" to "5" follow the same rules as the check categories in
				// isChaCheck. The extra category "6" accepts own-company and fixed-rate kinds
				// together.
				switch(distanceinputkbncontainer) {
				//自社・定額傭車
				case Constant.DISTANCEINPUTKBN_JISHA_TEIGAKU_YOSHA:
					// Category "6" accepts kinds "1" and "2". For example, ("1", "6", "2") gives
					// true and ("1", "6", "3") gives false.
					if (Constant.JISHA_YOSHA_KIND_TEIGAKU_YOSHA.equals(contremarks)
							|| Constant.JISHA_YOSHA_KIND_JISHA.equals(contremarks)) {
						ret = true;
					} else {
					          ret = false;
					}
					break;
					
				//距離入力しない
				case Constant.DISTANCEINPUTKBN_NON:
					// Category "0" refuses distance input whatever the kind is, while "1" just
					// below accepts every kind.
					ret = false;
					break;
				//全部距離入力する
				case Constant.DISTANCEINPUTKBN_ALL:
					ret = true;
					break;
				//傭車
				case Constant.DISTANCEINPUTKBN_YOSHA:
					// Category "2" accepts kinds "2" and "3". For example, ("1", "2", "4") gives
					// false because spot charter is not included.
					if (Constant.JISHA_YOSHA_KIND_TEIGAKU_YOSHA.equals(contremarks)
							|| Constant.JISHA_YOSHA_KIND_BUAI_YOSHA.equals(contremarks)) {
						ret = true;
					} else {
					          ret = false;
					}
					break;
				//定額傭車
				case Constant.DISTANCEINPUTKBN_TEIGAKU_YOSHA:
					// Category "3" accepts only fixed-rate charter "2".
					if (Constant.JISHA_YOSHA_KIND_TEIGAKU_YOSHA.equals(contremarks)) {
						ret = true;
					} else {
					          ret = false;
					}
					break;
				//歩合傭車
				case Constant.DISTANCEINPUTKBN_BUAI_YOSHA:
					// Category "4" accepts only commission charter "3". For example, ("1", "4",
					// "3") gives true and ("1", "4", "2") gives false.
					if (Constant.JISHA_YOSHA_KIND_BUAI_YOSHA.equals(contremarks)) {
						ret = true;
					} else {
					          ret = false;
					}
					break;
				//自社
				case Constant.DISTANCEINPUTKBN_JISHA:
					// Category "5" accepts only own company "1".
					if (Constant.JISHA_YOSHA_KIND_JISHA.equals(contremarks)) {
						ret = true;
					} else {
					          ret = false;
					}
					break;
				// Unknown category codes allow input, which matches the default in isChaCheck.
				default:
					ret = true;
					break;
				}
			}
		} else {
			// Any flag other than exactly "1" refuses input before the category is looked at. The
			// comparison calls equals on the constant, so a null flag simply gives false here; for
			// example, ("0", "1", "1") gives false.
			ret = false;
		}
		return ret;
	}

	/**
	 * サービス接続結果判定
	 * @param resultCode 接続結果情報クラス
	 * false:失敗,true:成功
	 * @return
	 */
	public static boolean checkConnectionResult(WebserviceResultData.ResultCode resultCode) {

		// Starts as success and is switched to false only by the check below, so it returns true
		// exactly when the argument is RESULTCODE_OK.
		boolean ret = true;
		// 接続結果情報クラスの値がOKか否かチェックする
		if (WebserviceResultData.ResultCode.RESULTCODE_OK != resultCode){
			// 否の場合、「false」を返却します。
			ret = false;
		}

		// Compared by identity with !=, so any value not identical to RESULTCODE_OK returns false.
		return ret;
	}

	/**
	 * 【処理結果】
	 */
	public class Procresult {

		/** プログレス書込結果_OK */
		public static final String PROCRESULT_OK = "1";

		/** プログレス書込結果_NG */
		public static final String PROCRESULT_NG = "-1";

	}
}
