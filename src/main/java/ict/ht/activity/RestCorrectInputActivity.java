/*
 * Shows the current driver's break records for today's date as a numbered table, and lets the user
 * open a key palette for one row. display sends request 240, and onWebserviceCommunicationFinished
 * parses restnum to either clear the table or rebuild it through addOnRestCorrectInputTableRow.
 * The rebuild stores the latest response in mReqRestDataResponse and records each row's place in
 * clickedResPlaceMap. Tapping a place opens RestCorrectInputKeyPaletteActivity with that response
 * and the row index, and the close button goes to PrintSelectProcessActivity. setListeners and the
 * row builder use views looked up in getViews.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.views.NonContinuousClickTextView;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.webservice.request.ReqRestDataRequest;
import ict.ht.dto.webservice.response.ReqRestDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 休憩時間修正入力画面クラスです。
 */
public class RestCorrectInputActivity extends HTCommonActivity {

    /** 休憩場所の項目TextView */
    private TextView mRestPlaceTextView;
    /** 休憩時間の項目TextView */
    private TextView mRestTimeTextView;
    /** 閉じるボタン */
    private Button mCloseBtn;
    /** 休憩修正入力の内容TableLayout */
    private TableLayout mRestCorrectInputTableLayout;

    /** クリック時のIndexと休憩場所のMapです。 */
    private HashMap<Integer, String> clickedResPlaceMap;

    /** 表示中の休憩データ */
    private ReqRestDataResponse mReqRestDataResponse;

    @Override
    protected int getMainContentViewID() {
        // このActivityのXMLフレームを表すID
        return R.layout.activity_rest_correct_input;
    }

    @Override
    protected int getMenuContentViewID() {
        // このActivityのXMLフレームを表すID(ナビゲーションバーなし)
        return -1;
    }

