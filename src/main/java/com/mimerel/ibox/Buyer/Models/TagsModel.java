package com.mimerel.ibox.Buyer.Models;

/**
 * Item type of the shop header's tag views; ShopRecyclerView reads nothing from it.
 */
public class TagsModel {
}
