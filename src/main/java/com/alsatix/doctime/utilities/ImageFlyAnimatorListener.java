/*
 * When the animator it is attached to ends, this listener measures the owner ViewFlyAnimator's
 * image view and destination view on screen. It then moves the image toward the destination for
 * moveDuration and shrinks it from 0.8 to 0 for defaultDuration. It hands that combined set to
 * ImageFlyEndListener. Start events are forwarded to the owner's optional animationListener.
 */
package com.alsatix.doctime.utilities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFlyAnimatorListener implements Animator.AnimatorListener {
  public final ViewFlyAnimator owner;
  /**
   * Used only in the landing-position math; the scale animation always starts at a fixed 0.8.
   */
  public final float scaleFactor;

  public void onAnimationRepeat(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  public void onAnimationCancel(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  /**
   * The screen positions of both views give the travel distance. Adding the view's own x and y
   * turns that distance back into the parent coordinates that View.X and View.Y use. The owner's
   * imageView and destView must be non-null here, or checkNotNull fails.
   */
  public void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    int[] location = new int[2];
    int[] destLoc = new int[2];
    ViewFlyAnimator owner = this.owner;
    View imageView = owner.imageView;
    Intrinsics.checkNotNull(imageView);
    imageView.getLocationOnScreen(location);
    View destView = owner.destView;
    Intrinsics.checkNotNull(destView);
    destView.getLocationOnScreen(destLoc);
    View selfView = owner.imageView;
    Intrinsics.checkNotNull(selfView);
    float selfY = selfView.getY();
    selfView = owner.imageView;
    Intrinsics.checkNotNull(selfView);
    float selfX = selfView.getX();
    ImageView targetImage = owner.imageView;
    Property property = View.X;
    float half = 2;
    float scaledDiameter = half * this.scaleFactor * 0.8F;
    float scaledRadius = this.scaleFactor * 0.8F;
    // Example: selfX 100, image on screen at 100, destination on screen at 500, targetWidth 200,
    // destWidth 60 and scaleFactor 10 give scaledRadius 8 and scaledDiameter 16. The inset is (160
    // - 16) / 2 = 72 and the offset is 600 - 172 = 428, so stValueX = 30 - 8 + 428 = 450.
    float stValueX = owner.destWidth * 0.5F - scaledRadius
        + ((selfX + destLoc[0]) - ((owner.targetWidth * 0.8F - scaledDiameter) / half + location[0]));
    Animator moveXAnim = ObjectAnimator.ofFloat(targetImage, property, new float[]{selfX, stValueX});
    Intrinsics.checkNotNullExpressionValue(moveXAnim, "ofFloat<View>(\n         \u2026us)\n                    )");
    // X decelerates while Y runs linearly, so the image follows a curved path rather than a
    // straight line.
    moveXAnim.setInterpolator(new DecelerateQuadInterpolator());
    targetImage = owner.imageView;
    property = View.Y;
    float offsetY = (selfY + destLoc[1]) - ((owner.targetHeight * 0.8F - scaledDiameter) / half + location[1]);
    float detY = owner.destHeight * 0.5F - scaledRadius + offsetY;
    Animator moveYAnim = ObjectAnimator.ofFloat(targetImage, property, new float[]{selfY, detY});
    Intrinsics.checkNotNullExpressionValue(moveYAnim, "ofFloat<View>(\n         \u2026us)\n                    )");
    moveYAnim.setInterpolator(new LinearInterpolator());
    AnimatorSet moveSet = new AnimatorSet();
    moveSet.playTogether(moveXAnim, moveYAnim);
    moveSet.setDuration(owner.moveDuration);
    AnimatorSet scaleSet = new AnimatorSet();
    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(owner.imageView, View.SCALE_Y, new float[]{0.8F, 0.0F});
    Intrinsics.checkNotNullExpressionValue(scaleYAnim, "ofFloat<View>(mImageView\u2026SCALE_Y, scaleFactor, 0f)");
    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(owner.imageView, View.SCALE_X, new float[]{0.8F, 0.0F});
    Intrinsics.checkNotNullExpressionValue(scaleXAnim, "ofFloat<View>(mImageView\u2026SCALE_X, scaleFactor, 0f)");
    scaleSet.setDuration(owner.defaultDuration);
    scaleSet.playTogether(scaleXAnim, scaleYAnim);
    AnimatorSet animatorSet = new AnimatorSet();
    // The image moves first and then shrinks. The end listener sits on the outer set, so it fires
    // only after both stages finish.
    animatorSet.playSequentially(moveSet, scaleSet);
    animatorSet.addListener(new ImageFlyEndListener(owner));
    animatorSet.start();
  }

  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    if (this.owner.animationListener != null) {
      Animator.AnimatorListener listener = this.owner.animationListener;
      Intrinsics.checkNotNull(listener);
      listener.onAnimationStart(animation);
    }

  }

  public ImageFlyAnimatorListener(ViewFlyAnimator owner, float scaleFactor) {
    super();
    this.owner = owner;
    this.scaleFactor = scaleFactor;
  }
}
