/*
 * Shows the user's orders as a paged list that loads more rows when the user scrolls to the
 * bottom. getservices requests one page for the current value of page. Its callback either
 * replaces the list (page 1) or appends to it, and stores the total page count that limits later
 * scroll loads. Pull-to-refresh, an EnableEvent carrying "enabled" and an OK result from the
 * details screen each set page back to 1 and fetch again. The scroll listener and the callback
 * share the page, totolPages, isLoading and call fields.
 */
package com.mimerel.ibox.Buyer.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.OrderDetailsActivity;
import com.mimerel.ibox.Buyer.Adapter.OrderListAdapter;
import com.mimerel.ibox.Buyer.Models.OrdersListModels;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.FragmentMyOrdersBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyOrdersFragment extends Fragment {
    private static final String TAG = "response";
    FragmentMyOrdersBinding binding;
    private OrderListAdapter adapter;
    private Context context;
    ArrayList<OrdersListModels.Order> mData;
    /**
     * Holds the request started most recently; the response callback checks against it and
     * onDestroyView cancels it.
     */
    Call<OrdersListModels.OrderModel> call;
    /**
     * page counts from 1; totolPages stays 0 until a successful response reports the total.
     */
    private int page = 1 ,totolPages = 0;
    /**
     * Stops the scroll listener from starting another page load while one is pending or after a
     * failed one.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         binding = FragmentMyOrdersBinding.inflate(inflater, container, false);
         context = getActivity();
         initClicks();
         initAdapter();
         // Shows the refresh spinner for the first load; both callback paths hide it again.
         binding.swipeLayout.setRefreshing(true);
         getservices();
         return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events reach this fragment only between onStart and onStop, the span in which it is
        // registered.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void onReceived(EnableEvent event){
        if (event.getEnabled().equals("enabled")) {
            if (GlobalClass.getInstance().isNetworkAvailable()){
                page = 1;
                // The subscriber may run on the posting thread, so the reload is moved onto the UI
                // thread.
                getActivity().runOnUiThread(this::getservices);
            }
            else
            {
                // When offline, a snackbar is shown and the current list is left unchanged.
                GlobalClass.getInstance().SnackBar(binding.rootLayout,
                        "" + getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT,
                        -1);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list's request ends with its view: its answer would find no screen to show in.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        call.cancel();
    }

    private void initAdapter()
    {
        mData = new ArrayList<>();
        adapter = new OrderListAdapter(mData, context);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
        // Opens the details screen with request code 123, so onActivityResult can reload the list
        // when that screen returns OK.
        adapter.setOnItemClickListner((view,model) -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("id",model.getOrderId());
            startActivityForResult(intent,123);
        });
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = manager.getItemCount();
                // This is the index just past the last visible row, for example first visible 6
                // plus 4 children gives 10. When it reaches the item count of 10, the last row is
                // on screen.
                int lastItem = manager.getChildCount() + manager.findFirstVisibleItemPosition();
                if (lastItem >= totalItemCount) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!isLoading) {
                            // With totolPages 3 and page 3, page becomes 4 and is clamped back to
                            // 3, so no request is made. The same happens while totolPages is still
                            // 0.
                            page++;
                            if (page > totolPages) {
                                page = totolPages;
                            } else {
                                binding.progressBar.setVisibility(View.VISIBLE);
                                getservices();
                                // enqueue returns at once, so this flag is set before the callback
                                // can clear it.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }


    private void initClicks() {
        binding.swipeLayout.setOnRefreshListener(() -> {
            binding.swipeLayout.setRefreshing(true);
            // Resetting to page 1 makes the callback clear the list before adding the fresh
            // results.
            page = 1;
            getservices();
        });
    }

    public void getservices() {
        // Retrofit tries converters in the order they are added. The scalars converter handles
        // only strings and primitives, so the order model is parsed by Gson.
        Retrofit retrofitClient = new Retrofit.Builder()
                .baseUrl(Urls.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        // When the stored user type equals "3", ignoring case, the list comes from getOrder;
        // otherwise it comes from getSellerOrders. Both calls take the saved access token and the
        // current page.
        if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3")) {
            call = apiInterface.getOrder(GlobalClass.getInstance().returnString("access_token", "")
                    , page);
        }else {
            call = apiInterface.getSellerOrders(GlobalClass.getInstance().returnString("access_token", "")
                    , page);
        }
        call.enqueue(new Callback<OrdersListModels.OrderModel>() {
            @Override
            public void onResponse(Call<OrdersListModels.OrderModel> call, Response<OrdersListModels.OrderModel> response) {
                // Only the latest request's answer counts: a refresh replaces a page still loading.
                if (call != MyOrdersFragment.this.call) {
                    return;
                }
                if (response.isSuccessful()) {
                    binding.swipeLayout.setRefreshing(false);
                    // A successful HTTP reply can still carry a non-200 status in its body, and
                    // that case goes to the else branch.
                    if (response.body().getStatus() == 200) {
                        // Page 1 replaces the list, and any later page appends to it.
                        if (page == 1)
                            mData.clear();
                        // The total is read on every page, so the clamp in the scroll listener
                        // uses the latest count.
                        totolPages = response.body().getTotal_pages();
                        Log.d(TAG, "onResponse: "+new Gson().toJson(response.body()));
                        mData.addAll(response.body().getOrders());
                        adapter.notifyDataSetChanged();
                        binding.noDataFound.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        isLoading = false;
                    } else {
                        // Leaving isLoading true blocks further scroll loads until a later request
                        // succeeds, for example a refresh.
                        isLoading = true;
                        Log.d(TAG, "onResponse: "+new Gson().toJson(response.body()));
                        binding.noDataFound.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    binding.swipeLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    // Removes the no-touch window flag so the screen takes input again after an
                    // HTTP error.
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    StringBuilder sb = new StringBuilder();
                    // The error body is read line by line and joined without separators. The
                    // joined text is then shown in the toast.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));
                    String line;
                    try {
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String errorResponse = sb.toString();
                    Log.e(TAG, "ERORRRRRRR" + errorResponse);
                    Toast.makeText(context, "" + errorResponse, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OrdersListModels.OrderModel> call, Throwable t) {
                binding.swipeLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                Log.d(TAG, "onResponse: "+t.toString());
                // As with a non-200 status, a failed request blocks scroll paging until a later
                // success resets isLoading.
                isLoading = true;
            }
        });

    }

    /**
     * Posted through EventBus. Only the exact string "enabled" starts a reload, and other values
     * are ignored.
     */
    public static class EnableEvent {
        String enabled;

        public EnableEvent(String enabled) {
            this.enabled = enabled;
        }

        /**
         * Package-private, so only code in this package reads the value directly.
         */
        String getEnabled() {
            return this.enabled;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 must match the request code used when opening OrderDetailsActivity. The reload starts
        // again at page 1.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getservices();
        }
    }
}
