/*
 * Holds typed references to the buttons of an already inflated layout whose root is a
 * ConstraintLayout; bind looks up the required children by ID and builds the holder, or throws if
 * one is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class AddButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout btnAddPrescription;

  @NonNull
  public final Button btnContinue;

  public AddButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout btnAddPrescription) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddPrescription = btnAddPrescription;
    // btnContinue is looked up here from the root instead of being passed in, so bind does not
    // check for it before construction.
    this.btnContinue = rootView.findViewById(com.alsatix.doctime.R.id.btn_continue);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddButtonsBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break out of the labeled block the exception names
    // the first missing view.
    int id;
    missingId: {
      id = ViewIds.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ViewIds.btnAddPrescription;
      LinearLayout btnAddPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrescription == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new AddButtonsBinding((ConstraintLayout) rootView, btnAdd, btnAddPrescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
