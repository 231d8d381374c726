/*
 * Gson maps a list page onto OrderModel: its answer code, how many pages the whole list has, and
 * the Order rows of this page. Order is also the row type DriverOrderListModel uses.
 */
package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers of product/get_orders and seller/orders/all: one page of orders.
 */
public class OrdersListModels {

    public static class OrderModel {
        int status;
        /**
         * The page count of the whole list, not the number of rows in this page.
         */
        int total_pages;
        /**
         * Null when the answer has no orders key.
         */
        List<Order> orders;

        public int getStatus() {
            return status;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public List<Order> getOrders() {
            return orders;
        }
    }

    /**
     * One order row; status is the order status ("1" New, "2" Delivering, "3" Delivered, "5"
     * Cancelled).
     */
    public static class Order {
        @SerializedName("order_id")
        String orderId;
        @SerializedName("order_date")
        String orderDate;
        @SerializedName("total_price")
        String totalPrice;
        @SerializedName("total_items")
        int totalItems;
        @SerializedName("total_quantity")
        int totalQuantity;
        @SerializedName("customer_name")
        String customerName;
        /**
         * A string, so a check against a code has to compare text such as "2", not a number.
         */
        String status;
        /**
         * No annotation: the field name is itself the JSON key.
         */
        boolean is_driver;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getStatus() {
            return status;
        }

        public boolean isIs_driver() {
            return is_driver;
        }
    }
}
