/*
 * Sets up a shop page as two fixed rows. Position 0 inflates a header layout with title, location,
 * tag and material views and a chat icon. Position 1 inflates a product layout that holds a nested
 * list. The constructor keeps the shop JSON, gets an inflater from the context and starts empty
 * model and tag lists, and binding writes no data into either row.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Models.HomeModelClass;
import com.mimerel.ibox.Buyer.Models.TagsModel;
import com.mimerel.ibox.R;
import com.github.tommykw.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopRecyclerView extends RecyclerView.Adapter<ShopRecyclerView.ShopViewHolder> {

    List<HomeModelClass> modelClasses;
    List<TagsModel> tagsviewModel;
    List<TagsModel> materialTagsModel;
    Context context;
    LayoutInflater layoutInflater;
    JSONObject jsonObject;
    JSONArray jsonArrayProduct;

    public ShopRecyclerView(Context context, JSONObject jsonObject) {
        this.context = context;
        // Fetched once here and reused by every onCreateViewHolder call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.jsonObject = jsonObject;
        tagsviewModel = new ArrayList<>();
        materialTagsModel = new ArrayList<>();
        // String concatenation means a null jsonObject logs the text null rather than throwing.
        Log.d("response_shop", "" + jsonObject);
        this.modelClasses = new ArrayList<>();
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ShopViewHolder holder = null;
        // The view type equals the position, so row 0 gets the header layout and row 1 the product
        // layout. The holder gets the same type so it knows which views to look up.
        if (viewType == 0) {

            View view = layoutInflater.inflate(R.layout.shop_header_view, parent, false);

            holder = new ShopViewHolder(view, 0);

        } else {
            View view = layoutInflater.inflate(R.layout.shop_product_view, parent, false);
            holder = new ShopViewHolder(view, 1);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at two rows regardless of what jsonObject holds.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        ImageView chatIv;
        TextView shoptTitleTv, locationTv;
        TagView<TagsModel> tagsView, materialTags;
        LinearLayout tagsLayout, materialLayout;
        RelativeLayout profileRl;

        public ShopViewHolder(View itemView, int viewType) {
            super(itemView);

            // Only the views for the given row type are looked up. The other type's fields stay
            // null, so code touching them must check the row type first.
            if (viewType == 0) {

                shoptTitleTv = itemView.findViewById(R.id.shoptTitleTv);
                profileRl = itemView.findViewById(R.id.headerLayout);
                tagsView = itemView.findViewById(R.id.tagView);
                materialTags = itemView.findViewById(R.id.materialsTag);
                locationTv = itemView.findViewById(R.id.locationTv);
                tagsLayout = itemView.findViewById(R.id.tagsLayout);
                materialLayout = itemView.findViewById(R.id.materialLayout);
                chatIv = itemView.findViewById(R.id.chatIv);
            } else {
                recyclerView = itemView.findViewById(R.id.recyclerviewItems);

            }
        }
    }
}
