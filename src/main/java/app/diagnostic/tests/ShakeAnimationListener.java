/*
 * Chains two animations: when the Animator it listens to ends, it starts the shake animation from
 * AnimRes.shake_anim on the fragment's cart button. The start, cancel and repeat callbacks only
 * check their argument for null.
 */
package app.diagnostic.tests;

import android.animation.Animator;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.AnimRes;

public final class ShakeAnimationListener implements Animator.AnimatorListener {
    public final DiagnosticTestsFragment fragment;

    public ShakeAnimationListener(DiagnosticTestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the shake starts in that case too.
        Intrinsics.checkNotNullParameter(animation, "animation");
        (this.fragment.getBinding()).cartButton.startAnimation(AnimationUtils.loadAnimation(this.fragment.getMContext(), AnimRes.shake_anim));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
