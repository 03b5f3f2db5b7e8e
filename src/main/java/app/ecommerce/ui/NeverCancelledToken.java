/*
 * A CancellationToken that is never cancelled. isCancellationRequested always returns false, and a
 * listener passed to onCanceledRequested is only null-checked, never stored or called.
 */
package app.ecommerce.ui;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import kotlin.jvm.internal.Intrinsics;

public final class NeverCancelledToken extends CancellationToken {
    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
        Intrinsics.checkNotNullParameter(onTokenCanceledListener, "onTokenCanceledListener");
        return this;
    }

    @Override
    public boolean isCancellationRequested() {
        return false;
    }
}
