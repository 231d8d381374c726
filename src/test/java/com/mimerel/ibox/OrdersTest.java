/*
 * Drives the order screens under Robolectric against the server started by TestSupport: buyer and
 * seller order lists, order details with driver assignment, cancel and chats, the driver's pick-up
 * and delivery steps, failing answers, and pages of ten. Data is set up with call(), which sends a
 * request to a server path with a user's token and returns the JSON answer. The screens are used
 * as whichever user TestSupport last signed in. Answers arrive asynchronously, so reads go through
 * waitFor. Some tests point Urls.BaseUrl at wrong paths or a closed port to make requests fail.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.call;
import static com.mimerel.ibox.TestSupport.shows;
import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.DriverOrderDetailsActivity;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;
import com.mimerel.ibox.Buyer.Fragments.DriverOrdersFragment;
import com.mimerel.ibox.Buyer.Fragments.MyOrdersFragment;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;


import java.net.ServerSocket;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Order lists, order details (assign, cancel, chat, reload) and the driver's side. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The demo buyer puts a mug in the cart and confirms it: one new order of the demo seller. */
    private static String newOrder() throws Exception {
        // The new order's id is taken from the first entry of the buyer's page 1, which relies on
        // lists running newest first; pages() confirms that order by finding Order#1 as the last
        // row.
        call("product/addtocart", "token-buyer", "product_id=1&qty=1&status=1");
        call("product/confirm_order", "token-buyer", "user_id=1");
        return call("product/get_orders", "token-buyer", "page=1").getJSONArray("orders").getJSONObject(0).getString("order_id");
    }

    private static RecyclerView showList(Fragment f) {
        // The fragment is hosted in a plain AppCompatActivity, and commitNow adds it synchronously
        // so getView() is non-null when this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView().findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int count, int position) {
        // Waits for both the adapter count and a laid-out view at that position, since
        // findViewByPosition returns null for a row that is not bound or has scrolled off.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, String id) {
        T a = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        // Waiting for the order number to read "Order: #id" means the details answer has arrived
        // and been bound before callers read any other view.
        waitFor(() -> text(a, R.id.order_id).equals("Order: #" + id));
        return a;
    }

    /** Taps the view and returns the screen's result once it has finished. */
    private static int tapUntilFinished(Activity a, int id) {
        a.findViewById(id).performClick();
        // The screen finishes only after its server answer, so the result code is read once
        // isFinishing turns true.
        waitFor(a::isFinishing);
        return shadowOf(a).getResultCode();
    }

    @Test
    public void j9_buyerAndSellerSeeTheOrderAndARowOpensItsDetails() throws Exception {
        String id = newOrder();
        TestSupport.signInBuyer();
        // With one order the buyer's list has one row, and that row hides the customer name, which
        // the seller's row shows.
        View mine = row(showList(new MyOrdersFragment()), 1, 0);
        assertEquals("Order#" + id, text(mine, R.id.order_id));
        assertEquals("New", text(mine, R.id.lable));
        assertEquals(View.GONE, mine.findViewById(R.id.customer_name).getVisibility());

        TestSupport.signInSeller();
        MyOrdersFragment seller = new MyOrdersFragment();
        View theirs = row(showList(seller), 1, 0);
        assertEquals("Customer: Bella Buyer", text(theirs, R.id.customer_name));
        theirs.performClick();
        Intent next = shadowOf(seller.getActivity()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void j10_sellerAssignsADriverBuyerChatsAndCancelsANewOrder() throws Exception {
        String id = newOrder();
        TestSupport.signInBuyer();
        OrderDetailsActivity buyer = open(OrderDetailsActivity.class, id);
        assertEquals(View.GONE, buyer.findViewById(R.id.driverLayout).getVisibility());

        TestSupport.signInSeller();
        MyOrdersFragment list = new MyOrdersFragment();
        RecyclerView rows = showList(list);
        row(rows, 1, 0).performClick();
        // The request intent is kept so the details result can be handed back to the list later
        // with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(list.getActivity()).getNextStartedActivityForResult();
        OrderDetailsActivity seller = open(OrderDetailsActivity.class, started.intent.getStringExtra("id"));
        Spinner spinner = seller.findViewById(R.id.spinner);
        // The driver spinner is filled by an asynchronous answer; a count of 3 shows that it has
        // loaded.
        waitFor(() -> spinner.getCount() == 3);
        assertEquals("Dev Driver", text(spinner.getAdapter().getView(1, null, spinner), R.id.valueTv));
        spinner.setSelection(1);
        // The assign button appears only after the selection is handled, so the test waits for it
        // before tapping.
        waitFor(() -> seller.findViewById(R.id.assign_task).getVisibility() == View.VISIBLE);
        assertEquals(Activity.RESULT_OK, tapUntilFinished(seller, R.id.assign_task));
        // The seller's list reloads on RESULT_OK: the row now shows the truck.
        shadowOf(list.getActivity()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        // Row 0 is looked up again on every check because the reload rebinds the list's views.
        waitFor(() -> rows.getLayoutManager().findViewByPosition(0) != null
                && rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.truck).getVisibility() == View.VISIBLE);

        // The buyer's open screen reloads on the event and shows the driver; both chats open.
        TestSupport.signInBuyer();
        EventBus.getDefault().post(new OrderDetailsActivity.EnableEvent("enabled"));
        waitFor(() -> text(buyer, R.id.driver_name).equals("Dev Driver"));
        // Expected conversation ids are read from the server's order details with the buyer's
        // token, so the check does not depend on how the server numbers chats.
        JSONObject sides = call("product/get_order_details", "token-buyer", "order_id=" + id);
        buyer.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(buyer).getNextStartedActivity();
        assertEquals(UserChatMessages.class.getName(), chat.getComponent().getClassName());
        assertEquals(sides.getString("chat_id"), chat.getStringExtra("conversation_id"));
        assertEquals("1", chat.getStringExtra("user_id"));
        buyer.findViewById(R.id.chat_driver).performClick();
        assertEquals(sides.getString("driver_conversation_id"),
                shadowOf(buyer).getNextStartedActivity().getStringExtra("conversation_id"));

        // A second order that is still new is cancelled with the button; reopening it shows
        // Cancelled and a hidden cancel button.
        String second = newOrder();
        OrderDetailsActivity cancel = open(OrderDetailsActivity.class, second);
        assertEquals(Activity.RESULT_OK, tapUntilFinished(cancel, R.id.button));
        OrderDetailsActivity after = open(OrderDetailsActivity.class, second);
        assertEquals("Cancelled", text(after, R.id.lable));
        assertEquals(View.GONE, after.findViewById(R.id.button).getVisibility());
    }

    @Test
    public void j11_driverPicksUpAndDeliversTheAssignedOrder() throws Exception {
        String id = newOrder();
        // The driver is assigned directly on the server with the seller's token, so the driver's
        // list holds this one order without going through the seller's screen.
        call("seller/assign_task", "token-seller", "order_id=" + id + "&driver_id=3");
        TestSupport.signInDriver();
        // Signed in as a driver, the bottom navigation screen itself holds the order list, found
        // by its recyclerview id.
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // A maps app that takes http links.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        // The filter matches VIEW intents in CATEGORY_DEFAULT with http data, so an http
        // directions intent resolves to an activity on the shadow package manager.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(maps, links);

        String[] buttons = {"Pick now", "Deliver"};
        String[] labels = {"Delivering", "Delivered"};
        // Step 0 picks up ("Pick now", then the list shows "Delivering") and step 1 delivers
        // ("Deliver", then "Delivered"). Each step opens the details from the list row again.
        for (int step = 0; step < 2; step++) {
            row(list, 1, 0).performClick();
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(DriverOrderDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
            DriverOrderDetailsActivity details = open(DriverOrderDetailsActivity.class, started.intent.getStringExtra("id"));
            assertEquals(buttons[step], text(details, R.id.button));
            if (step == 0) {
                assertFalse(text(details, R.id.locationTv).isEmpty());
                details.findViewById(R.id.directions).performClick();
                Intent directions = shadowOf(details).getNextStartedActivity();
                // Only the end of the link is checked, so the rest of the maps URI may vary.
                assertTrue(directions.getData().toString().endsWith("&daddr=12.9756,77.6050"));
                details.findViewById(R.id.chat).performClick();
                assertEquals(call("driver/get_driver_order_details", "token-driver", "order_id=" + id).getString("chat_id"),
                        shadowOf(details).getNextStartedActivity().getStringExtra("conversation_id"));
            }
            assertEquals(Activity.RESULT_OK, tapUntilFinished(details, R.id.button));
            // The list refreshes when the RESULT_OK result is handed back to its host, as a
            // finished details screen would do.
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
            String label = labels[step];
            waitFor(() -> text(list.getLayoutManager().findViewByPosition(0), R.id.lable).equals(label));
        }
        DriverOrderDetailsActivity done = open(DriverOrderDetailsActivity.class, id);
        assertEquals("Delivered", text(done, R.id.button));
        // Once delivered, the button reads "Delivered" and is disabled, so no further status step
        // can be sent.
        assertFalse(done.findViewById(R.id.button).isEnabled());
        TestSupport.signInBuyer();
        assertEquals("Delivered", text(row(showList(new MyOrdersFragment()), 1, 0), R.id.lable));
    }

    @Test
    public void aPickedUpOrderCanNoLongerBeCancelledNorGiveAnotherDriver() throws Exception {
        String id = newOrder();
        call("seller/assign_task", "token-seller", "order_id=" + id + "&driver_id=3");

        // Picked up while the buyer looks at it: the cancel is refused and the screen stays.
        TestSupport.signInBuyer();
        OrderDetailsActivity buyer = open(OrderDetailsActivity.class, id);
        // The status changes on the server after the buyer's screen has loaded, so the screen
        // still offers cancel, and the refusal comes back in the server's answer.
        call("driver/order_status_update", "token-driver", "status=2&order_id=" + id);
        buyer.findViewById(R.id.button).performClick();
        waitFor(() -> shows(buyer.getWindow().getDecorView(), "Only a new order can be cancelled."));
        assertFalse(buyer.isFinishing());

        // The seller's screen offers the driver picker only while the order is new.
        TestSupport.signInSeller();
        OrderDetailsActivity seller = open(OrderDetailsActivity.class, id);
        // Once the order is no longer new, the driver picker card is hidden and the time layout is
        // shown.
        assertEquals(View.GONE, seller.findViewById(R.id.driver_list_card).getVisibility());
        assertEquals(View.VISIBLE, seller.findViewById(R.id.cart_Time_layout).getVisibility());

        // Another driver has no orders: the list says so.
        TestSupport.signIn("4", "5", "token-driver2");
        DriverOrdersFragment other = new DriverOrdersFragment();
        showList(other);
        waitFor(() -> other.getView().findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);
    }

    /** Opens the screen and waits until its answer has closed the loading dialog. */
    private static <T extends Activity> T loading(Class<T> screen, String id) {
        T a = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        // The latest dialog right after setup is the one the screen showed for its request; the
        // wait ends only when the answer, even a failed one, has closed it.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return a;
    }

    /**
     * Failed answers close the order screens' loading dialog; before a loaded order the driver's
     * controls act on nothing; an order list left before its answer does not crash.
     */
    @Test
    public void failedAnswersCloseTheLoadingDialogAndLeaveTheScreensSafe() throws Exception {
        String id = newOrder();
        String server = Urls.BaseUrl;
        // A server that knows none of the paths answers 404.
        Urls.BaseUrl = server + "missing/";
        TestSupport.signInDriver();
        DriverOrderDetailsActivity driver = loading(DriverOrderDetailsActivity.class, id);
        // With no order loaded, the chat, directions and main buttons are all tapped; chat shows a
        // message, and none of the three starts an activity.
        driver.findViewById(R.id.chat).performClick();
        driver.findViewById(R.id.directions).performClick();
        driver.findViewById(R.id.button).performClick();
        waitFor(() -> shows(driver.getWindow().getDecorView(), "No conversation created yet."));
        assertNull(shadowOf(driver).getNextStartedActivity());
        TestSupport.signInSeller();
        loading(OrderDetailsActivity.class, id);

        // The seller leaves the order list before its failed answer arrives.
        MyOrdersFragment orders = new MyOrdersFragment();
        showList(orders);
        SwipeRefreshLayout refresh = orders.getView().findViewById(R.id.swipe_layout);
        // The fragment is removed while its request is in flight; the wait lets the failed answer
        // arrive, and the test requires that handling it does not crash.
        orders.getParentFragmentManager().beginTransaction().remove(orders).commitNow();
        waitFor(() -> !refresh.isRefreshing());

        // No server at all.
        try (ServerSocket free = new ServerSocket(0)) {
            Urls.BaseUrl = "http://localhost:" + free.getLocalPort() + "/";
        }
        loading(OrderDetailsActivity.class, id);

        // Assigning a driver is answered with a picture instead of JSON (the stub's picture path).
        Urls.BaseUrl = server;
        OrderDetailsActivity seller = open(OrderDetailsActivity.class, id);
        Spinner spinner = seller.findViewById(R.id.spinner);
        waitFor(() -> spinner.getCount() == 3);
        spinner.setSelection(1);
        waitFor(() -> seller.findViewById(R.id.assign_task).getVisibility() == View.VISIBLE);
        Urls.BaseUrl = server + "images/";
        Dialog progress = ShadowDialog.getLatestDialog();
        // The count of shown dialogs is taken before the tap so the wait can tell that a new
        // dialog appeared and the loading dialog closed.
        int shown = ShadowDialog.getShownDialogs().size();
        seller.findViewById(R.id.assign_task).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && !progress.isShowing());
        // After the failed assignment the screen stays open instead of finishing.
        assertFalse(seller.isFinishing());
    }

    /**
     * Of n (11 or more) orders, page 1 shows 10; the end of the list loads page 2; a change made in
     * the details (RESULT_OK) and refresh start again at page 1.
     */
    private static void pages(Fragment f, int n) throws Exception {
        RecyclerView list = showList(f);
        // Page 1 holds ten rows, and canScrollVertically(1) shows that there is more list below
        // them.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(list.canScrollVertically(1));
        list.scrollToPosition(9);
        // Scrolling to the tenth row loads page 2 and brings the count to n.
        waitFor(() -> list.getAdapter().getItemCount() == n);
        list.scrollToPosition(n - 1);
        View last = row(list, n, n - 1);
        // The last row is Order#1, the oldest, since lists run newest first.
        assertEquals("Order#1", text(last, R.id.order_id));
        String newest = newOrder();
        // The extra order is assigned to the driver too, so both roles' lists grow by one. For
        // example, the buyer's 11 become 12, and the driver then enters pages() with 12.
        call("seller/assign_task", "token-seller", "order_id=" + newest + "&driver_id=3");
        // Back at the top of the list, where the opened row was.
        list.scrollToPosition(0);
        row(list, n, 0);
        // A RESULT_OK result reloads from page 1, so the count drops back to 10 and the newest
        // order is at the top.
        f.onActivityResult(123, Activity.RESULT_OK, new Intent());
        assertEquals("Order#" + newest, text(row(list, 10, 0), R.id.order_id));
        list.scrollToPosition(9);
        // Page 2 now holds n + 1 − 10 rows; with n = 11 that is 2, for 12 in all.
        waitFor(() -> list.getAdapter().getItemCount() == n + 1);
        // Pulled at the top of the list, as a user does.
        list.scrollToPosition(0);
        row(list, n + 1, 0);
        SwipeRefreshLayout.OnRefreshListener refresh =
                ReflectionHelpers.getField(f.getView().findViewById(R.id.swipe_layout), "mListener");
        refresh.onRefresh();
        // A refresh also starts again at page 1, leaving 10 items.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void listsComeInPagesOfTen() throws Exception {
        for (int i = 0; i < 11; i++) {
            // Eleven orders, each assigned to the driver, give both the buyer and the driver
            // eleven orders.
            call("seller/assign_task", "token-seller", "order_id=" + newOrder() + "&driver_id=3");
        }
        TestSupport.signInBuyer();
        MyOrdersFragment orders = new MyOrdersFragment();
        pages(orders, 11);
        // A push's reload starts again at page 1 too.
        RecyclerView list = orders.getView().findViewById(R.id.recyclerview);
        list.scrollToPosition(9);
        // pages() added one order, so the buyer now has 12, and scrolling loads page 2 to reach
        // them.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        row(list, 12, 0);
        // The EnableEvent on the default EventBus makes the list reload from page 1, so the count
        // goes back to 10.
        EventBus.getDefault().post(new MyOrdersFragment.EnableEvent("enabled"));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        TestSupport.signInDriver();
        // The driver now has 12 orders because pages() assigned its added order to the driver as
        // well; this call adds a thirteenth.
        pages(new DriverOrdersFragment(), 12);
    }
}
