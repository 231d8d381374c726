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
    public static boolean inChat = false;
    public static boolean inApp = false;

    public static void composeLocation(Context context, String lat, String lng) {
        try {
            String sourceLatitude = GlobalClass.getInstance().returnString("latitude", "");
            String sourceLongitude = GlobalClass.getInstance().returnString("longitude", "");
            Log.d("response", "composeLocation: lat long:" + sourceLatitude + "," + sourceLongitude);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" + sourceLatitude + "," + sourceLongitude + "&daddr=" + lat + "," + lng));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                Log.d("response", "composeLocation: ");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLable(Context context, String arg, View image) {
        Log.d("response", "colorsList: "+arg);
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_50);//cancelled
        tintMap.put("1", R.color.orange_50);
        tintMap.put("2", R.color.blue_50);
        tintMap.put("3", R.color.green_50);//delivered
        final int colorsList = tintMap.get(arg);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image.setBackgroundTintList(context.getResources().getColorStateList(colorsList));
        }
    }

    public static void setIconTint(Context context, String arg, ImageView image) {
        Log.d("response", "colorsList: "+arg);
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_500);//cancelled
        tintMap.put("1", R.color.orange_500);
        tintMap.put("2", R.color.blue_500);
        tintMap.put("3", R.color.green_500);//delivered
        final int colorsList = tintMap.get(arg);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image.setImageTintList(context.getResources().getColorStateList(colorsList));
        }
    }
    public static void setTextColor(Context context, String arg, TextView image) {
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("5", R.color.red_500);//cancelled
        tintMap.put("1", R.color.orange_500);
        tintMap.put("2", R.color.blue_500);
        tintMap.put("3", R.color.green_500);//delivered
        final int colorsList = tintMap.get(arg);
        image.setTextColor(context.getResources().getColor(colorsList));
    }
    public static void setLableText(String arg,TextView image) {
        Log.d("response", "colorsList: "+arg);
        Map<String,String> tintMap = new HashMap<>();
        tintMap.put("5","Cancelled");
        tintMap.put("1","New");
        tintMap.put("2","Delivering");
        tintMap.put("3","Delivered");
        String colorsList = tintMap.get(arg);
        image.setText(colorsList);
    }
    public static void setText(String arg,TextView image) {
        Map<String,String> tintMap = new HashMap<>();
        tintMap.put("0","Out of stock");
        tintMap.put("1","Available");
        tintMap.put("2","Coming Soon");
        String colorsList = tintMap.get(arg);
        image.setText(colorsList);
    }
    public static void setStatusTint(Context context, String arg, View image) {
        Map<String, Integer> tintMap = new HashMap<>();
        tintMap.put("0", R.color.red_500);
        tintMap.put("1", R.color.green_500);
        tintMap.put("2", R.color.orange_500);
        final int colorsList = tintMap.get(arg);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image.setBackgroundTintList(context.getResources().getColorStateList(colorsList));
        }
    }

    public static void setOrderText(String arg,Button btnDownload) {
        Log.d("response", "colorsList: "+arg);
        Map<String,String> tintMap = new HashMap<>();
        tintMap.put("5","Cancelled");
        tintMap.put("1","Pick now");
        tintMap.put("2","Deliver");
        tintMap.put("3","Delivered");
        String colorsList = tintMap.get(arg);
        btnDownload.setText(colorsList);
    }

    public static void LogMessage(String tag, String msg) {
        Log.d(tag, msg);
    }
}
