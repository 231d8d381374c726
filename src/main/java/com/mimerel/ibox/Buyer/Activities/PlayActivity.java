/*
 * Starts the video from the "video_url" extra straight away, while getDetails posts the same
 * product request DetailActivity uses, to fill in the title, price, owner and lessons.
 * LessonsRestApi refills lessonModelClasses in place and notifies ItemRecyclerViewAdapter, which
 * holds that same list. The latest created screen is kept in a static field that getInstance
 * returns, which gives other code a path to playVideo.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Adapter.ItemRecyclerViewAdapter;
import com.mimerel.ibox.Buyer.Models.LessonModelClass;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.ActivityPlayBinding;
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

/**
 * Plays a lesson, opened with "product_id" and "video_url"; the product's lessons below play in
 * place.
 */
public class PlayActivity extends ParentClass {
    /**
     * This is null until the first onCreate, and each new PlayActivity overwrites it.
     */
    private static PlayActivity instance;
    ActivityPlayBinding binding;
    String product_id;
    ArrayList<LessonModelClass> lessonModelClasses;
    ItemRecyclerViewAdapter itemRecyclerViewAdapter;

    public static PlayActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        instance = this;
        product_id = getIntent().getStringExtra("product_id");
        lessonModelClasses = new ArrayList<>();
        itemRecyclerViewAdapter = new ItemRecyclerViewAdapter(lessonModelClasses, context);
        binding.recyclerviewItems.setAdapter(itemRecyclerViewAdapter);
        binding.back.setOnClickListener(view -> finish());
        // If the "video_url" extra is absent, getStringExtra returns null and Uri.parse throws
        // NullPointerException.
        playVideo(getIntent().getStringExtra("video_url"));
        getDetails();
    }

    /**
     * Setting a new URI on the same VideoView replaces whatever was playing. start may be called
     * before the video is prepared; playback then begins once it is.
     */
    public void playVideo(String url) {
        binding.profile.setVideoURI(Uri.parse(url));
        binding.profile.start();
    }

    /**
     * This is the same request as DetailActivity.getDetails. Only the handler differs: it puts the
     * description into detailTv and skips the images.
     */
    private void getDetails() {
        RequestParams params = new RequestParams();
        params.put("user_id", GlobalClass.getInstance().returnUserId());
        params.put("product_id", product_id);
        WebReq.post(Urls.productDetails, params, new LessonsRestApi());
    }

    public class LessonsRestApi extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                Log.d("response", "onSuccess: " + response);
                // A body status of 200 is success; any other status shows the server's message. A
                // missing key lands in the catch, where it is only logged.
                if (response.getInt("status") == 200) {
                    JSONObject data = response.getJSONObject("data");
                    binding.nameTv.setText(data.getString("title"));
                    binding.priceTv.setText(data.getString("price"));
                    binding.detailTv.setText(data.getString("description"));
                    binding.nameOwnerTv.setText(data.getString("owner_name"));
                    Utils.setText(data.getString("product_status"), binding.status);
                    Utils.setStatusTint(context, data.getString("product_status"), binding.statusCard);
                    Picasso.get().load(data.getString("owner_image")).placeholder(R.drawable.profile_place_holder).into(binding.ownerIv);
                    // The list is cleared and refilled in place because the adapter holds this
                    // same instance.
                    lessonModelClasses.clear();
                    lessonModelClasses.addAll(new Gson().<List<LessonModelClass>>fromJson(data.getJSONArray("lessons").toString(),
                            new TypeToken<List<LessonModelClass>>() {}.getType()));
                    itemRecyclerViewAdapter.notifyDataSetChanged();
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
            // The "" + prefix turns a null message into the text "null" rather than passing null
            // on.
            GlobalClass.getInstance().SnackBar(binding.rootLayout, "" + throwable.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }
    }
}
