/*
 * Holds one decoded page of notifications. Gson fills the fields by their names from the response
 * JSON, including the nested list of Notification entries. Callers only read them through the
 * getters; with no setters, values come only from decoding.
 */
package com.mimerel.ibox.Seller.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of get_notification: one page of the user's notifications, newest first.
 */
public class NotificationModels {
    int status;
    int total_pages;
    List<Notification> notifications;

    public int getStatus() {
        return status;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    /**
     * One notification about an order.
     */
    public static class Notification {
        /**
         * Gson reads this field from the JSON key order_id, while title, text and time use their
         * own names as keys.
         */
        @SerializedName("order_id")
        String orderId;
        String title, text, time;

        public String getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }
    }
}
