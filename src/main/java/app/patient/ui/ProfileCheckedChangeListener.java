/*
 * A single checked-change listener serves AddPatientFragment's switches, chosen by an action code.
 * Code 0 stores the extra-details flag and updates visibility, and code 1 stores the
 * benefited-member flag. Code 2 copies the user's address into the address field and locks it, or
 * unlocks and empties the field. Any other code switches between age entry and date-of-birth
 * entry. That switch clears both sets of inputs, their errors and the stored date and age values,
 * resets the special-fee choices and refreshes the experts list.
 */
package app.patient.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.models.ModelSpecialFee;

import java.util.ArrayList;
import java.util.List;

import app.util.StringHelpers;

public final class ProfileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddPatientFragment fragment;
    public final int action;

    // Action 0: Toggle extra details
    // Action 1: Set isBenefitedMember
    // Action 2: Toggle using the user's address
    // Any other action: Toggle age input mode

    public ProfileCheckedChangeListener(AddPatientFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0: {
                // Toggle extra details
                fragment.hasExtraDetails = isChecked;
                fragment.updateExtraDetailsVisibility();
                break;
            }
            case 1: {
                // Set isBenefitedMember
                fragment.isBenefitedMember = isChecked;
                break;
            }
            case 2: {
                // Toggle using the user's address
                if (isChecked) {
                    // When no user is loaded, checking the switch leaves the address field enabled
                    // and unchanged.
                    if (fragment.user != null) {
                        fragment.getBinding().addressEditText.setEnabled(false);
                        fragment.getBinding().addressEditText.setText(fragment.user.address);
                    }
                } else {
                    fragment.getBinding().addressEditText.setEnabled(true);
                    // Unchecking re-enables the field and empties it, discarding the copied
                    // address.
                    fragment.getBinding().addressEditText.setText("");
                }
                break;
            }
            default: {
                // Toggle age input mode
                fragment.isAgeInputMode = isChecked;
                if (isChecked) {
                    fragment.getBinding().ageLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().dobLayout.setVisibility(View.GONE);
                    // The title label follows the mode: the age hint for age entry and the
                    // date-of-birth label otherwise.
                    fragment.getBinding().dobTitleTextView.setText(fragment.ageHint);
                } else {
                    fragment.getBinding().ageLayout.setVisibility(View.GONE);
                    fragment.getBinding().dobLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().dobTitleTextView.setText(fragment.dateOfBirthLabel);
                }
                // Both the age fields and the date fields are cleared whichever direction is
                // chosen, so no value from the hidden mode remains.
                fragment.getBinding().ageYearEditText.setText(null);
                fragment.getBinding().ageMonthEditText.setText(null);
                fragment.getBinding().daySpinner.setText(null);
                fragment.getBinding().monthSpinner.setText(null);
                fragment.getBinding().yearSpinner.setText(null);
                fragment.getBinding().ageYearEditText.setErrorMessage(null);
                fragment.getBinding().ageMonthEditText.setErrorMessage(null);
                fragment.getBinding().daySpinner.setErrorMessage(null);
                fragment.getBinding().monthSpinner.setErrorMessage(null);
                fragment.getBinding().yearSpinner.setErrorMessage(null);
                // Empty strings and zeros are the reset values for the stored date parts and age.
                fragment.dobYear = "";
                fragment.dobMonth = "";
                fragment.dobDay = "";
                fragment.ageYears = 0;
                fragment.ageMonths = 0;
                // The fee list is rebuilt only when expertSpecialFee is set. Each parsed fee is
                // marked non-clickable before it goes to the adapter, and the selected specialFee
                // is cleared.
                if (fragment.expertSpecialFee != null) {
                    List<ModelSpecialFee> specialFees = new ArrayList<>();
                    for (ModelSpecialFee specialFee : (Iterable<ModelSpecialFee>) StringHelpers.getSpecialFees(fragment.expertSpecialFee)) {
                        specialFee.setClickable(false);
                        specialFees.add(specialFee);
                    }
                    fragment.expertSelectionAdapter.setValue(specialFees);
                    fragment.specialFee = null;
                }
                // The experts list refreshes even when there is no special fee to reset.
                fragment.updateExpertsList();
                break;
            }
        }
    }
}
