package androidx.lifecycle;

import my.d1_2;
import my.k0_2;

public final class c0_2 extends k0_2 {

  public final DispatchQueue f = new DispatchQueue();

  @Override
  public void dispatch(gv.g_2 context, Runnable block) {
    qv.m_2.checkNotNullParameter(context, "context");
    qv.m_2.checkNotNullParameter(block, "block");
    f.dispatchAndEnqueue(context, block);
  }

  @Override
  public boolean isDispatchNeeded(gv.g_2 context) {
    qv.m_2.checkNotNullParameter(context, "context");
    // Dispatches whenever the immediate main dispatcher would; otherwise only when the queue
    // cannot run the block right now.
    if (d1_2.getMain().getImmediate().isDispatchNeeded(context)) {
      return true;
    }
    return !f.canRun();
  }
}
