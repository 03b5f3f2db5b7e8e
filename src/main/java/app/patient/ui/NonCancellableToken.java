/*
 * A CancellationToken that never reports cancellation, so any task given it is never cancelled
 * through the token.
 */
package app.patient.ui;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import kotlin.jvm.internal.Intrinsics;

public final class NonCancellableToken extends CancellationToken {
    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
        // The listener is checked for null and then dropped, so it is never registered and never
        // called; returning this lets calls be chained.
        Intrinsics.checkNotNullParameter(onTokenCanceledListener, "onTokenCanceledListener");
        return this;
    }
}
