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
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;
import com.github.tommykw.tagview.TagView;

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
public final class ShopHeaderViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout materialLayout;

  /**
   * materialsTag and tagView are both TagView from com.github.tommykw.tagview. Each is bound by
   * its own id.
   */
  @NonNull
  public final TagView materialsTag;

  /**
   * findViewById also matches the view it is called on. If the root carried this id, parentLayout
   * would be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shoptTitleTv;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * The constructor is private, so all ten children are non-null whenever an instance exists.
   */
  private ShopHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatIv,
      @NonNull RelativeLayout headerLayout, @NonNull TextView locationTv,
      @NonNull LinearLayout materialLayout, @NonNull TagView materialsTag,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView shopIcon,
      @NonNull TextView shoptTitleTv, @NonNull TagView tagView, @NonNull LinearLayout tagsLayout) {
    this.rootView = rootView;
    this.chatIv = chatIv;
    this.headerLayout = headerLayout;
    this.locationTv = locationTv;
    this.materialLayout = materialLayout;
    this.materialsTag = materialsTag;
    this.parentLayout = parentLayout;
    this.shopIcon = shopIcon;
    this.shoptTitleTv = shoptTitleTv;
    this.tagView = tagView;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds layout params. Attaching is done below, so the inflated header root
    // is what gets bound.
    View root = inflater.inflate(R.layout.shop_header_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in field order and break out at the first null. A layout missing several
    // of these ids reports only the earliest one.
    missingId: {
      id = R.id.chatIv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.materialLayout;
      LinearLayout materialLayout = rootView.findViewById(id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.materialsTag;
      // A view with this id that is not a TagView fails the typed assignment with a
      // ClassCastException rather than the missing-view message.
      TagView materialsTag = rootView.findViewById(id);
      if (materialsTag == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shoptTitleTv;
      TextView shoptTitleTv = rootView.findViewById(id);
      if (shoptTitleTv == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ShopHeaderViewBinding((RelativeLayout) rootView, chatIv, headerLayout, locationTv,
          materialLayout, materialsTag, parentLayout, shopIcon, shoptTitleTv, tagView, tagsLayout);
    }
    // id is the one whose lookup failed. Its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
