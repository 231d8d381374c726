package com.mimerel.ibox;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;
import com.mimerel.ibox.Buyer.ChatFragment;
import com.mimerel.ibox.Buyer.Fragments.MyOrdersFragment;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's push receiver. A message carries the fields of the server's notification row (title,
 * text, order_id, ...), and conversation_id when it is a new chat message. Each one raises the
 * stored launcher badge count, reloads the open screens it concerns while the app runs, and shows a
 * notification that opens the splash, except a chat message while a conversation is open.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "ibox";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Log.d("response", "onMessageReceived: " + data);

        // -1 means no count is stored yet.
        int count = Math.max(GlobalClass.getInstance().returnCount(), 0) + 1;
        GlobalClass.getInstance().StoreCount(count);
        ShortcutBadger.applyCount(this, count);

        boolean chat = data.containsKey("conversation_id");
        if (Utils.inApp) {
            if (chat) {
                EventBus.getDefault().post(new ChatFragment.EnableEvent("enabled"));
            } else {
                EventBus.getDefault().post(new OrderDetailsActivity.EnableEvent("enabled"));
                EventBus.getDefault().post(new MyOrdersFragment.EnableEvent("enabled"));
            }
        }
        if (!(chat && Utils.inChat)) {
            showNotification(count, data);
        }
    }

    private void showNotification(int id, Map<String, String> data) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (data.containsKey("conversation_id")) {
            intent.putExtra("conversation_id", data.get("conversation_id"));
        }
        // The id as request code keeps each notification's own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_new)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("text"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
