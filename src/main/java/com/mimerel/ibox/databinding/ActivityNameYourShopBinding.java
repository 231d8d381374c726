/*
 * Gives typed access to the views of the activity_name_your_shop layout. Both inflate methods
 * build the view tree and hand it to bind. bind looks up each required child, or reuses the root,
 * and passes them all to the private constructor. The object keeps each view in a final field and
 * returns the RelativeLayout root from getRoot.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityNameYourShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkavailabilyTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView reflectTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText shopNameEt;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNameYourShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkavailabilyTv, @NonNull TextView continueTv,
      @NonNull TextView reflectTv, @NonNull RelativeLayout rootLayout,
      @NonNull EditText shopNameEt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkavailabilyTv = checkavailabilyTv;
    this.continueTv = continueTv;
    this.reflectTv = reflectTv;
    this.rootLayout = rootLayout;
    this.shopNameEt = shopNameEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameYourShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameYourShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // it unattached. Attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_name_your_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameYourShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkavailabilyTv;
      // findViewById searches rootView and all its descendants. If the found view is not a
      // TextView, the assignment throws ClassCastException instead of reaching the missing-id
      // path.
      TextView checkavailabilyTv = rootView.findViewById(id);
      if (checkavailabilyTv == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = rootView.findViewById(id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.reflectTv;
      TextView reflectTv = rootView.findViewById(id);
      if (reflectTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than being
      // reported as a missing id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shopNameEt;
      EditText shopNameEt = rootView.findViewById(id);
      if (shopNameEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNameYourShopBinding((RelativeLayout) rootView, checkavailabilyTv,
          continueTv, reflectTv, rootLayout, shopNameEt, toolbar);
    }
    // id still holds the last id tried. For example, if reflectTv is absent, the message ends with
    // the full resource name of R.id.reflectTv, in the form package:id/reflectTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
