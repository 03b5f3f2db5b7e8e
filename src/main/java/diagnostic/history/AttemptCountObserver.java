/*
 * Kotlin one-argument callback that watches an integer count for a DiagnosticHistoryListFragment
 * and closes its dialog at a threshold.
 */
package diagnostic.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Attempt count observer: dismisses the dialog once the count reaches 2 */

public final class AttemptCountObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryListFragment fragment;

    public AttemptCountObserver(DiagnosticHistoryListFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    /**
     * Generic entry point; anything other than an Integer throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Integer) o);
        return Unit.INSTANCE;
    }

    /**
     * A null value throws; 0 or 1 does nothing, and every value of 2 or more, such as 3, clears
     * loadingComplete and dismisses again.
     */
    public final void invoke(Integer it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.intValue() >= 2) {
            this.fragment.loadingComplete = false;
            this.fragment.dismissDialog();
        }
    }
}
