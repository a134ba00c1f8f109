/*
 * Shows a chassis daily-inspection checklist of twelve numbered items, a plate item, six tire
 * boxes and a connection box, and sends the result to the server. Clicking any listened box shows
 * that item's title and description and switches which action button is enabled: OK when nothing
 * is checked, approve when at least one box is checked. Either button records a return value in
 * mResult and opens a confirmation dialog. Confirming builds one request from every box's state,
 * sets the local head-status check flag and posts the request under code 210. The response handler
 * then returns mResult to the caller, or shows one of two error dialogs.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.ht.HTApplication;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.webservice.request.NotificationChassisInspectionRequest;
import ict.ht.dto.webservice.response.NotificationChassisInspectionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Most base-class hooks are overridden as empty or pass-through; the work happens in
 * getIntentData, getViews, initializeViews, setListeners and the dialog and webservice callbacks.
 */
public class CheckChassisStatutoryInspectionActivity extends HTCommonActivity {

    /** チェック済みフラグ値 */
    public static final String IS_CHECKED_FLG_1 = "1";

    public static final int sRequestCode_Check_Chassis = 34818;

    /**
     * Storage-position code and name from the caller's extras, copied unchanged into the request's
     * keepposcd and keepposnm.
     */
    @InstanceStateField
    private String mChassisKeepCode;
    @InstanceStateField
    private String mChassisKeepName;
    /**
     * Value handed back to the caller on success: "" when the flow started from OK, "1" when it
     * started from approve. It is set before the dialog opens because it is only read later, when
     * the server response arrives.
     */
    @InstanceStateField
    private String mResult;
    @InstanceStateField
    private String mSiteneicd;

    /** 拠点コード */
    private String mBranchOfficeCd = "";

    private TextView mtxtvChassisNo;
    private CheckBox mcheckbxChassis01;
    private CheckBox mcheckbxChassis02;
    private CheckBox mcheckbxChassis03;
    private CheckBox mcheckbxChassis04;
    private CheckBox mcheckbxChassis05;
    private CheckBox mcheckbxChassis06;
    private CheckBox mcheckbxChassis07;
    private CheckBox mcheckbxChassis08;
    private CheckBox mcheckbxChassis09;
    private CheckBox mcheckbxChassis10;
    private CheckBox mcheckbxChassis11;
    private CheckBox mcheckbxChassis12;
    /**
     * This box is found in getViews and its state fills request slot 15, but it gets no click
     * listener and is not counted in getCheckedCheckBoxId, so it never changes which button is
     * enabled.
     */
    private CheckBox mcheckbxCheckChassisConnection;
    private CheckBox mcheckbxTire1;
    private CheckBox mcheckbxTire2;
    private CheckBox mcheckbxTire3;
    private CheckBox mcheckbxTire4;
    private CheckBox mcheckbxTire5;
    private CheckBox mcheckbxTire6;

    private CheckBox mcheckbxPlate;


    private TextView mtxtvCheckChassisTitle;

    private TextView mtxtvCheckChassisDescription;

    private Button btnNoticeCheck;
    private Button btnOk;

    /**
     * The first three keys are read in getIntentData from the starting intent;
     * EXTRA_KEY_RETURN_TEXT is the key under which mResult goes back in the result intent.
     */
    public static final String EXTRA_KEY_CHASSIS_KEEP_POSITION_CODE = "EXTRA_KEY_CHASSIS_KEEP_POSITION_CODE";
    public static final String EXTRA_KEY_CHASSIS_KEEP_NAME = "EXTRA_KEY_CHASSIS_KEEP_NAME";
    public static final String EXTRA_KEY_SITEN_EI_CODE = "EXTRA_KEY_SITEN_EI_CODE";
    public static final String EXTRA_KEY_RETURN_TEXT = "EXTRA_KEY_RETURN_TEXT";

