/*
 * Finishes a fly animation: when the final move-and-shrink set ends, it notifies the owner's
 * optional animationListener and then resets the owner.
 */
package com.alsatix.doctime.utilities;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFlyEndListener implements Animator.AnimatorListener {
  public final ViewFlyAnimator owner;

  public void onAnimationRepeat(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  public void onAnimationCancel(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  public void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    ViewFlyAnimator flyAnimator = this.owner;
    if (flyAnimator.animationListener != null) {
      Animator.AnimatorListener listener = flyAnimator.animationListener;
      Intrinsics.checkNotNull(listener);
      listener.onAnimationEnd(animation);
    }

    // Reset runs after the callback, so the listener is notified before the owner's state is
    // reset.
    flyAnimator.reset();
  }

  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  public ImageFlyEndListener(ViewFlyAnimator owner) {
    super();
    this.owner = owner;
  }
}
