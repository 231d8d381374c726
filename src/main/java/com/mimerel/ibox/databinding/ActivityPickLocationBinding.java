/*
 * Gives typed access to the views of the activity_pick_location layout. inflate produces the tree
 * and bind wires it up. bind looks up three children by id and takes content from the
 * RelativeLayout root itself. If any lookup comes back empty, bind throws with that view's
 * resource name. Otherwise the private constructor stores everything in final fields.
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

public final class ActivityPickLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView location;

  private ActivityPickLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout content, @NonNull ImageView ivForward, @NonNull TextView location) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.ivForward = ivForward;
    this.location = location;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_location, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // content and rootView refer to the same root. This cast, unlike the lookups, throws
      // ClassCastException for a root of the wrong type.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      return new ActivityPickLocationBinding((RelativeLayout) rootView, back, content, ivForward,
          location);
    }
    // id keeps the value from the last lookup attempted. If iv_forward is absent, the message
    // names R.id.iv_forward in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
