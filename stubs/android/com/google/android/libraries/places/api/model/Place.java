// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model), not the real library.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A found place: its address line and position, each present when its Field was asked for.
 */
public final class Place {

    public enum Field {
        ADDRESS, LAT_LNG
    }

    public enum BusinessStatus {
        OPERATIONAL, CLOSED_TEMPORARILY, CLOSED_PERMANENTLY
    }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Always null: an address from the Geocoder carries no business status. */
    public BusinessStatus getBusinessStatus() {
        return null;
    }
}
