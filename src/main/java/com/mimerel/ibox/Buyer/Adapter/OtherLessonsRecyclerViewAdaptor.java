/*
 * Lists other lessons in a RecyclerView, showing each price and playing the lesson's video when
 * the row is tapped. As with the main lesson list, the URL is stored in the row's tag at bind time
 * and read back on click, so a recycled row plays the lesson it currently shows.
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
import com.mimerel.ibox.Buyer.Models.OtherLessonModel;
import com.mimerel.ibox.R;

import java.util.List;

public class OtherLessonsRecyclerViewAdaptor extends RecyclerView.Adapter<OtherLessonsRecyclerViewAdaptor.ViewHolderITem> {
    List<OtherLessonModel> modelClasses;
    Context context;

    public OtherLessonsRecyclerViewAdaptor(List<OtherLessonModel> otherLessonModelList, Context context) {
        this.modelClasses = otherLessonModelList;
        this.context = context;
    }

    @Override
    public ViewHolderITem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_lessons, parent, false);
        return new ViewHolderITem(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderITem holder, int position) {
        OtherLessonModel lmc = modelClasses.get(position);
        // Concatenating with "" turns the price into text whatever its type.
        holder.priceTv.setText("" + lmc.getPrice());
        // Each bind overwrites the tag, so the click below always reads the current item's URL.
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

        /**
         * The views are looked up under the ids of the other_lessons layout, not those of
         * items_views.
         */
        public ViewHolderITem(View view) {
            super(view);
            pictureIv = view.findViewById(R.id.id_img_category);
            priceTv = view.findViewById(R.id.id_txt_category);
        }
    }
}
