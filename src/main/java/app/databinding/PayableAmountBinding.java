/*
 * Binds a payable-amount layout with a proceed button and two texts. There is only bind, so the
 * caller supplies an inflated root. bind looks up btn_proceed_next, tv_payable_amount and
 * tv_total_payable in that order and throws NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

public final class PayableAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedNext;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvTotalPayable;

  public PayableAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceedNext,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvTotalPayable) {
    this.rootView = rootView;
    this.btnProceedNext = btnProceedNext;
    this.tvPayableAmount = tvPayableAmount;
    this.tvTotalPayable = tvTotalPayable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableAmountBinding bind(@NonNull View rootView) {
    // viewId is updated before each lookup, so the message after the block names the failing ID.
    // For example, if the button exists but tv_payable_amount does not, the message names
    // tv_payable_amount and the last lookup is skipped.
    int viewId = ViewIds.btn_proceed_next;
    missingId: {
      Button btnProceedNext = (Button) ViewBindings.findChildViewById(rootView, viewId);
      if (btnProceedNext == null) {
        break missingId;
      }

      viewId = ViewIds.tv_payable_amount;
      TextView tvPayableAmount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvPayableAmount == null) {
        break missingId;
      }

      viewId = ViewIds.tv_total_payable;
      TextView tvTotalPayable = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups, so missing
      // children are reported before a wrong root type.
      return new PayableAmountBinding((ConstraintLayout) rootView, btnProceedNext, tvPayableAmount,
          tvTotalPayable);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
