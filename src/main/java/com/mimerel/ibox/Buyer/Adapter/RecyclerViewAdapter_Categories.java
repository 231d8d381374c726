/*
 * Shows one card per category, with a short label and an image loaded by Glide, and reports taps
 * to HomeFragment. Binding tags the card with its position. The click handler parses that tag back
 * to find the category and passes its id and full title to updateUI.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Fragments.HomeFragment;
import com.mimerel.ibox.Buyer.Models.CategoryModel;
import com.mimerel.ibox.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecyclerViewAdapter_Categories extends RecyclerView.Adapter<RecyclerViewAdapter_Categories.ViewHolder_Categories> {

    List<CategoryModel> arrayListCategories;
    Context context;

    public RecyclerViewAdapter_Categories(Context context, List<CategoryModel> arrayListCategories) {
        this.arrayListCategories = arrayListCategories;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder_Categories onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("response_value", "" + viewType);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cardView = layoutInflater.inflate(R.layout.card_item_category, parent, false);
        return new ViewHolder_Categories(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder_Categories holder_categories, int position) {
        CategoryModel categoryModel = arrayListCategories.get(position);
        // Read back in the click handler below to find which category was tapped.
        holder_categories.cardViewCategory.setTag(position);
        // Only the first space-separated word is shown, so "Home Decor" shows "Home". A title that
        // starts with a space, or an empty title, gives an empty first word and so a blank label.
        String[] words = categoryModel.getTitle().split(" ");
        holder_categories.textViewCategory.setText(words[0]);
        // The grey colour fills the image view until the picture has loaded.
        Glide.with(context).load(categoryModel.getImage())
                .placeholder(R.color.grey_300)
                .into(holder_categories.imgCategory);

        holder_categories.cardViewCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the Integer set at bind, so toString and parseInt turn it back into
                // the list index. The full title goes to updateUI, not the shortened label.
                String categoryID = arrayListCategories.get(Integer.parseInt(view.getTag().toString())).getCategory_id();
                String categoryName = arrayListCategories.get(Integer.parseInt(view.getTag().toString())).getTitle();
                HomeFragment.getInstance().updateUI(categoryID, categoryName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every category its own type, so holders are
        // never recycled between positions.
        return position;
    }

    public class ViewHolder_Categories extends RecyclerView.ViewHolder {
        ImageView imgCategory;
        TextView textViewCategory;
        CardView cardViewCategory;

        public ViewHolder_Categories(@NonNull View itemView) {
            super(itemView);
            cardViewCategory = itemView.findViewById(R.id.id_card_category);
            imgCategory = itemView.findViewById(R.id.id_img_category);
            textViewCategory = itemView.findViewById(R.id.id_txt_category);
        }
    }
}
