/*
 * Lets the operator enter a work instruction number or a container number, confirm it in a dialog
 * and send a work-data request, then reacts to the status in the response. Tapping either caption
 * opens a key palette (request code 38659 for the work number, 38660 for the container).
 * getActivityResult stores the returned text in mReqWorkNo or mReqContainerNo and raises a
 * confirmation, and the YES handler sends one of the two values through sendReqWorkDataRequest.
 * onWebserviceCommunicationFinished then either shows a message, passes the data to onRequestWork,
 * or fills a container list in sourceLayout. Picking a row in that list sets both fields and asks
 * for confirmation again.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.CheckDigit;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ListViewContainerNoAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.BranchOfficeModel;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;
import ict.ht.logics.ContainerNoListLogics;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 作業指示情報確認画面のクラス<br/>
 * <br/>
 */
public class RequestWorkInstructionActivity extends HTCommonActivity {

    /** コンテーナNO一覧のビューを保持します */
    private View mFlayoutContainerNo;
    /** ListViewをを保持します */
    private ListView lvDisyplayItems;
    /** コンテーナNO一覧のロジックを保持します */
    private ContainerNoListLogics mContainerNoListLogics;


    /** 作業指示NOを保持します */
    private String mReqWorkNo = "";
    /** コンテーナNOを保持します */
    private String mReqContainerNo = "";

