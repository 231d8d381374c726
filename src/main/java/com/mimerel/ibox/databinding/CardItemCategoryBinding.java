/*
 * Holds typed references to the views of the card_item_category layout: a RelativeLayout root
 * containing a CardView, an ImageView and a TextView. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up each child by id and builds the instance through the private constructor.
 * Once built, the object only exposes those views and keeps no other state.
 */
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

public final class CardItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView idCardCategory;

  @NonNull
  public final ImageView idImgCategory;

  @NonNull
  public final TextView idTxtCategory;

  private CardItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView idCardCategory, @NonNull ImageView idImgCategory,
      @NonNull TextView idTxtCategory) {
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
  public static CardItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the new root rather than the
    // parent, while parent still supplies the layout params. The root is then added by hand below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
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

      // The root is cast, so bind throws ClassCastException when it is given a view that is not a
      // RelativeLayout.
      return new CardItemCategoryBinding((RelativeLayout) rootView, idCardCategory, idImgCategory,
          idTxtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
