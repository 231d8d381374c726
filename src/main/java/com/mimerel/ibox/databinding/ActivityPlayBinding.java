/*
 * Binds the views of the activity_play layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order, stops at the first one that is absent and
 * reports its resource name in a NullPointerException. A binding is built only once every child is
 * found, so all public fields are non-null and final. getRoot returns the same RelativeLayout that
 * rootLayout holds.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mimerel.ibox.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given, so this must be a RelativeLayout and is
   * the same object stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachIv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView nameOwnerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView ownerIv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final VideoView profile;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView recyclerviewItems;

  /**
   * Not looked up by id: bind stores the root view itself here, so rootLayout and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button viewShopTv;

  /**
   * Private, so bind is the only way to get an instance. bind passes views only after each lookup
   * has succeeded, which keeps every field non-null.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachIv,
      @NonNull ImageView back, @NonNull LinearLayout btnsLayout, @NonNull CardView card,
      @NonNull CardView card2, @NonNull ImageView chatIv, @NonNull TextView detailTv,
      @NonNull TextView nameOwnerTv, @NonNull TextView nameTv, @NonNull CircleImageView ownerIv,
      @NonNull LinearLayout parentLayout, @NonNull ImageView phoneIv, @NonNull TextView priceTv,
      @NonNull VideoView profile, @NonNull LinearLayout qtyLayout, @NonNull TextView quantity,
      @NonNull RecyclerView recyclerviewItems, @NonNull RelativeLayout rootLayout,
      @NonNull TextView status, @NonNull CardView statusCard, @NonNull TabLayout tabDots,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull Button viewShopTv) {
    this.rootView = rootView;
    this.attachIv = attachIv;
    this.back = back;
    this.btnsLayout = btnsLayout;
    this.card = card;
    this.card2 = card2;
    this.chatIv = chatIv;
    this.detailTv = detailTv;
    this.nameOwnerTv = nameOwnerTv;
    this.nameTv = nameTv;
    this.ownerIv = ownerIv;
    this.parentLayout = parentLayout;
    this.phoneIv = phoneIv;
    this.priceTv = priceTv;
    this.profile = profile;
    this.qtyLayout = qtyLayout;
    this.quantity = quantity;
    this.recyclerviewItems = recyclerviewItems;
    this.rootLayout = rootLayout;
    this.status = status;
    this.statusCard = statusCard;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewShopTv = viewShopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root cannot take layout params from a container and nothing
    // is attached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // left to addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_play layout: it is cast to RelativeLayout,
   * which throws ClassCastException for any other container.
   */
  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attachIv;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with the right id but another class therefore fails with
      // ClassCastException instead of the missing-view message.
      ImageView attachIv = rootView.findViewById(id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btns_layout;
      LinearLayout btnsLayout = rootView.findViewById(id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.chatIv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.nameOwnerTv;
      TextView nameOwnerTv = rootView.findViewById(id);
      if (nameOwnerTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ownerIv;
      CircleImageView ownerIv = rootView.findViewById(id);
      if (ownerIv == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.profile;
      VideoView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.qty_layout;
      LinearLayout qtyLayout = rootView.findViewById(id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerviewItems;
      RecyclerView recyclerviewItems = rootView.findViewById(id);
      if (recyclerviewItems == null) {
        break missingId;
      }

      // The cast does not touch id, so a later failure still reports the id of the view that was
      // actually missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_card;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShopTv;
      Button viewShopTv = rootView.findViewById(id);
      if (viewShopTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // swapping two views of the same type would still compile.
      return new ActivityPlayBinding((RelativeLayout) rootView, attachIv, back, btnsLayout, card,
          card2, chatIv, detailTv, nameOwnerTv, nameTv, ownerIv, parentLayout, phoneIv, priceTv,
          profile, qtyLayout, quantity, recyclerviewItems, rootLayout, status, statusCard, tabDots,
          toolbar, viewPager, viewShopTv);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full package:type/entry name, so if attachIv is found but back is not, the message ends in
    // :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
