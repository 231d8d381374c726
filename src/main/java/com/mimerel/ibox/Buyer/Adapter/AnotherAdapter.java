package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Models.HomeModelClass;

import java.util.List;

/**
 * The home product grid. Its rows are HomeFragmentAdapter's: that adapter inflates and binds each
 * row (texts, picture, like button and the tap that opens the product).
 */
public class AnotherAdapter extends RecyclerView.Adapter<AnotherAdapter.ViewHolder> {

    List<HomeModelClass> homeModelClasses;
    Context context;
    HomeFragmentAdapter homeFragmentAdapter;
    ViewGroup parent;

    public AnotherAdapter(List<HomeModelClass> homeModelClasses, Context context) {
        this.homeModelClasses = homeModelClasses;
        this.context = context;
        homeFragmentAdapter = new HomeFragmentAdapter(context, homeModelClasses);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        // The row is inflated bound to the first item; onBindViewHolder binds it to its own.
        return new ViewHolder(homeFragmentAdapter.getView(0, null, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        homeFragmentAdapter.getView(position, holder.itemView, parent);
    }

    @Override
    public int getItemCount() {
        return homeModelClasses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
