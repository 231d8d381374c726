/*
 * Binds R.layout.another_layout, whose only required child is a RecyclerView under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks up that
 * single id and returns a binding or throws. getRoot returns the root the RecyclerView was found
 * under.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class AnotherLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewItems;

  private AnotherLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewItems) {
    this.rootView = rootView;
    this.recyclerviewItems = recyclerviewItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnotherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnotherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, never parent. The
    // parent still provides layout params when one is given.
    View root = inflater.inflate(R.layout.another_layout, parent, false);
    // This needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnotherLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.recyclerviewItems;
      RecyclerView recyclerviewItems = rootView.findViewById(id);
      if (recyclerviewItems == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AnotherLayoutBinding((RelativeLayout) rootView, recyclerviewItems);
    }
    // Only recyclerviewItems can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
