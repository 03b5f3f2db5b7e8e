/*
 * Binds the insurance review layout, which nests two included sub-layouts: bind checks fourteen
 * child IDs in order, and for the two include roots it calls NomineeFormBinding.bind and
 * PolicyHolderFormBinding.bind on the found views. Those sub-bindings become fields next to the
 * proceed button, back image, four text views and the root ConstraintLayout. Any exception thrown
 * inside a nested bind passes straight out of this method instead of reaching the missing-ID
 * message here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class InsuranceSetupReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button proceedButton;

  /**
   * Sub-binding built by NomineeFormBinding.bind from the view found under inc_nominee_view.
   */
  @NonNull
  public final NomineeFormBinding nomineeInclude;

  /**
   * Sub-binding built by PolicyHolderFormBinding.bind from the view found under
   * inc_policyholder_view.
   */
  @NonNull
  public final PolicyHolderFormBinding policyholderInclude;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView reviewSubtitleText;

  @NonNull
  public final TextView reviewTitleText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView titleText;

  public InsuranceSetupReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button proceedButton, @NonNull NomineeFormBinding nomineeInclude,
      @NonNull PolicyHolderFormBinding policyholderInclude, @NonNull ImageView backImage,
      @NonNull TextView reviewSubtitleText, @NonNull TextView reviewTitleText,
      @NonNull TextView stepText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.nomineeInclude = nomineeInclude;
    this.policyholderInclude = policyholderInclude;
    this.backImage = backImage;
    this.reviewSubtitleText = reviewSubtitleText;
    this.reviewTitleText = reviewTitleText;
    this.stepText = stepText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceSetupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_insurance_setup_review_all_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceSetupReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_proceed_next;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_review_info;
      ConstraintLayout clReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReviewInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      // The card views are checked only for presence; the nested bindings come from the include
      // roots looked up next, not from these cards.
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

      id = ViewIds.inc_nominee_view;
      View incNomineeView = ViewBindings.findChildViewById(rootView, id);
      if (incNomineeView == null) {
        break missingId;
      }
      // Runs only after inc_nominee_view was found, so the nested bind always gets a non-null
      // view, and it runs before later IDs such as iv_back are checked.
      NomineeFormBinding nomineeInclude = NomineeFormBinding.bind(incNomineeView);

      id = ViewIds.inc_policyholder_view;
      View incPolicyholderView = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyholderView == null) {
        break missingId;
      }
      PolicyHolderFormBinding policyholderInclude = PolicyHolderFormBinding.bind(incPolicyholderView);

      id = ViewIds.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_review_info_subtitle;
      TextView reviewSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_review_info_title;
      TextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_step;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The two sub-bindings are passed like any other field; the root cast requires a
      // ConstraintLayout top element.
      return new InsuranceSetupReviewBinding((ConstraintLayout) rootView, proceedButton,
          nomineeInclude, policyholderInclude, backImage, reviewSubtitleText, reviewTitleText,
          stepText, titleText);
    }
    // A missing include ID also ends up here, e.g. no inc_policyholder_view gives a message naming
    // that ID, and the nominee sub-binding already made is not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
