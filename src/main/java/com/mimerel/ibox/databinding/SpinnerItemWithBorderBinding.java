package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

/**
 * A view binding for {@link TextView} instances within a {@link android.view.View}'s
 * hierarchy.
 * <p>
 * It binds to views in a type-safe way and provides:
 * <ul>
 * <li>A reference to the binding's root {@link android.view.View} as an
 *  {@link TextView}.</li>
 * <li>References to all child views that have an ID, with correct type and nullability.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater)} factory method to create instances.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 *  method to inflate the layout and create and bind a new instance.</li>
 * <li>A {@link #bind(android.view.View)} method to bind a new instance to an existing layout.
 *  This method is often called from the inflate methods mentioned above.</li>
 * </ul>
 */
@SuppressWarnings("NullableProblems")
public final class SpinnerItemWithBorderBinding implements ViewBinding {
  /**
   * The layout root is itself a TextView.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the root carries the spinnerItem id.
   */
  @NonNull
  public final TextView spinnerItem;

  private SpinnerItemWithBorderBinding(@NonNull TextView rootView, @NonNull TextView spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemWithBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemWithBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the TextView itself is returned and bound.
    View root = inflater.inflate(R.layout.spinner_item_with_border, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemWithBorderBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so this check is what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly, so a non-TextView root throws a ClassCastException here.
    TextView spinnerItem = (TextView) rootView;

    return new SpinnerItemWithBorderBinding((TextView) rootView, spinnerItem);
  }
}
