/*
 * Binds a message row layout: avatar, body, date, name, and the root RelativeLayout exposed again
 * as evenContainer. Both inflate methods end in bind, which checks four child ids in order and
 * throws on the first absent one. evenContainer needs no lookup because it is the root itself.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMessageRowLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView dateTV;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout evenContainer;

  @NonNull
  public final TextView name;

  /**
   * Private, so rows are built only through bind after each lookup succeeded.
   */
  private LayoutMessageRowLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView body, @NonNull TextView dateTV,
      @NonNull RelativeLayout evenContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.dateTV = dateTV;
    this.evenContainer = evenContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRowLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRowLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it without attaching. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_row_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRowLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      // The root itself carries this role, so no lookup or null check applies. If the root is not
      // a RelativeLayout, the cast throws ClassCastException before the name lookup runs.
      RelativeLayout evenContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when avatar, body, dateTV and name were all found.
      return new LayoutMessageRowLeftBinding((RelativeLayout) rootView, avatar, body, dateTV,
          evenContainer, name);
    }
    // Example: a row missing only its name view passes three checks, breaks on the fourth, and
    // reports R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
