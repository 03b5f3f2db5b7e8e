/*
 * Keeps AddMemberFragment's age in years in step with its year input. After each edit, the parsed
 * number goes to setAgeYear, and then ageManipulation runs. The cursor of the year input is shown
 * before and during every change.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class AgeYearWatcher implements TextWatcher {
    public final AddMemberFragment fragment;

    public AgeYearWatcher(AddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        int year = DoctimeUtilsKt.toIntOrZero(s);
        fragment.setAgeYear(year);
        // Called only after the new year is stored, so the fragment works from the fresh value.
        fragment.ageManipulation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.getBinding().ageYearInput.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.getBinding().ageYearInput.setCursorVisible(true);
    }
}
