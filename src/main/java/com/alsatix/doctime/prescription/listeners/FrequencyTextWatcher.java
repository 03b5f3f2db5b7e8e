/*
 * On each frequency edit, searches frequencies while the field has focus and always rechecks the
 * add button against the continue rule.
 */
package com.alsatix.doctime.prescription.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** Typing a frequency searches the frequencies of the drug's dosage form. */
public final class FrequencyTextWatcher implements TextWatcher {
    public final EPrescriptionAddMedicineFragment fragment;

    public FrequencyTextWatcher(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made while the field is unfocused, such as text set from code, skip the search.
        if (fragment.et_frequency.hasFocus()) {
            fragment.searchFrequencies(s.toString().trim());
        }
        // Runs regardless of focus, since the frequency text counts toward enabling the add
        // button.
        fragment.checkAddButtonEnability(!fragment.durationType.equalsIgnoreCase("continue"));
    }
}
