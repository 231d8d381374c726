/*
 * Binds the activity_main layout, holding its RelativeLayout root and two required children,
 * logoIv and signUpTv. inflate produces the layout and passes the root to bind. bind finds both
 * children in that order, throws a NullPointerException naming the first absent id, and otherwise
 * calls the private constructor.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView signUpTv;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoIv,
      @NonNull TextView signUpTv) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.signUpTv = signUpTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logoIv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.signUpTv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; signUpTv is looked up only after logoIv, so if
      // both are missing the message names logoIv.
      return new ActivityMainBinding((RelativeLayout) rootView, logoIv, signUpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
