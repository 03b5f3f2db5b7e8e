/*
 * Plays a FloatingLabelTextField's focus animation on focus changes, then forwards each change to
 * the field's own listener if one is set.
 */
package ui.floatlabel;

import android.view.View;

public final class FloatingLabelFocusListener
        implements View.OnFocusChangeListener {
    public final FloatingLabelTextField        floatingLabel;

    public FloatingLabelFocusListener(FloatingLabelTextField flt) {
        floatingLabel = flt;
    }


    public void onFocusChange(View focusedView, boolean gainFocus) {
        if (floatingLabel.animationEnabled && floatingLabel.animateOnFocus) {
            if (gainFocus) {

                // An animator still running, such as one reversing after focus was lost, is turned
                // around instead of restarted from its start.
                if (FloatingLabelTextField.focusAnimator(floatingLabel).isStarted()) {
                    FloatingLabelTextField.focusAnimator(floatingLabel).reverse();
                } else {
                    FloatingLabelTextField.focusAnimator(floatingLabel).start();
                }
            } else {
                FloatingLabelTextField.focusAnimator(floatingLabel).reverse();
            }
        }
        // This forwarding happens even when animation is off.
        if (floatingLabel.focusChangeListener != null) {

            floatingLabel.focusChangeListener.onFocusChange(focusedView, gainFocus);

        }
    }
}
