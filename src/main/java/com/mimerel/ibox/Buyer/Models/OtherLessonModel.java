package com.mimerel.ibox.Buyer.Models;

/**
 * A lesson row of the other_lessons layout.
 */
public class OtherLessonModel {
    String price, videourl;

    public String getPrice() {
        return price;
    }

    public String getVideourl() {
        return videourl;
    }
}
