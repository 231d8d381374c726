/*
 * Lists lessons in a RecyclerView, showing each lesson's price and playing its video when the row
 * is tapped. The video URL travels through the row's tag: the bind stores it and the click reads
 * it back, so a tapped row plays the lesson it currently shows even after being recycled.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Activities.PlayActivity;
import com.mimerel.ibox.Buyer.Models.LessonModelClass;
import com.mimerel.ibox.R;

import java.util.List;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ViewHolderITem> {
    List<LessonModelClass> modelClasses;
    Context context;

    public ItemRecyclerViewAdapter(List<LessonModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
    }

    @Override
    public ViewHolderITem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_views, parent, false);
        return new ViewHolderITem(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderITem holder, int position) {
        LessonModelClass lmc = modelClasses.get(position);
        // Concatenating with "" turns the price into text whatever its type.
        holder.priceTv.setText("" + lmc.getPrice());

        // Storing the URL in the tag lets one click path read it from the view rather than from a
        // captured position.
        holder.itemView.setTag(lmc.getVideourl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toString on the tag needs a non-null video URL for this row.
                String videoUrl= v.getTag().toString();
                PlayActivity.getInstance().playVideo(videoUrl);

            }
        });

    }


    @Override
    public int getItemCount() {
        return modelClasses.size();
    }

    public class ViewHolderITem extends RecyclerView.ViewHolder {
        public ImageView pictureIv;
        public TextView priceTv, typeTv;

        public ViewHolderITem(View view) {
            super(view);
            pictureIv = view.findViewById(R.id.pictureIv);
            // Only the price view is filled in onBindViewHolder.
            priceTv = view.findViewById(R.id.priceTv);

        }
    }
}
