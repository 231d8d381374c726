/*
 * Binds the activity_document layout, whose CoordinatorLayout root must contain a WebView with id
 * document. Both inflate overloads inflate the layout and hand the root to bind. bind finds the
 * WebView, throws a NullPointerException naming the id if it is absent, and otherwise calls the
 * private constructor.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView document;

  private ActivityDocumentBinding(@NonNull CoordinatorLayout rootView, @NonNull WebView document) {
    this.rootView = rootView;
    this.document = document;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; it is added to parent
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.document;
      WebView document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDocumentBinding((CoordinatorLayout) rootView, document);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
