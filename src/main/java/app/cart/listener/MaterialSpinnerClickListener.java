/*
 * Routes a click on a spinner to a handler picked by an integer type given at construction. Type 0
 * first moves focus to the spinner's text input layout and then opens the drop-down. Types 1 to 4,
 * and every other value, open the drop-down with no focus change. The clicked view is passed
 * along, but none of the handlers uses it.
 */
package app.cart.listener;

import android.view.View;

import com.alsatix.doctime.customs.MaterialSpinner;

import app.databinding.LayoutMaterialSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialSpinnerClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; a negative or out-of-range value is not rejected and
     * reaches the default branch.
     */
    public final int type;
    public final MaterialSpinner spinner;

    public MaterialSpinnerClickListener(MaterialSpinner spinner, int type) {
        this.type = type;
        this.spinner = spinner;
    }

    private final void showProfileGenderDropDown(MaterialSpinner materialSpinner, View view) {
        materialSpinner.showDropDown();
    }

    private final void showRelationDropDown(MaterialSpinner materialSpinner, View view) {
        materialSpinner.showDropDown();
    }

    private final void showGenderDropDown(MaterialSpinner materialSpinner, View view) {
        materialSpinner.showDropDown();
    }

    private final void showPatientRelationDropDown(MaterialSpinner materialSpinner, View view) {
        materialSpinner.showDropDown();
    }

    private final void showPatientGenderDropDown(MaterialSpinner materialSpinner, View view) {
        materialSpinner.showDropDown();
    }

    private final void focusAndShowDropDown(MaterialSpinner materialSpinner, View view) {
        Intrinsics.checkNotNullParameter(materialSpinner, "this$0");
        // Requesting focus needs the binding; if it is null, an uninitialized-property exception
        // is thrown and the drop-down is not shown.
        LayoutMaterialSpinnerBinding layoutMaterialSpinnerBinding = materialSpinner.binding;
        if (layoutMaterialSpinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutMaterialSpinnerBinding = null;
        }
        // Focus is requested before the drop-down opens, so the layout already holds focus while
        // the list is shown.
        layoutMaterialSpinnerBinding.textInputLayout.requestFocus();
        materialSpinner.showDropDown();
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                focusAndShowDropDown(this.spinner, view);
                return;
            case 1:
                showProfileGenderDropDown(this.spinner, view);
                return;
            case 2:
                showRelationDropDown(this.spinner, view);
                return;
            case 3:
                showGenderDropDown(this.spinner, view);
                return;
            case 4:
                showPatientRelationDropDown(this.spinner, view);
                return;
            default:
                showPatientGenderDropDown(this.spinner, view);
                return;
        }
    }
}
