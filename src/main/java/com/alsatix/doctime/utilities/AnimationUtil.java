/*
 * Plays grow or shrink animator resources on a view through one shared static AnimatorSet, so
 * starting either animation cancels whichever one is still running.
 */
package com.alsatix.doctime.utilities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import app.resources2.AnimRes;

public final class AnimationUtil {

    public static AnimatorSet animator;

    public static void increaseAnimation(Context context, View v) {
        // Cancelling first stops a half-finished run from competing with the new one on the view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, AnimRes.increase_size);
        animator.setTarget(v);
        animator.start();
    }

    public static void regainAnimation(Context context, View v) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, AnimRes.regain_size);
        animator.setTarget(v);
        animator.start();
    }

}
