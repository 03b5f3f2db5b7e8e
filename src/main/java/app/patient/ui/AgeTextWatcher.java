/*
 * Keeps EditMemberFragment's age year in step with the age field: each text change parses the text
 * to an int, stores it with setAgeYear, then runs ageManipulation. The cursor is made visible as
 * typing starts.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;


public final class AgeTextWatcher implements TextWatcher {
    public final EditMemberFragment fragment;

    public AgeTextWatcher(EditMemberFragment editMemberFragment) {
        this.fragment = editMemberFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.fragment.getBinding().ageYearField.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.getBinding().ageYearField.setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The year is set before ageManipulation runs, so that method works on the value just
        // typed; this runs for edits made by code as well as by the user.
        int ageYear = com.alsatix.doctime.utilities.DoctimeUtilsKt.toIntOrZero(s);
        EditMemberFragment editMemberFragment = this.fragment;
        editMemberFragment.setAgeYear(ageYear);
        editMemberFragment.ageManipulation();
    }
}
