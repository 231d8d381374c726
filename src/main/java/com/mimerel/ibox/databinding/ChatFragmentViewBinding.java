/*
 * Wraps the chat_fragment_view layout, whose RelativeLayout root must contain a RelativeLayout
 * with the id profile. inflate loads the layout and hands it to bind, which checks for that one
 * child and builds the instance.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ChatFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profile;

  private ChatFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profile) {
    this.rootView = rootView;
    this.profile = profile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than parent. Attaching is then
    // done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentViewBinding bind(@NonNull View rootView) {
    RelativeLayout profile = rootView.findViewById(R.id.profile);
    if (profile == null) {
      // With a single required child there is no labelled block, so the name for the exception
      // message is resolved directly from R.id.profile.
      String missingId = rootView.getResources().getResourceName(R.id.profile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatFragmentViewBinding((RelativeLayout) rootView, profile);
  }
}
