/*
 * Gives typed access to the views of an inflated subscription-plan row: a button, a badge image, a
 * facility RecyclerView, a card content view and eight text views. Callers either inflate the row
 * through one of the two inflate overloads, both of which finish in bind, or hand an inflated view
 * straight to bind. bind looks the children up one by one in a fixed order. The first one it
 * cannot find ends the search with a NullPointerException naming that view. When every lookup
 * succeeds, bind casts the root to FrameLayout and passes everything to the private constructor,
 * which fills the final fields once.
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
 * View binding for row_subscription_plan.
 */
public final class ItemSubscriptionPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * already cast to FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.Button btnCurrentlyActivePlan;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFacilityDetails;

  @NonNull
  public final android.view.View subPlanCardContent;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvMostPopular;

  @NonNull
  public final android.widget.TextView tvPlanName;

  @NonNull
  public final android.widget.TextView tvSlashMonth;

  @NonNull
  public final android.widget.TextView tvSubscribeNow;

  @NonNull
  public final android.widget.TextView tvTapToSee;

  @NonNull
  public final android.widget.TextView tvThisOfferOnlyFor;

  @NonNull
  public final android.widget.TextView tvTwoMember;

  /**
   * Private, so bind is the only place that builds an instance, and every argument it passes has
   * already passed a null check.
   */
  private ItemSubscriptionPlanBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button btnCurrentlyActivePlan, @NonNull android.widget.ImageView ivBadge, @NonNull androidx.recyclerview.widget.RecyclerView rvFacilityDetails, @NonNull android.view.View subPlanCardContent, @NonNull android.widget.TextView tvAmount, @NonNull android.widget.TextView tvMostPopular, @NonNull android.widget.TextView tvPlanName, @NonNull android.widget.TextView tvSlashMonth, @NonNull android.widget.TextView tvSubscribeNow, @NonNull android.widget.TextView tvTapToSee, @NonNull android.widget.TextView tvThisOfferOnlyFor, @NonNull android.widget.TextView tvTwoMember) {
    this.rootView = rootView;
    this.btnCurrentlyActivePlan = btnCurrentlyActivePlan;
    this.ivBadge = ivBadge;
    this.rvFacilityDetails = rvFacilityDetails;
    this.subPlanCardContent = subPlanCardContent;
    this.tvAmount = tvAmount;
    this.tvMostPopular = tvMostPopular;
    this.tvPlanName = tvPlanName;
    this.tvSlashMonth = tvSlashMonth;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvTapToSee = tvTapToSee;
    this.tvThisOfferOnlyFor = tvThisOfferOnlyFor;
    this.tvTwoMember = tvTwoMember;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is inflated on its own and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand. This way bind
    // receives the row's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutIds.row_subscription_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A freshly inflated row still goes through every lookup, so a layout that lacks a required
    // child fails here rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID it could not find,
    // and the code after the block reports that ID.
    missingId: {
      // The order of the lookups decides what gets reported. If both btn_currently_active_plan and
      // tv_amount are absent, the exception names btn_currently_active_plan.
      id = com.alsatix.doctime.R.id.btn_currently_active_plan;
      android.widget.Button btnCurrentlyActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentlyActivePlan == null) {
        break missingId;
      }

      id = ViewIds.iv_badge;
      android.widget.ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.rv_facility_details;
      androidx.recyclerview.widget.RecyclerView rvFacilityDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilityDetails == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.sub_plan_card_content;
      android.view.View subPlanCardContent = ViewBindings.findChildViewById(rootView, id);
      if (subPlanCardContent == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_amount;
      android.widget.TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_most_popular;
      android.widget.TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_plan_name;
      android.widget.TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = ViewIds.tv_slash_month;
      android.widget.TextView tvSlashMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashMonth == null) {
        break missingId;
      }

      id = ViewIds.tv_subscribe_now;
      android.widget.TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_to_see;
      android.widget.TextView tvTapToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToSee == null) {
        break missingId;
      }

      id = ViewIds.tv_this_offer_only_for;
      android.widget.TextView tvThisOfferOnlyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvThisOfferOnlyFor == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_two_member;
      android.widget.TextView tvTwoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMember == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found. A root that is not a FrameLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new ItemSubscriptionPlanBinding((android.widget.FrameLayout) rootView, btnCurrentlyActivePlan, ivBadge, rvFacilityDetails, subPlanCardContent, tvAmount, tvMostPopular, tvPlanName, tvSlashMonth, tvSubscribeNow, tvTapToSee, tvThisOfferOnlyFor, tvTwoMember);
    }
    // getResourceName returns the full package, type and entry name, so the message points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing forces a caller to handle a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
