package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} instances within a {@link android.view.View}'s
 * hierarchy.
 * <p>
 * It binds to views in a type-safe way and provides:
 * <ul>
 * <li>A reference to the binding's root {@link android.view.View} as an
 *  {@link android.widget.RelativeLayout}.</li>
 * <li>References to all child views that have an ID, with correct type and nullability.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater)} factory method to create instances.</li>
 * <li>A {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 *  method to inflate the layout and create and bind a new instance.</li>
 * <li>A {@link #bind(android.view.View)} method to bind a new instance to an existing layout.
 *  This method is often called from the inflate methods mentioned above.</li>
 * </ul>
 */
@SuppressWarnings("NullableProblems")
public final class SuccessDialogeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * R.id.desc is shared with NotificationRowBinding. Each bind searches only its own root.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * The constructor is private, so all six views are non-null whenever a binding exists.
   */
  private SuccessDialogeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull EditText edittext, @NonNull TextView heading,
      @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.edittext = edittext;
    this.heading = heading;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only gives layout params, so the dialog root is what
    // gets bound.
    View root = inflater.inflate(R.layout.success_dialoge, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view. Only that one id is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edittext;
      // A view with this id that is not an EditText fails the typed assignment with a
      // ClassCastException.
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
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

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException.
      return new SuccessDialogeBinding((RelativeLayout) rootView, close, desc, edittext, heading,
          no, yes);
    }
    // id names the failed lookup and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
