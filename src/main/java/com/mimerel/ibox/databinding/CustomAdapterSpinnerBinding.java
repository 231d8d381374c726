/*
 * Wraps the custom_adapter_spinner layout, a LinearLayout root whose single required child is the
 * TextView valueTv. inflate loads the layout and calls bind, which checks for that child and
 * builds the instance.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class CustomAdapterSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView valueTv;

  private CustomAdapterSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated LinearLayout. Attaching happens through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_adapter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdapterSpinnerBinding bind(@NonNull View rootView) {
    // There is only one child, so the lookup and its failure message use R.id.valueTv directly
    // instead of tracking an id variable.
    TextView valueTv = rootView.findViewById(R.id.valueTv);
    if (valueTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.valueTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomAdapterSpinnerBinding((LinearLayout) rootView, valueTv);
  }
}
