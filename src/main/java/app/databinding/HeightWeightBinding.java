/*
 * Gives typed access to a height and weight form: feet, inch and kilogram inputs plus a height
 * label and a weight label under a ConstraintLayout root. bind finds the five children in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException with that view's
 * resource name. Each input and label is exposed under two or three field names that all refer to
 * the same object, so any of the names reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.arifz.materialedittext.MaterialEditText;

import app.resources2.ViewIds;

public final class HeightWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText feetInput;
  public final MaterialEditText etFeet;
  public final MaterialEditText heightFeet;

  @NonNull
  public final MaterialEditText inchInput;
  public final MaterialEditText etInch;
  public final MaterialEditText heightInches;

  @NonNull
  public final MaterialEditText kgInput;
  public final MaterialEditText etKg;
  public final MaterialEditText weight;

  @NonNull
  public final TextView heightText;
  public final TextView tvHeight;

  @NonNull
  public final TextView weightLabelText;
  public final TextView tvWeightLabel;

  public HeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText feetInput, @NonNull MaterialEditText inchInput,
      @NonNull MaterialEditText kgInput, @NonNull TextView heightText,
      @NonNull TextView weightLabelText) {
    this.rootView = rootView;
    this.feetInput = feetInput;
    // etFeet and heightFeet are aliases, not copies, so a change made through any of the three
    // names shows in all of them.
    this.etFeet = this.feetInput;
    this.heightFeet = this.feetInput;
    this.inchInput = inchInput;
    this.etInch = this.inchInput;
    this.heightInches = this.inchInput;
    // The weight input gets the same three-name aliasing as the two height inputs.
    this.kgInput = kgInput;
    this.etKg = this.kgInput;
    this.weight = this.kgInput;
    this.heightText = heightText;
    this.tvHeight = this.heightText;
    this.weightLabelText = weightLabelText;
    this.tvWeightLabel = this.weightLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightWeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if both et_inch and et_kg are missing, the exception names
    // et_inch because the break happens there first.
    body: {
      id = ViewIds.et_feet;
      MaterialEditText feetInput = ViewBindings.findChildViewById(rootView, id);
      if (feetInput == null) break body;
      id = ViewIds.et_inch;
      MaterialEditText inchInput = ViewBindings.findChildViewById(rootView, id);
      if (inchInput == null) break body;
      id = ViewIds.et_kg;
      MaterialEditText kgInput = ViewBindings.findChildViewById(rootView, id);
      if (kgInput == null) break body;
      id = ViewIds.tv_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) break body;
      id = ViewIds.tv_weight_label;
      TextView weightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weightLabelText == null) break body;
      // The cast expects the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new HeightWeightBinding((ConstraintLayout) rootView, feetInput, inchInput, kgInput, heightText, weightLabelText);
    }
    // getResourceName turns the numeric id of the missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
