/*
 * Binds the views of the fragment_more_fragment_seller layout to typed fields. inflate builds the
 * layout and passes its root to bind. bind checks seven ids in a fixed order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing one. The instance holds no other state.
 */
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class FragmentMoreFragmentSellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ImageViews, like every field, are never null once bind has returned.
   */
  @NonNull
  public final ImageView facebookIv;

  @NonNull
  public final ImageView googleIv;

  @NonNull
  public final ImageView instaIv;

  /**
   * Found by id under the root, so it is a child layout and not the root itself.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView myshopTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMoreFragmentSellerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView facebookIv, @NonNull ImageView googleIv, @NonNull ImageView instaIv,
      @NonNull LinearLayout layout, @NonNull TextView myshopTv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.facebookIv = facebookIv;
    this.googleIv = googleIv;
    this.instaIv = instaIv;
    this.layout = layout;
    this.myshopTv = myshopTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreFragmentSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFragmentSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_more_fragment_seller, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFragmentSellerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id always holds the id of the lookup in progress. For example, when facebookIv and googleIv
    // resolve but instaIv does not, the thrown message names instaIv.
    missingId: {
      id = R.id.facebookIv;
      ImageView facebookIv = rootView.findViewById(id);
      if (facebookIv == null) {
        break missingId;
      }

      // findViewById infers ImageView from the assignment, so a view of another class with this id
      // throws ClassCastException instead of returning null.
      id = R.id.googleIv;
      ImageView googleIv = rootView.findViewById(id);
      if (googleIv == null) {
        break missingId;
      }

      id = R.id.instaIv;
      ImageView instaIv = rootView.findViewById(id);
      if (instaIv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.myshopTv;
      TextView myshopTv = rootView.findViewById(id);
      if (myshopTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. A root that is not a RelativeLayout
      // fails at this cast.
      return new FragmentMoreFragmentSellerBinding((RelativeLayout) rootView, facebookIv, googleIv,
          instaIv, layout, myshopTv, titleTv, toolbar);
    }
    // Runs only after a break, with id left at the failed lookup, and converts it to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
