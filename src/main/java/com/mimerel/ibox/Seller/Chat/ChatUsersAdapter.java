/*
 * Lists the user's conversations in a ListView. Each row shows the other side's name, the last
 * message time and the photo, and a tap starts UserChatMessages with that row's conversation_id.
 * The list given to the constructor is read as is, so its size sets the row count.
 */
package com.mimerel.ibox.Seller.Chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.ChatUserRowBinding;

import java.util.List;

/**
 * Adapter for the chats list (ChatFragment's ListView). A tap on a row opens that conversation.
 */
public class ChatUsersAdapter extends BaseAdapter {
    private Context context;
    private List<UserChatModel> usersList;

    public ChatUsersAdapter(Context context, List<UserChatModel> usersList) {
        this.context = context;
        this.usersList = usersList;
    }

    @Override
    public int getCount() {
        return usersList.size();
    }

    @Override
    public Object getItem(int position) {
        return usersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call; convertView is not reused.
        ChatUserRowBinding binding = ChatUserRowBinding.inflate(LayoutInflater.from(context), parent, false);
        UserChatModel user = usersList.get(position);
        binding.date.setText(user.getLast_message_time());
        binding.name.setText(user.getFriend_name());
        // With no photo, the avatar view is left as inflated; otherwise the placeholder shows
        // until Glide has loaded the image.
        if (user.getFriend_photo() != null) {
            Glide.with(context).load(user.getFriend_photo()).placeholder(R.drawable.profile_place_holder).into(binding.avatar);
        }
        // UserChatMessages reads this extra in onCreate to pick which conversation to load.
        binding.getRoot().setOnClickListener(v -> context.startActivity(new Intent(context, UserChatMessages.class)
                .putExtra("conversation_id", user.getConversation_id())));
        return binding.getRoot();
    }
}
