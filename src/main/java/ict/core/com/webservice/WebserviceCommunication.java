/*
 * Sends one HTTP or HTTPS request to a web service and reports the outcome as a
 * WebserviceResultData rather than an exception. communicate asks makeUrl for a URL made of the
 * domain, an optional port and the request's methodName as path, then opens the connection, sets
 * the timeouts and the GET or POST method, and writes the body for POST. A 200 response is read as
 * UTF-8 text, and any other status becomes an HTTP error. Parameter, timeout and I/O failures each
 * map to their own ResultCode, and the connection is disconnected in finally on every path that
 * opened one.
 */
package ict.core.com.webservice;

import android.net.Uri;

import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.InvalidParameterException;

import javax.net.ssl.HttpsURLConnection;

/**
 * @apiNote Webサービスリクエスト処理
 *
 */
public class WebserviceCommunication {

    /**
     * Returns a result object on every handled path: the caller checks resultCode first, and
     * responseData is filled only for RESULTCODE_OK. The timeouts are in milliseconds, as
     * HttpURLConnection expects.
     */
    public WebserviceResultData communicate(String domain,
            String scheme, String port, boolean httpsFlag,
            int connectTimeoutInt, int readTimeoutInt,
            WebserviceRequestData reqdat
            ) {

        HttpURLConnection con = null;
        String urlString = null;
        try {
            // A failure while building the URL returns RESULTCODE_PARAMERROR before any connection
            // exists, so the finally block below never runs for it.
            urlString = makeUrl(domain, scheme, port, httpsFlag, reqdat);
        } catch (InvalidParameterException e) {
            e.printStackTrace();
            LoggingUtil.trace( ict.core.util.LoggingUtil.EventMthod.background, "[Webサービス処理]", "パラメータ誤りを検知");
            LoggingUtil.trace(e);
            // パラメーターエラー
            WebserviceResultData n_resdat = new WebserviceResultData();
            n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_PARAMERROR;
            return n_resdat;
        }

        try {
            URL url = new URL(urlString);
            if (httpsFlag) {
                con = (HttpsURLConnection) url.openConnection();
            } else {
                con = (HttpURLConnection) url.openConnection();
            }
        } catch (MalformedURLException e) {
            WebserviceResultData n_resdat = new WebserviceResultData();
            // A URL that java.net.URL cannot parse is also treated as a parameter error, not as a
            // connection error.
            n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_PARAMERROR;
            return n_resdat;
        } catch (IOException e) {
            e.printStackTrace();
        }

        con.setConnectTimeout( connectTimeoutInt );   // 接続タイムアウト
        con.setReadTimeout( readTimeoutInt );     // 接続後の読み込みタイムアウト

        try {
            // リクエストを設定します
            String httpMethod;
            // Method and headers must be set before connect(), because HttpURLConnection rejects
            // these changes once connected.
            if (reqdat.httpMethod == WebserviceRequestData.HttpMethod.GET) {
                httpMethod = "GET";
            }
            else {
                httpMethod = "POST";
                // setDoOutput(true) is what allows getOutputStream() below; GET leaves it off and
                // sends no body.
                con.setDoInput(true);
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type","application/json; charset=utf-8");
            }
            // httpMethodをセット
            if (httpsFlag) {
                ((HttpsURLConnection)con).setRequestMethod( httpMethod );
            }
            else {
                con.setRequestMethod( httpMethod );
            }

            con.connect();

            if (reqdat.httpMethod == WebserviceRequestData.HttpMethod.POST) {
                // リクエストボディ送信
                OutputStream os = con.getOutputStream();
                PrintStream ps = new PrintStream(os);
                // Closing the PrintStream also closes the connection's output stream, which
                // finishes the body before getResponseCode() waits for the reply.
                ps.print(reqdat.requestBody);
                ps.close();
            }

            int status;
            WebserviceResultData n_resdat = new WebserviceResultData();

            if (httpsFlag) {
                status = ((HttpsURLConnection)con).getResponseCode();
            }
            else {
                status = con.getResponseCode();
            }

            // Only status 200 counts as success; other 2xx codes such as 201 or 204 go to
            // RESULTCODE_HTTPERROR with httpStatus set.
            if( status == HttpURLConnection.HTTP_OK )
            {
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(con.getInputStream(), "UTF-8")
                );

                StringBuffer itemsSb = new StringBuffer();
                String tmp = "";
                // readLine strips line breaks, so a body "a\nb" is stored as "ab".
                while ((tmp = br.readLine()) != null)
                    itemsSb.append(tmp);

                br.close();

                n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_OK;
                n_resdat.responseData = itemsSb.toString();
                n_resdat.httpStatus = status;
            }
            else
            {
                n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_HTTPERROR;
                n_resdat.httpStatus = status;
            }
            return n_resdat;
        }
        catch ( SocketTimeoutException e )
        {
            // A SocketTimeoutException from connecting or from reading is reported as
            // RESULTCODE_CONNECTIONTIMEOUTERROR; it is caught before the general IOException
            // because it is a subclass of it.
            e.printStackTrace();
            LoggingUtil.trace( e );
            WebserviceResultData n_resdat = new WebserviceResultData();
            n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_CONNECTIONTIMEOUTERROR;
            return n_resdat;
        }
        catch( IOException e )
        {
            e.printStackTrace();
            LoggingUtil.trace( e );
            WebserviceResultData n_resdat = new WebserviceResultData();
            n_resdat.resultCode = WebserviceResultData.ResultCode.RESULTCODE_CONNECTIIONERROR;
            return n_resdat;
        }
        finally
        {
            if( con != null )
                con.disconnect();
        }
    }


    private String makeUrl(
        String domain,
        String scheme,
        String port,
        boolean httpsFlag,
        WebserviceRequestData reqdat
    )
        throws InvalidParameterException
    {
        Uri.Builder ub;
        if (httpsFlag) {
            // A blank port leaves the scheme's default port, 443 for https or 80 for http.
            if (StringUtil.isBlank(port)) {
                ub = Uri.parse("https://" + domain).buildUpon();
            }
            else {
                ub = Uri.parse("https://" + domain + ":" + port).buildUpon();
            }
        }
        else {
            if (StringUtil.isBlank(port)) {
                ub = Uri.parse("http://" + domain).buildUpon();
            } else {
                ub = Uri.parse("http://" + domain + ":" + port).buildUpon();
            }
        }
        // path() replaces any path already in the parsed domain string with the method name.
        ub.path("" + reqdat.methodName);

        try
        {
            return ub.build().toString();
        }
        catch( UnsupportedOperationException e )
        {
            e.printStackTrace();
            LoggingUtil.trace( ict.core.util.LoggingUtil.EventMthod.background, "[Webサービス処理]", "URL組み立てに失敗");
            LoggingUtil.trace( e );
            // The builder failure is turned into InvalidParameterException, which communicate
            // turns into RESULTCODE_PARAMERROR.
            throw new InvalidParameterException();
        }
    }
}
