/*
 * Shows the user's cart, lets them change quantities or remove items, then pay through Razorpay
 * Checkout and confirm the order. getservices loads the cart and handleService sends item changes;
 * both refill the shared mData list in place and refresh the totals and the confirm button. Item
 * clicks first store posi and cart_id, then open confirmDialoge, whose mode value decides what its
 * positive button does. A successful payment posts the order confirmation, and ConfirmOrder shows
 * the outcome. Pressing back returns RESULT_OK once any cart change has succeeded.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Adapter.CartListAdapter;
import com.mimerel.ibox.Buyer.Models.CartModels;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.ActivityCartListBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CartListActivity extends ParentClass implements PaymentResultListener {
    private static final String TAG = "response";
    ActivityCartListBinding binding;
    CartListAdapter adapter;
    /**
     * posi and cart_id are written by the item click handlers just before confirmDialoge opens,
     * and read when its positive button is pressed.
     */
    private int posi = 0;
    private String cart_id = "";
    private String shop_id;
    /**
     * The totals hold the text of the last successful cart response. totalAmount stays null until
     * then, but startPayment is reachable only through the confirm button, and that button is
     * enabled only after a response that also set totalAmount.
     */
    String totalItems;
    String totalAmount;
    String totalWeight;
    /**
     * Only handleService assigns this field; getservices declares its own local call of the same
     * name.
     */
    Call<CartModels.Cart> call;
    private String product_id;
    /**
     * Set once any handleService update returns status 200; onBackPressed reads it.
     */
    private boolean isUpdated = false;
    /**
     * The adapter holds this same list, so responses clear and refill it in place and then call
     * notifyDataSetChanged, rather than replacing it.
     */
    ArrayList<CartModels.Item> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // The adapter and mData must exist before getservices, because its callback writes into
        // mData.
        initAdapter();
        initClicks();
        getservices();
    }


    private void initAdapter() {
        mData = new ArrayList<>();
        adapter = new CartListAdapter(mData, context);
        binding.recylerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recylerview.setHasFixedSize(true);
        binding.recylerview.setAdapter(adapter);
        adapter.setOnItemClickListner(new CartListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CartModels.Item item) {
                // Opens the dialog in mode 2, which hides the title and message and asks for a
                // quantity that is sent with action 4.
                posi = position;
                cart_id = item.getId();
                confirmDialoge(getResources().getString(R.string.add), getResources().getString(R.string.cancel), getResources().getString(R.string.remove_from_cart), getResources().getString(R.string.are_you_sure_to_delete), 2);
            }

            @Override
            public void onSubClick(int position, CartModels.Item item) {
                Log.d(TAG, "onSubClick: " + item.getId() + " shop_id" + shop_id);
                // Sends action 2 with quantity 0. Only the mode-2 dialog sends a typed quantity.
                handleService(position, 0, item.getId(), 2);
            }

            @Override
            public void onAddClick(int position, CartModels.Item item) {
                Log.d(TAG, "onAddClick: " + item.getId() + " shop_id" + shop_id);
                // Sends action 1 with quantity 0.
                handleService(position, 0, item.getId(), 1);

            }

            @Override
            public void onDeleteClick(int position, CartModels.Item item) {
                posi = position;//for delete purpouse
                cart_id = item.getId();
                // Mode 0: the positive button removes the stored item with action 3.
                confirmDialoge(getResources().getString(R.string.yes), getResources().getString(R.string.no), getResources().getString(R.string.remove_from_cart), getResources().getString(R.string.are_you_sure_to_delete), 0);
            }
        });
    }

    private void initClicks() {
        binding.back.setOnClickListener(view -> onBackPressed());
        // The confirm button starts disabled and is enabled only when a loaded cart reports a
        // total item count above zero.
        handleResult(0);
        binding.confirmButton.setOnClickListener(view -> {
            confirmDialoge(getResources().getString(R.string.yes), getResources().getString(R.string.no), getResources().getString(R.string.confirm_order), getResources().getString(R.string.are_you_sure_to_confirm), 1);
        });
        // Pull to refresh reloads the whole cart through getservices.
        binding.swipeLayout.setOnRefreshListener(this::getservices);
    }



    /**
     * Fetches the cart. The status field inside the body, not the HTTP code, decides between
     * filling the list and showing the empty state. An HTTP error shows the raw error body as a
     * toast, and a transport failure only stops the spinner.
     */
    public void getservices(){
        // Every branch of the callback turns the spinner off again.
        binding.swipeLayout.setRefreshing(true);
        // A new Retrofit client is built on each call. Retrofit uses the first converter that
        // accepts a type, so scalars handles plain strings and primitives and Gson handles the
        // model classes.
        ApiInterface apiService = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        Log.d("getting userid***", "" + GlobalClass.getInstance().returnUserId());
        Call<CartModels.Cart> call = apiService.getCartList(GlobalClass.getInstance().returnString("user_id", GlobalClass.getInstance().returnUserId()));
        call.enqueue(new Callback<CartModels.Cart>() {
            @Override
            public void onResponse(@NonNull Call<CartModels.Cart> call, Response<CartModels.Cart> response) {
                if (response.isSuccessful()) {
                    Log.d("VVV_API", "" + call.request().url());
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    Log.d("CART_LIST_Response: ","" + new Gson().toJson(response.body()));
                    binding.swipeLayout.setRefreshing(false);
                    // A 2xx reply whose body status is not 200 is shown as an empty cart with "-"
                    // totals.
                    if (response.body().getStatus() == 200) {
                        mData.clear();
                        binding.totalAmount.setText(response.body().getTotalPrice() + "");
                        binding.totalItems.setText(response.body().getTotalItems() + "");
                        // For example, a total item count of 3 enables the confirm button, while 0
                        // disables it and dims it to half opacity.
                        handleResult(response.body().getTotalItems());
                        mData.addAll(response.body().getItems());
                        adapter.notifyDataSetChanged();
                        binding.nothingFound.setVisibility(View.GONE);

                        // totalWeight is not set here; only handleService sets it.
                        totalItems = response.body().getTotalItems() + "";
                        totalAmount = response.body().getTotalPrice() + "";
                    }
                   else{
                       handleResult(0);
                       Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        mData.clear();
                        adapter.notifyDataSetChanged();
                        binding.nothingFound.setVisibility(View.VISIBLE);
                        binding.totalAmount.setText("-");
                        binding.totalItems.setText("-");
                    }
                }
                else {
                    binding.swipeLayout.setRefreshing(false);
                    // Clears the not-touchable window flag so the screen accepts touches again
                    // after an error.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder text = new StringBuilder();
                    // Reads the error body line by line into one string, which drops the line
                    // breaks, then logs it and shows it.
                    BufferedReader br = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    String line;
                    try {
                        while ((line = br.readLine()) != null) {
                            text.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "ERORRRRRRR" + text.toString());
                    Toast.makeText(context, "" + text.toString(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<CartModels.Cart> call, Throwable t) {
                // On failure the list and totals keep their previous values.
                binding.swipeLayout.setRefreshing(false);
                Log.d(TAG, "onResponse: " + t.toString());
            }
        });
    }

    /**
     * Sends one cart change (the item id, a quantity and an action code) with the stored access
     * token. The reply carries the whole updated cart. Status 200 replaces the list and totals;
     * status 500 shows the empty state; any other status shows the reply's message in a snackbar.
     */
    private void handleService(int position, int quantity, String id, int action) {
        ApiInterface apiService = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        call = apiService.addCart(GlobalClass.getInstance().returnString("access_token", ""), id, quantity,action);
        Log.d(TAG, "handleService: " + id + " " + action);
        call.enqueue(new Callback<CartModels.Cart>() {
            @Override
            public void onResponse(Call<CartModels.Cart> call, Response<CartModels.Cart> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body().getStatus() == 200) {
                        try {
                            // Set first, so the change still counts for onBackPressed even if a
                            // later UI step in this try throws.
                            isUpdated=true;
                            mData.clear();
                            binding.totalAmount.setText(response.body().getTotalPrice() + "");
                            binding.totalItems.setText(response.body().getTotalItems() + "");
                            handleResult(response.body().getTotalItems());
                            mData.addAll(response.body().getItems());
                            adapter.notifyDataSetChanged();
                            binding.nothingFound.setVisibility(View.GONE);
                            totalItems=response.body().getTotalItems() + "";
                            // totalWeight is stored here, but startPayment does not read it.
                            totalWeight=response.body().getTotalWeight()+"";
                            totalAmount=response.body().getTotalPrice() + "";
                        }
                        catch (Exception e){
                         e.printStackTrace();
                        }
                    }
                    else if (response.body().getStatus() == 500) {
                        mData.clear();
                        adapter.notifyDataSetChanged();
                        binding.nothingFound.setVisibility(View.VISIBLE);
                        binding.totalAmount.setText("-");
                        binding.totalItems.setText("-");
                        handleResult(0);
                    }
                    else {

                        Snackbar.make(binding.container, "" + response.body().getMessage(), Snackbar.LENGTH_SHORT).show();

                    }
                }
                else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder text = new StringBuilder();
                    BufferedReader br = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    String line;
                    try {
                        while ((line = br.readLine()) != null) {
                            text.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "ERORRRRRRR" + text.toString());
                    Toast.makeText(context, "" + text.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CartModels.Cart> call, Throwable t) {
                Log.d(TAG, "onResponse: " + new Gson().toJson(call.toString()));
            }
        });
    }

    /**
     * Both clickable and enabled are toggled, and alpha shows the state: 1 when there are items,
     * 0.5 when there are none.
     */
    private void handleResult(int size) {
        if (size > 0) {
            binding.confirmButton.setClickable(true);
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1f);
        } else {
            binding.confirmButton.setClickable(false);
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(.5f);
        }
    }


    /**
     * Opens Razorpay Checkout for the cart total. The result comes back through onPaymentSuccess
     * or onPaymentError, which this activity implements as a PaymentResultListener.
     */
    public void startPayment() {
        final Activity activity = this;
        final Checkout checkout = new Checkout();
        checkout.setKeyID(getResources().getString(R.string.razorpay_key_id));
        try {
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", getResources().getString(R.string.caption));
            options.put("currency", "INR");
            // Razorpay takes amounts in the smallest currency unit, so rupees are multiplied by
            // 100: "249.5" becomes 24950.0. A null or non-numeric total throws, and the catch
            // below reports it.
            options.put("amount", Double.parseDouble(totalAmount) * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", "");
            preFill.put("contact", "");
            options.put("prefill", preFill);
            checkout.setImage(R.drawable.logo_new);
            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }


    /**
     * Handles the reply to the confirm-order POST. The refresh spinner serves as the progress
     * indicator: it is turned on in onStart and off in both onSuccess and onFailure.
     */
    public class ConfirmOrder extends JsonHttpResponseHandler {
        @Override
        public void onStart() {
            binding.swipeLayout.setRefreshing(true);
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Log.d(TAG, "onSuccess: " + response);
            binding.swipeLayout.setRefreshing(false);
            try {
                // Any other status, or none, tells the user that the order was not confirmed.
                if (response.has("status") && response.getInt("status") == 200) {
                    // The success dialog's positive button goes on to BottomNavigationActivity.
                    successDialoge(context.getResources().getString(R.string.order_confirmed), context.getResources().getString(R.string.your_order_confirmed));
                    Log.d(TAG, "onSuccess: ");
                } else {
                    Snackbar.make(binding.container, response.optString("message", getString(R.string.order_not_confirmed)), Snackbar.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
            super.onFailure(statusCode, headers, throwable, response);
            Log.d(TAG, "onFailure: " + throwable);
            binding.swipeLayout.setRefreshing(false);
            Snackbar.make(binding.container, getString(R.string.order_not_confirmed), Snackbar.LENGTH_LONG).show();
        }


        @Override
        public void onFinish() {
            super.onFinish();

        }
    }

    private void confirmOrder() {
    }


    @Override
    public void onPaymentSuccess(String paymentId) {
        Toast.makeText(this, "Payment successfully done! " + paymentId, Toast.LENGTH_SHORT).show();
        Log.d("PAYMENT_ID", "" + paymentId);
        // The confirmation request carries only user_id; the payment id is shown in a toast and
        // written to the log.
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", GlobalClass.getInstance().returnUserId());
        WebReq.post(Urls.comfirmOrder, requestParams, new ConfirmOrder());
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            Toast.makeText(this, "Payment error please try again", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }
    }

    /**
     * Builds a non-cancelable dialog that closes only through its buttons or the close icon. The
     * value argument sets the mode: 0 removes the stored item, 1 starts payment, and 2 asks for a
     * new quantity. action and cancel become the button labels.
     */
    private void confirmDialoge(String action, String cancel, String title, String msg, int value) {
        try {
            final Dialog dialog = new Dialog(CartListActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.delete_dialoge);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            EditText qty = dialog.findViewById(R.id.edittext);
            TextView heading = dialog.findViewById(R.id.heading);
            TextView desc = dialog.findViewById(R.id.desc);
            ImageView close = dialog.findViewById(R.id.close);
            Button delete_btn = dialog.findViewById(R.id.yes);
            Button cancel_btn = dialog.findViewById(R.id.no);

            heading.setText(title);
            desc.setText(msg);
            delete_btn.setText(action);
            cancel_btn.setText(cancel);
            // Mode 1 colours the heading green. Mode 2 swaps the heading and message for the
            // quantity field.
            if (value == 1) {
                heading.setTextColor(getResources().getColor(R.color.green_500));

            } else if (value == 2) {
                heading.setVisibility(View.GONE);
                desc.setVisibility(View.GONE);
                qty.setVisibility(View.VISIBLE);
            }
            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (value == 0) {
                        dialog.dismiss();
                        // Removal goes through handleService with action 3 and quantity 0, using
                        // the posi and cart_id stored before the dialog opened.
                        handleService(posi, 0, cart_id, 3);
                    } else if (value == 1) {
                        dialog.dismiss();
                        // With no network, the dialog closes and no payment starts.
                        if (GlobalClass.getInstance().isNetworkAvailable()) {
                            startPayment();
                        }
                    }
                    else if (value == 2) {
                        // An empty field keeps the dialog open and shows an error on the field.
                        // For example, "5" dismisses the dialog and calls handleService(posi, 5,
                        // cart_id, 4).
                        if (!qty.getText().toString().trim().isEmpty()) {
                            int posteQty = Integer.parseInt(qty.getText().toString().trim());
                            dialog.dismiss();
                            handleService(posi, posteQty, cart_id, 4);
                        } else {
                            qty.setError("Quantity can't be empty.");
                        }
                    }
                }
            });
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Shows the order-confirmed dialog. Its positive button dismisses it and starts
     * BottomNavigationActivity; the other button and the close icon only dismiss it.
     */
    public void successDialoge(String title, String msg) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.success_dialoge);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            EditText qty = dialog.findViewById(R.id.edittext);
            TextView heading = dialog.findViewById(R.id.heading);
            TextView desc = dialog.findViewById(R.id.desc);
            ImageView close = dialog.findViewById(R.id.close);
            Button delete_btn = dialog.findViewById(R.id.yes);
            Button cancel_btn = dialog.findViewById(R.id.no);
            heading.setText(title);
            desc.setText(msg);
            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    // Starts a new BottomNavigationActivity without finishing this activity.
                    startActivity(new Intent(CartListActivity.this,BottomNavigationActivity.class));

                }
            });
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        // After a successful change, back finishes with RESULT_OK and an empty intent, so a caller
        // that started this screen for a result can tell the cart changed. Otherwise the default
        // back behaviour applies.
        if (isUpdated) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }

    }
}
