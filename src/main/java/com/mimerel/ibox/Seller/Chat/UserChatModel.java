package com.mimerel.ibox.Seller.Chat;

/**
 * One conversation of the chats list; user_id is the signed-in user, friend_id the other side.
 */
public class UserChatModel {
    String conversation_id, user_id, friend_id, last_message_time;

    public String getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getLast_message_time() {
        return last_message_time;
    }

    public void setLast_message_time(String last_message_time) {
        this.last_message_time = last_message_time;
    }
}
