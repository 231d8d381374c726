/*
 * Feeds push payloads to MyFirebaseMessagingService directly and checks their effect on screens
 * the buyer has open. push() copies a JSONObject's fields into a RemoteMessage and delivers it to
 * a newly created service each time. The test opens an order's details and a chat conversation,
 * then checks three things: the order reloads, chat notifications are shown only outside the open
 * conversation, and the GlobalClass count rises with each push.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.call;
import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Push messages, handed to the app's service as Google's servers would. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static void push(JSONObject data) throws Exception {
        Bundle bundle = new Bundle();
        // Every value goes in as a string through getString, so a numeric field arrives as its
        // text.
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            bundle.putString(key, data.getString(key));
        }
        // create() runs the service's onCreate before the message is handled, as the platform
        // would.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void anOrderMessageReloadsTheOpenOrderAndAChatMessageNotifiesOutsideTheConversation() throws Exception {
        TestSupport.startServer();
        // Placed on the fresh server, so this is order 1, matching the "id" extra below.
        ChatsTest.placeOrder();
        TestSupport.signInBuyer();
        Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView driver = details.findViewById(R.id.driver_name);
        waitFor(() -> ((TextView) details.findViewById(R.id.order_id)).getText().toString().equals("Order: #1"));

        // The seller assigns a driver on their own device; the buyer's push carries the notification.
        ChatsTest.assignDriver();
        // The buyer's first server notification is sent as the push payload, so the message
        // carries what the server recorded for the driver assignment.
        push(call("get_notification", "token-buyer", "page=1").getJSONArray("notifications").getJSONObject(0));
        waitFor(() -> driver.getText().toString().equals("Dev Driver"));
        // The count is 1 after one push.
        assertEquals(1, GlobalClass.getInstance().returnCount());

        // A new message of the open conversation shows no notification; outside it, one that opens it.
        JSONObject message = new JSONObject().put("conversation_id", "1").put("title", "Sam Seller").put("text", "Hello");
        NotificationManager manager = (NotificationManager) details.getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityController<UserChatMessages> conversation = Robolectric.buildActivity(UserChatMessages.class,
                new Intent().putExtra("conversation_id", "1")).setup();
        // The conversation is resumed, so no chat notification is shown; the one already listed
        // comes from the order push.
        push(message);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Once paused and stopped, the conversation no longer suppresses its messages.
        conversation.pause().stop();
        push(message);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        Notification chat = shown.stream()
                .filter(n -> "Sam Seller".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).findFirst().get();
        // Tapping opens SplashActivity with the conversation id, which the splash passes on, as
        // StartAndSignInTest checks.
        Intent tap = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("conversation_id"));
        // The count is 3 because all three pushes count: the order push, the suppressed message
        // and the shown message.
        assertEquals(3, GlobalClass.getInstance().returnCount());
    }
}
