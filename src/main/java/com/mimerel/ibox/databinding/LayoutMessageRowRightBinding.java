/*
 * Binds a message row layout that has the same avatar, body, date, name and root-as-evenContainer
 * fields as the left row, plus a tick image. bind checks five child ids in order and throws on the
 * first one absent. Otherwise it returns an instance that shares the inflated root with its
 * evenContainer field.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMessageRowRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView dateTV;

  /**
   * Same object as rootView, taken by casting the root instead of by id.
   */
  @NonNull
  public final RelativeLayout evenContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tick;

  /**
   * Private; only bind calls it, once all five lookups are non-null.
   */
  private LayoutMessageRowRightBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView body, @NonNull TextView dateTV,
      @NonNull RelativeLayout evenContainer, @NonNull TextView name, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.dateTV = dateTV;
    this.evenContainer = evenContainer;
    this.name = name;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRowRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_row_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRowRightBinding bind(@NonNull View rootView) {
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

      // No id lookup is done for the root; a non-RelativeLayout root throws ClassCastException at
      // this cast, before name and tick are checked.
      RelativeLayout evenContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // tick is the last required child, so a layout missing both name and tick reports only name.
      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      return new LayoutMessageRowRightBinding((RelativeLayout) rootView, avatar, body, dateTV,
          evenContainer, name, tick);
    }
    // id holds whichever of avatar, body, dateTV, name or tick was tried last before the break,
    // and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
