/*
 * Shows chat messages in a RecyclerView using two row layouts, one for the user's own messages and
 * one for others'. getItemViewType picks the type from isSender, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the avatar, name, message and date. Sent and
 * received rows use different view types, so a row is only ever reused for a message of its own
 * kind.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Models.ChatModel;
import com.mimerel.ibox.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageAdapter  extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * Returned by getItemViewType and read back as viewType in onCreateViewHolder; any type other
     * than MSG_TYPE_SENT gets the left-hand layout.
     */
    private static final int MSG_TYPE_SENT = 1;
    private static final int MSG_TYPE_RECEIVED = 0;
    private Context context;
    private List<ChatModel.Chat> chatList;



    public MessageAdapter(Context context, List<ChatModel.Chat> chatList) {
        this.context = context;
        this.chatList = chatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == MSG_TYPE_SENT) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_message_row_right, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_message_row_left, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatModel.Chat chat = chatList.get(position);
        try {
            // Only the literal text "null" counts as no photo. A Java null throws here and is
            // caught below, leaving the avatar unchanged.
            if (!chat.getSenderPhoto().equals("null")) {

                Glide.with(context)
                        .load(chat.getSenderPhoto())
                        .placeholder(R.drawable.profile_place_holder)
                        .into(holder.avatar);
            } else {
                // A recycled row must not keep the previous sender's picture.
                Glide.with(context).clear(holder.avatar);
                holder.avatar.setImageResource(R.drawable.profile_place_holder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same test as getItemViewType, so this branch always gets the right-hand layout.
        if (chat.getIsSender().equalsIgnoreCase("1")) {
            holder.name.setText("Me");
            holder.body.setText("" + chat.getMessage().trim());

            try {
                if (chat.isTick()) {
                    // split(" ", 2) cuts at the first space, so "day time" shows only "day"; a
                    // value with no space is shown whole.
                    String[] temp = chat.getDatetime().trim().split(" ", 2);
                    holder.dateView.setText(temp[0]);
                    holder.tick.setVisibility(View.VISIBLE);
                } else {
                    holder.dateView.setText(chat.getDatetime().trim());
                    holder.tick.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Received messages always show only the text before the first space, with no tick
            // handling.
            String[] temp = chat.getDatetime().trim().split(" ", 2);
            holder.dateView.setText(temp[0]);
            holder.name.setText("" + chat.getSenderName());
            holder.body.setText("" + chat.getMessage().trim());
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * One holder type serves both layouts, so both are looked up by the same view ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar,tick;
        TextView name, body, dateView;

        ViewHolder(View view) {
            super(view);
            tick = view.findViewById(R.id.tick);
            name = view.findViewById(R.id.name);
            dateView = view.findViewById(R.id.dateTV);
            body = view.findViewById(R.id.body);
            avatar = view.findViewById(R.id.avatar);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // equalsIgnoreCase on "1" only matches the exact text "1"; any other value, such as "0",
        // counts as received.
        if (chatList.get(position).getIsSender().equalsIgnoreCase("1")) {
            return MSG_TYPE_SENT;
        } else {
            return MSG_TYPE_RECEIVED;
        }
    }
}
