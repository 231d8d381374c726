/*
 * Holds typed references to the delete_alert_dialog layout: a CardView root with cancel and delete
 * Buttons, a close ImageView and a RelativeLayout header. inflate loads the layout, optionally
 * attaches it and delegates to bind. bind resolves the four children in order and either returns a
 * complete instance or throws, naming the first missing id.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class DeleteAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RelativeLayout headerRl;

  private DeleteAlertDialogBinding(@NonNull CardView rootView, @NonNull Button cancelBtn,
      @NonNull ImageView close, @NonNull Button deleteBtn, @NonNull RelativeLayout headerRl) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.deleteBtn = deleteBtn;
    this.headerRl = headerRl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated CardView as the returned root, while parent still supplies layout
    // params. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delete_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both cancelBtn and deleteBtn are
      // absent, the exception names cancelBtn, because the search stops there.
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.headerRl;
      RelativeLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      // All four lookups returned non-null, so every @NonNull field is satisfied. The cast
      // requires a CardView root.
      return new DeleteAlertDialogBinding((CardView) rootView, cancelBtn, close, deleteBtn,
          headerRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
