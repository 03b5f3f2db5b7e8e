/*
 * Binds a subscription details row to typed fields. bind checks nine ids in order and throws a
 * NullPointerException naming the first one missing. Seven of them are passed to the constructor;
 * imgArrow and vProfileDividerBottom are only checked for presence. The constructor also fills a
 * second set of fields: some point to the same objects as the constructor's parameters, and the
 * rest are looked up again on the root using ids from ViewIds.
 */
package app.databinding;

import app.resources2.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class SubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activeSubscriptionText;

  @NonNull
  public final TextView billingCycleText;

  @NonNull
  public final TextView currentAmountText;

  @NonNull
  public final TextView slashMonthText;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final TextView subscriptionNameText;

  @NonNull
  public final TextView validityText;

  /**
   * This and the next four fields form the second set; each is set in the constructor either by
   * aliasing a parameter or through findViewById with a ViewIds id.
   */
  @NonNull
  public final android.widget.ImageView imgSubscription;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvBillingCycle;

  @NonNull
  public final android.widget.TextView tvSlashMonth;

  @NonNull
  public final android.widget.TextView tvSubscriptionName;

  @NonNull
  public final android.widget.TextView tvValidity;

  /**
   * The parameter order differs from the lookup order in bind: the image comes first, then six
   * text views. Several of them share the TextView type, so a swapped argument still compiles.
   */
  public SubscriptionDetailsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView subscriptionImage,
      @NonNull final TextView activeSubscriptionText,
      @NonNull final TextView billingCycleText,
      @NonNull final TextView currentAmountText,
      @NonNull final TextView slashMonthText,
      @NonNull final TextView subscriptionNameText,
      @NonNull final TextView validityText) {
    this.rootView = rootView;
    this.subscriptionImage = subscriptionImage;
    this.activeSubscriptionText = activeSubscriptionText;
    this.billingCycleText = billingCycleText;
    this.currentAmountText = currentAmountText;
    this.slashMonthText = slashMonthText;
    this.subscriptionNameText = subscriptionNameText;
    this.validityText = validityText;
    // These findViewById calls search the whole tree under rootView with ViewIds constants rather
    // than R.id. findViewById returns null when no view carries the id.
    this.imgSubscription = rootView.findViewById(ViewIds.img_subscription);
    // tvAmount and currentAmountText are the same view, so a change made through either field
    // shows in the other.
    this.tvAmount = currentAmountText;
    this.tvBillingCycle = rootView.findViewById(ViewIds.tv_billing_cycle);
    this.tvSlashMonth = rootView.findViewById(ViewIds.tv_slash_month);
    // tvSubscriptionName aliases subscriptionNameText in the same way.
    this.tvSubscriptionName = subscriptionNameText;
    this.tvValidity = rootView.findViewById(ViewIds.tv_validity);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // imgArrow is required only as a presence check; it is not stored.
      id = R.id.img_arrow;
      final ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_subscription;
      final ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      id = R.id.tv_active_subscrption;
      final TextView activeSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionText == null) {
        break missingId;
      }

      id = R.id.tv_billing_cycle;
      final TextView billingCycleText = ViewBindings.findChildViewById(rootView, id);
      if (billingCycleText == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      final TextView currentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountText == null) {
        break missingId;
      }

      id = R.id.tv_slash_month;
      final TextView slashMonthText = ViewBindings.findChildViewById(rootView, id);
      if (slashMonthText == null) {
        break missingId;
      }

      id = R.id.tv_subcription_name;
      final TextView subscriptionNameText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameText == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      final TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The divider is checked for presence only. A layout without it makes bind throw even though
      // no field refers to it.
      id = R.id.v_profile_divider_bottom;
      final View vProfileDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vProfileDividerBottom == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new SubscriptionDetailsBinding((ConstraintLayout) rootView, subscriptionImage,
          activeSubscriptionText, billingCycleText, currentAmountText, slashMonthText,
          subscriptionNameText, validityText);
    }
    // id holds the id that failed, for example ending in ":id/tv_validity".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
