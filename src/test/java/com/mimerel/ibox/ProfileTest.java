/*
 * Tests ProfileFragment hosted in a plain AppCompatActivity, signed in through TestSupport against
 * a fresh StubServer for each test. showProfile commits a new fragment and waits for the name to
 * load from the server, so calling it again reloads everything. The edit test answers the
 * fragment's location and image pickers by handing results to the host. It then saves the changes,
 * reloads, and follows a new order through to the driver's details to check the saved address. The
 * second test checks which rows each user type sees.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.PickLocationActivity;
import com.mimerel.ibox.Buyer.Fragments.ProfileFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Activities the fragment starts, and results handed back to it, go through this host's
        // shadow.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows a new profile screen and waits until the profile has loaded. */
    private View showProfile() {
        ProfileFragment fragment = new ProfileFragment();
        // commitNow makes the view available immediately instead of after the next looper pass.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        View view = fragment.requireView();
        // The name is empty until the server's profile answer is bound, so it serves as the loaded
        // signal.
        waitFor(() -> !((TextView) view.findViewById(R.id.nameTv)).getText().toString().isEmpty());
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buyerEditsAddressPhoneAndPictureAndUpdates() throws Exception {
        TestSupport.signInBuyer();
        View view = showProfile();
        assertEquals("Bella", text(view, R.id.nameTv));
        assertEquals("buyer@ibox.test", text(view, R.id.emailTv));
        assertEquals("+91 98000 00001", text(view, R.id.phoneIv));
        assertTrue(shown(view, R.id.update) && shown(view, R.id.take_photo) && shown(view, R.id.phone_layout));

        // Address: with location off the user is asked to turn it on; with it on the picker opens.
        LocationManager manager = host.getSystemService(LocationManager.class);
        // Both providers must be off for the prompt; turning only GPS back on is enough to open
        // the picker.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        view.findViewById(R.id.address_edit).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        view.findViewById(R.id.address_edit).performClick();
        // getNextStartedActivity consumes the recorded intent, so the later call at the picture
        // step returns the image picker's intent.
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(PickLocationActivity.class.getName(), pick.getComponent().getClassName());
        // What the picker stores before it answers RESULT_OK.
        GlobalClass.getInstance().StoreString("address", "12 MG Road, Bengaluru");
        GlobalClass.getInstance().StoreString("latitude", "12.9716");
        GlobalClass.getInstance().StoreString("longitude", "77.5946");
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "updated"));
        assertEquals("12 MG Road, Bengaluru", text(view, R.id.locationTv));

        // Phone: editable after its edit icon.
        EditText phone = view.findViewById(R.id.phoneIv);
        view.findViewById(R.id.contact_edit).performClick();
        assertTrue(phone.isFocusable());
        phone.setText("+91 98000 11111");

        // Picture: the picker answers a file Uri.
        view.findViewById(R.id.take_photo).performClick();
        Intent picker = shadowOf(host).getNextStartedActivity();
        // A real 8x8 JPEG in the cache, so the fragment's handling of the returned Uri has an
        // actual image file to work with.
        File picture = new File(host.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Before upload, the profile key holds the local file path.
        assertEquals(picture.getPath(), GlobalClass.getInstance().returnString("profile", ""));

        view.findViewById(R.id.update).performClick();
        // The update button becomes selected once the server has answered.
        waitFor(() -> view.findViewById(R.id.update).isSelected());

        View reloaded = showProfile();
        assertEquals("+91 98000 11111", text(reloaded, R.id.phoneIv));
        // After reload, the key holds the server's uploaded path instead of the local one.
        assertTrue(GlobalClass.getInstance().returnString("profile", "").contains("/images/upload-"));
        // An order placed now goes to the new place, as its driver sees it.
        ChatsTest.placeOrder();
        ChatsTest.assignDriver();
        JSONObject order = TestSupport.call("driver/get_driver_order_details", "token-driver", "order_id=1");
        // The driver sees the values stored at the address step, so an order takes the buyer's
        // updated profile address.
        assertEquals("12 MG Road, Bengaluru", order.getString("address"));
        assertEquals("12.9716", order.getString("latitude"));
        assertEquals("77.5946", order.getString("longitude"));
    }

    @Test
    public void addressRowOnlyForBuyerAndDriver() {
        TestSupport.signInSeller();
        View seller = showProfile();
        assertTrue(shown(seller, R.id.phone_layout) && shown(seller, R.id.update));
        assertEquals(View.GONE, seller.findViewById(R.id.location_layout).getVisibility());

        // Overwrites the seller's session; the second showProfile replaces the first fragment in
        // the same host.
        TestSupport.signInDriver();
        View driver = showProfile();
        assertTrue(shown(driver, R.id.phone_layout) && shown(driver, R.id.location_layout));
    }
}
