/*
 * Binds the diagnostic history screen. bind checks only that the fragment container exists and
 * then calls the constructor. The constructor itself finds the diagnostic list and the toolbar by
 * id under the root and wraps the toolbar in its own binding. The short inflate overload inflates
 * without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class DiagnosticHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView diagnosticList;

  @NonNull
  public final LayoutToolbarBackTitleBinding toolbarBinding;

  public DiagnosticHistoryBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    // The list and the toolbar are looked up here rather than in bind, so a layout without them is
    // not reported by bind's missing-view message.
    this.diagnosticList = root.findViewById(com.alsatix.doctime.R.id.diagnostic_list);
    this.toolbarBinding = LayoutToolbarBackTitleBinding.bind(root.findViewById(com.alsatix.doctime.R.id.toolbar));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiagnosticHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The FrameLayout cast throws ClassCastException if the container has another type; a
      // missing container instead leads to the NullPointerException below, which names it.
      if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      return new DiagnosticHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DiagnosticHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it only
    // after inflation.
    View root = inflater.inflate(R.layout.activity_diagnostic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
