/*
 * Binds a prescription section layout to its add button, its prescription list and two text views.
 * There is no inflate method, so callers must supply a view that already holds the layout. bind
 * checks six children, keeps four of them and casts the root to ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a field, unlike ivRx and tvPrescription, which bind checks but drops.
   */
  @NonNull
  public final AppCompatImageView btnAddPrescription;

  /**
   * RecyclerView found under rv_prescriptions; the binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPrescriptions;

  @NonNull
  public final TextView tvPrescriptionsRequired;

  @NonNull
  public final TextView tvRequiredMedicines;

  public PrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddPrescription,
      @NonNull RecyclerView rvPrescriptions,
      @NonNull TextView tvPrescriptionsRequired, @NonNull TextView tvRequiredMedicines) {
    this.rootView = rootView;
    this.btnAddPrescription = btnAddPrescription;
    this.rvPrescriptions = rvPrescriptions;
    this.tvPrescriptionsRequired = tvPrescriptionsRequired;
    this.tvRequiredMedicines = tvRequiredMedicines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already-inflated section root; a root that is not a ConstraintLayout throws
   * ClassCastException once every lookup succeeds.
   */
  @NonNull
  public static PrescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ViewIds.btnAddPrescription;
      AppCompatImageView btnAddPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrescription == null) {
        break missingId;
      }

      // ivRx must exist, but only its presence matters; no field keeps it.
      id = ViewIds.ivRx;
      AppCompatImageView ivRx = ViewBindings.findChildViewById(rootView, id);
      if (ivRx == null) {
        break missingId;
      }

      id = ViewIds.rv_prescriptions;
      RecyclerView rvPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptions == null) {
        break missingId;
      }

      // Also a presence check only; if it is missing, the thrown message names tvPrescription.
      id = ViewIds.tvPrescription;
      AppCompatTextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = ViewIds.tv_prescriptions_required;
      TextView tvPrescriptionsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionsRequired == null) {
        break missingId;
      }

      id = ViewIds.tv_required_medicines;
      TextView tvRequiredMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredMedicines == null) {
        break missingId;
      }

      return new PrescriptionBinding((ConstraintLayout) rootView, btnAddPrescription,
          rvPrescriptions, tvPrescriptionsRequired, tvRequiredMedicines);
    }
    // Runs only after a break and formats the failed ID with getResourceName; e.g. a layout
    // lacking rv_prescriptions produces a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
