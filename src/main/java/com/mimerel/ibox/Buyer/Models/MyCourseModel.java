/*
 * Holds a course's name and thumbnail strings, exposed as a title and an image through getters and
 * setters.
 */
package com.mimerel.ibox.Buyer.Models;

public class MyCourseModel {
    String name, thumbnail;

    public String getTitle() {
        return name;
    }

    public String getImage() {
        return thumbnail;

    }

    public void setTitle(String title) {
        this.name = title;
    }

    public void setImage(String image) {
        this.thumbnail = image;
    }
}
