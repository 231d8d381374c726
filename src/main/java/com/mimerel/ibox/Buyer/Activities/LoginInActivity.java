/*
 * Checks the two fields, then posts them through WebReq, but only while a network is available.
 * LoginRestApi treats a body status of 200 as success. It stores the returned id, type and token,
 * puts the token on WebReq's shared client as a header, calls getFirebaseToken(1), and replaces
 * this screen with BottomNavigationActivity.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.ActivityLoginInBinding;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in with e-mail and password. On success the user id, type and access token are stored and
 * the main screen opens; a refusal shows the server's message.
 */
public class LoginInActivity extends ParentClass {

    private ActivityLoginInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        binding.loginTv.setOnClickListener(v -> login());
    }

    private void login() {
        // Both values are trimmed, so spaces around the password are dropped too. Only one field
        // error is shown at a time, email first.
        String email = binding.emailEt.getText().toString().trim();
        String password = binding.passwordEt.getText().toString().trim();
        if (email.isEmpty()) {
            binding.emailEt.setError(getResources().getString(R.string.enter_email));
        } else if (password.isEmpty()) {
            binding.passwordEt.setError(getResources().getString(R.string.enter_password));
        } else if (GlobalClass.getInstance().isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("email", email);
            params.put("password", password);
            WebReq.post(Urls.login, params, new LoginRestApi());
        } else {
            GlobalClass.getInstance().SnackBar(binding.rootLayout, getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);
        }
    }

    public class LoginRestApi extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d("response", "onSuccess: " + response);
            try {
                if (response.getInt("status") == 200) {
                    JSONObject data = response.getJSONObject("data");
                    GlobalClass.getInstance().StoreString("user_id", data.getString("user_id"));
                    GlobalClass.getInstance().StoreString("user_type", data.getString("user_type"));
                    // DetailActivity and DriverOrdersFragment later read this token back with
                    // returnString("access_token", "") for their Retrofit calls.
                    GlobalClass.getInstance().StoreString("access_token", data.getString("access_token"));
                    // The header is set on the client itself, so every later WebReq request
                    // carries it without reading storage again.
                    WebReq.client.addHeader("accesstoken", data.getString("access_token"));
                    getFirebaseToken(1);
                    intent = new Intent(context, BottomNavigationActivity.class);
                    startActivity(intent);
                    // Finishing removes the login screen from the back stack, so pressing back on
                    // the main screen doesn't return here.
                    finish();
                } else {
                    GlobalClass.getInstance().SnackBar(binding.rootLayout, response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                // A body without status, data or one of the read keys ends up here and is only
                // logged; the user sees nothing.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Both failure overloads are overridden. The library calls this one when the error
            // body isn't JSON and the next one when it is.
            super.onFailure(statusCode, headers, responseString, throwable);
            GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }
    }
}
