/*
 * Wraps the shop preferences layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. inflate builds R.layout.activity_shop_preferences and passes the
 * new root to bind. bind can also be called directly on a view tree that is already inflated. bind
 * resolves every required id once and either returns a binding with all fields set or throws, so a
 * returned object never holds a null field. getRoot returns the same RelativeLayout that the
 * fields were found under.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityShopPreferencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText countryTv;

  @NonNull
  public final Spinner currencySp;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RadioButton firstBtn;

  @NonNull
  public final LinearLayout langLayout;

  @NonNull
  public final Spinner languageSp;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RadioGroup shoptype;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * calling this.
   */
  private ActivityShopPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText countryTv, @NonNull Spinner currencySp, @NonNull TextView descTv,
      @NonNull RadioButton firstBtn, @NonNull LinearLayout langLayout,
      @NonNull Spinner languageSp, @NonNull RelativeLayout rootLayout,
      @NonNull TextView searchTv, @NonNull RadioGroup shoptype, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.currencySp = currencySp;
    this.descTv = descTv;
    this.firstBtn = firstBtn;
    this.langLayout = langLayout;
    this.languageSp = languageSp;
    this.rootLayout = rootLayout;
    this.searchTv = searchTv;
    this.shoptype = shoptype;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // keeps inflate returning the layout's own root rather than parent, so bind always searches
    // from that root.
    View root = inflater.inflate(R.layout.activity_shop_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryTv;
      EditText countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.currencySp;
      Spinner currencySp = rootView.findViewById(id);
      if (currencySp == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      RadioButton firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.langLayout;
      LinearLayout langLayout = rootView.findViewById(id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.languageSp;
      Spinner languageSp = rootView.findViewById(id);
      if (languageSp == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a lookup, so it needs no null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shoptype;
      RadioGroup shoptype = rootView.findViewById(id);
      if (shoptype == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rootLayout end up as the same RelativeLayout instance.
      return new ActivityShopPreferencesBinding((RelativeLayout) rootView, countryTv, currencySp,
          descTv, firstBtn, langLayout, languageSp, rootLayout, searchTv, shoptype, toolbar);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // countryTv is found but currencySp is not, id holds R.id.currencySp and the message ends with
    // that id's full package:id/currencySp resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
