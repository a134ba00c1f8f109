/*
 * Collects a refueling report (fuel amount, AdBlue amount, distance reading and refueling place),
 * each value entered in its own input screen opened by tapping its label. Each input screen is
 * started with its own request code. getActivityResult stores the returned text in the matching
 * mEdited_ field, then either asks for confirmation with message Q024 (result OK) or opens the
 * next input (result code 2). The mEdited_ fields are the shared state: initializeFields seeds
 * them, display writes them into the text views, and prepareInstanceStateFields reads them back.
 * Confirming Q024 sends all values under request id 170, and a response with status "0" stores the
 * distance and closes the screen.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.webservice.request.NotificationRefuelingRequest;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Fits into the HTCommonActivity lifecycle by overriding its hooks for layouts, data loading, view
 * lookup, listeners, display, clicks, dialog buttons, activity results and web service responses.
 */
public class FuelSupplyActivity extends HTCommonActivity {
    /** 定数 */
    private final static int REQUEST_CODE_ACTIVITY_INPUT_FUEL_SUPPLY = 39169;
    /**
     * Together with the fuel-supply code above, these request codes are the only way
     * getActivityResult can tell which input screen returned, so all four must stay distinct.
     */
    private final static int REQUEST_CODE_ACTIVITY_INPUT_ADBLUE = 39170;
    private final static int REQUEST_CODE_ACTIVITY_INPUT_RUN_DISTANCE = 39171;
    private final static int REQUEST_CODE_ACTIVITY_INPUT_FUEL_PLACE = 39174;

    /**
     * Edited values are kept as the strings the input screens return and are sent unchanged in the
     * request. All start empty except the distance, which initializeFields seeds from
     * ModelsUtil.getLastDistance.
     */
    @InstanceStateField
    private String mEdited_FuelSupply;
    @InstanceStateField
    private String mEdited_Adblue;
    @InstanceStateField
    private String mEdited_RunDistance;
    @InstanceStateField
    private String mEdited_FuelPlace;
    /**
     * Place code, set only from the place input's EXTRA_KEY_RETURNED_SITENCD extra. Unlike the
     * other four values it is neither shown in a view nor read back from one; it is only sent as
     * the refuel-place code.
     */
    @InstanceStateField
    private String mEdited_Sitencd;

    /* ビュー関係 */
    private TextView mTxtvFuelSupplyDes;
    /**
     * Clickable label views assigned in getViews. setListeners dereferences them, so they must be
     * looked up before listeners are set.
     */
    private TextView mTxtvAdblueDes;
    private TextView mTxtvRunDistanceMeterDes;
    private TextView mTxtvFuelPlaceDes;


