/*
 * Shows one order's details to a driver and lets the driver move the order forward. onCreate reads
 * the order id from the launching intent, shows a progress dialog and fetches the order through
 * Retrofit. A reply with status 200 fills the header texts and the item list, and sets convId,
 * latitude, longitude and status, which the chat, directions and action buttons read. The action
 * button posts the next status through a separate asynchronous client, and a confirmed update
 * returns RESULT_OK and closes the screen. While started, the activity also listens on EventBus
 * and fetches the order again when an "enabled" event arrives.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Models.DriverOrderDetailsModel;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;
import com.mimerel.ibox.databinding.ActivityDriverOrderDetailsBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DriverOrderDetailsActivity extends ParentClass {
    private static final String TAG = "response";
    private ActivityDriverOrderDetailsBinding binding;
    private ArrayList<DriverOrderDetailsModel.Detail> mData;
    private String order_id;
    private ProgressDialog progressDialog;
    /**
     * These four fields are assigned in handleRespnse, after a response with status 200; the click
     * handlers read them. Until then there is no conversation, place or status to act on.
     */
    private String convId = "0", latitude = "", longitude = "", status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverOrderDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        mData = new ArrayList<>();
        // initClicks must run before getOrderDetails because it reads order_id from the intent,
        // which the request sends. It also creates and shows the progress dialog that the
        // callbacks dismiss.
        initClicks();
        getOrderDetails();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps a single registration while the
        // screen is started. EventBus rejects registering the same subscriber twice, and events
        // posted while the screen is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onReceived(OrderDetailsActivity.EnableEvent event) {
        if (event.getEnabled().equals("enabled")) {
            if (GlobalClass.getInstance().isNetworkAvailable()) {
                // EventBus delivers on the posting thread by default, so the fetch is moved to the
                // UI thread. This refetch does not show the progress dialog again.
                runOnUiThread(this::getOrderDetails);
            } else {
                GlobalClass.getInstance().SnackBar(binding.container, "" + getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initClicks() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        order_id = getIntent().getStringExtra("id");
        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.chat.setOnClickListener(view -> {
            // "0" is the field default before any reply, and "-1" is treated the same way. Either
            // value means there is no conversation to open yet.
            if (!convId.equalsIgnoreCase("0") && !convId.equalsIgnoreCase("-1")) {
                Log.d(TAG, "onClick: " + convId);
                Intent intent = new Intent(DriverOrderDetailsActivity.this, UserChatMessages.class);
                intent.putExtra("conversation_id", convId);
                intent.putExtra("user_id", GlobalClass.getInstance().returnUserId());
                startActivity(intent);
            } else {
                Snackbar.make(binding.container, "No conversation created yet.", Snackbar.LENGTH_SHORT).show();
            }
        });
        binding.directions.setOnClickListener(view -> {
            // Both coordinates start as empty strings, so this click does nothing until a
            // successful reply has set them.
            if (!latitude.isEmpty() && !longitude.isEmpty()) {
                Utils.composeLocation(context, latitude, longitude);
            }
        });
        binding.button.setOnClickListener(view -> {
            // Status "1" requests 2 and "2" requests 3. For example, status "2" sends
            // updateStatus(3). Any other value, including "3", sends nothing.
            if (status.equalsIgnoreCase("1")) {
                updateStatus(2);
            } else if (status.equalsIgnoreCase("2")) {
                updateStatus(3);
            }
        });
    }

    public void getOrderDetails() {
        // A new Retrofit instance is built on each call. Converters are tried in order: the
        // scalars converter only handles String and primitive types, so DriverOrderDetailsModel
        // falls through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Urls.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The access token comes from stored values and is sent as an empty string when none is
        // stored.
        Call<DriverOrderDetailsModel> call = apiInterface.getDriverOrderDetails(GlobalClass.getInstance().returnString("access_token", ""), order_id);
        call.enqueue(new Callback<DriverOrderDetailsModel>() {
            @Override
            public void onResponse(Call<DriverOrderDetailsModel> call, Response<DriverOrderDetailsModel> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // Success is checked twice: first the HTTP code, then the status field in the
                    // body. A non-200 body status only shows the server's message, so the fields
                    // keep their defaults and the buttons stay inert.
                    if (response.body().getStatus() == 200) {
                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        handleRespnse(response.body());
                    } else {
                        Snackbar.make(binding.container, "" + response.body().getMessage(), Snackbar.LENGTH_SHORT).show();
                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    }
                } else {
                    progressDialog.dismiss();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder sb = new StringBuilder();
                    // The error body is read line by line and joined without separators. For
                    // example, the lines "{" and "}" become "{}", which is then logged and
                    // toasted.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    String line;

                    try {
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String error = sb.toString();
                    Log.e(TAG, "ERORRRRRRR" + error);
                    Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DriverOrderDetailsModel> call, Throwable t) {
                progressDialog.dismiss();
                // A transport failure is only logged. The dialog closes but the user sees no
                // message.
                Log.d(TAG, "onResponse: " + t.toString());
            }
        });
    }

    private void handleRespnse(DriverOrderDetailsModel body) {
        binding.orderId.setText("Order: #" + body.getOrderNumber());
        binding.dateTime.setText(body.getOrderDate());
        binding.locationTv.setText(body.getAddress());
        binding.cartTime.setText(body.getDeliverDate());
        binding.totalAmount.setText("Total Price: " + body.getTotalPrice());
        binding.totalItems.setText("Total Items: " + body.getTotalItems());
        binding.totalWeight.setText("Total Weight: " + body.getTotalWeight());
        Utils.setLable(context, body.getOrderStatus(), binding.lable);
        Utils.setTextColor(context, body.getOrderStatus(), binding.lable);
        Utils.setLableText(body.getOrderStatus(), binding.lable);
        Utils.setOrderText(body.getOrderStatus(), binding.button);
        latitude = body.getLattitude();
        longitude = body.getLongitude();
        status = body.getOrderStatus();
        // Status "3" disables the action button and dims it to half opacity.
        if (status.equalsIgnoreCase("3")) {
            binding.button.setEnabled(false);
            binding.button.setAlpha(0.5f);
        }
        // Status "1" hides cartTimeLayout, and every other status shows it.
        if (status.equalsIgnoreCase("1")) {
            binding.cartTimeLayout.setVisibility(View.GONE);
        } else {
            binding.cartTimeLayout.setVisibility(View.VISIBLE);
        }
        // String.valueOf turns a chat id of 0 or -1 into "0" or "-1", which the chat button treats
        // as no conversation.
        convId = String.valueOf(body.getChatId());
        // Clearing first makes a refetch replace the item list instead of appending to it.
        mData.clear();
        mData.addAll(body.getDetails());
        initAdapter();
    }

    private void initAdapter() {
        binding.recyclerview.setHasFixedSize(true);
        // Each call creates a new adapter and attaches it, replacing the one already on the
        // recycler view. Each row shows title, quantity and price, and the "" prefix turns a null
        // value into the text "null".
        SlimAdapter.create().register(R.layout.order_details_row, new SlimInjector<DriverOrderDetailsModel.Detail>() {
            @Override
            public void onInject(DriverOrderDetailsModel.Detail data, IViewInjector injector) {
                injector.text(R.id.items, "" + data.getTitle())
                        .text(R.id.weight, "" + data.getQty())
                        .text(R.id.price, "" + data.getPrice());
            }
        }).attachTo(binding.recyclerview).updateData(mData).notifyDataSetChanged();
    }

    /**
     * Handles the reply to the status update. onStart shows the shared progress dialog again while
     * the post runs.
     */
    private class UpdateStatus extends JsonHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d(TAG, "onSuccess: " + response);
            progressDialog.dismiss();
            try {
                // This local status is the reply's code and shadows the order-status field. On 200
                // the screen returns RESULT_OK and finishes. Any other code only closes the dialog
                // and the screen stays open. A missing "status" key throws JSONException, which is
                // printed.
                int status = response.getInt("status");
                if (status == 200) {
                    Intent result = new Intent();
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * The parameter shadows the status field and is sent as given. Without a network connection
     * the method returns without a message, so tapping the button appears to do nothing.
     */
    public void updateStatus(int status) {
        if (GlobalClass.getInstance().isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("status", status);
            params.put("order_id", order_id);
            // The token is added as a header on the shared WebReq.client, not as a request
            // parameter.
            WebReq.client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token", ""));
            WebReq.post(Urls.updateStatus, params, new DriverOrderDetailsActivity.UpdateStatus());
        }
    }

    /**
     * Wraps a single flag string. onReceived compares that string with "enabled" for the
     * OrderDetailsActivity variant of this event.
     */
    public static class EnableEvent {
        String enabled;

        public EnableEvent(String enabled) {
            this.enabled = enabled;
        }

        String getEnabled() {
            return this.enabled;
        }
    }
}
