/*
 * Cancellation token that never reports cancellation. isCancellationRequested always returns
 * false, and registering a listener only returns this token without keeping the listener, so that
 * listener is never called.
 */
package app.address2;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import kotlin.jvm.internal.Intrinsics;

public final class NeverCancelToken extends CancellationToken {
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
