// Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places.widget), not the real library.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A search field: the text submitted (IME action or Enter) is looked up with the device's
 * Geocoder (getFromLocationName; from API 33 its listener form), and the first match goes to the
 * PlaceSelectionListener as a Place with the asked fields; no match or a failed lookup goes to its
 * onError.
 */
public class AutocompleteSupportFragment extends Fragment {

    private List<Place.Field> placeFields = Collections.emptyList();
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        input.setHint("Search");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Enter comes as a down and an up event; the down one searches.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                search(v.getText().toString().trim());
            }
            return true;
        });
        return input;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void search(String text) {
        if (text.isEmpty()) {
            return;
        }
        Activity activity = requireActivity();
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            // On a device the answer comes on another thread.
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> found) {
                    activity.runOnUiThread(() -> answer(text, found, null));
                }

                @Override
                public void onError(@Nullable String message) {
                    activity.runOnUiThread(() -> answer(text, null, message));
                }
            });
        } else {
            try {
                answer(text, geocoder.getFromLocationName(text, 1), null);
            } catch (IOException e) {
                answer(text, null, e.toString());
            }
        }
    }

    private void answer(String text, List<Address> found, String problem) {
        if (found == null || found.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, problem != null ? problem : "No place found for " + text));
            return;
        }
        Address address = found.get(0);
        String line = placeFields.contains(Place.Field.ADDRESS) ? address.getAddressLine(0) : null;
        LatLng latLng = placeFields.contains(Place.Field.LAT_LNG)
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        listener.onPlaceSelected(new Place(line, latLng));
    }
}
