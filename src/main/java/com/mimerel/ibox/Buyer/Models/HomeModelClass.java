/*
 * Holds one listed item as plain strings, each exposed property having a getter and a setter, with
 * no parsing or validation. The fields are package-private, so code in this package can also read
 * and set them by their own names, which differ from some accessor names.
 */
package com.mimerel.ibox.Buyer.Models;

public class HomeModelClass {
    String id, category_title, title, thumbnail, price,status, shop, category_id, business_id;
    /**
     * Flags and counts such as is_added, is_favorite and qty are kept as strings, with no
     * conversion to numbers or booleans.
     */
    String is_added, owner_name, owner_image, qty, product_status, is_top_course, is_favorite, owner_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads the status field; setActive writes that same field.
     */
    public String getActive() {
        return status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setActive(String active) {
        this.status = active;
    }

    /**
     * Returns the thumbnail field, which setImage writes.
     */
    public String getImage() {
        return thumbnail;
    }

    public void setImage(String image) {
        this.thumbnail = image;
    }

    /**
     * Reads is_top_course rather than the product_status field; setProduct_status also writes
     * is_top_course.
     */
    public String getProduct_status() {
        return is_top_course;
    }

    public void setProduct_status(String product_status) {
        this.is_top_course = product_status;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getIs_added() {
        return is_added;
    }

    public void setIs_added(String is_added) {
        this.is_added = is_added;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getShop() {
        return shop;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_image() {
        return owner_image;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_image(String owner_image) {
        this.owner_image = owner_image;
    }
}
