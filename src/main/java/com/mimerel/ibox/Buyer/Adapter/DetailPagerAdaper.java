/*
 * Gives a ViewPager one page per entry in the list it shares with DetailActivity, each page an
 * image loaded by Picasso. Pages are keyed by their own view: instantiateItem returns it,
 * isViewFromObject compares by identity, and destroyItem removes it.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mimerel.ibox.Buyer.Models.DetailsModelClass;
import com.mimerel.ibox.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per image, each the viewpager_view layout.
 */
public class DetailPagerAdaper extends PagerAdapter {

    Context context;
    List<DetailsModelClass> detailsModelClasses;
    LayoutInflater layoutInflater;

    public DetailPagerAdaper(Context context, List<DetailsModelClass> detailsModelClasses) {
        this.context = context;
        this.detailsModelClasses = detailsModelClasses;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return detailsModelClasses.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated unattached because a PagerAdapter has to add the page to the
        // container itself, which happens below.
        View view = layoutInflater.inflate(R.layout.viewpager_view, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        Picasso.get().load(detailsModelClasses.get(position).getImage())
                .placeholder(R.drawable.placeholderviewplager)
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so this removes exactly that page.
        container.removeView((View) object);
    }
}
