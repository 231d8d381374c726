package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Activities.NotificationsActivity;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The one notification the signed-in user has: its title, and the order its tap opens. */
    private void assertOnlyNotification(String title) {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(title, ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void sellerAndDriverOpenTheOrderFromTheirNotifications() throws Exception {
        ChatsTest.placeOrder();
        ChatsTest.assignDriver();
        TestSupport.signInSeller();
        assertOnlyNotification("New order");
        TestSupport.signInDriver();
        assertOnlyNotification("New delivery");
    }

    @Test
    public void aUserWithoutNotificationsSeesNoData() {
        TestSupport.signInBuyer();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recylerview)).getAdapter().getItemCount());
    }
}
