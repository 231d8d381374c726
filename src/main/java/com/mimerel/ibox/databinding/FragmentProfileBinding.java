/*
 * Binds the views of the fragment_profile layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind resolves fifteen children by id in a fixed order and takes the
 * root itself as rootLayout. It throws at the first missing id, so a returned binding always has
 * every field set. No field changes after construction.
 */
package com.mimerel.ibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mimerel.ibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ImageViews above the text fields are separate views from the EditText fields below
   * them.
   */
  @NonNull
  public final ImageView addressEdit;

  @NonNull
  public final ImageView contactEdit;

  @NonNull
  public final LinearLayout emailLayout;

  /**
   * emailTv, locationTv and phoneIv are EditText, so their text is editable, unlike nameTv.
   */
  @NonNull
  public final EditText emailTv;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final EditText locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneIv;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so the layout must declare that
   * class under this id.
   */
  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final LinearLayout profileRl;

  /**
   * The root itself, identical to getRoot(), not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView takePhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button update;

  /**
   * A separate RelativeLayout found by id inside the root, distinct from rootLayout.
   */
  @NonNull
  public final RelativeLayout upperLayout;

  /**
   * Private, so every instance comes from bind with all sixteen views non-null.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addressEdit,
      @NonNull ImageView contactEdit, @NonNull LinearLayout emailLayout,
      @NonNull EditText emailTv, @NonNull LinearLayout locationLayout,
      @NonNull EditText locationTv, @NonNull TextView nameTv, @NonNull EditText phoneIv,
      @NonNull LinearLayout phoneLayout, @NonNull CircleImageView profileIv,
      @NonNull LinearLayout profileRl, @NonNull RelativeLayout rootLayout,
      @NonNull CardView takePhoto, @NonNull Toolbar toolbar, @NonNull Button update,
      @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.contactEdit = contactEdit;
    this.emailLayout = emailLayout;
    this.emailTv = emailTv;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
    this.phoneLayout = phoneLayout;
    this.profileIv = profileIv;
    this.profileRl = profileRl;
    this.rootLayout = rootLayout;
    this.takePhoto = takePhoto;
    this.toolbar = toolbar;
    this.update = update;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that it returns the layout root, not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The order of these checks decides which id is reported. For example, if take_photo and
    // update are both absent, the message names take_photo, since it is checked first.
    missingId: {
      id = R.id.address_edit;
      ImageView addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.contact_edit;
      ImageView contactEdit = rootView.findViewById(id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTv;
      EditText emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTv;
      EditText locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      EditText phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.profileIv;
      // findViewById infers CircleImageView from the assignment, so a plain ImageView under this
      // id throws ClassCastException rather than being reported as missing.
      CircleImageView profileIv = rootView.findViewById(id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileRl;
      LinearLayout profileRl = rootView.findViewById(id);
      if (profileRl == null) {
        break missingId;
      }

      // Cast rather than searched. A root of another class throws ClassCastException after eleven
      // successful lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.take_photo;
      CardView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.upper_layout;
      RelativeLayout upperLayout = rootView.findViewById(id);
      if (upperLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and rootLayout are passed the same
      // object.
      return new FragmentProfileBinding((RelativeLayout) rootView, addressEdit, contactEdit,
          emailLayout, emailTv, locationLayout, locationTv, nameTv, phoneIv, phoneLayout,
          profileIv, profileRl, rootLayout, takePhoto, toolbar, update, upperLayout);
    }
    // id still holds the failed lookup. getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
