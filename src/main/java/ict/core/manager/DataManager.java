/*
 * Base class for persisting app settings in the default SharedPreferences and for loading message
 * text from a CSV asset. Each setting has a load/save pair under its own key, and loads return a
 * default when the key is absent. Most string saves remove the key when given null, so the next
 * load returns the default again. Some saves write synchronously with commit, while the JSON
 * connection data and the profile use the asynchronous apply. loadMessages first refreshes the
 * external copy of Message.csv from the app assets and then parses it into MessageCsv rows.
 */
package ict.core.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import ict.core.CoreApplication;
import ict.core.dao.csv.MessageCsvDao;
import ict.core.dto.common.CoreProfileData;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.dto.csv.MessageCsv;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class DataManager {
    private CoreApplication mCoreApplication;

    protected Context context;
    protected SharedPreferences preference;

    public static final String FILE_NAME_MESSAGEDATACSV = "Message.csv";

    /**
     * The context and preferences are fixed at construction and shared by every load and save
     * below.
     */
    public DataManager(CoreApplication application) {
        mCoreApplication = application;
        context = mCoreApplication.getApplicationContext();
        preference = PreferenceManager.getDefaultSharedPreferences(mCoreApplication);
    }

    /*
     * CoreProfile
     */
    private final static String sPrefKeyWebConInfo = "sPrefKeyWebserviceConnectionInfo";
    private final static String sPrefKeyClickBtnInterval = "sClickBtnInterval";
    private final static String sPrefKeyCloseDialogDelay = "sCloseDialogDelay";
    private final static String sPrefKeyMessageCloseTime = "sMessageCloseTime";

    private final static String sPrefKeySpId = "SpId";
    private final static String sPrefKeyHtNo = "HtNo";
    private final static String sPrefKeyRequestSeq = "RequestSeq";
    private final static String sPrefKeyPrinterAddress = "sPrinterAddress";
    private final static String sPrefKeyPrinterName = "sPrinterName";

    private final static String sPrefKeyLastPolling = "sLastPollingTime";
    private final static String sPrefKeyRestTime = "sRestTime";
    private final static String sPrefKeyContCutStat = "sContCutStat";


    /***
     * SPクラスID取得
     * @return SPクラスID
     */
    public  String loadSpId(){
        // An absent key yields "M", not an empty string, unlike the other string settings here.
        return preference.getString(sPrefKeySpId, "M");
    }

    /***
     * SPクラスID保存
     * @param spId SPクラスID
     */
    public  void saveSpId(String spId){
        SharedPreferences.Editor editor = preference.edit();

        // Passing null deletes the key, so a later loadSpId returns "M" again rather than null.
        if (spId==null){
            editor.remove(sPrefKeySpId);
        }
        else{
            editor.putString(sPrefKeySpId, spId);
        }

        // commit writes synchronously before returning, so a load straight afterwards sees the new
        // value.
        editor.commit();
    }

    /***
     * HT番号取得
     * @return HT番号
     */
    public  String loadHtNo(){
        return preference.getString(sPrefKeyHtNo, "");
    }

    /***
     * HT番号保存
     * @param htNo HT番号
     */
    public  void saveHtNo(String htNo){
        SharedPreferences.Editor editor = preference.edit();

        if (htNo==null){
            editor.remove(sPrefKeyHtNo);
        }
        else{
            editor.putString(sPrefKeyHtNo, htNo);
        }

        editor.commit();
    }

    /***
     * リクエストシーケンス取得
     * @return リクエストシーケンス
     */
    public int loadRequestSeq(){
        // With no saved sequence the value starts at 0. Callers must store any incremented value
        // themselves through saveRequestSeq.
        return preference.getInt(sPrefKeyRequestSeq, 0);
    }

    /***
     * リクエストシーケンス保存
     * @param requestSeq リクエストシーケンス
     */
    public  void saveRequestSeq(int requestSeq){
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(sPrefKeyRequestSeq, requestSeq);
        editor.commit();
    }

    /**
     * WebServiceConnectionInfo を読み込む
     *
     * @return WebserviceConnectionInfo
     */
    public WebServiceConnectionData loadWebServiceConnectionData() {
        String data;

        data = preference.getString(sPrefKeyWebConInfo, "");

        // With nothing stored, a default-constructed object is returned instead of null. Otherwise
        // the stored JSON is parsed back through Gson.
        if (StringUtil.isBlank(data)) {
            return new WebServiceConnectionData();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(data, WebServiceConnectionData.class);
        }
    }

    /**
     * WebServiceConnectionInfo を保存する
     *
     * @param data 対象のWebServiceConnectionInfo
     */
    public void saveWebServiceConnectionData(WebServiceConnectionData data) {
        SharedPreferences.Editor editor;
        Gson gson;
        String json;

        gson = new Gson();

        // The whole object is stored as one JSON string under a single key, read back by
        // loadWebServiceConnectionData.
        json = gson.toJson(data);

        editor = preference.edit();
        editor.putString(sPrefKeyWebConInfo, json);
        // apply queues the write and returns at once. A load in the same process still sees the
        // new value through the in-memory preferences.
        editor.apply();
    }

    /**
     * CoreProfile を読み込む
     *
     * @return CoreProfile
     */
    public CoreProfileData loadCoreProfileData() {
        CoreProfileData profile;

        profile = new CoreProfileData();
        // Defaults when unset are 10, 10 and 10000. The stored values are read as ints with no
        // range check.
        profile.clickBtnInterval = preference.getInt(sPrefKeyClickBtnInterval, 10);
        profile.closeDialogDelay = preference.getInt(sPrefKeyCloseDialogDelay, 10);
        profile.messageCloseTime = preference.getInt(sPrefKeyMessageCloseTime, 10000);

        return profile;
    }

    /**
     * CoreProfile を保存する
     *
     * @param profile 対象のCoreProfile
     */
    public void saveCoreProfileData(CoreProfileData profile) {
        SharedPreferences.Editor editor;

        editor = preference.edit();
        // profile must be non-null, because each field is read directly. All three values go into
        // one editor, so they are saved together.
        editor.putInt(sPrefKeyClickBtnInterval, profile.clickBtnInterval);
        editor.putInt(sPrefKeyCloseDialogDelay, profile.closeDialogDelay);
        editor.putInt(sPrefKeyMessageCloseTime, profile.messageCloseTime);
        editor.apply();
    }

    /*
     * Printer Name
     */
    /***
     * プリンタアドレス取得
     * @return プリンタアドレス
     */
    public String loadPrinterAddress(){
        return preference.getString(sPrefKeyPrinterAddress, "");
    }

    /***
     * プリンタアドレス保存
     * @param printerAddress プリンタアドレス
     */
    public void savePrinterAddress(String printerAddress){
        SharedPreferences.Editor editor = preference.edit();

        if (printerAddress==null){
            editor.remove(sPrefKeyPrinterAddress);
        }
        else{
            editor.putString(sPrefKeyPrinterAddress, printerAddress);
        }

        editor.commit();
    }


    /***
     * プリンタ名取得
     * @return プリンタ名
     */
    public String loadPrinterName(){
        return preference.getString(sPrefKeyPrinterName, "");
    }

    /***
     * プリンタ名保存
     * @param printerName プリンタ名
     */
    public void savePrinterName(String printerName){
        SharedPreferences.Editor editor = preference.edit();

        if (printerName==null){
            editor.remove(sPrefKeyPrinterName);
        }
        else{
            editor.putString(sPrefKeyPrinterName, printerName);
        }

        editor.commit();
    }

    /** 最終ポーリング日時取得
     * @return 最終ポーリング日時
     */
    public String loadLastPollingTime() {
        return preference.getString(sPrefKeyLastPolling, "");
    }

    /** 最終ポーリング日時保存
     * @param lastPolling 最終ポーリング日時
     */
    public void saveLastPollingTime(String lastPolling) {
        SharedPreferences.Editor editor = preference.edit();

        // Same null-removes-key rule as the other string settings, so loadLastPollingTime then
        // returns an empty string.
        if(lastPolling == null){
            editor.remove(sPrefKeyLastPolling);
        }else{
            editor.putString(sPrefKeyLastPolling, lastPolling);
        }

        editor.commit();
    }

    /** レスト(止めてもよい機械)時間取得
     * @return レスト時間
     */
    public String loadRestTime() {
        return preference.getString(sPrefKeyRestTime, "");
    }

    /** レスト(止めてもよい機械)時間保存
     * @param restTime レスト時間
     */
    public void saveRestTime(String restTime) {
        SharedPreferences.Editor editor = preference.edit();

        if(restTime == null){
            editor.remove(sPrefKeyRestTime);
        }else{
            editor.putString(sPrefKeyRestTime, restTime);
        }

        editor.commit();
    }

    /**連続カット設定を取得
     * @return 連続カット設定
     */
    public String loadContCutStat() {
        return preference.getString(sPrefKeyContCutStat, "");
    }

    /** 連続カット設定保存
     * @param contCutStat 連続カット
     */
    public void saveContCutStat(String contCutStat) {
        SharedPreferences.Editor editor = preference.edit();

        if(contCutStat == null){
            editor.remove(sPrefKeyContCutStat);
        }else{
            editor.putString(sPrefKeyContCutStat, contCutStat);
        }

        editor.commit();
    }
    /**
     * Message
     */
    public String getMessgaeFilePath() {
        // Builds the same path that loadMessages writes to: the app's external files directory
        // plus Message.csv.
        return context.getExternalFilesDir(null) + "/" + FILE_NAME_MESSAGEDATACSV;
    }

    /**
     * Each call replaces the external Message.csv with the bundled asset copy, so edits made to
     * that file on the device do not survive. The refreshed copy is then parsed.
     */
    public List<MessageCsv> loadMessages() {
        List<MessageCsv> messageCsv;
        String path = context.getExternalFilesDir(null) + "/" + FILE_NAME_MESSAGEDATACSV;
        File f = new File(path);
        LoggingUtil.trace("file path: " + path);
        //既存ファイルを削除し、アセットのcsvをコピーする
        if (f.exists()) {
            LoggingUtil.trace("file : " + path + " already exist!!");
            // The old copy is deleted first so the asset contents replace it completely.
            f.delete();
            LoggingUtil.trace("delete file : " + path + " ");
        } else {
            LoggingUtil.trace("file : " + path + " not exist!!");
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            AssetManager as = context.getResources().getAssets();
            // Only logs the root asset names. as.list("") is called again on every pass through
            // the loop.
            for (int i = 0; i < as.list("").length; i++) {
                LoggingUtil.trace("asset list  : " + as.list("")[i]);
            }
            is = as.open("Message.csv");
            fos = new FileOutputStream(f);
            // Copies the asset in 4096-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int len;
            while( ( len = is.read( buffer ) ) != -1 ) {
                fos.write( buffer, 0, len );
            }
            fos.close();
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LoggingUtil.trace(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                LoggingUtil.trace(e);
            }
        }
        try {
            // Parses the file through MessageCsvDao, passing the file name rather than the full
            // path.
            messageCsv = new MessageCsvDao(context).findAll(new MessageCsv(), "Message.csv");
            LoggingUtil.trace("Message count : " + String.valueOf(messageCsv.size()));
        } catch (RuntimeException e) {
            messageCsv = new ArrayList<>();
            LoggingUtil.trace("Message count : 0 :exeption" + e.toString());
        }
        return  messageCsv;
    }
}
