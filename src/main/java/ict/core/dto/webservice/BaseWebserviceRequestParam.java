/*
 * Base for web service request parameters: the setters pass Kind and Htno through
 * StringUtil.convertJsonVal before storing them, while the getters return the stored value
 * unchanged. Subclasses can use getJsonString and getJsonListString for their own fields.
 */
package ict.core.dto.webservice;

import ict.core.util.StringUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

/**
 * Webサービス_リクエストパラメータ。
 */
public class BaseWebserviceRequestParam implements Serializable {

    private static final long serialVersionUID = 5849751268678221712L;

    /**
     * データ種類）
     */
    private String Kind = "";

    /**
     * ハンディ端末番号）
     */
    private String Htno = "";

    public String getKind() {
        return Kind;
    }

    public void setKind(String Kind) {
        this.Kind = getJsonString(Kind);
    }

    public String getHtno() {
        return Htno;
    }

    public void setHtno(String Htno) {
        this.Htno = getJsonString(Htno);
    }

    /**
     * 文字列をJSON書式用にサニタイズする。
     */
    public String getJsonString(String val) {
        return StringUtil.convertJsonVal(val);
    }

    /**
     * リストをJSON書式定数とする
     */
    public String getJsonListString(List<String> list) {
        // JSONArray serializes the list, e.g. a list of a and b gives ["a","b"].
        return new JSONArray(list).toString();
    }
}
