/*
 * Wraps a diagnostic tests layout whose root must be a ConstraintLayout, and exposes its recycler
 * view and three text views through final fields. bind requires six child views. It looks up the
 * barrier and the gap view only to require them, and keeps the rest. The first missing id stops
 * the lookups, and its resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DiagnosticTestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvDiagnosticTests;

  @NonNull
  public final TextView tvAvailableTestCount;

  @NonNull
  public final TextView tvAvailableTests;

  @NonNull
  public final TextView tvViewAll;

  public DiagnosticTestsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rvDiagnosticTests,
      @NonNull TextView tvAvailableTestCount, @NonNull TextView tvAvailableTests,
      @NonNull TextView tvViewAll) {
    this.root = root;
    this.layout = layout;
    this.rvDiagnosticTests = rvDiagnosticTests;
    this.tvAvailableTestCount = tvAvailableTestCount;
    this.tvAvailableTests = tvAvailableTests;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiagnosticTestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a miss, id keeps the id that failed. For example, if rv_diagnostic_tests is absent, the
    // barrier was found, and the message names rv_diagnostic_tests.
    missingId: {
      id = ViewIds.barrier_top_part;
      Barrier barrierTopPart = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopPart == null) {
        break missingId;
      }

      // This cast comes after the barrier check. A missing barrier is therefore reported before a
      // wrong root type can raise ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.rv_diagnostic_tests;
      RecyclerView rvDiagnosticTests = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosticTests == null) {
        break missingId;
      }

      id = ViewIds.tv_available_test_count;
      TextView tvAvailableTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTestCount == null) {
        break missingId;
      }

      id = ViewIds.tv_available_tests;
      TextView tvAvailableTests = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTests == null) {
        break missingId;
      }

      id = ViewIds.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The gap view is required like the others but is not passed to the constructor.
      id = ViewIds.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and layout refer to one view.
      return new DiagnosticTestsBinding((ConstraintLayout) rootView, layout, rvDiagnosticTests,
          tvAvailableTestCount, tvAvailableTests, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
