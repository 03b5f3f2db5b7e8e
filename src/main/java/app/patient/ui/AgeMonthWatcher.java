/*
 * Keeps AddMemberFragment's age in months in step with its month input. After each edit, the text
 * is parsed and stored with setAgeMonth, and then ageManipulation runs. Before and during each
 * change, the input's cursor is made visible.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class AgeMonthWatcher implements TextWatcher {
    public final AddMemberFragment fragment;

    public AgeMonthWatcher(AddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        int month = DoctimeUtilsKt.toIntOrZero(s);
        fragment.setAgeMonth(month);
        // Runs after the setter so that it works from the month just entered.
        fragment.ageManipulation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.getBinding().ageMonthInput.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.getBinding().ageMonthInput.setCursorVisible(true);
    }
}
