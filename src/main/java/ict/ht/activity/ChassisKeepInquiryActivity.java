/*
 * Acts as a menu that opens the chassis keep inquiry, detach, connect and move screens.
 * initializeViews enables every footer button, shows instruction G044 and gives each of four menu
 * TextViews a listener. Each handler builds an Intent to its activity, passes it through
 * setIntentData and starts it for a result with its own request code: 1794 inquiry, 36868 detach,
 * 36865 connect, 38662 move. getActivityResult, messageDialogPositiveButtonClick and the three
 * onActivityResult helpers have empty bodies, and web-service replies go only to the base handler.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.ht.activity.common.HTCommonActivity;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャシ保管場所 照会: 処理選択画面
 * シャシ保管場所 照会機能画面遷移起点機能
 */
public class ChassisKeepInquiryActivity
        extends HTCommonActivity {

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_chassis_keep_inquiry;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_menu_chassis_keep_inquiry;
    }

    @Override
    protected void prepareInstanceStateFields() {

    }

    /**
     * Only the base setup runs here; the menu entry listeners are attached in setInitialControls,
     * called from initializeViews.
     */
    @Override
    protected void setListeners() {
        //前処理
        super.setListeners();

    }

    @Override
    protected void onWebserviceCommunicationFinished(int requestId, String resultCode,
                                                     BaseWebserviceResponseData responseData) {

        //前処理
        super.onWebserviceCommunicationFinished(requestId, resultCode, responseData);
    }

    @Override
    protected void initializeFields() {

    }

    @Override
    protected void getViews() {

    }

    /**
     * Runs the base display, then refreshes the header and footer status texts.
     */
    @Override
    protected void display() {
        //前処理
        super.display();

        //ヘッダフッタ設定
        updateHeaderFooterStatus();

    }

    @Override
    protected void initializeViews() {

        //画面のコントロール初期化
        setInitialControls();

    }

    /**
     * 画面のコントロール初期化
     */
    private void setInitialControls() {

        // 全ボタン活性化
        updateFooterButtonStatus(FOOTER_BUTTON_DISP_STATUS_ALL);

        //「作業指示表示」ボタン
        setWorkInstructioinMessage("G044");

        // 「シャシ保管場所 照会」ボタン
        findViewById(R.id.textview_menu_garage_inquiry).setOnClickListener(new View.OnClickListener() {
            // Each listener casts the clicked view to TextView before handing it on, so every menu
            // entry must be a TextView.
            @Override
            public void onClick(View view) {
                onGarageInquiryClick((TextView) view);
            }
        });

        // 「シャシ分離」ボタン
        findViewById(R.id.textview_menu_chassis_detach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChassisDetachClick((TextView) view);
            }
        });

        // 「シャシ接続」ボタン
        findViewById(R.id.textview_menu_chassis_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChassisConnectClick((TextView) view);
            }
        });

        // 「シャシ移動」ボタン
        findViewById(R.id.textview_menu_chassis_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChassisMoveClick((TextView) view);
            }
        });
    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * No dialog code leads to an action on this screen.
     */
    @Override
    protected void messageDialogPositiveButtonClick(String code) {

    }

    /**
     * シャシ保管場所照会画面を呼び出す
     */
    private void onGarageInquiryClick(TextView view) {

        //Intentで飛ぶ画面
        Intent intent = new Intent(this, ChassisKeepInquiryCoreActivity.class);

        //データセット
        intent = setIntentData(intent);

        //画面移動
        startActivityForResult(intent, 1794);
    }

    /**
     * シャシ分離画面を呼び出す
     */
    private void onChassisDetachClick(TextView view) {

        //Intentで飛ぶ画面
        Intent intent = new Intent(this, ChassisDetachmentActivity.class);

        //データセット
        intent = setIntentData(intent);

        //画面移動
        startActivityForResult(intent, 36868);
    }

    /**
     * F1 closes this menu at once, with no selection to reset first as in the detail screens.
     */
    public void onReturnButonClick(View v) {


        // 画面遷移している場合は、F1は戻るボタン
        finish();
        
    }

    /**
     * シャシ接続画面を呼び出す
     */
    private void onChassisConnectClick(TextView view) {
        //Intentで飛ぶ画面
        Intent intent = new Intent(this, ChassisConnectionActivity.class);

        //データセット
        intent = setIntentData(intent);

        //画面移動
        startActivityForResult(intent, 36865);
    }

    /**
     * シャシ移動画面を呼び出す
     */
    private void onChassisMoveClick(TextView view) {
        //Intentで飛ぶ画面
        Intent intent = new Intent(this, ChassisMoveActivity.class);

        //データセット
        intent = setIntentData(intent);

        //画面移動
        startActivityForResult(intent, 38662);
    }

    /**
     * シャシ番号選択返り値
     *
     * @param requestCode リクエストコード
     * @param backValue   戻り値
     */
    private void onActivityResultConnectChassisNo(int requestCode, String backValue) {

    }

    /**
     * シャシ番号選択返り値
     *
     * @param requestCode リクエストコード
     * @param backValue   戻り値
     */
    private void onActivityResultMoveChassisNo(int requestCode, String backValue) {

    }

    /**
     * 新移動先保管場所選択返り値
     *
     * @param requestCode リクエストコード
     * @param backValue   戻り値
     */
    private void onActivityResultMoveLaneNo(int requestCode, String backValue) {

    }

}
