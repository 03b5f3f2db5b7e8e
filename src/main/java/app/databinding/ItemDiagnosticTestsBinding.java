/*
 * Binds the item_diagnostic_tests layout, which has two text views under a ConstraintLayout root.
 * inflate creates a detached tree and passes it to bind. bind resolves tv_price and tv_test by id,
 * throwing on the first one missing. The root is exposed twice, as rootView and as layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ItemDiagnosticTestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView testNameText;

  public ItemDiagnosticTestsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout layout, @NonNull final TextView priceText,
      @NonNull final TextView testNameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.priceText = priceText;
    this.testNameText = testNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticTestsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent; the view is
    // attached afterwards only when asked.
    final View root = inflater.inflate(R.layout.item_diagnostic_tests, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticTestsBinding bind(@NonNull final View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id error.
    final ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_price;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_test;
      final TextView testNameText = ViewBindings.findChildViewById(rootView, id);
      if (testNameText == null) {
        break missingId;
      }

      // The root is cast a second time here; both references point to the same view.
      return new ItemDiagnosticTestsBinding((ConstraintLayout) rootView, layout, priceText, testNameText);
    }
    // Names the view whose lookup broke out of the block, e.g. tv_test when only the price view
    // exists.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
