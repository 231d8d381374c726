/*
 * Gson fills these holders from the cart answers. Cart carries the answer code and message, the
 * cart totals and the list of Item lines, and each Item is one product line with its quantity.
 * Prices and weight stay as the server's text, and nothing here adds them up.
 */
package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers of getcart and product/addtocart. Status 500 means the cart is empty.
 */
public class CartModels {

    public static class Cart {
        int status;
        String message;
        @SerializedName("total_price")
        String totalPrice;
        @SerializedName("total_items")
        int totalItems;
        @SerializedName("total_weight")
        String totalWeight;
        /**
         * Stays null when the answer has no items key, since Gson leaves absent fields unset.
         */
        List<Item> items;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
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

        public List<Item> getItems() {
            return items;
        }
    }

    /**
     * One cart line; the id is the product's id, which addCart sends back as product_id.
     */
    public static class Item {
        String id, name, price, image;
        int quantity;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getImage() {
            return image;
        }
    }
}
