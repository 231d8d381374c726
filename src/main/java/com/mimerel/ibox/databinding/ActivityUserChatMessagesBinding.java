/*
 * Exposes the views of the user chat messages layout, R.layout.activity_user_chat_messages, as
 * final typed fields. inflate creates that layout and hands its root to bind. bind looks up seven
 * child ids beneath the root, reuses the root itself as rootLayout, and constructs the binding
 * only when all lookups succeed. getRoot and rootLayout return the same RelativeLayout.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityUserChatMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final EditText chatText;

  @NonNull
  public final RelativeLayout chatsender;

  @NonNull
  public final TextView defualtMessage;

  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final RecyclerView messagesListView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView sendMessageBtn;

  /**
   * Instances come only from bind, whose checks ensure no argument is null.
   */
  private ActivityUserChatMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView appBar, @NonNull EditText chatText, @NonNull RelativeLayout chatsender,
      @NonNull TextView defualtMessage, @NonNull RelativeLayout mainRoot,
      @NonNull RecyclerView messagesListView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView sendMessageBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chatText = chatText;
    this.chatsender = chatsender;
    this.defualtMessage = defualtMessage;
    this.mainRoot = mainRoot;
    this.messagesListView = messagesListView;
    this.rootLayout = rootLayout;
    this.sendMessageBtn = sendMessageBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the layout root itself. bind relies on that to cast
    // the root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_user_chat_messages, parent, false);
    // This branch calls parent.addView without a null check, so attachToParent true needs a real
    // parent. The single-argument inflate never takes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatMessagesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is app_bar, but the field is appBar. A failure here reports the app_bar resource
      // name.
      id = R.id.app_bar;
      CardView appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chatText;
      EditText chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chatsender;
      RelativeLayout chatsender = rootView.findViewById(id);
      if (chatsender == null) {
        break missingId;
      }

      // The id and the field both keep the spelling defualt, so a rename must change both the
      // layout id and this lookup.
      id = R.id.defualt_message;
      TextView defualtMessage = rootView.findViewById(id);
      if (defualtMessage == null) {
        break missingId;
      }

      id = R.id.main_root;
      RelativeLayout mainRoot = rootView.findViewById(id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.messagesListView;
      RecyclerView messagesListView = rootView.findViewById(id);
      if (messagesListView == null) {
        break missingId;
      }

      // rootLayout is the root cast to RelativeLayout. Unlike chatsender and mainRoot, it is not
      // searched by id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sendMessageBtn;
      ImageView sendMessageBtn = rootView.findViewById(id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      return new ActivityUserChatMessagesBinding((RelativeLayout) rootView, appBar, chatText,
          chatsender, defualtMessage, mainRoot, messagesListView, rootLayout, sendMessageBtn);
    }
    // The exception names only the first absent id. If chatText and sendMessageBtn are both
    // missing, only chatText is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
