/*
 * Lets a user correct the start and end time of one rest entry in a daily report and send the
 * change to a web service. getIntentData takes a rest data list and a selected index from the
 * intent and fills in the place name and the two times, which getViews and display then show.
 * Tapping a time opens a key palette through callKeyPalette. getActivityResult validates the
 * returned text, stores it and calls displayConfirmMessage, which checks that start is not after
 * end before asking Q030. A positive answer builds the request in
 * sendRectificationRestDataRequest, and onWebserviceCommunicationFinished reports a failed status
 * for request code 250.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.webservice.request.NotificationCorrectRestDataRequest;
import ict.ht.dto.webservice.response.ReqRestDataResponse;
import ict.ht.util.ValidateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 日報休憩場所修正入力 休憩時間修正入力画面
 */
public class RestCorrectInputKeyPaletteActivity extends HTCommonActivity {

    /**
     * Intent data Key : REQ_REST_DATAリスト
     */
    public static final String PUT_EXTRA_REQ_REST_DATA_RESPONSE = "PUT_EXTRA_REQ_REST_DATA_RESPONSE";

    /**
     * Intent data Key : 選択された休憩番号
     */
    public static final String PUT_EXTRA_SELECT_POSITION = "PUT_EXTRA_SELECT_POSITION";

    // 休憩開始時間
    private TextView mTxtvRestStartTime;
    // 休憩終了時間
    private TextView mTxtvRestEndTime;

    /** Rest data passed on request */
    private ReqRestDataResponse mExtraReqRestDataResponse;
    /** Selected position in list on request */
    private int mExtraSelectPosition;

    /**
     * These three strings hold the place name and the edited times in the form produced by
     * DateTimeUtil. They start empty, so display shows blank text when the intent carries no rest
     * data.
     */
    @InstanceStateField
    protected String mRestPlaceNm = "";
    @InstanceStateField
    protected String mEdited_StTime = "";
    @InstanceStateField
    protected String mEdited_EdTime = "";

    /**
     * getMenuContentViewID returns this layout. getViews finds its txtvShownNowWork view and sets
     * the screen caption there.
     */
    private int mMenuId = R.layout.activity_shown_now_work;

    /** メニュー文字列を表示するTextView */
    private TextView mMenuView;

