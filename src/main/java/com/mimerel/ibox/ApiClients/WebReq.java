/*
 * Wraps one shared AsyncHttpClient that every caller uses for JSON GET and POST requests. The
 * static block sets retries, timeout and an Accept header once per process. Each request sets the
 * stored access token as a header and sends the call to the base URL plus the given path.
 */
package com.mimerel.ibox.ApiClients;

import com.mimerel.ibox.GlobalClass;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class WebReq {
    /**
     * The client is static, so headers added to it apply to every later request from any screen.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();
         static {
             // Up to 3 retries and a timeout of 20000 milliseconds.
             client.setMaxRetriesAndTimeout(3,20000);
             client.addHeader("Accept","application/json");
        }
    // Each request carries the token stored now, so a later sign-in is not served as an earlier one.
    public static void get(String url, RequestParams params, JsonHttpResponseHandler response){
        client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token",""));
        client.get(getAbsoluteUrl(url),params,response);
    }
    public static void post(String url, RequestParams params, JsonHttpResponseHandler response){
        client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token",""));
        client.post(getAbsoluteUrl(url),params,response);
    }
    /**
     * Plain concatenation with no separator added, so the slash between the two parts must come
     * from one of the strings.
     */
    public static String getAbsoluteUrl(String url){
        return Urls.BaseUrl+url;
    }
}
