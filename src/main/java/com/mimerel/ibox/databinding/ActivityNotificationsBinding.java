/*
 * Gives typed access to the views of the activity_notifications layout. It inflates the layout or
 * takes an existing tree, then binds it. bind checks eight required children in a fixed order and
 * stops at the first one that is absent. When all are found, it builds an immutable holder whose
 * final fields point straight at those views. getRoot returns the RelativeLayout at the top of the
 * tree.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvHome;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout headingLayout, @NonNull LinearLayout noDataFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recylerview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView text, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.back = back;
    this.headingLayout = headingLayout;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recylerview = recylerview;
    this.swipeLayout = swipeLayout;
    this.text = text;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the root
    // is added manually afterwards, so bind always runs on the same root view either way.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; a null parent with attachToParent set to true fails at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed sequence. When several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      RelativeLayout headingLayout = rootView.findViewById(id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is spelled recylerview and must match the layout exactly, or this lookup returns
      // null and bind throws.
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, back, headingLayout,
          noDataFound, progressBar, recylerview, swipeLayout, text, tvHome);
    }
    // getResourceName turns the saved int id into its full package:type/entry name. If the id is
    // not a known resource, it throws its own Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
