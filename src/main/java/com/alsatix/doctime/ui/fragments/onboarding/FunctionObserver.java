/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each emitted value to
 * it.
 */
package com.alsatix.doctime.ui.fragments.onboarding;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData Observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Wraps AutoClearedValue's view-owner lambda; it is stored as the delegate for equality.
     */
    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, so two wrappers
        // around the same function instance compare equal and, through hashCode, hash alike.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed on untyped, so the function must accept whatever the observed
        // LiveData emits.
        this.function.invoke(value);
    }
}
