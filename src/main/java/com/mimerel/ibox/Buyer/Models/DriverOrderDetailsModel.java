package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of driver/get_driver_order_details: the order details, with chatId the buyer-driver
 * conversation, and where the order goes.
 */
public class DriverOrderDetailsModel extends OrderDetailsModel {
    String address;
    @SerializedName("latitude")
    String lattitude;
    String longitude;

    public String getAddress() {
        return address;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
