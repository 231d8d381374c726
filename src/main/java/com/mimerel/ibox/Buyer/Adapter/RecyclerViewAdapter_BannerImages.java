/*
 * Supplies three fixed banner rows. Each row shows one of three drawable resources, looked up by
 * name and set as the image view's background. Binding picks the drawable from the position alone,
 * not from the list given to the constructor.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Fragments.HomeFragment;
import com.mimerel.ibox.R;

import java.util.List;

public class RecyclerViewAdapter_BannerImages extends RecyclerView.Adapter<RecyclerViewAdapter_BannerImages.ViewHolder_BannerImages> {

    List<String> arrayListBannerImages;
    Context context;

    public RecyclerViewAdapter_BannerImages(Context context, List<String> arrayListBannerImages) {
        this.arrayListBannerImages = arrayListBannerImages;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder_BannerImages onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("response_value", "" + viewType);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cardView = layoutInflater.inflate(R.layout.card_banner_image, parent, false);
        return new ViewHolder_BannerImages(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder_BannerImages holder_bannerImages, int position) {

        Drawable drawable = null;
        if (position == 0) {
            // Positions 0 and 1 map to banner_sample1 and banner_sample2, and any other position
            // to banner_sample3. With a count of three, only position 2 reaches the else branch.
            // Each branch looks the resource up twice: once for HomeFragment's drawableToBitmap
            // and once for the background.
            HomeFragment.getInstance().drawableToBitmap(context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample1", null, context.getPackageName())));
            // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
            // Resources.NotFoundException.
            drawable = context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample1", null, context.getPackageName()));
        } else if (position == 1) {
            HomeFragment.getInstance().drawableToBitmap(context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample2", null, context.getPackageName())));
            drawable = context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample2", null, context.getPackageName()));
        } else {
            HomeFragment.getInstance().drawableToBitmap(context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample3", null, context.getPackageName())));
            drawable = context.getResources().getDrawable(context.getResources().getIdentifier("@drawable/banner_sample3", null, context.getPackageName()));
        }

        holder_bannerImages.imgBanner.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the three names above, not the size of arrayListBannerImages.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different banner.
        return position;
    }

    public class ViewHolder_BannerImages extends RecyclerView.ViewHolder {
        ImageView imgBanner;

        public ViewHolder_BannerImages(@NonNull View itemView) {
            super(itemView);
            imgBanner = itemView.findViewById(R.id.id_img_banner);
        }
    }
}
