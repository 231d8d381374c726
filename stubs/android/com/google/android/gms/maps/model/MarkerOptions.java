// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model), not the real library.
package com.google.android.gms.maps.model;

/**
 * What a marker is made from: its position and title. No marker is drawn, so the anchor is not
 * kept.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
