/*
 * Binds the product-update layout, R.layout.activity_update_product, to fourteen typed view fields
 * plus the private root. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing tree to bind. bind checks each id in a fixed sequence and builds the object
 * only if every view is present. A missing view ends construction with a NullPointerException
 * naming that id. Each field is final, so the references stay fixed for the binding's life.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityUpdateProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Spinner categorySp;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. It passes rootView and rootLayout as the same object, so code may use
   * either field to reach the root.
   */
  private ActivityUpdateProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull Spinner categorySp, @NonNull EditText descEt, @NonNull ImageView imageview,
      @NonNull LinearLayout layout, @NonNull TextView message, @NonNull LinearLayout parentLayout,
      @NonNull EditText priceEt, @NonNull EditText quantityEt, @NonNull RelativeLayout rootLayout,
      @NonNull Spinner statusSpinner, @NonNull TextView submitTv, @NonNull EditText titleEt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.categorySp = categorySp;
    this.descEt = descEt;
    this.imageview = imageview;
    this.layout = layout;
    this.message = message;
    this.parentLayout = parentLayout;
    this.priceEt = priceEt;
    this.quantityEt = quantityEt;
    this.rootLayout = rootLayout;
    this.statusSpinner = statusSpinner;
    this.submitTv = submitTv;
    this.titleEt = titleEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, not parent. bind
    // therefore receives the RelativeLayout it expects. Parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_update_product, parent, false);
    // Adding to parent happens after inflation and before bind. A missing view still throws, but
    // the root has already been added to parent by then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.categorySp;
      Spinner categorySp = rootView.findViewById(id);
      if (categorySp == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.priceEt;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.quantityEt;
      EditText quantityEt = rootView.findViewById(id);
      if (quantityEt == null) {
        break missingId;
      }

      // rootLayout comes from casting the root rather than from findViewById, so it cannot be
      // missing. It throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The field is statusSpinner, but the resource id is status_spinner. That id is the name
      // reported if the view is absent.
      id = R.id.status_spinner;
      Spinner statusSpinner = rootView.findViewById(id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor runs only after all thirteen lookups, backIv through toolbar, returned
      // non-null views.
      return new ActivityUpdateProductBinding((RelativeLayout) rootView, backIv, categorySp, descEt,
          imageview, layout, message, parentLayout, priceEt, quantityEt, rootLayout, statusSpinner,
          submitTv, titleEt, toolbar);
    }
    // getResourceName turns the failing int id into its readable package:type/name form for the
    // message. For example, if only toolbar is absent, every earlier check passes and the message
    // names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
