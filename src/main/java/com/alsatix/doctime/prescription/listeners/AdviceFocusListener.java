/*
 * Drives the advice field of NewEPrescriptionFragment: gaining focus reruns searchAdvice with the
 * field's trimmed text, and losing focus hides rvAdviceSearch.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** The field shows its cursor and suggestions while focused and hides the suggestions after. */
public final class AdviceFocusListener implements View.OnFocusChangeListener {
    public final NewEPrescriptionFragment fragment;

    public AdviceFocusListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.etAdvice.setCursorVisible(hasFocus);
        if (hasFocus) {
            // Searching on focus shows suggestions before anything is typed; an empty or
            // whitespace-only field searches with "".
            fragment.searchAdvice(fragment.etAdvice.getText().toString().trim(), true);
        } else {
            fragment.rvAdviceSearch.setVisibility(View.GONE);
        }
    }
}
