/*
 * Runs the return-area wholesale job as three steps: a line notification, an ingate notification,
 * then a completion form. The place status read from HeadStatus decides which controls
 * initializeViews shows. Confirm dialogs Q017 and Q018 send progress notifications. A reply with
 * request id 120 goes to onCompletedProgress, which moves the status from "0" to "1" and then to
 * "8" and redraws the controls. The completion form replaces the main container, collects chassis
 * number, return place, lane and distance through palettes and a select list, and sends the
 * completion request, whose reply is id 130. mEdited_Distance is loaded from the database, edited
 * through a palette and saved back after each reply.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.EirReturnPlaceMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.logics.SelectListLogics;

import jp.ne.fentetra.to.ict.client.R;

/**
 * ID : 引き込み返却エリア卸
 *
 */
public class BroughtInRetrunAreaWholesaleActivity extends HTCommonActivity {

    /**
     * Distance text shared by all screens: read in getDBData, replaced by a palette result
     * (request 38914), shown in the distance field, saved by updateDistanceProg and sent with the
     * completion request.
     */
    @InstanceStateField
    private String mEdited_Distance;
    /**
     * Set true only at the end of setWholesaleCompeleteControls; with place status "8",
     * initializeViews uses it to show the completion form instead of the ingate controls.
     */
    protected boolean m_isViewCompeleteView = false;
    /**
     * Guard so initializeViews lays out the controls only on its first call; later calls return at
     * once and keep whatever the screen currently shows.
     */
    protected boolean m_isReview = false;
    /**
     * Stays null until the user picks an entry in the return-place list; onCompletedClick then
     * falls back to the work data's EIR code.
     */
    private EirReturnPlaceMst mSelectedEIRMst;
    /**
     * A new instance is made on each return-place click; the field only holds the latest one.
     */
    private SelectListLogics selectListLogics = null;


    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_return_location;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_brought_in_return_area_wholesale;
    }

    /**
     * Left empty because views are looked up with findViewById each time they are needed, which
     * also works after the completion layout is inflated.
     */
    @Override
    protected void getViews() {

    }

    @Override
    protected void setListeners() {
        // Base listeners are set first; each of the four buttons below only forwards to a private
        // handler.
        super.setListeners();
        findViewById(R.id.btnWholesaleLine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWholesaleLineClick();
            }
        });
        findViewById(R.id.btnWholesaleIngate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWholesaleIngateClick();
            }
        });
        findViewById(R.id.btnWholesaleComplete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWholesaleCompeleteClick();
            }
        });
        findViewById(R.id.btnAbort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAbortClick();
            }
        });
    }

    @Override
    protected void prepareInstanceStateFields() {

    }

    @Override
    protected void initializeFields() {

    }

    @Override
    protected void getDBData() {
        // The last recorded distance becomes the starting text of every distance field until a
        // palette result replaces it.
        mEdited_Distance = ModelsUtil.getLastDistance(this);
    }

    /**
     * 場所ステータスに応じた画面表示（初回のみ）
     */
    @Override
    protected void initializeViews() {
        // Once set, m_isReview keeps the status-based layout from being redone when this method is
        // called again.
        if (m_isReview) {
            return;
        }
        m_isReview = true;
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        String PlaceStatus = headStatus.getPlacestat();
        // When the head status's current work number differs from this screen's mWorkno, the
        // second status column (placestat2) applies. onCompletedProgress and onCompletedClick use
        // the same rule.
        if(!headStatus.getWorkno().equals(mWorkno)) PlaceStatus = headStatus.getPlacestat2();
        // Trimmed status picks the layout: "", "0" or "3" give the initial controls, "1" gives
        // line done, "8" gives ingate done, and any other value closes the screen.
        switch (PlaceStatus.trim()) {
            case "":
            case "0":
            case "3":
                setInitialControls();
                break;
            case "1":
                setWholesaleLineOKControls();
                break;
            case "8":
                // Status "8" covers two screens; the completion flag decides between them.
                if (!m_isViewCompeleteView) {
                    setIngateOKControls();
                } else {
                    setWholesaleCompeleteControls();
                }
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void display() {
        super.display();
        // Header and footer status are refreshed after the base display work.
        updateHeaderFooterStatus();
    }

    @Override
    protected void getActivityResult(final int requetCode, final int resultCode, final Intent data) {
        // Any result code of 5 is ignored before the request code is even checked.
        if (resultCode == 5) {
            return;
        }
        switch (requetCode) {
            case 36865:
                // -1 is Activity.RESULT_OK, so the chassis number from the palette (request 36865)
                // is applied only on OK and only when the returned text is not blank.
                if (resultCode == -1) {
                    if (!StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"))) {
                        ((TextView)findViewById(R.id.txtbCompleteChassisNo)).setText(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
                    }
                }
                break;
            case 4097:
                // The lane palette (request 4097) is not checked for OK; any non-blank returned
                // text replaces the lane field.
                if (!StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"))) {
                    ((TextView)findViewById(R.id.txtbCompleteLane)).setText(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"));
                }
                break;
            case 38914:
                if (!StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"))) {
                    // The new distance goes into mEdited_Distance as well as the field, so the
                    // next progress or completion report carries it.
                    mEdited_Distance = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    ((TextView)findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
                }
                break;
        }
    }

    @Override
    protected void onWebserviceCommunicationFinished(final int requestId, final String resultCode, final BaseWebserviceResponseData response) {
        // Base handling runs first, then the reply is handled by request id.
        super.onWebserviceCommunicationFinished(requestId, resultCode, response);
        switch (requestId) {
            case 120:
                // Progress reply: the distance is saved with the request id, then the place status
                // is advanced from the response.
                ModelsUtil.updateDistanceProg(BroughtInRetrunAreaWholesaleActivity.this, mEdited_Distance, requestId);
                onCompletedProgress((NotificationProgressResponse) response);
                break;
            case 130:
                // Completion reply: the distance is saved the same way before onCompletedWork runs
                // with false.
                ModelsUtil.updateDistanceProg(BroughtInRetrunAreaWholesaleActivity.this, mEdited_Distance, requestId);
                onCompletedWork((NotificationCompleteWorkResponse)response, false);
                break;
        }
    }


    @Override
    protected void messageDialogPositiveButtonClick(String messageId) {
        // Head status and work data are read fresh on each confirmation, so the notification uses
        // the current database rows.
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
        switch (messageId) {
        case "Q017":
            // Q017 (raised by the line button) sends "50" with "1", the same value
            // onCompletedProgress writes as place status after a line reply. It also sends the
            // container number shown on screen and the seal number and tier weight from the work
            // data.
            sendNotificationPickupLine(headStatus, rcvDataWork, "50", "1",
                    ((TextView) findViewById(R.id.txtbContainerNo)).getText().toString(),
                    rcvDataWork.getSealno(), rcvDataWork.getTierWT(),
                    "", "0");
            break;
        case "Q018":
            // Q018 (raised by the ingate button) sends the same fields with "8", the status
            // written after an ingate reply.
            sendNotificationPickupLine(headStatus, rcvDataWork, "50", "8",
                    ((TextView) findViewById(R.id.txtbContainerNo)).getText().toString(),
                    rcvDataWork.getSealno(), rcvDataWork.getTierWT(),
                    "", "0");
            break;
        }
    }


    /**************************************************************************************************/
    /*   電文処理                                                                                     */
    /**************************************************************************************************/

    /**
     * 進捗報告応答処理
     */
    private void onCompletedProgress(NotificationProgressResponse response) {
        // A null reply is dropped without a message and nothing changes.
        if (response == null) return;
        String status = response.getStatus();
        // Only status "0" advances the workflow; any other reply status shows E030 and leaves the
        // place status and controls as they are.
        switch (status) {
            case "0":
                HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
                String PlaceStatus = headStatus.getPlacestat();
                if(!headStatus.getWorkno().equals(mWorkno)) PlaceStatus = headStatus.getPlacestat2();
                // The status column is chosen by the same work-number rule as in initializeViews.
                // For example, stored "0" becomes "1" and shows the line-done controls, then
                // stored "1" becomes "8" and shows the ingate-done controls. Any other stored
                // value is left as it is.
                switch (PlaceStatus.trim()) {
                    case "":
                    case "0":
                    {
                        ModelsUtil.updateCurrntPlacestat(this, headStatus, mWorkno, "1");
                        setWholesaleLineOKControls();
                    }
                        break;
                    case "1":
                        ModelsUtil.updateCurrntPlacestat(this, headStatus, mWorkno, "8");
                        setIngateOKControls();
                        break;
                }
                break;
            default:
                displayMessage("E030");
                break;
        }
    }



    /**************************************************************************************************/
    /*   内部処理                                                                                     */
    /**************************************************************************************************/


    /**
     * 初期画面表示
     */
    private void setInitialControls() {
        // Initial state: only the line button is enabled; the ingate and complete buttons are
        // disabled with the ng background.
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
        setWorkInstructioinMessage("G023");
        findViewById(R.id.btnWholesaleLine).setEnabled(true);
        findViewById(R.id.btnWholesaleLine).setBackgroundResource(R.drawable.button_background_notification_ok);
        findViewById(R.id.btnWholesaleIngate).setEnabled(false);
        findViewById(R.id.btnWholesaleIngate).setBackgroundResource(R.drawable.button_background_notification_ng);

        findViewById(R.id.btnWholesaleComplete).setEnabled(false);
        findViewById(R.id.btnWholesaleComplete).setBackgroundResource(R.drawable.button_background_notification_ng);

        setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbChassisPic)).setText(rcvDataWork.getUpposnm());
        setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbContainerNo)).setText(rcvDataWork.getContno());
        // The chassis number from the head status is preferred when it is not blank; otherwise the
        // work data's chassis number is shown. All three layouts use this rule.
        String tempChano = (!StringUtil.isBlank(headStatus.getChassisno())) ? headStatus.getChassisno() : rcvDataWork.getChano();
        ((TextView) findViewById(R.id.txtbChassisNo)).setText(tempChano);
        setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);
        setViewEnableVisibility(findViewById(R.id.llayDeliveryDestination), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbDeliveryDestination)).setText(rcvDataWork.getToposnm1());
        setViewEnableVisibility(findViewById(R.id.llayBroughtInReturnArea), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());
        // INVISIBLE rather than GONE keeps the detachment row's space in the layout while it is
        // hidden before ingate.
        setViewEnableVisibility(findViewById(R.id.llayChassisDetachmentStatus), false, View.INVISIBLE);

        // INITIAL時 距離は編集不可
        ((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
        // The distance row appears only when the distance input flag is "1", and here it is
        // read-only; otherwise the whole row is GONE.
        if ("1".equals(headStatus.getDistanceinputflg())) {
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), false, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), false, View.VISIBLE);
        } else {
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
        }

        // Abort stays available before ingate; setIngateOKControls hides it.
        setViewEnableVisibility(findViewById(R.id.llayAbort), true, View.VISIBLE);
    }


    /**
     * ライン出しOK画面表示
     */
    private void setWholesaleLineOKControls() {
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
        setWorkInstructioinMessage("G024");
        // A disabled button with the ok background marks the line step as done; only the ingate
        // button can be pressed now.
        findViewById(R.id.btnWholesaleLine).setEnabled(false);
        findViewById(R.id.btnWholesaleLine).setBackgroundResource(R.drawable.button_background_notification_ok);
        findViewById(R.id.btnWholesaleIngate).setEnabled(true);
        findViewById(R.id.btnWholesaleIngate).setBackgroundResource(R.drawable.button_background_notification_ok);
        findViewById(R.id.btnWholesaleComplete).setEnabled(false);
        findViewById(R.id.btnWholesaleComplete).setBackgroundResource(R.drawable.button_background_notification_ng);
        setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbChassisPic)).setText(rcvDataWork.getUpposnm());
        setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbContainerNo)).setText(rcvDataWork.getContno());
        String tempChano = (!StringUtil.isBlank(headStatus.getChassisno())) ? headStatus.getChassisno() : rcvDataWork.getChano();
        ((TextView) findViewById(R.id.txtbChassisNo)).setText(tempChano);
        setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);
        setViewEnableVisibility(findViewById(R.id.llayDeliveryDestination), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbDeliveryDestination)).setText(rcvDataWork.getToposnm1());
        setViewEnableVisibility(findViewById(R.id.llayBroughtInReturnArea), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());
        // The detachment choice stays hidden until ingate is done.
        setViewEnableVisibility(findViewById(R.id.llayChassisDetachmentStatus), false, View.INVISIBLE);

        // 距離は編集不可
        ((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
        // The distance is still read-only in the line-done state and shown only when the flag is
        // "1".
        if ("1".equals(headStatus.getDistanceinputflg())) {
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), false, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), false, View.VISIBLE);
        } else {
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
        }

        setViewEnableVisibility(findViewById(R.id.llayAbort), true, View.VISIBLE);
    }

    /**
     * ゲートインOK画面表示
     */
    private void setIngateOKControls() {
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
        setWorkInstructioinMessage("G025");
        // Ingate done: the line and ingate buttons are disabled but marked ok, and only the
        // complete button is enabled.
        findViewById(R.id.btnWholesaleLine).setEnabled(false);
        findViewById(R.id.btnWholesaleLine).setBackgroundResource(R.drawable.button_background_notification_ok);
        findViewById(R.id.btnWholesaleIngate).setEnabled(false);
        findViewById(R.id.btnWholesaleIngate).setBackgroundResource(R.drawable.button_background_notification_ok);
        findViewById(R.id.btnWholesaleComplete).setEnabled(true);
        findViewById(R.id.btnWholesaleComplete).setBackgroundResource(R.drawable.button_background_notification_ok);
        setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbChassisPic)).setText(rcvDataWork.getUpposnm());
        setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbContainerNo)).setText(rcvDataWork.getContno());
        String tempChano = (!StringUtil.isBlank(headStatus.getChassisno())) ? headStatus.getChassisno() : rcvDataWork.getChano();
        ((TextView) findViewById(R.id.txtbChassisNo)).setText(tempChano);
        setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);
        setViewEnableVisibility(findViewById(R.id.llayDeliveryDestination), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbDeliveryDestination)).setText(rcvDataWork.getToposnm1());
        setViewEnableVisibility(findViewById(R.id.llayBroughtInReturnArea), false, View.VISIBLE);
        ((TextView) findViewById(R.id.txtbBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());
        ((RadioButton) findViewById(R.id.rbtnChassisDetachmentStatusPutOnTheGround)).setChecked(true);
        // The detachment choice is made editable here with "put on the ground" as the default.
        // setWholesaleCompeleteControls reads it before swapping layouts.
        setViewEnableVisibility(findViewById(R.id.llayChassisDetachmentStatus), true, View.VISIBLE);

        //　距離は編集可
        ((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
        if ("1".equals(headStatus.getDistanceinputflg())) {
            // In this state the distance becomes editable; tapping its label opens the distance
            // palette with request 38914.
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), true, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtvDistanceMeterDes), true, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), true, View.VISIBLE);
            findViewById(R.id.txtvDistanceMeterDes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDistanceMeterClick();
                }
            });
        } else {
            setViewEnableVisibility(findViewById(R.id.llayDistanceMeter), false, View.GONE);
        }

        // Abort is hidden once ingate is done.
        setViewEnableVisibility(findViewById(R.id.llayAbort), true, View.GONE);
    }

    /**
     * 卸完了画面表示
     */
    private void setWholesaleCompeleteControls() {


        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);
        setWorkInstructioinMessage("G085");
        // The detachment radio belongs to the layout that removeAllViews discards, so its state
        // must be read before the swap.
        boolean isChkChassis = ((RadioButton) findViewById(R.id.rbtnChassisDetachmentStatusDetachment)).isChecked();
        FrameLayout mainScn = (FrameLayout)findViewById(R.id.main_container);
        // The main container's children are replaced by the completion layout. Every later
        // findViewById in this method finds the new views.
        mainScn.removeAllViews();
        getLayoutInflater().inflate(R.layout.activity_brought_complete, mainScn);   // Load the other layout inside the layout

        // Set Values
        ((TextView) findViewById(R.id.txtbCompleteContainerNo)).setText(rcvDataWork.getContno());
        ((TextView) findViewById(R.id.txtbCompleteChassisNo)).setText(!StringUtil.isBlank(headStatus.getChassisno()) ? headStatus.getChassisno() : rcvDataWork.getChano());
        ((TextView) findViewById(R.id.txtvCompleteChassisNo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChassisNoClick();
            }
        });
        ((TextView) findViewById(R.id.txtbCompleteChassisPic)).setText(rcvDataWork.getUpposnm());
        ((TextView) findViewById(R.id.txtbCompleteDeliveryDestination)).setText(rcvDataWork.getToposnm1());

        ((TextView) findViewById(R.id.txtbCompleteBroughtInReturnArea)).setText(rcvDataWork.getRtnposnm());

        // The return place can be changed only when the work data has an EIR code. Otherwise the
        // label is disabled and both fields get the non-target background, so the stored code is
        // sent unchanged.
        if (rcvDataWork.getEIRCode().length() > 0) {
            ((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setEnabled(true);
            ((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBroughtInReturenAreaClick();
                }
            });
        } else {
            ((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setEnabled(false);
            ((TextView) findViewById(R.id.txtvCompleteBroughtInReturnArea)).setBackgroundResource(R.drawable.textveiw_edit_non_target);
            ((TextView) findViewById(R.id.txtbCompleteBroughtInReturnArea)).setBackgroundResource(R.drawable.textveiw_edit_non_target);
        }

        ((TextView) findViewById(R.id.txtbCompleteLane)).setText("");
        ((TextView) findViewById(R.id.txtbCompleteLane)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.txtvCompleteLaneDes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLaneClick();
            }
        });
        ((TextView) findViewById(R.id.txtvCompleteLaneDes)).setVisibility(View.GONE);
        // The completion status radio copies the earlier choice: detachment selects
        // rbtnChassisCompleteStatus, anything else selects "put on the ground".
        if (isChkChassis) {
            ((RadioButton) findViewById(R.id.rbtnChassisCompleteStatus)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbtnChassisCompleteStatusPutOnTheGround)).setChecked(true);
        }

        // Button Click
        ((Button) findViewById(R.id.btnCompleteSend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompletedClick();
            }
        });

        ((TextView) findViewById(R.id.txtbDistanceMeter)).setText(mEdited_Distance);
        // The completion layout uses its own distance row ids (llayDistance, txtvDistanceDes),
        // editable when the flag is "1" and GONE otherwise.
        if ("1".equals(headStatus.getDistanceinputflg())) {
            setViewEnableVisibility(findViewById(R.id.llayDistance), true, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtvDistanceDes), true, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.txtbDistanceMeter), true, View.VISIBLE);
            findViewById(R.id.txtvDistanceDes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDistanceMeterClick();
                }
            });
        } else {
            setViewEnableVisibility(findViewById(R.id.llayDistance), false, View.GONE);
        }

        // Disabling the complete button stops the form from being rebuilt, and the flag makes
        // initializeViews show this form for status "8".
        findViewById(R.id.btnWholesaleComplete).setEnabled(false);
        m_isViewCompeleteView = true;
    }

    /**
     * 完了ボタン押下時処理（完了報告電送）
     */
    private void onCompletedClick() {
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, mWorkno);

        boolean isChkChassisFixF = ((RadioButton) findViewById(R.id.rbtnChassisCompleteStatus)).isChecked();
        // The completion status radio maps to "2", and "put on the ground" maps to "1".
        String chassisStatus = isChkChassisFixF == true ? "2" : "1";
        // A return place picked from the list overrides the work data's EIR code; the same code
        // fills two fields of the request.
        String eirPosCd = mSelectedEIRMst == null ? rcvDataWork.getEIRCode() : mSelectedEIRMst.getRtnposcd();
        String placeflg = headStatus.getPlaceflg();
        // The place flag follows the same work-number rule as the place status.
        if(!headStatus.getWorkno().equals(mWorkno)) placeflg = headStatus.getPlaceflg2();
        boolean distanceInput = "1".equals(headStatus.getDistanceinputflg());
        // The chassis number and lane are read from the completion fields, so palette edits are
        // included. The distance is sent with a flag saying whether distance input applies.
        sendNotificationCompleteWorkRequest(
                mWorkno,
                placeflg,
                "4",
                rcvDataWork.getContno(),
                ((TextView) findViewById(R.id.txtbCompleteChassisNo)).getText().toString(),
                eirPosCd,
                "",
                "",
                chassisStatus,
                eirPosCd,
                ((TextView) findViewById(R.id.txtbCompleteLane)).getText().toString(),
                "",
                rcvDataWork.getContremarks(),
                rcvDataWork.getDamageFlg(),
                mEdited_Distance,
                distanceInput

        );
    }


    private void onWholesaleLineClick() {
        // Only asks for confirmation; the notification is sent from
        // messageDialogPositiveButtonClick on Q017.
        displayMessage("Q017");
    }


    /**
     * 卸ゲートインボタン押下時処理
     */
    private void onWholesaleIngateClick() {
        // Confirmation only; the positive button on Q018 sends the ingate notification.
        displayMessage("Q018");
    }


    /**
     * 卸完了ボタン押下時処理
     */
    private void onWholesaleCompeleteClick() {
        // Opens the completion form locally; no request is sent until its send button is pressed.
        setWholesaleCompeleteControls();
    }

    /**
     * 完了画面：シャシNo.クリック
     */
    private void onChassisNoClick() {
        // Opens the chassis-number palette with the current text; the result comes back as request
        // 36865 in getActivityResult.
        callKeyPaletteChaNo(36865, ((TextView) findViewById(R.id.txtbCompleteChassisNo)).getText().toString(), 0);
    }


    /**
     * 完了画面：戻り場所
     */
    private void onBroughtInReturenAreaClick() {
        // The list is shown inside flaySelectLane. The picked entry is kept in mSelectedEIRMst for
        // onCompletedClick, and its name is shown in the return-place field.
        selectListLogics = new SelectListLogics(this, ((FrameLayout)findViewById(R.id.flaySelectLane)), SelectListLogics.DISPMODE.DISP_EIRRETPOSMST_CMP);
        selectListLogics.setOnEirReturnPlaceMstClickListener(new SelectListLogics.OnEirReturnPlaceMstClickListener() {
            @Override
            public void OnEirReturnPlaceMstClick(EirReturnPlaceMst eirRetPosMst) {
                mSelectedEIRMst = eirRetPosMst;
                ((TextView) findViewById(R.id.txtbCompleteBroughtInReturnArea)).setText(mSelectedEIRMst.getRtnposnm());
            }
        });
        // The listener is attached before display so that the first pick is captured.
        selectListLogics.display();
    }

    /**
     *  完了画面：ライン
     */
    private void onLaneClick() {
        // Opens the lane palette seeded with the current lane text; the result comes back as
        // request 4097.
        super.callKeyPalette(4097, "\u30ec\u30fc\u30f3", ((TextView)findViewById(R.id.txtbCompleteLane)).getText().toString(), 6, 2, 1, 0, 0);
    }

    /**
     * 中止ボタン押下時処理（中止画面に遷移）
     */
    private void onAbortClick() {
        // Abort data carries only the work number, an empty string and three false flags. It is
        // passed as an extra to AbortChassisDetachActivity, which is started without expecting a
        // result.
        AbortInfo abortInfo = new AbortInfo(mWorkno, "", false, false, false);
        Intent abortIntent = setIntentData(new Intent(BroughtInRetrunAreaWholesaleActivity.this, AbortChassisDetachActivity.class));
        abortIntent.putExtra("EXTRA_KEY_ABORT_INFO", abortInfo);
        startActivity(abortIntent);
    }

    /**
     * 距離入力
     */
    private void onDistanceMeterClick() {
        // Opens the distance palette seeded with mEdited_Distance; request 38914 in
        // getActivityResult stores the new value.
        callKeyPaletteDistance(38914, mEdited_Distance, 0);
    }
}
