package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
public final class OtherLessonsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView idCardCategory;

  @NonNull
  public final ImageView idImgCategory;

  @NonNull
  public final TextView idTxtCategory;

  /**
   * The constructor is private, so instances exist only through bind, with every child already
   * non-null.
   */
  private OtherLessonsBinding(@NonNull RelativeLayout rootView, @NonNull CardView idCardCategory,
      @NonNull ImageView idImgCategory, @NonNull TextView idTxtCategory) {
    this.rootView = rootView;
    this.idCardCategory = idCardCategory;
    this.idImgCategory = idImgCategory;
    this.idTxtCategory = idTxtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only supplies layout params, and attaching
    // happens below, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.other_lessons, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLessonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A view with the right id but the wrong class fails the typed assignment with a
    // ClassCastException, not with the missing-view message.
    missingId: {
      id = R.id.id_card_category;
      CardView idCardCategory = rootView.findViewById(id);
      if (idCardCategory == null) {
        break missingId;
      }

      id = R.id.id_img_category;
      ImageView idImgCategory = rootView.findViewById(id);
      if (idImgCategory == null) {
        break missingId;
      }

      id = R.id.id_txt_category;
      TextView idTxtCategory = rootView.findViewById(id);
      if (idTxtCategory == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new OtherLessonsBinding((RelativeLayout) rootView, idCardCategory, idImgCategory,
          idTxtCategory);
    }
    // Only the first missing id is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
