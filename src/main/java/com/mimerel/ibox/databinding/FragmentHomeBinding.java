/*
 * Binds the views of the fragment_home layout to typed fields so callers reach them without
 * repeated id lookups. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each required child in a fixed order and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. All fields are final, so a binding never changes after bind returns.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; container refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final RelativeLayout cart;

  /**
   * Not a child found by id: bind stores the root itself here, so container == getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout idLayoutSpinnerCategories;

  @NonNull
  public final RecyclerView idRecyclerviewBannerImages;

  @NonNull
  public final RecyclerView idRecyclerviewCategories;

  @NonNull
  public final Spinner idSpinnerCategories;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageviewsearch;

  @NonNull
  public final RecyclerView recyclerviewItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance only comes from bind, after every view has been found non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull RelativeLayout cart, @NonNull RelativeLayout container,
      @NonNull RelativeLayout idLayoutSpinnerCategories,
      @NonNull RecyclerView idRecyclerviewBannerImages,
      @NonNull RecyclerView idRecyclerviewCategories, @NonNull Spinner idSpinnerCategories,
      @NonNull ImageView imageView, @NonNull ImageView imageviewsearch,
      @NonNull RecyclerView recyclerviewItems, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.badge = badge;
    this.cart = cart;
    this.container = container;
    this.idLayoutSpinnerCategories = idLayoutSpinnerCategories;
    this.idRecyclerviewBannerImages = idRecyclerviewBannerImages;
    this.idRecyclerviewCategories = idRecyclerviewCategories;
    this.idSpinnerCategories = idSpinnerCategories;
    this.imageView = imageView;
    this.imageviewsearch = imageviewsearch;
    this.recyclerviewItems = recyclerviewItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is attached nowhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return parent instead of the layout root.
    // Attaching is therefore done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the failed
    // view. For example, if badge is found but cart is not, the message names cart, and the nine
    // lookups after it never run.
    missingId: {
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cart;
      RelativeLayout cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.id_layout_spinner_categories;
      RelativeLayout idLayoutSpinnerCategories = rootView.findViewById(id);
      if (idLayoutSpinnerCategories == null) {
        break missingId;
      }

      id = R.id.id_recyclerview_banner_images;
      RecyclerView idRecyclerviewBannerImages = rootView.findViewById(id);
      if (idRecyclerviewBannerImages == null) {
        break missingId;
      }

      id = R.id.id_recyclerview_categories;
      RecyclerView idRecyclerviewCategories = rootView.findViewById(id);
      if (idRecyclerviewCategories == null) {
        break missingId;
      }

      id = R.id.id_spinner_categories;
      Spinner idSpinnerCategories = rootView.findViewById(id);
      if (idSpinnerCategories == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageviewsearch;
      ImageView imageviewsearch = rootView.findViewById(id);
      if (imageviewsearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewItems;
      RecyclerView recyclerviewItems = rootView.findViewById(id);
      if (recyclerviewItems == null) {
        break missingId;
      }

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

      // Reached only after all eleven lookups have succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, badge, cart, container,
          idLayoutSpinnerCategories, idRecyclerviewBannerImages, idRecyclerviewCategories,
          idSpinnerCategories, imageView, imageviewsearch, recyclerviewItems, swipeRefreshLayout,
          toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
