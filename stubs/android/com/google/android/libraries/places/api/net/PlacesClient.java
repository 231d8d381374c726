// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net), not the real library.
package com.google.android.libraries.places.api.net;

/**
 * The client that Places.createClient returns; callers use none of its members.
 */
public interface PlacesClient {
}
