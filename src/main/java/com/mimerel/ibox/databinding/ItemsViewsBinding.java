/*
 * Binds a card layout with a LinearLayout named descRl and a price text view. Inflation goes
 * through bind, which requires both children and throws, naming the first one missing, if either
 * is absent.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ItemsViewsBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Here descRl is a LinearLayout, unlike the RelativeLayout bound under the same id in
   * HomeBuyerViewBinding. Each binding's field type follows its own layout.
   */
  @NonNull
  public final LinearLayout descRl;

  @NonNull
  public final TextView priceTv;

  private ItemsViewsBinding(@NonNull CardView rootView, @NonNull LinearLayout descRl,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.descRl = descRl;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.items_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.descRl;
      LinearLayout descRl = rootView.findViewById(id);
      if (descRl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Both lookups passed. The cast throws ClassCastException if the root is not a CardView.
      return new ItemsViewsBinding((CardView) rootView, descRl, priceTv);
    }
    // id holds R.id.descRl or R.id.priceTv, whichever failed first, and its resource name forms
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
