/*
 * Gives typed access to the nine children of the chat_user_row layout, whose root is a
 * LinearLayout. The inflate overloads load the layout and pass it to bind, which is also the entry
 * point for a view inflated elsewhere. bind looks up each child in turn and either returns a fully
 * populated instance or throws. Each child is assigned to a typed local, which implies a cast, so
 * the widget types in the layout must match these declarations: ImageView, TextView, LinearLayout
 * and FrameLayout.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ChatUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout imageCOn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final LinearLayout statusContainer;

  private ChatUserRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView date, @NonNull LinearLayout footer, @NonNull FrameLayout imageCOn,
      @NonNull TextView message, @NonNull TextView messageCount, @NonNull TextView name,
      @NonNull ImageView status, @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.footer = footer;
    this.imageCOn = imageCOn;
    this.message = message;
    this.messageCount = messageCount;
    this.name = name;
    this.status = status;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated LinearLayout as the return value, while parent still provides
    // layout params. Attaching is done separately through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The field keeps the id's own spelling, imageCOn, while ids with underscores such as
      // message_count and status_Container appear as camel-case fields. Renaming an id in the
      // layout therefore changes which R.id constant this code must use.
      id = R.id.imageCOn;
      FrameLayout imageCOn = rootView.findViewById(id);
      if (imageCOn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means none of the nine
      // findViewById calls returned null.
      id = R.id.status_Container;
      LinearLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      return new ChatUserRowBinding((LinearLayout) rootView, avatar, date, footer, imageCOn,
          message, messageCount, name, status, statusContainer);
    }
    // id still holds whichever lookup failed, so the exception names exactly that view. For
    // example, it holds R.id.date when avatar was found but date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
