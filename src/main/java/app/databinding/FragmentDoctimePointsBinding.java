/*
 * View binding for the points and referral screen's layout. inflate builds the layout and hands
 * its root to bind, which looks up every required child by id, wraps the three included layouts in
 * bindings of their own, and passes the kept views to the constructor. Binding stops at the first
 * child it cannot find and throws with that view's resource name. So every listed id must exist in
 * the layout, including several that bind checks but no field stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentDoctimePointsBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final TextView btnViewAllReferral;

  public final ConstraintLayout recentReferralsLayout;

  /**
   * Binding of the included layout found under cl_share_app, built in bind right after that view
   * is found.
   */
  public final ReferralBannerBinding shareAppBinding;

  /**
   * Taken from the view with id iv_back, so the field name and the id differ.
   */
  public final ImageView iconBack;

  /**
   * Binding of the included layout found under layout_redeem.
   */
  public final RedeemServicesBinding redeemBinding;

  /**
   * Binding of the included layout found under refer_input.
   */
  public final ClaimReferralBinding referInputBinding;

  /**
   * The list with id rv_recent_referrals.
   */
  public final RecyclerView recentReferralsList;

  public final TextView titleText;

  /**
   * Found under txt_available_points; most text fields drop the txt_ prefix and move Text to the
   * end, while titleText comes from tv_title.
   */
  public final TextView availablePointsText;

  /**
   * Holds txt_how_to_use_doctime_balance only; txt_how_to_use_doctime_points is required by bind
   * but kept in no field.
   */
  public final TextView howToUseBalanceText;

  public final TextView pendingForEarningText;

  public final TextView pointsReceivedText;

  public final TextView recentReferralsText;

  public final TextView referralStatusText;

  public final TextView tapForDetailsText;

  public final TextView totalRegistrationText;

  /**
   * Found under value_available_points; the next three value fields pair the same way with
   * value_pending_points, value_points_received and value_total_registration.
   */
  public final TextView availablePointsValue;

  public final TextView pendingPointsValue;

  public final TextView pointsReceivedValue;

  public final TextView totalRegistrationValue;

  /**
   * Fields typed as plain View are looked up without a narrower type, so any view class under that
   * id satisfies bind.
   */
  public final View pendingForEarningView;

  public final View pointReceivedView;

  public final View totalRegView;

  /**
   * Only stores the views and checks none of them, so a binding built directly skips the
   * missing-view checks that bind performs.
   */
  public FragmentDoctimePointsBinding(ConstraintLayout rootView,
      TextView btnViewAllReferral, ConstraintLayout recentReferralsLayout,
      ReferralBannerBinding shareAppBinding, ImageView iconBack,
      RedeemServicesBinding redeemBinding, ClaimReferralBinding referInputBinding,
      RecyclerView recentReferralsList, TextView titleText,
      TextView availablePointsText, TextView howToUseBalanceText,
      TextView pendingForEarningText, TextView pointsReceivedText,
      TextView recentReferralsText, TextView referralStatusText,
      TextView tapForDetailsText, TextView totalRegistrationText,
      TextView availablePointsValue, TextView pendingPointsValue,
      TextView pointsReceivedValue, TextView totalRegistrationValue,
      View pendingForEarningView, View pointReceivedView,
      View totalRegView) {
    this.rootView = rootView;
    this.btnViewAllReferral = btnViewAllReferral;
    this.recentReferralsLayout = recentReferralsLayout;
    this.shareAppBinding = shareAppBinding;
    this.iconBack = iconBack;
    this.redeemBinding = redeemBinding;
    this.referInputBinding = referInputBinding;
    this.recentReferralsList = recentReferralsList;
    this.titleText = titleText;
    this.availablePointsText = availablePointsText;
    this.howToUseBalanceText = howToUseBalanceText;
    this.pendingForEarningText = pendingForEarningText;
    this.pointsReceivedText = pointsReceivedText;
    this.recentReferralsText = recentReferralsText;
    this.referralStatusText = referralStatusText;
    this.tapForDetailsText = tapForDetailsText;
    this.totalRegistrationText = totalRegistrationText;
    this.availablePointsValue = availablePointsValue;
    this.pendingPointsValue = pendingPointsValue;
    this.pointsReceivedValue = pointsReceivedValue;
    this.totalRegistrationValue = totalRegistrationValue;
    this.pendingForEarningView = pendingForEarningView;
    this.pointReceivedView = pointReceivedView;
    this.totalRegView = totalRegView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that was given to bind, without a new lookup.
    return rootView;
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params from parent, then
   * adds it only when attachToParent is true; in that case parent must not be null.
   */
  public static FragmentDoctimePointsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_doctime_points, parent, false);
    if (attachToParent) {
      // addView places the root after any children parent already has.
      parent.addView(root);
    }
    // A layout missing any required child throws from bind here, before the caller ever sees a
    // binding.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and returns a binding only when all are found; for example, if
   * cl_top is absent, every lookup after it is skipped and the exception names cl_top.
   */
  public static FragmentDoctimePointsBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    missingId: {
      // Each id is written to id before its lookup so that the failure path after the block
      // reports exactly the view that was not found.
      id = ViewIds.btn_view_all_referral;
      TextView btnViewAllReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReferral == null) {
        break missingId;
      }

      // Checked but not stored, yet the layout must still contain it or bind throws.
      id = ViewIds.cl_available_points;
      ConstraintLayout clAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (clAvailablePoints == null) {
        break missingId;
      }

      id = ViewIds.cl_how_to_use;
      ConstraintLayout clHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (clHowToUse == null) {
        break missingId;
      }

      id = ViewIds.cl_recent_referrals;
      ConstraintLayout recentReferralsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentReferralsLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_referral_status;
      ConstraintLayout clReferralStatus = ViewBindings.findChildViewById(rootView, id);
      if (clReferralStatus == null) {
        break missingId;
      }

      id = ViewIds.cl_share_app;
      // Looked up as a plain View because it is the root of an included layout, which the next
      // step binds.
      View clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }
      // Built only after the presence check, so the included binding always receives a non-null
      // root.
      ReferralBannerBinding shareAppBinding = ReferralBannerBinding.bind(clShareApp);

      id = ViewIds.cl_terms_and_conditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // From here on, guidelines, icons and other views that the constructor does not take are
      // presence checks only.
      id = ViewIds.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = ViewIds.icon_arrow2;
      ImageView iconArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow2 == null) {
        break missingId;
      }

      id = ViewIds.icon_question_sign;
      ImageView iconQuestionSign = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestionSign == null) {
        break missingId;
      }

      id = ViewIds.icon_terms_and_condition;
      ImageView iconTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (iconTermsAndCondition == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.img_what_sign;
      ImageView imgWhatSign = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatSign == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ViewIds.label_one_point_one_taka;
      TextView labelOnePointOneTaka = ViewBindings.findChildViewById(rootView, id);
      if (labelOnePointOneTaka == null) {
        break missingId;
      }

      id = ViewIds.layout_redeem;
      View layoutRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeem == null) {
        break missingId;
      }
      // Same pattern as the share banner: the include's root is found first, then bound.
      RedeemServicesBinding redeemBinding = RedeemServicesBinding.bind(layoutRedeem);

      id = ViewIds.refer_input;
      View referInput = ViewBindings.findChildViewById(rootView, id);
      if (referInput == null) {
        break missingId;
      }
      ClaimReferralBinding referInputBinding = ClaimReferralBinding.bind(referInput);

      id = ViewIds.rv_recent_referrals;
      RecyclerView recentReferralsList = ViewBindings.findChildViewById(rootView, id);
      if (recentReferralsList == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_available_points;
      TextView availablePointsText = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsText == null) {
        break missingId;
      }

      id = ViewIds.txt_how_to_use_doctime_balance;
      TextView howToUseBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (howToUseBalanceText == null) {
        break missingId;
      }

      // Required though not kept; removing it from the layout makes bind throw.
      id = ViewIds.txt_how_to_use_doctime_points;
      TextView howToUsePointsText = ViewBindings.findChildViewById(rootView, id);
      if (howToUsePointsText == null) {
        break missingId;
      }

      id = ViewIds.txt_pending_for_earning;
      TextView pendingForEarningText = ViewBindings.findChildViewById(rootView, id);
      if (pendingForEarningText == null) {
        break missingId;
      }

      id = ViewIds.txt_points_received;
      TextView pointsReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsReceivedText == null) {
        break missingId;
      }

      id = ViewIds.txt_recent_referrals;
      TextView recentReferralsText = ViewBindings.findChildViewById(rootView, id);
      if (recentReferralsText == null) {
        break missingId;
      }

      id = ViewIds.txt_referral_status;
      TextView referralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (referralStatusText == null) {
        break missingId;
      }

      id = ViewIds.txt_referral_user_list;
      TextView txtReferralUserList = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralUserList == null) {
        break missingId;
      }

      id = ViewIds.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_for_details;
      TextView tapForDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (tapForDetailsText == null) {
        break missingId;
      }

      id = ViewIds.txt_terms_and_codition;
      TextView txtTermsAndCodition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndCodition == null) {
        break missingId;
      }

      id = ViewIds.txt_total_registration;
      TextView totalRegistrationText = ViewBindings.findChildViewById(rootView, id);
      if (totalRegistrationText == null) {
        break missingId;
      }

      id = ViewIds.value_available_points;
      TextView availablePointsValue = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsValue == null) {
        break missingId;
      }

      id = ViewIds.value_pending_points;
      TextView pendingPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingPointsValue == null) {
        break missingId;
      }

      id = ViewIds.value_points_received;
      TextView pointsReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsReceivedValue == null) {
        break missingId;
      }

      id = ViewIds.value_total_registration;
      TextView totalRegistrationValue = ViewBindings.findChildViewById(rootView, id);
      if (totalRegistrationValue == null) {
        break missingId;
      }

      id = ViewIds.view_pending_for_earning;
      View pendingForEarningView = ViewBindings.findChildViewById(rootView, id);
      if (pendingForEarningView == null) {
        break missingId;
      }

      id = ViewIds.view_point_received;
      View pointReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (pointReceivedView == null) {
        break missingId;
      }

      // A separator the binding does not keep, but bind still requires it.
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_total_reg;
      View totalRegView = ViewBindings.findChildViewById(rootView, id);
      if (totalRegView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDoctimePointsBinding((ConstraintLayout) rootView, btnViewAllReferral,
          recentReferralsLayout, shareAppBinding, iconBack, redeemBinding, referInputBinding,
          recentReferralsList, titleText, availablePointsText, howToUseBalanceText,
          pendingForEarningText, pointsReceivedText, recentReferralsText, referralStatusText,
          tapForDetailsText, totalRegistrationText, availablePointsValue, pendingPointsValue,
          pointsReceivedValue, totalRegistrationValue, pendingForEarningView, pointReceivedView,
          totalRegView);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id set last.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing required view as a null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
