/*
 * Binds the ongoing medications screen: a linear progress indicator, a recycler view for the list
 * and an included header toolbar. inflate creates the layout and hands its root to bind, which
 * checks the three ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OngoingMedicationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id progress_bar; the field name differs from the id.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvMedication;

  /**
   * Binding of the include with id view_toolbar, created by HeaderToolbarBinding.bind on that
   * include's root.
   */
  @NonNull
  public final HeaderToolbarBinding toolbar;

  public OngoingMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvMedication,
      @NonNull HeaderToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.progressIndicator = progressBar;
    this.rvMedication = rvMedication;
    this.toolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root with the parent's layout params; the
    // root is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_ongoing_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingMedicationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_medication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped before the constructor runs, so any exception from its bind
      // surfaces before a binding is returned.
      HeaderToolbarBinding binding_viewToolbar = HeaderToolbarBinding.bind(viewToolbar);

      return new OngoingMedicationsBinding((ConstraintLayout) rootView, progressBar, rvMedication,
          binding_viewToolbar);
    }
    // id still holds the last lookup tried, so the message names the missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
