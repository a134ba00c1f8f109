/*
 * Holds the string code tables used for job data, plus static helpers that read a received work
 * record (RcvDataWork) through those codes. Place logic centres on getNextPlaceFlg, which works
 * out the next place code from the work's current place, its place status, and its start and end
 * place codes. getEnablePlaceFlg filters candidate places by whether the record carries a name for
 * them. getNextPlaceFlgName, getWorkLKind and getLastToposnm turn that next place into a name, a
 * work kind or a preceding delivery name. The remaining predicates test single fields, and the
 * nested Double class ranks two works held at once under the current head status.
 */
package ict.ht.progjob;

import android.content.Context;

import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job用のコード値を扱うクラス
 */
public class JobConstant {

    /**
     * WORKKIND種別
     */
    public class WorkKind {
        /**
         * Single-letter work kind codes; getWorkLKind chooses its result from these, based on the
         * next place code.
         */
        public static final String WORKKIND_H = "H";            /* 出（トレーラ）*/
        public static final String WORKKIND_E = "E";            /* 現（出先:トレーラ）*/
        public static final String WORKKIND_K = "K";            /* 駐現（駐場ゲートチェンジ:せん引）*/
        public static final String WORKKIND_Y = "Y";            /* 入（トレーラ）*/
        public static final String WORKKIND_M = "M";            /* 納（せん引）*/
        public static final String WORKKIND_D = "D";            /* 返（せん引）*/
        public static final String WORKKIND_S = "S";            /* 住（降ろす）*/
        public static final String WORKKIND_T = "T";            /* 置（トレーラ）*/
        public static final String WORKKIND_N = "N";            /* 納引（トレーラ（引き車）＋せん引（引かれる車）*/
        public static final String WORKKIND_O = "O";            /* 返引（トレーラ（引き車）＋せん引（引かれる車）*/
        public static final String WORKKIND_7 = "7";            /* 出輸（トレーラ（出）＋出先（現））*/
    }

    /**
     *  作業場所
     */
    public class WorkPlaceFlg {
        /**
         * Two-digit place codes, listed in route order; getNextPlaceFlg walks them in exactly this
         * sequence (10, 20, 30, 31, 32, 40, 50, 60). These are compile-time String constants, so
         * the switch statements below can use them as case labels; each must stay a literal for
         * those switches to compile.
         */
        public static final String WORK_PLACE_OUT = "10";               /* 出発地*/
        public static final String WORK_PLACE_STOP_OVER_1 = "20";       /* 経由地１*/
        public static final String WORK_PLACE_DELIVERY_PLACE_1 = "30";  /* 配送先１*/
        public static final String WORK_PLACE_DELIVERY_PLACE_2 = "31";  /* 配送先２*/
        public static final String WORK_PLACE_DELIVERY_PLACE_3 = "32";  /* 配送先３*/
        public static final String WORK_PLACE_STOP_OVER_2 = "40";       /* 経由地２*/
        public static final String WORK_PLACE_INBOUND_RETURNED_AREA = "50";         /* 回送先（帰庫・エリアマスタ参照）*/
        /**
         * A start place flag may carry this code as a two-character prefix of a longer value, so
         * getNextPlaceFlg and isSyakoSyuppatu match it with startsWith or substring as well as
         * with equals.
         */
        public static final String WORK_PLACE_LOADING_AREA_CHASSIS_KEEP = "60";     /* 車庫地（車庫関係にCSEPに関連つけない車庫先）*/
    }

    /**
     * 作業場所(定義欄の場所) 作業の次実施場所候補ESD
     */
    public class WorkTerminalPlaceFlagKind {
        /**
         * Same code values as WorkPlaceFlg, but the helpers in this class compare against
         * WorkPlaceFlg, so changing a value here alone does not change their behaviour.
         */
        public static final String WORK_TERMINAL_PLACE_CARRY_OUT_PLACE = "10";          /* 出発地*/
        public static final String WORK_TERMINAL_PLACE_POINT_OF_TRANSIT_ = "20";        /* 経由地１*/
        public static final String WORK_TERMINAL_PLACE_DELIVERY_PLACE_1 = "30";         /* 配送先１*/
        public static final String WORK_TERMINAL_PLACE_DELIVERY_PLACE_2 = "31";         /* 配送先２*/
        public static final String WORK_TERMINAL_PLACE_DELIVERY_PLACE_3 = "32";         /* 配送先３*/
        public static final String WORK_TERMINAL_PLACE_POINT_OF_TRANSIT_2 = "40";       /* 経由地２*/
        public static final String WORK_TERMINAL_PLACE_LOADING_RETURNIG_PLACE = "50";   /* 回送先（帰庫・エリアマスタ参照）*/
        public static final String WORK_TERMINAL_PLACE_LOADING_AREA_GARAGE = "60";      /* 車庫地（車庫関係にCSEPに関連つけない車庫先）*/
    }

    /**
     * コンテナー置き場 ESD
     */
    public class ContainerPlaceFlagKind {
        public static final String CONTAINER_PLACE_WAREHOUSE = "0";     /* 倉庫*/
        public static final String CONTAINER_PLACE_CY_VP = "1";         /* CY・VP*/
        public static final String CONTAINER_PLACE_GARAGE = "2";        /* 車庫*/
    }


    /**
     * 固定値　ESD
     */
    public class ContNo {
        /**
         * isContNoZ matches container numbers whose first four characters equal ContZ.
         */
        public static final String ContM = "MMMM";
        public static final String ContV = "VVVV";
        public static final String ContH = "HHHH";
        public static final String ContZ = "ZZZZ";
    }

