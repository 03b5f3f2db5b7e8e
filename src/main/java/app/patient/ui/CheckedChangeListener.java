/*
 * One listener class serves three toggles of EditMemberFragment and picks its behavior by the id
 * given at construction. Id 0 switches dependant mode, and id 1 copies the current user's address
 * into the address field and locks that field. Any other id switches between age input and
 * date-of-birth input. Each branch writes straight into the fragment's fields and into views
 * reached through its binding, so the binding must exist whenever a check changes.
 */
package app.patient.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.models.ModelUser;

import app.databinding.EditMemberBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; every value other than 0 and 1 takes the
     * age/date-of-birth branch.
     */
    public final int $r8$classId;
    public final EditMemberFragment fragment;

    public CheckedChangeListener(EditMemberFragment editMemberFragment, int i) {
        this.$r8$classId = i;
        this.fragment = editMemberFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EditMemberFragment fragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                // The flag is stored first, then the fragment refreshes its dependant views.
                fragment.isDependant = isChecked;
                fragment.updateDependantViews();
                return;
            case 1:
                // Copy the user's address into the address field while checked
                if (isChecked) {
                    // With no current user, checking does nothing, so the field stays editable and
                    // keeps its text.
                    if (fragment.currentUser != null) {
                        ((EditMemberBinding) fragment.getBinding()).etAddress.setEnabled(false);
                        MaterialEditText etAddress = ((EditMemberBinding) fragment.getBinding()).etAddress;
                        ModelUser currentUser = fragment.currentUser;
                        Intrinsics.checkNotNull(currentUser);
                        etAddress.setText(currentUser.address);
                    }
                } else {
                    ((EditMemberBinding) fragment.getBinding()).etAddress.setEnabled(true);
                    ((EditMemberBinding) fragment.getBinding()).etAddress.setText("");
                }
                return;
            default:
                // The mode flag is recorded before the views change; both branches then hide one
                // input layout, show the other and swap the title text.
                fragment.isAgeInput = isChecked;
                if (isChecked) {
                    ((EditMemberBinding) fragment.getBinding()).layoutAgeInput.setVisibility(View.VISIBLE);
                    ((EditMemberBinding) fragment.getBinding()).layoutDobInput.setVisibility(View.GONE);
                    ((EditMemberBinding) fragment.getBinding()).tvDobInputTitle.setText(fragment.ageInputTitle);
                } else {
                    ((EditMemberBinding) fragment.getBinding()).layoutAgeInput.setVisibility(View.GONE);
                    ((EditMemberBinding) fragment.getBinding()).layoutDobInput.setVisibility(View.VISIBLE);
                    ((EditMemberBinding) fragment.getBinding()).tvDobInputTitle.setText(fragment.dobInputTitle);
                }
                // Switching the input mode clears all entered values and errors
                ((EditMemberBinding) fragment.getBinding()).etDobDay.setText(null);
                ((EditMemberBinding) fragment.getBinding()).etDobMonth.setText(null);
                ((EditMemberBinding) fragment.getBinding()).etDobYear.setText(null);
                ((EditMemberBinding) fragment.getBinding()).etAgeYear.setText(null);
                ((EditMemberBinding) fragment.getBinding()).etAgeMonth.setText(null);
                ((EditMemberBinding) fragment.getBinding()).etDobDay.setErrorMessage(null);
                ((EditMemberBinding) fragment.getBinding()).etDobMonth.setErrorMessage(null);
                ((EditMemberBinding) fragment.getBinding()).etDobYear.setErrorMessage(null);
                ((EditMemberBinding) fragment.getBinding()).etAgeYear.setErrorMessage(null);
                ((EditMemberBinding) fragment.getBinding()).etAgeMonth.setErrorMessage(null);
                // The stored values are reset as well, so a value typed in the old mode cannot
                // carry into the new one. The date-of-birth strings become empty and the age
                // numbers become 0.
                fragment.dobDay = "";
                fragment.dobMonth = "";
                fragment.dobYear = "";
                fragment.ageYear = 0;
                fragment.ageMonth = 0;
                return;
        }
    }
}
