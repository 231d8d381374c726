/*
 * Binds an order row layout to typed fields for customer name, date, order id, items, weight,
 * price, label, a truck image and a footer container. Both inflate methods end in bind, which
 * checks nine child ids in order. If any is missing it throws, naming the first absent one;
 * otherwise it returns an instance whose final fields keep the row's views. The root is a
 * LinearLayout, which getRoot returns with that type.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class MyOrderRowBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a layout whose root is not a LinearLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView truck;

  @NonNull
  public final TextView weight;

  /**
   * Private; every argument reaching it has already been found by bind.
   */
  private MyOrderRowBinding(@NonNull LinearLayout rootView, @NonNull TextView customerName,
      @NonNull TextView dateTime, @NonNull LinearLayout footer, @NonNull TextView items,
      @NonNull TextView lable, @NonNull TextView orderId, @NonNull TextView price,
      @NonNull ImageView truck, @NonNull TextView weight) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.dateTime = dateTime;
    this.footer = footer;
    this.items = items;
    this.lable = lable;
    this.orderId = orderId;
    this.price = price;
    this.truck = truck;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups go customer_name, date_time, footer, items, lable, order_id, price, truck, weight.
    // The first null breaks out and leaves later ids unchecked.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.items;
      TextView items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.truck;
      ImageView truck = rootView.findViewById(id);
      if (truck == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new MyOrderRowBinding((LinearLayout) rootView, customerName, dateTime, footer, items,
          lable, orderId, price, truck, weight);
    }
    // Example: a row lacking only weight passes eight checks and breaks on the ninth, so the
    // message names R.id.weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
