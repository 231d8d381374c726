/*
 * Gives typed access to the views of the activity_order_details layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up twenty-four children
 * by id and takes a twenty-fifth, container, from the root itself. The checks run in a fixed
 * order, and the first absent view ends the search with an exception naming its id. On success,
 * the private constructor stores every view in a public final field, and getRoot returns the root.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assignTask;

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

  @NonNull
  public final ImageView chatDriver;

  /**
   * Refers to the root view itself, so container and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final RelativeLayout driverLayout;

  @NonNull
  public final CardView driverListCard;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinner;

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
   * Arguments are matched purely by position. Many share a type, such as several TextView and
   * ImageView parameters, so swapping two of them still compiles but wires each field to the wrong
   * view.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView assignTask,
      @NonNull ImageView back, @NonNull Button button, @NonNull TextView cartTime,
      @NonNull LinearLayout cartTimeLayout, @NonNull ImageView chat, @NonNull ImageView chatDriver,
      @NonNull LinearLayout container, @NonNull TextView dateTime, @NonNull ImageView driverImage,
      @NonNull RelativeLayout driverLayout, @NonNull CardView driverListCard,
      @NonNull TextView driverName, @NonNull RelativeLayout headingLayout, @NonNull TextView items,
      @NonNull TextView lable, @NonNull TextView orderId, @NonNull TextView price,
      @NonNull RecyclerView recyclerview, @NonNull Spinner spinner, @NonNull TextView totalAmount,
      @NonNull TextView totalItems, @NonNull TextView totalWeight, @NonNull TextView tvHome,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.assignTask = assignTask;
    this.back = back;
    this.button = button;
    this.cartTime = cartTime;
    this.cartTimeLayout = cartTimeLayout;
    this.chat = chat;
    this.chatDriver = chatDriver;
    this.container = container;
    this.dateTime = dateTime;
    this.driverImage = driverImage;
    this.driverLayout = driverLayout;
    this.driverListCard = driverListCard;
    this.driverName = driverName;
    this.headingLayout = headingLayout;
    this.items = items;
    this.lable = lable;
    this.orderId = orderId;
    this.price = price;
    this.recyclerview = recyclerview;
    this.spinner = spinner;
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

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params. Attaching is left to the check below
    // so that bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. If, for example, both chat and weight are missing, the
      // exception names chat, because its check comes first.
      id = R.id.assign_task;
      ImageView assignTask = rootView.findViewById(id);
      if (assignTask == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      // The view with this id must be a Button or a subclass. Any other type fails the implicit
      // cast with ClassCastException rather than the missing-id error.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cart_time;
      TextView cartTime = rootView.findViewById(id);
      if (cartTime == null) {
        break missingId;
      }

      // The id name cart_Time_layout has mixed case, and it must match the layout exactly or the
      // lookup returns null.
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

      id = R.id.chat_driver;
      ImageView chatDriver = rootView.findViewById(id);
      if (chatDriver == null) {
        break missingId;
      }

      // No lookup happens here, so the id variable keeps the previous value. A non-LinearLayout
      // root throws ClassCastException at this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.driver_image;
      ImageView driverImage = rootView.findViewById(id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driverLayout;
      RelativeLayout driverLayout = rootView.findViewById(id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.driver_list_card;
      // CardView comes from the AndroidX cardview library. If the layout uses a different card
      // class under this id, the cast fails.
      CardView driverListCard = rootView.findViewById(id);
      if (driverListCard == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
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

      id = R.id.spinner;
      // Only the Spinner view is bound here. Its adapter and selection are left for callers to set
      // up.
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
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

      // Argument order must follow the constructor's parameter list. rootView and container both
      // receive the same root object.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, assignTask, back, button,
          cartTime, cartTimeLayout, chat, chatDriver, container, dateTime, driverImage,
          driverLayout, driverListCard, driverName, headingLayout, items, lable, orderId, price,
          recyclerview, spinner, totalAmount, totalItems, totalWeight, tvHome, weight);
    }
    // id still holds the id whose lookup failed, so the message names that exact view, as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
