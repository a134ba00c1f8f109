/*
 * Validates single field values and whole web-service request objects, returning Integer codes
 * where 0 is normal and negative values are errors, with one positive code for an unregistered
 * master. Small primitives (checkBlank, checkDegit, checkDegitUpper, checkNumeric,
 * isHalfAlphanumeric) are combined into per-field checks, and the per-request checks chain those
 * field checks, returning the first negative code they meet. Checks given a master flag also read
 * local tables through ModelsUtil, so they need an Android Context. Many methods log their
 * arguments on entry and their result in a finally block through LoggingUtil. getPreviewPlaceFlg
 * builds the "60"-prefixed place flags that checkPlaceflg accepts.
 */
package ict.ht.util;

import android.content.Context;

import ict.core.dto.webservice.BaseWebserviceRequestParam;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.WebServiceUtil;
import ict.ht.dto.webservice.request.NotificationBeginRestRequest;
import ict.ht.dto.webservice.request.NotificationBeginWorkRequest;
import ict.ht.dto.webservice.request.NotificationCheckAlcoholRequest;
import ict.ht.dto.webservice.request.NotificationFinishRestRequest;
import ict.ht.dto.webservice.request.NotificationFinishWorkRequest;
import ict.ht.dto.webservice.request.NotificationPositionRequest;
import ict.ht.dto.webservice.request.ReqChassisConnectionRequest;
import ict.ht.dto.webservice.request.ReqChassisDetachRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepRequest;
import ict.ht.dto.webservice.request.ReqChassisKeepStockDataRequest;
import ict.ht.dto.webservice.request.ReqLoginRequest;
import ict.ht.dto.webservice.request.ReqReservationWorkDetailRequest;
import ict.ht.dto.webservice.request.ReqReservationWorkRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ValidateUtil {
    /**
     * 日時フォーマット(yyyyMMddHHmmss)
     */
    public static final String DATE_TIME_FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /**
     * 正常
     */
    public static final int ERROR_CODE_NORMAL = 0;
    /**
     * マスタに未登録
     */
    public static final int ERROR_CODE_STATUS_MST_UNREGISTERED = 1;

    /**
     * バリデーションエラーコード(未対応のチェック指定).
     */
    public static final int VALIDATE_ERRROR_INVALID_CHECK = -999;

    /**
     * エラー種別 Blankエラー.
     */
    public static final int ERROR_IS_BLANK = -1;
    /**
     * エラー種別 Degitエラー.
     */
    public static final int ERROR_IS_DEGIT = -2;
    /**
     * エラー種別 Degit上限エラー.
     */
    public static final int ERROR_IS_DEGIT_UPPER = -3;
    /**
     * エラー種別 Degit下限エラー.
     */
    public static final int ERROR_IS_DEGIT_LOWER = -4;
    /**
     * エラー種別 Numericエラー.
     */
    public static final int ERROR_IS_NUMERIC = -5;
    /**
     * エラー種別 不正文字エラー.
     */
    public static final int ERROR_IS_INVALID_CHARACTOR = -5;
    /**
     * エラー種別 NonHalfAlphabeticNumericエラー.
     */
    public static final int ERROR_IS_HAS_NON_HALF_ALPHABETIC_NUMERIC_CHARACTOR = -6;
    /**
     * エラー種別 フォーマットエラー.
     */
    public static final int ERROR_IS_INVALID_FORMAT = -7;

    /**
     * エラー種別 作業番号エラー.
     */
    public static final int ERROR_IS_WORK_NO_FORMAT = -30;
    /**
     * エラー種別 距離（動態）矛盾エラー.
     */
    public static final int ERROR_IS_RELATIONSHIP_OF_DISTANCE = -20;

    /**
     * エラー種別 ツイストロックエラー.
     */
    public static final int ERROR_IS_TWIST_LOCK = -40;
    /**
     * エラー種別 コンテナの備考エラー.
     */
    public static final int ERROR_IS_CONTAINER_REMARKS_INVALID_VALUE = -50;
    /**
     * エラー種別 コンテナ損傷の有無フラグエラー.
     */
    public static final int ERROR_IS_CONTAINER_DAMAGE_FLG_WITH_OR_WITHOUT = -60;

    /**
     * エラー種別 右場所フラグエラー.
     */
    public static final int ERROR_IS_INVALID_PLACE_FLG = -70;

    /**
     * エラー種別 右場所ステータスエラー.
     */
    public static final int ERROR_IS_INVALID_PLACE_STATS_FLG = -80;

    /**
     * エラー種別 DBからマスタ取得時エラー.
     */
    public static final int ERROR_IS_MASTER_SEARCH_FAILED = -90;

    /**
     * エラー種別 マスタにデータが存在しない.
     */
    public static final int ERROR_IS_NO_DATA_IN_THE_MASTER = -91;

    /**
     * エラー種別 登録したマスタにデータが存在しない.
     */
    public static final int ERROR_IS_DONOT_MATCH_MASTER_REGISTRATION_DATA = -92;

    /**
     * エラー種別 送信日時の形式.
     */
    public static final int ERROR_IS_SEND_DATE_TIME_FORMAT = -100;

    /**
     * エラー種別 機器送信通番の形式.
     */
    public static final int ERROR_IS_SEND_SEQ_NO_FORMAT = -110;

    /**
     * 場所フラグのプレビューを取得する
     *
     * @param work
     * @param flg
     * @return
     */
    public static String getPreviewPlaceFlg(RcvDataWork work, String flg) {
        // 作業詳細がnullの場合終了
        if (work == null) {
            // With no work detail the given flag is passed back unchanged instead of a
            // "60"-prefixed flag.
            return flg;
        }
        // ターンチェッカー
        Integer checkVal;
        // 前の場所
        String beforePlaceFlg = "60";
        // 印をつける
        String[] checkPlace = {
                // 1
                StringUtil.isBlank(work.getUpposnm()) ? "" : "10",
                // 2
                StringUtil.isBlank(work.getKyposnm()) ? "" : "20",
                // 3
                StringUtil.isBlank(work.getToposnm1()) ? "" : "30",
                // 4
                StringUtil.isBlank(work.getToposnm2()) ? "" : "31",
                // 5
                StringUtil.isBlank(work.getToposnm3()) ? "" : "32",
                // 6
                StringUtil.isBlank(work.getKyposnm2()) ? "" : "40",
                // 7
                StringUtil.isBlank(work.getRtnposnm()) ? "" : "50"};
        // チェックさせる
        checkVal = 0;
        // 指定の場所フラグに対するインデックス値に切り替え
        switch (flg) {
            // Turns the flag into its slot in checkPlace. flg must not be null here, because
            // switching on a null String throws NullPointerException. An unknown flag leaves
            // checkVal at 0, so the loop below never runs and the result is plain "60".
            case "10":
                checkVal = 0;
                break;
            case "20":
                checkVal = 1;
                break;
            case "30":
                checkVal = 2;
                break;
            case "31":
                checkVal = 3;
                break;
            case "32":
                checkVal = 4;
                break;
            case "40":
                checkVal = 5;
                break;
            case "50":
                checkVal = 6;
                break;
        }
        // 作業名称の前を取得する
        for (Integer i = checkVal - 1; i >= 0; i--) {
            // Walks backward from the slot before the current one to the nearest place the work
            // actually has. For example, flg "31" with Upposnm and Toposnm1 set and Kyposnm blank
            // gives checkVal 3; i=2 finds "30" and the result is "6030".
            if (!StringUtil.isBlank(checkPlace[i])) {
                beforePlaceFlg = "60" + checkPlace[i];
                break;
            }
        }
        // This is "60" plus the previous place code, or just "60" when no earlier place is filled,
        // as with flag "10". Both forms pass checkPlaceflg.
        return beforePlaceFlg;
    }

    /**
     * Base check shared by every request validator. param must not be null, because its htno is
     * read directly.
     */
    public static Integer checkBaseWebserviceRequestParam(BaseWebserviceRequestParam param) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // Entry log. The matching exit log sits in finally, so the result is logged even if a
            // getter throws.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(param)));
            // htno
            if (checkBlank(param.getHtno(), true)) {
                // checkBlank is given true, so a null htno counts as blank, the same as an empty
                // or whitespace-only one.
                result = ERROR_IS_BLANK;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 作業Noのフォーマットに則っているか判定する.
     *
     * @param workNo
     * @return
     */
    public static boolean checkWorkNoFormat(String workNo) {
        // Accepts exactly 13 characters: one uppercase letter, nine digits, a hyphen, then two
        // uppercase letters or digits, for example "A123456789-B1". Null is rejected without an
        // exception.
        return workNo != null && workNo.matches("^[A-Z]{1}[0-9]{9}[-]{1}[A-Z0-9]{2}$");
    }

    /**
     * コンテナ番号のチェック.
     *
     * @param containerno
     * @return
     */
    public static Integer checkContainerno(String containerno) {
        // Checks run in order and the first failure is returned: blank, then length, then
        // characters.
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(containerno, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // degit
        if (checkDegitUpper(containerno, 11)) {
            // checkDegitUpper returns true when the length exceeds 11, so an 11-character number
            // passes and a 12-character one fails.
            result = ERROR_IS_DEGIT_UPPER;
            return result;
        }

        // check if alphanumeric
        if (!isHalfAlphanumeric(containerno)) {
            // Letters and digits here must be ASCII, so full-width characters are rejected even if
            // they look alphanumeric.
            result = ERROR_IS_HAS_NON_HALF_ALPHABETIC_NUMERIC_CHARACTOR;
            return result;
        }
        return result;
    }

    /**
     * コンテナ種別のチェック.
     *
     * @param containersep
     * @return
     */
    public static Integer checkContainersep(String containersep) {
        // This field is optional: a blank value returns normal, not ERROR_IS_BLANK.
        Integer result = ERROR_CODE_NORMAL;
        if (checkBlank(containersep, false)) {
            return result;
        }
        // numeric
        if (!containersep.equals("1") && !containersep.equals("2")) {
            // Only the exact strings "1" and "2" pass. Other digits, or values with surrounding
            // spaces such as " 1", get ERROR_IS_NUMERIC.
            result = ERROR_IS_NUMERIC;
            return result;
        }
        return result;
    }

    /**
     * ツイストロックのチェック.
     *
     * @param twistlock
     * @return
     */
    public static Integer checkTwistlock(String twistlock) {
        Integer result = ERROR_CODE_NORMAL;

        // Unlike the container type, twist lock is required, so blank gives ERROR_IS_BLANK.
        if (checkBlank(twistlock, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }
        // numeric
        if (!twistlock.equals("1")) {
            // "1" is the only accepted value, so "0" fails with ERROR_IS_TWIST_LOCK.
            result = ERROR_IS_TWIST_LOCK;
            return result;
        }

        return result;
    }

    /**
     * コンテナーの備考を確認.
     *
     * @param containerremarks
     * @return
     */
    public static Integer checkContainerRemarks(String containerremarks) {
        Integer result = ERROR_CODE_NORMAL;

        if (checkBlank(containerremarks, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // Only "0" or "1" is accepted, compared as exact strings.
        if (!containerremarks.equals("0") && !containerremarks.equals("1")) {
            result = ERROR_IS_CONTAINER_REMARKS_INVALID_VALUE;
            return result;
        }
        return result;
    }

    /**
     * コンテナー損傷の有無を確認.
     *
     * @param containerdamageflg
     * @return
     */
    public static Integer checkContainerDamage(String containerdamageflg) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(containerdamageflg, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // numeric
        if (!containerdamageflg.equals("0") && !containerdamageflg.equals("1")) {
            // Any value other than "0" or "1", including "2" or "01", gives this damage-flag code.
            result = ERROR_IS_CONTAINER_DAMAGE_FLG_WITH_OR_WITHOUT;
            return result;
        }
        return result;
    }

    /**
     * シャシ切り離しのチェック.
     *
     * @param chadisconflg
     * @return
     */
    public static Integer checkChadisconflg(String chadisconflg) {
        Integer result = ERROR_CODE_NORMAL;
        // This flag is optional: blank returns normal and only a filled value must be "1".
        if (checkBlank(chadisconflg, false)) {
            return result;
        }

        // numeric
        if (!chadisconflg.equals("1")) {
            result = ERROR_IS_NUMERIC;
            return result;
        }
        return result;
    }

    /**
     * 右場所のチェック.
     *
     * @param placeflg
     * @return
     */
    public static Integer checkPlaceflg(String placeflg) {
        // Valid values are blank, one of the seven base place codes, or "60" alone or followed by
        // one base code. The last form is what getPreviewPlaceFlg produces.
        Integer result = ERROR_CODE_NORMAL;

        // 空ならnormal
        if (StringUtil.isBlank(placeflg)) {
            // Uses StringUtil.isBlank directly, so blank means normal here.
            return result;
        }

        // right location flg
        // 10→上場
        // 20→空きチェ場所①
        // 30→積み込み場
        // 31→積み込み場②
        // 32→積み込み場③
        // 40→空きチェ場所②
        // 50→返却場
        if (!placeflg.equals("10") && !placeflg.equals("20") && !placeflg.equals("30") && !placeflg.equals("31") && !placeflg.equals("32") && !placeflg.equals("40") && !placeflg.equals("50")) {
            // 60始まり、60を取り除き再度チェック
            if (placeflg.startsWith("60")) {
                // 2桁・4桁以外の場合は桁数エラー
                if (!checkDegit(placeflg, 2) && !checkDegit(placeflg, 4)) {
                    // A "60" value must be 2 or 4 characters long, so "605" fails with
                    // ERROR_IS_DEGIT while "60" and "6031" go on.
                    result = ERROR_IS_DEGIT;
                } else {
                    // 60を取り除く
                    String removedPlaceflg = placeflg.substring(2);
                    // 二重60は許可しない
                    if (removedPlaceflg.equals("60")) {
                        // "6060" is rejected because the second half would otherwise pass as
                        // another prefix.
                        result = ERROR_IS_INVALID_PLACE_FLG;
                    } else {
                        // 再度取り除いた値でチェック
                        result = checkPlaceflg(removedPlaceflg);
                    }
                }
            } else {
                // Any non-blank value that is neither a base code nor "60"-prefixed is rejected.
                result = ERROR_IS_INVALID_PLACE_FLG;
                return result;
            }
        }
        return result;
    }

    /**
     * 右場所Statusのチェック.
     *
     * @param placestat
     * @return
     */
    public static Integer checkPlacestat(String placestat) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(placestat, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // right place stats
        if (!placestat.equals("0") && !placestat.equals("1") && !placestat.equals("2") && !placestat.equals("3") && !placestat.equals("8") && !placestat.equals("4") && !placestat.equals("9")) {
            // Accepts "0" to "4", "8" and "9". "5" is not in this set, but it is accepted by
            // checkWorkCompOrAbortPlacestat.
            result = ERROR_IS_INVALID_PLACE_STATS_FLG;
            return result;
        }
        return result;
    }

    /**
     * 右場所Statusのチェック.
     *
     * @param placestat
     * @return
     */
    public static Integer checkWorkCompOrAbortPlacestat(String placestat) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(placestat, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // right place stats
        if (!placestat.equals("4") && !placestat.equals("5")) {
            result = ERROR_IS_INVALID_PLACE_STATS_FLG;
            return result;
        }
        return result;
    }

    /**
     * （動体）距離のチェック.
     *
     * @param distance
     * @return
     */
    public static Integer checkDistance(String distance) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(distance, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // numeric
        if (!checkNumeric(distance)) {
            result = ERROR_IS_NUMERIC;
            return result;
        }

        // degit
        if (checkDegitUpper(distance, 8)) {
            result = ERROR_IS_DEGIT_UPPER;
            return result;
        }
        return result;
    }

    /**
     * 車番のチェック.
     *
     * @param truckno
     * @return
     */
    public static Integer checkTruckno(String truckno) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // Only the blank check applies to the truck number. No length or character rules are
            // enforced.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(truckno)));
            // true makes a null truck number count as blank.
            if (checkBlank(truckno, true)) {
                result = ERROR_IS_BLANK;
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * ドライバーコードのチェック.
     *
     * @param drivercd
     * @return
     */
    public static Integer checkDrivercd(String drivercd) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(drivercd)));
            if (checkBlank(drivercd, false)) {
                result = ERROR_IS_BLANK;
                return result;
            }

            // degit
            if (!checkDegit(drivercd, 4) && !checkDegit(drivercd, 6)) {
                result = ERROR_IS_DEGIT;
                return result;
            }

        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * レスト開始時間のチェック.
     *
     * @param reststrtime20
     * @return
     */
    public static Integer checkReststrtime(String reststrtime20) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(reststrtime20)));
            if (checkBlank(reststrtime20, false)) {
                result = ERROR_IS_BLANK;
                return result;
            }

            // datetime format
            Integer datetimeres = checkDateTimeFormat(reststrtime20, DATE_TIME_FORMAT_YYYYMMDDHHMMSS, false);
            if (datetimeres < 0) {
                result = datetimeres;
            } else {
                result = datetimeres;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * レスト終了時間のチェック.
     *
     * @param restendtime20
     * @return
     */
    public static Integer checkRestendtime(String restendtime20, boolean isQRRead) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(restendtime20, isQRRead)));
            // QRスルーの判定。スルーした場合バリデーションをかけず終了
            if (!isQRRead) {
                if (checkBlank(restendtime20, isQRRead)) {
                    result = ERROR_IS_BLANK;
                    return result;
                }
            } else {
                if (StringUtil.isBlank(restendtime20)) {
                    return ERROR_CODE_NORMAL;
                }
            }

            // datetime format
            Integer datetimeres = checkDateTimeFormat(restendtime20, DATE_TIME_FORMAT_YYYYMMDDHHMMSS, isQRRead);
            if (datetimeres < 0) {
                result = datetimeres;
            } else {
                result = datetimeres;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 日時のチェック.
     *
     * @param datetime
     * @return
     */
    public static Integer checkDateTimeFormat(String datetime, String format, boolean isQRRead) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(datetime, format, isQRRead)));
            // blank
            if (!isQRRead) {
                if (checkBlank(datetime, false)) {
                    result = ERROR_IS_BLANK;
                    return result;
                }
            } else {
                if (StringUtil.isBlank(datetime)) {
                    return ERROR_CODE_NORMAL;
                }
            }
            // Only the 14-character "yyyyMMddHHmmss" pattern is supported. Any other format string
            // returns VALIDATE_ERRROR_INVALID_CHECK whatever the value is.
            if (format.equals("yyyyMMddHHmmss")) {
                // The length is checked before parsing, so a 13- or 15-character value gets
                // ERROR_IS_DEGIT instead of a format error.
                if (datetime.length() != DATE_TIME_FORMAT_YYYYMMDDHHMMSS.length()) {
                    result = ERROR_IS_DEGIT;
                    return result;
                }
                // DateTimeUtil.checkDate decides whether the 14 characters form a real date and
                // time under the pattern.
                if (!DateTimeUtil.checkDate(datetime, format)) {
                    // 日付変換出来ず
                    result = ERROR_IS_INVALID_FORMAT;
                    return result;
                }
            } else {
                result = VALIDATE_ERRROR_INVALID_CHECK;
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * シャシ番のチェック.
     *
     * @param chassisno
     * @return
     */
    public static Integer checkChassisno(String chassisno, boolean isMstCheck, Context activity) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(chassisno, isMstCheck, activity)));
            if (checkBlank(chassisno, false)) {
                result = ERROR_IS_BLANK;
                return result;
            }
            // マスタに存在しているかの判定
            if (isMstCheck) {
                // With isMstCheck, the chassis number must equal the one in the current HeadStatus
                // row read through ModelsUtil.
                HeadStatus status = ModelsUtil.getCurrentHeadStatusMst(activity);
                // チェック
                if (status == null) {
                    // This code is positive, so checkReqChassisDetachRequest, which stops only on
                    // negative results, goes on to checkLaneno, and that result replaces this one.
                    result = ERROR_CODE_STATUS_MST_UNREGISTERED;
                } else {
                    // The comparison is exact and case-sensitive.
                    if (!chassisno.equals(status.getChassisno())) {
                        result = ERROR_IS_DONOT_MATCH_MASTER_REGISTRATION_DATA;
                        return result;
                    }
                }
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }


    /**
     * ラン番のチェック.
     *
     * @param laneno
     * @return
     */
    public static Integer checkLaneno(String laneno) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(laneno, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // check if alphanumeric
        if (!isHalfAlphanumeric(laneno)) {
            result = ERROR_IS_HAS_NON_HALF_ALPHABETIC_NUMERIC_CHARACTOR;
            return result;
        }
        return result;
    }

    /**
     * シャシ場所のチェック.
     *
     * @param chassissepcd
     * @return
     */
    public static Integer checkChassissepcd(String chassissepcd, boolean isMstCheck, Context activity) {
        Integer result = ERROR_CODE_NORMAL;

        if (checkBlank(chassissepcd, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // Without a master check only the blank rule applies.
        if (!isMstCheck) {
            return result;
        }

        // Looks up the code with empty strings for both site arguments, unlike checkKeepposcd,
        // which passes the request's site codes.
        List<ChassisKeepMst> keepList = ModelsUtil.getChassisKeepMstKeepposcd(
                activity, "", "", chassissepcd);
        // A null list means the lookup failed, which is kept apart from a successful lookup with
        // no rows.
        if (keepList == null) {
            result = ERROR_IS_MASTER_SEARCH_FAILED;
            return result;
        }

        // An empty result means the code is not registered in the chassis keep master.
        if (keepList.size() == 0) {
            result = ERROR_IS_NO_DATA_IN_THE_MASTER;
            return result;
        }

        return result;
    }

    /**
     * 配置場所のチェック.
     *
     * @param keepposcd
     * @return
     */
    public static Integer checkKeepposcd(String keepposcd, boolean isMstCheck, Context activity, String sitencd, String siteneicd) {
        Integer result = ERROR_CODE_NORMAL;

        // blank
        if (checkBlank(keepposcd, false)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        if (!isMstCheck) {
            return result;
        }

        // The position code is searched within the given site codes, so the same code can pass for
        // one site and fail for another.
        List<ChassisKeepMst> keepList = ModelsUtil.getChassisKeepMstKeepposcd(
                activity, sitencd, siteneicd, keepposcd);
        if (keepList == null) {
            result = ERROR_IS_MASTER_SEARCH_FAILED;
            return result;
        }

        if (keepList.size() == 0) {
            result = ERROR_IS_NO_DATA_IN_THE_MASTER;
            return result;
        }

        return result;
    }

    /**
     * 送信日時のチェックを行う.
     *
     * @param sendDateTime
     * @return
     */
    public static Integer checkSenddatetime(String sendDateTime) {
        // isQRRead true makes a blank send time normal, so only a present value must be a valid
        // 14-character date and time.
        int result = checkDateTimeFormat(sendDateTime, DATE_TIME_FORMAT_YYYYMMDDHHMMSS, true);
        if (result < 0) {
            return result;
        }

        return result;
    }


    /**
     * ログインリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqLoginRequest(ReqLoginRequest param) {
        // Login requests need only the base htno check.
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        return result;
    }


    /**
     * ステータス取得リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqStatusRequest(ReqLoginRequest param) {
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        // true makes a null truck number count as blank.
        if (checkBlank(param.getTruckno(), true)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        return result;
    }

    /**
     * シャシーキーピングマスタ更新リクエストバリデーション
     * （作業開始）入力項目：シャシーキーピングマスタ版
     */
    public static Integer checkChassiskeepmstver(String param) {
        // The version is optional: a blank value is normal and only a filled one is passed to
        // checkMstver.
        Integer result = ERROR_CODE_NORMAL;

        // データ入っている場合チェック
        if (!StringUtil.isBlank(param)) {
            result = checkMstver(param);
        }

        return result;
    }

    /**
     * ERマスタ更新リクエストバリデーション
     * （作業開始）入力項目：ソフトタッチER版
     */
    public static Integer checkERmstver(String param) {
        Integer result = ERROR_CODE_NORMAL;

        // データ入っている場合チェック
        if (!StringUtil.isBlank(param)) {
            // Same rule as checkChassiskeepmstver: only a non-blank version is checked.
            result = checkMstver(param);
        }

        return result;
    }


    /**
     * エリアマスタ更新リクエストバリデーション
     * （作業開始）入力項目：エリアマスタ版
     */
    public static Integer checkAreamstver(String param) {
        Integer result = ERROR_CODE_NORMAL;

        // データ入っている場合チェック
        if (!StringUtil.isBlank(param)) {
            // Same optional-version rule, applied to the area master version.
            result = checkMstver(param);
        }

        return result;
    }

    /**
     * ER連携マスタ更新リクエストバリデーション
     * （HT Status）入力項目：ER連携マスタ版
     */
    public static Integer checkRequelmaster(String ERrenmstver) {
        Integer result = ERROR_CODE_NORMAL;

        // データ入っている場合チェック
        if (!StringUtil.isBlank(ERrenmstver)) {
            // Same optional-version rule, applied to the connected master version.
            result = checkMstver(ERrenmstver);
        }

        return result;
    }


    /**
     * 版情報チェック
     */
    public static Integer checkMstver(String mstver) {
        // A blank version counts as normal.
        if (StringUtil.isBlank(mstver)) {
            return ERROR_CODE_NORMAL;
        }

        // 日付変換
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyymmddhhMMSS");
        // 日付/時刻解析を厳密に行うかどうかを設定
        simpleDateFormat.setLenient(false);

        return 0;
    }
    /**
     * アルコールチェック要否チェック結果送信リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationCheckAlcoholRequest(NotificationCheckAlcoholRequest param) {
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        // Alcohol-check requests need the base check plus a truck number that is not blank or
        // null.
        if (checkBlank(param.getTruckno(), true)) {
            result = ERROR_IS_BLANK;
            return result;
        }
        return result;
    }


    /**
     * 作業開始通知リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationBeginWorkRequest(NotificationBeginWorkRequest param) {
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        if (checkBlank(param.getTruckno(), true)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // degit
        if (!checkDegit(param.getDrivercd(), 4) && !checkDegit(param.getDrivercd(), 6)) {
            result = ERROR_IS_DEGIT;
            return result;
        }

        // degit
        if (checkDegitUpper(String.valueOf(param.getDistance()), 8)) {
            result = ERROR_IS_DEGIT_UPPER;
            return result;
        }

        return result;
    }

    /**
     * 作業終了通知リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationFinishWorkRequest(NotificationFinishWorkRequest param, String distance) {
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        if (checkBlank(param.getTruckno(), true)) {
            result = ERROR_IS_BLANK;
            return result;
        }

        // degit
        if (!checkDegit(param.getDrivercd(), 4) && !checkDegit(param.getDrivercd(), 6)) {
            result = ERROR_IS_DEGIT;
            return result;
        }

        // degit
        if (checkDegitUpper(String.valueOf(param.getDistance()), 8)) {
            result = ERROR_IS_DEGIT_UPPER;
            return result;
        }

        // The reported distance may not be lower than the distance passed in. For example, a
        // request of 1200 against a given 1500 gives ERROR_IS_RELATIONSHIP_OF_DISTANCE, while an
        // equal value passes. Both values go through StringUtil.getIntForString before the
        // comparison.
        if (StringUtil.getIntForString(param.getDistance()) < StringUtil.getIntForString(distance)) {
            result = ERROR_IS_RELATIONSHIP_OF_DISTANCE;
            return result;
        }

        return result;
    }

    /**
     * 予約作業要求リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqReservationWorkRequest(ReqReservationWorkRequest param) {
        // Reservation work requests carry nothing beyond the base htno check.
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        return result;
    }


    /**
     * 予約作業詳細要求リクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqReservationWorkRequest(ReqReservationWorkDetailRequest param) {
        // The overload for the detail request applies the same base-only check.
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        return result;
    }

    /**
     * シャシーキーピング要求リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqChassisKeepRequest(ReqChassisKeepRequest param, Context activity) {
        // Checks run in order: base htno, then truck number, then the keep position against the
        // master for the request's site codes. Each stops on a negative code.
        Integer result = checkBaseWebserviceRequestParam(param);

        if (result < 0) {
            return result;
        }

        result = checkTruckno(param.getTruckno());
        if (result < 0) {
            return result;
        }

        // The master check is forced on, so this path reads the database and needs a usable
        // Context.
        result = checkKeepposcd(param.getKeepposcd(), true, activity, param.getSitencd(), param.getSiteneicd());
        if (result < 0) {
            return result;
        }

        return result;
    }


    /**
     * シャシーキーピング在庫データ要求リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqChassisKeepStockDataRequest(ReqChassisKeepStockDataRequest param, Context activity) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // Same chain as checkReqChassisKeepRequest, but wrapped in entry and exit logging. The
            // finally block logs whichever code the chain stopped at.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(param, activity)));
            result = checkBaseWebserviceRequestParam(param);

            if (result < 0) {
                return result;
            }

            result = checkTruckno(param.getTruckno());
            if (result < 0) {
                return result;
            }

            result = checkKeepposcd(param.getKeepposcd(), true, activity, param.getSitencd(), param.getSiteneicd());
            if (result < 0) {
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * シャシーコネクション要求リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqChassisConnectionRequest(ReqChassisConnectionRequest param, Context activity) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // Connection requests check only htno and the truck number. The Context is used only
            // for logging.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(param, activity)));
            result = checkBaseWebserviceRequestParam(param);

            if (result < 0) {
                return result;
            }

            result = checkTruckno(param.getTruckno());
            if (result < 0) {
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }


    /**
     * シャシー切り離しリクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkReqChassisDetachRequest(ReqChassisDetachRequest param, Context activity) {
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        result = checkTruckno(param.getTruckno());
        if (result < 0) {
            return result;
        }

        // The chassis number is checked against the current HeadStatus with the master check on. A
        // positive unregistered code does not stop the chain here.
        result = checkChassisno(param.getChano(), true, activity);
        if (result < 0) {
            return result;
        }

        // The lane number is checked last, and its code becomes the method's result when nothing
        // earlier was negative.
        result = checkLaneno(param.getLaneno());
        if (result < 0) {
            return result;
        }

        return result;
    }


    /**
     * 休憩開始通知リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationBeginRestRequest(NotificationBeginRestRequest param) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // Start-of-rest requests chain the base, truck, driver code and rest start time
            // checks, returning the first negative code.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(param)));
            result = checkBaseWebserviceRequestParam(param);
            if (result < 0) {
                return result;
            }

            result = checkTruckno(param.getTruckno());
            if (result < 0) {
                return result;
            }

            result = checkDrivercd(param.getDrivercd());
            if (result < 0) {
                return result;
            }

            result = checkReststrtime(param.getReststrtime());
            if (result < 0) {
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }


    /**
     * 休憩終了通知リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationFinishRestRequest(NotificationFinishRestRequest param) {
        Integer result = ERROR_CODE_NORMAL;
        try {
            // End-of-rest requests repeat the start-of-rest chain and then require the end time.
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(param)));
            result = checkBaseWebserviceRequestParam(param);
            if (result < 0) {
                return result;
            }

            result = checkTruckno(param.getTruckno());
            if (result < 0) {
                return result;
            }

            result = checkDrivercd(param.getDrivercd());
            if (result < 0) {
                return result;
            }

            result = checkReststrtime(param.getReststrtime());
            if (result < 0) {
                return result;
            }

            // isQRRead false makes the end time required here: a blank end time gives
            // ERROR_IS_BLANK.
            result = checkRestendtime(param.getRestendtime(), false);
            if (result < 0) {
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }


    /**
     * 通知位置情報リクエストリクエストバリデーション
     *
     * @param param
     * @return
     */
    public static Integer checkNotificationPositionRequest(NotificationPositionRequest param) {
        // Position reports need only htno and a non-blank truck number.
        Integer result = checkBaseWebserviceRequestParam(param);
        if (result < 0) {
            return result;
        }

        result = checkTruckno(param.getTruckno());
        if (result < 0) {
            return result;
        }

        return result;
    }

    /**
     * 空白かどうかを判定する. nullの場合はdefaultValueを返す.
     *
     * @param checkString
     * @param defaultValue
     * @return
     */
    public static Boolean checkBlank(String checkString, Boolean defaultValue) {
        // defaultValue is returned only for null. Callers passing true treat null as blank, and
        // callers passing false treat null as present and go on to their next check.
        Boolean result = defaultValue;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkString, defaultValue)));
            if (checkString == null) {
                result = defaultValue;
            } else {
                if (checkString.length() == 0) {
                    result = true;
                } else if (checkString.trim().length() == 0) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 같은 웹서비스인지 판단한다.
     *
     * @param checkKind
     * @param loaderId
     * @return
     */
    public static Boolean checkWebserviceKind(String checkKind, int loaderId) {
        // Compares the given kind with the kind that WebServiceUtil maps to the loader id.
        // checkKind must not be null, since equals is called on it.
        Boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkKind, loaderId)));
            if (checkKind.equals(WebServiceUtil.getKindFromLoaderId(loaderId))) {
                result = true;
            } else {
                result = false;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 자리수를 판단한다.
     *
     * @param checkString
     * @param size
     * @return
     */
    public static Boolean checkDegit(String checkString, int size) {
        // True only when the length is exactly size, so calling it for 4 and then for 6 accepts
        // exactly those two lengths. checkString must not be null.
        Boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkString, size)));
            if (checkString.length() != size) {
                result = false;
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 자리수 상한을 판단한다.
     *
     * @param checkString
     * @param size
     * @return
     */
    public static Boolean checkDegitUpper(String checkString, int size) {
        // The result is true when the limit is broken, meaning the length is greater than size.
        // For example, "123456789" with size 8 gives true and "12345678" gives false.
        Boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkString, size)));
            if (checkString.length() <= size) {
                result = false;
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }

    /**
     * 자리수 하한을 판단한다.
     *
     * @param checkString
     * @param size
     * @return
     */
    public static Boolean checkDegitLower(String checkString, int size) {
        // Mirrors checkDegitUpper: true means the length is below size, so "123" with size 4 gives
        // true and "1234" gives false.
        Boolean result = true;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkString, size)));
            if (size <= checkString.length()) {
                result = false;
                return result;
            }
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }
        return result;
    }


    /**
     * Numericを判断する
     *
     * @param checkString
     * @return
     */
    public static Boolean checkNumeric(String checkString) {
        Boolean result = true;

        try {
            LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(checkString)));
            // The parsed value is thrown away. Only whether Double.parseDouble succeeds matters,
            // and "NaN", "Infinity" and values with surrounding whitespace also parse.
            Double.parseDouble(checkString);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught and turned into false.
            result = false;
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<>(Arrays.asList(result)));
        }

        return result;
    }

    /**
     * 半角英数を判断するメソッド
     *
     * @param str
     * @return
     */
    public static boolean isHalfAlphanumeric(String str) {
        // Requires at least one character, all of them ASCII digits or letters, so an empty string
        // returns false.
        return Pattern.matches("^[0-9a-zA-Z]+$", str);
    }

}
