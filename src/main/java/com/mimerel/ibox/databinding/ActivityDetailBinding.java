/*
 * Looks up the views of the activity_detail layout once and keeps them as typed public fields, so
 * callers reach each widget without repeated findViewById calls. Both inflate overloads produce
 * the layout and pass its root to bind. bind is the one place that finds every child, checks each
 * for null and calls the private constructor. Because instances come only from bind, every public
 * field is non-null by the time a caller sees it.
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

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView nameOwnerTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A CircleImageView from the hdodenhof library; bind assigns it from findViewById with an
   * implicit cast to this type.
   */
  @NonNull
  public final CircleImageView ownerIv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final Button playBut;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView recyclerviewItems;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same RelativeLayout.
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
   * Private, so a binding can only be obtained through bind, which has already checked every
   * argument; the constructor just stores the references.
   */
  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnsLayout, @NonNull CardView card, @NonNull CardView card2,
      @NonNull ImageView chatIv, @NonNull TextView descriptionTv, @NonNull TextView detailTv,
      @NonNull TextView nameOwnerTv, @NonNull TextView nameTv, @NonNull CircleImageView ownerIv,
      @NonNull LinearLayout parentLayout, @NonNull ImageView phoneIv, @NonNull Button playBut,
      @NonNull TextView priceTv, @NonNull ImageView profile, @NonNull LinearLayout qtyLayout,
      @NonNull TextView quantity, @NonNull RecyclerView recyclerviewItems,
      @NonNull RelativeLayout rootLayout, @NonNull TextView status, @NonNull CardView statusCard,
      @NonNull TabLayout tabDots, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull Button viewShopTv) {
    this.rootView = rootView;
    this.back = back;
    this.btnsLayout = btnsLayout;
    this.card = card;
    this.card2 = card2;
    this.chatIv = chatIv;
    this.descriptionTv = descriptionTv;
    this.detailTv = detailTv;
    this.nameOwnerTv = nameOwnerTv;
    this.nameTv = nameTv;
    this.ownerIv = ownerIv;
    this.parentLayout = parentLayout;
    this.phoneIv = phoneIv;
    this.playBut = playBut;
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

  /**
   * Satisfies ViewBinding; the return type is narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root has no parent to
   * build layout params against until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than parent, while parent still shapes the root's layout params; the addView below attaches
    // it by hand.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this path needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking any required id fails here with bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and stops at the first one that is
   * absent. If all are found it builds the binding; otherwise the labelled break skips the return,
   * and the code after the block turns the stored id into a name for the exception. Example: if
   * both card2 and status are missing, id still holds R.id.card2 when the break fires, so only
   * card2 is reported.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches the whole subtree, not only direct children, and its result is cast
      // to the declared type, so a view of the wrong class under this id throws ClassCastException
      // rather than being reported as missing.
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

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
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

      id = R.id.play_but;
      Button playBut = rootView.findViewById(id);
      if (playBut == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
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

      // No lookup or null check here: rootLayout is the root itself, so this cast requires the
      // layout's top element to be a RelativeLayout, and id is left unchanged.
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

      // The root is cast again for the private rootView field, so rootView and rootLayout
      // reference the same object.
      return new ActivityDetailBinding((RelativeLayout) rootView, back, btnsLayout, card, card2,
          chatIv, descriptionTv, detailTv, nameOwnerTv, nameTv, ownerIv, parentLayout, phoneIv,
          playBut, priceTv, profile, qtyLayout, quantity, recyclerviewItems, rootLayout, status,
          statusCard, tabDots, toolbar, viewPager, viewShopTv);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
