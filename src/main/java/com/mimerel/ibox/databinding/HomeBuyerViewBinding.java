/*
 * Binds the buyer home item layout to typed fields for its name, price, quantity, description,
 * picture, label, add-to-cart button and a SparkButton. Both inflate methods route through bind,
 * which checks nine child ids in order and builds the instance only when all are found. Otherwise
 * it throws with the name of the first id missing. Fields are final, so a caller reusing this view
 * for new data updates the views' contents, not the binding.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;
import com.varunest.sparkbutton.SparkButton;

public final class HomeBuyerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameTv;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final RelativeLayout descRl;

  @NonNull
  public final TextView description;

  /**
   * SparkButton comes from an external library. The field holds whatever view the layout declares
   * under favouriteBtn, typed as that class.
   */
  @NonNull
  public final SparkButton favouriteBtn;

  @NonNull
  public final TextView labeled;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quantityTV;

  /**
   * Private; bind supplies every argument only after its lookup returned non-null.
   */
  private HomeBuyerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameTv,
      @NonNull Button addToCart, @NonNull RelativeLayout descRl, @NonNull TextView description,
      @NonNull SparkButton favouriteBtn, @NonNull TextView labeled, @NonNull ImageView pictureIv,
      @NonNull TextView priceTv, @NonNull TextView quantityTV) {
    this.rootView = rootView;
    this.NameTv = NameTv;
    this.addToCart = addToCart;
    this.descRl = descRl;
    this.description = description;
    this.favouriteBtn = favouriteBtn;
    this.labeled = labeled;
    this.pictureIv = pictureIv;
    this.priceTv = priceTv;
    this.quantityTV = quantityTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBuyerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBuyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by the branch below. A true
    // attachToParent requires a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.home_buyer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBuyerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order NameTv, add_to_cart, descRl, description, favouriteBtn, labeled,
    // pictureIv, priceTv, quantityTV. A break skips all later ones, so only the first missing id
    // is reported.
    missingId: {
      id = R.id.NameTv;
      TextView NameTv = rootView.findViewById(id);
      if (NameTv == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      Button addToCart = rootView.findViewById(id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.descRl;
      RelativeLayout descRl = rootView.findViewById(id);
      if (descRl == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favouriteBtn;
      // findViewById's generic return is cast to SparkButton on assignment. A view of a different
      // type under this id throws ClassCastException here rather than breaking to the error below.
      SparkButton favouriteBtn = rootView.findViewById(id);
      if (favouriteBtn == null) {
        break missingId;
      }

      id = R.id.labeled;
      TextView labeled = rootView.findViewById(id);
      if (labeled == null) {
        break missingId;
      }

      id = R.id.pictureIv;
      ImageView pictureIv = rootView.findViewById(id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      TextView quantityTV = rootView.findViewById(id);
      if (quantityTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new HomeBuyerViewBinding((RelativeLayout) rootView, NameTv, addToCart, descRl,
          description, favouriteBtn, labeled, pictureIv, priceTv, quantityTV);
    }
    // Example: with all views present except quantityTV, the loop of checks passes eight times and
    // breaks on the ninth. id still holds R.id.quantityTV, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
