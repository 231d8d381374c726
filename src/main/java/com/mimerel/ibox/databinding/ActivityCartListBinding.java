/*
 * Keeps the views of the cart list layout, found once by id, so callers reach them through public
 * fields instead of repeated lookups. inflate builds the view hierarchy and hands its root to
 * bind. bind checks each required view in turn and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The container field and getRoot both refer to the
 * layout root, so that root must be a LinearLayout.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

/**
 * Holds the views of activity_cart_list. container and the root are one object.
 */
public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nothingFound;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalItems;

  private ActivityCartListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button confirmButton, @NonNull LinearLayout container,
      @NonNull TextView nothingFound, @NonNull RecyclerView recylerview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView totalAmount,
      @NonNull TextView totalItems) {
    this.rootView = rootView;
    this.back = back;
    this.confirmButton = confirmButton;
    this.container = container;
    this.nothingFound = nothingFound;
    this.recylerview = recylerview;
    this.swipeLayout = swipeLayout;
    this.totalAmount = totalAmount;
    this.totalItems = totalItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and layout params that a parent would supply are
    // not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException here, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching. When a view is null, the break therefore leaves
    // id holding exactly the id that failed. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // container is the root itself; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.nothing_found;
      TextView nothingFound = rootView.findViewById(id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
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

      // Reached only when every looked-up view exists. The root cast repeats the container cast,
      // which has already succeeded, so it cannot fail here.
      return new ActivityCartListBinding((LinearLayout) rootView, back, confirmButton, container,
          nothingFound, recylerview, swipeLayout, totalAmount, totalItems);
    }
    // Only the first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has the earlier views but lacks swipe_layout throws with that
    // view's full resource name, which takes the form package:id/swipe_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
