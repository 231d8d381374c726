package com.mimerel.ibox.Buyer.Models;

import java.util.List;

/**
 * Answer of driver/get_driver_orders: one page of the driver's orders, in the rows that
 * OrderListAdapter shows.
 */
public class DriverOrderListModel {
    int status;
    int total_pages;
    List<OrdersListModels.Order> orders;

    public int getStatus() {
        return status;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public List<OrdersListModels.Order> getOrders() {
        return orders;
    }
}
