/*
 * Holds references to the patient-profile fragment's header and photo controls, plus a nested
 * binding for the included personal-info section. inflate inflates the layout detached, optionally
 * adds it to the parent, and calls bind. bind resolves thirteen child IDs in a fixed order and
 * throws on the first one that is absent. The view under personal_info_layout is wrapped by
 * PersonalInfoBinding.bind, so its inner views are reached through personalInfoLayout. Seven of
 * the looked-up entries become fields; the rest only have to exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPatientProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * A constraint Layer helper; bind finds it by ID like any child view.
   */
  @NonNull
  public final Layer layerPhoto;

  /**
   * Holds the nested binding for the included section rather than the raw included View.
   */
  @NonNull
  public final PersonalInfoBinding personalInfoLayout;

  @NonNull
  public final TextView txtChangePhoto;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only assigns fields; all null checks happen in bind before this is called.
   */
  public FragmentPatientProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgCamera,
      @NonNull CircleImageView imgUser, @NonNull Layer layerPhoto,
      @NonNull PersonalInfoBinding personalInfoLayout, @NonNull TextView txtChangePhoto,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.imgCamera = imgCamera;
    this.imgUser = imgUser;
    this.layerPhoto = layerPhoto;
    this.personalInfoLayout = personalInfoLayout;
    this.txtChangePhoto = txtChangePhoto;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_patient_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ic_edit_photo, line_1, ll_holder, scroll_root, scroll_view and top_layout are checked for
      // presence only, and none of them is kept.
      id = ViewIds.ic_edit_photo;
      ImageView icEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icEditPhoto == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = ViewIds.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = ViewIds.layer_photo;
      Layer layerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layerPhoto == null) {
        break missingId;
      }

      id = ViewIds.line_1;
      // line_1 is looked up as a plain View, so a view of any type with this ID passes the check.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.ll_holder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = ViewIds.personal_info_layout;
      View personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }
      // Called before the remaining IDs are checked, so any failure it raises surfaces ahead of a
      // missing scroll_root or any later ID.
      PersonalInfoBinding binding_personalInfoLayout = PersonalInfoBinding.bind(personalInfoLayout);

      id = ViewIds.scroll_root;
      ConstraintLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.txt_change_photo;
      TextView txtChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePhoto == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentPatientProfileBinding((ConstraintLayout) rootView, imgBackButton, imgCamera,
          imgUser, layerPhoto, binding_personalInfoLayout, txtChangePhoto, txtTitle);
    }
    // Reached only through a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
