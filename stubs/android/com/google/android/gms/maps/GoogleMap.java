// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), not the real library.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A map without tiles: it keeps its markers and camera and shows them as text. With my-location
 * enabled it follows the device's LocationManager and reports each fix to its
 * OnMyLocationChangeListener; its my-location button re-centres on the last fix.
 */
public class GoogleMap {

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private final TextView text;
    private final Button myLocationButton;
    private final UiSettings uiSettings = new UiSettings(this);
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private LocationListener locationListener;
    private Location myLocation;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;

    GoogleMap(Context context) {
        this.context = context;
        view = new FrameLayout(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myLocationButton = new Button(context);
        myLocationButton.setText("My location");
        myLocationButton.setOnClickListener(v -> clickMyLocation());
        view.addView(myLocationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        showState();
    }

    View getView() {
        return view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Here the padding only insets the text and the button inside the frame, while the real map
     * also moves the camera's centre into the padded area.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** No buildings are drawn. */
    public void setBuildingsEnabled(boolean enabled) {
    }

    /**
     * Enabled, the map listens to the enabled location providers and reports the last known fix
     * once; disabled, it stops listening. Needs a location permission, as the real map does.
     */
    public void setMyLocationEnabled(boolean enabled) {
        // Unlike the real map, no dot marks the device's position on screen; each fix only goes to
        // the change listener and to the my-location button.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (enabled && locationListener == null) {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    reportLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                Location first = last;
                handler.post(() -> reportLocation(first));
            }
        } else if (!enabled && locationListener != null) {
            manager.removeUpdates(locationListener);
            locationListener = null;
        }
        myLocationEnabled = enabled;
        showState();
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        showState();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        // The zoom is kept as given, while the real map clamps it between its minimum and maximum
        // zoom levels.
        cameraPosition = new CameraPosition(update.target, update.zoom);
        showState();
    }

    /** Moves at once: there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        showState();
    }

    /** Stops listening to the device, as the map's view goes. */
    void release() {
        if (locationListener != null) {
            setMyLocationEnabled(false);
        }
    }

    private void reportLocation(Location location) {
        if (locationListener == null) {
            return;
        }
        myLocation = location;
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** The button's listener goes first; unless it returns true, the camera goes to the last fix. */
    private void clickMyLocation() {
        boolean handled = onMyLocationButtonClickListener != null
                && onMyLocationButtonClickListener.onMyLocationButtonClick();
        if (!handled && myLocation != null) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), cameraPosition.zoom));
        }
    }

    void showState() {
        StringBuilder state = new StringBuilder();
        for (Marker marker : markers) {
            state.append(marker.getTitle()).append(": ").append(format(marker.getPosition())).append('\n');
        }
        state.append("Camera: ").append(format(cameraPosition.target))
                .append(String.format(Locale.US, " (zoom %.0f)", cameraPosition.zoom));
        text.setText(state);
        myLocationButton.setVisibility(myLocationEnabled && uiSettings.myLocationButtonEnabled
                ? View.VISIBLE : View.GONE);
    }

    private static String format(LatLng latLng) {
        return String.format(Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude);
    }
}
