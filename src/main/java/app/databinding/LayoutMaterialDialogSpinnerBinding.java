/*
 * Holds the views of a spinner layout: an empty view, a hidden SmartMaterialSpinner, and a
 * TextInputLayout around an auto-complete text view. bind checks those four ids in order and
 * throws naming the first missing one, and the constructor stores them. The constructor adds two
 * more handles: spinner, which is the hidden spinner under a String-typed field, and
 * dropDownButton, looked up by id on the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LayoutMaterialDialogSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SmartMaterialSpinner hiddenSpinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final android.widget.Button dropDownButton;

  /**
   * Same object as hiddenSpinner, assigned from the raw-typed parameter; the String element type
   * is not checked at runtime.
   */
  @NonNull
  public final SmartMaterialSpinner<String> spinner;

  public LayoutMaterialDialogSpinnerBinding(@NonNull final ConstraintLayout root,
      @NonNull final View emptyView, @NonNull final SmartMaterialSpinner hiddenSpinner,
      @NonNull final TextInputLayout textInputLayout,
      @NonNull final AppCompatAutoCompleteTextView autoCompleteTextView) {
    this.root = root;
    this.emptyView = emptyView;
    this.hiddenSpinner = hiddenSpinner;
    this.textInputLayout = textInputLayout;
    this.autoCompleteTextView = autoCompleteTextView;
    // Looked up with findViewById on the root at construction; bind does not check this id, so the
    // field holds whatever findViewById returns for it.
    this.dropDownButton = root.findViewById(com.alsatix.doctime.R.id.drop_down_button);
    this.spinner = hiddenSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMaterialDialogSpinnerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind; addView attaches it when
    // requested.
    final View root = inflater.inflate(LayoutIds.layout_material_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialDialogSpinnerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ViewIds.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.hidden_spinner;
      SmartMaterialSpinner hiddenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSpinner == null) {
        break missingId;
      }

      // The input layout's id is til and the text view's is tv_ac; bind passes them on as
      // textInputLayout and autoCompleteTextView.
      id = ViewIds.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = ViewIds.tv_ac;
      AppCompatAutoCompleteTextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, empty view, hidden spinner, input layout,
      // text view.
      return new LayoutMaterialDialogSpinnerBinding((ConstraintLayout) rootView, emptyView,
          hiddenSpinner, til, tvAc);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
