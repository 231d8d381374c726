package com.mimerel.ibox.ApiClients;

import com.mimerel.ibox.GlobalClass;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class WebReq {
    public static AsyncHttpClient client = new AsyncHttpClient();
         static {
             client.setMaxRetriesAndTimeout(3,20000);
             client.addHeader("Accept","application/json");
             client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token",""));
        }
    public static void get(String url, RequestParams params, JsonHttpResponseHandler response){
        client.get(getAbsoluteUrl(url),params,response);
    }
    public static void post(String url, RequestParams params, JsonHttpResponseHandler response){
        client.post(getAbsoluteUrl(url),params,response);
    }
    public static String getAbsoluteUrl(String url){
        return Urls.BaseUrl+url;
    }
}
