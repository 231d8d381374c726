package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of chat: one page of a conversation's messages, page 1 being the newest, each page in
 * time order, and the other side's name.
 */
public class ChatModel {
    int status;
    String message, friend_name;
    int total_pages;
    List<Chat> chats;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public List<Chat> getChats() {
        return chats;
    }

    /**
     * One message; isSender is "1" when the asking user sent it, tick when the other side has
     * read it.
     */
    public static class Chat {
        @SerializedName("sender_name")
        String senderName;
        @SerializedName("sender_photo")
        String senderPhoto;
        @SerializedName("is_sender")
        String isSender;
        String message, datetime;
        boolean tick;

        public String getSenderName() {
            return senderName;
        }

        public String getSenderPhoto() {
            return senderPhoto;
        }

        public String getIsSender() {
            return isSender;
        }

        public String getMessage() {
            return message;
        }

        public String getDatetime() {
            return datetime;
        }

        public boolean isTick() {
            return tick;
        }
    }
}
