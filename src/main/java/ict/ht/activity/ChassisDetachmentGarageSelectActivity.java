/*
 * Declares a garage selection screen for chassis detachment that supplies its two layout ids and
 * otherwise defers to HTCommonActivity. Most lifecycle hooks only write a Log.d start-of-method
 * line, and each clicked view is logged through LoggingUtil after the base click handling.
 */
package ict.ht.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

public class ChassisDetachmentGarageSelectActivity extends HTCommonActivity {

    @Override
    protected int getMainContentViewID() {
        return R.layout.activity_chassis_detachment_garage_select;
    }

    @Override
    protected int getMenuContentViewID() {
        return R.layout.activity_shown_now_work;
    }

    @Override
    protected void prepareInstanceStateFields() {
        Log.d(this.getClass().getSimpleName(), "StartMethod[prepareInstanceStateFields]");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The base click runs first, then the single view is wrapped in a one-element list for
     * LoggingUtil.MethodLog.
     */
    @Override
    protected void click(View view) {
        // 親クラスのメソッドを実行
        super.click(view);

        // ログ処理
        ArrayList<View> viewArray = new ArrayList<View>(Arrays.asList(view));
        LoggingUtil.MethodLog(viewArray);
    }

    @Override
    protected void setListeners() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[setListeners]");

        // 親クラスのメソッドを実行
        super.setListeners();
    }

    @Override
    protected void initializeFields() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[initializeFields]");


    }

    @Override
    protected void getViews() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[getViews]");

    }

    @Override
    protected void display() {
        // 親クラスのメソッドを実行
        super.display();

    }

    @Override
    protected void initializeViews() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[initializeViews]");


    }

    @Override
    protected void getIntentData() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[getIntentData]");


    }

    /**
     * 共通情報取得
     */
    @Override
    protected void getCommonData() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[getCommonData]");



    }

    /**
     * DB情報取得
     */
    @Override
    protected void getDBData() {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[getDBData]");



    }

    /**
     * The log line handles a null Intent by printing null instead of calling getDataString.
     */
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        // メソッド開始ログ
        Log.d(this.getClass().getSimpleName(), "StartMethod[getActivityResult ( requestCode : " + requestCode + " resultCode : " + resultCode + " data : " + (data != null ? data.getDataString() : null) + ")]");

    }
}
