/*
 * Shows one product and lets the buyer add it to the cart. onCreate attaches two adapters to lists
 * the activity owns, then getDetails posts the user and product ids through WebReq. DetailsRestApi
 * fills the text views and refills both lists in place before notifying their adapters. The cart
 * button uses a separate Retrofit call that sends the token stored at login and only reports the
 * outcome in a snackbar.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Adapter.DetailPagerAdaper;
import com.mimerel.ibox.Buyer.Adapter.TopRecyclerViewAdapter;
import com.mimerel.ibox.Buyer.Models.CartModels;
import com.mimerel.ibox.Buyer.Models.DetailsModelClass;
import com.mimerel.ibox.Buyer.Models.LessonModelClass;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.ActivityDetailBinding;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One product, opened with "product_id": its images, name, price, stock, owner and lessons; its
 * button adds one to the cart.
 */
public class DetailActivity extends ParentClass {
    ActivityDetailBinding binding;
    String product_id;
    ArrayList<DetailsModelClass> detailsModelClasses;
    ArrayList<LessonModelClass> lessonModelClasses;
    DetailPagerAdaper adaper;
    TopRecyclerViewAdapter topRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // context is inherited from ParentClass and must be set here, before the adapters below
        // are built with it.
        context = this;
        product_id = getIntent().getStringExtra("product_id");
        detailsModelClasses = new ArrayList<>();
        lessonModelClasses = new ArrayList<>();
        // The adapter keeps this very list. DetailsRestApi refills it with clear and addAll rather
        // than replacing it, so the pager sees the new images.
        adaper = new DetailPagerAdaper(context, detailsModelClasses);
        binding.viewPager.setAdapter(adaper);
        // With autoRefresh true, the dot tabs are rebuilt whenever the pager adapter reports a
        // change, so there is one dot per image once the details arrive.
        binding.tabDots.setupWithViewPager(binding.viewPager, true);
        topRecyclerViewAdapter = new TopRecyclerViewAdapter(lessonModelClasses, context);
        binding.recyclerviewItems.setAdapter(topRecyclerViewAdapter);
        binding.back.setOnClickListener(view -> finish());
        binding.playBut.setOnClickListener(view -> addToCart());
        // Runs last so the response handler finds both adapters already attached.
        getDetails();
    }

    private void getDetails() {
        RequestParams params = new RequestParams();
        params.put("user_id", GlobalClass.getInstance().returnUserId());
        params.put("product_id", product_id);
        WebReq.post(Urls.productDetails, params, new DetailsRestApi());
    }

    /**
     * One more of this product in the cart, as the cart's own + does (action 1).
     */
    private void addToCart() {
        // A fresh Retrofit client is built on each tap. The scalars converter is added before
        // Gson, so it is tried first for plain string and primitive bodies.
        ApiInterface apiService = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        // The token is the one LoginInActivity stored under "access_token", read back with an
        // empty default.
        Call<CartModels.Cart> call = apiService.addCart(GlobalClass.getInstance().returnString("access_token", ""), product_id, 0, 1);
        call.enqueue(new Callback<CartModels.Cart>() {
            @Override
            public void onResponse(@NonNull Call<CartModels.Cart> call, @NonNull Response<CartModels.Cart> response) {
                // An HTTP error reply matches neither branch, so nothing is shown. A 2xx reply
                // whose body status isn't 200 shows the server's message instead.
                if (response.isSuccessful() && response.body().getStatus() == 200) {
                    GlobalClass.getInstance().SnackBar(binding.rootLayout, getResources().getString(R.string.added_to_cart), Snackbar.LENGTH_SHORT, -1);
                } else if (response.isSuccessful()) {
                    GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + response.body().getMessage(), Snackbar.LENGTH_SHORT, -1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartModels.Cart> call, @NonNull Throwable t) {
                // The "" + prefix turns a null message into the text "null", so a String is always
                // passed.
                GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + t.getMessage(), Snackbar.LENGTH_SHORT, -1);
            }
        });
    }

    public class DetailsRestApi extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                Log.d("response", "onSuccess: " + response);
                // The status field in the body decides success; an HTTP 2xx alone isn't enough.
                if (response.getInt("status") == 200) {
                    JSONObject data = response.getJSONObject("data");
                    binding.nameTv.setText(data.getString("title"));
                    binding.priceTv.setText(data.getString("price"));
                    binding.descriptionTv.setText(data.getString("description"));
                    binding.nameOwnerTv.setText(data.getString("owner_name"));
                    Utils.setText(data.getString("product_status"), binding.status);
                    Utils.setStatusTint(context, data.getString("product_status"), binding.statusCard);
                    Picasso.get().load(data.getString("owner_image")).placeholder(R.drawable.profile_place_holder).into(binding.ownerIv);
                    // Each list is cleared before it is refilled, so a repeat response replaces
                    // the contents rather than appending. A missing key throws JSONException,
                    // which is only logged, and the steps after it are skipped.
                    detailsModelClasses.clear();
                    detailsModelClasses.addAll(new Gson().<List<DetailsModelClass>>fromJson(data.getJSONArray("images").toString(),
                            new TypeToken<List<DetailsModelClass>>() {}.getType()));
                    adaper.notifyDataSetChanged();
                    lessonModelClasses.clear();
                    lessonModelClasses.addAll(new Gson().<List<LessonModelClass>>fromJson(data.getJSONArray("lessons").toString(),
                            new TypeToken<List<LessonModelClass>>() {}.getType()));
                    topRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            // Only the failure overload with a JSON body is overridden here; other failure shapes
            // go to the library's default handling.
            GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }
    }
}
