package app.consultation.details;

import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.utilities.CommonUtilsKt;

import app.databinding.GenderLayoutBinding;
import app.databinding.PatientInfoDialogBinding;
import app.lifecycle.UiUtilsKt;

/**
 * Gender choice click. Action 0 picks the first gender and any other value picks the second.
 */
public final class GenderRadioClickListener implements View.OnClickListener {
    public final int action;
    public final PatientInfoDialogFragment fragment;
    public final GenderLayoutBinding genderBinding;

    public GenderRadioClickListener(PatientInfoDialogFragment patientInfoDialogFragment, GenderLayoutBinding genderLayoutBinding, int i) {
        this.action = i;
        this.fragment = patientInfoDialogFragment;
        this.genderBinding = genderLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        PatientInfoDialogFragment fragment = this.fragment;
        GenderLayoutBinding genderBinding = this.genderBinding;
        switch (this.action) {
            // Both branches hide the keyboard and the gender warning, and keep the returned choice
            // in selectedGender.
            case 0: {
                UiUtilsKt.hideKeyboard(fragment);
                TextView tvWarning = ((PatientInfoDialogBinding) fragment.getBinding()).layoutPatientInfo.layoutGender.tvWarning;
                CommonUtilsKt.gone(tvWarning);
                fragment.selectedGender = fragment.selectFirstGender(genderBinding);
                return;
            }
            default: {
                UiUtilsKt.hideKeyboard(fragment);
                fragment.selectedGender = fragment.selectSecondGender(genderBinding);
                TextView tvWarning = ((PatientInfoDialogBinding) fragment.getBinding()).layoutPatientInfo.layoutGender.tvWarning;
                CommonUtilsKt.gone(tvWarning);
                return;
            }
        }
    }
}
