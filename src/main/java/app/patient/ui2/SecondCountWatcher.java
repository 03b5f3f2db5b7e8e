/*
 * Watches the months field of the birth-day section. Every edit keeps that field's cursor visible,
 * and once the text has changed its number becomes the fragment's age in months and the experts
 * list is refreshed.
 */
package app.patient.ui2;

import android.text.Editable;
import android.text.TextWatcher;


import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class SecondCountWatcher implements TextWatcher {

    public final PatientInformationFragment fragment;

    public SecondCountWatcher(PatientInformationFragment patientInformationFragment) {
        this.fragment = patientInformationFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.fragment.getBinding().includeBirthDay.etMonths.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.getBinding().includeBirthDay.etMonths.setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The months value is stored before updateExpertsList runs, so the refresh sees it
        // together with whatever years value was last set.
        this.fragment.ageMonths = DoctimeUtilsKt.toIntOrZero(s);
        this.fragment.updateExpertsList();
    }
}
