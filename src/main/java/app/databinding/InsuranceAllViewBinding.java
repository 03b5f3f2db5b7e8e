/*
 * Binds the root of a form-review layout to typed fields for its back controls, dependent and
 * spouse cards, children list, titles and three included sections, each wrapped in its own nested
 * binding. inflate creates the tree and passes it to bind, which resolves the required views in a
 * fixed order and stops at the first one missing, throwing NullPointerException with that view's
 * resource name. Several looked-up views only take part in that presence check and are not kept as
 * fields, yet their absence still makes bind fail.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class InsuranceAllViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ConstraintLayout clDependentCard;

  @NonNull
  public final CardView cvChild;

  @NonNull
  public final CardView cvSpouseView;

  /**
   * Nested binding for the included nominee section, created by PatientDetailsBinding.bind on the
   * included root, so its inner views are reached through this object rather than directly.
   */
  @NonNull
  public final PatientDetailsBinding incNominee;

  /**
   * Nested binding for the included policyholder section, built the same way from its included
   * root.
   */
  @NonNull
  public final PolicyHolderFormBinding incPolicyholder;

  /**
   * Nested binding for the included spouse form, built from the root found under inc_spouse_view.
   */
  @NonNull
  public final FamilyMemberFormBinding incSpouse;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutChildren and layoutSpouse share the IconCardBinding type, but each wraps a different
   * included root found by its own id, so they hold separate view instances.
   */
  @NonNull
  public final IconCardBinding layoutChildren;

  @NonNull
  public final IconCardBinding layoutSpouse;

  /**
   * This binding sets no adapter or layout manager on the list; whoever uses it has to supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvChildAgeLimit;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvDependentInfo;

  @NonNull
  public final TextView tvReviewInfoSubtitle;

  @NonNull
  public final TextView tvReviewInfoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees every
   * argument is non-null.
   */
  public InsuranceAllViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoBack,
      @NonNull ConstraintLayout clDependentCard, @NonNull CardView cvChild,
      @NonNull CardView cvSpouseView, @NonNull PatientDetailsBinding incNominee,
      @NonNull PolicyHolderFormBinding incPolicyholder, @NonNull FamilyMemberFormBinding incSpouse,
      @NonNull ImageView ivBack, @NonNull IconCardBinding layoutChildren,
      @NonNull IconCardBinding layoutSpouse, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvChildAgeLimit, @NonNull TextView tvChildTitle,
      @NonNull TextView tvDependentInfo, @NonNull TextView tvReviewInfoSubtitle,
      @NonNull TextView tvReviewInfoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.clDependentCard = clDependentCard;
    this.cvChild = cvChild;
    this.cvSpouseView = cvSpouseView;
    this.incNominee = incNominee;
    this.incPolicyholder = incPolicyholder;
    this.incSpouse = incSpouse;
    this.ivBack = ivBack;
    this.layoutChildren = layoutChildren;
    this.layoutSpouse = layoutSpouse;
    this.rvChildren = rvChildren;
    this.tvChildAgeLimit = tvChildAgeLimit;
    this.tvChildTitle = tvChildTitle;
    this.tvDependentInfo = tvDependentInfo;
    this.tvReviewInfoSubtitle = tvReviewInfoSubtitle;
    this.tvReviewInfoTitle = tvReviewInfoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the fragment layout's own root rather than parent;
    // the manual attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_insurance_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind enforces the required views, so a layout missing any of them ends in an exception here
    // rather than in a later null access.
    return bind(root);
  }

  @NonNull
  public static InsuranceAllViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a break leaves this block, the throw below
    // reports exactly the view that failed; views found earlier are discarded.
    missingId: {
      // The barrier is resolved only to require its presence; it is not passed to the constructor.
      id = ViewIds.barrier_spouse;
      Barrier barrierSpouse = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpouse == null) {
        break missingId;
      }

      id = ViewIds.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = ViewIds.cl_dependent_card;
      ConstraintLayout clDependentCard = ViewBindings.findChildViewById(rootView, id);
      if (clDependentCard == null) {
        break missingId;
      }

      // The header, the card containers, the scroll root and constraintLayout7 that follow are
      // likewise required but not stored.
      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_policyholder_nominee_card;
      ConstraintLayout clPolicyholderNomineeCard = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyholderNomineeCard == null) {
        break missingId;
      }

      id = ViewIds.cl_review_info;
      ConstraintLayout clReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReviewInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_sv_root;
      ConstraintLayout clSvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSvRoot == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = ViewIds.cv_child;
      CardView cvChild = ViewBindings.findChildViewById(rootView, id);
      if (cvChild == null) {
        break missingId;
      }

      // The nominee and policyholder cards are required too, while only the spouse and child cards
      // become fields.
      id = ViewIds.cv_nominee_view;
      CardView cvNomineeView = ViewBindings.findChildViewById(rootView, id);
      if (cvNomineeView == null) {
        break missingId;
      }

      id = ViewIds.cv_policyholder_view;
      CardView cvPolicyholderView = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicyholderView == null) {
        break missingId;
      }

      id = ViewIds.cv_spouse_view;
      CardView cvSpouseView = ViewBindings.findChildViewById(rootView, id);
      if (cvSpouseView == null) {
        break missingId;
      }

      // A Group controls visibility of the views it references; it is required here but not kept,
      // so callers cannot toggle it through this binding.
      id = ViewIds.grp_add_another_child;
      Group grpAddAnotherChild = ViewBindings.findChildViewById(rootView, id);
      if (grpAddAnotherChild == null) {
        break missingId;
      }

      // Included layouts are found by their include id as plain Views and wrapped at once, so the
      // nested bind runs before the lookups that follow.
      id = ViewIds.inc_nominee_view;
      View incNomineeView = ViewBindings.findChildViewById(rootView, id);
      if (incNomineeView == null) {
        break missingId;
      }
      PatientDetailsBinding binding_incNominee = PatientDetailsBinding.bind(incNomineeView);

      id = ViewIds.inc_policyholder_view;
      View incPolicyholderView = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyholderView == null) {
        break missingId;
      }
      PolicyHolderFormBinding binding_incPolicyholder = PolicyHolderFormBinding.bind(incPolicyholderView);

      id = ViewIds.inc_spouse_view;
      View incSpouseView = ViewBindings.findChildViewById(rootView, id);
      if (incSpouseView == null) {
        break missingId;
      }
      FamilyMemberFormBinding binding_incSpouse = FamilyMemberFormBinding.bind(incSpouseView);

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivIcon is required but not stored.
      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.layout_children;
      View layoutChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildren == null) {
        break missingId;
      }
      IconCardBinding binding_layoutChildren = IconCardBinding.bind(layoutChildren);

      id = ViewIds.layout_spouse;
      View layoutSpouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpouse == null) {
        break missingId;
      }
      IconCardBinding binding_layoutSpouse = IconCardBinding.bind(layoutSpouse);

      // The scroll container is required but not kept.
      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_children;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = ViewIds.tv_child_age_limit;
      TextView tvChildAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAgeLimit == null) {
        break missingId;
      }

      id = ViewIds.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_dependent_info;
      TextView tvDependentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_review_info_subtitle;
      TextView tvReviewInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInfoSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_review_info_title;
      TextView tvReviewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new InsuranceAllViewBinding((ConstraintLayout) rootView, btnGoBack, clDependentCard,
          cvChild, cvSpouseView, binding_incNominee, binding_incPolicyholder, binding_incSpouse,
          ivBack, binding_layoutChildren, binding_layoutSpouse, rvChildren, tvChildAgeLimit,
          tvChildTitle, tvDependentInfo, tvReviewInfoSubtitle, tvReviewInfoTitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing title yields a
    // message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
