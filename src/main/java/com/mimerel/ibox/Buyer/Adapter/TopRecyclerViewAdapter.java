/*
 * Lists lessons with their price and, when a row is tapped, opens PlayActivity for that lesson's
 * video. Binding stores the video URL as the row's tag. The click handler reads the URL back from
 * that tag, takes the course id from the lesson captured at bind time and passes both as Intent
 * extras.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Activities.PlayActivity;
import com.mimerel.ibox.Buyer.Models.LessonModelClass;
import com.mimerel.ibox.R;

import java.util.List;

public class TopRecyclerViewAdapter extends RecyclerView.Adapter<TopRecyclerViewAdapter.ViewHolderITem> {

    List<LessonModelClass> modelClasses;
    Context context;

    public TopRecyclerViewAdapter(List<LessonModelClass> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolderITem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_views, parent, false);

        return new ViewHolderITem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderITem holder, int position) {

        LessonModelClass lessonModelClass = modelClasses.get(position);
        // Prefixing an empty string turns the price into text, so setText always gets a
        // CharSequence. An int argument would instead be treated as a resource id.
        holder.priceTv.setText("" + lessonModelClass.getPrice());

        // The tag is what the click handler reads the video URL from, so it must be set for every
        // bound row.
        holder.itemView.setTag(lessonModelClass.getVideourl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("VVV_CLK", "HERE");
                String videoUrl = v.getTag().toString();
                String courseId = lessonModelClass.getCourseId();
                Intent videoIntent = new Intent(context, PlayActivity.class);
                // The extras are keyed product_id and video_url, and PlayActivity must read these
                // same keys.
                videoIntent.putExtra("product_id", courseId);
                videoIntent.putExtra("video_url", videoUrl);
                context.startActivity(videoIntent);

            }
        });


    }

    @Override
    public int getItemCount() {

        // One row per lesson, so an empty list shows nothing.
        return modelClasses.size();
    }

    public class ViewHolderITem extends RecyclerView.ViewHolder {

        public TextView priceTv;
        public ImageView pictureIv;
        public TextView typeTv;

        public ViewHolderITem(@NonNull View itemView) {
            super(itemView);
            pictureIv = itemView.findViewById(R.id.pictureIv);

            priceTv = itemView.findViewById(R.id.priceTv);
        }
    }
}