    @Override
    protected void click(View v) {
        super.click(v);
        LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));
        // Item boxes and tire boxes go to the same selection handler; the two buttons only open
        // their confirmation dialogs, and the server call waits for the dialog's positive button.
        switch (v.getId()) {
            case R.id.chaCheck01: //1.脚上げ時、シャフトガードのきしみ、たわみ有無
            case R.id.chaCheck02://3.ロックバーはロックの三角マークが3つ確実に見えるか
            case R.id.chaCheck03://5.側バーは突き出ているか
            case R.id.chaCheck04://7.配管取付部分に折れたわみ、接続が外れることはないか
            case R.id.chaCheck05://9.リターンバネ、フレームに留め部品はあるか
            case R.id.chaCheck06://11.タイヤブレーキチャンバ、エアシリンダの取付部にガタ付きはないか
            case R.id.chaCheck07://2.サポート脚はシャフトガード内部に収まっているか
            case R.id.chaCheck08://4.ストーンガードの脱落、ガタ付き、破損はないか
            case R.id.chaCheck09://6.サポートダウンバー、フックシャフトの落ちこぼれはないか
            case R.id.chaCheck10://8.ストーンガードの脱落、ガタ付き、破断はないか
            case R.id.chaCheck11://10.ハイトコントロールバルブの作動はスムーズか
            case R.id.chaCheck12://12.スライダーピンに破損、脱落はないか
            case R.id.chaCheckPlate: //13.車両、コンテナのプレートに赤ペイントはないか
                // The twelve chassis boxes, the plate box and the six tire boxes share one handler. It updates
                // the description and then the button state.
                setSelectCheckBox(v.getId());
                break;
            // Tire boxes share one description and, in the request, one combined slot, but each is
            // counted on its own when deciding button state.
            case R.id.chaTire1:
            case R.id.chaTire2:
            case R.id.chaTire3:
            case R.id.chaTire4:
            case R.id.chaTire5:
            case R.id.chaTire6:
                setSelectCheckBox(v.getId());
                break;
            case R.id.btnNoticeChecked: //承認ボタン押下
                clickCheckChassisConnection();
                break;
            case R.id.btnOk: //OKボタン押下
                clickOK();
                break;
            default:
                break;
        }
    }

    /*
     * OKボタン押下
     */
    private void clickOK() {
        // The OK path sends the defect flag as "" and returns "" to the caller; dialog Q032 leads
        // to the Q032 case of messageDialogPositiveButtonClick.
        this.mResult = "";
        displayMessage("Q032");
    }

    /*
       * 承認ボタン押下
       */
    private void clickCheckChassisConnection() {
        // The approve path sends the defect flag as IS_CHECKED_FLG_1 and returns "1"; dialog Q033
        // leads to the Q033 case.
        this.mResult = "1";
        displayMessage("Q033");
    }

    /*
     * 送信データ設定（チェック項目結果は 1:チェックあり、0:チェックなし）
     */
    private NotificationChassisInspectionRequest setNotificationChassisInspectionRequest(Boolean isDefect) {
        // Stays null only if an exception is thrown before construction; the finally block logs
        // whatever was built and the exception still propagates.
        NotificationChassisInspectionRequest data = null;
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(isDefect)));
            HTApplication htApplication = (HTApplication) this.getApplication();
            data = new NotificationChassisInspectionRequest();
            // Terminal number, truck number and chassis number are inherited fields; the branch
            // and storage values come from this screen's intent extras.
            data.setHtno(super.mHtno);
            data.setTruckno(super.mTruckno);
            data.setFubidate(DateTimeUtil.getCurrentDateWithoutDelimiter());
            data.setSiteneicd(this.mSiteneicd);
            data.setchaNo(this.mChano);
            // Example: approve calls this with true, so defectflg is "1"; OK calls it with false,
            // so defectflg is the empty string, not "0".
            data.setDefectflg(isDefect ? IS_CHECKED_FLG_1 : "");
            data.setKeepposcd(mChassisKeepCode);
            data.setKeepposnm(mChassisKeepName);
            data.setInspchano01(getCheckedString(mcheckbxChassis01));
            // Request slots follow the printed item numbers, not the checkbox field numbers. Items
            // 1 and 2 (Chassis01, Chassis07) go to slots 01 and 02. Slot 03 holds the combined
            // tire result. Items 3 to 11 then move up by one, so item 3 (Chassis02) goes to slot
            // 04, item 11 (Chassis06) goes to slot 12 and item 14 (the connection box) to slot 15.
            data.setInspchano02(getCheckedString(mcheckbxChassis07));
            data.setInspchano03(getCheckedStringTire());
            data.setInspchano04(getCheckedString(mcheckbxChassis02));
            data.setInspchano05(getCheckedString(mcheckbxChassis08));
            data.setInspchano06(getCheckedString(mcheckbxChassis03));
            data.setInspchano07(getCheckedString(mcheckbxChassis09));
            data.setInspchano08(getCheckedString(mcheckbxChassis04));
            data.setInspchano09(getCheckedString(mcheckbxChassis10));
            data.setInspchano10(getCheckedString(mcheckbxChassis05));
            data.setInspchano11(getCheckedString(mcheckbxChassis11));
            data.setInspchano12(getCheckedString(mcheckbxChassis06));
            // Slots 16 to 20 have no item on screen and are always sent as "0".
            data.setInspchano13(getCheckedString(mcheckbxChassis12));
            data.setInspchano14(getCheckedString(mcheckbxPlate));
            data.setInspchano15(getCheckedString(mcheckbxCheckChassisConnection));
            data.setInspchano16("0");
            data.setInspchano17("0");
            data.setInspchano18("0");
            data.setInspchano19("0");
            data.setInspchano20("0");

            // Position is read from the application's current location at the moment the dialog is
            // confirmed, not when the screen opened.
            data.setLatitude(htApplication.getCurrentLocation().getLatitude());
            data.setLongitude(htApplication.getCurrentLocation().getLongitude());
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<Object>(Arrays.asList(data)));
        }
        return data;
    }

    /**
     * Every per-item slot is "1" when checked and "0" when not, unlike the defect flag, which uses
     * "" for false.
     */
    private String getCheckedString(CheckBox checkbox) {
        return checkbox.isChecked() ? "1" : "0";
    }

    private String getCheckedStringTire() {
        String result = "";
        try {
            LoggingUtil.MethodLog(true);
            // Slot 03 is "1" if any one of the six tire boxes is checked; for example, with only
            // Tire4 checked the result is "1", and with none checked it is "0".
            if (mcheckbxTire1.isChecked() || mcheckbxTire2.isChecked() || mcheckbxTire3.isChecked() || mcheckbxTire4.isChecked() || mcheckbxTire5.isChecked() || mcheckbxTire6.isChecked()) {
                result = "1";
            } else {
                result = "0";
            }
            return result;
        } finally {
            LoggingUtil.MethodLog(false, new ArrayList<Object>(Arrays.asList(result)));
        }
    }

    /*
     * 戻るボタン押下
     */
    public void onReturnButonClick(View v) {
        // Finishes without calling setResult, so unless a result was set earlier the caller
        // receives Android's default RESULT_CANCELED.
        this.finish();
    }

    @Override
    protected void initializeFields() {
        // 何もしない
    }

    @Override
    protected void display() {
        super.display();
    }

    @Override
    protected void getViews() {

        mtxtvChassisNo = (TextView) findViewById(R.id.txtvChassisNo);
        //1.脚上げ時、シャフトガードのきしみ、たわみ有無
        mcheckbxChassis01 = (CheckBox) findViewById(R.id.chaCheck01);

        //3.ロックバーはロックの三角マークが3つ確実に見えるか
        mcheckbxChassis02 = (CheckBox) findViewById(R.id.chaCheck02);
        //5.側バーは突き出ているか
        mcheckbxChassis03 = (CheckBox) findViewById(R.id.chaCheck03);

        //7.配管取付部分に折れたわみ、接続が外れることはないか
        mcheckbxChassis04 = (CheckBox) findViewById(R.id.chaCheck04);
        //9.リターンバネ、フレームに留め部品はあるか
        mcheckbxChassis05 = (CheckBox) findViewById(R.id.chaCheck05);
        //11.タイヤブレーキチャンバ、エアシリンダの取付部にガタ付きはないか
        mcheckbxChassis06 = (CheckBox) findViewById(R.id.chaCheck06);

        //2.サポート脚はシャフトガード内部に収まっているか
        mcheckbxChassis07 = (CheckBox) findViewById(R.id.chaCheck07);
        //4.ストーンガードの脱落、ガタ付き、破損はないか
        mcheckbxChassis08 = (CheckBox) findViewById(R.id.chaCheck08);
        //6.サポートダウンバー、フックシャフトの落ちこぼれはないか
        mcheckbxChassis09 = (CheckBox) findViewById(R.id.chaCheck09);

        //8.ストーンガードの脱落、ガタ付き、破断はないか
        mcheckbxChassis10 = (CheckBox) findViewById(R.id.chaCheck10);
        //10.ハイトコントロールバルブの作動はスムーズか
        mcheckbxChassis11 = (CheckBox) findViewById(R.id.chaCheck11);
        //12.スライダーピンに破損、脱落はないか
        mcheckbxChassis12 = (CheckBox) findViewById(R.id.chaCheck12);

        //13.車両、コンテナのプレートに赤ペイントはないか
        mcheckbxPlate = (CheckBox) findViewById(R.id.chaCheckPlate);

        //14.シャシーと他の車両との連結・接続箇所に異常はないか
        mcheckbxCheckChassisConnection = (CheckBox) findViewById(R.id.cboxCheckChassisConnection);
        //タイヤ
        mcheckbxTire1 = (CheckBox) findViewById(R.id.chaTire1);
        mcheckbxTire2 = (CheckBox) findViewById(R.id.chaTire2);
        mcheckbxTire3 = (CheckBox) findViewById(R.id.chaTire3);
        mcheckbxTire4 = (CheckBox) findViewById(R.id.chaTire4);
        mcheckbxTire5 = (CheckBox) findViewById(R.id.chaTire5);
        mcheckbxTire6 = (CheckBox) findViewById(R.id.chaTire6);
        //日常点検項目説明タイトル
        mtxtvCheckChassisTitle = (TextView) findViewById(R.id.txtvCheckChassisTitle);
        //日常点検項目説明
        mtxtvCheckChassisDescription = (TextView) findViewById(R.id.txtvCheckChassisDescription);
        //承認ボタン
        btnNoticeCheck = (Button) findViewById(R.id.btnNoticeChecked);
        //OKボタン
        btnOk = (Button) findViewById(R.id.btnOk);

        // Starting state matches the nothing-checked case of setSelectCheckBox, so OK is usable
        // until the first box is ticked.
        btnOk.setEnabled(true);
        btnNoticeCheck.setEnabled(false);
    }

    /**
     * The description follows the box just clicked, whether that click checked or unchecked it.
     * Button state is then recomputed from all boxes, not just this one.
     */
    private void setSelectCheckBox(int selectId) {
        //シャシー日常点検項目の説明表示
        setCheckChassisDescription(selectId);
        //チェックされていなければ承認ボタン無効、ＯＫボタン有効
        if (getCheckedCheckBoxId().size() == 0) {
            btnOk.setEnabled(true);
            btnNoticeCheck.setEnabled(false);//承認無効
        } else {
            btnOk.setEnabled(false);
            btnNoticeCheck.setEnabled(true);//承認有効
        }
    }

    /**
     * チェックボックス押下時に、チェックされているチェックボックスを特定する
     */
    private List<Integer> getCheckedCheckBoxId() {
        // Collects the IDs of checked boxes in field order: Chassis01 to 12, the plate, then Tire1
        // to 6. Callers here use only its size.
        List<Integer> result = new ArrayList<>();

        if (mcheckbxChassis01.isChecked()) {
            result.add(mcheckbxChassis01.getId());
        }
        if (mcheckbxChassis02.isChecked()) {
            result.add(mcheckbxChassis02.getId());
        }
        if (mcheckbxChassis03.isChecked()) {
            result.add(mcheckbxChassis03.getId());
        }
        if (mcheckbxChassis04.isChecked()) {
            result.add(mcheckbxChassis04.getId());
        }
        if (mcheckbxChassis05.isChecked()) {
            result.add(mcheckbxChassis05.getId());
        }

        if (mcheckbxChassis06.isChecked()) {
            result.add(mcheckbxChassis06.getId());
        }
        if (mcheckbxChassis07.isChecked()) {
            result.add(mcheckbxChassis07.getId());
        }
        if (mcheckbxChassis08.isChecked()) {
            result.add(mcheckbxChassis08.getId());
        }
        if (mcheckbxChassis09.isChecked()) {
            result.add(mcheckbxChassis09.getId());
        }
        if (mcheckbxChassis10.isChecked()) {
            result.add(mcheckbxChassis10.getId());
        }

        if (mcheckbxChassis11.isChecked()) {
            result.add(mcheckbxChassis11.getId());
        }

        if (mcheckbxChassis12.isChecked()) {
            result.add(mcheckbxChassis12.getId());
        }
        if (mcheckbxPlate.isChecked()) {
            result.add(mcheckbxPlate.getId());
        }
        if (mcheckbxTire1.isChecked()) {
            result.add(mcheckbxTire1.getId());
        }

        if (mcheckbxTire2.isChecked()) {
            result.add(mcheckbxTire2.getId());
        }

        if (mcheckbxTire3.isChecked()) {
            result.add(mcheckbxTire3.getId());
        }

        if (mcheckbxTire4.isChecked()) {
            result.add(mcheckbxTire4.getId());
        }

        if (mcheckbxTire5.isChecked()) {
            result.add(mcheckbxTire5.getId());
        }

        if (mcheckbxTire6.isChecked()) {
            result.add(mcheckbxTire6.getId());
        }

        return result;
    }

    /**
     * Field numbers differ from the printed item numbers, so each box maps to the item text shown
     * next to it; for example chaCheck02 shows item 3 and chaCheck07 shows item 2.
     */
    private void setCheckChassisDescription(int selectId) {
        switch (selectId) {
            case R.id.chaCheck01: //1.脚上げ時、シャフトガードのきしみ、たわみ有無
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_1_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_1_description);
                break;
            case R.id.chaCheck02://3.ロックバーはロックの三角マークが3つ確実に見えるか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_3_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_3_description);
                break;
            case R.id.chaCheck03://5.側バーは突き出ているか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_5_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_5_description);
                break;
            case R.id.chaCheck04://7.配管取付部分に折れたわみ、接続が外れることはないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_7_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_7_description);
                break;
            case R.id.chaCheck05://9.リターンバネ、フレームに留め部品はあるか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_9_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_9_description);
                break;
            case R.id.chaCheck06://11.タイヤブレーキチャンバ、エアシリンダの取付部にガタ付きはないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_11_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_11_description);
                break;
            case R.id.chaCheck07://2.サポート脚はシャフトガード内部に収まっているか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_2_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_2_description);
                break;
            case R.id.chaCheck08://4.ストーンガードの脱落、ガタ付き、破損はないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_4_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_4_description);
                break;
            case R.id.chaCheck09://6.サポートダウンバー、フックシャフトの落ちこぼれはないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_6_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_6_description);
                break;
            case R.id.chaCheck10://8.ストーンガードの脱落、ガタ付き、破断はないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_8_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_8_description);
                break;
            case R.id.chaCheck11://10.ハイトコントロールバルブの作動はスムーズか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_10_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_10_description);
                break;
            case R.id.chaCheck12://12.スライダーピンに破損、脱落はないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_12_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_12_description);
                break;
            case R.id.chaCheckPlate: //13.車両、コンテナのプレートに赤ペイントはないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_13_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_13_description);
                break;
            // All six tire boxes share one title and description.
            case R.id.chaTire1: //タイヤ
            case R.id.chaTire2: //タイヤ
            case R.id.chaTire3: //タイヤ
            case R.id.chaTire4: //タイヤ
            case R.id.chaTire5: //タイヤ
            case R.id.chaTire6: //タイヤ
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_tire_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_tire_description);
                break;
            case R.id.cboxCheckChassisConnection: //14.シャシーと他の車両との連結・接続箇所に異常はないか
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_14_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_14_description);
                break;
            // Any other ID shows the same "none" text that initializeViews sets on start.
            default:
                mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_none_title);
                mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_none_description);
                break;
        }
    }

    @Override
    protected int getMenuContentViewID() {
        return -1;
    }

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_check_chassis_statutory_inspection;
    }

    @Override
    protected void initializeViews() {
        try {
            LoggingUtil.MethodLog(true);
            hideHeaderFooterMessage();
            // Hides the header and footer messages, sets the work-instruction text by message ID,
            // and shows the inherited chassis number.
            setWorkInstructioinMessage("G070");
            mtxtvChassisNo.setText(mChano);

            mtxtvCheckChassisTitle.setText(R.string.check_caption_check_item_none_title);
            mtxtvCheckChassisDescription.setText(R.string.check_caption_check_item_none_description);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void setListeners() {
        // Base listeners are registered first. The connection box is not added here, so clicking
        // it only toggles the box without updating the description or the buttons.
        super.setListeners();
        //1.脚上げ時、シャフトガードのきしみ、たわみ有無
        mcheckbxChassis01.setOnClickListener(this);
        //3.ロックバーはロックの三角マークが3つ確実に見えるか
        mcheckbxChassis02.setOnClickListener(this);
        //5.側バーは突き出ているか
        mcheckbxChassis03.setOnClickListener(this);
        //7.配管取付部分に折れたわみ、接続が外れることはないか
        mcheckbxChassis04.setOnClickListener(this);
        //9.リターンバネ、フレームに留め部品はあるか
        mcheckbxChassis05.setOnClickListener(this);
        //11.タイヤブレーキチャンバ、エアシリンダの取付部にガタ付きはないか
        mcheckbxChassis06.setOnClickListener(this);
        //2.サポート脚はシャフトガード内部に収まっているか
        mcheckbxChassis07.setOnClickListener(this);
        //4.ストーンガードの脱落、ガタ付き、破損はないか
        mcheckbxChassis08.setOnClickListener(this);
        //6.サポートダウンバー、フックシャフトの落ちこぼれはないか
        mcheckbxChassis09.setOnClickListener(this);
        //8.ストーンガードの脱落、ガタ付き、破断はないか
        mcheckbxChassis10.setOnClickListener(this);
        //10.ハイトコントロールバルブの作動はスムーズか
        mcheckbxChassis11.setOnClickListener(this);
        //12.スライダーピンに破損、脱落はないか
        mcheckbxChassis12.setOnClickListener(this);
        //タイヤ
        mcheckbxTire1.setOnClickListener(this);
        mcheckbxTire2.setOnClickListener(this);
        mcheckbxTire3.setOnClickListener(this);
        mcheckbxTire4.setOnClickListener(this);
        mcheckbxTire5.setOnClickListener(this);
        mcheckbxTire6.setOnClickListener(this);
        //13.車両、コンテナのプレートに赤ペイントはないか
        mcheckbxPlate.setOnClickListener(this);
        //承認ボタン
        btnNoticeCheck.setOnClickListener(this);
        //OKボタン
        btnOk.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void messageDialogPositiveButtonClick(String messageID) {
        // Positive button of every dialog this screen opens; the message ID tells which flow is
        // being confirmed.
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(messageID)));
            switch (messageID) {
                case "Q032": // ＯＫボタン
                {
                    // The request is built before the head status is updated, so a failure while
                    // building it stops the flow before any local or server change.
                    NotificationChassisInspectionRequest postdata = setNotificationChassisInspectionRequest(false);

                    // 先にヘッドステータスを更新する。そしてサーバへ送信する。
                    this.updateHeadStatus();

                    // updateHeadStatus catches its own exceptions, so the request is posted even
                    // if the local update failed. Code 210 is the case that
                    // onWebserviceCommunicationFinished handles.
                    this.sendData(postdata, "/HS01000/ChaCheck/Index/", 210);
                }
                break;
                case "Q033": // 承認ボタン
                {
                    NotificationChassisInspectionRequest postdata = setNotificationChassisInspectionRequest(true);

                    // 先にヘッドステータスを更新する。そしてサーバへ送信する。
                    this.updateHeadStatus();

                    this.sendData(postdata, "/HS01000/ChaCheck/Index/", 210);
                }
                break;
                // Acknowledging E010 leaves the screen open with its current box states, so the
                // user can confirm again.
                case "E010":
                    break;
                // E007 ends the screen on either button; the default response branch has already
                // set RESULT_CANCELED.
                case "E007":
                    this.finish();
                    break;
            }
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void messageDialogNegativeButtonClick(String messageID) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(messageID)));
            // On the negative button both error dialogs close the screen; the Q dialogs fall
            // through and nothing is sent.
            switch (messageID) {
                case "E010":
                case "E007":
                    this.finish();
                    break;
            }
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void getDBData() {
        // 何もしない
    }

    @Override
    protected void getCommonData() {
        // 何もしない
    }

    /**
     * ヘッドステータスを更新する。
     */
    private void updateHeadStatus() {
        try {
            LoggingUtil.MethodLog(true);
            // The check flag is set to IS_CHECKED_FLG_1 on both the OK and approve paths, whatever
            // the defect flag is, and before the server replies.
            ModelsUtil.updateCurrentHeadStatusChassisCheckFlg(this, super.mHtno, this.mChano, IS_CHECKED_FLG_1);
        } catch (Exception e) {
            // Failures are only logged, so the caller goes on to post the request.
            LoggingUtil.trace(e);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode, BaseWebserviceResponseData responseData) {
        try {
            // The base class handles the response first; only request code 210 is handled here.
            super.onWebserviceCommunicationFinished(requestCode, resultCode, responseData);
            switch (requestCode) {
                // シャシー日常点検結果送信
                case 210:
                    // 結果に応じてその後の処理を変える
                    switch (((NotificationChassisInspectionResponse) responseData).getStatus()) {
                        case "0": //正常終了
                        {
                            // The result intent carries mResult, so the caller can tell an OK
                            // result ("") from an approve result ("1").
                            Intent result = new Intent();
                            result.putExtra(EXTRA_KEY_RETURN_TEXT, this.mResult);
                            this.setResult(Activity.RESULT_OK, result);
                            this.finish();
                        }
                        break;
                        case "A":
                            displayMessage("E010");
                            break;
                        default:
                            //エラー
                            displayMessage("E007");
                            // The result code is set while the E007 dialog is up; the screen then
                            // closes from either button of that dialog.
                            this.setResult(Activity.RESULT_CANCELED);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void prepareInstanceStateFields() {
        // 何もしない
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        try {
            LoggingUtil.MethodLog(true);
            // A missing extra leaves the field null, and that null is then sent in the request.
            mChassisKeepCode = getIntent().getStringExtra(EXTRA_KEY_CHASSIS_KEEP_POSITION_CODE);
            mChassisKeepName = getIntent().getStringExtra(EXTRA_KEY_CHASSIS_KEEP_NAME);
            mSiteneicd = getIntent().getStringExtra(EXTRA_KEY_SITEN_EI_CODE);
        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        // 何もしない
    }
}
