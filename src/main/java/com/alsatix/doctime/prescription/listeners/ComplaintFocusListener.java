/*
 * Drives the chief complaint field of NewEPrescriptionFragment: gaining focus reruns
 * searchComplaint with the field's trimmed text, and losing focus hides rvChiefComplaintSearch.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** The field shows its cursor and suggestions while focused and hides the suggestions after. */
public final class ComplaintFocusListener implements View.OnFocusChangeListener {
    public final NewEPrescriptionFragment fragment;

    public ComplaintFocusListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.etChiefComplaintSearch.setCursorVisible(hasFocus);
        if (hasFocus) {
            // Searching on focus shows suggestions before anything is typed; an empty or
            // whitespace-only field searches with "".
            fragment.searchComplaint(fragment.etChiefComplaintSearch.getText().toString().trim(), true);
        } else {
            fragment.rvChiefComplaintSearch.setVisibility(View.GONE);
        }
    }
}
