package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

/**
 * A view binding for {@link android.widget.LinearLayout} instances within a {@link android.view.View}'s
 * hierarchy.
 * <p>
 * It binds to views in a type-safe way and provides:
 * <ul>
 * <li>A reference to the binding's root {@link android.view.View} as an
 *  {@link android.widget.LinearLayout}.</li>
 * <li>References to all child views that have an ID, with correct type and nullability.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater)} factory method to create instances.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 *  method to inflate the layout and create and bind a new instance.</li>
 * <li>A {@link #bind(android.view.View)} method to bind a new instance to an existing layout.
 *  This method is often called from the inflate methods mentioned above.</li>
 * </ul>
 */
@SuppressWarnings("NullableProblems")
public final class ReviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amount and card are both required. A missing one makes bind throw.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView card;

  private ReviewCardBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView so that the
    // returned view is the card root.
    View root = inflater.inflate(R.layout.review_card, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, checking amount before card.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // R.id.card is the same id constant NotificationRowBinding uses. Only views under rootView
      // are searched, so another layout's card is not matched.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException.
      return new ReviewCardBinding((LinearLayout) rootView, amount, card);
    }
    // id names the lookup that failed. It is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