    /**
     * 車両点検 ESD
     */
    public class ChassisInspectionFlg {
        public static final String OFF = "0";                           /*OFF NoChk点検なし*/
        public static final String ON = "1";                            /*ON  車両点検した*/
    }

    /**
     * 駐場ゲート・車庫ゲート ESD
     */
    public class CSep {
        public static final String CSEP_1 = "1";                        /*入庫：在庫確認→在庫変更*/
        public static final String CSEP_2 = "2";                        /*出庫：空欄(車庫の在庫無ければ出庫済状態と判断)→在庫変更*/
        public static final String CSEP_3 = "3";                        /*入庫時出庫サーチ（防錆液補充の出庫）*/
        /**
         * A single space, not an empty string, so an equals comparison against "" will not match
         * it.
         */
        public static final String CSEP_NON = " ";                      /*チェックなし*/
    }

    /**
     * シャーシナンバー ESD
     */
    public class ChassisNo {
        public static final String NON = "***";                         /*固定値*/
    }

    /**
     * シャーシ接着入力　ESD
     */
    public class ChassisInputFlg {
        public static final String OFF = "0";                           /*デフォルト。何もしない。*/
        public static final String ON = "1";                            /*シャーシ識別画面表示*/
    }

    /**
     * トゥイストロック　ESD
     */
    public class TwistLock {
        public static final String OFF = "0";                           /*デフォルト。何もしない。*/
        public static final String ON = "1";                            /*利用あり*/
    }

    /**
     * コンテナシーケンス ESD
     */
    public class ContainerSquence {
        public static final String NON = "000";                         /* 固定値*/
    }

    /**
     * 海貨輸送連携フラグ ESD
     */
    public class CaFg {
        public static final String OFF = "0";                           /* NoCk輸送連携なし*/
        public static final String ON = "1";                            /* CK輸送連携あり*/
    }
    /**
     * コンテナ作業前確認フラグ ESD
     */
    public class ContainerRemarkFlg {
        public static final String CONTAINER_REMARK_86 = "86";  /* 作業前残コンテナ確認*/
        public static final String CONTAINER_REMARK_96 = "96";  /* 回送時用*/
    }

    /**
     * 作業進捗ステータス
     */
    public class WorkProgress {
        /**
         * isFinishWork compares a work's place status with these values; only PROG_4 and PROG_5
         * count as finished.
         */
        public static final String PROG_0 = "0";
        public static final String PROG_1 = "1";  /*入庫（作業開始）Shippment start*/
        public static final String PROG_2 = "2";  /*受付（作業着）ESD*/
        public static final String PROG_3 = "3";  /*積込（作業発）*/
        public static final String PROG_4 = "4";  /*荷降（作業終了）作業着*/
        public static final String PROG_5 = "5";  /*出庫（前配）*/
        public static final String PROG_8 = "8";  /*入庫（後配）PlaceStatusFlg.PLACE_STATUS_IN_GATE*/
        public static final String PROG_9 = "9";  /*返却（作業完）*/
    }

    /**
     * 場所ステータス
     */
    public class PlaceStatusFlg {
        /**
         * PLACE_STATUS_DEPARTURE is the status getNextPlaceFlg checks to decide whether the
         * current place is still the next place or the search moves past it.
         */
        public static final String PLACE_STATUS_LINE = "1";            /* 行き業務*/
        public static final String PLACE_STATUS_ARRIVAL = "2";         /* 到着確認*/
        public static final String PLACE_STATUS_DEPARTURE = "3";       /* 出発確認*/
        /**
         * IN_GATE (8) is the last status that Double.DoubleWorkStatList ranks; OUT_GATE (9) and
         * DEPARTURE (3) are not in that list.
         */
        public static final String PLACE_STATUS_IN_GATE = "8";         /* 作業終了*/
        public static final String PLACE_STATUS_OUT_GATE = "9";        /* 作業完了*/
        public static final String PLACE_STATUS_START = "0";           /* 作業開始*/
    }

    /**
     * Exp Inp フラグ
     */
    public class ExportInportFlg {
        public static final String WORK_DATA_EXPORT = "0";      /*輸出*/
        public static final String WORK_DATA_INPORT = "1";      /*輸入*/
        public static final String WORK_DATA_OTHER = "2";       /*その他*/
    }

    /**
     * 要求作業データステータス区分
     */
    public class ReqWorkDataStatusKind {
        /**
         * Status values mix digits and letters, and every one is a single character.
         */
        public static final String WORK_DATA_STATUS_NORMAL_OTHER_SHIFT = "0";   /*シフト外の正常な作業データ*/
        public static final String WORK_DATA_STATUS_NORMAL_SHIFT = "1";         /*シフトに入っている正常な作業データ*/
        public static final String WORK_DATA_STATUS_NO_DATA = "2";              /*該当データなし*/
        public static final String WORK_DATA_STATUS_WITH_MULTIPLE_CONTAINER_NO = "G";   /*二つ以上の該当コンテナ*/
        public static final String WORK_DATA_STATUS_ERROR = "9";                /*エラー*/
        public static final String WORK_DATA_STATUS_PROVISIONAL_ORDER_WORK = "F";   /*仮順から取得した作業*/
        public static final String WORK_DATA_STATUS_ON_HOLD_WORK = "E";         /*保留の作業*/
        public static final String WORK_DATA_STATUS_REQUESTED_WORK_COMPLETED = "A";    /*取得した作業が完了済み*/
        public static final String WORK_DATA_STATUS_HAVE_ALREADY_WORK = "H";    /*キャンセルをしようとしたが、作業を持っていた*/
        public static final String WORK_DATA_STATUS_REQUESTED_WORK_RESERVED = "B";      /*要求した作業が取置中となっている*/
        public static final String WORK_DATA_STATUS_NO_REQUEST_WORK_ = "D";             /*キャンセルに成功(要求していた作業無し)*/
        public static final String WORK_DATA_STATUS_REQUESTED_WORK_INSTRUCTED = "C";    /*要求した作業が指示中*/
        public static final String WORK_DATA_STATUS_GET_TWO_CONTAINER_ERROR = "I";      /*2個取りの設定だは2コンテナで作業取得してしまっている*/
        public static final String WORK_DATA_STATUS_NO_CONTAINER_NO_ROUND_USE = "J";        /*コンテナ指定なし待機の設定では、コンテナNOなしで取得*/
    }


