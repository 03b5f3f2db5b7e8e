/*
 * Keeps the fragment's month-of-age value in step with the month field. After each edit it
 * converts the text with toIntOrZero and stores it. It then runs the fragment's age handling and
 * refreshes the experts list. Before and during edits it keeps the field's cursor visible.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddPatientBinding;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class AgeMonthTextWatcher implements TextWatcher {
    public final AddPatientFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.setAgeMonth(DoctimeUtilsKt.toIntOrZero(editable));
        // The age handling runs only after setAgeMonth, so it works on the month just typed rather
        // than the previous one, and the experts list is refreshed last.
        this.fragment.ageManipulation();
        this.fragment.updateExpertsList();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((AddPatientBinding) this.fragment.getBinding()).ageMonthEditText.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((AddPatientBinding) this.fragment.getBinding()).ageMonthEditText.setCursorVisible(true);
    }

    public AgeMonthTextWatcher(AddPatientFragment addPatientFragment) {
        this.fragment = addPatientFragment;
    }
}
