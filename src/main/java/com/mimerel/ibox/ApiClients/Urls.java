/*
 * Constants only: LoginInActivity, DetailActivity, PlayActivity and HomeFragment pass these paths
 * to WebReq.post, while the Retrofit builders in DetailActivity and DriverOrdersFragment take
 * BaseUrl as their base.
 */
package com.mimerel.ibox.ApiClients;

/**
 * Server address and the paths called through WebReq. Paths carry no leading slash; the
 * Retrofit paths stay in ApiInterface.
 */
public class Urls {
    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path doesn't end in "/", so the trailing slash
     * has to stay.
     */
    public static String BaseUrl = "http://localhost:8080/";

    public static final String login = "login";
    public static final String updateToken = "update_token";
    public static final String home = "home";
    public static final String productDetails = "product/get_product_details";
    public static final String like = "product/like";
    public static final String comfirmOrder = "product/confirm_order";
    public static final String cancelOrder = "product/cancel_order";
    public static final String assignTask = "seller/assign_task";
    public static final String updateStatus = "driver/order_status_update";
    public static final String conversations = "conversations";
    public static final String sendMessage = "send_message";
    public static final String profile = "profile";
    public static final String updateProfile = "update_profile";
}
