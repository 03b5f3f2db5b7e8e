/*
 * Wraps the edit-personal-info layout in typed view references, with the form, add-as-beneficiary
 * and toolbar sections exposed as their own nested bindings. bind checks the required children in
 * order, passes each included section to that section's bind method, and throws naming the first
 * missing id; inflate builds the tree and then calls bind. The constructor also fills btnSave and
 * ivProfile through a second findViewById on the root. It points layoutAddAsBeneficiary, toolbar
 * and form at the same objects as addBeneficiaryLayout, toolbarLayout and formLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

@SuppressWarnings("unchecked")
public final class FragmentEHREditPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhotoText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LayoutPatientForm2Binding formLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final SubscriptionBenefitItemBinding addBeneficiaryLayout;

  @NonNull
  public final ShareQrBinding toolbarLayout;

  /**
   * Found in the constructor by rootView.findViewById with the save button's id, not passed in by
   * bind.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivProfile;

  /**
   * Same object as addBeneficiaryLayout; both names give access to one nested binding.
   */
  @NonNull
  public final SubscriptionBenefitItemBinding layoutAddAsBeneficiary;

  @NonNull
  public final ShareQrBinding toolbar;

  @NonNull
  public final LayoutPatientForm2Binding form;

  public FragmentEHREditPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhotoText, @NonNull MaterialButton saveButton,
      @NonNull LayoutPatientForm2Binding formLayout, @NonNull ShapeableImageView profileImage,
      @NonNull SubscriptionBenefitItemBinding addBeneficiaryLayout,
      @NonNull ShareQrBinding toolbarLayout) {
    this.rootView = rootView;
    this.changePhotoText = changePhotoText;
    this.saveButton = saveButton;
    this.formLayout = formLayout;
    this.profileImage = profileImage;
    this.addBeneficiaryLayout = addBeneficiaryLayout;
    this.toolbarLayout = toolbarLayout;
    // View.findViewById searches from rootView itself down through its descendants and returns the
    // first match it finds, or null.
    this.btnSave = rootView.findViewById(ViewIds.btn_save);
    this.ivProfile = rootView.findViewById(ViewIds.iv_profile);
    this.layoutAddAsBeneficiary = addBeneficiaryLayout;
    this.toolbar = toolbarLayout;
    this.form = formLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEHREditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_e_h_r_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEHREditPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.btn_change_photo;
      TextView changePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoText == null) {
        break missingId;
      }

      id = ViewIds.btn_save;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The body container must exist but is not kept as a field.
      id = ViewIds.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = ViewIds.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // For the included form layout, LayoutPatientForm2Binding.bind checks its own children and
      // can throw before the remaining lookups here.
      LayoutPatientForm2Binding formLayout = LayoutPatientForm2Binding.bind(form);

      id = ViewIds.iv_profile;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.layout_add_as_beneficiary;
      View layoutAddAsBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAsBeneficiary == null) {
        break missingId;
      }
      SubscriptionBenefitItemBinding addBeneficiaryLayout = SubscriptionBenefitItemBinding.bind(layoutAddAsBeneficiary);

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ShareQrBinding toolbarLayout = ShareQrBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; the constructor then performs its own
      // extra lookups on that root.
      return new FragmentEHREditPersonalInfoBinding((ConstraintLayout) rootView, changePhotoText,
          saveButton, formLayout, profileImage, addBeneficiaryLayout, toolbarLayout);
    }
    // id still holds the id of the failed lookup; for example, it is toolbar when every earlier
    // child exists but the toolbar include does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
