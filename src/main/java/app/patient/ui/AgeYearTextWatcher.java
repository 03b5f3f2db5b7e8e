/*
 * Keeps the fragment's age-in-years value in step with the year field. After each edit it converts
 * the text with toIntOrZero and stores it. It then runs the fragment's age handling and refreshes
 * the experts list. Before and during edits it keeps that field's cursor visible.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddPatientBinding;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class AgeYearTextWatcher implements TextWatcher {
    public final AddPatientFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.setAgeYear(DoctimeUtilsKt.toIntOrZero(editable));
        // The order matters: the year is stored first, so the age handling and the experts refresh
        // both see the new value.
        this.fragment.ageManipulation();
        this.fragment.updateExpertsList();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((AddPatientBinding) this.fragment.getBinding()).ageYearEditText.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((AddPatientBinding) this.fragment.getBinding()).ageYearEditText.setCursorVisible(true);
    }

    public AgeYearTextWatcher(AddPatientFragment addPatientFragment) {
        this.fragment = addPatientFragment;
    }
}