    /**
     * 指定形式フラグ
     */
    public class ContainerSpecificationKind {
        public static final String CONTAINER_TYPE_REPRESENTATIVE = "0";         /*代表*/
        public static final String CONTAINER_TYPE_SPEIFIED = "1";               /*指定*/
    }

    /**
     * コンテナ満空区分
     */
    public class ContainerFullEmptyFlagKind {
        public static final String CONTAINER_FULL = "F";                        /*満積*/
        public static final String CONTAINER_EMPTY= "E";                        /*空積*/
    }


    /**
     * コンテナ積付方区分
     */
    public class ContainerStorageMethodFlagKind {
        public static final String CONTAINER_PILE_UP = "1";                     /*重積*/
        public static final String CONTAINER_ORGANIZE = "2";                    /*整理*/
    }

    /**
     * 入力３ポイントフラグ
     */
    public class Input3PointFlagKind {
        public static final String INPUT_3_POINT_OCCUPATION_WORK = "E";         /*占有*/
        public static final String INPUT_3_POINT_SPEIFIED = "F";                /*指定*/
    }


    /**
     * 車両切替フラグ
     */
    public class ChassisSwitchingFlagKind {
        public static final String CHASSIS_SWITCHING_NONE = "0";                    /*何もなし*/
        public static final String CHASSIS_SWITCHING_ONLY_DETACHMENT = "1";         /*切離のみ*/
        public static final String CHASSIS_SWITCHING_ONLY_CONNECTION = "2";         /*接続のみ*/
        public static final String CHASSIS_SWITCHING_DETACHMENT_AND_CONNECTION = "3";   /*切り離し＋接続*/
    }

    /**
     * プリントフラグ
     */
    public class PrintFlagKind {
        public static final String PRINT_NONE = "0";                                /*何も印刷しない*/
        public static final String PRINT_ONLY_BILL_OF_LANDING = "1";                /*Bill of Lading (B/L)だけを印刷する。*/
        public static final String PRINT_ONLY_RECEIPT = "2";                        /*受渡書だけを印刷する。*/
        public static final String PRINT_BILL_OF_LANDING_AND_RECEIPT = "3";         /*Bill of Lading (B/L)もしくは受渡書を印刷する（StatusのPrintLineList参照）。*/
    }

    /**
     * コンテナ損傷フラグ
     */
    public class ContainerDamageFlagKind {
        public static final String CONTAINER_DAMAGE_NONE = "0";                     /*損傷なし*/
        public static final String CONTAINER_DAMAGE_DAMAGED = "1";                  /* 損傷あり*/
    }

    /**
     * シャーシ情報1 軸数フラグ 種類
     *
     */
    public class ChassisInformation1FlagKind {
        public static final String CHASSIS_INFORMATION_1_AXLE_3 = "1";              /*3軸*/
    }

    /**
     * シャーシ情報2 MG装着フラグ 種類
     *
     */
    public class ChassisInformation2FlagKind {
        public static final String CHASSIS_INFORMATION_2_MG = "1";                  /*MG装着*/
    }

    /**
     * シャーシ情報3 ダンプフラグ 種類
     *
     */
    public class ChassisInformation3FlagKind {
        public static final String CHASSIS_INFORMATION_3_DUMP = "1";                /*ダンプ*/
    }

    /**
     * ラウンドユースフラグ 種類
     *
     */
    public class RoundUseFlagKind {
        /**
         * isRounduse compares against the same literal value as this constant.
         */
        public static final String ROUND_USE_YES = "1";         /*ラウンドユース有り*/
    }

