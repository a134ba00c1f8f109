/*
 * Prints work instructions, cancellation notices, sent and received messages and reservation lists
 * on a Bluetooth printer, or sends a printer name during setup. Callers fill the fields through
 * the setters, choose one CONNECTIONSUCCESS_* event with setConnectionEvent, and then call
 * execute. execute configures PrintManager, registers MyHandler on the main looper and starts the
 * connection. When PrintManager reports a successful connection, MyHandler picks the print routine
 * by the stored event, reads the stored data, prints through PrintManager and disconnects.
 * Printing therefore happens later, on the main thread, so the fields are read at connection time
 * rather than at the execute call.
 */
package ict.ht.printer;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.WorkInstractionDataRow;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.HtMsgMst;
import ict.ht.dto.table.LoginInfoMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.dto.webservice.data.WorkdataListRow;
import ict.ht.dto.webservice.response.ReqReservationWorkResponse;
import ict.ht.manager.PrintManager;
import ict.ht.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;

public class CommonPrinter implements IPrinter {

    /**
     * ロゴ画像ファイル名
     */
    public static final String IMG_LOGO_NAME_ICT= "Logo_ict.bmp";
    /**
     * Picked when the print type equals HTConstant.HTMODE_RYOSO; the ICT logo covers every other
     * type, including the empty default of mPrintType.
     */
    public static final String IMG_LOGO_NAME_RYOSO= "Logo_ryoso.bmp";

    /**
     *接続イベント用引数
     */
    public static final String CONNECTIONSUCCESS_MSG = "CONNECTIONSUCCESS_MSG";
    /**
     * Values for setConnectionEvent; MyHandler switches on them once the connection succeeds, and
     * a value matching none of them makes it do nothing on connect.
     */
    public static final String CONNECTIONSUCCESS_JOB = "CONNECTIONSUCCESS_JOB";
    public static final String CONNECTIONSUCCESS_CAN = "CONNECTIONSUCCESS_CAN";
    public static final String CONNECTIONSUCCESS_SETUP = "CONNECTIONSUCCESS_SETUP";
    public static final String CONNECTIONSUCCESS_NON = "CONNECTIONSUCCESS_NON";
    public static final String CONNECTIONSUCCESS_RESURVED_JOB = "CONNECTIONSUCCESS_RESURVED_JOB";
    public static final String CONNECTIONSUCCESS_RESURVED_LIST_JOB = "CONNECTIONSUCCESS_RESURVED_LIST_JOB";

    /**
     * Initial value of mPrinterName, which execute hands to PrintManager and the SETUP event sends
     * to the printer.
     */
    public static final String PRINTER_NAME = "DPU-S445";

    private String mPrinterName = PRINTER_NAME;

    /**
     * Decides the logo and is passed to DisplayUtil to build the rows; the empty default yields
     * the ICT logo.
     */
    private String mPrintType = "";

    /**
     * Set true only by the reserved-job branch of MyHandler or by setPrintFinish, so callers can
     * poll getPrintFinish after that event.
     */
    private boolean mPrintFinish = false;

    public void setPrintFinish(boolean printFinish) {
        this.mPrintFinish = printFinish;
    }

    public boolean getPrintFinish() {
        return this.mPrintFinish;
    }

    public Context getContext() {
        return this.mContext;
    }
    public void setContext(Context value) {
        this.mContext = value;
    }

    /**
     * Must be set before execute: it feeds ModelsUtil, PrintManager.getInstance, the asset lookup
     * for logos and the DisplayUtil row builders.
     */
    private Context mContext;
    /**
     * 印刷対象の依頼データ(印刷対象依頼データの依頼番号のデータが１件含まれる)
     */
    private RcvDataWork mJobData = null;
    /** ログイン情報の保持 */
    private LoginInfoMst mLoginInfo;

    /**
     * 印刷対象依頼データの依頼データ付帯論理物理テーブルのリスト(複数件含まれる)
     */
    private List<RcvDataWorkCont> mRcvDataWorkCont = null;

