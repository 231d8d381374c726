/*
 * Binds the cart_row layout, a LinearLayout root, to ten typed child references: two CardViews,
 * two ImageViews, three LinearLayouts and three TextViews. Both inflate overloads go through bind,
 * which resolves each child with findViewById and passes them to the private constructor. Because
 * they are kept as final public fields, callers reach each view without repeated lookups. Any
 * mismatch between this class and the layout file shows up in bind, as an exception naming the
 * first missing id.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class CartRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView deletecart;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageservice;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private CartRowBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull ImageView deletecart, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout footer, @NonNull ImageView imageservice, @NonNull LinearLayout linear2,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.deletecart = deletecart;
    this.editLayout = editLayout;
    this.footer = footer;
    this.imageservice = imageservice;
    this.linear2 = linear2;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflated LinearLayout as the return value, while parent is still used for
    // its layout params. The addView call then attaches the row, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cart_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If card is found but card1 is not,
      // id still equals R.id.card1 when the block is left, so the message names card1 and the
      // remaining eight ids go unchecked.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.deletecart;
      ImageView deletecart = rootView.findViewById(id);
      if (deletecart == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageservice;
      ImageView imageservice = rootView.findViewById(id);
      if (imageservice == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all ten arguments are non-null and match the
      // @NonNull fields. The cast requires the root to be a LinearLayout.
      return new CartRowBinding((LinearLayout) rootView, card, card1, deletecart, editLayout,
          footer, imageservice, linear2, name, price, quantity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, because the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
