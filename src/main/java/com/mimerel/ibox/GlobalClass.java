package com.mimerel.ibox;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The application. Keeps the signed-in user and the app's other small values in
 * SharedPreferences, and offers the shared network check and snack bar.
 */
public class GlobalClass extends Application {

    private static GlobalClass instance;
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("ibox", Context.MODE_PRIVATE);
    }

    public static GlobalClass getInstance() {
        return instance;
    }

    public void StoreString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String returnString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Null when no user is signed in.
     */
    public String returnUserId() {
        return preferences.getString("user_id", null);
    }

    /**
     * "3" buyer, "4" seller, anything else a driver; empty when signed out.
     */
    public String returnUserType() {
        return preferences.getString("user_type", "");
    }

    /**
     * The launcher badge count, -1 when none is stored.
     */
    public int returnCount() {
        return preferences.getInt("count", -1);
    }

    public void StoreCount(int count) {
        preferences.edit().putInt("count", count).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows text on view for duration (a Snackbar length, -1 being LENGTH_SHORT). The last
     * argument is not used.
     */
    public void SnackBar(View view, String text, int duration, int unused) {
        Snackbar.make(view, text, duration).show();
    }
}
