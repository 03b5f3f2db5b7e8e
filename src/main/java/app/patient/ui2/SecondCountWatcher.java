package app.patient.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PatientInformationBinding;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

/**
 * Keeps ageMonths in step with the months field. It mirrors the years watcher, so changes to one
 * likely belong in the other.
 */
public final class SecondCountWatcher implements TextWatcher {

    public final PatientInformationFragment fragment;

    public SecondCountWatcher(PatientInformationFragment patientInformationFragment) {
        this.fragment = patientInformationFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((PatientInformationBinding) this.fragment.getBinding()).includeBirthDay.etMonths.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((PatientInformationBinding) this.fragment.getBinding()).includeBirthDay.etMonths.setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every edit, clearing included, so the experts list always uses the
        // current month value.
        this.fragment.ageMonths = DoctimeUtilsKt.toIntOrZero(editable);
        this.fragment.updateExpertsList();
    }
}