    /**
     * Layout ids handed to the base class; getViews, display and prepareInstanceStateFields find
     * their views by id inside these layouts.
     */
    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_fuel_supply;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_shown_now_work;
    }

    /**
     * Nothing to set up here: the label views are found in getViews and the values are written in
     * display.
     */
    @Override
    protected void initializeViews() {
        // none.
    }

    /**
     * クリックイベントの処理を行う。<br>
     * {@inheritDoc}
     */
    @Override
    protected void click(final View v) {
        // 基底クラスの処理を呼ぶ
        super.click(v);
        // Each of the four label ids opens its own input screen. Any other id gets only the base
        // handling called just above.
        switch (v.getId()) {
        case R.id.txtvFuelSupplyDes:
            clickFuelSupply();
            break;
        case R.id.txtvAdblueDes:
            clickAdblue();
            break;
        case R.id.txtvRunDistanceMeterDes:
            clickRunDistanceMeter();
            break;
        case R.id.txtvFuelPlaceDes:
            clickFuelPlace();
            break;
        default:
            break;
        }
    }

    /**
     * 取得したデータを画面に表示する<br>
     * {@inheritDoc}
     */
    @Override
    protected void display() {
        // 基底クラスの処理を行う
        super.display();
        // 作業名を表示
        ((TextView) findViewById(R.id.txtvShownNowWork)).setText(R.string.menu_button_caption_refueling_working);
        // 作業説明メッセージをセットする
        setWorkInstructioinMessage("G042");

        //---------------------------------------//

        // 給油量テキストボックスを設定する
        ((TextView) findViewById(R.id.txtvFuelSupply)).setText(this.mEdited_FuelSupply);
        // アドブルーテキストボックスを設定する
        ((TextView) findViewById(R.id.txtvAdblue)).setText(this.mEdited_Adblue);
        // Km数テキストボックスを設定する
        ((TextView) findViewById(R.id.txtvRunDistanceMeter)).setText(this.mEdited_RunDistance);
        // 給油先を設定する
        ((TextView) findViewById(R.id.txtvFuelPlace)).setText(this.mEdited_FuelPlace);

    }

    /**
     * 【給油量】がクリックされた際の対応をする。 <br>
     */
    private void clickFuelSupply() {
        // Opens the key palette for the fuel amount, pre-filled with the current value so an edit
        // starts from what is shown. The numeric arguments are passed to callKeyPalette as given.
        callKeyPalette(REQUEST_CODE_ACTIVITY_INPUT_FUEL_SUPPLY, getString(R.string.label_caption_refu_qua),
                this.mEdited_FuelSupply, 8, 8, 2, 1, 2, 1);
    }

    /**
     * 【AdBlue使用量】がクリックされた際の対応をする。 <br>
     */
    private void clickAdblue() {
        callKeyPalette(REQUEST_CODE_ACTIVITY_INPUT_ADBLUE, getString(R.string.label_caption_ad_blue),
                this.mEdited_Adblue, 4, 2,
                1, 2, 1);
    }

    /**
     * 【Km数】がクリックされた際の対応をする。 <br>
     */
    private void clickRunDistanceMeter() {
        // The distance uses its own palette call and is pre-filled with the current reading, which
        // on a fresh screen is the last stored distance.
        callKeyPaletteDistance(REQUEST_CODE_ACTIVITY_INPUT_RUN_DISTANCE, this.mEdited_RunDistance, 1);
    }

    /**
     * 【給油先】がクリックされた際の対応をする。 <br>
     */
    private void clickFuelPlace() {
        // The place palette is called with two more numeric arguments than the amount palettes.
        // Its result also carries the place code that getActivityResult stores in mEdited_Sitencd.
        callKeyPalette(REQUEST_CODE_ACTIVITY_INPUT_FUEL_PLACE, getString(R.string.label_caption_refu_place),
                this.mEdited_FuelPlace, 1, 1,
                1, 1, 1,
                0, 7);
    }

    /**
     * 遷移元から引き継がれたデータを取得する。<br>
     * {@inheritDoc}
     */
    @Override
    protected void getIntentData() {
        // Only logs entry and defers to the base class; no extra intent data is read for this
        // screen.
        Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");
        // 基底クラスの処理を呼ぶ
        super.getIntentData();
    }

    /**
     * 共通データを取得する。<br>
     * {@inheritDoc}
     */
    @Override
    protected void getCommonData() {
        // No common data is loaded for this screen; the method only logs entry.
        Log.d(this.getClass().getSimpleName(), "StartMethod[getCommonData]");
    }

    /**
     * DBデータを取得する。 <br>
     * {@inheritDoc}
     */
    @Override
    protected void getDBData() {
        // Resets the application's request sequence number to 0 each time DB data is loaded for
        // this screen.
        Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");
        // シーケンス番号を初期化する
        application.setRequestSeq(0);
    }

    /**
     * テキストビューの値を、ダイアログ・メッセージ表示・画面遷移後の情報として引き継ぐためのフィールドにセットする。 <br>
     * {@inheritDoc}
     */
    @Override
    protected void prepareInstanceStateFields() {
        // 給油量
        this.mEdited_FuelSupply = ((TextView) findViewById(R.id.txtvFuelSupply)).getText().toString();
        // AdBlue使用量
        this.mEdited_Adblue = ((TextView) findViewById(R.id.txtvAdblue)).getText().toString();
        // Km数
        this.mEdited_RunDistance = ((TextView) findViewById(R.id.txtvRunDistanceMeter)).getText().toString();
        // 給油先
        this.mEdited_FuelPlace = ((TextView) findViewById(R.id.txtvFuelPlace)).getText().toString();
    }

    /**
     * フィールドに値を設定する。<br>
     * {@inheritDoc}
     */
    @Override
    protected void getViews() {

        // 給油量
        this.mTxtvFuelSupplyDes = (TextView) findViewById(R.id.txtvFuelSupplyDes);
        // AdBlue使用量
        this.mTxtvAdblueDes = (TextView) findViewById(R.id.txtvAdblueDes);
        // Km数
        this.mTxtvRunDistanceMeterDes = (TextView) findViewById(R.id.txtvRunDistanceMeterDes);
        // 給油先
        this.mTxtvFuelPlaceDes = (TextView) findViewById(R.id.txtvFuelPlaceDes);
    }

    /**
     * リスナーを設定する。<br>
     * {@inheritDoc}
     */
    @Override
    protected void setListeners() {
        // 基底クラスの処理を呼ぶ
        super.setListeners();

        // 給油量
        this.mTxtvFuelSupplyDes.setOnClickListener(this);
        // AdBlue使用量
        this.mTxtvAdblueDes.setOnClickListener(this);
        // Km数
        this.mTxtvRunDistanceMeterDes.setOnClickListener(this);
        // 給油先
        this.mTxtvFuelPlaceDes.setOnClickListener(this);
    }

    /**
     * フィールドを初期化する。<br>
     * {@inheritDoc}
     */
    @Override
    protected void initializeFields() {
        // 給油量
        this.mEdited_FuelSupply = "";
        // AdBlue使用量
        this.mEdited_Adblue = "";
        // Km数
        this.mEdited_RunDistance = ModelsUtil.getLastDistance(this);
        // 給油先
        this.mEdited_FuelPlace = "";
        // SITENCDを初期化する
        this.mEdited_Sitencd = "";
    }

    /**
     * 遷移先から戻ってきた際の処理を行う。
     * {@inheritDoc}
     */
    @Override
    protected void getActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A RESULT_OK result stores the returned text and shows the Q024 confirmation. Result code
        // 2 stores it and opens the next input: fuel amount leads to distance, distance to place,
        // place to AdBlue, and AdBlue back to distance. Any other result code changes nothing.
        try {
            LoggingUtil.MethodLog(true);

            // 戻り値が空の場合には何もしない
            if (data != null) {
                // A returned intent whose text is blank ends handling before any field is touched,
                // so the stored value is kept. A null intent falls through, and with RESULT_OK it
                // still shows the confirmation using the unchanged values.
                if (StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"))) {
                   return;
                }
            }

            if (requestCode == REQUEST_CODE_ACTIVITY_INPUT_FUEL_SUPPLY) {
                // 給油量テキストに値をセットする
                if (resultCode == Activity.RESULT_OK) {
                    // 結果コードがRESULT_OKのときのみ、結果を取得する
                    if (data != null) {
                        String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                        if (editedTextValue != null) {
                            this.mEdited_FuelSupply = editedTextValue;
                        }
                    }
                    onClickedInputCompleteButtonChildDisplayWork();
                } else if (resultCode == 2 && data != null) {
                    // 結果コードが2の時のみデータを取得
                    String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    if (editedTextValue != null) {
                        this.mEdited_FuelSupply = editedTextValue;
                    }
                    // Result code 2 skips the confirmation and moves on. For example, entering 50
                    // and choosing next stores "50" in mEdited_FuelSupply and opens the distance
                    // palette.
                    clickRunDistanceMeter();
                }
                return;
            } else if (requestCode == REQUEST_CODE_ACTIVITY_INPUT_ADBLUE) {
                // Adblue使用量テキストに値をセットする
                if (resultCode == Activity.RESULT_OK) {
                    // 結果コードがRESULT_OKのときのみ、結果を取得する
                    if (data != null) {
                        String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                        if (editedTextValue != null) {
                            this.mEdited_Adblue = editedTextValue;
                        }
                    }
                    onClickedInputCompleteButtonChildDisplayWork();
                } else if (resultCode == 2 && data != null) {
                    // 結果コードが2の時のみデータを取得
                    String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    if (editedTextValue != null) {
                        this.mEdited_Adblue = editedTextValue;
                    }
                    // Because AdBlue leads back to distance, a run of result code 2 cycles
                    // distance, place and AdBlue until an OK result brings up the confirmation.
                    clickRunDistanceMeter();
                }
                return;
            } else if (requestCode == REQUEST_CODE_ACTIVITY_INPUT_RUN_DISTANCE) {
                // Km数テキストに値をセットする
                if (resultCode == Activity.RESULT_OK) {
                    // 結果コードがRESULT_OKのときのみ、結果を取得する
                    if (data != null) {
                        String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                        if (editedTextValue != null) {
                            this.mEdited_RunDistance = editedTextValue;
                        }
                    }
                    onClickedInputCompleteButtonChildDisplayWork();
                } else if (resultCode == 2 && data != null) {
                    // 結果コードが2の時のみデータを取得
                    String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    if (editedTextValue != null) {
                        this.mEdited_RunDistance = editedTextValue;
                    }
                    // Distance with result code 2 continues to the place input.
                    clickFuelPlace();
                }
                return;
            } else if (requestCode == REQUEST_CODE_ACTIVITY_INPUT_FUEL_PLACE) {
                // 給油先テキストに値をセットする
                if (resultCode == Activity.RESULT_OK) {
                    // 結果コードがRESULT_OKのときのみ、結果を取得する
                    if (data != null) {
                        String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                        if (editedTextValue != null) {
                            this.mEdited_FuelPlace = editedTextValue;
                        }
                        // SITENCDを取得する
                        String editedSitenCdValue = data.getStringExtra("EXTRA_KEY_RETURNED_SITENCD");
                        // If the place-code extra is absent, the previous mEdited_Sitencd is kept;
                        // initializeFields starts it as an empty string.
                        if (editedSitenCdValue != null) {
                            this.mEdited_Sitencd = editedSitenCdValue;
                        }
                    }
                    onClickedInputCompleteButtonChildDisplayWork();
                } else if (resultCode == 2 && data != null) {
                    // 結果コードが2の時のみデータを取得
                    String editedTextValue = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                    if (editedTextValue != null) {
                        this.mEdited_FuelPlace = editedTextValue;
                    }
                    // SITENCDを取得する
                    String editedSitenCdValue = data.getStringExtra("EXTRA_KEY_RETURNED_SITENCD");
                    if (editedSitenCdValue != null) {
                        this.mEdited_Sitencd = editedSitenCdValue;
                    }
                    // Place with result code 2 continues to the AdBlue input.
                    clickAdblue();
                }
                return;
            }
        } finally {
            // Runs on every exit path, including the early returns above, so each entry log has a
            // matching exit log.
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void onResume() {
        // 親クラスの実装を実行する。
        super.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void messageDialogPositiveButtonClick(final String messageID) {
        int messageIDSwitchVal = -1;
        // The switch on hashCode narrows the candidates quickly, and the equals check excludes any
        // other id with the same hash. Only "Q024" reaches case 0; every other id does nothing.
        switch (messageID.hashCode()) {
        case 2460801: // Q024
            if (messageID.equals("Q024")) {
                messageIDSwitchVal = 0;
            }
            break;
        default:
            // 追加なし
            break;
        }
        switch (messageIDSwitchVal) {
        case 0: {
            // q024
            // 「はい」が押された場合は、給油情報を送信する。
            sendFuelSupplyRequest();
            break;
        }
        default:
            // 追加なし
            break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void messageDialogNegativeButtonClick(final String messageID) {
        // 追加なし
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onWebserviceCommunicationFinished(final int requestId, final String resultCode,
            final BaseWebserviceResponseData responseData) {
        // Only the response to the refueling request (id 170) is handled. A status other than "0"
        // leaves the screen open with the entered values in place.
        if (requestId == 170) {
            if (responseData.getStatus().equals("0")) {
                // 成功時は処理を閉じる。
                // DB上の走行距離を更新する。
                ModelsUtil.updateDistanceEnd(this, mEdited_RunDistance);

                // The screen closes only after updateDistanceEnd has stored the reported distance.
                finish();
            }
        }
    }

    // privateメソッド群

    /**
     * 入力完了時に確認メッセージを表示する。 <br>
     */
    private void onClickedInputCompleteButtonChildDisplayWork() {
        // Q024 receives the values in a fixed order: fuel amount, AdBlue, distance, place. It is
        // shown after every OK result, so every send is preceded by a confirmation of all four
        // values.
        List<String> params = new ArrayList<String>();
        params.add(this.mEdited_FuelSupply);
        params.add(this.mEdited_Adblue);
        params.add(this.mEdited_RunDistance);
        params.add(this.mEdited_FuelPlace);
        displayMessage("Q024", params);
    }

    /**
     * 給油情報を送信する。
     */
    private void sendFuelSupplyRequest() {
        // Builds the request from the terminal and truck numbers held by the base class, the five
        // edited values and the current location. Oil is always sent as an empty string.
        HTApplication application = (HTApplication) getApplication();
        NotificationRefuelingRequest requestData = new NotificationRefuelingRequest();
        requestData.setHtno(this.mHtno);
        requestData.setTruckNo(this.mTruckno);
        // 給油量
        requestData.setRefuel(this.mEdited_FuelSupply);
        // 給油先
        requestData.setRefuelPos(this.mEdited_FuelPlace);
        // 給油先SITENCD
        requestData.setRefuelSiten(this.mEdited_Sitencd);
        // AdBlue使用量
        requestData.setAdblue(this.mEdited_Adblue);
        // Km数
        requestData.setDistance(this.mEdited_RunDistance);
        // オイル（未入力）
        requestData.setOil("");
        // Latitude and longitude are read at send time, so they reflect where the user confirmed,
        // not where each value was entered.
        requestData.setLatitude(application.getCurrentLocation().getLatitude());
        requestData.setLongitude(application.getCurrentLocation().getLongitude());
        // Request id 170 is the id that onWebserviceCommunicationFinished checks to recognize this
        // response.
        sendData(requestData, "/HS01000/Refueling/Index/",
                170);
    }

}
