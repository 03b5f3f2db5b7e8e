/*
 * CancellationToken that never signals cancellation: isCancellationRequested is always false, and
 * a registered listener is neither stored nor called, the token just returns itself.
 */
package addlocation;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import kotlin.jvm.internal.Intrinsics;

public final class NonCancellableToken extends CancellationToken {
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
