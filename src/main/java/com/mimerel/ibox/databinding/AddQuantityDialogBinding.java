/*
 * Binds the add-quantity dialog layout, R.layout.add_quantity_dialog, which exposes no child
 * views, so the binding holds only its ConstraintLayout root. inflate creates the layout and
 * passes it to bind, which simply checks and casts the root.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class AddQuantityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddQuantityDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_quantity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddQuantityDialogBinding bind(@NonNull View rootView) {
    // With no child ids to look up, an explicit null check on the root is the only validation
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new AddQuantityDialogBinding((ConstraintLayout) rootView);
  }
}
