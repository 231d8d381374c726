/*
 * Lets the user pick a location on a Google map, either from the device position or from Places
 * autocomplete. The choice is kept in GlobalClass's stored strings "latitude", "longitude" and
 * "address". onCreate picks a start position (a GPS fix, else the last stored one), sets up
 * autocomplete and asks for the map. Once location permission is held, onMapReady places a marker,
 * reverse-geocodes the address and installs the listeners. The forward button returns RESULT_OK
 * with only "result" = "updated", so the chosen place itself travels only through the stored
 * strings.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.Utils.GPSTracker;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PickLocationActivity extends ParentClass implements OnMapReadyCallback {

    ImageView iv_forward;
    TextView locationText;
    private GoogleMap mMap;
    GPSTracker gps;
    /**
     * The current chosen position; every path that changes it also stores it through GlobalClass.
     */
    private Double latitude, longitude;
    Marker marker;

    /**
     * Reused MarkerOptions whose position and anchor follow each new point.
     */
    MarkerOptions options = new MarkerOptions();
    String firstLabel = "first";
    SupportMapFragment mapFragment;
    private static int MAP_BUTTON_REQUEST_CODE = 1;
    private static int MAP_POIS_BUTTON_REQUEST_CODE = 2;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 3;
    Bitmap bitmap;
RelativeLayout content;
    SharedPreferences mSharedPreferences;
    /**
     * The latest point used for the camera; the my-location button animates back to it.
     */
    LatLng first ;
    /**
     * Static flag. A value of 0 lets the next device-location update move the map, and 1 stops
     * that, so a place chosen from search is not overwritten. Each start sets it back to 0.
     */
    public static int check=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);
        context = PickLocationActivity.this;
        // Reset on every create, so the first device-location update may move the map.
        check = 0;

        // canGetLocation decides between a live fix and the stored fallback below.
        gps = new GPSTracker(context);

        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            Log.d("response", "myHandler: " + latitude + "=====" + longitude);


            // Fall back to the last stored position when no fix is available
            if (latitude == 0.0d && longitude == 0.0d) {

                latitude = Double.valueOf(GlobalClass.getInstance().returnString("latitude","0.0"));
                longitude =  Double.valueOf(GlobalClass.getInstance().returnString("longitude","0.0"));


            }

            else {

                // A real fix is stored so later starts can fall back to it.
                GlobalClass.getInstance().StoreString("latitude", "" + latitude);
                GlobalClass.getInstance().StoreString("longitude", "" + longitude);

            }

        } else {
            // Location off: the last stored position, as when there is no fix.
            latitude = Double.valueOf(GlobalClass.getInstance().returnString("latitude","0.0"));
            longitude =  Double.valueOf(GlobalClass.getInstance().returnString("longitude","0.0"));
        }
