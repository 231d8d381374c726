// Stand-in for Google Maps' UiSettings (com.google.android.gms.maps), not the real library.
package com.google.android.gms.maps;

/**
 * The map's controls. Only the my-location button is drawn; the other settings have nothing to
 * act on.
 */
public final class UiSettings {

    private final GoogleMap map;
    boolean myLocationButtonEnabled = true;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.showState();
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
