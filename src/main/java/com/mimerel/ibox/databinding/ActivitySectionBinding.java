/*
 * Binds the activity_section layout, whose children include two AutoCompleteTextView inputs and
 * two TagView lists, to public final fields. inflate creates the view tree without attaching it
 * through the inflater, optionally adds it to the parent, then calls bind. bind resolves twelve
 * views by id in a fixed order plus the root by cast, and stops at the first missing view, turning
 * its id into a resource name for the NullPointerException message. The private constructor is
 * reached only after every lookup succeeds, so no field of a built binding is null.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;
import com.github.tommykw.tagview.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySectionBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView materialAddTv;

  @NonNull
  public final AutoCompleteTextView materialAtv;

  @NonNull
  public final TagView materialsTv;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView saveAndcontinueTv;

  @NonNull
  public final TextView shooperTv;

  @NonNull
  public final CircleImageView shopImage;

  @NonNull
  public final TextView tagAddTv;

  @NonNull
  public final AutoCompleteTextView tagsAtv;

  @NonNull
  public final TagView tagsTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySectionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView materialAddTv, @NonNull AutoCompleteTextView materialAtv,
      @NonNull TagView materialsTv, @NonNull TextView message, @NonNull RelativeLayout rootLayout,
      @NonNull TextView saveAndcontinueTv, @NonNull TextView shooperTv,
      @NonNull CircleImageView shopImage, @NonNull TextView tagAddTv,
      @NonNull AutoCompleteTextView tagsAtv, @NonNull TagView tagsTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.materialAddTv = materialAddTv;
    this.materialAtv = materialAtv;
    this.materialsTv = materialsTv;
    this.message = message;
    this.rootLayout = rootLayout;
    this.saveAndcontinueTv = saveAndcontinueTv;
    this.shooperTv = shooperTv;
    this.shopImage = shopImage;
    this.tagAddTv = tagAddTv;
    this.tagsAtv = tagsAtv;
    this.tagsTv = tagsTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. The attach step is the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of an activity_section layout; other roots fail the RelativeLayout cast or a
   * lookup.
   */
  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.materialAddTv;
      TextView materialAddTv = rootView.findViewById(id);
      if (materialAddTv == null) {
        break missingId;
      }

      id = R.id.materialAtv;
      // An id bound to a view of another class fails here with ClassCastException from the
      // implicit cast, not with the missing-view message.
      AutoCompleteTextView materialAtv = rootView.findViewById(id);
      if (materialAtv == null) {
        break missingId;
      }

      id = R.id.materialsTv;
      TagView materialsTv = rootView.findViewById(id);
      if (materialsTv == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // No id is checked for the root, so nothing can be reported missing for it; a wrong root
      // type throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.saveAndcontinueTv;
      TextView saveAndcontinueTv = rootView.findViewById(id);
      if (saveAndcontinueTv == null) {
        break missingId;
      }

      id = R.id.shooperTv;
      TextView shooperTv = rootView.findViewById(id);
      if (shooperTv == null) {
        break missingId;
      }

      id = R.id.shopImage;
      CircleImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.tagAddTv;
      TextView tagAddTv = rootView.findViewById(id);
      if (tagAddTv == null) {
        break missingId;
      }

      id = R.id.tagsAtv;
      AutoCompleteTextView tagsAtv = rootView.findViewById(id);
      if (tagsAtv == null) {
        break missingId;
      }

      id = R.id.tagsTv;
      TagView tagsTv = rootView.findViewById(id);
      if (tagsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's alphabetical order. Views of the same type, such
      // as the two AutoCompleteTextViews, could be swapped without a compile error.
      return new ActivitySectionBinding((RelativeLayout) rootView, layout, materialAddTv,
          materialAtv, materialsTv, message, rootLayout, saveAndcontinueTv, shooperTv, shopImage,
          tagAddTv, tagsAtv, tagsTv, toolbar);
    }
    // If materialAtv is found but materialsTv is not, id still holds R.id.materialsTv, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
