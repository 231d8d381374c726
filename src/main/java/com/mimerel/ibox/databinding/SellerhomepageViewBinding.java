package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

/**
 * A view binding for {@link RelativeLayout} instances within a {@link android.view.View}'s
 * hierarchy.
 * <p>
 * It binds to views in a type-safe way and provides:
 * <ul>
 * <li>A reference to the binding's root {@link android.view.View} as an
 *  {@link RelativeLayout}.</li>
 * <li>References to all child views that have an ID, with correct type and nullability.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater)} factory method to create instances.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 *  method to inflate the layout and create and bind a new instance.</li>
 * <li>A {@link #bind(android.view.View)} method to bind a new instance to an existing layout.
 *  This method is often called from the inflate methods mentioned above.</li>
 * </ul>
 */
@SuppressWarnings("NullableProblems")
public final class SellerhomepageViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RelativeLayout descRl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final TextView priceTv;

  /**
   * Field names match the layout ids exactly, including the capital in NameTv.
   */
  private SellerhomepageViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameTv,
      @NonNull Button deleteBtn, @NonNull RelativeLayout descRl, @NonNull TextView descTv,
      @NonNull Button editBtn, @NonNull ImageView pictureIv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.NameTv = NameTv;
    this.deleteBtn = deleteBtn;
    this.descRl = descRl;
    this.descTv = descTv;
    this.editBtn = editBtn;
    this.pictureIv = pictureIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerhomepageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerhomepageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.sellerhomepage_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerhomepageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run in field order and stop at the first missing view. Only that view's id
    // is reported.
    missingId: {
      id = R.id.NameTv;
      TextView NameTv = rootView.findViewById(id);
      if (NameTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      // descRl is looked up anywhere under the root, so the other views need not be its children.
      id = R.id.descRl;
      RelativeLayout descRl = rootView.findViewById(id);
      if (descRl == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      // A view with this id that is not a Button fails the typed assignment with a
      // ClassCastException.
      Button editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.pictureIv;
      ImageView pictureIv = rootView.findViewById(id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException.
      return new SellerhomepageViewBinding((RelativeLayout) rootView, NameTv, deleteBtn, descRl,
          descTv, editBtn, pictureIv, priceTv);
    }
    // id holds the failed lookup's id and is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
