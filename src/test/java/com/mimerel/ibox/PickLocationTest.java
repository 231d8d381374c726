/*
 * Drives PickLocationActivity under Robolectric with a shadowed Geocoder, so every address the
 * screen shows or stores can be predicted from coordinates. Each test sets up providers, the
 * permission and the geocoder flag, opens the activity through open(), and then checks two things:
 * the text in R.id.location, and the address, latitude and longitude strings kept in GlobalClass.
 * Device fixes, stored positions and searched places all feed those same three keys, and the tests
 * check which one wins at each step. The main looper is idled after each action, so work the
 * activity posts has run before the asserts.
 */
package com.mimerel.ibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mimerel.ibox.Buyer.Activities.PickLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PickLocationTest.FixedGeocoder.class)
public class PickLocationTest {

    /**
     * A Geocoder that names every position after its coordinates and finds one place by name; with
     * noBackend, as on a device without a geocoder service, a position has no answer (null).
     */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Robolectric creates the shadow instances itself, so a static flag is how a test reaches
         * them; setUp resets it because static state would otherwise carry into the next test.
         */
        static boolean noBackend;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A null result, not an empty list, so the activity sees what a device without a
            // geocoder service returns.
            if (noBackend) {
                return null;
            }
            // Four decimals with Locale.US, so the separator is always a dot. For example, 77.605
            // becomes "Near 12.9756, 77.6050", which is exactly the string the second test
            // expects.
            return Collections.singletonList(address(String.format(Locale.US, "Near %.4f, %.4f", latitude, longitude), latitude, longitude));
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            // Answers synchronously through the listener, so a search's result is in place as soon
            // as search() returns, with no idling needed. The coordinates are fixed, so any
            // searched name stores latitude "12.9719".
            listener.onGeocode(Collections.singletonList(address(name + ", Bengaluru", 12.9719, 77.6412)));
        }

        private static Address address(String line, double latitude, double longitude) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return address;
        }
    }

    private LocationManager manager;

    @Before
    public void setUp() {
        FixedGeocoder.noBackend = false;
        // Location state is set on the application's LocationManager, which is the one the
        // activity reads; GPS is enabled by default so tests only switch it off when needed.
        manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static PickLocationActivity open() {
        // setup() runs create, start and resume; idling afterwards lets the map's ready callback
        // and any geocoding posted to the main thread finish.
        PickLocationActivity activity = Robolectric.buildActivity(PickLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The map stand-in's view; its second child is the my-location button. */
    private static ViewGroup map(Activity activity) {
        return (ViewGroup) ((PickLocationActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map).getView();
    }

    private static void search(Activity activity, String text) {
        EditText search = (EditText) ((PickLocationActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.autocomplete_fragment).getView();
        search.setText(text);
        // Sends the search action as the keyboard would; setText alone does not start a lookup.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String stored(String key) {
        // A missing key reads as "", so asserts on "" cover both a cleared value and one never
        // written.
        return GlobalClass.getInstance().returnString(key, "");
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.location)).getText().toString();
    }

    @Test
    public void asksForThePermissionThenCentresOnDeviceFixAndStoresItsAddress() {
        // The last known fix is set before opening, so it is already there when the permission
        // arrives.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.9716, 77.5946));
        PickLocationActivity activity = open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Without the permission nothing is located, so the location text stays empty.
        assertEquals("", shown(activity));

        // Grants the permission first so later permission checks pass; calling
        // onRequestPermissionsResult alone would not change what checkSelfPermission returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The results carry an extra DENIED entry beyond the one permission requested; the test
        // expects the grant to take effect anyway.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Near 12.9716, 77.5946", shown(activity));
        assertEquals("Near 12.9716, 77.5946", stored("address"));
        assertEquals("12.9716", stored("latitude"));
        assertEquals("77.5946", stored("longitude"));
    }

    @Test
    public void withoutFixUsesStoredPositionThenSearchedPlaceAndReturnsOk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No last known fix is set here, so the map can only start from these stored coordinates.
        GlobalClass.getInstance().StoreString("latitude", "12.9756");
        GlobalClass.getInstance().StoreString("longitude", "77.605");
        PickLocationActivity activity = open();
        assertEquals("Near 12.9756, 77.6050", stored("address"));

        // A searched place replaces the position: address, text and latitude all take the
        // geocoder's fixed answer.
        search(activity, "Indiranagar");
        assertEquals("Indiranagar, Bengaluru", shown(activity));
        assertEquals("Indiranagar, Bengaluru", stored("address"));
        assertEquals("12.9719", stored("latitude"));

        // The my-location button lets the next device fix take over again.
        map(activity).getChildAt(1).performClick();
        // simulateLocation reaches the activity's location listeners; after the my-location click
        // this fix overrides the searched place.
        shadowOf(manager).simulateLocation(fix(13.0, 77.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Near 13.0000, 77.5000", stored("address"));
        // Latitude is stored as the double's plain text ("13.0"), unlike the four-decimal address.
        assertEquals("13.0", stored("latitude"));

        activity.findViewById(R.id.iv_forward).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void worksWithoutPermissionLocationServicesOrGeocoder() {
        // Before the permission is granted there is no map, but a searched place is taken.
        PickLocationActivity first = open();
        search(first, "Indiranagar");
        assertEquals("Indiranagar, Bengaluru", shown(first));
        assertEquals("12.9719", stored("latitude"));

        // Location off and no geocoder: the map opens at the stored position, with no address.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FixedGeocoder.noBackend = true;
        PickLocationActivity second = open();
        // Although "Indiranagar, Bengaluru" was stored by the first search, a null geocoder answer
        // leaves the address empty, while latitude keeps 12.9719 from that search.
        assertEquals("", shown(second));
        assertEquals("", stored("address"));
        assertEquals("12.9719", stored("latitude"));
    }
}
