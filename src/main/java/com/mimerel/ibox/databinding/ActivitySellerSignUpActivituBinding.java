/*
 * Binds the activity_seller_sign_up_activitu layout, a form with four EditText fields, a Button,
 * and image and text views, to typed fields. Either inflate overload builds the tree, attaches it
 * only through addView when asked, and returns bind(root). bind finds nine children by id and uses
 * the root, which must be a RelativeLayout, as rootLayout. The first child that cannot be found
 * aborts binding with a NullPointerException naming its resource.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivitySellerSignUpActivituBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buyerTv;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText passwordEt;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final EditText userEmailEt;

  @NonNull
  public final EditText userNameEt;

  private ActivitySellerSignUpActivituBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView buyerTv, @NonNull EditText lastNameEt,
      @NonNull ImageView logoIv, @NonNull EditText passwordEt, @NonNull RelativeLayout rootLayout,
      @NonNull TextView signUpTv, @NonNull Button signupBtn, @NonNull EditText userEmailEt,
      @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.back = back;
    this.buyerTv = buyerTv;
    this.lastNameEt = lastNameEt;
    this.logoIv = logoIv;
    this.passwordEt = passwordEt;
    this.rootLayout = rootLayout;
    this.signUpTv = signUpTv;
    this.signupBtn = signupBtn;
    this.userEmailEt = userEmailEt;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerSignUpActivituBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerSignUpActivituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_sign_up_activitu, parent, false);
    // parent is dereferenced only on this branch, which is why the one-argument overload can pass
    // null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of a class other than the declared local fails the
   * implicit cast with ClassCastException rather than reaching the missing-view message.
   */
  @NonNull
  public static ActivitySellerSignUpActivituBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyerTv;
      TextView buyerTv = rootView.findViewById(id);
      if (buyerTv == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      EditText lastNameEt = rootView.findViewById(id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      // Cast, not looked up, so id is not updated; if the root is not a RelativeLayout this throws
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.signUpTv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case; the lookup goes by
      // R.id.signup_btn.
      id = R.id.signup_btn;
      Button signupBtn = rootView.findViewById(id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.userEmailEt;
      EditText userEmailEt = rootView.findViewById(id);
      if (userEmailEt == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      return new ActivitySellerSignUpActivituBinding((RelativeLayout) rootView, back, buyerTv,
          lastNameEt, logoIv, passwordEt, rootLayout, signUpTv, signupBtn, userEmailEt, userNameEt);
    }
    // For example, with back, buyerTv and lastNameEt present but logoIv absent, id holds
    // R.id.logoIv and getResourceName yields its package:id/logoIv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
