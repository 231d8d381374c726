/*
 * Binds the chat_users_messages_toolbar layout, a RelativeLayout holding a back ImageView and two
 * TextViews. Callers get an instance only through inflate or bind. inflate loads the layout,
 * optionally adds it to a parent and delegates to bind. bind resolves the three children and
 * throws as soon as one is absent.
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

public final class ChatUsersMessagesToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final TextView messagesBatch;

  @NonNull
  public final TextView nameToolbarTitle;

  private ChatUsersMessagesToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatBack, @NonNull TextView messagesBatch,
      @NonNull TextView nameToolbarTitle) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.messagesBatch = messagesBatch;
    this.nameToolbarTitle = nameToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUsersMessagesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUsersMessagesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params. Attaching is done separately so that
    // root is the toolbar itself, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_users_messages_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUsersMessagesToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failed lookup can name it.
    int id;
    // The checks run in the order chat_back, messagesBatch, name_toolbar_title, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.chat_back;
      ImageView chatBack = rootView.findViewById(id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.messagesBatch;
      TextView messagesBatch = rootView.findViewById(id);
      if (messagesBatch == null) {
        break missingId;
      }

      id = R.id.name_toolbar_title;
      TextView nameToolbarTitle = rootView.findViewById(id);
      if (nameToolbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a view of another
      // type.
      return new ChatUsersMessagesToolbarBinding((RelativeLayout) rootView, chatBack, messagesBatch,
          nameToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