content =  findViewById(R.id.content);

        // Places must be initialized with the key resource before the autocomplete fragment below
        // is used.
        Places.initialize(context, getResources().getString(R.string.map_kay));


        Places.createClient(this);

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);


        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG));


        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                LatLng latLng = place.getLatLng();

            latitude = latLng.latitude;
            longitude = latLng.longitude;

            // (0, 0) counts as no position, so the stored one is read back and kept.
            if (latitude != 0.0d && longitude != 0.0d) {


                GlobalClass.getInstance().StoreString("latitude", "" + latitude);
                GlobalClass.getInstance().StoreString("longitude", "" + longitude);

            }
            else{

                latitude =  Double.valueOf(GlobalClass.getInstance().returnString("latitude",""));
                longitude =  Double.valueOf(GlobalClass.getInstance().returnString("longitude",""));

            }
                // Built from the place's own coordinates, even when the stored fallback was taken
                // above.
                first = new LatLng(latLng.latitude, latLng.longitude);
                // mMap is assigned only in onMapReady after the permission check; without it the
                // place is still taken. Each selection adds another marker, and older markers
                // remain until onDestroy clears the map.
                if (mMap != null) {
                    marker = mMap.addMarker(new MarkerOptions().position(first).title("Your Location"));
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 16));
                }
                options.position(first);
                options.anchor(0.5f, 1.0f);


                locationText.setText("" + place.getAddress());
               Log.d("response", "onPlaceSelected: "+place.getBusinessStatus());

                // The stored address is the displayed text, trimmed.
                GlobalClass.getInstance().StoreString("address","" + locationText.getText().toString().trim());

                check=1;

            }

            @Override
            public void onError(@NonNull Status status) {
                Log.e("response", "An error occurred: " + status);
            }
        });






        iv_forward = findViewById(R.id.iv_forward);
        locationText = findViewById(R.id.location);


        // Returns without coordinates in the intent; the stored strings already hold the last
        // choice.
        iv_forward.setOnClickListener(view -> {

            Intent intent = new Intent();
            intent.putExtra(
                    "result",
                    "updated");
            setResult(
                    RESULT_OK,
                    intent);
            finish();

        });


        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs once the map is loaded; it may be called again from
        // onRequestPermissionsResult.
        mapFragment.getMapAsync(this);


        // detectAll with penaltyLog for both the thread and the VM policy, so violations are only
        // written to the log.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // setMyLocationEnabled needs a location permission. Without either one, it is asked for and
        // the map is set up once it is granted (onRequestPermissionsResult); until then mMap stays
        // null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }

        // mMap is assigned only here, after the permission check, which is why other methods test
        // it for null.
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // dpToPx converts 70 dp of top and bottom padding to pixels for the map.
        mMap.setPadding(0, dpToPx(70), 0, dpToPx(70));

        mMap.setBuildingsEnabled(true);
        // The later call wins, so the map toolbar ends up enabled.
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setRotateGesturesEnabled(true);
        mMap.setMyLocationEnabled(true);
         // Uses the start position worked out in onCreate.
         first = new LatLng(latitude, longitude);
        marker = mMap.addMarker(new MarkerOptions().position(first).title("Your Location"));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 16));
        options.position(first);
        options.anchor(0.5f, 1.0f);

        locationText.setText(""+getAddress(latitude,longitude));

        GlobalClass.getInstance().StoreString("address","" + locationText.getText().toString().trim());
        // Stored even when the start position is (0, 0).
        GlobalClass.getInstance().StoreString("latitude", "" + latitude);
        GlobalClass.getInstance().StoreString("longitude", "" + longitude);


        // Resetting check lets the next location update take over again; returning false keeps the
        // map's default behaviour of centring on the device.
        mMap.setOnMyLocationButtonClickListener(() -> {

            check=0;
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(first, 15);
            mMap.animateCamera(center);

            return false;
        });

        // Follow the device location once after the my-location button was pressed
        mMap.setOnMyLocationChangeListener(location -> {


            // Runs once per reset: it copies the device position, address and camera, then sets
            // check to 1 so later updates are ignored.
            if(check==0) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                first = new LatLng(latitude, longitude);
                locationText.setText("" + getAddress(latitude, longitude));
                GlobalClass.getInstance().StoreString("address", "" + locationText.getText().toString().trim());
                GlobalClass.getInstance().StoreString("latitude", "" + latitude);
                GlobalClass.getInstance().StoreString("longitude", "" + longitude);

                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 16));
                options.position(first);
                options.anchor(0.5f, 1.0f);

            check=1;
            }

        });





    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-runs onMapReady only when the first result, the fine-location permission, is granted.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mapFragment.getMapAsync(this);
        }
    }

            /**
             * Asks for up to 3 matches but uses only the first address line of the first. It
             * returns an empty string when there is no match, no geocoder or on IOException.
             */
            private String getAddress(double latitude, double longitude) {
                StringBuilder result = new StringBuilder();
                try {
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 3);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        result.append(address.getAddressLine(0));
                    }
                } catch (IOException e) {
                    Log.e("tag", e.toString());
                }
                return result.toString();
            }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMap is null when permission was never granted, so there is nothing to clear.
        if (mMap != null) {
            mMap.clear();
        }
    }


}
