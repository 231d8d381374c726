/*
 * Declares the Retrofit endpoints for chat, notifications, buyer orders and cart, seller orders
 * and driver orders, each as a method returning a Call that the caller runs. Relative paths
 * resolve against the base URL of the Retrofit instance built from this interface. Every method
 * except getCartList sends the session token as an "accesstoken" header. Form-encoded POST methods
 * put their arguments in the request body, and the GET methods send the page number as a query
 * parameter.
 */
package com.mimerel.ibox.ApiClients;

import com.mimerel.ibox.Buyer.Models.CartModels;
import com.mimerel.ibox.Buyer.Models.ChatModel;
import com.mimerel.ibox.Buyer.Models.DriverOrderDetailsModel;
import com.mimerel.ibox.Buyer.Models.DriverOrderListModel;
import com.mimerel.ibox.Buyer.Models.OrderDetailsModel;
import com.mimerel.ibox.Buyer.Models.OrdersListModels;
import com.mimerel.ibox.Seller.Models.NotificationModels;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {


     /**
      * Posts the conversation id, user id and page as form fields, and the answer is read as a
      * ChatModel.
      */
     @FormUrlEncoded
     @POST("chat")
     Call<ChatModel> chat(@Header("accesstoken") String accesstoken,
                          @Field("conversation_id") String conversation_id,
                          @Field("user_id") String user_id,
                          @Field("page") int page);


    /**
     * A GET request, so page travels in the query string, for example get_notification?page=2.
     */
    @GET("get_notification")
    Call<NotificationModels> getNotification(@Header("accesstoken") String accesstoken,
                                             @Query("page") int page);

    //Product

    @GET("product/get_orders")
    Call<OrdersListModels.OrderModel> getOrder(@Header("accesstoken") String accesstoken,
                                               @Query("page") int page);

    /**
     * The order id goes in the form body of a POST, not in the path or query.
     */
    @FormUrlEncoded
    @POST("product/get_order_details")
    Call<OrderDetailsModel> getOrderDetails(@Header("accesstoken") String accesstoken,
                                            @Field("order_id") String order_id);

    /**
     * qty and status are sent as integer form fields, and the answer is the updated cart.
     */
    @FormUrlEncoded
    @POST("product/addtocart")
    Call<CartModels.Cart> addCart(@Header("accesstoken") String accesstoken,
                                  @Field("product_id") String product_id,
                                  @Field("qty") int qty,
                                  @Field("status") int status);

    /**
     * This is the only call without the accesstoken header, so the cart is picked by the user_id
     * field alone; its path also has no "product/" prefix, unlike addtocart.
     */
    @FormUrlEncoded
    @POST("getcart")
    Call<CartModels.Cart> getCartList(@Field("user_id") String user_id);

    @GET("seller/orders/all")
    Call<OrdersListModels.OrderModel> getSellerOrders(@Header("accesstoken") String accesstoken,
                                                      @Query("page") int page);

    /**
     * status is sent as a String here, unlike the int status of addCart, and the answer is read
     * with the same model as getOrderDetails.
     */
    @FormUrlEncoded
    @POST("driver/order_status_update")
    Call<OrderDetailsModel> updateDriverOrderStatus(@Header("accesstoken") String accesstoken,
                                                    @Field("status") String status,
                                                    @Field("order_id") String order_id);

    /**
     * Driver orders are paged the same way as buyer and seller orders, through the page query
     * parameter.
     */
    @GET("driver/get_driver_orders")
    Call<DriverOrderListModel> getDriverOrders(@Header("accesstoken") String accesstoken,
                                               @Query("page") int page);

    @FormUrlEncoded
    @POST("driver/get_driver_order_details")
    Call<DriverOrderDetailsModel> getDriverOrderDetails(@Header("accesstoken") String accesstoken,
                                                        @Field("order_id") String order_id);

}
