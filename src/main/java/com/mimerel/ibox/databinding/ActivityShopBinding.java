/*
 * Binds the activity_shop layout, whose root is a LinearLayout, to typed fields. inflate creates
 * the tree and passes its root to bind, which finds eight children by id, including a
 * SwipeRefreshLayout and a RecyclerView. bind builds the binding only if all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot and rootLayout
 * return the same LinearLayout.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a CardView, not an image view. bind assigns whatever view has R.id.chatIv, so that
   * view must be a CardView.
   */
  @NonNull
  public final CardView chatIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView shoptTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A RelativeLayout, not a Toolbar widget, so callers can use it only as a layout container.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView chatIv, @NonNull TextView locationTv, @NonNull CircleImageView profileIv,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootLayout,
      @NonNull TextView shoptTitleTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.chatIv = chatIv;
    this.locationTv = locationTv;
    this.profileIv = profileIv;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.shoptTitleTv = shoptTitleTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the non-null parent receives the
    // root through addView below.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated activity_shop root. Unlike the other bindings here, it is cast
   * to LinearLayout.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatIv;
      CardView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      CircleImageView profileIv = rootView.findViewById(id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast leaves id untouched, so the missing-view message stays correct for later lookups;
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.shoptTitleTv;
      TextView shoptTitleTv = rootView.findViewById(id);
      if (shoptTitleTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order matches the private constructor, which stores each view in the field of the
      // same name.
      return new ActivityShopBinding((LinearLayout) rootView, back, chatIv, locationTv, profileIv,
          recyclerview, rootLayout, shoptTitleTv, swipeRefreshLayout, toolbar);
    }
    // If everything through recyclerview is found but shoptTitleTv is not, id still holds
    // R.id.shoptTitleTv and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
