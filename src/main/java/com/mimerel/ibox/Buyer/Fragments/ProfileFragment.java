/*
 * Shows the user's profile and lets them change the phone number, address and photo. On creation
 * it posts the stored user id to the profile endpoint, and ProfileRestApi fills the name, email,
 * phone and photo and shows rows by user type. Edits come from the phone field, an image picker
 * (request 100) and a location picker (request 123). Each edit clears the update button's selected
 * state, which gates the update click. The click builds a request from the non-empty values, and
 * UpdateProfileApi, on success, selects the button and makes the fields read-only again.
 */
package com.mimerel.ibox.Buyer.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.Debug;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Activities.PickLocationActivity;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.google.android.material.snackbar.Snackbar;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends ParentFragment {
    TextView nameTv;
    EditText emailTv, locationTv, phoneTv;
    View rootLayout;
    /**
     * Holds only user_id for the initial profile fetch; the update click builds its own local
     * RequestParams instead.
     */
    RequestParams requestParams;
    TextView updateBtn;
    LinearLayout email_layout, contact_layout, address_layout;
    ImageView address_edit, contact_edit;
    CircleImageView circleImageView;
    private CardView take_photo;
    ProgressDialog progressDialog;
    /**
     * Local path of the picked photo; it stays empty until a pick succeeds, and only a non-empty
     * path adds an image to the update.
     */
    private String file_path = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Set before viewBinding because that method and the later callbacks use context for the
        // API client, intents and Glide.
        context = getActivity();
        viewBinding(view);
        return view;
    }

    private void viewBinding(View view) {
        // The client lives in a static on ParentClass, so it is shared beyond this fragment;
        // connect is skipped when none is returned.
        ParentClass.mGoogleApiClient = ParentClass.getAPIClientInstance(context);
        if (ParentClass.mGoogleApiClient != null) {
            ParentClass.mGoogleApiClient.connect();
        }
        take_photo = view.findViewById(R.id.take_photo);
        contact_edit = view.findViewById(R.id.contact_edit);
        address_edit = view.findViewById(R.id.address_edit);

        email_layout = view.findViewById(R.id.email_layout);
        contact_layout = view.findViewById(R.id.phone_layout);
        address_layout = view.findViewById(R.id.location_layout);
        circleImageView = view.findViewById(R.id.profileIv);
        nameTv = view.findViewById(R.id.nameTv);
        emailTv = view.findViewById(R.id.emailTv);
        locationTv = view.findViewById(R.id.locationTv);
        phoneTv = view.findViewById(R.id.phoneIv);
        // Phone starts read-only; contact_edit makes it editable through setFucusable, and a
        // successful update locks it again.
        phoneTv.setFocusable(false);
        requestParams = new RequestParams();
        // Looked up on the host activity rather than this fragment's view, and used as the anchor
        // for every snackbar here.
        rootLayout = getActivity().findViewById(R.id.rootLayout);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");

        updateBtn = view.findViewById(R.id.update);
        updateBtn.setOnClickListener(v -> {
            // A selected button means the last update succeeded and nothing was edited since, so
            // the click does nothing; the key listener and both pickers clear it.
            if (!updateBtn.isSelected() && GlobalClass.getInstance().isNetworkAvailable()) {
                // A local instance that shadows the field, so user_id is not sent with the update.
                RequestParams requestParams = new RequestParams();
                if (!locationTv.getText().toString().trim().isEmpty()) {
                    requestParams.put("address", locationTv.getText().toString().trim());
                }

                if (!phoneTv.getText().toString().trim().isEmpty()) {
                    requestParams.put("phone", phoneTv.getText().toString().trim());
                }
                // Types 3 and 5 also send the coordinates stored by the location picker, with ""
                // passed as the default when none are stored.
                if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3") || GlobalClass.getInstance().returnUserType().equalsIgnoreCase("5")) {
                    Log.d("response", "viewBinding: " + GlobalClass.getInstance().returnString("latitude", "") + " " + GlobalClass.getInstance().returnString("longitude", ""));
                    requestParams.put("lat", GlobalClass.getInstance().returnString("latitude", ""));
                    requestParams.put("lng", GlobalClass.getInstance().returnString("longitude", ""));
                }
                try {
                    // If the file can't be opened, the exception is logged and the update is sent
                    // without the image.
                    if (file_path != null && !file_path.isEmpty()) {
                        requestParams.put("image", new File(file_path));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Log.d("response", "viewBinding: " + requestParams.toString());

                // Relies on the params' text form being empty when nothing was put; for types 3
                // and 5, lat and lng are always put, so this branch is not reached for them.
                if (requestParams.toString().isEmpty()) {
                    GlobalClass.getInstance().SnackBar(rootLayout, "Nothing to update.", Snackbar.LENGTH_SHORT, -1);
                } else {
                    // The header is set on the shared client before each post, so it carries the
                    // token stored at the time of the click.
                    WebReq.client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token", ""));
                    WebReq.post(Urls.updateProfile, requestParams, new UpdateProfileApi());
                }
            }
        });

        address_edit.setOnClickListener(v -> {
            Log.d("response", "viewBindi");
            // The picker returns through onActivityResult with code 123, which reads the chosen
            // address from stored values rather than the result intent.
            if (isLocationEnabled()) {
                Debug.getLocation();
                startActivityForResult(new Intent(context, PickLocationActivity.class), 123);
            } else {
                ParentClass.requestGPSSettings(getActivity());
            }
        });
        contact_edit.setOnClickListener(v -> {
            setFucusable(phoneTv);
        });
        take_photo.setOnClickListener(v -> {
            showPictureDialog();
        });
        // Any key event, down or up, re-enables the update; returning false lets the field still
        // handle the key.
        phoneTv.setOnKeyListener((v, keyCode, event) -> {
            updateBtn.setSelected(false);
            return false;
        });

        // The fetch runs each time the view is created; without a network only a snackbar is shown
        // and the fields are not filled.
        requestParams.put("user_id", GlobalClass.getInstance().returnUserId());
        if (GlobalClass.getInstance().isNetworkAvailable()) {
            WebReq.client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token", ""));
            WebReq.post(Urls.profile, requestParams, new ProfileRestApi());
        } else {
            GlobalClass.getInstance().SnackBar(rootLayout, getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);
        }
    }

    /**
     * Both flags are set because a view that is only focusable can't take focus from a touch;
     * requestFocus then moves focus to it.
     */
    public void setFucusable(View editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void showPictureDialog() {
        // The result comes back to onActivityResult with request code 100; the cropped file is
        // saved in a folder named after the app on external storage.
        ImagePicker.Companion.with(this)
                .crop()
                .saveDir(new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name)))
                .compress(1024)            //Final image size will be less than 1 MB(Optional)
                .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                .start(100);
    }

    /**
     * Get Image path From Gallery, Camera
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is tested as well, so a cancelled pick with code 100 falls through to the
        // final log.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Uri filePath = data.getData();
            // The Uri's path is used directly as a file path; requireNonNull throws if the result
            // carries no Uri.
            file_path = Objects.requireNonNull(filePath).getPath();
            // Stored under "profile", the same key ProfileRestApi overwrites with the server's
            // image URL.
            GlobalClass.getInstance().StoreString("profile", file_path);
            Glide.with(context).load(file_path).centerCrop().placeholder(R.drawable.social_profile).into(circleImageView);
            updateBtn.setSelected(false);
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            updateBtn.setSelected(false);
            locationTv.setText(GlobalClass.getInstance().returnString("address", ""));
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Log.d("response", "onActivityResult: error");
        } else {
            Log.d("response", "Task Cancelled: ");
        }
    }

    /**
     * Handles the initial profile fetch; the dialog opens in onStart and closes in onFinish, and
     * onFailure also closes it.
     */
    public class ProfileRestApi extends JsonHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d("response", "onSuccess: " + response);
            try {
                // The body's status field, not the HTTP code, decides the branch; any other value
                // shows the server message.
                if (response.getInt("status") == 200) {
                    JSONObject jsonObject = response.getJSONObject("data");
                    // getString throws JSONException when a key is missing, which skips every UI
                    // update after it.
                    String image = jsonObject.getString("image");
                    GlobalClass.getInstance().StoreString("profile", image);
                    // Every type sees the email and phone rows; the address row only types 3 and
                    // 5, whose update sends coordinates. The update button and photo card stay.
                    if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3")) {
                        email_layout.setVisibility(View.VISIBLE);
                        address_layout.setVisibility(View.VISIBLE);
                        contact_layout.setVisibility(View.VISIBLE);
                    } else if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("4")) {
                        email_layout.setVisibility(View.VISIBLE);
                        contact_layout.setVisibility(View.VISIBLE);
                        address_layout.setVisibility(View.GONE);
                    } else {
                        contact_layout.setVisibility(View.VISIBLE);
                        address_layout.setVisibility(View.VISIBLE);
                        email_layout.setVisibility(View.VISIBLE);
                    }

                    // An exception from the Glide call is caught here so the text fields below
                    // still get filled.
                    try {
                        Glide.with(context).load(image).centerCrop().placeholder(R.drawable.social_profile).centerCrop().into(circleImageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The address field is not filled from this reply; it changes only through the
                    // location picker.
                    nameTv.setText("" + jsonObject.getString("first_name"));
                    emailTv.setText("" + jsonObject.getString("email"));
                    phoneTv.setText("" + jsonObject.getString("phone"));
                } else {
                    GlobalClass.getInstance().SnackBar(rootLayout, response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Only this JSON-object failure overload is overridden, so other failure kinds close the
         * dialog in onFinish and show no snackbar.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            Log.d("response", "onFailure: " + throwable);
            progressDialog.dismiss();
            GlobalClass.getInstance().SnackBar(rootLayout, throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            progressDialog.dismiss();
        }
    }

    /**
     * Handles the update post; its onFinish does not close the dialog, so the success path and
     * each of the three failure overloads close it themselves.
     */
    private class UpdateProfileApi extends JsonHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d("response", "onSuccess: " + response);
            try {
                // Closed before parsing, so a JSON error still leaves the dialog dismissed.
                progressDialog.dismiss();
                if (response.getInt("status") == 200) {
                    // Blocks further update clicks until the phone, photo or location changes
                    // again.
                    updateBtn.setSelected(true);
                    locationTv.setFocusable(false);
                    phoneTv.setFocusable(false);
                    Log.d("response", "onSuccess: ");
                } else {
                    GlobalClass.getInstance().SnackBar(rootLayout, response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            progressDialog.dismiss();
            Log.d("response", "onFailure: " + throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            Log.d("response", "onFailure: " + throwable);
            progressDialog.dismiss();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            Log.d("response", "onFailure: " + throwable);
            progressDialog.dismiss();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }
}
