/*
 * Shows a paged list of notifications fetched from the API with the stored access token, with
 * pull-to-refresh and load-on-scroll. onCreate builds the adapter and listeners, then loads page
 * 1; a refresh resets the page to 1, and the scroll listener moves to the next page when the
 * list's end is reached, guarded by isLoading and totolPages. A response for page 1 replaces the
 * list, while later pages are appended, and a failed later page steps the page number back.
 * Tapping an item opens OrderDetailsActivity with that notification's order id.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.Seller.Adapters.NotificationsAdapter;
import com.mimerel.ibox.Seller.Models.NotificationModels;
import com.mimerel.ibox.databinding.ActivityNotificationsBinding;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NotificationsActivity extends ParentClass
{

    private static final String TAG = "NotificationsActivity";

    ActivityNotificationsBinding binding;
    private NotificationsAdapter adapter;
    /**
     * Rows shown by the adapter; emptied only when a page 1 response succeeds, otherwise each
     * successful page is appended.
     */
    private List<NotificationModels.Notification> mData;
    /**
     * Page sent with the next request: starts at 1, rises by one per scroll-triggered load, and
     * drops by one when a page above 1 fails.
     */
    private int page = 1;
    /**
     * Page count from the last successful response, and the upper bound the scroll listener clamps
     * page to.
     */
    private int totolPages = 0;
    /**
     * While true, the scroll listener makes no request; it is set after a request is queued and
     * cleared by its outcome, except a non-200 status, which leaves it set.
     */
    private boolean isLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before initAdapter, which passes context to the adapter and uses it for the
        // click Intent.
        context = NotificationsActivity.this;

        // Created before initAdapter, which hands this list to the adapter.
        mData = new ArrayList<>();

        initAdapter();
        initClicks();
        binding.swipeLayout.setRefreshing(true);
        getNotifications();
    }

    private void initClicks()
    {
        binding.swipeLayout.setOnRefreshListener(() -> {
            Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
            // With page back at 1, a successful response clears mData, so a refresh replaces the
            // list instead of appending.
            page = 1;
            binding.swipeLayout.setRefreshing(true);
            getNotifications();
        });


        binding.back.setOnClickListener(v -> finish());
    }

    private void getNotifications()
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Urls.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface api = retrofit.create(ApiInterface.class);
        // Sends the token saved under "access_token" (empty if none) with the current page; the
        // outcome arrives asynchronously in the callback below.
        api.getNotification(GlobalClass.getInstance().returnString("access_token", ""), page).enqueue(new Callback<NotificationModels>()
        {
            @Override
            public void onResponse(Call<NotificationModels> call, Response<NotificationModels> response)
            {
                if (response.isSuccessful())
                {
                    binding.swipeLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);

                    // This status field is read from the body and is separate from the HTTP result
                    // already checked above.
                    if (response.body().getStatus() == 200)
                    {
                        if (page == 1)
                        {
                            mData.clear();
                        }
                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        totolPages = response.body().getTotal_pages();
                        mData.addAll(response.body().getNotifications());
                        adapter.notifyDataSetChanged();

                        if (mData.size() > 0)
                        {
                            binding.noDataFound.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.noDataFound.setVisibility(View.VISIBLE);
                        }
                        isLoading = false;
                    }
                    else
                    {
                        // Leaving isLoading true here stops scroll-triggered paging until a later
                        // request, such as a refresh, gets status 200.
                        isLoading = true;
                        binding.noDataFound.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    binding.swipeLayout.setRefreshing(false);
                    // As on a failure: paging goes on, and the next scroll asks for this page again.
                    binding.progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    if (page > 1)
                    {
                        page = page - 1;
                    }
                    // Clears the not-touchable window flag so the screen takes touches again after
                    // an HTTP error.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder sb = new StringBuilder();
                    // The error body is read line by line into one string only so it can be
                    // logged.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    String line = null;
                    try {
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String responseString = sb.toString();

                    binding.noDataFound.setVisibility(View.VISIBLE);

                    Log.e("response", "ERORRRRRRR" + responseString);
                }
            }

            @Override
            public void onFailure(Call<NotificationModels> call, Throwable t)
            {
                binding.swipeLayout.setRefreshing(false);
                Log.d(TAG, "onFailure: " + t.toString());
                isLoading = false;
                // The page that failed is asked for again by the next scroll.
                if (page > 1)
                {
                    page = page - 1;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataFound.setVisibility(View.VISIBLE);
            }
        });

    }

    private void initAdapter()
    {
        Log.d(TAG, "mData: " + mData.size());

        adapter = new NotificationsAdapter(mData, context);
        binding.recylerview.setHasFixedSize(true);
        binding.recylerview.setAdapter(adapter);

        adapter.setOnItemClickListner((position, notification) -> {
            Log.d(TAG, "initAdapter: " + notification.getOrderId());
            Log.d(TAG, "initAdapter: " + GlobalClass.getInstance().returnUserType());
            startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("id", notification.getOrderId()));
        });

        binding.recylerview.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);


                // Assumes the RecyclerView uses a LinearLayoutManager; the positions below come
                // from it.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();

                // Example: 20 items, first visible position 15 and 5 attached children gives 15 +
                // 5 >= 20, so the end counts as reached.
                boolean endHasBeenReached = firstVisible + layoutManager.getChildCount() >= totalItemCount;
                // canScrollVertically(1) being false means the list cannot scroll further down, so
                // a load starts only at the real bottom.
                if (endHasBeenReached && !recyclerView.canScrollVertically(1) && !isLoading)
                {
                    page = page + 1;
                    // Example: with totolPages 3 and page 3, page becomes 4, is clamped back to 3
                    // and no request is made.
                    if (page > totolPages)
                    {
                        page = totolPages;
                        return;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    getNotifications();
                    // Set after queuing; Retrofit delivers the callback on the main thread later,
                    // so this flag is in place before the callback clears it.
                    isLoading = true;
                }
            }
        });
    }
}
