/*
 * Chains a view animation onto an Animator. Each time the animator ends, the fragment's search
 * include root plays the shake animation, loaded with the fragment's context. The start, cancel
 * and repeat callbacks only null-check their argument.
 */
package app.address;

import android.animation.Animator;
import android.view.animation.AnimationUtils;

import app.resources2.AnimRes;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeAnimatorListener implements Animator.AnimatorListener {
    public final DiagnosticHomeFragment fragment;

    public ShakeAnimatorListener(DiagnosticHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The animation is loaded from resources again on every end, so each run gets a new
        // Animation object.
        this.fragment.getBinding().includeSearch.root.startAnimation(AnimationUtils.loadAnimation(this.fragment.getMContext(), AnimRes.shake_anim));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
