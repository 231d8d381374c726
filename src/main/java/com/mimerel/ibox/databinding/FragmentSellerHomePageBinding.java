/*
 * Binds the seller home page layout to typed fields, so a fragment can reach its grid, refresh
 * layout, toolbars and empty-state text without doing its own lookups. Both inflate methods end in
 * bind, which finds each required child by id, builds the instance, and throws if any child is
 * absent. The fields are final and set once, so one instance describes exactly one inflated view
 * tree.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class FragmentSellerHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addProductTv;

  @NonNull
  public final Button addProductbtn;

  @NonNull
  public final View center;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout homeLayout1;

  @NonNull
  public final RelativeLayout homeLayout2;

  @NonNull
  public final TextView noRecordtv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentSellerHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addProductTv, @NonNull Button addProductbtn, @NonNull View center,
      @NonNull GridView gridView, @NonNull RelativeLayout homeLayout1,
      @NonNull RelativeLayout homeLayout2, @NonNull TextView noRecordtv,
      @NonNull RelativeLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.addProductTv = addProductTv;
    this.addProductbtn = addProductbtn;
    this.center = center;
    this.gridView = gridView;
    this.homeLayout1 = homeLayout1;
    this.homeLayout2 = homeLayout2;
    this.noRecordtv = noRecordtv;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the check below. With attachToParent true the parent must not be null, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.fragment_seller_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id it just tried. Only
    // a full run of lookups reaches the return inside.
    missingId: {
      id = R.id.addProductTv;
      ImageView addProductTv = rootView.findViewById(id);
      if (addProductTv == null) {
        break missingId;
      }

      id = R.id.addProductbtn;
      Button addProductbtn = rootView.findViewById(id);
      if (addProductbtn == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.home_layout1;
      RelativeLayout homeLayout1 = rootView.findViewById(id);
      if (homeLayout1 == null) {
        break missingId;
      }

      id = R.id.home_layout2;
      RelativeLayout homeLayout2 = rootView.findViewById(id);
      if (homeLayout2 == null) {
        break missingId;
      }

      id = R.id.noRecordtv;
      TextView noRecordtv = rootView.findViewById(id);
      if (noRecordtv == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child, so it needs no lookup or null check.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, which
      // stops bind before the later lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      return new FragmentSellerHomePageBinding((RelativeLayout) rootView, addProductTv,
          addProductbtn, center, gridView, homeLayout1, homeLayout2, noRecordtv, rootLayout,
          swipeRefreshLayout, toolbar, toolbar1);
    }
    // Example: if the gridView lookup fails, id still equals R.id.gridView. Its resource name, in
    // package:id/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
