/*
 * Gives typed access to the diagnostic cart layout. inflate creates it from
 * fragment_diagnostic_cart, and bind checks five children by id before the private constructor
 * stores them, so a binding only exists once every view was found. The layout id comes from
 * LayoutIds, while the view ids come from com.alsatix.doctime.R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for fragment_diagnostic_cart.
 */
public final class FragmentDiagnosticCartBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it only through getRoot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedTestsList;

  @NonNull
  public final android.widget.TextView selectedTestsText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Private, so every instance comes from bind, directly or through inflate.
   */
  private FragmentDiagnosticCartBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView backImage, @NonNull androidx.recyclerview.widget.RecyclerView labsList, @NonNull androidx.recyclerview.widget.RecyclerView selectedTestsList, @NonNull android.widget.TextView selectedTestsText, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.labsList = labsList;
    this.selectedTestsList = selectedTestsList;
    this.selectedTestsText = selectedTestsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_cart, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so a bind failure leaves the view in parent; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every view found is kept as a field: back_image, labs_list, selected_tests_list,
      // selected_tests_text and title_text map in this same order to the constructor's view
      // arguments.
      id = com.alsatix.doctime.R.id.back_image;
      android.widget.ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.labs_list;
      androidx.recyclerview.widget.RecyclerView labsList = ViewBindings.findChildViewById(rootView, id);
      if (labsList == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.selected_tests_list;
      androidx.recyclerview.widget.RecyclerView selectedTestsList = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsList == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.selected_tests_text;
      android.widget.TextView selectedTestsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsText == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new FragmentDiagnosticCartBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backImage, labsList, selectedTestsList, selectedTestsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id in lookup order; for example,
    // it names title_text only if the other four were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
