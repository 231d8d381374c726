/*
 * Gives typed access to the views of the sign-up layout, R.layout.activity_sign_up. Both inflate
 * overloads create that layout and delegate to bind, which finds each required child by id under
 * the root. bind returns a binding only when every lookup succeeds; otherwise it throws on the
 * first absent id. The root RelativeLayout is kept twice, as the private rootView returned by
 * getRoot and as the public rootLayout.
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

public final class ActivitySignUpBinding implements ViewBinding {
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

  /**
   * Callers cannot build a binding from arbitrary views; bind is the only path here, and it passes
   * only non-null views.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView buyerTv, @NonNull EditText lastNameEt, @NonNull ImageView logoIv,
      @NonNull EditText passwordEt, @NonNull RelativeLayout rootLayout, @NonNull TextView signUpTv,
      @NonNull Button signupBtn, @NonNull EditText userEmailEt, @NonNull EditText userNameEt) {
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
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the inflated root even when a parent is
    // supplied. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Attaching here requires a non-null parent. addView is invoked on it without a check, so
    // attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // No id check is needed because this is rootView cast to RelativeLayout. A different root
      // type throws ClassCastException here, before the later lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.signUpTv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      // The id is R.id.signup_btn while the field is signupBtn. A failure at this step reports the
      // signup_btn resource name.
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

      return new ActivitySignUpBinding((RelativeLayout) rootView, back, buyerTv, lastNameEt,
          logoIv, passwordEt, rootLayout, signUpTv, signupBtn, userEmailEt, userNameEt);
    }
    // id holds the last id assigned before the break. If back and buyerTv exist but lastNameEt
    // does not, the exception names lastNameEt, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
