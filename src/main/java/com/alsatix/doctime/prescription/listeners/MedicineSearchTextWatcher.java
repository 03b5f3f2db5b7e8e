/*
 * Sends every edit of the medicine search field, trimmed, to the fragment's searchMedicine,
 * including edits that clear the field. The before and after hooks do nothing.
 */
package com.alsatix.doctime.prescription.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.eprescription.fragments.EPrescriptionMedicineSearchFragment;

/** Searches the drugs for what is typed. */
public final class MedicineSearchTextWatcher implements TextWatcher {
    public final EPrescriptionMedicineSearchFragment fragment;

    public MedicineSearchTextWatcher(EPrescriptionMedicineSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means a trailing space repeats the same query, e.g. "para " searches "para".
        fragment.searchMedicine(s.toString().trim(), true);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
