/*
 * Builds the buyer's home screen from one WebReq post that sends the user id and the current
 * category id. HomeRestApi splits the reply into lists the fragment owns and its adapters hold:
 * banner image URLs taken from parsed banner objects, categories and products. Each list is
 * cleared and refilled before all three adapters are notified together. updateUI, reachable
 * through the static getInstance, swaps the category and title and reloads; pull to refresh
 * reloads with whatever category is set.
 */
package com.mimerel.ibox.Buyer.Fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimerel.ibox.Buyer.Activities.CartListActivity;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Adapter.RecyclerViewAdapter;
import com.mimerel.ibox.Buyer.Adapter.RecyclerViewAdapter_BannerImages;
import com.mimerel.ibox.Buyer.Adapter.RecyclerViewAdapter_Categories;
import com.mimerel.ibox.Buyer.Models.CategoryModel;
import com.mimerel.ibox.Buyer.Models.DetailsModelClass;
import com.mimerel.ibox.Buyer.Models.HomeModelClass;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.databinding.FragmentHomeBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The buyer's home: banners, categories and the products of all categories or of the chosen one.
 */
public class HomeFragment extends ParentFragment {

    /**
     * Set on each onCreateView, so it points at the fragment whose view was created last; null
     * before the first.
     */
    private static HomeFragment instance;
    FragmentHomeBinding binding;
    ArrayList<String> bannerImages;
    ArrayList<CategoryModel> categoryModels;
    ArrayList<HomeModelClass> homeModelClasses;
    /**
     * Holds the parsed banner objects. The banner adapter gets only their image URLs through
     * bannerImages, while the product adapter is handed this list as well.
     */
    ArrayList<DetailsModelClass> detailsModelClasses;
    RecyclerViewAdapter_BannerImages bannerAdapter;
    RecyclerViewAdapter_Categories categoriesAdapter;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Starts empty and is sent as category_id on every load. Only updateUI changes it, so a pull
     * to refresh keeps the chosen category.
     */
    private String categoryId = "";

    public static HomeFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // context is inherited from ParentFragment and is set before the adapters are built with
        // it.
        context = getActivity();
        instance = this;
        bannerImages = new ArrayList<>();
        categoryModels = new ArrayList<>();
        homeModelClasses = new ArrayList<>();
        detailsModelClasses = new ArrayList<>();
        bannerAdapter = new RecyclerViewAdapter_BannerImages(context, bannerImages);
        binding.idRecyclerviewBannerImages.setAdapter(bannerAdapter);
        categoriesAdapter = new RecyclerViewAdapter_Categories(context, categoryModels);
        binding.idRecyclerviewCategories.setAdapter(categoriesAdapter);
        recyclerViewAdapter = new RecyclerViewAdapter(context, homeModelClasses, detailsModelClasses);
        binding.recyclerviewItems.setAdapter(recyclerViewAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::getHome);
        binding.cart.setOnClickListener(view -> startActivity(new Intent(context, CartListActivity.class)));
        getHome();
        return binding.getRoot();
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and createBitmap throws
        // IllegalArgumentException when the width or height isn't positive.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw; a drawable's default bounds are empty, so without this
        // nothing would be painted.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Shows only the products of the tapped category.
     */
    public void updateUI(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        binding.toolbar.setTitle(categoryName);
        // The reply replaces all three lists, so banners and categories are reloaded along with
        // the filtered products.
        getHome();
    }

    private void getHome() {
        // The spinner is turned on here for every entry point and turned off by both callbacks.
        binding.swipeRefreshLayout.setRefreshing(true);
        RequestParams params = new RequestParams();
        params.put("user_id", GlobalClass.getInstance().returnUserId());
        params.put("category_id", categoryId);
        WebReq.post(Urls.home, params, new HomeRestApi());
    }

    public class HomeRestApi extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            // The spinner is cleared first, so it stops even when the body reports an error or
            // fails to parse.
            binding.swipeRefreshLayout.setRefreshing(false);
            try {
                Log.d("response", "onSuccess: " + response);
                if (response.getInt("status") == 200) {
                    bannerImages.clear();
                    detailsModelClasses.clear();
                    // Banners are parsed whole into detailsModelClasses, then each one's image URL
                    // is copied into bannerImages. Both lists are reused in place because the
                    // adapters hold them.
                    detailsModelClasses.addAll(new Gson().<List<DetailsModelClass>>fromJson(response.getJSONArray("banners").toString(),
                            new TypeToken<List<DetailsModelClass>>() {}.getType()));
                    for (DetailsModelClass banner : detailsModelClasses) {
                        bannerImages.add(banner.getImage());
                    }
                    categoryModels.clear();
                    categoryModels.addAll(new Gson().<List<CategoryModel>>fromJson(response.getJSONArray("categories").toString(),
                            new TypeToken<List<CategoryModel>>() {}.getType()));
                    homeModelClasses.clear();
                    // Products are built field by field rather than through Gson. thumbnail goes
                    // into image, and org.json's getString turns numbers into text; for example, a
                    // price of 10 becomes "10". A missing key throws JSONException, which stops
                    // the loop and skips the notify calls below.
                    JSONArray products = response.getJSONArray("products");
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject object = products.getJSONObject(i);
                        HomeModelClass homeModelClass = new HomeModelClass();
                        homeModelClass.setId(object.getString("id"));
                        homeModelClass.setTitle(object.getString("title"));
                        homeModelClass.setPrice(object.getString("price"));
                        homeModelClass.setImage(object.getString("thumbnail"));
                        homeModelClass.setCategory_id(object.getString("category_id"));
                        homeModelClass.setCategory_title(object.getString("category_title"));
                        homeModelClass.setProduct_status(object.getString("product_status"));
                        homeModelClass.setIs_favorite(object.getString("is_favorite"));
                        homeModelClass.setOwner_id(object.getString("owner_id"));
                        homeModelClass.setOwner_name(object.getString("owner_name"));
                        homeModelClass.setOwner_image(object.getString("owner_image"));
                        homeModelClass.setShop(object.getString("shop"));
                        homeModelClasses.add(homeModelClass);
                    }
                    // The three adapters are notified only after every list has been rebuilt.
                    bannerAdapter.notifyDataSetChanged();
                    categoriesAdapter.notifyDataSetChanged();
                    recyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // On this screen the snackbar is anchored on binding.container.
                    GlobalClass.getInstance().SnackBar(binding.container, "" + response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            binding.swipeRefreshLayout.setRefreshing(false);
            GlobalClass.getInstance().SnackBar(binding.container, "" + throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }
    }
}
