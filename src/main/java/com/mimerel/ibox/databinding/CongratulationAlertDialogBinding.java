/*
 * Binds the congratulation_alert_dialog layout, a CardView root with a Button, an ImageView and a
 * RelativeLayout header, to typed fields. Both inflate overloads load the layout and pass the
 * result to bind. bind is the only path to the private constructor and ensures every field is
 * non-null.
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

public final class CongratulationAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button continueTv;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout headerRl;

  private CongratulationAlertDialogBinding(@NonNull CardView rootView,
      @NonNull Button continueTv, @NonNull ImageView cross, @NonNull RelativeLayout headerRl) {
    this.rootView = rootView;
    this.continueTv = continueTv;
    this.cross = cross;
    this.headerRl = headerRl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's CardView itself rather than parent, while
    // parent still supplies layout params. The following addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.congratulation_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      // continueTv is declared as a Button, so the layout's view with this id must be a Button, or
      // the assignment throws ClassCastException.
      id = R.id.continueTv;
      Button continueTv = rootView.findViewById(id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.headerRl;
      RelativeLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      return new CongratulationAlertDialogBinding((CardView) rootView, continueTv, cross, headerRl);
    }
    // This line is reached only through a break, and id then names the missing child. For example,
    // it holds R.id.cross if the button was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
