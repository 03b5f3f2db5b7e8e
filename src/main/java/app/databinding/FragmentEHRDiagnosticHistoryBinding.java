/*
 * Holds typed references to the diagnostic history fragment layout: a progress indicator, a
 * RecyclerView and an included toolbar exposed as its own HeaderToolbarBinding. inflate creates
 * the root unattached, optionally adds it to the parent, and passes it to bind. bind resolves each
 * child by id in order and throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentEHRDiagnosticHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearProgressIndicator progressBar;

  public final RecyclerView rvDiagnostic;

  /**
   * Nested binding for the included toolbar, built from the view found under view_toolbar. Its
   * children are reached through it rather than through fields of this class.
   */
  public final HeaderToolbarBinding viewToolbar;

  public FragmentEHRDiagnosticHistoryBinding(ConstraintLayout rootView,
      LinearProgressIndicator progressBar, RecyclerView rvDiagnostic,
      HeaderToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvDiagnostic = rvDiagnostic;
    this.viewToolbar = viewToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEHRDiagnosticHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the view; the addView below does.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_e_h_r_diagnostic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEHRDiagnosticHistoryBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rv_diagnostic;
      RecyclerView rvDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // Runs only after the include's root was found. That root is handed to
      // HeaderToolbarBinding.bind so the toolbar's own views get typed fields.
      HeaderToolbarBinding binding_viewToolbar = HeaderToolbarBinding.bind(viewToolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentEHRDiagnosticHistoryBinding((ConstraintLayout) rootView, progressBar, rvDiagnostic,
          binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