    // ================================================================================
    //
    // 画面操作処理(基底、通信含む)
    //
    // ================================================================================
    /**
     * 作業指示NOとコンテーナNOのリスナを設定します。<br />
     * <br />
     */
    @Override
    protected void setListeners() {
        // The base listeners are registered first. These two caption views are then wired to their
        // own click handlers.
        super.setListeners();

        // Each caption opens its key palette. The work instruction caption here and the container
        // caption below route to separate handlers that also switch the highlight colours.
        findViewById(R.id.txtvWorkInsructionNoDes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onWorkInstructionNoClick();
                    }
                });

        findViewById(R.id.txtvContainerNoDes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onContainerNoClick();
                    }
                });
    }

    /**
     * 画面表示処理。<br />
     * <br />
     */
    @Override
    protected void display() {
        super.display();

        updateFooterButtonStatus(FOOTER_BUTTON_DISP_STATUS_RETURN_MENU_ONLY);
        updateHeaderFooterStatus();

        // Both captions are reset to green each time the screen is displayed, because a click
        // handler turns the active one brown. The null checks cover a layout that lacks either
        // view.
        if (this.findViewById(R.id.txtvContainerNoDes) != null) {
            this.findViewById(R.id.txtvContainerNoDes).setBackgroundResource(R.drawable.button_background_green);
        }
        if (this.findViewById(R.id.txtvWorkInsructionNoDes) != null) {
            this.findViewById(R.id.txtvWorkInsructionNoDes).setBackgroundResource(R.drawable.button_background_green);
        }

        // Prefills the work instruction field with the sitenid of the branch office whose
        // siteneicd equals the current head status's siteneicd. A blank head value leaves the
        // field untouched.
        List<BranchOfficeMst> officeMst = getBussinessOffice();
        String mHeadNeicd = ModelsUtil.getCurrentHeadStatusMst(this).getSiteneicd();
        if (StringUtil.isBlank(mHeadNeicd)) {
            return;
        } else {
            BranchOfficeMst mSelectedOffice = new BranchOfficeMst();
            // A null office list, as returned when the model call failed, is treated as empty by
            // this loop condition. If no office matches, the empty new BranchOfficeMst created
            // above is written instead.
            for (int i = 0; officeMst != null && i < officeMst.size(); i++) {
                if (mHeadNeicd.equals(officeMst.get(i).getSiteneicd())) {
                    mSelectedOffice = officeMst.get(i);
                    break;
                }
            }

            TextView txtbWorkInsructionNo = (TextView)findViewById(R.id.txtbWorkInsructionNo);
            txtbWorkInsructionNo.setText(mSelectedOffice.getSitenid());
        }
    }

    /**
     * 引き渡されたデータの取得処理<br />
     * <br />
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    /**
     * 指定したリクエスト IDとプロセス結果を基づいて、webservice通信処理完了を行います。<br/>
     * <br/>
     *
     * @param id
     *            : リクエスト ID。
     * @param procResult
     *            : プロセス結果。
     * @param response
     *            : レスポンスデータ
     */
    @Override
    protected void onWebserviceCommunicationFinished(int id, String procResult,
            BaseWebserviceResponseData response) {

        // 作業データ取得結果処理
        if (id == 100) {
            // Only request id 100 is handled. Any exception, including a failed cast to
            // ReqWorkDataResponse, is printed and ignored, so the screen keeps its current state.
            try {
                ReqWorkDataResponse res = (ReqWorkDataResponse) response;

                // Any container list from an earlier response is removed first, so a message is
                // never shown over a stale list.
                if (sourceLayout != null) {
                    sourceLayout.removeAllViews();
                }

                switch (response.getStatus()) {
                case "G": // ステータス：コンテーナ選択一覧

                    // Under status G, an empty container array shows nothing beyond the cleared
                    // frame.
                    if (res.getContnoary().size() > 0) {
                        setWorkInstructioinMessage("G088");
                        setFlayoutContainerNo(res);
                    }
                    break;

                case "2":
                    displayMessage("G087");
                    break;

                case "A":
                    displayMessage("N024");
                    break;

                case "B":
                    displayMessage("N025");
                    break;

                case "C":
                    displayMessage("N028");
                    break;

                case "D":
                    displayMessage("E020");
                    break;

                case "F":
                    displayMessage("E026");
                    break;

                case "H":
                    displayMessage("E027");
                    break;

                case "I":
                    displayMessage("E029");
                    break;

                case "J":

                    displayMessage("E025");
                    break;

                // Statuses 0 and 1 hand the response to onRequestWork with true. Every status not
                // listed, 9 included, ends in the E028 message.
                case "0":
                case "1":

                    onRequestWork(res, true);
                    break;

                case "9":
                default:
                    displayMessage("E028");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * YESボタンのクリック処理。<br />
     * <br/>
     *
     *
     * @param messageID
     */
    @Override
    protected void messageDialogPositiveButtonClick(String messageID) {
        // YES on Q053 or Q049 sends only the work instruction number. YES on Q051, Q052 or Q057
        // sends only the container number. The remaining slots are empty strings. Q053 comes from
        // the container list, which sets both fields, yet only mReqWorkNo is sent.
        switch (messageID) {
        case "Q053":
        case "Q049":

            sendReqWorkDataRequest(mHtno, mTruckno, mReqWorkNo, "", "", "");
            break;

        case "Q051":
        case "Q052":
        case "Q057":

            sendReqWorkDataRequest(mHtno, mTruckno, "", mReqContainerNo, "", "");

            break;

        }
    }

    /**
     * NOボタンのクリック処理。<br />
     * <br/>
     *
     *
     * @param messageID
     */
    @Override
    protected void messageDialogNegativeButtonClick(String messageID) {
        // NO on the list confirmation Q053 restores the input prompt, shows the work instruction
        // row again and removes the list. NO on any other message does nothing here.
        switch (messageID) {
        // 作業指示登録前確認のダイアログ処理
        case "Q053":

            setWorkInstructioinMessage("G035");
            if (sourceLayout != null) {
                findViewById(R.id.llayWorkInsructionNo).setVisibility(View.VISIBLE);
                sourceLayout.removeAllViews();
            }
        default:
            break;
        }

    }

    /**
     * このアクティビティのビューを生成します。<br/>
     * <br/>
     *
     */
    @Override
    protected void initializeViews() {
        // ボタン初期表示制御
        setInitialEnableControls();

    }

    /**
     * ある子アクティビティを呼び出します<br />
     * <br/>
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
        // 入力キーパレットが閉じるボタンを押下時との処理
        if (resultCode == 5) {
            // Result code 5 returns before the intent is read, so closing the palette keeps the
            // values entered earlier.
            return;
        }

        List<String> mSendData = new ArrayList<String>();

        // Without an intent there is no returned text to use.
        if (data == null) {
            return;
        }

        String returnString = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
        // These request codes are the ones passed by onWorkInstructionNoClick (38659) and
        // onContainerNoClick (38660).
        switch (requestCode) {
        case 38659:
            // 作業指示NOの確認メッセージを表示する処理。
            mSendData.add(returnString);
            // The work number is not checked for length or format. It is shown in Q049, stored for
            // the YES handler and written to the field.
            displayMessage("Q049", mSendData);
            // 未登録作業指示NOを保持します
            this.mReqWorkNo = returnString;
            TextView txtbWorkInsructionNo = (TextView) this.findViewById(R.id.txtbWorkInsructionNo);
            txtbWorkInsructionNo.setText(returnString);
            break;

        case 38660:

            // Entering a container number drops any shown container list and brings back the work
            // instruction row hidden by setFlayoutContainerNo.
            setWorkInstructioinMessage("G035");
            if (sourceLayout != null) {
                findViewById(R.id.llayWorkInsructionNo).setVisibility(View.VISIBLE);
                sourceLayout.removeAllViews();
            }

            TextView txtbContainerNo = (TextView) this.findViewById(R.id.txtbContainerNo);
            txtbContainerNo.setText(returnString);
            // Text that is null or shorter than 4 characters, e.g. "AB1", shows G089 and leaves
            // mReqContainerNo at its previous value. Longer text is check-digit tested. NG raises
            // Q057, otherwise Q052, and both lead to the same container send on YES.
            if (returnString == null || returnString.length() < 4) {
                displayMessage("G089");
            } else {
                if (CheckDigit.checkDigit(returnString).equals(CheckDigit.CheckDigitResult.CHECKDIGIT_NG)) {
                    mSendData.add(returnString);
                    displayMessage("Q057", mSendData);
                } else {
                    mSendData.add(returnString);
                    displayMessage("Q052", mSendData);
                }
                // コンテーナ番号を保持します
                this.mReqContainerNo = returnString;
            }
            break;

        default:
            break;
        }
    }

    /**
     * 初期項目へ使用可能状態、背景色、{@link FrameLayout}ビューを設定します。<br/>
     * <br/>
     *
     * @param res 作業データ取得のレスポンス
     */
    private void setFlayoutContainerNo(ReqWorkDataResponse res) {

        // The work instruction row is hidden while the list fills the frame. A NO on Q053 or a new
        // container entry shows it again.
        findViewById(R.id.llayWorkInsructionNo).setVisibility(View.INVISIBLE);
        // ListViewを取得します
        sourceLayout = (FrameLayout) findViewById(R.id.flayoutContainerNoList);
        // inflate with a root attaches the new view to that frame, so the frame is cleared first
        // to keep repeated responses from stacking lists.
        sourceLayout.removeAllViews();
        // コンテーナNOリストビューを表示します
        mFlayoutContainerNo = getLayoutInflater().inflate(R.layout.embedded_display_list_view_items,
                sourceLayout);
        // ListViewを取得します
        lvDisyplayItems = (ListView) mFlayoutContainerNo.findViewById(R.id.lvDisplayItems);

        // The logic object receives the frame and the list view and is filled from the response.
        // The item listener is then assigned to its field.
        mContainerNoListLogics = new ContainerNoListLogics(RequestWorkInstructionActivity.this, sourceLayout, lvDisyplayItems);
        mContainerNoListLogics.setReqWorkDataResponseDisplayListData(res);
        mContainerNoListLogics.onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                ListView listView = (ListView) parent;
                ListViewContainerNoAdapter adapter = (ListViewContainerNoAdapter) listView.getAdapter();
                // The clicked item is cast to ReqWorkDataResponse, and the same position indexes
                // its worknoary and contnoary. For position 2, the third work number and the third
                // container number go into Q053.
                ReqWorkDataResponse selectedContainer = (ReqWorkDataResponse) adapter.getItem(position);

                List<String> mSendData = new ArrayList<String>();
                mSendData.add(selectedContainer.getWorknoary().get(position));
                mSendData.add(selectedContainer.getContnoary().get(position));

                displayMessage("Q053", mSendData);

                // 未登録作業指示NOを保持します
                mReqWorkNo = selectedContainer.getWorknoary().get(position);
                // コンテーナ番号を保持します
                mReqContainerNo = selectedContainer.getContnoary().get(position);
            }
        };
    }

    /**
     * このアクティビティのビューを生成します。<br/>
     * <br/>
     *
     */
    private void setInitialEnableControls() {
        // フッターボタンを非表示にし、表示中の作業名を設定します
        hideFooterMenuTwoButton();
        // Sets the shown work caption and the G035 prompt. Both are restored later by the Q053 NO
        // path and by container entry.
        TextView mTxtvShownNowWork = (TextView) this.findViewById(R.id.txtvShownNowWork);
        mTxtvShownNowWork.setText(R.string.menu_button_caption_request_working);
        // 作業指示NOを入力して下さいと表示
        setWorkInstructioinMessage("G035");
    }

    /**
     * クラスの参照を取得します。<br/>
     */
    @Override
    protected void getViews() {
    }

    /**
     * コンテーナ番号クリックイベント<br/>
     * <br/>
     */
    private void onContainerNoClick() {
        // Turns the container caption brown and the work caption green to mark the active input.
        // onWorkInstructionNoClick does the reverse. The current field text is passed as the
        // palette's starting value, and the result returns under code 38659 or 38660.
        if (this.findViewById(R.id.txtvContainerNoDes) != null) {
            this.findViewById(R.id.txtvContainerNoDes).setBackgroundResource(R.drawable.button_background_brown);
        }
        if (this.findViewById(R.id.txtvWorkInsructionNoDes) != null) {
            this.findViewById(R.id.txtvWorkInsructionNoDes).setBackgroundResource(R.drawable.button_background_green);
        }
        // コンテーナNOキーパレット	
        callKeyPaletteReqWorkDataContainerNoActivity(38660,
                getString(R.string.label_caption_abort_confirmation_containerno),
                ((TextView) findViewById(R.id.txtbContainerNo)).getText().toString(),
                11,
                11,
                2,
                0, 0, 0, 0);
    }

    /**
     * 作業指示NOクリックイベント<br/>
     * <br/>
     */
    private void onWorkInstructionNoClick() {
        // Mirrors onContainerNoClick for the work instruction number, returning under code 38659.
        if (this.findViewById(R.id.txtvContainerNoDes) != null) {
            this.findViewById(R.id.txtvContainerNoDes).setBackgroundResource(R.drawable.button_background_green);
        }
        if (this.findViewById(R.id.txtvWorkInsructionNoDes) != null) {
            this.findViewById(R.id.txtvWorkInsructionNoDes).setBackgroundResource(R.drawable.button_background_brown);
        }
        // 作業指示NOキーパレット	
        callKeyPalette(38659,
                getString(R.string.label_caption_work_instruction_no),
                ((TextView) findViewById(R.id.txtbWorkInsructionNo)).getText().toString(),
                13,
                13,
                2,
                0, 0, 0, 5);
    }

    /**
     * このActivityのfieldを初期化します。<br/>
     */
    @Override
    protected void initializeFields() {
    }

    /**
     * このActivityのdefaultのXMLフレームを表すIDです。<br />
     * 子クラスでoverrideして動的に割り当てを変えることができます。
     *
     * @return ID
     */
    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_request_work_instruction;
    }

    /**
     * このActivityのメニューバーとサブメニューバーのXML定義のIDです。<br />
     * 子クラスでoverrideして動的に割り当てを変えることができます。
     *
     * @return ID
     */
    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_shown_now_work;
    }

    @Override
    protected void prepareInstanceStateFields() {

    }

    /**
     * 営業所情報を取得します。<br />
     *
     * @return 全部営業所情報のリスト
     */
    private List<BranchOfficeMst> getBussinessOffice() {
        // Any Throwable from the model is swallowed and null is returned. display treats that null
        // like an empty list.
        List<BranchOfficeMst> selectedLocal = null;
        try {

            // 業所Modelクラスを取得する
            BranchOfficeModel model = new BranchOfficeModel(this);
            // 全部営業所情報のリスト取得する。
            selectedLocal = model.getAllBranchOffice();
        } catch (Throwable e) {
        }

        return selectedLocal;
    }

}
