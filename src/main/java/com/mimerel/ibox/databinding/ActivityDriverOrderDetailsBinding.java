/*
 * Binds the activity_driver_order_details layout: it inflates the layout or accepts its
 * LinearLayout root, finds nineteen required child views by id and keeps them, plus the root, as
 * public non-null fields. Inflation always routes through bind, which checks the ids one at a time
 * in a fixed order. It throws a NullPointerException naming the first id not found. The field
 * container is the root itself rather than a looked-up child, so it and getRoot return the same
 * object.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityDriverOrderDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; container points at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView cartTime;

  @NonNull
  public final LinearLayout cartTimeLayout;

  @NonNull
  public final ImageView chat;

  /**
   * Not bound to an id: bind assigns the root view here, so this field never points at a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView directions;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView weight;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null; the
   * references are stored unchanged.
   */
  private ActivityDriverOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button button, @NonNull TextView cartTime,
      @NonNull LinearLayout cartTimeLayout, @NonNull ImageView chat, @NonNull LinearLayout container,
      @NonNull TextView dateTime, @NonNull ImageView directions,
      @NonNull RelativeLayout headingLayout, @NonNull TextView items, @NonNull TextView lable,
      @NonNull TextView locationTv, @NonNull TextView orderId, @NonNull TextView price,
      @NonNull RecyclerView recyclerview, @NonNull TextView totalAmount,
      @NonNull TextView totalItems, @NonNull TextView totalWeight, @NonNull TextView tvHome,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.cartTime = cartTime;
    this.cartTimeLayout = cartTimeLayout;
    this.chat = chat;
    this.container = container;
    this.dateTime = dateTime;
    this.directions = directions;
    this.headingLayout = headingLayout;
    this.items = items;
    this.lable = lable;
    this.locationTv = locationTv;
    this.orderId = orderId;
    this.price = price;
    this.recyclerview = recyclerview;
    this.totalAmount = totalAmount;
    this.totalItems = totalItems;
    this.totalWeight = totalWeight;
    this.tvHome = tvHome;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than parent, which is what
    // bind expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_driver_order_details, parent, false);
    if (attachToParent) {
      // Attached by hand only when asked; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root from either inflate overload or a view the caller inflated elsewhere. Each
   * lookup writes its id into id before the null test, so when a lookup fails, the code after the
   * block knows which one it was.
   */
  @NonNull
  public static ActivityDriverOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cart_time;
      TextView cartTime = rootView.findViewById(id);
      if (cartTime == null) {
        break missingId;
      }

      id = R.id.cart_Time_layout;
      LinearLayout cartTimeLayout = rootView.findViewById(id);
      if (cartTimeLayout == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      // Cast without a check: the layout's top element must be a LinearLayout, otherwise
      // ClassCastException is thrown here before the remaining lookups run. id is not updated and
      // still holds R.id.chat, but no break can happen from this line.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.directions;
      ImageView directions = rootView.findViewById(id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      RelativeLayout headingLayout = rootView.findViewById(id);
      if (headingLayout == null) {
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

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalItems;
      TextView totalItems = rootView.findViewById(id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.totalWeight;
      TextView totalWeight = rootView.findViewById(id);
      if (totalWeight == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Arguments follow the constructor order; container and the cast root here refer to the same
      // view.
      return new ActivityDriverOrderDetailsBinding((LinearLayout) rootView, back, button, cartTime,
          cartTimeLayout, chat, container, dateTime, directions, headingLayout, items, lable,
          locationTv, orderId, price, recyclerview, totalAmount, totalItems, totalWeight, tvHome,
          weight);
    }
    // Only a break reaches this line, so id is the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cart_time and weight are both absent, cart_time is checked first, so the message
    // names only cart_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
