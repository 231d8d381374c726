/*
 * Binds R.layout.card_banner_image, a CardView root holding a single required ImageView. inflate
 * creates the layout and passes the root to bind. bind finds the image by id and returns a
 * binding, or throws naming the absent id.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class CardBannerImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idImgBanner;

  private CardBannerImageBinding(@NonNull CardView rootView, @NonNull ImageView idImgBanner) {
    this.rootView = rootView;
    this.idImgBanner = idImgBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView root as the returned view, even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.card_banner_image, parent, false);
    // Attaching requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBannerImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.id_img_banner;
      ImageView idImgBanner = rootView.findViewById(id);
      if (idImgBanner == null) {
        break missingId;
      }

      // Reached only if id_img_banner was found. The cast throws ClassCastException if the root is
      // not a CardView.
      return new CardBannerImageBinding((CardView) rootView, idImgBanner);
    }
    // With a single lookup, id is always R.id.id_img_banner here. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
