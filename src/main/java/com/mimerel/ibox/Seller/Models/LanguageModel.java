package com.mimerel.ibox.Seller.Models;

/**
 * A token of ContactsCompletionView, shown by its title.
 */
public class LanguageModel {
    String title;

    public LanguageModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
