/*
 * Binds R.layout.autocomplete_view, whose root is itself a TextView, so there are no child
 * lookups. inflate creates the view and passes it to bind. bind checks the root for null and
 * stores it twice, as rootView for getRoot and as the public name field.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class AutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private AutocompleteViewBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteViewBinding bind(@NonNull View rootView) {
    // No findViewById runs, so this null check is the only guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same object. Text set through either is seen through the other,
    // and the cast throws ClassCastException if the root is not a TextView.
    TextView name = (TextView) rootView;

    return new AutocompleteViewBinding((TextView) rootView, name);
  }
}
