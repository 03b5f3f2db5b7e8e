/*
 * Reruns checkAddButtonEnability after every change to the duration text, applying the same
 * continue test as DurationPeriodListener.
 */
package com.alsatix.doctime.prescription.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** A changed duration may complete the medicine: the add button follows. */
public final class DurationTextWatcher implements TextWatcher {
    public final EPrescriptionAddMedicineFragment fragment;

    public DurationTextWatcher(EPrescriptionAddMedicineFragment fragment) {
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
        // Running in onTextChanged means deletions update the button too; durationType must
        // already be non-null.
        fragment.checkAddButtonEnability(!fragment.durationType.equalsIgnoreCase("continue"));
    }
}
