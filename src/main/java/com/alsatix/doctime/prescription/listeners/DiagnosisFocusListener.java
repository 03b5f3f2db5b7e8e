/*
 * Drives the diagnosis field of NewEPrescriptionFragment: gaining focus reruns searchDiagnosis
 * with the field's trimmed text, and losing focus hides rvDiagnosisSearch.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** The field shows its cursor and suggestions while focused and hides the suggestions after. */
public final class DiagnosisFocusListener implements View.OnFocusChangeListener {
    public final NewEPrescriptionFragment fragment;

    public DiagnosisFocusListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.etDiagnosis.setCursorVisible(hasFocus);
        if (hasFocus) {
            // Searching on focus shows suggestions before anything is typed; an empty or
            // whitespace-only field searches with "".
            fragment.searchDiagnosis(fragment.etDiagnosis.getText().toString().trim(), true);
        } else {
            fragment.rvDiagnosisSearch.setVisibility(View.GONE);
        }
    }
}
