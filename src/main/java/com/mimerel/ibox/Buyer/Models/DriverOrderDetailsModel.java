package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of driver/get_driver_order_details; chatId is the buyer-driver conversation.
 */
public class DriverOrderDetailsModel {
    int status;
    String message;
    @SerializedName("order_number")
    String orderNumber;
    @SerializedName("order_date")
    String orderDate;
    @SerializedName("deliver_date")
    String deliverDate;
    String address;
    @SerializedName("latitude")
    String lattitude;
    String longitude;
    @SerializedName("total_price")
    String totalPrice;
    @SerializedName("total_items")
    int totalItems;
    @SerializedName("total_weight")
    String totalWeight;
    @SerializedName("order_status")
    String orderStatus;
    @SerializedName("chat_id")
    String chatId;
    List<Detail> details;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public String getAddress() {
        return address;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getChatId() {
        return chatId;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * One ordered line.
     */
    public static class Detail {
        String title, price;
        int qty;

        public String getTitle() {
            return title;
        }

        public int getQty() {
            return qty;
        }

        public String getPrice() {
            return price;
        }
    }
}
