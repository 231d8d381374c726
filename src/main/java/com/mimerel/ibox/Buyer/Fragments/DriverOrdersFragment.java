/*
 * Lists the driver's orders page by page through a Retrofit call that sends the stored access
 * token. Three things reload page 1: opening the view, a pull to refresh, and a RESULT_OK return
 * from the details screen opened with request code 123. Scrolling to the bottom loads the next
 * page. page, totolPages and isLoading are shared by the scroll listener and the callbacks, and
 * both callbacks clear the spinners and isLoading.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.DriverOrderDetailsActivity;
import com.mimerel.ibox.Buyer.Adapter.OrderListAdapter;
import com.mimerel.ibox.Buyer.Models.DriverOrderListModel;
import com.mimerel.ibox.Buyer.Models.OrdersListModels;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.databinding.FragmentMyOrdersBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The driver's orders (start of the driver's graph): paged, pull to refresh, a row opens
 * DriverOrderDetailsActivity and RESULT_OK from it reloads the list.
 */
public class DriverOrdersFragment extends Fragment {
    private static final String TAG = "response";
    FragmentMyOrdersBinding binding;
    private OrderListAdapter adapter;
    private Context context;
    ArrayList<OrdersListModels.Order> mData;
    /**
     * page is the page asked for next. totolPages stays 0 until the first successful reply, so no
     * scroll load can start before then.
     */
    private int page = 1, totolPages = 0;
    /**
     * Only the scroll listener sets this, and both callbacks clear it, so the listener can't
     * request another page while one is in flight.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyOrdersBinding.inflate(inflater, container, false);
        context = getActivity();
        initAdapter();
        binding.swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getservices();
        });
        // Shows the refresh spinner for the first load; both callbacks turn it off.
        binding.swipeLayout.setRefreshing(true);
        getservices();
        return binding.getRoot();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        adapter = new OrderListAdapter(mData, context);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListner((view, model) -> {
            Intent intent = new Intent(context, DriverOrderDetailsActivity.class);
            intent.putExtra("id", model.getOrderId());
            // Request code 123 is what onActivityResult checks before it reloads.
            startActivityForResult(intent, 123);
        });
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page loads at the end of the list while there is one.
                if (!isLoading && !recyclerView.canScrollVertically(1) && page < totolPages) {
                    // Example: with total_pages 3, scroll loads run for pages 2 and 3. At page 3
                    // the test page < totolPages fails, so further scrolling loads nothing.
                    page++;
                    isLoading = true;
                    binding.progressBar.setVisibility(View.VISIBLE);
                    getservices();
                }
            }
        });
    }

    public void getservices() {
        // A new Retrofit client is built on each load, with the same two converters as
        // DetailActivity's cart call.
        Retrofit retrofitClient = new Retrofit.Builder()
                .baseUrl(Urls.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        apiInterface.getDriverOrders(GlobalClass.getInstance().returnString("access_token", ""), page)
                .enqueue(new Callback<DriverOrderListModel>() {
                    @Override
                    public void onResponse(Call<DriverOrderListModel> call, Response<DriverOrderListModel> response) {
                        binding.swipeLayout.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);
                        isLoading = false;
                        // A non-2xx reply, or a body status other than 200, shows the no-data view
                        // and leaves the current list untouched.
                        if (response.isSuccessful() && response.body().getStatus() == 200) {
                            // Page 1 replaces the list, later pages append to it.
                            if (page == 1)
                                mData.clear();
                            // Each reply's total_pages becomes the new limit for the scroll
                            // listener.
                            totolPages = response.body().getTotal_pages();
                            mData.addAll(response.body().getOrders());
                            adapter.notifyDataSetChanged();
                            binding.noDataFound.setVisibility(View.GONE);
                        } else {
                            binding.noDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<DriverOrderListModel> call, Throwable t) {
                        binding.swipeLayout.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);
                        isLoading = false;
                        // A failed call is only logged, and the list stays as it was.
                        Log.d(TAG, "onFailure: " + t.toString());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other return leaves the list alone.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getservices();
        }
    }
}
