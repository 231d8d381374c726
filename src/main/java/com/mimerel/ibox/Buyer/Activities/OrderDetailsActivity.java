/*
 * Shows one order's details and lets the viewer chat with the buyer or the driver, assign a
 * driver, or cancel the order. onCreate wires the driver spinner and the buttons, then loads the
 * order over Retrofit. handleRespnse fills the header, status label, driver list and item list
 * from the response. Assign and cancel post through WebReq's shared async client with the stored
 * access token, and both close the activity with RESULT_OK when the JSON "status" is 200. While
 * the activity is started, an EnableEvent on the EventBus reloads the details, and the one
 * progressDialog is shown before requests and dismissed in their callbacks.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Models.OrderDetailsModel;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.Seller.Adapters.DriverListAdapter;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;
import com.mimerel.ibox.databinding.ActivityOrderDetailsBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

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

public class OrderDetailsActivity extends ParentClass {

    private ActivityOrderDetailsBinding binding;
    /**
     * Items shown in the recycler; handleRespnse refills this list in place on every response.
     */
    private ArrayList<OrderDetailsModel.Detail> mData;
    private ProgressDialog progressDialog;
    private static final String TAG = "response";
    /**
     * convId is set from the response's chat id, so it stays null until the first successful load.
     */
    private String convId, order_id;
    DriverListAdapter driverListAdapter;
    /**
     * Backs the spinner through driverListAdapter, so it is only mutated in place; after each load
     * index 0 is the "Select Driver" placeholder and real drivers follow.
     */
    private List<OrderDetailsModel.AllDriver> driverList;
    /**
     * Kept between getIndex calls, so a name that is not found yields the index of the previous
     * match (0 at first).
     */
    private int index = 0;
    private String driver_conversation_id;
    private String driver_id;
    /**
     * Becomes true after the spinner's first onItemSelected, which is skipped.
     */
    private boolean isCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before the adapter below and initClicks, because both use context.
        context = OrderDetailsActivity.this;

        mData = new ArrayList<>();
        driverList = new ArrayList<>();
        driverListAdapter = new DriverListAdapter(driverList, context);
        binding.spinner.setAdapter(driverListAdapter);
        initClicks();


        // progressDialog is created inside initClicks, so this call must come after initClicks or
        // it would be null.
        progressDialog.show();
        getOrderDetails();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so EnableEvent only reaches this activity between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onReceived(EnableEvent event) {

        // Only the exact string "enabled" triggers a reload; any other value is ignored.
        if (event.getEnabled().equals("enabled")) {
            if (GlobalClass.getInstance().isNetworkAvailable()) {
                // The subscriber runs on the posting thread by EventBus default, so the request
                // and its later UI work are started from the UI thread.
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

    /**
     * EventBus message; its string decides whether onReceived reloads the order.
     */
    public static class EnableEvent {

        String enabled;

        public EnableEvent(String enabled) {
            this.enabled = enabled;
        }

        String getEnabled() {
            return enabled;
        }
    }


    private void initClicks() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading....");

        // Intent extra "id" is the order id used by the details load, the assign and the cancel
        // requests.
        order_id = getIntent().getStringExtra("id");

        binding.back.setOnClickListener(v -> finish());

        binding.chat.setOnClickListener(v -> {
            Log.d(TAG, "onClick: " + convId);
            Intent i = new Intent(OrderDetailsActivity.this, UserChatMessages.class);
            i.putExtra("conversation_id", convId);
            i.putExtra("user_id", GlobalClass.getInstance().returnUserId());
            startActivity(i);
        });

        binding.chatDriver.setOnClickListener(v -> {
            Log.d(TAG, "onClick: " + convId);
            Intent i = new Intent(OrderDetailsActivity.this, UserChatMessages.class);
            i.putExtra("conversation_id", driver_conversation_id);
            i.putExtra("user_id", GlobalClass.getInstance().returnUserId());
            startActivity(i);
        });

        // driver_id comes from the spinner listener; the button is only made visible after a real
        // driver (position above 0) was picked.
        binding.assignTask.setOnClickListener(v -> {
            if (GlobalClass.getInstance().isNetworkAvailable()) {
                RequestParams params = new RequestParams();
                params.put("order_id", order_id);
                params.put("driver_id", driver_id);
                // The header is added to the static shared client before each post, with the
                // stored token or "" when none is stored.
                WebReq.client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token", ""));

                WebReq.post(Urls.assignTask, params, new AssignOrder());

            } else {
                GlobalClass.getInstance().SnackBar(binding.container, getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);

            }
        });

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemSelected: " + position);

                // The first selection is fired by the spinner itself on setup
                if (!isCalled) {
                    isCalled = true;
                    return;
                }
                // Position 0 is the placeholder, so choosing it hides the assign button again.
                if (position > 0) {
                    binding.assignTask.setVisibility(View.VISIBLE);
                    // Spinner positions match driverList indexes because the adapter wraps that
                    // same list; e.g. position 2 is the second real driver.
                    driver_id = driverList.get(position).getId();
                } else {
                    binding.assignTask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
    }


    /**
     * A new Retrofit client is built on each call; the access token is passed as a call argument,
     * not as a client header. Success goes to handleRespnse, other outcomes to a snackbar, toast
     * or log.
     */
    public void getOrderDetails() {

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Urls.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();
        ApiInterface client = retrofit.create(ApiInterface.class);
        Call<OrderDetailsModel> call = client.getOrderDetails(GlobalClass.getInstance().returnString("access_token", ""), order_id);
        Log.d(TAG, "getOrderDetails: order_id " + order_id);

        call.enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {

                // Two levels of status: the HTTP code must be 2xx, then the body's own status must
                // be 200; e.g. HTTP 200 with body status 401 shows the body's message.
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    if (response.body().getStatus() == 200) {
                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        handleRespnse(response.body());
                    } else {

                        Snackbar.make(binding.container, "" + response.body().getMessage(), Snackbar.LENGTH_SHORT).show();
                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));

                    }
                } else {
                    progressDialog.dismiss();
                    // Lets touches reach the window again if it had been made untouchable.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder responseOutput = new StringBuilder();

                    // Reads the whole error body line by line and joins the lines without
                    // separators, so the toast shows it as one string.
                    BufferedReader br = new BufferedReader(new InputStreamReader((response.errorBody().byteStream())));
                    String output;
                    try {
                        while ((output = br.readLine()) != null) {
                            responseOutput.append(output);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String errorMsg = responseOutput.toString();
                    Log.e("response", "ERORRRRRRR" + errorMsg);
                    Toast.makeText(context, "" + errorMsg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                // Network or conversion failure: only the dialog is closed and the error logged,
                // nothing is shown to the user.
                progressDialog.dismiss();
                Log.d(TAG, "onResponse: " + t.toString());
            }
        });
    }

    /**
     * Fills every view from one response; the driver list must be rebuilt before the spinner
     * selection is set, so getIndex searches the new names.
     */
    private void handleRespnse(OrderDetailsModel response) {

        binding.orderId.setText("Order: #" + response.getOrderNumber());
        binding.dateTime.setText(response.getOrderDate());
        binding.cartTime.setText(response.getDeliverDate());
        binding.totalAmount.setText("Total Price: " + response.getTotalPrice());
        binding.totalItems.setText("Total Items: " + response.getTotalItems());
        binding.totalWeight.setText("Total Weight: " + response.getTotalWeight());
        // All three label helpers are driven by the same order status value.
        Utils.setLable(context, response.getOrderStatus(), binding.lable);
        Utils.setTextColor(context, response.getOrderStatus(), binding.lable);
        Utils.setLableText(response.getOrderStatus(), binding.lable);

        convId = String.valueOf(response.getChatId());

        // Cleared and refilled rather than replaced, so driverListAdapter keeps the same list
        // object.
        driverList.clear();
        driverList.add(new OrderDetailsModel.AllDriver("Select Driver"));
        driverList.addAll(response.getAllDrivers());
        driverListAdapter.notifyDataSetChanged();

        // Driver block only when the order has a driver; its conversation id feeds the chat-driver
        // button.
        if (response.isIsDriver()) {
            binding.driverLayout.setVisibility(View.VISIBLE);
            binding.driverName.setText(response.getDriver().getName());
            driver_conversation_id = String.valueOf(response.getDriverConversationId());
            // The current driver is preselected only when its blocked flag is "0".
            if (response.getDriver().getIsBlocked().equalsIgnoreCase("0")) {
                binding.spinner.setSelection(getIndex(driverList, response.getDriver().getName()));
            }
        } else {
            binding.driverLayout.setVisibility(View.GONE);
        }
        // Layout depends on stored user type and order status: type "4" with status "1" shows the
        // driver picker, other statuses show the cart time; type "3" with status "1" shows the
        // cancel button. Other user types keep the layout defaults.
        if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("4")) {
            if (response.getOrderStatus().equalsIgnoreCase("1")) {
                binding.cartTimeLayout.setVisibility(View.GONE);
                binding.driverListCard.setVisibility(View.VISIBLE);
            } else {
                binding.cartTimeLayout.setVisibility(View.VISIBLE);
                binding.driverListCard.setVisibility(View.GONE);
            }
        } else if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3")) {
            if (response.getOrderStatus().equalsIgnoreCase("1")) {
                binding.button.setVisibility(View.VISIBLE);
            } else {
                binding.button.setVisibility(View.GONE);
            }
        }

        mData.clear();
        mData.addAll(response.getDetails());

        // Rebuilt after mData is refilled, so the recycler shows this response's items.
        initAdapter();

    }

    /**
     * Creates a new SlimAdapter on each call and attaches it to the recycler, replacing any
     * earlier adapter.
     */
    private void initAdapter() {
        SlimAdapter.create()
                .register(R.layout.order_details_row, new SlimInjector<OrderDetailsModel.Detail>() {
                    @Override
                    public void onInject(OrderDetailsModel.Detail data, IViewInjector injector) {
                        // The "" + prefix turns each value into text, so a null field shows as
                        // "null".
                        injector.text(R.id.items, "" + data.getTitle());
                        injector.text(R.id.weight, "" + data.getQty());
                        injector.text(R.id.price, "" + data.getPrice());
                    }

                })
                .attachTo(binding.recyclerview)
                .updateData(mData)
                .notifyDataSetChanged();
    }

    /**
     * Posts the order id to the cancel endpoint; UpdateStatus handles the reply. When offline it
     * returns without any message.
     */
    public void cancelOrder() {
        if (GlobalClass.getInstance().isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("order_id", order_id);
            WebReq.client.addHeader("accesstoken", GlobalClass.getInstance().returnString("access_token", ""));
            WebReq.post(Urls.cancelOrder, params, new UpdateStatus());
        }

    }

    /**
     * Linear scan for the first exact name match; e.g. ["Select Driver", "A", "B"] and "B" gives
     * 2. On no match, or if an exception stops the scan, the index field keeps its earlier value.
     */
    public int getIndex(List<OrderDetailsModel.AllDriver> list, String myString) {
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(myString)) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * Reply handler for cancelOrder: shows the dialog on start and closes the activity with
     * RESULT_OK when the body status is 200.
     */
    private class UpdateStatus extends JsonHttpResponseHandler {
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        /**
         * The dialog is not dismissed here; each success and failure path dismisses it itself.
         */
        public void onFinish() {
            super.onFinish();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d(TAG, "onSuccess: " + response);
            progressDialog.dismiss();


            try {
                // A missing "status" or "message" key throws JSONException, which is only printed;
                // the dialog is already dismissed.
                if (response.getInt("status") == 200) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    GlobalClass.getInstance().SnackBar(binding.container, "" + response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The library calls this overload when the error body is not JSON and the other one when
         * it is, so both close the dialog.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
            super.onFailure(statusCode, headers, errorResponse, throwable);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);
        }


    }


    /**
     * Reply handler for the assign-driver request, with the same flow as UpdateStatus: status 200
     * returns RESULT_OK and finishes, anything else shows the server message.
     */
    private class AssignOrder extends JsonHttpResponseHandler {
        public void onStart() {
            super.onStart();
            progressDialog.show();
        }

        public void onFinish() {
            super.onFinish();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d(TAG, "onSuccess: " + response);
            try {
                // Dismissed before parsing, so a JSONException below cannot leave the dialog open.
                progressDialog.dismiss();

                if (response.getInt("status") == 200) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    GlobalClass.getInstance().SnackBar(binding.container, "" + response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
            super.onFailure(statusCode, headers, errorResponse, throwable);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            progressDialog.dismiss();
            Log.d(TAG, "onFailure: " + throwable);
        }
    }
}
