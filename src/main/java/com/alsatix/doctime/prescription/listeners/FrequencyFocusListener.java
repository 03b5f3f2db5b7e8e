/*
 * Shows the frequency list only while its field has focus and the list has items, and hides the
 * instruction list whenever the field gains focus.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The frequency choices show while the frequency field is focused. */
public final class FrequencyFocusListener implements View.OnFocusChangeListener {
    public final EPrescriptionAddMedicineFragment fragment;

    public FrequencyFocusListener(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both conditions must hold; for example, focus with 0 frequencies keeps the list hidden.
        fragment.rvFrequency.setVisibility(hasFocus && fragment.frequencyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        // This keeps only one suggestion list showing; losing focus leaves the instruction list
        // untouched.
        if (hasFocus) fragment.rv_instruction.setVisibility(View.GONE);
    }
}
