/*
 * Binds a card row holding a LinearLayout container, an icon image and a title text view. Both
 * inflate methods end in bind, which needs all three children and throws, naming the first absent,
 * otherwise.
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

public final class MoreRowBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIconPic;

  @NonNull
  public final TextView moreIconTittle;

  /**
   * Private; instances come only from bind after its three lookups pass.
   */
  private MoreRowBinding(@NonNull CardView rootView, @NonNull LinearLayout more,
      @NonNull ImageView moreIconPic, @NonNull TextView moreIconTittle) {
    this.rootView = rootView;
    this.more = more;
    this.moreIconPic = moreIconPic;
    this.moreIconTittle = moreIconTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it. The branch below
    // attaches, and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_icon_pic;
      ImageView moreIconPic = rootView.findViewById(id);
      if (moreIconPic == null) {
        break missingId;
      }

      id = R.id.more_icon_tittle;
      TextView moreIconTittle = rootView.findViewById(id);
      if (moreIconTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new MoreRowBinding((CardView) rootView, more, moreIconPic, moreIconTittle);
    }
    // Example: if more_icon_pic is absent, the first lookup passes and the second breaks, so the
    // message names R.id.more_icon_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
