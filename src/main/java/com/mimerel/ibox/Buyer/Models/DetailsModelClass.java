package com.mimerel.ibox.Buyer.Models;

/**
 * One image of a pager (home banners, product images).
 */
public class DetailsModelClass {
    String image;

    public String getImage() {
        return image;
    }
}
