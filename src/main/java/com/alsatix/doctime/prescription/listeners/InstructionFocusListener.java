/*
 * Shows instruction suggestions while the instruction field has focus and hides them when it loses
 * focus, hiding the frequency list on gaining focus.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The instruction choices show while the instruction field is focused. */
public final class InstructionFocusListener implements View.OnFocusChangeListener {
    public final EPrescriptionAddMedicineFragment fragment;

    public InstructionFocusListener(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The frequency list is hidden first, so the two suggestion lists never show at once.
            fragment.rvFrequency.setVisibility(View.GONE);
            // The Editable is passed as is; showing the instruction list is left to
            // searchInstructions.
            fragment.searchInstructions(fragment.et_instruction.getText());
        } else {
            fragment.rv_instruction.setVisibility(View.GONE);
        }
    }
}
