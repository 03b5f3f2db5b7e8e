/*
 * Keeps the edit-member fragment's month-of-age value in step with the month field. Every edit
 * keeps the cursor visible, and the settled text is parsed and stored before the age is
 * recomputed.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class EditMemberAgeMonthTextWatcher implements TextWatcher {
    public final EditMemberFragment fragment;

    public EditMemberAgeMonthTextWatcher(EditMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.getBinding().ageMonthField.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.getBinding().ageMonthField.setCursorVisible(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs on every change, including clearing the field. The parsed value is stored
        // before ageManipulation is called.
        fragment.setAgeMonth(DoctimeUtilsKt.toIntOrZero(s));
        fragment.ageManipulation();
    }
}
