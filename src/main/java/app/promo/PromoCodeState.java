/*
 * Immutable value holding two callbacks for a promo code prompt. One runs on cancel, and the other
 * receives the entered string on submit. Equality and hashing use only the two function objects,
 * so two states match exactly when both callbacks compare equal.
 */
package app.promo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeState {
    public final Function0<Unit> onCancel;
    public final Function1<String, Unit> onSubmit;

    public PromoCodeState(Function0<Unit> onCancel, Function1<? super String, Unit> onSubmit) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        this.onCancel = onCancel;
        // The unchecked cast drops the wildcard; a function accepting any supertype of String can
        // still be called with a String.
        this.onSubmit = (Function1<String, Unit>) onSubmit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoCodeState)) {
            return false;
        }
        final PromoCodeState other = (PromoCodeState) o;
        if (!Intrinsics.areEqual(onCancel, other.onCancel)) {
            return false;
        }
        if (!Intrinsics.areEqual(onSubmit, other.onSubmit)) {
            return false;
        }
        return true;
    }

    public final Function0<Unit> getOnCancel() {
        return onCancel;
    }

    public final Function1<String, Unit> getOnSubmit() {
        return onSubmit;
    }

    @Override
    public int hashCode() {
        // Computed as cancelHash * 31 + submitHash; for example, hashes 2 and 5 give 67.
        return onCancel.hashCode()
                * 31
                + onSubmit.hashCode();
    }

    @Override
    public String toString() {
        return "PromoCodeState(onCancel=" + onCancel + ", onSubmit=" + onSubmit + ")";
    }
}
