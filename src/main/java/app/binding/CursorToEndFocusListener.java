/*
 * Focus listener for an EditText that, when enabled and focus is gained, posts a SwitchRunnable
 * for that field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import dispatch.SwitchRunnable;

public final class CursorToEndFocusListener implements View.OnFocusChangeListener {
    public final boolean moveCursorToEnd;
    public final EditText editText;

    public CursorToEndFocusListener(EditText editText, boolean moveCursorToEnd) {
        this.moveCursorToEnd = moveCursorToEnd;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditText editText = this.editText;

        if (this.moveCursorToEnd && hasFocus) {
            // Posting runs the work after the current focus change has been processed, not during
            // it.
            editText.post(new SwitchRunnable(editText, 24));
        }
    }
}
