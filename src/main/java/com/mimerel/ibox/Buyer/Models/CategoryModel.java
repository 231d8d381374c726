package com.mimerel.ibox.Buyer.Models;

/**
 * A product category of the home screen.
 */
public class CategoryModel {
    String category_id, title, image;

    public String getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