    Button mbtnvClose;

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_rest_correct_input_key_palette;
    }

    @Override
    protected void initializeFields() {
    }

    @Override
    protected void initializeViews() {
    }

    @Override
    protected void prepareInstanceStateFields() {
    }

    @Override
    protected void getCommonData() {
    }

    @Override
    protected void messageDialogNegativeButtonClick(final String messageId) {
    }

    @Override
    protected int getMenuContentViewID() {
        return mMenuId;
    }

    /**
     * 表示
     */
    @Override
    protected void display() {
        // The base display runs before the footer menu button is hidden and the instruction
        // message G069 is set.
        super.display();
        // メニューは不要
        super.hideFooterMenuButton();
        //作業指示ボタン
        setWorkInstructioinMessage("G069");

        ((TextView) findViewById(R.id.txtvRestPlace)).setText(mRestPlaceNm);

        // Shows whatever getIntentData or a later palette result last stored in the edited fields.
        mTxtvRestStartTime.setText(mEdited_StTime);
        mTxtvRestEndTime.setText(mEdited_EdTime);

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // REQ_REST_DATAリスト
        mExtraReqRestDataResponse = (ReqRestDataResponse) getIntent().getSerializableExtra(PUT_EXTRA_REQ_REST_DATA_RESPONSE);
        // 選択された休憩番号
        mExtraSelectPosition = getIntent().getIntExtra(PUT_EXTRA_SELECT_POSITION, Integer.MIN_VALUE);

        // The place name and the two time lists are all read at the same index, so they must line
        // up entry for entry.
        if (mExtraReqRestDataResponse != null) {
            mRestPlaceNm = mExtraReqRestDataResponse.getRestplacenm().get(mExtraSelectPosition);
            mEdited_StTime = DateTimeUtil.getHmEx(mExtraReqRestDataResponse.getReststrtime().get(mExtraSelectPosition));
            mEdited_EdTime = DateTimeUtil.getHmEx(mExtraReqRestDataResponse.getRestendtime().get(mExtraSelectPosition));
        }
    }

    /**
     * DBデータ取得
     */
    @Override
    protected void getDBData() {
        // 送信リクエストSeq初期化
        application.setRequestSeq(0);
    }

    @Override
    protected void getViews() {
        mTxtvRestStartTime = (TextView) findViewById(R.id.txtvRestStartTime);
        mTxtvRestEndTime = (TextView) findViewById(R.id.txtvRestEndTime);

        mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);
        // Sets the caption of the shared menu text view to the rest correction title.
        mMenuView.setText(R.string.button_caption_break_rectification_input);

        mbtnvClose = (Button) findViewById(R.id.btnvClose);
    }

    /**
     * リスナーの設定
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        // Both time labels and the close button report to this activity, and click dispatches on
        // the view id.
        mTxtvRestStartTime.setOnClickListener(this);
        mTxtvRestEndTime.setOnClickListener(this);
        mbtnvClose.setOnClickListener(this);
    }

    /**
     * click
     */
    @Override
    protected void click(View v) {
        // The base handling runs first, then the id picks the start palette, the end palette or
        // the return screen.
        super.click(v);

        switch (v.getId()) {
        case R.id.txtvRestStartTime:
            clicktxtvRestTime(true);
            break;
        case R.id.txtvRestEndTime:
            clicktxtvRestTime(false);
            break;
        case R.id.btnvClose:
            returnToRestCorrectInputActivity();
            break;
        }
    }

    /**
     * キーパレットからActivityに返ってくる
     */
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 5 or a missing data intent both leave the edited times unchanged.
        if (resultCode == 5) {
            return;
        }
        if (null == data) {
            return;
        }

        //休憩時間入力アクティビティからの入力文字列
        String inputTime = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
        // The request codes match those set in clicktxtvRestTime: 39172 is the start time and
        // 39173 is the end time.
        switch (requestCode) {
        case 39172:
            // 休憩開始時間
            if (isInValidateInputTime(inputTime, true)) {
                return;
            }
            mEdited_StTime = DateTimeUtil.getHmExFromHHMM(inputTime);
            // Each accepted time triggers the order check and confirmation at once, so every
            // single edit leads to a send prompt.
            displayConfirmMessage();
            break;
        case 39173:
            // 休憩終了時間
            if (isInValidateInputTime(inputTime, true)) {
                return;
            }
            mEdited_EdTime = DateTimeUtil.getHmExFromHHMM(inputTime);
            displayConfirmMessage();
            break;
        default:
            break;
        }
    }

    /**
     * 確認メッセージ表示
     */
    protected void displayConfirmMessage() {
        // Both edited times are converted by getHmExFromHHCoronMM and compared in
        // isInvalidateRestTime. If that check fails, the method returns here and Q030 is not
        // shown.
        if (isInvalidateRestTime(DateTimeUtil.getHmExFromHHCoronMM(mEdited_StTime), DateTimeUtil.getHmExFromHHCoronMM(mEdited_EdTime), true)) {
            return;
        }
        // The arguments fill Q030 in this order: place, start, end.
        List<String> args = new ArrayList<String>();
        args.add(mRestPlaceNm);
        args.add(mEdited_StTime);
        args.add(mEdited_EdTime);
        displayMessage("Q030", args);
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        LoggingUtil.MethodLog();
    }

    /**
     * メッセージダイアログが「はい」を押された時の処理
     */
    @Override
    protected void messageDialogPositiveButtonClick(final String messageId) {
        // Only Q030 clears the flag, so a positive answer to any other message sends nothing.
        boolean flg = true;
        switch (messageId) {
        case "Q030":
            flg = false;
            break;
        }

        if (!flg) {
            // Seconds are added after the stripped time: 00 on the start and 59 on the end. For
            // example, 0930 is sent as 093000 and 1015 as 101559, so the end covers its whole
            // final minute.
            sendRectificationRestDataRequest(mHtno, mTruckno, mExtraReqRestDataResponse, mExtraSelectPosition, StringUtil.removeSemiColon(mEdited_StTime) + "00",
                    StringUtil.removeSemiColon(mEdited_EdTime) + "59", ModelsUtil.getCurrentDriverCd(this));
        }
    }

    /**
     * Web 通信の終了
     */
    @Override
    protected void onWebserviceCommunicationFinished(final int requestCode, final String resultCode,
            final BaseWebserviceResponseData commonResponseData) {
        switch (requestCode) {
        case 250:
            // Any status other than "0" shows E904. A successful send shows nothing.
            if (!commonResponseData.getStatus().equals("0")) {
                displayMessage("E904");
            }
            break;
        }
    }

    /**
     * 休憩時間入力画面へ
     * 
     * @param isStart
     */
    private void clicktxtvRestTime(final boolean isStart) {
        int intentRequestCode;
        String title = getString(R.string.label_caption_break_start_time);
        String defaultInput;

        // The start values are the defaults, and the block below replaces all three for the end
        // time.
        defaultInput = StringUtil.removeSemiColon(mEdited_StTime);
        intentRequestCode = 39172;

        if (!isStart) {
            // 終了時刻
            intentRequestCode = 39173;
            title = getString(R.string.label_caption_break_end_time);
            defaultInput = StringUtil.removeSemiColon(mEdited_EdTime);
        }

        // The request code is how getActivityResult knows which field the returned text belongs
        // to.
        callKeyPalette(intentRequestCode, title, defaultInput, 4, 4, 2, 1, 2, 1, 3);
    }

    /**
     * 休憩修正入力画面に戻る
     */
    protected void returnToRestCorrectInputActivity() {
        // Opens RestCorrectInputActivity with the data set by setIntentData, rather than returning
        // a result to a caller.
        Intent intent = new Intent(this, RestCorrectInputActivity.class);
        setIntentData(intent);
        startActivity(intent);
    }

    /**
     * 日報休憩場所データ修正(Web Service)
     * 
     * @param htno
     *            配車番号
     * @param truckno
     *            車番
     * @param resultRow
     *            休憩時間データリスト
     * @param selectNo
     *            選択された休憩番号
     * @param strTime
     *            休憩開始時間
     * @param endTime
     *            休憩終了時間
     * @param drivercd
     *            変更者
     */
    protected boolean sendRectificationRestDataRequest(final String htno, final String truckno, final ReqRestDataResponse resultRow, final int selectNo,
            final String strTime, final String endTime, final String drivercd) {

        try {
            // Logs entry with the key arguments. The finally block logs exit even if building or
            // sending throws.
            LoggingUtil.MethodLog(true,
                    new ArrayList<Serializable>(Arrays.asList(new Serializable[] { htno, truckno, selectNo, strTime, endTime })));

            NotificationCorrectRestDataRequest req = new NotificationCorrectRestDataRequest();
            req.setKind("S1");
            req.setHtno(htno);
            // 変更者
            req.setDrivercd(drivercd);
            req.setTruckno(truckno);
            // Work date, rest number and place list are copied unchanged from the received
            // response.
            req.setWorkdate(resultRow.getWorkdate());
            req.setRestnum(resultRow.getRestnum());
            req.setRestplacenm(resultRow.getRestplacenm());
            // The first eight characters of each stored value are kept as the date part, and only
            // the time after them is replaced.
            String storedRestStrTime = resultRow.getReststrtime().get(selectNo);
            String storedRestEndTime = resultRow.getRestendtime().get(selectNo);

            // 終了日時に日付部分が無い場合は開始日時の日付を使う
            if (storedRestEndTime.length() < 8) {
                // When the stored end has fewer than eight characters, the start value supplies
                // the date part.
                storedRestEndTime = storedRestStrTime;
            }

            // These calls overwrite the entry in resultRow's own lists. That is the same object as
            // mExtraReqRestDataResponse, so the screen's copy now holds the edited times.
            resultRow.getReststrtime().set(selectNo, storedRestStrTime.substring(0, 8) + strTime);
            resultRow.getRestendtime().set(selectNo, storedRestEndTime.substring(0, 8) + endTime);

            req.setReststrtime(resultRow.getReststrtime());
            req.setRestendtime(resultRow.getRestendtime());

            // Request code 250 is the one handled in onWebserviceCommunicationFinished.
            sendData(req, "/HS01000/RestList/Index/", 250);
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<Boolean>(Arrays.asList(new Boolean[] { true })));
        }
        // Returns true whenever no exception escapes the try block.
        return true;
    }

    /**
     * 入力時刻のバリデーション
     * 
     * @param time
     * @param isDispMsg
     * @return error:true
     */
    private boolean isInValidateInputTime(final String time, final boolean isDispMsg) {
        // 未入力の場合通す
        if (StringUtil.isBlank(time)) {
            // Blank input counts as valid and skips both error messages.
            return false;
        }
        // Input that fails ValidateUtil.checkDegit with length 4 shows E800.
        if (!ValidateUtil.checkDegit(time, 4)) {
            displayMessage("E800");
            return true;
        }
        // A well-formed value outside the HHMM range shows E801.
        if (!isCheckHHMM(time)) {
            displayMessage("E801");
            return true;
        }

        return false;
    }

    /**
     * @param startTime
     * @param endTime
     * @param isDispMsg
     * @return error:true
     */
    private boolean isInvalidateRestTime(final String startTime, final String endTime, final boolean isDispMsg) {
        try {
            // Values are compared as numbers. For example, 0930 and 1200 pass, 1300 against 1200
            // gives E803, and equal times pass. Text that cannot be parsed lands in the catch and
            // counts as invalid without a message.
            Long startTime2 = Long.parseLong(startTime);
            Long endTime2 = Long.parseLong(endTime);
            if (startTime2 > endTime2) {
                if (isDispMsg) {
                    displayMessage("E803");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * 4桁内の値を有効とする時刻のチェック
     * 
     * @param time
     * @return
     */
    private boolean isCheckHHMM(final String time) {
        // Non-numeric text is rejected before parsing, so parseDouble sees only values that passed
        // checkNumeric.
        if (!ValidateUtil.checkNumeric(time)) {
            return false;
        }
        // The input is read as one number HHMM: from 0000 to 2359, with minutes 00 to 59.
        Double check = Double.parseDouble(time);
        // For example, 1275 fails because 1275 % 100 is 75, and 2400 fails because it is above
        // 2359.
        if (check < 0 || 2359 < check || 59 < check % 100) {
            return false;
        }
        return true;
    }
}
