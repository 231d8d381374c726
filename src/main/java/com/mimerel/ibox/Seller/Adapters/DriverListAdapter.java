/*
 * Feeds a Spinner from the list given to the constructor. The adapter keeps that list and reads it
 * directly rather than copying it, so the spinner shows the list's current entries whenever it
 * asks for rows. getView fills one row per driver with its name, reusing a recycled row when one
 * is passed in.
 */
package com.mimerel.ibox.Seller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimerel.ibox.Buyer.Models.OrderDetailsModel;
import com.mimerel.ibox.databinding.CustomAdapterSpinnerBinding;

import java.util.List;

/**
 * Spinner adapter of OrderDetailsActivity: one custom_adapter_spinner row per driver, showing
 * the driver's name.
 */
public class DriverListAdapter extends BaseAdapter {
    List<OrderDetailsModel.AllDriver> modelClasses;
    LayoutInflater layoutInflater;

    public DriverListAdapter(List<OrderDetailsModel.AllDriver> driverList, Context context) {
        this.modelClasses = driverList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return modelClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return modelClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than particular drivers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is bound instead of being inflated again.
        CustomAdapterSpinnerBinding binding = convertView == null
                ? CustomAdapterSpinnerBinding.inflate(layoutInflater, parent, false)
                : CustomAdapterSpinnerBinding.bind(convertView);
        binding.valueTv.setText(modelClasses.get(position).getName());
        return binding.getRoot();
    }
}
