/*
 * Binds the welcome layout, R.layout.activity_welcome, to six typed child views under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and throws on the first missing one. Unlike the RelativeLayout bindings
 * nearby, no field here aliases the root; it is reachable only through getRoot.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyerTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Button driverBtn;

  @NonNull
  public final ImageView logoTv;

  @NonNull
  public final Button sellerBtn;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Private so that every binding passes through the null checks in bind.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button buyerTv,
      @NonNull TextView descriptionTv, @NonNull Button driverBtn, @NonNull ImageView logoTv,
      @NonNull Button sellerBtn, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.buyerTv = buyerTv;
    this.descriptionTv = descriptionTv;
    this.driverBtn = driverBtn;
    this.logoTv = logoTv;
    this.sellerBtn = sellerBtn;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the LinearLayout root rather than parent, which the cast
    // in bind depends on.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buyerTv;
      Button buyerTv = rootView.findViewById(id);
      if (buyerTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The field is driverBtn, but the id is driver_btn. Messages for this step use the
      // driver_btn name.
      id = R.id.driver_btn;
      Button driverBtn = rootView.findViewById(id);
      if (driverBtn == null) {
        break missingId;
      }

      id = R.id.logoTv;
      ImageView logoTv = rootView.findViewById(id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.sellerBtn;
      Button sellerBtn = rootView.findViewById(id);
      if (sellerBtn == null) {
        break missingId;
      }

      id = R.id.welcomeTv;
      TextView welcomeTv = rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reaching this line means all six lookups, buyerTv through welcomeTv, found their views.
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityWelcomeBinding((LinearLayout) rootView, buyerTv, descriptionTv, driverBtn,
          logoTv, sellerBtn, welcomeTv);
    }
    // id keeps the value from the failing step. If sellerBtn alone is missing, the message ends
    // with its resource name, and welcomeTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
