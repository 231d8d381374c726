/*
 * Binds the activity_search layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id. bind throws a NullPointerException
 * naming the first child that is absent; otherwise it builds a binding whose fields are all
 * non-null. The root must be a RelativeLayout and is exposed both through getRoot and the
 * rootLayout field.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Looked up by R.id.layout, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView noRecordtv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SearchView searchEt;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTv,
      @NonNull RecyclerView gridView, @NonNull RelativeLayout layout, @NonNull TextView noRecordtv,
      @NonNull RelativeLayout rootLayout, @NonNull SearchView searchEt) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.gridView = gridView;
    this.layout = layout;
    this.noRecordtv = noRecordtv;
    this.rootLayout = rootLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned root is always the
    // layout's own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backTv;
      ImageView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.noRecordtv;
      TextView noRecordtv = rootView.findViewById(id);
      if (noRecordtv == null) {
        break missingId;
      }

      // The root itself, cast rather than searched. A root that is not a RelativeLayout throws
      // ClassCastException here, and id is left unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.searchEt;
      SearchView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, backTv, gridView, layout,
          noRecordtv, rootLayout, searchEt);
    }
    // For example, if backTv and gridView are found but layout is not, id still holds R.id.layout
    // and the message ends in its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
