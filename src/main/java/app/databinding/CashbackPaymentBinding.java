/*
 * Binds an already-inflated cashback payment layout whose root must be a ConstraintLayout. bind
 * looks up every required child by resource ID in a fixed order and stops at the first one it
 * cannot find, then throws a NullPointerException that names it. When all children are present, it
 * builds an immutable holder exposing seven of them plus the root. The remaining children are
 * looked up only to confirm they exist. With no inflate method, callers inflate the layout
 * elsewhere and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class CashbackPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group cashbackGroup;

  @NonNull
  public final ImageView bkashIcon;

  @NonNull
  public final TextView cashbackAmount;

  @NonNull
  public final Layer bkashLayer;

  @NonNull
  public final Layer sslLayer;

  @NonNull
  public final TextView payWith;

  @NonNull
  public final TextView payableFee;

  public CashbackPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cashbackGroup, @NonNull ImageView bkashIcon,
      @NonNull TextView cashbackAmount, @NonNull Layer bkashLayer, @NonNull Layer sslLayer,
      @NonNull TextView payWith, @NonNull TextView payableFee) {
    this.rootView = rootView;
    this.cashbackGroup = cashbackGroup;
    this.bkashIcon = bkashIcon;
    this.cashbackAmount = cashbackAmount;
    this.bkashLayer = bkashLayer;
    this.sslLayer = sslLayer;
    this.payWith = payWith;
    this.payableFee = payableFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackPaymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up at each step, so that after a break the error path reports
    // exactly the child that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a run in which all
    // sixteen lookups succeed reaches the return.
    missingId: {
      id = R.id.grp_cashback;
      Group cashbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.img_bkash;
      ImageView bkashIcon = ViewBindings.findChildViewById(rootView, id);
      if (bkashIcon == null) {
        break missingId;
      }

      // This icon, the other small icons, the label, the arrows and the plain views below are
      // required to exist but are not stored, so they are not reachable from the binding.
      id = R.id.img_bkash_small;
      ImageView imgBkashSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgBkashSmall == null) {
        break missingId;
      }

      id = R.id.img_mastercard;
      ImageView imgMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imgMastercard == null) {
        break missingId;
      }

      id = R.id.img_nogod;
      ImageView imgNogod = ViewBindings.findChildViewById(rootView, id);
      if (imgNogod == null) {
        break missingId;
      }

      id = R.id.img_rocket;
      ImageView imgRocket = ViewBindings.findChildViewById(rootView, id);
      if (imgRocket == null) {
        break missingId;
      }

      id = R.id.img_visa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.label_cashback;
      TextView labelCashback = ViewBindings.findChildViewById(rootView, id);
      if (labelCashback == null) {
        break missingId;
      }

      id = R.id.label_cashback_amount;
      TextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.layer_bkash;
      Layer bkashLayer = ViewBindings.findChildViewById(rootView, id);
      if (bkashLayer == null) {
        break missingId;
      }

      id = R.id.layer_ssl;
      Layer sslLayer = ViewBindings.findChildViewById(rootView, id);
      if (sslLayer == null) {
        break missingId;
      }

      id = R.id.tv_pay_with;
      TextView payWith = ViewBindings.findChildViewById(rootView, id);
      if (payWith == null) {
        break missingId;
      }

      id = R.id.tv_payable_fee;
      TextView payableFee = ViewBindings.findChildViewById(rootView, id);
      if (payableFee == null) {
        break missingId;
      }

      id = R.id.view_arrow_bkash;
      ImageView viewArrowBkash = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowBkash == null) {
        break missingId;
      }

      id = R.id.view_arrow_ssl;
      ImageView viewArrowSsl = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowSsl == null) {
        break missingId;
      }

      id = R.id.view_bkash;
      View viewBkash = ViewBindings.findChildViewById(rootView, id);
      if (viewBkash == null) {
        break missingId;
      }

      id = R.id.view_ssl;
      View viewSsl = ViewBindings.findChildViewById(rootView, id);
      if (viewSsl == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new CashbackPaymentBinding((ConstraintLayout) rootView, cashbackGroup, bkashIcon,
          cashbackAmount, bkashLayer, sslLayer, payWith, payableFee);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message;
    // for example, a layout lacking tv_payable_fee fails with that entry's name after the first
    // thirteen lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
