/*
 * Binds each notification of the given list to a notification_row view. Row taps go, with position
 * and item, to the one listener set through setOnItemClickListner. The list is kept as given, so
 * getItemCount and binding follow its current contents once the adapter is notified.
 */
package com.mimerel.ibox.Seller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Seller.Models.NotificationModels;
import com.mimerel.ibox.databinding.NotificationRowBinding;

import java.util.List;

/**
 * Adapter for the notifications list: title, text and time of each notification. Row taps are
 * passed to the listener set through setOnItemClickListner.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyviewHolder> {
    private List<NotificationModels.Notification> notifications;
    private Context context;
    /**
     * Null until set; taps before that do nothing.
     */
    private OnItemClickListener listener;

    public NotificationsAdapter(List<NotificationModels.Notification> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyviewHolder(NotificationRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        NotificationModels.Notification notification = notifications.get(position);
        holder.binding.name.setText(notification.getTitle());
        holder.binding.desc.setText(notification.getText());
        holder.binding.time.setText(notification.getTime());
        // Each bind sets a fresh click listener, so a recycled row reports the item now bound to
        // it, not an earlier one.
        holder.itemView.setOnClickListener(view -> {
            // Checked at tap time, so a listener set after binding still gets the taps.
            if (listener != null) {
                listener.onItemClick(position, notification);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept to reach the row's views without lookups on each bind.
         */
        NotificationRowBinding binding;

        public MyviewHolder(NotificationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, NotificationModels.Notification notification);
    }

    /**
     * The name is spelled as it stands; a new call replaces the previous listener.
     */
    public void setOnItemClickListner(OnItemClickListener listener) {
        this.listener = listener;
    }
}