    /**
     * 通信種別コード
     *
     */
    public class MessageKind {
        /**
         * Two-character codes identifying each message kind; every value in this table is
         * distinct, and a duplicate would make two kinds indistinguishable.
         */
        public static final String COMMUNICATION_KIND_REQ_STATUS = "A1";            /*ステータス要求*/
        public static final String COMMUNICATION_KIND_REQ_IMAGE_TRANSFER = "W1";    /*画像転送*/
        public static final String COMMUNICATION_KIND_REQ_WORK_DATA = "11";         /*作業データ要求*/
        public static final String COMMUNICATION_KIND_NOTICE_RECEPTION_WORK_DATA = "12";    /*作業データ受信のお知らせ*/
        public static final String COMMUNICATION_KIND_REQ_WORK_CANCELLATION = "31";         /*作業キャンセル要求*/
        public static final String COMMUNICATION_KIND_NOTICE_RECEPTION_WORK_CANCELLATION = "32";    /*作業キャンセル受信のお知らせ*/
        public static final String COMMUNICATION_KIND_REQ_MESSAGE = "41";                           /*メッセージ要求*/
        public static final String COMMUNICATION_KIND_NOTICE_RECEPTION_MESSAGE = "42";              /*受信メッセージのお知らせ*/
        public static final String COMMUNICATION_KIND_NOTICE_MESSAGE_RECEIPT = "43";                    /*メッセージ受信通知*/
        public static final String COMMUNICATION_KIND_NOTICE_LOCATION_INFORMATION = "51";       /*ロケーション情報*/
        public static final String COMMUNICATION_KIND_REQ_CHASSIS_DETACHMENT = "H1";            /*シャーシ切離し(切離指示要求)*/
        public static final String COMMUNICATION_KIND_REQ_CHASSIS_CONNECTION = "I1";            /*シャーシ接続（接続要求）*/
        public static final String COMMUNICATION_KIND_NOTICE_CONTAINER_REMARK = "K1";           /*コンテナ作業前確認*/
        public static final String COMMUNICATION_KIND_NOTICE_HT_MESSAGE = "K2";             /*端末メッセージ*/
        public static final String COMMUNICATION_KIND_NOTICE_START_OF_WORK = "B1";          /*業務開始（出庫）（うったいの通知）*/
        public static final String COMMUNICATION_KIND_NOTICE_PROGRESS = "D1";               /*進捗>*/
        public static final String COMMUNICATION_KIND_NOTICE_WORK_FINISHED = "E1";          /*作業終了（アンロック後に通知）*/
        public static final String COMMUNICATION_KIND_NOTICE_END_OF_WORK = "C1";             /*業務終了（入庫）（引きぬき後に通知）*/
        public static final String COMMUNICATION_KIND_NOTICE_REFUELING = "G1";              /*給油・補充>*/
        public static final String COMMUNICATION_KIND_NOTICE_CHASSIS_INSPECTION = "Z1";     /*車両点検通知>*/
        public static final String COMMUNICATION_KIND_REQ_GARAGE_MAP_DATA = "F1";           /*車庫マップデータ要求>*/
        public static final String COMMUNICATION_KIND_REQ_GARAGE_INVENTORY_DATA = "F2";     /*車庫在庫情報要求>*/
        public static final String COMMUNICATION_KIND_REQ_REFUELING_LOCATION_MST = "91";        /*給油先マスタ要求>*/
        public static final String COMMUNICATION_KIND_REQ_EIR_RETURN_PLACE_MST = "61";          /*回送・帰庫先候補情報要求*/
        public static final String COMMUNICATION_KIND_REQ_NEXT_WORK_DATA = "X1";                /*次作業データ要求>*/
        public static final String COMMUNICATION_KIND_REQ_RESERVED_WORK_DATA = "X2";            /*予約作業データ要求*/
        public static final String COMMUNICATION_KIND_REQ_RESERVED_WORK_DATA_DETAILS = "X3";    /*予約作業データ要求（選択後）*/
        public static final String COMMUNICATION_KIND_LOGIN = "T1";                             /*ログイン（基幹サーバーへ）*/
        public static final String COMMUNICATION_KIND_NOTICE_FINISH_BREAK = "P1";                   /*休憩終了通知>*/
        public static final String COMMUNICATION_KIND_NOTICE_START_BREAK = "O1";                    /*休憩開始通知>*/
        public static final String COMMUNICATION_KIND_REQ_CHASSIS_MOVEMENT = "M1";                  /*シャーシ移動要求>*/
        public static final String COMMUNICATION_KIND_NOTICE_CORRECT_BREAK_DATA = "S1";             /*正しい休憩データ通知>*/
        public static final String COMMUNICATION_KIND_REQ_BREAK_DATA = "Q1";                        /*休憩データ要求>*/
        public static final String COMMUNICATION_KIND_REQ_GARAGE_MST = "R1";                        /*車庫マスタ要求>*/
        public static final String COMMUNICATION_KIND_REQ_POLLING = "U1";                           /*ポーリング>*/
        public static final String COMMUNICATION_KIND_REQ_HT_MESSAGE_MST = "V1";                   /*端末メッセージマスタ要求>*/
        public static final String COMMUNICATION_KIND_NOTICE_TRUCK_STATUTORY_INSPECTION = "Y1";    /*車検>*/
        public static final String COMMUNICATION_KIND_NOTICE_ALCOHOL_INSPECTION = "Y2";            /*アルコール>*/
        public static final String COMMUNICATION_KIND_REQ_CONTAINER_PREFIX_MST = "81";             /*コンテナ頭文字マスタ要求>*/
        public static final String COMMUNICATION_KIND_REQ_BRANCH_OFFICE_MST = "92";                 /*回送先マスタ要求>*/
        public static final String COMMUNICATION_KIND_REQ_AREA_MST = "71";                          /*エリアマスタ要求>*/
        public static final String COMMUNICATION_KIND_LOGIN_NOTICE_EIR_RETURN_PLACE = "L1";         /*ログイン時回送先通知*/
    }


    /*======================================================*/

    /**
     * 場所名取得
     * @param work 作業データ
     * @return 作業場所名
     */
    public static String getNextPlaceFlgName(RcvDataWork work) {
        // Starts empty, so a null work yields an empty name rather than null.
        String ret = "";

        try
        {
            // Entry log records the argument; the exit log before each return records the value
            // returned.
            LoggingUtil.MethodLog(true, new ArrayList<RcvDataWork>(Arrays.asList(work)));

            // A null work returns the empty name at once, with that value logged as the exit.
            if(work == null)
            {
                LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(ret)));
                return ret;
            }

            // The name belongs to the next place, not the current one. For example, placeflg 30
            // with status 3, end place 50 and toposnm2 set gives next place 31, and the name is
            // toposnm2.
            String nextPlaceFlg = JobConstant.getNextPlaceFlg(work);

