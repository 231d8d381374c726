/*
 * Binds the activity_login_in layout: it inflates the layout or takes an already inflated root,
 * resolves fifteen required child views plus the root itself, and exposes them as public fields.
 * bind is the only path to the private constructor, and it throws a NullPointerException naming
 * the first missing id, so a returned binding never has a null field. The fields are plain widgets
 * and a LoginButton from the Facebook login library, each assigned from findViewById with an
 * implicit cast to its declared type.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;
import com.facebook.login.widget.LoginButton;

public final class ActivityLoginInBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLayout is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ImageView fbTv;

  @NonNull
  public final TextView forgotTv;

  @NonNull
  public final ImageView googleTv;

  /**
   * LoginButton comes from com.facebook.login.widget; if the view under login_button is any other
   * class, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final Button loginTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final EditText phoneEt;

  /**
   * Filled with the root itself in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final TextView socialTv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Reached only from bind, after all lookups succeed; the references are stored as given.
   */
  private ActivityLoginInBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull CardView emailCard, @NonNull EditText emailEt,
      @NonNull ImageView fbTv, @NonNull TextView forgotTv, @NonNull ImageView googleTv,
      @NonNull LoginButton loginButton, @NonNull Button loginTv, @NonNull ImageView logoIv,
      @NonNull EditText passwordEt, @NonNull CardView phoneCard, @NonNull EditText phoneEt,
      @NonNull RelativeLayout rootLayout, @NonNull TextView signUpTv, @NonNull TextView socialTv,
      @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.emailCard = emailCard;
    this.emailEt = emailEt;
    this.fbTv = fbTv;
    this.forgotTv = forgotTv;
    this.googleTv = googleTv;
    this.loginButton = loginButton;
    this.loginTv = loginTv;
    this.logoIv = logoIv;
    this.passwordEt = passwordEt;
    this.phoneCard = phoneCard;
    this.phoneEt = phoneEt;
    this.rootLayout = rootLayout;
    this.signUpTv = signUpTv;
    this.socialTv = socialTv;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root even when a parent is given, because attachToRoot is false;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, starting with FrameLayout1 and ending with userTypeTv, and the
   * first null triggers the labelled break. Example: a layout lacking only passwordEt passes nine
   * lookups, sets id to R.id.passwordEt, breaks, and the message names passwordEt.
   */
  @NonNull
  public static ActivityLoginInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = rootView.findViewById(id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.emailCard;
      CardView emailCard = rootView.findViewById(id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.fbTv;
      ImageView fbTv = rootView.findViewById(id);
      if (fbTv == null) {
        break missingId;
      }

      id = R.id.forgotTv;
      TextView forgotTv = rootView.findViewById(id);
      if (forgotTv == null) {
        break missingId;
      }

      id = R.id.googleTv;
      ImageView googleTv = rootView.findViewById(id);
      if (googleTv == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTv;
      Button loginTv = rootView.findViewById(id);
      if (loginTv == null) {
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

      id = R.id.phoneCard;
      CardView phoneCard = rootView.findViewById(id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Unchecked cast of the root: the layout's top element must be a RelativeLayout, or this
      // throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.signUpTv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.socialTv;
      TextView socialTv = rootView.findViewById(id);
      if (socialTv == null) {
        break missingId;
      }

      id = R.id.userTypeTv;
      TextView userTypeTv = rootView.findViewById(id);
      if (userTypeTv == null) {
        break missingId;
      }

      return new ActivityLoginInBinding((RelativeLayout) rootView, FrameLayout1, emailCard, emailEt,
          fbTv, forgotTv, googleTv, loginButton, loginTv, logoIv, passwordEt, phoneCard, phoneEt,
          rootLayout, signUpTv, socialTv, userTypeTv);
    }
    // id here is always the id that failed, since each lookup assigns id before its null test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
