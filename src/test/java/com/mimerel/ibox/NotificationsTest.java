/*
 * Checks the notifications screen under Robolectric against data that ChatsTest's server helpers
 * create. It covers the single notification a seller and a driver get for an order, pages of ten
 * rows with a retry after a failed page, and the empty state. Orders are made first, and then the
 * user whose list is checked is signed in. Rows arrive asynchronously, so every read of the list
 * waits through waitFor until the expected count or view state is reached.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.NotificationsActivity;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;

import java.net.ServerSocket;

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
        // Waits until exactly one row is bound; reading child 0 earlier would find no view.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(title, ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The expected id is fixed at "1", so this holds only while the order placed by the test
        // is the server's first order.
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void sellerAndDriverOpenTheOrderFromTheirNotifications() throws Exception {
        // One placed order with a driver assigned gives the seller a "New order" notification and
        // the driver a "New delivery" one.
        ChatsTest.placeOrder();
        ChatsTest.assignDriver();
        TestSupport.signInSeller();
        assertOnlyNotification("New order");
        TestSupport.signInDriver();
        assertOnlyNotification("New delivery");
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainByTheNextScroll() throws Exception {
        // Eleven orders give the seller eleven notifications, one more than a page of ten, so a
        // second page exists.
        for (int i = 0; i < 11; i++) {
            ChatsTest.serverCall("product/addtocart", "token-buyer", "product_id=1&qty=1&status=1");
            ChatsTest.placeOrder();
        }
        TestSupport.signInSeller();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // Page 2 is asked for while there is no connection to the server.
        String server = Urls.BaseUrl;
        // Port 0 makes the system pick a free port; the socket closes when the try block ends, so
        // BaseUrl then points at a port nothing listens on and the page 2 request cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            Urls.BaseUrl = "http://localhost:" + free.getLocalPort() + "/";
        }
        // Scrolling to the tenth row asks for page 2, and its failure makes the no-data view
        // visible.
        list.scrollToPosition(9);
        waitFor(() -> activity.findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);

        // With the real server back, the list is scrolled to the top and then down again; reaching
        // 11 items shows that the failed page is asked for again rather than skipped.
        Urls.BaseUrl = server;
        list.scrollToPosition(0);
        waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aUserWithoutNotificationsSeesNoData() {
        TestSupport.signInBuyer();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);
        // This buyer has placed no orders, so the adapter stays empty and the no-data view is
        // shown.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recylerview)).getAdapter().getItemCount());
    }
}
