/*
 * Drives the delivery screen when one vehicle carries two work orders, showing one order at a time
 * and letting the user switch between them with two work-number buttons. Each redisplay reads the
 * head status and both work rows from the local database. From that data it sets which buttons,
 * radio groups, distance meter and twist-lock row are shown or enabled, based on the place status,
 * an auto-assigned workplace, round use, and whether both orders share a destination. The arrival
 * and completion buttons first ask for confirmation and then send a progress notification. The
 * reply updates both work rows before the screen is reread or closed. The abort and
 * provisional-completion buttons pass an AbortInfo to other screens, carrying mChangeContsep,
 * which displayWorkInfo recomputes on every redisplay.
 */
package ict.ht.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonDoubleActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.progjob.JobConstant;

import jp.ne.fentetra.to.ict.client.R;

/**
 *  配達（２件作業）
 */
public class HaitatsuchiDoubleActivity extends HTCommonDoubleActivity {

    /**************************************************
     * 変数定義
     **************************************************/
    //  点検結果（TwistLock）
    private CheckBox        cboxTwistLock = null;

    /**
     * Work-number selectors for the first and second order. The selected one is highlighted, and
     * the other is disabled unless both orders share a place status.
     */
    private Button          btnWorkNo1                   = null;
    private Button          btnWorkNo2                   = null;

    //  部品＜作業指示情報＞
    private Button          btnDeliveryDestinationArrival      = null; //  配達到着完了
    /**
     * Completion button. Only onTwistLockClick ever enables it, because displayWorkInfo leaves it
     * disabled in both of its branches.
     */
    private Button          btnDeliveryDestinationDeparture    = null; //  配達完了

    //  部品＜仮作業完了情報＞
    private Button          btnBeginWork            = null; //  【作業開始】
    /**
     * Provisional-completion buttons inside llayVariousButton. That row is shown only for a
     * non-auto-assigned workplace at place status 2, and some of these buttons are then hidden
     * depending on the other order's state.
     */
    private Button          btnAbortAndTakeOut      = null; //  【テ取り込み】
    private Button          btnChassisDetachment    = null; //  【シャーシ回送】
    private Button          btnPutOnTheGround       = null; //  【地上置き（配達完）】

    /**
     * Row holding the twist-lock checkbox. Tapping anywhere in it toggles the checkbox, and it is
     * shown only for auto-assigned workplaces.
     */
    private LinearLayout    llayTwistLock   = null;     //  TwistLock用LinearLayout

    //  コンテナ区分変更可否（AbortInfoへ引き渡す）
    @InstanceStateField
    protected boolean       mChangeContsep   = false;


