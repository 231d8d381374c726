/*
 * Binds the three required children of the fragment_home_seller layout to typed fields. inflate
 * builds the layout and passes its root to bind. bind either returns a complete binding or throws,
 * naming the first missing id.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class FragmentHomeSellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProductTv;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View center;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeSellerBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProductTv,
      @NonNull View center, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addProductTv = addProductTv;
    this.center = center;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs, rather than parent.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_seller, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSellerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookup order is addProductTv, center, toolbar. If both center and toolbar are absent,
    // only center is reported, because the break happens there.
    missingId: {
      id = R.id.addProductTv;
      TextView addProductTv = rootView.findViewById(id);
      if (addProductTv == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentHomeSellerBinding((RelativeLayout) rootView, addProductTv, center,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
