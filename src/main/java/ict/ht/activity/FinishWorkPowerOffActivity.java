/*
 * Shows the end-of-work screen. getViews refreshes the header and footer, hides every footer
 * button, clears the header message, sets the current-work label to end of work, and shows the
 * end-of-work message rendered from HTML. The other lifecycle hooks only log or call the parent.
 */
package ict.ht.activity;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 作業終了画面
 */
public class FinishWorkPowerOffActivity extends HTCommonActivity {
    /**
     * メニュー領域
     */
    private TextView    mMenuView;

    /**
     * メニューID
     */
    private int mMenuId = R.layout.activity_shown_now_work;
    /**
     * Message view found in getViews and filled with the HTML-rendered end-of-work text.
     */
    private TextView mtxtWaitScreen;

    @Override
    protected void initializeFields() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[initializeFields]");



    }

    @Override
    protected void getViews() {
        // The try/finally logs both entry and exit, even when a view lookup or a setText throws.
        try {
            LoggingUtil.MethodLog(true);

            //ヘッダーフッター設定
            super.updateHeaderFooter();
            //フッター全ボタンを非表示し、ヘッダーメッセージを空にする。
            super.hideFooterMenuButtonAll();
            // With every footer button hidden and the header message empty, this screen offers no
            // further footer actions.
            super.setHeaderMessage("");

            mtxtWaitScreen = (TextView) findViewById(R.id.txtWaitScreen);

            //現在実行中業務
            mMenuView = (TextView) findViewById(R.id.txtvShownNowWork);
            // The current-work label is set here in getViews, not in display.
            mMenuView.setText(R.string.end_working);

            //業務待ち画面メッセージ
            mtxtWaitScreen.setText(Html.fromHtml(getString(R.string.end_work_message)));


        } finally {
            LoggingUtil.MethodLog(false);
        }

    }

    @Override
    protected void display() {

        super.display();
    }

    @Override
    protected void initializeViews() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[initializeViews]");
    }

    @Override
    protected void getIntentData() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");

    }

    @Override
    protected void getCommonData() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[getCommonData]");
    }

    @Override
    protected void getDBData() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");
    }

    @Override
    protected void getActivityResult(final int requestCode, final int resultCode,
                                     final Intent data) {
        String dataStr = data.getDataString();
        Log.d(this.getClass().getSimpleName(),
                "StartMethod[getActivityResult ( requestCode : " + requestCode
                        + " resultCode : " + resultCode + " data : " + dataStr
                        + ")]");

    }

    @Override
    protected void prepareInstanceStateFields() {
        Log.d(this.getClass().getSimpleName(),
                "StartMethod[prepareInstanceStateFields]");
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void click(View v) {
        super.click(v);
        LoggingUtil.MethodLog(new ArrayList<View>(Arrays.asList(v)));
    }

    @Override
    protected int getMenuContentViewID() {
        // The menu area uses the current-work layout held in mMenuId, which holds the current-work
        // label found in getViews.
        return mMenuId;
    }

    @Override
    protected void setListeners() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[setListeners]");
        super.setListeners();
    }

    @Override
    protected int getMainContentViewID() {
       // The main layout must contain the wait-screen message view that getViews looks up.
       return R.layout.activity_finish_work_power_off;
    }
}
