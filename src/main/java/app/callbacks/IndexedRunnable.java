/*
 * Wraps a RunTarget and a fixed index as a Runnable whose run passes that index to the target's
 * _internalCallbackRun.
 */
package app.callbacks;

import app.databinding.RunnableCallbackBinding;

public final class IndexedRunnable implements Runnable {
    public final RunTarget target;
    public final int index;

    public IndexedRunnable(RunTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The target must really be a RunnableCallbackBinding; any other RunTarget fails this cast
     * with ClassCastException.
     */
    @Override
    public void run() {
        ((RunnableCallbackBinding) target)._internalCallbackRun(index);
    }

    public interface RunTarget {
    }
}
