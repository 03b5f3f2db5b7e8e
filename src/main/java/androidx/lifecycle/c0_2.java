/*
 * Coroutine dispatcher that hands every dispatched block, with its context, to the DispatchQueue
 * held in f. Whether a dispatch is needed depends on both the main dispatcher and that queue.
 */
package androidx.lifecycle;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class c0_2 extends CoroutineDispatcher {

  public final DispatchQueue f = new DispatchQueue();

  @Override
  public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
    f.dispatchAndEnqueue(context, block);
  }

  @Override
  public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // Dispatch is forced when the main immediate dispatcher says it is needed; otherwise it is
    // needed only when the queue reports it cannot run now.
    if (Dispatchers.getMain().getImmediate().isDispatchNeeded(context)) {
      return true;
    }
    return !f.canRun();
  }
}
