/*
 * Keeps app-wide settings for an Application subclass, loading each from a DataManager on first
 * use and saving each change back through it. Getters cache a loaded value in a field until a
 * setter replaces it; the request sequence is instead reloaded on every read. setDataManager must
 * run before any getter or setter, since each one dereferences mDataManager.
 */
package ict.core;

import android.app.Application;

import ict.core.dto.common.CoreProfileData;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.dto.csv.MessageCsv;
import ict.core.manager.DataManager;
import ict.core.util.LoggingUtil;

import java.util.List;

public abstract class CoreApplication extends Application {
    private CoreProfileData mCoreProfileData;
    private String setupPassWord;
    private String spId;
    private String htNo;
    private int requestSeq;
    private List<MessageCsv> messages;
    private WebServiceConnectionData webServiceConnectionData;
    private DataManager mDataManager;

    private String printerAddress;
    private String printerName;

    private String lastPollingTime;

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * A null from loadSpId leaves the field null, so the next call loads again; a non-null value
     * stays cached.
     */
    public String getSpId() {
        if (spId == null) {
            spId = mDataManager.loadSpId();
        }
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
        mDataManager.saveSpId(this.spId);
    }

    public String getHtNo() {
        if (htNo == null) {
            htNo = mDataManager.loadHtNo();
        }
        return htNo;
    }

    public void setHtNo(String htNo) {
        this.htNo = htNo;
        mDataManager.saveHtNo(this.htNo);
    }

    /**
     * Unlike the other getters, this reloads on every call, and the requestSeq field is
     * overwritten each time rather than used as a cache.
     */
    public int getRequestSeq() {
        requestSeq = mDataManager.loadRequestSeq();
        return requestSeq;
    }

    public void setRequestSeq(int requestSeq) {
        this.requestSeq = requestSeq;
        mDataManager.saveRequestSeq(this.requestSeq);
    }

    public WebServiceConnectionData getWebServiceConnectionData() {
        if(webServiceConnectionData == null) {
            webServiceConnectionData = mDataManager.loadWebServiceConnectionData();
        }
        return webServiceConnectionData;
    }

    public void setWebServiceConnectionData(WebServiceConnectionData wsConnectionData) {
        webServiceConnectionData = wsConnectionData;
        mDataManager.saveWebServiceConnectionData(wsConnectionData);
    }

    /**
     * Nothing is cached here. If the first two loads return empty lists and the third returns
     * three messages, the loop stops after three calls; five empty loads return the last empty
     * list.
     */
    public List<MessageCsv> getMessages() {
        int count = 0;
        while (true) {
            // Retry up to five times while no messages are loaded
            messages = mDataManager.loadMessages();
            count++;
            if (messages.size() != 0 || count >= 5) {
                break;
            }
        }
        return messages;
    }

    public String getMessageFilePath() {
        return mDataManager.getMessgaeFilePath();
    }

    /**
     * With no setter, a non-null profile stays as first loaded for the life of this object.
     */
    public CoreProfileData getCoreProfileData() {
        if (mCoreProfileData == null) {
            mCoreProfileData = mDataManager.loadCoreProfileData();
        }
        return mCoreProfileData;
    }

    public String getPrinterAddress() {
        if(printerAddress == null) {
            printerAddress = mDataManager.loadPrinterAddress();
        }
        return printerAddress;
    }

    public void setPrinterAddress(String printerAddress) {
        this.printerAddress = printerAddress;
        mDataManager.savePrinterAddress(this.printerAddress);
    }

    public String getPrinterName() {
        if(printerName == null) {
            printerName = mDataManager.loadPrinterName();
        }
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
        mDataManager.savePrinterName(this.printerName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // LoggingUtil gets this context before eraseLogs runs; any exception from erasing is
        // caught and dropped, so startup carries on.
        LoggingUtil.setContext(this);
        try {
            LoggingUtil.eraseLogs();
        } catch (Exception e) {

        }
    }
}