    /**************************************************
     * 親Activityのメソッド
     **************************************************/
    /** (protected) Viewのリスナーの設定 */
    @Override
    protected void setListeners() {
        // Parent listeners are set first. The handlers below rely on getViews having filled these
        // fields; otherwise setOnClickListener would be called on null.
        super.setListeners();

        btnWorkNo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the selected order only changes mDoubleWorkKind. displayWorkInfo then
                // rereads both rows from the database, so nothing else needs resetting.
                mDoubleWorkKind =  JobConstant.Double.WorkKind.FIRST;
                displayWorkInfo();
            }
        });

        btnWorkNo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDoubleWorkKind =  JobConstant.Double.WorkKind.SECOUND;
                displayWorkInfo();
            }
        });


        //  配達到着完了
        btnDeliveryDestinationArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for confirmation. The arrival notification with progress code 2 is
                // sent from messageDialogPositiveButtonClick when the user accepts Q016.
                HaitatsuchiDoubleActivity.this.displayMessage("Q016");
            }
        });

        //  配達完了
        btnDeliveryDestinationDeparture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, accepting Q042 sends a completion notification with progress code 3.
                HaitatsuchiDoubleActivity.this.displayMessage("Q042");
            }
        });

        //  作業開始
        btnBeginWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //  【テ取り込み】
        btnAbortAndTakeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true selects the take-out variant of the abort flow; the plain abort button
                // shown at place status 0 passes false.
                onAbortClick(true);
            }
        });

        //  【シャーシ回送】
        btnChassisDetachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes container-separation code 2 to the completion screen. displayWorkInfo
                // checks a finished other order's contsep for this same code 2 when deciding which
                // buttons to hide.
                showAbortCompleteDelivery("2");
            }
        });

        //  【地上置き（配達完）】
        btnPutOnTheGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is the ground-placement variant of the same completion screen.
                showAbortCompleteDelivery("1");
            }
        });

    }

    /** (protected) fieldの値の初期化  */
    @Override
    protected void initializeFields() {

        // Starts as true. displayWorkInfo resets it to true each time the provisional buttons are
        // shown and clears it in two of the other-order cases.
        mChangeContsep = true;
    }



    /** (protected) Viewオブジェクトの値の初期化 */
    @Override
    protected void initializeViews() {
    }

    /** (protected) Viewオブジェクトの取得 */
    @Override
    protected void getViews() {
        // Every view kept in a field is looked up once here. The remaining views are found with
        // findViewById each time displayWorkInfo runs.
        btnWorkNo1                  = (Button)findViewById( R.id.btnWorkNo1 );                                  //  ワークNO
        btnWorkNo2                  = (Button)findViewById( R.id.btnWorkNo2 );                                  //  ワークNO
        btnDeliveryDestinationArrival     = (Button)findViewById( R.id.btnDeliveryDestinationArrival  );        //  配達到着完了
        btnDeliveryDestinationDeparture   = (Button)findViewById( R.id.btnDeliveryDestinationDeparture );        //  配達完了

        btnBeginWork                = (Button)findViewById( R.id.btnBeginWork               );                      //  作業開始
        btnAbortAndTakeOut          = (Button)findViewById( R.id.btnAbortAndTakeOut         );                      //  【テ取り込み】
        btnChassisDetachment        = (Button)findViewById( R.id.btnChassisDetachment       );                      //  【シャーシ回送】
        btnPutOnTheGround           = (Button)findViewById( R.id.btnPutOnTheGround          );                      //  【地上置き】

        cboxTwistLock               = (CheckBox)findViewById( R.id.cboxTwistLock            );                      //  チェックボックス
        llayTwistLock               = (LinearLayout)findViewById( R.id.llayTwistLock        );                      //  TwistLock

    }

    /** (protected) startActivityForResult()で起動したActivityからの戻りを受けるメソッド */
    @Override
    protected void getActivityResult( int requestCode, int resultCode, Intent data ) {
        // Result code 5 is ignored before data is examined, and a missing Intent means nothing was
        // returned.
        if ( resultCode == 5 ) {
            return;
        }

        if ( data == null ) {
            return;
        }

        //  走行距離入力
        if ( requestCode == 38914 ) {
            // 38914 is the request code onDistanceMeterClick passes to the key palette. The
            // returned text is kept in mEdited_Distance, which later feeds the DB distance update
            // and AbortInfo. It is also shown at once, without a full redisplay.
            mEdited_Distance = data.getStringExtra( "EXTRA_KEY_RETURNED_TEXT" );
            ((TextView)findViewById( R.id.txtbDistanceMeter )).setText(mEdited_Distance);
        }

    }

    /** (protected) Webservice通信メソッド完了時に呼び出される。 */
    @Override
    protected void onWebserviceCommunicationFinished( int requestCode, String resultCode, BaseWebserviceResponseData recievedData ) {
        // The parent handles every reply first. Only request 120, the progress notification, is
        // handled here.
        super.onWebserviceCommunicationFinished(requestCode, resultCode, recievedData);

        // The distance is written to the database before the reply is examined, so it is saved
        // even when the status later reports a failure.
        if ( requestCode == 120 ) {      //  経過・完了・異常通知

            //  DB走行距離更新
            ModelsUtil.updateDistanceProg(this, mEdited_Distance, requestCode );
            // A null reply returns early inside onCompletedProgress without touching any work row.
            onCompletedProgress( (NotificationProgressResponse)recievedData );
        }
    }

    //  経過・完了・異常通知の処理後の結果反映
    private void onCompletedProgress( NotificationProgressResponse response ) {
        if ( response == null ) {
            return;
        }

        String status = response.getStatus();       //  ステータス

        // Only status 0 continues. Any other status shows E030 and leaves the work rows and screen
        // as they were.
        switch ( status ) {
            case "0" :              //  ステータス（0：送信成功）
                break;

            default :               //  送信失敗
                displayMessage( "E030" );
                return;
        }

        //  ＤＢ読込・格納
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // Work numbers come from notificationProgress, the request that was sent, rather than from
        // the reply. The second row is read only when that request named a second order.
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno());
        RcvDataWork rcvDataWork2 = null;
        if ( !StringUtil.isBlank( notificationProgress.getWorkno2() ) ) {
            rcvDataWork2 = ModelsUtil.getCurrentRcvDataWork(this, notificationProgress.getWorkno2());
        }

        // Only a first order with a blank or 0 place status is advanced, and the second order gets
        // the same new status. Any other status goes straight to the reread. The new status is 2
        // for a non-auto-assigned workplace and 3 for an auto-assigned one.
        switch ( rcvDataWork.getPlacestat().trim() ) {
            case "" :
            case "0" :
            {
                boolean bIsStdplace = JobConstant.isWkstplace(rcvDataWork);     //  作業所自動割付
                String placestat = "2";
                if ( bIsStdplace ) {
                    placestat = "3";
                    // An empty chassis number in the head status is filled from the first order's
                    // chassis before the head status is saved, so the head status holds a chassis
                    // number from then on.
                    if ( StringUtil.isBlank( headStatus.getChassisno() ) ) {
                        headStatus.setChassisno( rcvDataWork.getChano() );
                    }
                    ModelsUtil.updateHeadStatus(this, mHtno, headStatus);
                }

                //  第１作業のコンテナ高・破損状況を保存
                rcvDataWork.setConthgh( notificationProgress.getContremarks() );
                // Height and damage come from the first-order fields of the sent request. The
                // second order below uses the 2-suffixed fields and then gets the same place
                // status.
                rcvDataWork.setDamageFlg( notificationProgress.getDamageflg() );
                ModelsUtil.updateCurrentWork(this, rcvDataWork);
                ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork.getWorkno(), placestat);

                //  第２作業のコンテナ高・破損状況を保存
                if ( rcvDataWork2 != null ) {
                    rcvDataWork2.setConthgh( notificationProgress.getContremarks2() );
                    rcvDataWork2.setDamageFlg( notificationProgress.getDamageflg2() );
                    ModelsUtil.updateCurrentWork(this, rcvDataWork2);
                    ModelsUtil.updateCurrntPlacestat(this, headStatus, rcvDataWork2.getWorkno(), placestat);
                }

                // With an auto-assigned workplace the screen returns RESULT_OK and closes instead
                // of rereading. For example, place status 0 becomes 3, the rows are saved, and
                // control goes back to the caller.
                if ( bIsStdplace ) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                break;
            }

            default :
                break;
        }

        // Reached in the non-auto-assigned case and for statuses left unchanged. Data is reloaded
        // through getDBData before display, so the buttons reflect the saved status.
        getDBData();
        display();
    }


    /** (protected) データづけ  各Viewに表示内容を設定する */
    @Override
    protected void display() {
        // Parent display runs first, then the header/footer status and the selected order's
        // details are refreshed.
        super.display();

        //      ヘッダステータス
        //      ステータス表示
        updateHeaderFooterStatus();

        //      各画面の表示更新
        displayWorkInfo();          //  作業指示ヘッダ
    }

    /********************************************************
     * テンプレートメソッド
     *******************************************************/
    /** (protected) ActivityのコンテントViewのID */
    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_haitatsuchi_double;
    }

    /** (protected) メニューコンテントのビューID */
    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_haitatsuchi;
    }

    /**
     * (protected) Activity再生成時のフィールドの復元後に実施
     */
    @Override
    protected void prepareInstanceStateFields() {
    }


    /** (protected) メッセージダイアログのポジティブボタンを押下時の動作 */
    @Override
    protected void messageDialogPositiveButtonClick( String messageCode ) {
        // Parent handling runs for every code. Only Q016 and Q042 add a progress notification
        // here; other codes do nothing more.
        super.messageDialogPositiveButtonClick(messageCode);

        switch ( messageCode ) {
            case "Q016" :           //  配達到着完了

                // Arrival is reported with progress code 2, and completion below with code 3.
                sendNotificationProgress("2");
                break;

            case "Q042" :           //  配達完了

                sendNotificationProgress("3");
                break;
        }

        return;
    }

    /** (protected) Intentからのデータの受け取り  Activityの入力データを取得しメンバ変数に設定する  */
    @Override
    protected void getIntentData() {
        super.getIntentData();
    }



    //=====================================================================================================
    //
    //+    作業指示情報
    //
    //=====================================================================================================

    /** (private) 作業指示情報表示 */
    private void displayWorkInfo() {

        // Everything below depends on which order is selected; the other order is always the one
        // not selected.
        boolean bIsFirst = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);


        // Both comparisons between the two orders are computed before the rows are read here.
        boolean isSamePlaceStat = isSamePlaceStat();
        boolean bIsSameTopos    = isSameTopos();

        //  ＤＢ読込・格納
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // The selected and other rows are picked by swapping the head status's two work numbers.
        // With the second order selected, rcvDataWorkOther is therefore the first order.
        RcvDataWork rcvDataWork = ModelsUtil.getCurrentRcvDataWork( this, bIsFirst ? headStatus.getWorkno() : headStatus.getWorkno2() );
        RcvDataWork rcvDataWorkOther = ModelsUtil.getCurrentRcvDataWork( this, bIsFirst ? headStatus.getWorkno2() : headStatus.getWorkno() );

        boolean isRounduse = JobConstant.isRounduse( rcvDataWork );                             //  ラウンドユース

        boolean bIsStdplace = JobConstant.isWkstplace(rcvDataWork);                             //  作業所自動割付
        // An auto-assigned workplace always displays as place status 2, whatever mPlacestat holds.
        // So it never shows the status-0 layout, the abort row or editable round-use fields.
        String placestat = mPlacestat;
        if ( bIsStdplace ) {
            placestat = "2";
        }

        //  ボタン制御
        switch (placestat) {
            // At status 0, arrival is the only enabled notification button.
            case "0" :
                setWorkInstructioinMessage("G020");
                btnDeliveryDestinationArrival.setVisibility(View.VISIBLE);
                btnDeliveryDestinationArrival.setEnabled(true);
                btnDeliveryDestinationArrival.setBackgroundResource(R.drawable.button_background_notification_ok);

                btnDeliveryDestinationDeparture.setEnabled(false);
                btnDeliveryDestinationDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
                break;
            default :
                // At any other status, arrival is hidden for an auto-assigned workplace and shown
                // disabled otherwise. Completion stays disabled here, and only the twist-lock
                // check can enable it.
                setWorkInstructioinMessage("G021");

                if (bIsStdplace) {
                    btnDeliveryDestinationArrival.setVisibility(View.INVISIBLE);
                } else {
                    btnDeliveryDestinationArrival.setVisibility(View.VISIBLE);
                    btnDeliveryDestinationArrival.setEnabled(false);
                    btnDeliveryDestinationArrival.setBackgroundResource(R.drawable.button_background_notification_ok);
                }
                btnDeliveryDestinationDeparture.setEnabled(false);
                btnDeliveryDestinationDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
                break;
        }

        //      ワークNOをヘッドＤＢから取得
        btnWorkNo1.setText(headStatus.getWorkno() );
        // The selected order's button gets the green-red background and the other one gets the
        // white background.
        btnWorkNo1.setBackgroundResource(bIsFirst ? R.drawable.textview_background_green_red : R.drawable.textview_background_white);

        btnWorkNo2.setText(headStatus.getWorkno2() );
        btnWorkNo2.setBackgroundResource(bIsFirst ? R.drawable.textview_background_white : R.drawable.textview_background_green_red );

        //  ワークＮＯ選択機能の表示設定
        btnWorkNo1.setEnabled( bIsFirst || isSamePlaceStat );
        btnWorkNo2.setEnabled( !bIsFirst || isSamePlaceStat );


        //----------  配達連携系
        //      シャーシ
        setViewEnableVisibility(findViewById(R.id.llayChassisPic), false, View.VISIBLE);
        ((TextView)findViewById(R.id.txtbChassisPic)).setText( rcvDataWork.getUpposnm() );

        //      コンテナ
        setViewEnableVisibility(findViewById(R.id.llayContainerNo), false, View.VISIBLE);
        ((TextView)findViewById(R.id.txtbContainerNo)).setText( rcvDataWork.getContno() );

        //      シャーシNO
        String txt = StringUtil.isBlank( headStatus.getChassisno() ) ? rcvDataWork.getChano() : headStatus.getChassisno();
        ((TextView)findViewById(R.id.txtbChassisNo)).setText( txt );
        // The head status's chassis number takes priority. The order's own chassis number is shown
        // only while the head's is blank.
        setViewEnableVisibility(findViewById(R.id.llayChassisNo), false, View.VISIBLE);

        // The height and damage rows appear only for round-use orders.
        if ( !isRounduse ) {
            //      ラウンドユース系項目を非表示
            setViewEnableVisibility(findViewById( R.id.llayContainerHeight), false, View.GONE);
            setViewEnableVisibility(findViewById( R.id.llayDamage), false, View.GONE);
        } else {
            setViewEnableVisibility(findViewById( R.id.llayContainerHeight), false, View.VISIBLE);
            setViewEnableVisibility(findViewById( R.id.llayDamage), false, View.VISIBLE);

            //      コンテナ背高
            String ContRemark = bIsFirst ? mEdited_ContRemarkHQ1 : mEdited_ContRemarkHQ2;
            // Values are kept per order. For height, 0 checks rbtnContainerHeight86, 1 checks
            // rbtnContainerHeight96, and anything else clears the group. Damage below maps 0 to
            // rbtnDamegeWithout and 1 to rbtnDamegeWith the same way.
            if ( ContRemark.equals("0") ) {
                ((RadioButton)findViewById(R.id.rbtnContainerHeight86)).setChecked(true);
            } else
            if ( ContRemark.equals("1") ) {
                ((RadioButton)findViewById(R.id.rbtnContainerHeight96)).setChecked(true);
            } else {
                ((RadioGroup)findViewById(R.id.rgpContainerHeight)).clearCheck();
            }

            //      コンテナ破損状況
            String ContRemarkDamage = bIsFirst ? mEdited_ContRemarkDamage1 : mEdited_ContRemarkDamage2;
            if ( ContRemarkDamage.equals("0") ) {
                ((RadioButton)findViewById(R.id.rbtnDamegeWithout)).setChecked(true);
            } else
            if ( ContRemarkDamage.equals("1") ) {
                ((RadioButton)findViewById(R.id.rbtnDamegeWith)).setChecked(true);
            } else {
                ((RadioGroup)findViewById(R.id.rgpDamage)).clearCheck();
            }


            // The radios accept input only at place status 0, and their listeners are attached
            // only then. Each click passes its own value plus an empty string for the other field.
            boolean enableSet = placestat.equals("0");
            //      コンテナ背高
            setViewEnableVisibility(findViewById(R.id.txtvContainerHeight), enableSet, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.rbtnContainerHeight96), enableSet, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.rbtnContainerHeight86), enableSet, View.VISIBLE);

            //      コンテナ破損状況
            setViewEnableVisibility(findViewById(R.id.txtvDamage), enableSet, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.rbtnDamegeWithout), enableSet, View.VISIBLE);
            setViewEnableVisibility(findViewById(R.id.rbtnDamegeWith), enableSet, View.VISIBLE);

            if (enableSet) {
                //  コンテナ高
                findViewById(R.id.rbtnContainerHeight96).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onRounduseClick("1", "");
                    }
                });

                findViewById(R.id.rbtnContainerHeight86).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onRounduseClick("0", "");
                    }
                });

                //  破損状況
                findViewById(R.id.rbtnDamegeWithout).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onRounduseClick("", "0");
                    }
                });

                findViewById(R.id.rbtnDamegeWith).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onRounduseClick("", "1");
                    }
                });
            }
        }
        //----------  配達連携系 - END


        //      配達先名
        setViewEnableVisibility(findViewById(R.id.txtbDeliveryDestination), true, View.VISIBLE);
        ((TextView)findViewById(R.id.txtbDeliveryDestination)).setText( rcvDataWork.getToposnm1() );

        //  ＜仮作業完了＞ボタン表示制御
        if ( ( !bIsStdplace ) && ( placestat.equals("2") ) ) {
            // Provisional buttons show only for a non-auto-assigned workplace at place status 2,
            // and the begin-work button is made invisible here.
            setViewEnableVisibility(findViewById( R.id.llayVariousButton), false, View.VISIBLE);
            setViewEnableVisibility(findViewById( R.id.btnBeginWork), false, View.INVISIBLE);

            //  ＜地上置き（配達完）＞ボタンの背景
            Button button = (Button)findViewById( R.id.btnPutOnTheGround );
            // The ground-placement button gets a solid fill with a 4-pixel red stroke instead of a
            // drawable resource.
            GradientDrawable bdy = new GradientDrawable();
            bdy.setColor( getResources().getColor(R.color.button_background_type5_start) );
            bdy.setStroke(4, getResources().getColor(R.color.background_red) );
            button.setBackground(bdy);

            // Reset on every redisplay, so a value cleared for the other order or an earlier state
            // does not carry over.
            mChangeContsep = true;

            // If the destinations differ and the other order is unfinished, chassis detachment is
            // hidden and the separation change is disallowed. If both share a destination and the
            // other order is finished, take-out is always hidden. If that order also ended with
            // separation code 2, the ground button is hidden too and the change is disallowed. If
            // both share a destination but the other order is unfinished, nothing is hidden.
            if ( !bIsSameTopos ) {
                //  もう一方の作業が未完了の場合は＜シャーシ回送＞を非表示
                if ( !JobConstant.isFinishWork(rcvDataWorkOther) ) {
                    setViewEnableVisibility(findViewById( R.id.btnChassisDetachment ), false, View.INVISIBLE);
                    // mChangeContsep is reset to true on each redisplay above and cleared here
                    // while the other work is unfinished.
                    mChangeContsep = false;
                }
            } else
            if ( JobConstant.isFinishWork(rcvDataWorkOther) ) {
                if ( rcvDataWorkOther.getContsep().equals("2") ) {
                    setViewEnableVisibility(findViewById( R.id.btnAbortAndTakeOut ), false, View.INVISIBLE);
                    setViewEnableVisibility(findViewById( R.id.btnPutOnTheGround ), false, View.INVISIBLE);
                    mChangeContsep = false;
                } else {
                    setViewEnableVisibility(findViewById( R.id.btnAbortAndTakeOut ), false, View.INVISIBLE);
                }
            }
        } else {
            setViewEnableVisibility(findViewById( R.id.llayVariousButton), false, View.GONE);
        }


        //  走行距離入力表示
        ((TextView)findViewById( R.id.txtbDistanceMeter )).setText(mEdited_Distance);

        // The meter is editable only for auto-assigned workplaces and is shown read-only
        // otherwise.
        if ( "1".equals(headStatus.getDistanceinputflg()) ) {               //  「1：走行距離入力する」
            if (bIsStdplace) {
                setViewEnableVisibility(findViewById( R.id.llayDistanceMeter ), true, View.VISIBLE);
                setViewEnableVisibility(findViewById( R.id.txtvDistanceMeterDes ), true, View.VISIBLE);
                setViewEnableVisibility(findViewById( R.id.txtbDistanceMeter ), true, View.VISIBLE);
                // Tapping the description opens the distance key palette, and the value comes back
                // through getActivityResult.
                findViewById( R.id.txtvDistanceMeterDes ).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDistanceMeterClick();
                    }
                });
            } else {
                setViewEnableVisibility(findViewById( R.id.llayDistanceMeter ), false, View.VISIBLE);
                setViewEnableVisibility(findViewById( R.id.txtvDistanceMeterDes ), false, View.VISIBLE);
                setViewEnableVisibility(findViewById( R.id.txtbDistanceMeter ), false, View.VISIBLE);
            }
        } else {
            //      非表示にする
            setViewEnableVisibility(findViewById( R.id.llayDistanceMeter ), false, View.GONE);
        }


        //  TwistLock
        if ( bIsStdplace ) {
            // Each order keeps its own twist-lock state, so switching orders restores that order's
            // check mark.
            cboxTwistLock.setChecked(bIsFirst ? mEdited_TwistLock1 : mEdited_TwistLock2);              //  チェックボックス
            setViewEnableVisibility(llayTwistLock, true, View.VISIBLE);
            cboxTwistLock.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTwistLockClick( (CheckBox)view );
                }
            });
            // Tapping the row toggles the box by hand and then runs the same handler as a direct
            // tap on the checkbox.
            llayTwistLock.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cboxTwistLock.setChecked( !cboxTwistLock.isChecked() );
                    onTwistLockClick( cboxTwistLock );
                }
            });

            // Called once right away, so the completion button reflects the restored check marks
            // without waiting for a tap. This overrides the disabled state set earlier in this
            // method.
            onTwistLockClick( cboxTwistLock );
        } else {
            setViewEnableVisibility(llayTwistLock, false, View.GONE);
        }

        // The abort row exists only at place status 0, which an auto-assigned workplace never
        // reaches here. Its button opens the abort flow without take-out.
        if ( placestat.equals("0") ) {
            setViewEnableVisibility(findViewById(R.id.llayAbort), true, View.VISIBLE);
            //      異常ボタン
            Button button = (Button)findViewById( R.id.btnAbort );
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onAbortClick( false );
                }
            });
        } else {
            setViewEnableVisibility(findViewById(R.id.llayAbort), false, View.GONE);
        }
    }



    //=====================================================================================================
    private void onAbortClick( boolean takeBackFlag ) {
        boolean                 bIsFirst    = mDoubleWorkKind.equals( JobConstant.Double.WorkKind.FIRST );     //  true：第１小指示 false：第２小指示

        //  ＤＢ読込・格納
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        String workNo = bIsFirst ? headStatus.getWorkno() : headStatus.getWorkno2();

        // The other order is read from the database to decide whether it joins the abort.
        RcvDataWork rcvDataWorkOther = ModelsUtil.getCurrentRcvDataWork(this, bIsFirst ? headStatus.getWorkno2() : headStatus.getWorkno());

        //  もう一方の作業が完了済みなら空
        String workNo2 = JobConstant.isFinishWork(rcvDataWorkOther) ? "" : rcvDataWorkOther.getWorkno();

        // workNo2 is empty when the other order is finished, so only an unfinished other order is
        // passed along. For example, with order 1 selected and order 2 done, the result is
        // AbortInfo(workNo1, "", takeBackFlag, false, false).
        AbortInfo abortInfo  = new AbortInfo( workNo, workNo2, takeBackFlag, false, false );

        //  接続先画面に、異常情報を渡す
        Intent intent = setIntentData( new Intent( this,  AbortChassisDetachActivity.class ) );
        // The AbortInfo travels as an Intent extra under EXTRA_KEY_ABORT_INFO, the same key the
        // completion screen uses.
        intent.putExtra( "EXTRA_KEY_ABORT_INFO", abortInfo );
        // A plain startActivity, so no result comes back through getActivityResult.
        startActivity(intent);
    }

    //=====================================================================================================


    //=====================================================================================================
    private void showAbortCompleteDelivery( String Contsep ) {

        boolean bIsFirst  = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

        //  ＤＢ読込・格納
        HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this, mHtno);
        // Unlike the abort flow, only the selected order is sent here; the second work number is
        // always empty.
        String workNo = bIsFirst ? headStatus.getWorkno() : headStatus.getWorkno2();

        AbortInfo abortInfo = new AbortInfo(workNo, "", false, false, false);
        abortInfo.setDistance( mEdited_Distance );              //  Distance
        abortInfo.setContsep( Contsep );
        // mChangeContsep carries the value the last displayWorkInfo computed, so it matches the
        // buttons that were on screen.
        abortInfo.setChangeContsep( mChangeContsep );
        abortInfo.setToPosFlg( true );

        Intent intent = setIntentData( new Intent( HaitatsuchiDoubleActivity.this,  AbortComplete.class ) );
        intent.putExtra( "EXTRA_KEY_ABORT_INFO", abortInfo );
        startActivity(intent);

    }

    //=====================================================================================================



    //=====================================================================================================
    //
    //+    走行距離入力
    //
    //=====================================================================================================
    private void onDistanceMeterClick() {
        // 38914 ties this request to the branch in getActivityResult, and the current distance is
        // passed along with it.
        callKeyPaletteDistance( 38914, mEdited_Distance, 0 );
    }



    //=====================================================================================================
    //
    //+    TwistLock
    //
    //=====================================================================================================
    /** TwistLock */
    private void onTwistLockClick( CheckBox checkBox ) {

        // The same-destination check decides whether the other order's twist lock also has to be
        // ticked.
        boolean bIsSameTopos= isSameTopos();
        boolean bIsFirst    = mDoubleWorkKind.equals(JobConstant.Double.WorkKind.FIRST);

        //  入力情報を保存

        if ( bIsFirst ) {
            // The tick is stored for the selected order before the test below reads both stored
            // values.
            mEdited_TwistLock1  = checkBox.isChecked();
        } else {
            mEdited_TwistLock2  = checkBox.isChecked();
        }

        // Completion is enabled when the selected order is ticked and, if both orders share a
        // destination, the other is ticked too. For example, with a shared destination, order 1
        // ticked and order 2 not gives disabled; ticking order 2 enables it. With different
        // destinations, only the selected tick counts.
        if ( (bIsFirst ? mEdited_TwistLock1 : mEdited_TwistLock2)
            && ( !bIsSameTopos || (bIsFirst ? mEdited_TwistLock2 : mEdited_TwistLock1) ) ) {
            //  【配達完】
            btnDeliveryDestinationDeparture.setEnabled(true);
            btnDeliveryDestinationDeparture.setBackgroundResource(R.drawable.button_background_notification_ok);
        } else {
            //  【配達完】
            btnDeliveryDestinationDeparture.setEnabled(false);
            btnDeliveryDestinationDeparture.setBackgroundResource(R.drawable.button_background_notification_ng);
        }

        return;
    }
    //=====================================================================================================


}
