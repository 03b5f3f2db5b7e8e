/*
 * Binds the views of the fragment_ent_onboard_signup layout to typed, final fields. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent, and passes the
 * root to bind. bind looks up each required child by ID in a fixed order, throws on the first one
 * missing, and otherwise passes the views it keeps to the constructor, which stores them
 * unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is a constructor argument stored as is; nothing is looked up again after bind.
 */
public final class EntOnboardSignupBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
   * root must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button proceedNextButton;

  /**
   * The typed text lives in this TextInputEditText, while confirmPasswordLayout holds the
   * separately bound TextInputLayout found by til_confirm_password.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  /**
   * Bound from et_new_password; newPasswordLayout is its separately bound TextInputLayout
   * counterpart, found by til_new_password.
   */
  @NonNull
  public final TextInputEditText newPasswordEdit;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ImageView termsPrivacyImage;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView employmentHealthText;

  @NonNull
  public final TextView helplineText;

  @NonNull
  public final TextView notYouText;

  @NonNull
  public final TextView termsConditionPolicyText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView enterpriseHealthPlanText;

  @NonNull
  public final TextView titleTermsPrivacyText;

  @NonNull
  public final TextView welcomeToText;

  /**
   * Bound from txt_you_will_use_your_phn_number; the field name is shortened from the ID.
   */
  @NonNull
  public final TextView phnNumberText;

  @NonNull
  public final TextView yourNameText;

  /**
   * Stores each argument unchanged, with no lookups or checks, so a direct caller must supply
   * every view itself.
   */
  public EntOnboardSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button proceedNextButton, @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputEditText newPasswordEdit, @NonNull ImageView contactImage,
      @NonNull ImageView termsPrivacyImage, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextView contactText,
      @NonNull TextView employmentHealthText, @NonNull TextView helplineText,
      @NonNull TextView notYouText, @NonNull TextView termsConditionPolicyText,
      @NonNull TextView userNameText, @NonNull TextView enterpriseHealthPlanText,
      @NonNull TextView titleTermsPrivacyText, @NonNull TextView welcomeToText,
      @NonNull TextView phnNumberText, @NonNull TextView yourNameText) {
    this.rootView = rootView;
    this.proceedNextButton = proceedNextButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.contactImage = contactImage;
    this.termsPrivacyImage = termsPrivacyImage;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.contactText = contactText;
    this.employmentHealthText = employmentHealthText;
    this.helplineText = helplineText;
    this.notYouText = notYouText;
    this.termsConditionPolicyText = termsConditionPolicyText;
    this.userNameText = userNameText;
    this.enterpriseHealthPlanText = enterpriseHealthPlanText;
    this.titleTermsPrivacyText = titleTermsPrivacyText;
    this.welcomeToText = welcomeToText;
    this.phnNumberText = phnNumberText;
    this.yourNameText = yourNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; parent may be null only when attachToParent is false, because
   * attaching calls addView on it.
   */
  @NonNull
  public static EntOnboardSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_ent_onboard_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws only after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Requires every ID below to be present among rootView's descendants and rootView itself to be a
   * ConstraintLayout.
   */
  @NonNull
  public static EntOnboardSignupBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if et_new_password is absent, the break leaves id set to et_new_password, the
    // message names it, and the views after it are never looked up.
    missingId: {
      id = ViewIds.btn_proceed_next;
      Button proceedNextButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedNextButton == null) {
        break missingId;
      }

      // cl_patient_info, img_congratulations, layout_scroll_view, scroll_view and view_side_line
      // are required to exist but are not passed to the constructor.
      id = ViewIds.cl_patient_info;
      ConstraintLayout clPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPatientInfo == null) {
        break missingId;
      }

      id = ViewIds.et_confirm_password;
      TextInputEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = ViewIds.et_new_password;
      TextInputEditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = ViewIds.img_congratulations;
      ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = ViewIds.iv_contact;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = ViewIds.iv_terms_condition_privacy;
      ImageView termsPrivacyImage = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyImage == null) {
        break missingId;
      }

      id = ViewIds.layout_scroll_view;
      ConstraintLayout layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      // Looked up as a NestedScrollView; a view of another class under scroll_view fails the cast
      // with a ClassCastException instead of taking the null branch.
      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.til_confirm_password;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = ViewIds.til_new_password;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = ViewIds.tv_employment_health;
      TextView employmentHealthText = ViewBindings.findChildViewById(rootView, id);
      if (employmentHealthText == null) {
        break missingId;
      }

      id = ViewIds.tv_helpline;
      TextView helplineText = ViewBindings.findChildViewById(rootView, id);
      if (helplineText == null) {
        break missingId;
      }

      id = ViewIds.tv_not_you;
      TextView notYouText = ViewBindings.findChildViewById(rootView, id);
      if (notYouText == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_condition_policy;
      TextView termsConditionPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionPolicyText == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_doctime_enterprise_health_plan;
      TextView enterpriseHealthPlanText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseHealthPlanText == null) {
        break missingId;
      }

      id = ViewIds.txt_title_terms_privacy;
      TextView titleTermsPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (titleTermsPrivacyText == null) {
        break missingId;
      }

      id = ViewIds.txt_welcome_to;
      TextView welcomeToText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToText == null) {
        break missingId;
      }

      id = ViewIds.txt_you_will_use_your_phn_number;
      TextView phnNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phnNumberText == null) {
        break missingId;
      }

      id = ViewIds.txt_your_name;
      TextView yourNameText = ViewBindings.findChildViewById(rootView, id);
      if (yourNameText == null) {
        break missingId;
      }

      // Last check, using the plain View type, so any view class with this ID passes.
      id = ViewIds.view_side_line;
      View viewSideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSideLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting rootView is the final check.
      return new EntOnboardSignupBinding((ConstraintLayout) rootView, proceedNextButton,
          confirmPasswordEdit, newPasswordEdit, contactImage, termsPrivacyImage,
          confirmPasswordLayout, newPasswordLayout, contactText, employmentHealthText, helplineText,
          notYouText, termsConditionPolicyText, userNameText, enterpriseHealthPlanText,
          titleTermsPrivacyText, welcomeToText, phnNumberText, yourNameText);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
