/*
 * Exposes the views of a policyholder review card: an image, an edit area, and label and value
 * text pairs for date of birth, email, gender and name. bind checks that sixteen children exist,
 * in a fixed order, and throws a NullPointerException naming the first absent one. The three row
 * layouts, the image card, the guideline and the edit icon are only checked and then dropped. The
 * constructor stores the ten views it is given and fills a second set of fields, partly as aliases
 * of those views and partly by searching the root again with findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class LayoutPolicyholderInfoReviewViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView policyHolderImage;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView dobTitleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final android.widget.ImageView ivPolicyHolder;

  @NonNull
  public final android.widget.TextView tvDateOfBirth;

  @NonNull
  public final android.widget.TextView tvDateOfBirthLabel;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvEmailLabel;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvGenderLabel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameLabel;

  public LayoutPolicyholderInfoReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView policyHolderImage, @NonNull LinearLayout editLayout,
      @NonNull TextView dobText, @NonNull TextView dobTitleText, @NonNull TextView emailText,
      @NonNull TextView emailTitleText, @NonNull TextView genderText,
      @NonNull TextView genderTitleText, @NonNull TextView nameText,
      @NonNull TextView nameTitleText) {
    this.rootView = rootView;
    this.policyHolderImage = policyHolderImage;
    this.editLayout = editLayout;
    this.dobText = dobText;
    this.dobTitleText = dobTitleText;
    this.emailText = emailText;
    this.emailTitleText = emailTitleText;
    this.genderText = genderText;
    this.genderTitleText = genderTitleText;
    this.nameText = nameText;
    this.nameTitleText = nameTitleText;
    // btnEdit, tvDateOfBirth and the label fields alias constructor arguments, so they are the
    // same objects as editLayout, dobText and the matching title texts.
    this.btnEdit = editLayout;
    // This field and tvEmail, tvGender and tvName are looked up on the root rather than taken from
    // arguments, using the same ids bind used for policyHolderImage, emailText, genderText and
    // nameText.
    this.ivPolicyHolder = rootView.findViewById(ViewIds.iv_policy_holder);
    this.tvDateOfBirth = dobText;
    this.tvDateOfBirthLabel = dobTitleText;
    this.tvEmail = rootView.findViewById(ViewIds.tv_email);
    this.tvEmailLabel = emailTitleText;
    this.tvGender = rootView.findViewById(ViewIds.tv_gender);
    this.tvGenderLabel = genderTitleText;
    this.tvName = rootView.findViewById(ViewIds.tv_name);
    this.tvNameLabel = nameTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolicyholderInfoReviewViewBinding bind(@NonNull View rootView) {
    int id;
    body: {
      // The row layouts, image card, guideline and edit icon are required to exist, but they are
      // not kept in the binding.
      id = ViewIds.cl_dob;
      ConstraintLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) break body;
      id = ViewIds.cl_email;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) break body;
      id = ViewIds.cl_gender;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) break body;
      id = ViewIds.cv_image;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) break body;
      id = ViewIds.gl_horizontal;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break body;
      id = ViewIds.iv_edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) break body;
      id = ViewIds.iv_policy_holder;
      ImageView policyHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderImage == null) break body;
      id = ViewIds.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) break body;
      id = ViewIds.tv_dob;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) break body;
      id = ViewIds.tv_dob_title;
      TextView dobTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dobTitleText == null) break body;
      id = ViewIds.tv_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) break body;
      id = ViewIds.tv_email_title;
      TextView emailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleText == null) break body;
      id = ViewIds.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) break body;
      id = ViewIds.tv_gender_title;
      TextView genderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleText == null) break body;
      id = ViewIds.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) break body;
      id = ViewIds.tv_name_title;
      TextView nameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleText == null) break body;
      // The root is cast to ConstraintLayout only here, after every child check has passed.
      return new LayoutPolicyholderInfoReviewViewBinding((ConstraintLayout) rootView, policyHolderImage, editLayout, dobText, dobTitleText, emailText, emailTitleText, genderText, genderTitleText, nameText, nameTitleText);
    }
    // id still holds the id tried at the break, so the message names the first missing view; for
    // example, a missing tv_gender_title is reported even when tv_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
