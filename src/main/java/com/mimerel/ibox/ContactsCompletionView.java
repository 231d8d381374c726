/*
 * Renders each chosen LanguageModel as a token in a token-autocomplete text field by inflating a
 * TextView that shows the model's title, while typed text that matches no suggestion never turns
 * into a token.
 */
package com.mimerel.ibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimerel.ibox.Seller.Models.LanguageModel;
import com.tokenautocomplete.TokenCompleteTextView;

public class ContactsCompletionView extends TokenCompleteTextView<LanguageModel> {
    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(LanguageModel contact) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with attachToRoot false lets the layout params resolve against it
        // without adding the view to it.
        TextView view = (TextView) inflater.inflate(R.layout.autocomplete_view, (ViewGroup) getParent(), false);
        view.setText(contact.getTitle());
        return view;
    }

    @Override
    protected LanguageModel defaultObject(String completionText) {
        // Free-typed text never becomes a token
        return null;
    }
}
