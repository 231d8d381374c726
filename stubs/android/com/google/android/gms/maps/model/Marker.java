// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model), not the real library.
package com.google.android.gms.maps.model;

/**
 * A marker that a GoogleMap keeps.
 */
public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
