/*
 * Wraps an IndexedCallback and a fixed index as a Kotlin no-argument function; each invoke passes
 * that index to the callback and returns its Unit result.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IndexedInvoker implements Function0 {
    public final IndexedCallback target;
    public final int index;

    public IndexedInvoker(IndexedCallback target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return target._internalCallbackInvoke(index);
    }

    public interface IndexedCallback {
        Unit _internalCallbackInvoke(int index);
    }
}
