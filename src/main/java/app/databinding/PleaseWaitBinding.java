/*
 * Binds a please-wait layout whose only kept view is its ConstraintLayout root. bind requires a
 * tv_please_wait child and throws a NullPointerException with that id's resource name if it is
 * absent; otherwise it casts the root and wraps it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PleaseWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public PleaseWaitBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PleaseWaitBinding bind(@NonNull View rootView) {
    // The text view is checked but not stored, so callers reach it only through the view tree of
    // getRoot.
    int id = ViewIds.tv_please_wait;
    TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
    if (tvPleaseWait == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PleaseWaitBinding((ConstraintLayout) rootView);
  }
}
