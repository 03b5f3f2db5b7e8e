/*
 * Binds the "available tests" section, giving typed access to its recycler view, the title, count
 * and "view all" text views, and its root layout. bind checks a fixed list of children in order
 * and throws on the first one missing. A barrier and a gap view must exist, but the binding keeps
 * no references to them. The root doubles as the clDiagnosticTests field.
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

public final class LayoutAvailableTestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child layout.
   */
  @NonNull
  public final ConstraintLayout clDiagnosticTests;

  @NonNull
  public final RecyclerView rvDiagnosticTests;

  @NonNull
  public final TextView tvAvailableTestCount;

  @NonNull
  public final TextView tvAvailableTests;

  @NonNull
  public final TextView tvViewAll;

  public LayoutAvailableTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiagnosticTests, @NonNull RecyclerView rvDiagnosticTests,
      @NonNull TextView tvAvailableTestCount, @NonNull TextView tvAvailableTests,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clDiagnosticTests = clDiagnosticTests;
    this.rvDiagnosticTests = rvDiagnosticTests;
    this.tvAvailableTestCount = tvAvailableTestCount;
    this.tvAvailableTests = tvAvailableTests;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableTestsBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so that the error message can name the view that
    // was not found.
    int id;
    missingId: {
      // The barrier lookup comes first, so a layout without it fails before any other view is
      // checked.
      id = ViewIds.barrier_top_part;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up by id; it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clDiagnosticTests = (ConstraintLayout) rootView;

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

      // Plain View type, so any view with this id passes; it only has to exist.
      id = ViewIds.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Both the rootView and clDiagnosticTests arguments are the same view.
      return new LayoutAvailableTestsBinding((ConstraintLayout) rootView, clDiagnosticTests,
          rvDiagnosticTests, tvAvailableTestCount, tvAvailableTests, tvViewAll);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
