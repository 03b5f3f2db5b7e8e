/*
 * Keeps the patient name field's required flag in step with its text: on each edit the field is
 * marked required when the text is blank and not required otherwise.
 */
package app.consultation.details;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PatientInfoDialogBinding;
import kotlin.text.StringsKt;

public final class NameRequiredWatcher implements TextWatcher {
    public final PatientInfoDialogFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public NameRequiredWatcher(PatientInfoDialogFragment patientInfoDialogFragment) {
        this.fragment = patientInfoDialogFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming first means a name of only spaces, such as "   ", has length 0 and still counts
        // as missing; a null sequence becomes the four-letter text "null" through String.valueOf.
        if (StringsKt.trim(String.valueOf(s)).toString().length() > 0) {
            ((PatientInfoDialogBinding) this.fragment.getBinding()).layoutPatientInfo.nameField.setIsRequired(false);
        } else {
            ((PatientInfoDialogBinding) this.fragment.getBinding()).layoutPatientInfo.nameField.setIsRequired(true);
        }
    }
}
