/*
 * Runs an investigation search on each text change, except while the fragment's
 * investigationSelected flag is set; that change is skipped and the flag is reset.
 */
package com.alsatix.doctime.prescription.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/**
 * Searches the suggestions for what is typed; text set from a chosen suggestion is not searched.
 */
public final class InvestigationTextWatcher implements TextWatcher {
    public final NewEPrescriptionFragment fragment;

    public InvestigationTextWatcher(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag covers exactly one change: it is cleared here, so the next keystroke searches
        // again.
        if (fragment.investigationSelected) {
            fragment.investigationSelected = false;
        } else {
            fragment.searchInvestigations(s.toString().trim(), true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
