/*
 * Drives the buyer's cart screen in Robolectric against the server that TestSupport starts, with
 * the buyer signed in before each test. Each test opens CartListActivity and waits until the total
 * shows a figure or the empty notice appears. It then taps rows and dialogs and waits on the
 * visible total, because every change goes to the server and comes back asynchronously. A Retrofit
 * client on the same base URL lets tests change the cart behind the screen and check the server's
 * resulting cart and orders.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.CartListActivity;
import com.mimerel.ibox.Buyer.Models.CartModels;
import com.mimerel.ibox.Buyer.Models.OrdersListModels;
import com.razorpay.CheckoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private CartListActivity activity;
    private ApiInterface api;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signInBuyer();
        api = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiInterface.class);
    }

    private CartListActivity open() {
        activity = Robolectric.buildActivity(CartListActivity.class).setup().get();
        // "-" is the total shown before any cart arrives. Waiting on either condition covers both
        // a filled cart and an empty one, where the empty-cart test expects "-" with nothing_found
        // visible.
        waitFor(() -> !text(R.id.totalAmount).equals("-") || visible(R.id.nothing_found));
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean visible(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private View row(int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // A row exists only after the adapter has data and a layout pass has run, so the holder is
        // awaited before its child view is read.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void clickAndWaitTotal(View view, String total) {
        view.performClick();
        waitFor(() -> text(R.id.totalAmount).equals(total));
    }

    private Dialog yes() {
        // Takes the most recent dialog, so this call must follow the tap that opened it. Returning
        // the dialog lets the caller inspect one that stayed open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        return dialog;
    }

    private CartModels.Cart addCart(String productId, int qty, int status) throws Exception {
        // Calls the server directly with the buyer's token and returns the decoded body, whose
        // status some tests check.
        return api.addCart("token-buyer", productId, qty, status).execute().body();
    }

    @Test
    public void cartChangesConfirmsPaysAndBecomesAnOrder() throws Exception {
        open();
        // Starting figures: 997.00 over two lines. The card1 tap raises the first row from 2 to 3
        // and the total to 1296.00, so that row's unit price is 299.00. edit_layout then brings
        // the row back to 2.
        assertEquals("997.00", text(R.id.totalAmount));
        assertEquals("2", text(R.id.totalItems));
        assertEquals("Clay Mug", ((TextView) row(0, R.id.name)).getText().toString());
        assertEquals("2", ((TextView) row(0, R.id.quantity)).getText().toString());

        clickAndWaitTotal(row(0, R.id.card1), "1296.00");
        assertEquals("3", ((TextView) row(0, R.id.quantity)).getText().toString());
        clickAndWaitTotal(row(0, R.id.edit_layout), "997.00");

        // Row tap: an empty quantity is refused on the field, then 5 is set.
        row(1, R.id.card).performClick();
        // This first yes() taps confirm while the field is still empty, so the dialog stays open
        // with an error. The later yes() submits 5.
        Dialog dialog = yes();
        EditText qty = dialog.findViewById(R.id.edittext);
        assertEquals("Quantity can't be empty.", qty.getError().toString());
        assertTrue(dialog.isShowing());
        qty.setText("5");
        yes();
        // 2593.00 is 598.00 for two units at 299.00 plus 5 × 399.00 for the second row. That row's
        // single unit had made up the remaining 399.00 of 997.00.
        waitFor(() -> text(R.id.totalAmount).equals("2593.00"));
        assertEquals("5", ((TextView) row(1, R.id.quantity)).getText().toString());

        row(1, R.id.deletecart).performClick();
        yes();
        // Deleting the second row leaves only the first: 2 × 299.00 = 598.00 on one line.
        waitFor(() -> text(R.id.totalAmount).equals("598.00"));
        assertEquals("1", text(R.id.totalItems));

        activity.findViewById(R.id.confirm_button).performClick();
        yes();
        // Confirming starts the payment activity. The test only checks which activity was started,
        // then calls the success callback itself.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CheckoutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Razorpay's part: the payment went through.
        activity.onPaymentSuccess("pay_test");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.heading) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.heading)).getText().toString()
                .equals(activity.getString(R.string.order_confirmed)));

        // Once paid, the cart query for user 1 answers status 500, and the buyer's first page of
        // orders holds one order for the 598.00 paid.
        assertEquals(500, api.getCartList("1").execute().body().getStatus());
        OrdersListModels.OrderModel orders = api.getOrder("token-buyer", 1).execute().body();
        assertEquals(1, orders.getOrders().size());
        assertEquals("598.00", orders.getOrders().get(0).getTotalPrice());
        assertEquals("1", orders.getOrders().get(0).getStatus());
    }

    @Test
    public void aPaidOrderThatTheServerRefusesIsToldToTheUser() throws Exception {
        open();
        // The cart was emptied on another device while this screen was open.
        addCart("1", 0, 3);
        addCart("6", 0, 3);
        // The screen still shows its old total, so the empty-cart message can only come from the
        // server's answer after payment.
        activity.onPaymentSuccess("pay_test");
        waitFor(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && snackbar.getText().toString().equals("Your cart is empty.");
        });
    }

    @Test
    public void emptyCartShowsNothingFoundAndDisablesConfirm() throws Exception {
        addCart("1", 0, 3);
        // The second call, made on a cart already reduced by the first, must answer status 500
        // before the screen opens.
        assertEquals(500, addCart("6", 0, 4).getStatus());
        open();
        // With no items, the total keeps its "-" and confirm stays disabled, so no order can be
        // started from an empty cart.
        assertTrue(visible(R.id.nothing_found));
        assertEquals("-", text(R.id.totalAmount));
        assertFalse(activity.findViewById(R.id.confirm_button).isEnabled());
    }
}
