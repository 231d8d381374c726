// Stand-in for Google Maps' CameraPosition (com.google.android.gms.maps.model), not the real library.
package com.google.android.gms.maps.model;

/**
 * Where a GoogleMap's camera points, and its zoom.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
