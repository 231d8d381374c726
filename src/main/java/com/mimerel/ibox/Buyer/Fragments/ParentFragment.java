package com.mimerel.ibox.Buyer.Fragments;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments that need the context field and the location check.
 */
public class ParentFragment extends Fragment {

    public Context context;

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
