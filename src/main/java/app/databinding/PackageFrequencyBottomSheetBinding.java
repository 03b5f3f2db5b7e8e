/*
 * Holds typed references to the package frequency bottom sheet's views: a confirm button, a close
 * icon, a list of cycles and a heading, all under a NestedScrollView root. inflate creates the
 * root without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * resolves the four children by id and throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PackageFrequencyBottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button btnConfirm;

  public final ImageView ivClose;

  public final RecyclerView rvCycles;

  public final TextView tvChooseBillingCycle;

  public PackageFrequencyBottomSheetBinding(NestedScrollView rootView,
      Button btnConfirm, ImageView ivClose, RecyclerView rvCycles,
      TextView tvChooseBillingCycle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvCycles = rvCycles;
    this.tvChooseBillingCycle = tvChooseBillingCycle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created standalone with no container layout
   * params.
   */
  public static PackageFrequencyBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PackageFrequencyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_package_frequency_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PackageFrequencyBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the message below. For
    // example, if rv_cycles is missing, the button and close icon were found and the error names
    // rv_cycles.
    missingId: {
      id = ViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_cycles;
      RecyclerView rvCycles = ViewBindings.findChildViewById(rootView, id);
      if (rvCycles == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_billing_cycle;
      TextView tvChooseBillingCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBillingCycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new PackageFrequencyBottomSheetBinding((NestedScrollView) rootView, btnConfirm, ivClose,
          rvCycles, tvChooseBillingCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
