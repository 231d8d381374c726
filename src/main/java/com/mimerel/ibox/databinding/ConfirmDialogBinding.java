/*
 * Provides typed handles to the confirm_dialog layout, whose root is a CardView containing a close
 * ImageView, two TextViews and two Buttons. inflate loads the layout and delegates to bind, which
 * resolves each child by id and constructs the instance. The root is exposed twice, through
 * getRoot and through the public root field, and both refer to the same object.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView ques;

  /**
   * This is the same CardView as rootView, assigned from the cast of the bound view rather than
   * from a lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final Button yes;

  private ConfirmDialogBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull TextView heading, @NonNull Button no, @NonNull TextView ques,
      @NonNull CardView root, @NonNull Button yes) {
    this.rootView = rootView;
    this.close = close;
    this.heading = heading;
    this.no = no;
    this.ques = ques;
    this.root = root;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated CardView as the return value. The manual addView then attaches
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ques;
      TextView ques = rootView.findViewById(id);
      if (ques == null) {
        break missingId;
      }

      // There is no findViewById or null check for root, because the bound view itself is the
      // CardView. The cast cannot yield null, but it throws ClassCastException if the view is of
      // another type.
      CardView root = (CardView) rootView;

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((CardView) rootView, close, heading, no, ques, root, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