    // ================================================================================
    //
    // 画面操作処理(基底、通信含む)
    //
    // ================================================================================
    @Override
    protected void click(View view) {
        // After the base handling, only the close button, registered in setListeners, is acted on
        // here.
        super.click(view);

        // ログを出力します。
        LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(view)));
        
        // 閉じるボタンの場合、印刷選択画面へ遷移します。
        if (view.getId() == R.id.btnvClose) {
            // 「印刷選択画面」を戻す処理を行います。
            returnToSelectPrintActivity();
        }

    }

    @Override
    protected void display() {
        super.display();

        // ログを出力します。
        LoggingUtil.MethodLog();

        updateFooterButtonStatus(FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY);
        updateHeaderFooterStatus();

        // タイトル部
        TextView headerTitle = (TextView) findViewById(R.id.txtvHeaderTitle);
        headerTitle.setVisibility(View.VISIBLE);
        // The header title is made visible and given this screen's caption before the request goes
        // out.
        headerTitle.setText(getString(R.string.button_caption_break_rectification_input));
        // 休憩 修正確認
        setWorkInstructioinMessage("G068");

        // Every call to display sends a new break-data request. The table is filled only when its
        // response arrives in onWebserviceCommunicationFinished.
        sendReqRestDataRequest();
    }

    @Override
    protected void getIntentData() {
        // ログを出力します。
        LoggingUtil.MethodLog();

        super.getIntentData();
    }

    @Override
    protected void getCommonData() {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    @Override
    protected void getDBData() {
        // ログを出力します。
        LoggingUtil.MethodLog();

        // Sets the application's request sequence to 0.
        application.setRequestSeq(0);
    }

    @Override
    protected void prepareInstanceStateFields() {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    @Override
    protected void getViews() {
        // ログを出力します。
        LoggingUtil.MethodLog();

        // These lookups fill the fields used by setListeners (mCloseBtn) and
        // addOnRestCorrectInputTableRow (the table).
        mRestPlaceTextView = (TextView) findViewById(R.id.txtvRestPlaceLabel);
        mRestTimeTextView = (TextView) findViewById(R.id.txtvRestTimeLabel);
        mCloseBtn = (Button) findViewById(R.id.btnvClose);
        mRestCorrectInputTableLayout = (TableLayout) findViewById(R.id.tlayRestCorrectInput);

    }

    @Override
    protected void initializeViews() {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    @Override
    protected void setListeners() {
        // The close button uses this activity as its listener, so its taps arrive in click(View).
        super.setListeners();

        // ログを出力します。
        LoggingUtil.MethodLog();

        // ボタン
        mCloseBtn.setOnClickListener(this);
    }

    @Override
    protected void initializeFields() {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    /**
     * ある子アクティビティを呼び出します<br />
     * <br />
     * 
     * @param requestCode
     *            呼び出し先にアプリケーション固有の要求コードを返します。
     * @param resultCode
     *            ある子アクティビティから送信されるコードを返しています。
     * @param data
     *            インテントは、このアクティビティとの結果を提供しています。
     */
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // ログを出力します。
        LoggingUtil.MethodLog();
    }

    @Override
    protected void messageDialogPositiveButtonClick(String messageID) {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    @Override
    protected void messageDialogNegativeButtonClick(String messageID) {
        // ログを出力します。
        LoggingUtil.MethodLog();

    }

    /**
     * 入力キーパレット画面へ遷移します。<br />
     */

    protected void showRestCorrectInputKeyPaletteActivy(ReqRestDataResponse reqRestData, int selectPosition) {
        // ログを出力します。
        LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(reqRestData, selectPosition)));

        Log.d(getClass().getSimpleName(), "StartMethod[returnToSelectPrintActivity]");
        // The intent carries the whole response and the selected row index. It is started with
        // startActivity, so no result is delivered back to getActivityResult.
        Intent intent = new Intent(this, RestCorrectInputKeyPaletteActivity.class);
        // 共通のIntent情報
        setIntentData(intent);
        intent.putExtra(RestCorrectInputKeyPaletteActivity.PUT_EXTRA_REQ_REST_DATA_RESPONSE, reqRestData);
        intent.putExtra(RestCorrectInputKeyPaletteActivity.PUT_EXTRA_SELECT_POSITION, selectPosition);
        startActivity(intent);

    }

    protected void returnToSelectPrintActivity() {
        // ログを出力します。
        LoggingUtil.MethodLog();

        // setIntentData adds the shared extras and returns the same intent, which is then started.
        Intent intent = new Intent(this, PrintSelectProcessActivity.class);
        // 共通のIntent情報
        startActivity(setIntentData(intent));
    }

    /**
     * 休憩修正入力のTableLayoutに行を追加します。<br />
     * 
     * @param reqRestData
     *            休憩データ要求のレスポンス
     */
    private void addOnRestCorrectInputTableRow(ReqRestDataResponse reqRestData) {

        // ログを出力します。
        LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(reqRestData)));

        // Without the table view nothing is drawn, and mReqRestDataResponse is not updated.
        if (mRestCorrectInputTableLayout == null) {
            return;
        }

        // The map is created once and reused across reloads. Entries are overwritten by index but
        // never removed, so after a shorter reload, keys from earlier rows remain.
        if (clickedResPlaceMap == null) {
            clickedResPlaceMap = new HashMap<Integer, String>();
        }

        // 行を全部削除します
        mRestCorrectInputTableLayout.removeAllViews();

        // データは一時的に保持
        this.mReqRestDataResponse = reqRestData;

        // restnum gives the row count. restplacenm, reststrtime and restendtime are read at each
        // index below it, so each must hold at least that many entries. For example, "3" builds
        // rows numbered 1 to 3 from indexes 0 to 2.
        final int rowCount = Integer.parseInt(reqRestData.getRestnum());
        final LayoutInflater theLayoutInflaterService = getLayoutInflater();
        for (int i = 0; i < rowCount; i++) {
            // テーブルパターン
            final TableRow theRow = (TableRow) theLayoutInflaterService.inflate(R.layout.table_row_rest_correct_input,
                    null);
            // Each row is rebuilt from the layout for every response, because the table was
            // emptied above.
            theRow.setClickable(true);

            // 連番
            TextView textView = (TextView) theRow.findViewById(R.id.txtvConsecutiveNumber);
            // Row numbers are 1-based for display while the list index stays 0-based.
            textView.setText(String.valueOf(i + 1));

            // 休憩場所
            NonContinuousClickTextView txtvRestPlace = (NonContinuousClickTextView) theRow
                    .findViewById(R.id.txtvRestPlace);
            txtvRestPlace.setText(reqRestData.getRestplacenm().get(i));
            clickedResPlaceMap.put(i, reqRestData.getRestplacenm().get(i));

            // [休憩開始時間]
            textView = (TextView) theRow.findViewById(R.id.txtvRestStartTime);
            // Start and end times are formatted with DateTimeUtil.getHmEx. The tilde view is
            // looked up but left as the layout defines it.
            textView.setText(DateTimeUtil.getHmEx(reqRestData.getReststrtime().get(i)));

            // 「〜」記号
            textView = (TextView) theRow.findViewById(R.id.txtvTilde);

            // [休憩終了時間]
            textView = (TextView) theRow.findViewById(R.id.txtvRestEndTime);
            textView.setText(DateTimeUtil.getHmEx(reqRestData.getRestendtime().get(i)));

            // 休憩場所にクリックリスナーを設定
            txtvRestPlace.setTag(i);

            // The row index lives in the view's tag and is read back on click, so the listener
            // does not capture the loop variable. The listener reads the field
            // mReqRestDataResponse, so it passes whatever response was loaded last. The place
            // turns red when tapped, and nothing here resets that colour.
            txtvRestPlace.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    NonContinuousClickTextView txtvRestPlace = (NonContinuousClickTextView) view;
                    // クリックした場合にボタンの背景色が赤にします
                    txtvRestPlace.setBackgroundResource(R.color.button_background_red_end);
                    // 入力キーパレット画面へ入れます。
                    showRestCorrectInputKeyPaletteActivy(mReqRestDataResponse, Integer.parseInt(txtvRestPlace.getTag()
                            .toString()));

                }
            });

            // Rowを表に追加します
            mRestCorrectInputTableLayout.addView(theRow);

        }

    }

    /*
     * valueでkeyをとります。<br />
     * @param value 休憩場所 <br/>
     * @param maps クリック時のIndexと休憩場所のMap <br/>
     * @return キー <br/>
     */
    private Integer getKey(String value, HashMap<Integer, String> maps) {

        // Scans the keys in HashMap iteration order and returns the first whose place equals
        // value, or null when none does.
        Integer result = null;

        Iterator<Integer> iterator = maps.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (maps.get(key).equals(value)) {
                result = key;
                break;
            }
        }
        return result;
    }

    /*
     * valueでkeysをとります。<br />
     * @param value 休憩場所 <br/>
     * @param maps クリック時のIndexと休憩場所のMap <br/>
     * @return キーのList <br/>
     */
    private List<Integer> getKeys(String value, HashMap<Integer, String> maps) {

        // Collects every key whose place equals value. A place name shared by several rows gives
        // several indexes, and no match gives an empty list.
        List<Integer> result = new ArrayList<Integer>();

        Iterator<Integer> iterator = maps.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (maps.get(key).equals(value)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * 休憩データ要求を送信します。<br />
     */
    private void sendReqRestDataRequest() {
        // ログを出力します。
        LoggingUtil.MethodLog();

        // 休憩データ要求を作成します。
        ReqRestDataRequest reqRestData = new ReqRestDataRequest();

        // 作業種別
        reqRestData.setKind("Q1");
        // HT番号
        reqRestData.setHtno(mHtno);
        // トラック番号
        reqRestData.setTruckno(mTruckno);
        // ドライバCD
        reqRestData.setDrivercd(ModelsUtil.getCurrentDriverCd(this.getApplication()));
        // 出庫日付：システム日付
        reqRestData.setWorkdate(DateTimeUtil.getCurrentDateWithoutDelimiter());

        // リクエストIDを設定します。
        int requestId = 240;
        // パスを設定します。
        String path = "/HS01000/ReqRestList/Index/";

        // リクエストを送信します。
        sendData(reqRestData, path, requestId);
    }

    /**
     * 指定したリクエスト IDとプロセス結果を基づいて、webservice通信処理完了を行います。<br />
     * <br />
     * 
     * @param id
     *            　requestId
     * @param procResult
     *            　プロセス結果
     * @param respone
     *            responseData
     */
    @Override
    protected void onWebserviceCommunicationFinished(int id, String procResult, BaseWebserviceResponseData respone) {
        // ログを出力します。
        LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(id, procResult, respone)));

        // Any exception is printed and swallowed, so the table keeps its previous content.
        try {
            String stts = respone.getStatus();
            Log.d(getClass().getSimpleName(),
                    "StartMethod[onWebserviceCommunicationFinished ( id : " + id + " procResult : " + procResult
                            + " response Status: " + stts + ")]");

            respone.getStatus();
            // 休憩データ要求
            if (id == 240) {

                // The cast relies on request 240 always producing a ReqRestDataResponse.
                ReqRestDataResponse reqRestData = (ReqRestDataResponse) respone;

                // A non-numeric restnum throws here and ends in the catch below without touching
                // the table.
                int restNumber = Integer.parseInt(reqRestData.getRestnum());
                // A zero or negative count clears rows from an earlier load and returns early.
                if (restNumber <= 0) {
                    // 休憩時間がないとき
                    if (mRestCorrectInputTableLayout != null) {
                        mRestCorrectInputTableLayout.removeAllViews();
                    }
                    return;

                }
                // 休憩入力クラスを作成します。
                addOnRestCorrectInputTableRow(reqRestData);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
