/*
 * Play services tasks cancellation token that is never cancelled.
 */
package app.address;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class NeverCancelledToken extends CancellationToken {

   @Override
   public boolean isCancellationRequested() {
      return false;
   }

   @Override
   public CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTokenCanceledListener, "onTokenCanceledListener");
      return this;
   }
}
