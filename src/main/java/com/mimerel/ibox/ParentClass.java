package com.mimerel.ibox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;

/**
 * Base of the app's activities: the shared context and intent fields and small screen helpers.
 */
public class ParentClass extends AppCompatActivity {

    public static GoogleApiClient mGoogleApiClient;
    public Context context = this;
    public Intent intent;

    public void fullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Gets this device's messaging token and keeps it; with 1 (a signed-in user) it is also sent
     * to the server.
     */
    public void getFirebaseToken(int value) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            GlobalClass.getInstance().StoreString("device_token", token);
            if (value == 1) {
                RequestParams params = new RequestParams();
                params.put("user_id", GlobalClass.getInstance().returnUserId());
                params.put("device_token", token);
                WebReq.post(Urls.updateToken, params, new JsonHttpResponseHandler());
            }
        });
    }

    /**
     * A location client, or null where Google Play services are missing.
     */
    public static GoogleApiClient getAPIClientInstance(Context context) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return null;
        }
        return new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }

    /**
     * Asks the user to turn location on, and opens the location settings when they agree.
     */
    public static void requestGPSSettings(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.turn_on_location)
                .setPositiveButton(R.string.yes, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
