/*
 * Binds a dependent child's detail layout by id lookup. inflate creates the layout from its
 * resource and hands the root to bind, which checks that every required child view is present
 * before it builds the binding. The finished object holds the root ConstraintLayout, the child
 * image, the edit icon and edit layout, and a text view plus a title view for each detail, such as
 * birth certificate, date of birth, parents, phone and relationship. An absent view makes bind
 * throw instead of returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DependentChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Each detail comes as a value view and a matching title view, for example birthCertificateText
   * with birthCertificateTitle.
   */
  @NonNull
  public final TextView birthCertificateText;

  @NonNull
  public final TextView birthCertificateTitle;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView fatherNameText;

  @NonNull
  public final TextView fatherNameTitle;

  @NonNull
  public final TextView motherNameText;

  @NonNull
  public final TextView motherNameTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView otherInfoText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView relationshipText;

  @NonNull
  public final TextView relationshipTitle;

  /**
   * Stores the given views without lookups or checks; bind is the path that guarantees they are
   * non-null and come from the same root.
   */
  public DependentChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView childImage,
      @NonNull ImageView editIcon, @NonNull LinearLayout editLayout,
      @NonNull TextView birthCertificateText, @NonNull TextView birthCertificateTitle,
      @NonNull TextView dobText, @NonNull TextView dobTitle, @NonNull TextView fatherNameText,
      @NonNull TextView fatherNameTitle, @NonNull TextView motherNameText,
      @NonNull TextView motherNameTitle, @NonNull TextView nameText, @NonNull TextView otherInfoText,
      @NonNull TextView phoneText, @NonNull TextView phoneTitle, @NonNull TextView relationshipText,
      @NonNull TextView relationshipTitle) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.editIcon = editIcon;
    this.editLayout = editLayout;
    this.birthCertificateText = birthCertificateText;
    this.birthCertificateTitle = birthCertificateTitle;
    this.dobText = dobText;
    this.dobTitle = dobTitle;
    this.fatherNameText = fatherNameText;
    this.fatherNameTitle = fatherNameTitle;
    this.motherNameText = motherNameText;
    this.motherNameTitle = motherNameTitle;
    this.nameText = nameText;
    this.otherInfoText = otherInfoText;
    this.phoneText = phoneText;
    this.phoneTitle = phoneTitle;
    this.relationshipText = relationshipText;
    this.relationshipTitle = relationshipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then adds the root
   * by hand when asked. parent must then be non-null because addView is called on it. The root
   * goes to bind, which throws if the layout lacks a required id.
   */
  @NonNull
  public static DependentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_dependent_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout, since it is cast at the end; a root of
   * another type fails with ClassCastException even when all children are present.
   */
  @NonNull
  public static DependentChildBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    // Each step writes the id it is about to search for into id before calling findChildViewById,
    // so when a break leaves the block, id still names the view that was not found.
    missingId: {
      // The layout containers are looked up first and must be present like the rest, so a missing
      // container aborts the bind before any text view is checked.
      id = ViewIds.cl_birth_certificate;
      ConstraintLayout clBirthCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clBirthCertificate == null) {
        break missingId;
      }

      id = ViewIds.cl_dob;
      ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      id = ViewIds.cl_father;
      ConstraintLayout clFather = ViewBindings.findChildViewById(rootView, id);
      if (clFather == null) {
        break missingId;
      }

      id = ViewIds.cl_mother;
      ConstraintLayout clMother = ViewBindings.findChildViewById(rootView, id);
      if (clMother == null) {
        break missingId;
      }

      id = ViewIds.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ViewIds.cl_relationship;
      ConstraintLayout clRelationship = ViewBindings.findChildViewById(rootView, id);
      if (clRelationship == null) {
        break missingId;
      }

      id = ViewIds.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = ViewIds.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      // The image and edit views come after the containers; their results become childImage,
      // editIcon and editLayout.
      id = ViewIds.iv_child;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = ViewIds.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ViewIds.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // From here each detail's value view is checked before its title view, in the order birth
      // certificate, date of birth, father, mother, name, other info, phone and relationship.
      id = ViewIds.tv_birth_certificate;
      TextView tvBirthCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCertificate == null) {
        break missingId;
      }

      id = ViewIds.tv_birth_certificate_title;
      TextView tvBirthCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCertificateTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = ViewIds.tv_dob_title;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_father_name;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = ViewIds.tv_father_name_title;
      TextView tvFatherNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherNameTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_mother_name;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = ViewIds.tv_mother_name_title;
      TextView tvMotherNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherNameTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = ViewIds.tv_relationship_title;
      TextView tvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // parameter order, where adjacent TextView parameters would swap without any compile error
      // if reordered.
      return new DependentChildBinding((ConstraintLayout) rootView, ivChild, ivEdit, llEdit,
          tvBirthCertificate, tvBirthCertificateTitle, tvDob, tvDobTitle, tvFatherName,
          tvFatherNameTitle, tvMotherName, tvMotherNameTitle, tvName, tvOtherInfo, tvPhone,
          tvPhoneTitle, tvRelationship, tvRelationshipTitle);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/entry.
    // For example, if every view before tv_dob exists but tv_dob does not, id still holds
    // ViewIds.tv_dob and the message ends with id/tv_dob.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
