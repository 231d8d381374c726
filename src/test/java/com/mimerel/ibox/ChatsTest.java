/*
 * Exercises the chat list and conversation screens against the server TestSupport starts. Within a
 * test it switches the signed-in user between buyer, seller and drivers to see each side. Server
 * state is built by direct calls: placing an order creates the buyer–seller conversation, and
 * assigning a driver adds two more. ChatFragment is hosted in a bare FragmentActivity and reloaded
 * through resume, an EventBus event or its refresh listener. UserChatMessages is opened with a
 * conversation id extra, and every check polls with waitFor because loads arrive asynchronously.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.Buyer.ChatFragment;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Calls the stub server directly, as another device would; fails unless it answers status 200. */
    static void serverCall(String path, String token, String query) throws Exception {
        // TestSupport.call returns the parsed JSON answer. A non-200 status fails the test at the
        // setup step rather than later inside a UI wait.
        assertEquals(200, TestSupport.call(path, token, query).getInt("status"));
    }

    /** The buyer's cart becomes order 1 of the seller, with buyer-seller conversation 1. */
    static void placeOrder() throws Exception {
        // No token is sent. user_id=1 names the buyer whose cart is confirmed.
        serverCall("product/confirm_order", null, "user_id=1");
    }

    /** Driver 3 takes order 1 (conversations 2 buyer-driver and 3 seller-driver). */
    static void assignDriver() throws Exception {
        serverCall("seller/assign_task", "token-seller", "order_id=1&driver_id=3");
    }

    /**
     * Kept so a test can pause and resume the same host and reach its refresh view.
     */
    private ActivityController<FragmentActivity> hostController;

    private ListView showChats() {
        hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = hostController.get();
        // commitNow runs the transaction synchronously, so the fragment's views exist when the
        // list is looked up right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatFragment()).commitNow();
        return host.findViewById(R.id.chatUsersList);
    }

    @Test
    public void chatListShowsTheOrderConversationForBuyerAndSeller() throws Exception {
        placeOrder();
        TestSupport.signInBuyer();
        ListView list = showChats();
        // Polls until the asynchronous load has filled the adapter. The row names the other party,
        // not the signed-in user.
        waitFor(() -> list.getAdapter().getCount() == 1 && name(list, 0).equals("Sam Seller"));

        // getView builds a row outside the list. Clicking it starts the conversation screen with
        // that conversation's id.
        list.getAdapter().getView(0, null, list).performClick();
        Intent open = shadowOf((FragmentActivity) list.getContext()).getNextStartedActivity();
        assertEquals(UserChatMessages.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("conversation_id"));

        // The seller sees the same conversation; after the assignment a reload adds the driver's.
        TestSupport.signInSeller();
        ListView sellerList = showChats();
        // The seller's list has loaded once before the assignment, so the later count of 2 proves
        // the event caused a reload.
        waitFor(() -> sellerList.getAdapter().getCount() == 1);
        assignDriver();
        // The event ChatFragment listens for, used here as the push that asks it to reload.
        EventBus.getDefault().post(new ChatFragment.EnableEvent("enabled"));
        // After the reload, the seller–driver conversation comes first, ahead of the order's
        // conversation with the buyer.
        waitFor(() -> sellerList.getAdapter().getCount() == 2 && name(sellerList, 0).equals("Dev Driver")
                && name(sellerList, 1).equals("Bella Buyer"));
    }

    /** The other side's name as row position shows it. */
    private static String name(ListView list, int position) {
        // A null convertView makes getView inflate a fresh row, so the row reflects the adapter's
        // current data without the list being laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.name)).getText().toString();
    }

    /** Scrolls to the last row and lets the list settle there, as a user's fling does. */
    private static void scrollToEnd(ListView list) {
        // setSelection moves the list without a scroll gesture. The listener the fragment
        // installed is therefore read from ListView's mOnScrollListener field and told the scroll
        // has come to rest, which is when the next page is asked for.
        list.setSelection(list.getAdapter().getCount() - 1);
        // getLastVisiblePosition changes only after layout, so the wait ensures the listener sees
        // the list at its end.
        waitFor(() -> list.getLastVisiblePosition() == list.getAdapter().getCount() - 1);
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void chatListComesInPagesAndReloadsFromPageOne() throws Exception {
        // Each pass adds one item to the buyer's cart and confirms it, giving 12 orders and so 12
        // conversations. The list shows 10 at first and 12 after one scroll to the end.
        for (int i = 0; i < 12; i++) {
            serverCall("product/addtocart", "token-buyer", "product_id=1&qty=1&status=1");
            placeOrder();
        }
        TestSupport.signInBuyer();
        ListView list = showChats();
        waitFor(() -> list.getAdapter().getCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getCount() == 12);

        // Coming back to the screen, a push's reload and a pull to refresh start again at page 1.
        hostController.pause().resume();
        waitFor(() -> list.getAdapter().getCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getCount() == 12);
        EventBus.getDefault().post(new ChatFragment.EnableEvent("enabled"));
        waitFor(() -> list.getAdapter().getCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getCount() == 12);
        // mListener is SwipeRefreshLayout's private listener field. It is read by reflection so
        // the refresh runs without a drag gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(
                hostController.get().findViewById(R.id.refresh), "mListener");
        refresh.onRefresh();
        waitFor(() -> list.getAdapter().getCount() == 10);
    }

    @Test
    public void chatListIsAskedForBySignedInUsersId() throws Exception {
        placeOrder();
        TestSupport.signInBuyer();
        // Without a token the server knows the user only by the user_id that ChatFragment sends.
        GlobalClass.getInstance().StoreString("access_token", "");
        ListView list = showChats();
        waitFor(() -> list.getAdapter().getCount() == 1);
    }

    private UserChatMessages openConversation() {
        // Every conversation test opens conversation 1, the one placeOrder creates.
        return Robolectric.buildActivity(UserChatMessages.class,
                new Intent().putExtra("conversation_id", "1")).setup().get();
    }

    @Test
    public void buyerAndSellerSeeEachOthersMessages() throws Exception {
        placeOrder();
        TestSupport.signInBuyer();
        UserChatMessages buyer = openConversation();
        // Opening the screen sets Utils.inChat, which the test checks right after setup.
        assertTrue(Utils.inChat);
        // defualt_message becomes visible once the still-empty conversation has loaded.
        waitFor(() -> buyer.findViewById(R.id.defualt_message).getVisibility() == View.VISIBLE);
        assertEquals("Sam Seller", ((TextView) buyer.findViewById(R.id.name_toolbar_title)).getText().toString());
        EditText text = buyer.findViewById(R.id.chatText);
        RecyclerView messages = buyer.findViewById(R.id.messagesListView);

        // A blank text is sent first. The seller later sees exactly one message, which shows that
        // whitespace-only input is not sent.
        text.setText("   ");
        buyer.findViewById(R.id.sendMessageBtn).performClick();
        text.setText("Hello");
        buyer.findViewById(R.id.sendMessageBtn).performClick();
        // The sender's own message appears labelled "Me" with a tick, and the input field is
        // cleared after sending.
        waitFor(() -> messages.getChildCount() == 1);
        View mine = messages.getChildAt(0);
        assertEquals("Me", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        assertEquals("Hello", ((TextView) mine.findViewById(R.id.body)).getText().toString());
        assertNotNull(mine.findViewById(R.id.tick));
        assertEquals("", text.getText().toString());

        // The empty message was not sent: the seller gets only "Hello", on the left with its sender.
        TestSupport.signInSeller();
        UserChatMessages seller = openConversation();
        RecyclerView sellerMessages = seller.findViewById(R.id.messagesListView);
        waitFor(() -> sellerMessages.getChildCount() == 1);
        View theirs = sellerMessages.getChildAt(0);
        assertEquals("Bella Buyer", ((TextView) theirs.findViewById(R.id.name)).getText().toString());
        assertEquals("Hello", ((TextView) theirs.findViewById(R.id.body)).getText().toString());
        // A received message's row has no tick view.
        assertNull(theirs.findViewById(R.id.tick));
        assertEquals("Bella Buyer", ((TextView) seller.findViewById(R.id.name_toolbar_title)).getText().toString());
        // The back button finishes the conversation screen.
        seller.findViewById(R.id.chat_back).performClick();
        assertTrue(seller.isFinishing());
    }

    @Test
    public void olderMessagesLoadAboveAtTheTopAndOthersConversationsStayClosed() throws Exception {
        placeOrder();
        // Eleven messages are more than the first load, which is awaited at 10 or more. The oldest
        // messages arrive only after scrolling to the top.
        for (int n = 1; n <= 11; n++) {
            serverCall("send_message", "token-buyer", "conversation_id=1&message=m" + n);
        }
        TestSupport.signInSeller();
        UserChatMessages seller = openConversation();
        RecyclerView messages = seller.findViewById(R.id.messagesListView);
        waitFor(() -> messages.getAdapter().getItemCount() >= 10);
        // Scrolling to position 0 fetches the older messages. Once the adapter holds 11, a second
        // scroll shows m1 in the first row, oldest on top.
        messages.scrollToPosition(0);
        waitFor(() -> messages.getAdapter().getItemCount() == 11);
        messages.scrollToPosition(0);
        waitFor(() -> messages.getChildCount() > 0);
        assertEquals("m1", ((TextView) messages.getChildAt(0).findViewById(R.id.body)).getText().toString());

        // A driver who is not part of the order sees the server's refusal and no messages.
        TestSupport.signIn("4", "5", "token-driver2");
        UserChatMessages other = openConversation();
        TextView notice = other.findViewById(R.id.defualt_message);
        waitFor(() -> notice.getText().toString().equals("You are not part of this conversation."));
        // The adapter stays empty and defualt_message carries the server's refusal text.
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.messagesListView)).getAdapter().getItemCount());
    }
}
