package app.listeners;

import android.view.animation.Animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the end event is forwarded. Start and repeat are ignored.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public Function1<? super android.view.animation.Animation, Unit> listener;

    @Override
    public void onAnimationEnd(android.view.animation.Animation anim) {
        Function1<? super android.view.animation.Animation, Unit> function1 = this.listener;
        // With no callback set, the end event is dropped.
        if (function1 != null) {
            function1.invoke(anim);
        }
    }

    @Override
    public void onAnimationRepeat(android.view.animation.Animation anim) {
    }

    @Override
    public void onAnimationStart(android.view.animation.Animation anim) {
    }

    /**
     * Shares its name with the callback. A second call replaces the earlier function.
     */
    public final void onAnimationEnd(Function1<? super android.view.animation.Animation, Unit> func) {
        Intrinsics.checkParameterIsNotNull(func, "func");
        this.listener = func;
    }
}