            ret = getEnablePlaceName(work, nextPlaceFlg);
        }
        catch (Throwable e)
        {
            // An empty exit value is logged, then the Throwable propagates unchanged to the
            // caller; the other place methods handle failures the same way.
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
            throw e;
        }

        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(ret)));
        return ret;
    }

    /**
     *　種別取得
     * @param work 作業データ
     * @return 作業種別
     */
    public static String getWorkLKind(RcvDataWork work)
    {
        String ret = "";

        try
        {
            LoggingUtil.MethodLog(true, new ArrayList<RcvDataWork>(Arrays.asList(work)));
            // The kind is derived from the next place code returned by getNextPlaceFlg, which also
            // handles a null work by returning "".
            String nextPlaceFlg = getNextPlaceFlg(work);

            // 現在の場所（未設定）
            String placeFlg = "";

            LoggingUtil.trace("start :  => end : "+nextPlaceFlg);

            // placeFlg is the empty literal set above, so the result depends on nextPlaceFlg
            // alone, through the mapping in this branch.
            if (StringUtil.isBlank(placeFlg))
            {
                // No next place, for example a null work or no named place after departure, maps
                // to E, the same result as any unlisted code at this branch's final else.
                if (StringUtil.isBlank(nextPlaceFlg))
                {
                    ret = WorkKind.WORKKIND_E;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_OUT))
                {
                    // This branch maps 10→H, 60→K, 20→Y, 30→M, 40→T and 50→D; 31 and 32 are not
                    // listed and fall through to E.
                    ret = WorkKind.WORKKIND_H;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                        ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_1))
                {
                        ret = WorkKind.WORKKIND_Y;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1))
                {
                        ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                        ret = WorkKind.WORKKIND_T;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                        ret = WorkKind.WORKKIND_D;
                }
                else
                {
                    ret = WorkKind.WORKKIND_E;
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_OUT))
            {
                // The branches below are keyed on a current place paired with the next one; for
                // example, current 20 with next 30 gives N, with next 50 gives O, and an unlisted
                // pair gives "".
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_1))
                {
                    ret = WorkKind.WORKKIND_Y;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_7;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_E;
                }
                else
                {
                    ret = "";
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_1))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1))
                {
                    ret = WorkKind.WORKKIND_N;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_E;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_O;
                }
                else
                {
                    ret = "";
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_T;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_D;
                }
                else
                {
                    ret = "";
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_T;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_D;
                }
                else
                {
                    ret = "";
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_T;
                }
                else
                {
                    ret = "";
                }
            }
            else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
            {
                ret = WorkKind.WORKKIND_D;
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_S;
                }
                else
                {
                    ret = "";
                }
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
            {
                ret = WorkKind.WORKKIND_E;
            }
            else if (placeFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
            {
                if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_OUT))
                {
                    ret = WorkKind.WORKKIND_H;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                {
                    ret = WorkKind.WORKKIND_K;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_1))
                {
                    ret = WorkKind.WORKKIND_Y;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3))
                {
                    ret = WorkKind.WORKKIND_M;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2))
                {
                    ret = WorkKind.WORKKIND_T;
                }
                else if (nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA))
                {
                    ret = WorkKind.WORKKIND_D;
                }
                else
                {
                    ret = "";
                }
            }
            else
            {
                ret = WorkKind.WORKKIND_E;
            }
        }
        catch (Throwable e)
        {
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
            throw e;
        }
        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(ret)));

        return ret;
    }

    /**
     * 次の場所を取得する
     * @param work　作業データ
     * @return　次の作業場所
     */
    public static String getNextPlaceFlg(RcvDataWork work){
        // Remains empty when no later place in the route has a name, which callers read as no next
        // place.
        String nextPlaceFlg = "";

        try
        {
            LoggingUtil.MethodLog(true, new ArrayList<RcvDataWork>(Arrays.asList(work)));

            // A null work yields the empty code; getWorkLKind maps that to E and getLastToposnm to
            // an empty name.
            if(work == null)
            {
                LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
                return "";
            }

            // 現在の場所（作業の場所。出発済みでなければ、その場所が次の場所）
            String wkState = StringUtil.isNull(work.getPlaceflg(), "");
            // A set current place stays the next place until its status becomes departure (3). For
            // example, placeflg 30 with status 2 returns 30, while with status 3 the search below
            // moves past it.
            if (!StringUtil.isBlank(wkState) && !PlaceStatusFlg.PLACE_STATUS_DEPARTURE.equals(work.getPlacestat()))
            {
                LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(wkState)));
                return wkState;
            }

            // No current place means the work has not started, so the start place flag is the
            // answer.
            if (StringUtil.isBlank(wkState))
            {
                // 初期位置 = WKSTPLACEFLG
                nextPlaceFlg = work.getWkstplaceflg();

                // work.getWkstplaceflg() must be non-null here because its length is read. Only
                // flags longer than two characters that start with 60 are rewritten, through
                // StringUtil.subStringLastIndexRight with 2; a two-character flag such as 30 or 60
                // is returned unchanged.
                if (2 < nextPlaceFlg.length())
                {
                    // 作業開始場所が60：車庫地の場合、場所を変更
                    if (nextPlaceFlg.startsWith(WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP))
                    {
                        // 場所により分岐
                        nextPlaceFlg = StringUtil.subStringLastIndexRight(nextPlaceFlg, 2);
                    }
                }
                LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(nextPlaceFlg)));
                return nextPlaceFlg;
            }
            else // 作業中
            {
                // From here on, the current place is set and its status is departure.
                String wkedplaceflg = work.getWkedplaceflg();

                // 作業完了場所が空の場合、その値をとる
                if ("".equals(wkedplaceflg))
                {
                    nextPlaceFlg = wkedplaceflg;
                }

                // リスト作成
                List<String> listCode = new ArrayList<String>(Arrays.asList(
                        WorkPlaceFlg.WORK_PLACE_OUT
                        , WorkPlaceFlg.WORK_PLACE_STOP_OVER_1
                        , WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1
                        , WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2
                        , WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3
                        , WorkPlaceFlg.WORK_PLACE_STOP_OVER_2
                        , WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA
                        , WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP
                        ));

                // 一致検索
                int wkstIdx = 0;
                int wkedIdx = 0;
                // Both indexes stay 0 when a code is absent from the list, so an unknown end place
                // leaves wkedIdx at 0 and the search below runs no steps, returning "".
                for (int i = 0; i < listCode.size(); i++)
                {
                    if (listCode.get(i).equals(wkState))
                    {
                        wkstIdx = i;
                    }

                    // The list holds distinct codes, so each index is set by at most one position.
                    if (listCode.get(i).equals(wkedplaceflg))
                    {
                        wkedIdx = i;
                    }
                }

                // 現在の場所から完了場所までの間で有効な場所を探す
                for (int i = wkstIdx + 1; i <= wkedIdx; i++)
                {
                    // Checks each place strictly after the current one, up to and including the
                    // end place, and returns the first that is enabled. For example, current 30
                    // and end 50, with toposnm2 and toposnm3 blank and kyposnm2 set, rejects 31
                    // and 32 and returns 40.
                    nextPlaceFlg = getEnablePlaceFlg(work, listCode.get(i));

                    // 場所が有れば、その場所をとる。
                    if (! StringUtil.isBlank(nextPlaceFlg))
                    {
                        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(nextPlaceFlg)));
                        return nextPlaceFlg;
                    }
                }
            }
        }
        catch (Throwable e)
        {
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(nextPlaceFlg)));
            throw e;
        }

        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(nextPlaceFlg)));
        // Reached when every candidate was rejected or none was checked; nextPlaceFlg is then the
        // empty code.
        return nextPlaceFlg;
    }

    /**
     * 次場所
     * @param work　作業データ
     * @param placeFlg　場所フラグ
     * @return　次の作業場所
     */
    public static String getEnablePlaceFlg(RcvDataWork work, String placeFlg){
        try
        {
            // placeFlg must be non-null, because a switch on a null String throws
            // NullPointerException, which the catch logs and rethrows. work must be non-null for
            // every listed code except 10 and 60.
            switch (placeFlg) {

                // The start place and the chassis-keep place have no name requirement and are
                // always returned unchanged.
                case WorkPlaceFlg.WORK_PLACE_OUT:
                case WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP:
                    break;

                // 経由地１（場所名の無い場所は無効）
                case WorkPlaceFlg.WORK_PLACE_STOP_OVER_1:
                    // Each named place is enabled only when the record carries its name; a blank
                    // name turns the flag into "", which getNextPlaceFlg reads as a signal to skip
                    // this place.
                    placeFlg = StringUtil.isBlank(work.getKyposnm()) ? "" : placeFlg;
                    break;

                // 配送先１
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1:
                    placeFlg = StringUtil.isBlank(work.getToposnm1()) ? "" : placeFlg;
                    break;

                // 配送先２
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2:
                    placeFlg = StringUtil.isBlank(work.getToposnm2()) ? "" : placeFlg;
                    break;

                // 配送先３
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3:
                    placeFlg = StringUtil.isBlank(work.getToposnm3()) ? "" : placeFlg;
                    break;

                // 経由地２
                case WorkPlaceFlg.WORK_PLACE_STOP_OVER_2:
                    placeFlg = StringUtil.isBlank(work.getKyposnm2()) ? "" : placeFlg;
                    break;

                // 回送先
                case WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA:
                    placeFlg = StringUtil.isBlank(work.getRtnposnm()) ? "" : placeFlg;
                    break;

                // Codes outside the route list, including "", are never enabled.
                default:
                    placeFlg = "";
                    break;
            }
        }
        catch (Throwable e)
        {
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
            throw e;
        }

        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(placeFlg)));
        return placeFlg;
    }

    /**
     * 作業場所名前取得
     * @param work　作業データ
     * @param placeFlg　場所フラグ
     * @return　作業場所名
     */
    public static String getEnablePlaceName(RcvDataWork work, String placeFlg){
        String ret = "";

        try
        {
            // Same null rule for placeFlg as getEnablePlaceFlg. Unlike that method, 10 maps to a
            // name (upposnm), while 60 and any unlisted code leave ret empty. The stored name is
            // returned without a blank check.
            switch (placeFlg) {
                case WorkPlaceFlg.WORK_PLACE_OUT:
                    ret = work.getUpposnm();
                    break;

                case WorkPlaceFlg.WORK_PLACE_STOP_OVER_1:
                    ret = work.getKyposnm();
                    break;

                // 配送先１
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1:
                    ret = work.getToposnm1();
                    break;

                // 配送先２
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2:
                    ret = work.getToposnm2();
                    break;

                // 配送先３
                case WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3:
                    ret = work.getToposnm3();
                    break;

                // 経由地２
                case WorkPlaceFlg.WORK_PLACE_STOP_OVER_2:
                    ret = work.getKyposnm2();
                    break;

                // 回送先
                case WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA:
                    ret = work.getRtnposnm();
                    break;
            }
        }
        catch (Throwable e)
        {
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
            throw e;
        }
        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(ret)));
        return ret;
    }


    /**
     * ラス停（地）の場所名取得
     * @param work
     * @return
     */
    public static String getLastToposnm(RcvDataWork work) {
        String ret = "";

        try
        {
            // 次の場所を見つける
            String nextPlaceFlg = JobConstant.getNextPlaceFlg(work);

            // An empty code and 10, 20 and 30 leave the name empty, as does 60, which matches none
            // of these branches.
            if (StringUtil.isBlank(nextPlaceFlg))
            {
            }
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_OUT) ){}
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_1) ){}
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_1) ){}
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_2) )
            {
                    ret = work.getToposnm1();
            }
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_DELIVERY_PLACE_3) )
            {
                ret = work.getToposnm2();
            }
            else if ( nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_STOP_OVER_2) ||
                    nextPlaceFlg.equals(WorkPlaceFlg.WORK_PLACE_INBOUND_RETURNED_AREA) )
            {
                // 配送先３，２，１の順で調べて、設定のある方をとる
                if (! StringUtil.isBlank(work.getToposflg3()))
                {
                    ret = work.getToposnm3();

                }
                else if (! StringUtil.isBlank(work.getToposflg2()))
                {
                    ret = work.getToposnm2();
                }
                else if (! StringUtil.isBlank(work.getToposflg1()))
                {
                    ret = work.getToposnm1();
                }
            }
        }
        catch (Throwable e)
        {
            LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList("")));
            throw e;
        }

        LoggingUtil.MethodLog(true, new ArrayList<String>(Arrays.asList(ret)));
        return ret;
    }

    /**
     * True when the container number begins with ContZ. The length guard keeps substring(0, 4)
     * from throwing on shorter input, so "ZZZ" returns false while "ZZZZ1234" returns true. The
     * fixed 4 equals ContZ's length, so the two must change together.
     */
    public static boolean isContNoZ(String contNo)
    {
        if (StringUtil.isBlank(contNo))
        {
            return false;
        }

        if (contNo.length() < ContNo.ContZ.length())
        {
            return false;
        }

        return contNo.substring(0, 4).equals(ContNo.ContZ);
    }

    /**
     * 作業開始場所か調べる
     * @param placeFlg
     * @return 作業開始場所であること
     */
    public static boolean isStartPlaceFlg(String placeFlg)
    {
        // Blank, one space and two spaces all count as the start place; a real code such as 10
        // returns false.
        if (StringUtil.isBlank(placeFlg))
        {
            return true;
        }

        switch (placeFlg)
        {
            case "  ":
            case " ":
            case "":
                return true;
        }

        return false;
    }

    /**
     * コンテナ番号が空白か調べる
     * @param contNo
     * @return
     */
    public static boolean isBlankContNo(String contNo)
    {
        // An empty string or a single space counts as no container number, in addition to whatever
        // StringUtil.isBlank accepts.
        if (StringUtil.isBlank(contNo))
        {
            return true;
        }

        switch (contNo)
        {
            case "":
            case " ":
                return true;
        }

        return false;
    }

    /**
     * True only for the two stop-over codes 20 and 40; blank input and every other code return
     * false.
     */
    public static boolean isWayPoint(String placeFlg)
    {
        if (StringUtil.isBlank(placeFlg))
        {
            return false;
        }

        switch (placeFlg)
        {
            case JobConstant.WorkPlaceFlg.WORK_PLACE_STOP_OVER_1:
            case JobConstant.WorkPlaceFlg.WORK_PLACE_STOP_OVER_2:
                return true;
        }

        return false;
    }


    /**
     * 車庫地（60）からの出発か調べる
     * @param work
     * @return
     */
    public static boolean isSyakoSyuppatu(RcvDataWork work)
    {
        // work must be non-null, since it is dereferenced without a check. Only a four-character
        // start flag whose first two characters are 60 counts, so 6030 returns true while 60 or
        // 603 returns false.
        String placeFlg = work.getWkstplaceflg();

        if (StringUtil.isBlank(placeFlg))
        {
            return false;
        }

        if (placeFlg.length() != 4)
        {
            return false;
        }

        return (placeFlg.substring(0, 2).equals(JobConstant.WorkPlaceFlg.WORK_PLACE_LOADING_AREA_CHASSIS_KEEP));
    }


    /**
     * 出発/到着場所が同じか調べる
     * @param placeFlg1
     * @param placeFlg2
     * @return 同じ
     */
    public static boolean chkShuppatsu(String placeFlg1, String placeFlg2)
    {
        return false;
    }


    /**
     * トレーラの着地を印鑑しないか調べる
     * @param workKind
     * @return
     */
    public static boolean doNotPrint(String workKind)
    {
        if (workKind == null)
        {
            return false;
        }

        return false;
    }

    /**
     * 選択ポイントフラグ
     * @param flag
     * @return
     */
    public static boolean isTumioki(String flag)
    {
        // True only for the flags 1 and 3; blank input and every other value give false.
        if (StringUtil.isBlank(flag))
        {
            return false;
        }

        boolean ret = false;

        switch (flag)
        {
            case "1":
            case "3":
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * 現在場所は作業開始場所か調べる
     * @param placeFlg
     * @param work
     * @return
     */
    public static boolean isWkstplace(String placeFlg, RcvDataWork work)
    {
        // A blank on either side yields false, so two blank flags never count as a match.
        if (StringUtil.isBlank(placeFlg))
        {
            return false;
        }
        if (work == null)
        {
            return false;
        }
        if (StringUtil.isBlank(work.getWkstplaceflg()))
        {
            return false;
        }

        return (placeFlg.equals(work.getWkstplaceflg()));
    }

    /**
     * Checks the work's own current place against its start place through the two-argument form; a
     * work with a blank current place returns false.
     */
    public static boolean isWkstplace(RcvDataWork work)
    {
        if (work == null)
        {
            return false;
        }
        return isWkstplace(work.getPlaceflg(), work);
    }

    /**
     * 現在場所は作業完了場所か調べる
     * @param placeFlg
     * @param work
     * @return
     */
    public static boolean isWkedplace(String placeFlg, RcvDataWork work)
    {
        // Same rules as isWkstplace, applied to the end place flag instead of the start place
        // flag.
        if (StringUtil.isBlank(placeFlg))
        {
            return false;
        }
        if (work == null)
        {
            return false;
        }
        if (StringUtil.isBlank(work.getWkedplaceflg()))
        {
            return false;
        }

        return (placeFlg.equals(work.getWkedplaceflg()));
    }


    /**
     * 3ポイント入力か調べる
     * @param work
     * @return
     */
    public static boolean isInput3point(RcvDataWork work) {
        if (work == null)
        {
            return false;
        }
        // Compares with the literal 1; for a non-null work, getInput3point() must also be
        // non-null, because equals is called on it.
        return work.getInput3point().equals("1");
    }

    /**
     * ラウンドユースか調べる
     * @param work
     * @return
     */
    public static boolean isRounduse(RcvDataWork work) {
        if (work == null)
        {
            return false;
        }
        // Same pattern as isInput3point; for a non-null work, getRounduseflg() must be non-null
        // for the same reason.
        return work.getRounduseflg().equals("1");
    }

    /**
     * 作業終了したか調べる
     * @param work
     * @return
     */
    public static boolean isFinishWork(RcvDataWork work)
    {
        // A null work counts as finished, unlike the other predicates in this class, which return
        // false for null.
        if (work == null)
        {
            return true;
        }

        // 作業完了したか調べる
        if (work.getPlacestat() == null)
        {
            return false;
        }

        // Only place status 4 or 5 counts as finished; 8 and 9 return false.
        switch (work.getPlacestat())
        {
            case JobConstant.WorkProgress.PROG_4:
            case JobConstant.WorkProgress.PROG_5:
                return true;
        }

        return false;
    }

    /**
     * Ranks two works held at once by the head status. Both lists rank codes by position, and
     * indexOf gives -1 for an absent code, which ranks it ahead of every listed code.
     */
    public static class Double
    {
        /**
         * Place ranking for two concurrent works: 10, then 6030, 30, 6050 and 50. Codes such as 20
         * and 40 are not listed and get -1.
         */
        protected static List<String> DoubleWorkPlaceList = new ArrayList<String>(Arrays.asList("10", "6030", "30", "6050", "50"));
        /**
         * Status ranking: blank, 0, 1, 2, then 8. Statuses 3 and 9 are not listed and get -1.
         */
        protected static List<String> DoubleWorkStatList =  new ArrayList<String>(Arrays.asList("", "0", "1", "2", "8"));
        /**
         * FIRST selects the work loaded by head.getWorkno(), and SECOUND the one loaded by
         * head.getWorkno2().
         */
        public static enum WorkKind {FIRST, SECOUND};
        public static WorkKind getDoubleWorkKind(Context context)
        {
            // head must be non-null, since both work numbers are read from it to load the two
            // records.
            HeadStatus head = ModelsUtil.getCurrentHeadStatusMst(context);

            RcvDataWork work1 = ModelsUtil.getCurrentRcvDataWork(context, head.getWorkno());
            RcvDataWork work2 = ModelsUtil.getCurrentRcvDataWork(context, head.getWorkno2());

            // If either record is missing, or the second is finished (status 4 or 5), the first
            // work is chosen.
            if (work1 == null || work2 == null)
            {
                return WorkKind.FIRST;
            }
            if (isFinishWork(work2))
            {
                return WorkKind.FIRST;
            }

            int place1 = DoubleWorkPlaceList.indexOf(work1.getPlaceflg());
            int place2 = DoubleWorkPlaceList.indexOf(work2.getPlaceflg());

            // The work at the earlier-ranked place wins; for example, work1 at 50 (index 4)
            // against work2 at 30 (index 2) gives SECOUND.
            if (place1 != place2)
            {
                return (place1 < place2) ? WorkKind.FIRST : WorkKind.SECOUND;
            }

            int stat1 = DoubleWorkStatList.indexOf(work1.getPlacestat());
            int stat2 = DoubleWorkStatList.indexOf(work2.getPlacestat());

            // At the same place, the work with the higher-ranked status wins and ties go to FIRST;
            // for example, work1 status 2 (index 3) against work2 status 8 (index 4) gives
            // SECOUND.
            return (stat1 >= stat2) ? WorkKind.FIRST : WorkKind.SECOUND;
        }

        /**
         * Returns whichever of the two place codes ranks earlier in DoubleWorkPlaceList, and
         * placeFlg2 on a tie. For example, 50 and 30 give 30, while an unlisted code such as 20
         * paired with 30 returns 20, because its index is -1.
         */
        public static String getNextWorkPlace(String placeFlg1, String placeFlg2)
        {
            int idx1 = Double.DoubleWorkPlaceList.indexOf(placeFlg1);
            int idx2 = Double.DoubleWorkPlaceList.indexOf(placeFlg2);

            return (idx1 >= idx2) ? placeFlg2 : placeFlg1;
        }
    }
}
