/*
 * Static helpers for Android screens: one opens a map route from the device's stored location to a
 * destination, and the rest turn short status codes into colours and labels on views. Order codes
 * "1", "2", "3" and "5" map to new, delivering, delivered and cancelled. Stock codes "0", "1" and
 * "2" map to out of stock, available and coming soon. Each mapper builds its own small map on
 * every call and looks up the given code.
 */
package com.mimerel.ibox.ApiClients;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.R;

import java.util.HashMap;
import java.util.Map;

public class Utils {
    /**
     * Shared static flags that nothing in this class reads or writes.
     */
    public static boolean inChat = false;
    public static boolean inApp = false;

    public static void composeLocation(Context context, String lat, String lng) {
        try {
            // Reads the stored latitude and longitude, defaulting to empty strings, so with
            // nothing stored the route's start becomes just ",".
            String sourceLatitude = GlobalClass.getInstance().returnString("latitude", "");
            String sourceLongitude = GlobalClass.getInstance().returnString("longitude", "");
            Log.d("response", "composeLocation: lat long:" + sourceLatitude + "," + sourceLongitude);
            // For example, a destination of lat "12.5" and lng "77.6" gives daddr=12.5,77.6 in the
            // maps URL.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" + sourceLatitude + "," + sourceLongitude + "&daddr=" + lat + "," + lng));
            // Starts the view only if some installed app can handle the URL, because startActivity
            // with no handler throws ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                Log.d("response", "composeLocation: ");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints a view's background with the light (_50) shade for an order status code.
     */
    public static void setLable(Context context, String arg, View view) {
        Log.d("response", "colorsList: "+arg);
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_50);//cancelled
        tintMap.put("1", R.color.orange_50);
        tintMap.put("2", R.color.blue_50);
        tintMap.put("3", R.color.green_50);//delivered
        // The map value is unboxed into an int, so a code outside "1", "2", "3" and "5" gets null
        // and throws NullPointerException; callers must pass a known code.
        final int color = tintMap.get(arg);
        // setBackgroundTintList exists only from API 21, so older devices keep the view's own
        // background.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundTintList(context.getResources().getColorStateList(color));
        }
    }

    /**
     * Same order codes as setLable, but uses the stronger _500 shades as an image tint.
     */
    public static void setIconTint(Context context, String arg, ImageView image) {
        Log.d("response", "colorsList: "+arg);
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_500);//cancelled
        tintMap.put("1", R.color.orange_500);
        tintMap.put("2", R.color.blue_500);
        tintMap.put("3", R.color.green_500);//delivered
        final int color = tintMap.get(arg);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image.setImageTintList(context.getResources().getColorStateList(color));
        }
    }
    /**
     * Text colour needs no version check because setTextColor works on every API level. An unknown
     * code still fails on unboxing.
     */
    public static void setTextColor(Context context, String arg, TextView textView) {
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_500);//cancelled
        tintMap.put("1", R.color.orange_500);
        tintMap.put("2", R.color.blue_500);
        tintMap.put("3", R.color.green_500);//delivered
        final int color = tintMap.get(arg);
        textView.setTextColor(context.getResources().getColor(color));
    }
    /**
     * Writes the order status word, so "2" shows "Delivering". An unknown code gives null from the
     * map rather than an exception, since no unboxing happens.
     */
    public static void setLableText(String arg,TextView textView) {
        Log.d("response", "colorsList: "+arg);
        Map<String,String> textMap = new HashMap<>();
        textMap.put("5","Cancelled");
        textMap.put("1","New");
        textMap.put("2","Delivering");
        textMap.put("3","Delivered");
        String text = textMap.get(arg);
        textView.setText(text);
    }
    /**
     * Uses stock codes, not order codes, so "0" shows "Out of stock".
     */
    public static void setText(String arg,TextView textView) {
        Map<String,String> textMap = new HashMap<>();
        textMap.put("0","Out of stock");
        textMap.put("1","Available");
        textMap.put("2","Coming Soon");
        String text = textMap.get(arg);
        textView.setText(text);
    }
    /**
     * Stock colours: "0" red, "1" green, "2" orange. Like the other tint helpers, an unknown code
     * throws on unboxing.
     */
    public static void setStatusTint(Context context, String arg, View view) {
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("0", R.color.red_500);
        tintMap.put("1", R.color.green_500);
        tintMap.put("2", R.color.orange_500);
        final int color = tintMap.get(arg);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundTintList(context.getResources().getColorStateList(color));
        }
    }

    /**
     * Labels the button for a driver's next step on an order, so status "1" shows "Pick now" and
     * "2" shows "Deliver".
     */
    public static void setOrderText(String arg,Button button) {
        Log.d("response", "colorsList: "+arg);
        Map<String,String> textMap = new HashMap<>();
        textMap.put("5","Cancelled");
        textMap.put("1","Pick now");
        textMap.put("2","Deliver");
        textMap.put("3","Delivered");
        String text = textMap.get(arg);
        button.setText(text);
    }

    public static void LogMessage(String tag, String msg) {
        Log.d(tag, msg);
    }
}
