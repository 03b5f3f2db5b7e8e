package app.listeners;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each event goes to its own optional callback. The listener passes itself so a callback can
 * unregister it.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> attachListener;
    public Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> detachListener;

    @Override
    public void onViewAttachedToWindow(View v) {
        // The field is read once into a local, so the null check and the call see the same
        // function.
        Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.attachListener;
        if (function2 != null) {
            function2.invoke(v, this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Same as attach: a missing callback means the event is ignored.
        Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.detachListener;
        if (function2 != null) {
            function2.invoke(v, this);
        }
    }

    /**
     * Setter overload. A later call replaces the earlier attach callback.
     */
    public final void onViewAttachedToWindow(Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> func) {
        Intrinsics.checkParameterIsNotNull(func, "func");
        this.attachListener = func;
    }

    /**
     * Setter overload. A later call replaces the earlier detach callback.
     */
    public final void onViewDetachedFromWindow(Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> func) {
        Intrinsics.checkParameterIsNotNull(func, "func");
        this.detachListener = func;
    }
}
