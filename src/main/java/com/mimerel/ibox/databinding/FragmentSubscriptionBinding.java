/*
 * Binds the subscription screen's layout to typed fields for its toolbar, start button and center
 * view. Both inflate methods end in bind, which looks up the three children by id in a fixed
 * order. If one is missing, it throws and names the first one absent, before any instance is
 * built.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final Button startNowBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, after all three lookups have succeeded.
   */
  private FragmentSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull Button startNowBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.center = center;
    this.startNowBtn = startNowBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.startNowBtn;
      Button startNowBtn = rootView.findViewById(id);
      if (startNowBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root element is of another type.
      return new FragmentSubscriptionBinding((RelativeLayout) rootView, center, startNowBtn,
          toolbar);
    }
    // After a break, id holds the first id not found, one of center, startNowBtn or toolbar, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
