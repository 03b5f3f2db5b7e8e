/*
 * Gives typed access to the more screen inflated from fragment_simple_more. It covers the user
 * image and name fields, three included layouts wrapped in their own bindings, a layer, a
 * RecyclerView and a set of text entries, all under a ConstraintLayout root. inflate builds the
 * root without attaching it, adds it to parent when asked and calls bind. bind checks 23 child ids
 * in a fixed order, binds each included layout as soon as it is found, and throws a
 * NullPointerException naming the first missing id. The constructor stores what bind passes and
 * fetches six more views by id from the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imUser;

  /**
   * Holds the binding for the included layout, not the included view itself; its views are reached
   * through this object.
   */
  @NonNull
  public final PatientsRewardBinding incLayoutBalancePatients;

  @NonNull
  public final TimeRangeItemBinding languageToggle;

  @NonNull
  public final Layer layerPatient;

  @NonNull
  public final SubscriptionDetailsBinding layoutSubscription;

  @NonNull
  public final RecyclerView rvMoreItems;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLegalAndSupport;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvUserContact;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoreOptions;

  @NonNull
  public final android.widget.TextView tvPaymentHistory;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvReferrals;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Takes 21 arguments in the order used by the call at the end of bind; swapping two TextView
   * parameters would still compile, so the order here and there must change together.
   */
  public MoreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imUser,
      @NonNull PatientsRewardBinding incLayoutBalancePatients,
      @NonNull TimeRangeItemBinding languageToggle, @NonNull Layer layerPatient,
      @NonNull SubscriptionDetailsBinding layoutSubscription, @NonNull RecyclerView rvMoreItems,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChangePassword, @NonNull TextView tvContactUs, @NonNull TextView tvFaq,
      @NonNull TextView tvLegalAndSupport, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvPermissions, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSetPassword, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvUserContact, @NonNull TextView tvViewProfile) {
    this.rootView = rootView;
    this.imUser = imUser;
    this.incLayoutBalancePatients = incLayoutBalancePatients;
    this.languageToggle = languageToggle;
    this.layerPatient = layerPatient;
    this.layoutSubscription = layoutSubscription;
    this.rvMoreItems = rvMoreItems;
    this.tvAboutUs = tvAboutUs;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvFaq = tvFaq;
    this.tvLegalAndSupport = tvLegalAndSupport;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPermissions = tvPermissions;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSetPassword = tvSetPassword;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvUserContact = tvUserContact;
    this.tvViewProfile = tvViewProfile;
    // These six are looked up with findViewById, not through bind's checks, so bind does not fail
    // when any of them is absent from the layout.
    this.rvMoreOptions = rootView.findViewById(com.alsatix.doctime.R.id.rv_more_options);
    this.tvPaymentHistory = rootView.findViewById(com.alsatix.doctime.R.id.tv_payment_history);
    this.tvPhone = rootView.findViewById(ViewIds.tv_phone);
    this.tvReferrals = rootView.findViewById(com.alsatix.doctime.R.id.tv_referrals);
    this.tvUserName = rootView.findViewById(ViewIds.tv_user_name);
    this.tvVersion = rootView.findViewById(com.alsatix.doctime.R.id.tv_version);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the returned view
    // is the layout root that bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_simple_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id just tried; if everything up to tv_faq
    // is found and tv_legal_and_support is not, the message names tv_legal_and_support.
    missingId: {
      // im_ornament, nested_scroll_view and v_app_version_bg must exist for bind to succeed, but
      // none of them is passed to the constructor.
      id = ViewIds.im_ornament;
      ImageView imOrnament = ViewBindings.findChildViewById(rootView, id);
      if (imOrnament == null) {
        break missingId;
      }

      id = ViewIds.im_user;
      ShapeableImageView imUser = ViewBindings.findChildViewById(rootView, id);
      if (imUser == null) {
        break missingId;
      }

      id = ViewIds.inc_layout_balance_patients;
      View incLayoutBalancePatients = ViewBindings.findChildViewById(rootView, id);
      if (incLayoutBalancePatients == null) {
        break missingId;
      }
      // The included layout is bound right away, before later ids are checked, so any exception
      // from its bind propagates ahead of a missing sibling further down the list.
      PatientsRewardBinding binding_incLayoutBalancePatients = PatientsRewardBinding.bind(incLayoutBalancePatients);

      id = ViewIds.languageToggle;
      View languageToggle = ViewBindings.findChildViewById(rootView, id);
      if (languageToggle == null) {
        break missingId;
      }
      // The language toggle is an included layout bound with TimeRangeItemBinding, so the view
      // found here must meet that binding's own bind requirements.
      TimeRangeItemBinding binding_languageToggle = TimeRangeItemBinding.bind(languageToggle);

      id = ViewIds.layer_patient;
      Layer layerPatient = ViewBindings.findChildViewById(rootView, id);
      if (layerPatient == null) {
        break missingId;
      }

      id = ViewIds.layout_subscription;
      View layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }
      // Same pattern as the two includes above: the view found here goes into the constructor call
      // as its SubscriptionDetailsBinding.
      SubscriptionDetailsBinding binding_layoutSubscription = SubscriptionDetailsBinding.bind(layoutSubscription);

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_more_items;
      RecyclerView rvMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItems == null) {
        break missingId;
      }

      id = ViewIds.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = ViewIds.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = ViewIds.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = ViewIds.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = ViewIds.tv_legal_and_support;
      TextView tvLegalAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalAndSupport == null) {
        break missingId;
      }

      id = ViewIds.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = ViewIds.tv_user_contact;
      TextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContact == null) {
        break missingId;
      }

      id = ViewIds.tv_view_profile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // v_app_version_bg is the last required id; reaching the return below means all 23 lookups
      // succeeded.
      id = ViewIds.v_app_version_bg;
      View vAppVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (vAppVersionBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the three included views go in as
      // their bindings, not as raw views.
      return new MoreFragmentBinding((ConstraintLayout) rootView, imUser,
          binding_incLayoutBalancePatients, binding_languageToggle, layerPatient,
          binding_layoutSubscription, rvMoreItems, tvAboutUs, tvAppVersion, tvChangePassword,
          tvContactUs, tvFaq, tvLegalAndSupport, tvLogout, tvName, tvPermissions, tvPrivacyPolicy,
          tvSetPassword, tvTermsAndConditions, tvUserContact, tvViewProfile);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
