/*
 * Base for web service response data, holding Kind and Status strings that both default to empty;
 * unlike the request side, the setters store values exactly as given.
 */
package ict.core.dto.webservice;

import java.io.Serializable;

/**
 * Webサービス_レスポンスデータ。
 */
public class BaseWebserviceResponseData implements Serializable {

    /**
     * データ種類）
     */
    private String Kind = "";

    /**
     * 処理結果）
     */
    private String Status = "";

    public String getKind() {
        return Kind;
    }

    public void setKind(String Kind) {
        this.Kind = Kind;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
