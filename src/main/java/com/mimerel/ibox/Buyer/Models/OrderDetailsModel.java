/*
 * Gson maps one order-details answer onto this class and its nested types: the answer code and
 * message, the order's dates, totals and status, the conversation ids, the assigned Driver, the
 * AllDriver choices and the Detail lines. DriverOrderDetailsModel extends it with the delivery
 * address and coordinates, so both answers share these fields.
 */
package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of product/get_order_details (and driver/order_status_update). status is the answer's
 * code; the order's own status is orderStatus.
 */
public class OrderDetailsModel {
    int status;
    String message;
    @SerializedName("order_number")
    String orderNumber;
    @SerializedName("order_date")
    String orderDate;
    @SerializedName("deliver_date")
    String deliverDate;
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
    @SerializedName("driver_conversation_id")
    String driverConversationId;
    /**
     * A JSON boolean, unlike most flags here; its accessor is named isIsDriver.
     */
    @SerializedName("is_driver")
    boolean isDriver;
    /**
     * Null when the answer has no driver object, since Gson leaves absent fields unset.
     */
    Driver driver;
    /**
     * Null when the key is absent; the list is the one Gson built, so adding to it changes this
     * answer's data.
     */
    @SerializedName("all_drivers")
    List<AllDriver> allDrivers;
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

    public String getDriverConversationId() {
        return driverConversationId;
    }

    public boolean isIsDriver() {
        return isDriver;
    }

    public Driver getDriver() {
        return driver;
    }

    public List<AllDriver> getAllDrivers() {
        return allDrivers;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * A driver the seller can pick; the name-only constructor makes the spinner's placeholder.
     */
    public static class AllDriver {
        String id, name;

        /**
         * Sets only the name, so a placeholder has a null id, which tells it apart from server
         * rows. Gson builds those rows without this constructor, as the class has no no-argument
         * one.
         */
        public AllDriver(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The assigned driver.
     */
    public static class Driver {
        String name;
        /**
         * Kept as the server's string, not parsed to a boolean.
         */
        @SerializedName("is_blocked")
        String isBlocked;

        public String getName() {
            return name;
        }

        public String getIsBlocked() {
            return isBlocked;
        }
    }

    /**
     * One ordered line.
     */
    public static class Detail {
        String title, price;
        /**
         * qty is an int, while price stays text.
         */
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