    /**
     * 印刷対象依頼データの依頼データ特記事項テーブルのリスト
     */
    private List<RcvDataWorkRemark> mRcvDataWorkRemark = null;

    /**
     * 印刷対象の受信メッセージデータ(印刷対象受信メッセージデータの依頼番号、管理No.のデータが１件含まれる)
     */
    private RcvMessageMst mRcvMessageMst = null;

    /**
     * 印刷対象の送信メッセージデータ
     */
    private HtMsgMst mSendDataMsg = null;

    /**
     * プリンターアドレス
     */
    private String mPrinterAddress;

    /**
     * 接続イベント用引数
     */
    private String mConnectionEvent;

    /**
     * 印刷対象の予約作業リスト
     */
    private ReqReservationWorkResponse mReservationWorkList;

    public void setPrinterAddress(String printerAddress) {
        this.mPrinterAddress = printerAddress;
    }

    public void setPrinterName(String printerName) {
        this.mPrinterName = printerName;
    }

    public void setPrintType(String type) {
        this.mPrintType = type;
    }

    /**
     * Needed before the connection succeeds, because MyHandler switches on this string and a
     * switch on a null String throws NullPointerException.
     */
    public void setConnectionEvent(String mConnectionEvent) {
        this.mConnectionEvent = mConnectionEvent;
    }

    public void setRcvDataWork(RcvDataWork value) {
        this.mJobData = value;
    }

    public void setRcvDataWorkCont(List<RcvDataWorkCont> value) {
        this.mRcvDataWorkCont = value;
    }

    public void setRcvDataWorkRemark(List<RcvDataWorkRemark> value) { this.mRcvDataWorkRemark = value;}

    public void setReservationWorkList(ReqReservationWorkResponse mReservationWorkList) {
        this.mReservationWorkList = mReservationWorkList;
    }

    public void setRcvMessageMst(RcvMessageMst value) {
        this.mRcvMessageMst = value;
    }

    public void setSendDataMsg(HtMsgMst value) {
        this.mSendDataMsg = value;
    }

    /**
     * Called only from the CONNECTIONSUCCESS_RESURVED_JOB branch, after the printer has been
     * disconnected.
     */
    public interface OnPrintFinish extends EventListener {
        void OnPrintFinish();
    }
    private OnPrintFinish onPrintFinishListener;


    @Override
    public void execute() {
        try {
            // Login info is loaded again on each call; if it is null, every print branch skips
            // printing but still disconnects.
            mLoginInfo = ModelsUtil.getCurrentLoginInfo(getContext());
            PrintManager mng = PrintManager.getInstance(getContext());
            mng.setPrinterAddress(this.mPrinterAddress);
            mng.setPrinterName(this.mPrinterName);

            // ブルートゥースイベントリスナーを指定
            mng.setBluetoothEventHandler(new MyHandler(Looper.getMainLooper()));

            // ブルートゥースで有効なプリンターに接続
            mng.connectPrinter();
        } catch (Exception e) {
            // A failure here is only printed to the stack trace; the exception does not reach the
            // caller.
            e.printStackTrace();
        }
    }


