// Stand-in for the Places SDK's Places (com.google.android.libraries.places.api), not the real library.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point of the Places stand-in. Its search runs on the device's Geocoder, which needs no
 * API key, so initialize keeps nothing.
 */
public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
        };
    }
}
