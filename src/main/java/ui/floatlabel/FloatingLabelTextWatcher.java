/*
 * Shows or hides a FloatingLabelTextField's label as its text changes. After each edit, when
 * animation is on, going from empty to non-empty plays the label animator forward, and going back
 * to empty plays it in reverse. floatingLabelShown holds the current state, so the animator runs
 * only on those transitions and not on every keystroke.
 */
package ui.floatlabel;

import android.text.Editable;
import android.text.TextWatcher;

public final class FloatingLabelTextWatcher implements TextWatcher {
    public final FloatingLabelTextField floatingLabel;

    public FloatingLabelTextWatcher(FloatingLabelTextField flt) {
        floatingLabel = flt;
    }

    /**
     * Left empty because only the final text matters; the interface requires this method.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable e) {
        if (floatingLabel.animationEnabled) {

            if (e.length() == 0) {
                if (floatingLabel.floatingLabelShown) {
                    // The flag is cleared before reversing, so further edits while the text stays
                    // empty do nothing.
                    floatingLabel.floatingLabelShown = false;
                    FloatingLabelTextField.labelAnimator(floatingLabel).reverse();
                }
            } else {
                if (!floatingLabel.floatingLabelShown) {
                    floatingLabel.floatingLabelShown = true;
                    // An animator still running, as when the text was just cleared, is reversed
                    // from its current point rather than restarted.
                    if (FloatingLabelTextField.labelAnimator(floatingLabel).isStarted()) {
                        FloatingLabelTextField.labelAnimator(floatingLabel).reverse();
                    } else {
                        FloatingLabelTextField.labelAnimator(floatingLabel).start();
                    }
                }
            }
        }
    }
}
