package com.mimerel.ibox.Buyer.Models;

import com.google.gson.annotations.SerializedName;

/**
 * A lesson of a product; the course id is the product's id.
 */
public class LessonModelClass {
    String price, videourl;
    @SerializedName("course_id")
    String courseId;

    public String getPrice() {
        return price;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getCourseId() {
        return courseId;
    }
}
