package com.mimerel.ibox.Buyer.Models;

/**
 * A lesson row of the other_lessons layout.
 */
public class OtherLessonModel {
    String price, videourl;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
