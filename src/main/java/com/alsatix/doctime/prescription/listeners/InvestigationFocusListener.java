/*
 * Ties the investigation field's focus to its suggestions. Gaining focus shows the cursor and
 * searches again with the trimmed current text; losing focus hides the cursor and the suggestion
 * list.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** The field shows its cursor and suggestions while focused and hides the suggestions after. */
public final class InvestigationFocusListener implements View.OnFocusChangeListener {
    public final NewEPrescriptionFragment fragment;

    public InvestigationFocusListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.etInvestigation.setCursorVisible(hasFocus);
        if (hasFocus) {
            // Searching on focus refreshes the suggestions for whatever text the field already
            // holds.
            fragment.searchInvestigations(fragment.etInvestigation.getText().toString().trim(), true);
        } else {
            fragment.rvInvestigationSearch.setVisibility(View.GONE);
        }
    }
}
