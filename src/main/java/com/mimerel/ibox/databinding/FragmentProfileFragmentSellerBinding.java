/*
 * Binds the views of the fragment_profile_fragment_seller layout to typed fields. inflate builds
 * the layout and hands its root to bind. bind resolves seven children by id and uses the root
 * itself as rootLayout. It throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileFragmentSellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailTv;

  /**
   * Typed as TextView, so any clickable behaviour comes from listeners set by callers, not from
   * this class.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNoTv;

  /**
   * A child RelativeLayout found by id, distinct from rootLayout, which is the root.
   */
  @NonNull
  public final RelativeLayout profileRl;

  /**
   * The type is from the de.hdodenhof circleimageview library; a view of another class under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileTv;

  /**
   * Holds the same object as getRoot(), assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileFragmentSellerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emailTv, @NonNull TextView logout, @NonNull TextView nameTv,
      @NonNull TextView phoneNoTv, @NonNull RelativeLayout profileRl,
      @NonNull CircleImageView profileTv, @NonNull RelativeLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.logout = logout;
    this.nameTv = nameTv;
    this.phoneNoTv = phoneNoTv;
    this.profileRl = profileRl;
    this.profileTv = profileTv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFragmentSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFragmentSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_fragment_seller, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFragmentSellerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step records its id first. For example, if emailTv and logout resolve but nameTv does
    // not, the message names nameTv, and the four later checks are skipped.
    missingId: {
      id = R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneNoTv;
      TextView phoneNoTv = rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.profileRl;
      RelativeLayout profileRl = rootView.findViewById(id);
      if (profileRl == null) {
        break missingId;
      }

      id = R.id.profileTv;
      CircleImageView profileTv = rootView.findViewById(id);
      if (profileTv == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all seven children were found.
      return new FragmentProfileFragmentSellerBinding((RelativeLayout) rootView, emailTv, logout,
          nameTv, phoneNoTv, profileRl, profileTv, rootLayout, toolbar);
    }
    // Turns the numeric id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