    /**
     * Prints a blank line, the current date and time pushed toward the right, and another blank
     * line; used as the header for message prints.
     */
    private void doPrintHead(PrintManager printMng, String time) throws Exception {
        try {
            LoggingUtil.MethodLog(true , new ArrayList<Object>(Arrays.asList(printMng , time)));
            printMng.printLineFeed();
            // The run of ASCII spaces and ideographic spaces (U+3000) shifts the timestamp toward
            // the right edge.
            String print_text = "            \u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + toPrintString(DateTimeUtil.getNowDateTimeStringWithSlash());
            printMng.printText(print_text);
            printMng.printLineFeed();
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Header for job, cancellation and reservation prints: timestamp, optional driver name, a logo
     * chosen by printType, then the name of the branch office whose site code matches the current
     * head status. printType must not be null, since equals is called on it.
     */
    private void doPrintHeadIcon(String printType , PrintManager printMng, String time , String driverName) throws Exception {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(printMng, time )));
            printMng.printLineFeed();
            String print_text = "            \u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + toPrintString(DateTimeUtil.getNowDateTimeStringWithSlash());
            printMng.printText(print_text);
            printMng.printLineFeed();
            if (!StringUtil.isBlank(driverName)) {
                printMng.printText(driverName);
            }
            // The logo files are read by name from the app's assets through mContext.
            AssetManager as = mContext.getResources().getAssets();

            // 印刷タイプに応じたロゴの判断
            if (printType.equals(HTConstant.HTMODE_RYOSO)) {
                printMng.sendImage(as, IMG_LOGO_NAME_RYOSO,printType);
            } else {
                printMng.sendImage(as, IMG_LOGO_NAME_ICT,printType);
            }
            // Both lookups go through ModelsUtil on each print; a null office list simply finds no
            // branch.
            List<BranchOfficeMst> branchOfficeMsts = ModelsUtil.getBussinessOffice(mContext);
            String neicd = ModelsUtil.getCurrentHeadStatusMst(mContext).getSiteneicd();

            if (!StringUtil.isBlank(neicd)) {
                BranchOfficeMst branch = null;
                // Linear search keeps the first office whose site code equals neicd; with no match
                // the branch line is left out.
                for (int i = 0; branchOfficeMsts != null && i < branchOfficeMsts.size(); i++) {
                    if (neicd.equals(branchOfficeMsts.get(i).getSiteneicd())) {
                        branch = branchOfficeMsts.get(i);
                        break;
                    }
                }
                if (branch != null) {
                    // The branch name is padded toward the right and wrapped in angle brackets.
                    print_text = "             \u3000\u3000\u3000\u3000     \u3000       \u3000\u3000\u3000\u3000\u3000<" + toPrintString(branch.getSiteneinm());
                    printMng.printText(print_text + ">");
                }
            }
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }


    /**
     * Prints a received message in large font: a header only when the record has an insert date,
     * then the message text, then five blank lines.
     */
    private void doPrintRcvMsg(PrintManager printMng, RcvMessageMst mRcvMessageMst) throws NullPointerException, Exception {
        printMng.printFontReg();
        printMng.printLFontOn();

        if (mRcvMessageMst.getInsWorkDate() != null) {
            String time = DateTimeUtil.transformDispDelimiter(mRcvMessageMst.getInsWorkDate());
            doPrintHead(printMng, time);
        }

        printMng.printText(mRcvMessageMst.getMsg());
        printMng.printLFontOff();
        // Five trailing line feeds, as in every print routine here, advance the paper after the
        // body.
        for (int i = 0; i < 5; i++) {
            printMng.printLineFeed();
        }
    }

    /**
     * Same layout as doPrintRcvMsg, but the header is always printed and getInsWorkDate is passed
     * to transformDispDelimiter even when null.
     */
    private void doPrintSendMsg(PrintManager printMng, HtMsgMst mSendDataMsg) throws NullPointerException, Exception {
        printMng.printFontReg();
        printMng.printLFontOn();
        String time = DateTimeUtil.transformDispDelimiter(mSendDataMsg.getInsWorkDate());
        doPrintHead(printMng, time);

        printMng.printText(mSendDataMsg.getMsg());

        printMng.printLFontOff();
        for (int i = 0; i < 5; i++) {
            printMng.printLineFeed();
        }
    }


