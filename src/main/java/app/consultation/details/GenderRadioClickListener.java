/*
 * Handles taps on the two gender choices of the patient info dialog, with one instance per choice
 * told apart by an integer given at construction. Each tap hides the soft keyboard, hides the
 * gender warning text and stores the value returned by the fragment's selection method in its
 * selectedGender field.
 */
package app.consultation.details;

import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import app.databinding.GenderSelectionBinding;
import app.databinding.PatientInfoDialogBinding;
import app.lifecycle.UiUtilsKt;

public final class GenderRadioClickListener implements View.OnClickListener {
    /**
     * 0 picks the first gender; any other value falls to the default branch and picks the second.
     */
    public final int action;
    public final PatientInfoDialogFragment fragment;
    public final GenderSelectionBinding genderBinding;

    public GenderRadioClickListener(PatientInfoDialogFragment patientInfoDialogFragment, GenderSelectionBinding genderLayoutBinding, int i) {
        this.action = i;
        this.fragment = patientInfoDialogFragment;
        this.genderBinding = genderLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        PatientInfoDialogFragment fragment = this.fragment;
        GenderSelectionBinding genderBinding = this.genderBinding;
        switch (this.action) {
            case 0: {
                UiUtilsKt.hideKeyboard(fragment);
                TextView tvWarning = ((PatientInfoDialogBinding) fragment.getBinding()).layoutPatientInfo.layoutGender.tvWarning;
                DoctimeUtilsKt.gone(tvWarning);
                // Assigns whatever selectFirstGender returns, so selectedGender follows the latest
                // tap.
                fragment.selectedGender = fragment.selectFirstGender(genderBinding);
                return;
            }
            default: {
                UiUtilsKt.hideKeyboard(fragment);
                // In this branch the warning is hidden after the selection, the reverse of the
                // order in the first branch.
                fragment.selectedGender = fragment.selectSecondGender(genderBinding);
                TextView tvWarning = ((PatientInfoDialogBinding) fragment.getBinding()).layoutPatientInfo.layoutGender.tvWarning;
                DoctimeUtilsKt.gone(tvWarning);
                return;
            }
        }
    }
}
