/*
 * Click listener that runs a stored Kotlin action on every click; the mode set at construction
 * does not change what runs.
 */
package app.binding;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0<Unit> action;

    public ActionClickListener(Function0<Unit> action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Function0 action = this.action;
        // Both branches invoke the action, and mode only picks the parameter name reported if the
        // action is null.
        if (mode != 0) {
            Intrinsics.checkNotNullParameter(action, "$clickAction");
            action.invoke();
        } else {
            Intrinsics.checkNotNullParameter(action, "$action");
            action.invoke();
        }
    }
}
