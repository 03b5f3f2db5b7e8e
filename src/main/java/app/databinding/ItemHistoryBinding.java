/*
 * Binds the item_history row layout, exposing the order status, date, order ID value and subtotal
 * value views. bind requires seven children in a fixed order, yet only four reach the constructor;
 * btnForward, tvOrderId and tvSubTotal are verified and then dropped. Any absent child stops
 * binding and throws a NullPointerException carrying that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView. The generic result of findChildViewById is cast to this
   * type at the assignment, so a view of another class under that ID throws ClassCastException.
   */
  @NonNull
  public final TextView ivOrderStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderIdValue;

  @NonNull
  public final AppCompatTextView tvSubTotalValue;

  public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivOrderStatus,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvOrderIdValue, @NonNull AppCompatTextView tvSubTotalValue) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvDate = tvDate;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvSubTotalValue = tvSubTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching waits for the
    // explicit addView. A true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(LayoutIds.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // btnForward must exist but is not stored; if it is missing, id stays ViewIds.btnForward and
      // no later lookup runs.
      id = ViewIds.btnForward;
      AppCompatImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = ViewIds.ivOrderStatus;
      TextView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tvOrderId and tvSubTotal are checked only for presence; the binding keeps their Value
      // counterparts instead.
      id = ViewIds.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = ViewIds.tvOrderIdValue;
      AppCompatTextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = ViewIds.tvSubTotal;
      AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = ViewIds.tvSubTotalValue;
      AppCompatTextView tvSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to ConstraintLayout here.
      return new ItemHistoryBinding((ConstraintLayout) rootView, ivOrderStatus, tvDate,
          tvOrderIdValue, tvSubTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