    /**
     * Prints a cancellation notice: icon header without a driver line, a fixed notice text and the
     * job number.
     */
    private void doPrintCan(PrintManager printMng, RcvDataWork mJobData) throws NullPointerException, Exception {
        printMng.printFontReg();
        printMng.printLFontOn();

        String insWorkDate = mJobData.getInsWorkDate();
        String time = DateTimeUtil.transformDispDelimiter(insWorkDate);
        // An empty driver name makes doPrintHeadIcon skip the driver line.
        doPrintHeadIcon(this.mPrintType, printMng, time, "");
        printMng.printLineFeed();
        printMng.printJobItem("作業取消を受信しました。", "");
        printMng.printJobItem("依頼No.", toPrintString(mJobData.getWorkno()) + " ");

        printMng.printLFontOff();
        for (int i = 0; i < 5; i++) {
            printMng.printLineFeed();
        }

    }

    /**
     * 予約作業(プリント印刷)
     *
     * @param printMng
     * @param printType
     * @param reservationWorkList
     * @throws NullPointerException
     * @throws Exception
     */
    private void doPrintListReservedJob(PrintManager printMng, String printType, ReqReservationWorkResponse reservationWorkList) throws NullPointerException, Exception {
        // Rows come from DisplayUtil.getReservationWorkList; each row is printed as a separator
        // line followed by one title/value line per element.
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(printMng, printType, reservationWorkList)));

            printMng.printFontReg();
            printMng.printLFontOn();

            // 日付の編集
            String time = DateTimeUtil.transformDispDelimiter(DateTimeUtil.getNowDateTimeStringWithSlash());

            // The header uses the current time, since a reservation list has no stored insert
            // date.
            doPrintHeadIcon(printType, printMng, time, "");
            printMng.printLineFeed();

            // 画面表示用データの取得
            List<WorkdataListRow> workdataListRows = DisplayUtil.getReservationWorkList(mContext, printType, reservationWorkList);
            // ジョブリストで取得したデータをBluetoothで印刷
            for (int i = 0; i < workdataListRows.size(); i++) {
                WorkdataListRow row = workdataListRows.get(i);

                // 区切り線
                printMng.printText("====================================================");

                for (int j = 0; j < row.getWorkdataListRowElementList().size(); j++) {
                    WorkdataListRow.WorkdataListRowElement element = row.getWorkdataListRowElementList().get(j);
                    // Values go through toPrintString, so null values print as empty and trailing
                    // spaces are trimmed; titles are printed as given.
                    printMng.printReserveJobItemNormal(element.gettitle(), toPrintString(element.getvalue()));
                }

            }
            printMng.printLFontOff();
            for (int i = 0; i < 5; i++) {
                printMng.printLineFeed();
            }
        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * プリント印刷
     *
     * @param printMng
     * @param printType
     * @param job
     * @param contList
     * @param remarkList
     * @throws Exception
     */
    private void doPrintJob(PrintManager printMng, String printType, RcvDataWork job, List<RcvDataWorkCont> contList, List<RcvDataWorkRemark> remarkList) throws Exception {
        // Builds rows with DisplayUtil.getWorkInspectionData from the job, its attached records
        // and remarks, and prints each row in a style chosen by its row kind; contList and
        // remarkList are passed through unchecked.
        try {

            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(printMng, printType, job, contList, remarkList)));
            printMng.printFontReg();
            printMng.printLFontOn();

            // 日付の編集
            String insWorkDate = job.getInsWorkDate();
            // A job without an insert date falls back to the current time; for example, a null
            // date gives the current slash-formatted timestamp before transformDispDelimiter runs.
            String time = insWorkDate == null ? DateTimeUtil.getNowDateTimeStringWithSlash() : insWorkDate;
            time = DateTimeUtil.transformDispDelimiter(time);

            // The job's driver name is printed under the timestamp when it is not blank.
            doPrintHeadIcon(printType, printMng, time, job.getDrivernm());

            // 画面表示用データの取得
            List<WorkInstractionDataRow> workInspectionDataList = DisplayUtil.getWorkInspectionData(mContext,printType, job, contList, remarkList);

            // ジョブリストで取得したデータをBluetoothで印刷
            for (int i = 0; i < workInspectionDataList.size(); i++) {
                WorkInstractionDataRow row = workInspectionDataList.get(i);
                switch (row.getRowKind()) {
                    // Kind 1 is matched by its literal value and printed in the normal style.
                    case 1:
                        printMng.printJobItemNormal(row.getTitle(), toPrintString(row.getDescription()));
                        break;
                    case WorkInstractionDataRow.ROWKIND_BOLD:
                        printMng.printJobItemBold(row.getTitle(), toPrintString(row.getDescription()));
                        break;
                    case WorkInstractionDataRow.ROWKIND_TITLE:
                        printMng.printTitleJob(row.getTitle());
                        break;
                    case WorkInstractionDataRow.ROWKIND_TIME:
                        // Time rows carry the timestamp in the title, reformatted with
                        // getYYYYMMDDHHMM and pushed right like the header.
                        printMng.printText("            \u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + toPrintString(DateTimeUtil.getYYYYMMDDHHMM(row.getTitle())));
                        break;
                    case WorkInstractionDataRow.ROWKIND_LINE:
                        printMng.printText("===========================================================");
                        break;
                    // Rows of this kind print nothing, not even a blank line.
                    case WorkInstractionDataRow.ROWKIND_NON:
                        break;
                    default:
                        // Any other kind is printed as a plain title/value pair.
                        printMng.printJobItem(row.getTitle(), toPrintString(row.getDescription()));
                        break;
                }
            }
            printMng.printLFontOff();
            for (int i = 0; i < 5; i++) {
                printMng.printLineFeed();
            }

        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * 印刷可能用に文字列を調整します。
     * <ul>
     * <li>null は空文字として扱う</li>
     * </ul>
     *
     * @param value 文字列
     * @return 印刷用に調整された文字列
     */
    protected String toPrintString(String value) {

        // Every value printed in this class passes through here, so a null field prints as empty
        // rather than throwing.
        value = (null == value) ? "" : value;
        value = StringUtil.replaceSpChar(value); // 特殊文字の置換
        return StringUtil.trimRight(value); // 右端のスペース削除
    }

    /**
     * Used by the SETUP event: sends mPrinterName to the printer, then a shutdown command, then
     * disconnects.
     */
    private void sendPrinterName(PrintManager printMng) {
        try {
            printMng.sendPrinterName(this.mPrinterName);
            printMng.sendShutDown();
            printMng.disConnect();
        } catch (Exception ex) {
            // Disconnect runs on failure too, so a failed setup does not leave the connection
            // open.
            printMng.disConnect();

        }
    }

    /**
     * ハンドラー。ここでプリンターイベントをキャッチ
     */
    private class MyHandler extends Handler {
        /**
         * execute passes the main looper, so handleMessage and all printing it triggers run on the
         * main thread.
         */
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes, as the logs state: 1 is connection success, 2 is connection failure
            // and 3 is connection lost; only code 1 prints.
            LoggingUtil.MethodLog(true);
            switch (msg.what) {
                case 1:
                    LoggingUtil.trace("Connecting to printer succeeded, start to print.");
                    Log.i("handleMessage", "Connecting to printer succeeded, start to print.");
                    // Each printing branch below disconnects on every path, including
                    // NullPointerException and other exceptions, so a failed print still releases
                    // the printer.
                    switch (CommonPrinter.this.mConnectionEvent) {
                        case CONNECTIONSUCCESS_MSG:
                            try {
                                // Received and sent messages are independent; when both are set,
                                // the received one prints first on the same connection.
                                if (mLoginInfo != null && mRcvMessageMst != null) {
                                    doPrintRcvMsg(PrintManager.getInstance(), mRcvMessageMst);
                                }

                                if (mLoginInfo != null && mSendDataMsg != null) {
                                    doPrintSendMsg(PrintManager.getInstance(), mSendDataMsg);
                                }

                                PrintManager.getInstance().disConnect();
                            } catch (NullPointerException ex) {
                                PrintManager.getInstance().disConnect();
                            } catch (Exception ex) {
                                PrintManager.getInstance().disConnect();
                            }

                            break;
                        case CONNECTIONSUCCESS_JOB:
                            {
                                try {
                                    // Nothing prints without login info or job data, but the
                                    // disconnect below still runs; the cont and remark lists may
                                    // be null here.
                                    if (mLoginInfo != null && mJobData != null) {
                                        doPrintJob(PrintManager.getInstance(), mPrintType, mJobData, mRcvDataWorkCont, mRcvDataWorkRemark);
                                    }

                                    PrintManager.getInstance().disConnect();
                                } catch (NullPointerException ex) {
                                    PrintManager.getInstance().disConnect();
                                } catch (Exception ex) {
                                    PrintManager.getInstance().disConnect();
                                }
                            }
                            break;
                        case CONNECTIONSUCCESS_CAN:
                            try {
                                if (mLoginInfo != null && mJobData != null) {
                                    doPrintCan(PrintManager.getInstance(), mJobData);
                                }

                                PrintManager.getInstance().disConnect();
                            } catch (NullPointerException ex) {
                                PrintManager.getInstance().disConnect();
                            } catch (Exception ex) {
                                PrintManager.getInstance().disConnect();
                            }
                            break;
                        // Setup does not print; it only sends the printer name and closes.
                        case CONNECTIONSUCCESS_SETUP:
                            sendPrinterName(PrintManager.getInstance());
                            break;
                        // Connects and disconnects without sending anything.
                        case CONNECTIONSUCCESS_NON:
                            try {
                                PrintManager.getInstance().disConnect();
                            } catch (NullPointerException ex) {
                                PrintManager.getInstance().disConnect();
                            } catch (Exception ex) {
                                PrintManager.getInstance().disConnect();
                            }
                            break;
                        case CONNECTIONSUCCESS_RESURVED_JOB:
                            {
                                try {
                                    if (mLoginInfo != null && mJobData != null) {
                                        doPrintJob(PrintManager.getInstance(), mPrintType, mJobData, mRcvDataWorkCont, mRcvDataWorkRemark);
                                    }

                                    PrintManager.getInstance().disConnect();
                                } catch (NullPointerException ex) {
                                    PrintManager.getInstance().disConnect();
                                } catch (Exception ex) {
                                    PrintManager.getInstance().disConnect();
                                }

                                // The finish flag and the listener fire even when printing was
                                // skipped or threw, so they mark the end of the attempt rather
                                // than a successful print.
                                mPrintFinish = true;

                                if (null != onPrintFinishListener) {
                                    onPrintFinishListener.OnPrintFinish();
                                }
                            }
                            break;
                        case CONNECTIONSUCCESS_RESURVED_LIST_JOB:
                            try {
                                // The reservation list is read from mReservationWorkList, not from
                                // mJobData.
                                if (mLoginInfo != null && mReservationWorkList != null) {
                                    doPrintListReservedJob(PrintManager.getInstance(), mPrintType, mReservationWorkList);
                                }

                                PrintManager.getInstance().disConnect();
                            } catch (NullPointerException ex) {
                                PrintManager.getInstance().disConnect();
                            } catch (Exception ex) {
                                PrintManager.getInstance().disConnect();
                            }
                            break;
                    }

                    break;

                // 接続失敗
                case 2:
                    // On failure nothing is printed, no disconnect is sent and the finish listener
                    // is not called.
                    LoggingUtil.trace("Connecting to printer failed, nothing to do.");
                    Log.w("handleMessage", "Connecting to printer failed, nothing to do.");
                    break;

                // 接続切断
                case 3:
                    Log.w("handleMessage", "Connection to printer lost, nothing to do.");
                    break;

                default:
                    // Any other code is only logged.
                    Log.w("handleMessage", "それ以外:" + msg.what);
                    break;
            }
        }
    }

    /**
     * Replaces any previous listener; null disables the callback.
     */
    public void setOnPrintFinishListener(OnPrintFinish onPrintFinishListener) {
        this.onPrintFinishListener = onPrintFinishListener;
    }
}
