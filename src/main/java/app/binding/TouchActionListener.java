/*
 * Touch listener for a Material auto-complete text field that focuses the field and runs an action
 * when a touch ends.
 */
package app.binding;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TouchActionListener implements View.OnTouchListener {
    public final MaterialAutoCompleteTextView textField;
    public final Function0<Unit> action;

    public TouchActionListener(MaterialAutoCompleteTextView textField, Function0<Unit> action) {
        this.textField = textField;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MaterialAutoCompleteTextView textField = this.textField;
        Function0 action = this.action;

        // Only ACTION_UP triggers, so one tap runs the action once rather than on both press and
        // release.
        if(event.getAction() == android.view.MotionEvent.ACTION_UP) {
            textField.requestFocus();

            Intrinsics.checkNotNullParameter(action, "$action");
            action.invoke();
        }

        // Returning true consumes every event, so the view's own onTouchEvent handling never runs.
        return true;
    }
}
