/*
 * Watches a text input of the patient info dialog and resets the secondary field's required flag
 * on every change, taking into account the secondary field's own current text as well.
 */
package app.consultation.details;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PatientInfoDialogBinding;
import kotlin.text.StringsKt;

public final class SecondaryFieldRequiredWatcher implements TextWatcher {
    public final PatientInfoDialogFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public SecondaryFieldRequiredWatcher(PatientInfoDialogFragment patientInfoDialogFragment) {
        this.fragment = patientInfoDialogFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The secondary field is marked not required only when the watched text has non-blank
        // content and the secondary field trims to empty; for example watched "a" with secondary
        // "" gives false, while an empty watched text or a filled secondary field gives true.
        boolean hasValue = StringsKt.trim(String.valueOf(s)).toString().length() > 0;
        if (hasValue && StringsKt.trim(String.valueOf(((PatientInfoDialogBinding) this.fragment.getBinding()).layoutPatientInfo.secondaryField.getText())).toString().length() == 0) {
            ((PatientInfoDialogBinding) this.fragment.getBinding()).layoutPatientInfo.secondaryField.setIsRequired(false);
        } else {
            ((PatientInfoDialogBinding) this.fragment.getBinding()).layoutPatientInfo.secondaryField.setIsRequired(true);
        }
    }
}
