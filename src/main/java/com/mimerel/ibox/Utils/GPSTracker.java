package com.mimerel.ibox.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position when made: the last known fix of the GPS provider, else of the network
 * provider; 0, 0 when there is none.
 */
public class GPSTracker {

    private boolean canGetLocation;
    private double latitude, longitude;

    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gps || network;
        try {
            Location location = gps ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            if (location == null && network) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // Without a location permission there is no fix.
        }
    }

    /**
     * True when the GPS or the network provider is on.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
