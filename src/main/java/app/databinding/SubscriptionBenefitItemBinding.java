/*
 * Checks that a subscription-benefit row contains its checkbox, image, four text views and
 * divider, and wraps all of them but the divider in typed fields. bind performs the lookups in a
 * fixed order and throws with the resource name of the first child that is missing. There is no
 * inflate method, so callers bind a view that was inflated elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBenefitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAddToBenefit;

  @NonNull
  public final ImageView imSubscription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvYourSubscription;

  public SubscriptionBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddToBenefit, @NonNull ImageView imSubscription,
      @NonNull TextView tvDescription, @NonNull TextView tvRemaining,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvYourSubscription) {
    this.rootView = rootView;
    this.cbAddToBenefit = cbAddToBenefit;
    this.imSubscription = imSubscription;
    this.tvDescription = tvDescription;
    this.tvRemaining = tvRemaining;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvYourSubscription = tvYourSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the child that was not
    // found. For example, if every view but tv_remaining exists, the message names tv_remaining.
    missingId: {
      id = ViewIds.cb_add_to_benefit;
      CheckBox cbAddToBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cbAddToBenefit == null) {
        break missingId;
      }

      id = ViewIds.im_subscription;
      ImageView imSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imSubscription == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_name;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = ViewIds.tv_your_subscription;
      TextView tvYourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSubscription == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      // The divider is required, but the binding does not expose it.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new SubscriptionBenefitItemBinding((ConstraintLayout) rootView, cbAddToBenefit,
          imSubscription, tvDescription, tvRemaining, tvSubscriptionName, tvYourSubscription);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id rather than just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
