/*
 * Binds the fragment_doctime_points layout to typed fields without data binding. inflate creates
 * the view tree, and bind looks up every required child by id and passes them to the private
 * constructor. Three children are included layouts, so they are stored as their own bindings
 * (ReferralBannerBinding, RedeemServicesBinding, ClaimReferralBinding) rather than as raw views.
 * The only construction path is the single constructor call at the end of bind, reached after
 * every lookup returned non-null, so each field of an instance holds a view. If any lookup fails,
 * bind throws instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for fragment_doctime_points.
 */
public final class DoctimePointsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView btnViewAllReferral;

  /**
   * Binding over the included banner layout, built in bind from the view found under cl_share_app.
   */
  @NonNull
  public final ReferralBannerBinding clShareApp;

  @NonNull
  public final android.widget.ImageView iconBack;

  /**
   * Binding over the included redeem layout, built in bind from the view found under
   * layout_redeem.
   */
  @NonNull
  public final RedeemServicesBinding layoutRedeem;

  @NonNull
  public final android.view.View pendingForEarningView;

  @NonNull
  public final android.view.View pointReceivedView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentReferralsList;

  /**
   * Binding over the included claim layout, built in bind from the view found under refer_input.
   */
  @NonNull
  public final ClaimReferralBinding referInput;

  @NonNull
  public final android.view.View totalRegView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView txtAvailablePoints;

  @NonNull
  public final android.widget.TextView txtHowToUseDoctimeBalance;

  @NonNull
  public final android.widget.TextView txtPendingForEarning;

  @NonNull
  public final android.widget.TextView txtPointsReceived;

  @NonNull
  public final android.widget.TextView txtRecentReferrals;

  @NonNull
  public final android.widget.TextView txtReferralStatus;

  @NonNull
  public final android.widget.TextView txtTapForDetails;

  @NonNull
  public final android.widget.TextView txtTotalEarnedAmount;

  @NonNull
  public final android.widget.TextView txtTotalEarnedCount;

  @NonNull
  public final android.widget.TextView txtTotalRegistration;

  @NonNull
  public final android.widget.TextView txtTotalRegistrationCount;

  /**
   * Private, so bind is the one way to build an instance; many parameters share the TextView or
   * View type, so the arguments must stay in this order or fields receive the wrong views.
   */
  private DoctimePointsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView amountText, @NonNull android.widget.TextView btnViewAllReferral, @NonNull ReferralBannerBinding clShareApp, @NonNull android.widget.ImageView iconBack, @NonNull RedeemServicesBinding layoutRedeem, @NonNull android.view.View pendingForEarningView, @NonNull android.view.View pointReceivedView, @NonNull androidx.recyclerview.widget.RecyclerView recentReferralsList, @NonNull ClaimReferralBinding referInput, @NonNull android.view.View totalRegView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView txtAvailablePoints, @NonNull android.widget.TextView txtHowToUseDoctimeBalance, @NonNull android.widget.TextView txtPendingForEarning, @NonNull android.widget.TextView txtPointsReceived, @NonNull android.widget.TextView txtRecentReferrals, @NonNull android.widget.TextView txtReferralStatus, @NonNull android.widget.TextView txtTapForDetails, @NonNull android.widget.TextView txtTotalEarnedAmount, @NonNull android.widget.TextView txtTotalEarnedCount, @NonNull android.widget.TextView txtTotalRegistration, @NonNull android.widget.TextView txtTotalRegistrationCount) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.btnViewAllReferral = btnViewAllReferral;
    this.clShareApp = clShareApp;
    this.iconBack = iconBack;
    this.layoutRedeem = layoutRedeem;
    this.pendingForEarningView = pendingForEarningView;
    this.pointReceivedView = pointReceivedView;
    this.recentReferralsList = recentReferralsList;
    this.referInput = referInput;
    this.totalRegView = totalRegView;
    this.tvTitle = tvTitle;
    this.txtAvailablePoints = txtAvailablePoints;
    this.txtHowToUseDoctimeBalance = txtHowToUseDoctimeBalance;
    this.txtPendingForEarning = txtPendingForEarning;
    this.txtPointsReceived = txtPointsReceived;
    this.txtRecentReferrals = txtRecentReferrals;
    this.txtReferralStatus = txtReferralStatus;
    this.txtTapForDetails = txtTapForDetails;
    this.txtTotalEarnedAmount = txtTotalEarnedAmount;
    this.txtTotalEarnedCount = txtTotalEarnedCount;
    this.txtTotalRegistration = txtTotalRegistration;
    this.txtTotalRegistrationCount = txtTotalRegistrationCount;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the view that bind started from, already narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static DoctimePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and LayoutInflater ignores the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctimePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; passing true would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_doctime_points, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static DoctimePointsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in a fixed order, so only the first missing id is reported. For
    // example, if amount_text is found but btn_view_all_referral is not, id still equals
    // ViewIds.btn_view_all_referral when the block exits.
    missingId: {
      // Ids come from two classes, the app's R.id and ViewIds; both are plain int resource ids, so
      // the lookup treats them alike.
      id = com.alsatix.doctime.R.id.amount_text;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.btn_view_all_referral;
      android.widget.TextView btnViewAllReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReferral == null) {
        break missingId;
      }

      id = ViewIds.cl_share_app;
      // Looked up as a plain View first; the nested binding is created only once the view is known
      // to exist.
      View clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }
      // The banner is wrapped in its own binding, so its child views are reached through
      // clShareApp.
      ReferralBannerBinding binding_clShareApp = ReferralBannerBinding.bind(clShareApp);

      id = com.alsatix.doctime.R.id.icon_back;
      android.widget.ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ViewIds.layout_redeem;
      View layoutRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeem == null) {
        break missingId;
      }
      // Same pattern as the banner: the found view is wrapped in the redeem layout's binding.
      RedeemServicesBinding binding_layoutRedeem = RedeemServicesBinding.bind(layoutRedeem);

      id = com.alsatix.doctime.R.id.pending_for_earning_view;
      android.view.View pendingForEarningView = ViewBindings.findChildViewById(rootView, id);
      if (pendingForEarningView == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.point_received_view;
      android.view.View pointReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (pointReceivedView == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.recent_referrals_list;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than at the null check.
      androidx.recyclerview.widget.RecyclerView recentReferralsList = ViewBindings.findChildViewById(rootView, id);
      if (recentReferralsList == null) {
        break missingId;
      }

      id = ViewIds.refer_input;
      View referInput = ViewBindings.findChildViewById(rootView, id);
      if (referInput == null) {
        break missingId;
      }
      // Same pattern again: the found view is wrapped in the claim layout's binding.
      ClaimReferralBinding binding_referInput = ClaimReferralBinding.bind(referInput);

      id = com.alsatix.doctime.R.id.total_reg_view;
      android.view.View totalRegView = ViewBindings.findChildViewById(rootView, id);
      if (totalRegView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_available_points;
      android.widget.TextView txtAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailablePoints == null) {
        break missingId;
      }

      id = ViewIds.txt_how_to_use_doctime_balance;
      android.widget.TextView txtHowToUseDoctimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToUseDoctimeBalance == null) {
        break missingId;
      }

      id = ViewIds.txt_pending_for_earning;
      android.widget.TextView txtPendingForEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingForEarning == null) {
        break missingId;
      }

      id = ViewIds.txt_points_received;
      android.widget.TextView txtPointsReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsReceived == null) {
        break missingId;
      }

      id = ViewIds.txt_recent_referrals;
      android.widget.TextView txtRecentReferrals = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentReferrals == null) {
        break missingId;
      }

      id = ViewIds.txt_referral_status;
      android.widget.TextView txtReferralStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_for_details;
      android.widget.TextView txtTapForDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTapForDetails == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.txt_total_earned_amount;
      android.widget.TextView txtTotalEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarnedAmount == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.txt_total_earned_count;
      android.widget.TextView txtTotalEarnedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarnedCount == null) {
        break missingId;
      }

      id = ViewIds.txt_total_registration;
      android.widget.TextView txtTotalRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRegistration == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.txt_total_registration_count;
      android.widget.TextView txtTotalRegistrationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRegistrationCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DoctimePointsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, amountText, btnViewAllReferral, binding_clShareApp, iconBack, binding_layoutRedeem, pendingForEarningView, pointReceivedView, recentReferralsList, binding_referInput, totalRegView, tvTitle, txtAvailablePoints, txtHowToUseDoctimeBalance, txtPendingForEarning, txtPointsReceived, txtRecentReferrals, txtReferralStatus, txtTapForDetails, txtTotalEarnedAmount, txtTotalEarnedCount, txtTotalRegistration, txtTotalRegistrationCount);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
