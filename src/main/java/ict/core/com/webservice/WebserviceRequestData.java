/*
 * Holds what communicate needs for one request: the HTTP method, the path taken from methodName,
 * and the body sent only for POST.
 */
package ict.core.com.webservice;

import java.io.Serializable;

/**
 * @apiNote Webサービスリクエスト情報
 *
 */
public class WebserviceRequestData implements Serializable {

    private static final long serialVersionUID = -7394552673716644350L;

    // メソッド
    public enum HttpMethod {
        GET, POST
    }
    public HttpMethod httpMethod = HttpMethod.GET;

    // リクエストメソッド
    public String methodName = "";

    // body情報 初期値に空文字をセット
    public String requestBody = "";
}
