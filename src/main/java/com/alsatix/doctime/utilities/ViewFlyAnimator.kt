/*
 * Measures a target view and a destination view, overlays an ImageView on the host activity's
 * decor view at the target's screen position, and plays scale and property animations on that
 * overlay. Chained setters return the same instance. attachFragment and setTargetView must run
 * before startAnimation, and setDestView supplies the end size. The overlay and a bitmap snapshot
 * stay in fields until reset releases them.
 */
package com.alsatix.doctime.utilities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.resources2.DrawableIds
import java.lang.ref.WeakReference
import kotlin.math.max

class ViewFlyAnimator {
  
  companion object {
    /**
     * Duration in milliseconds applied to the whole AnimatorSet, overriding each child animator's
     * own duration.
     */
    private const val animDuration: Int = 10
    const val defaultDuration: Int = 10
  }
  
  private var targetView: View? = null
  @JvmField var destView: View? = null
  @JvmField var targetWidth = 0f
  @JvmField var targetHeight = 0f
  @JvmField var destWidth = 0f
  @JvmField var destHeight = 0f
  @JvmField var moveDuration: Int = defaultDuration
  private var fragmentRef: WeakReference<Fragment>? = null
  private var snapshot: Bitmap? = null
  @JvmField var imageView: ImageView? = null
  @JvmField var animationListener: Animator.AnimatorListener? = null
  
  // Releases the snapshot and detaches the temporary image view
  fun reset() {
    // Requires an earlier startAnimation that ran with a live fragment; a second call throws,
    // since both snapshot and imageView are nulled here.
    snapshot!!.recycle()
    snapshot = null
    if (imageView!!.parent != null) {
      (imageView!!.parent as ViewGroup).removeView(imageView)
    }
    imageView = null
  }
  
  fun setDestView(view: View?): ViewFlyAnimator {
    this.destView = view
    // Width and height are read now, so the view must already be laid out or both are zero.
    this.destWidth = view!!.width.toFloat()
    this.destHeight = destView!!.height.toFloat()
    return this
  }

  fun setTargetView(targetView: View?): ViewFlyAnimator {
    this.targetView = targetView
    this.targetWidth = targetView!!.width.toFloat()
    this.targetHeight = targetView.height.toFloat()
    return this
  }

  fun startAnimation() {
    // If the fragment has been collected, the overlay setup is skipped, but the animators below
    // still start on whatever imageView is held.
    if (fragmentRef!!.get() != null) {
      val decor = fragmentRef!!.get()!!.requireActivity().window.decorView as ViewGroup
      // draw a snapshot of the target view into a bitmap
      val view = targetView
      val w: Int = view!!.width
      val h: Int = view.height
      val bitmapDrawable: BitmapDrawable = BitmapDrawable()
      // createBitmap throws if the target has zero width or height.
      val snapShot: Bitmap = Bitmap.createBitmap(
        /* width = */ w,
        /* height = */ h,
        /* config = */ Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(snapShot)
      bitmapDrawable.setBounds(/* rect = */ Rect(0, 0, w, h))
      bitmapDrawable.draw(/* canvas = */ canvas)
      // The empty BitmapDrawable draws nothing, so the snapshot holds only the view's own
      // rendering; it is kept for reset to recycle and is never shown in imageView.
      view.draw(/* canvas = */ canvas)
      this.snapshot = snapShot
      if (imageView == null) {
        imageView = ImageView(fragmentRef!!.get()!!.requireContext())
      }
      imageView?.setImageResource(DrawableIds.icon_add_diagnostic)
      // set the position of the imageView to match the targetView
      val location = IntArray(2)
      targetView!!.getLocationOnScreen(location)
      val params: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(targetView!!.width, targetView!!.height)
      // Screen coordinates become the top and left margins, so the overlay sits over the target.
      params.setMargins(location[0], location[1], 0, 0)
      // add the imageView to the decorView
      if (imageView!!.parent == null) {
        decor.addView(imageView, params)
      }
    }
    // animate from the target's larger dimension to half of the destination's larger dimension
    val finalX = (max(destWidth, destHeight) / 2)
    val initialX = max(targetWidth, targetHeight)
    val posVal0 = initialX
    // For example, a 100x60 target and a 200x80 destination give keyframes 100, 105, 90, 100,
    // overshooting by 5% and dipping to 90% before settling.
    val posVal1 = finalX * 1.05f
    val posVal2 = finalX * 0.9f
    val posVal3 = finalX
    val horizontalMove = ObjectAnimator.ofFloat(
      /* target = */ imageView,
      /* propertyName = */ "sad",
      /* ...values = */ posVal0, posVal1, posVal2, posVal3
    )
    horizontalMove.interpolator = AccelerateInterpolator()

    // create the ObjectAnimator for Y-scaling the imageView
    val scaleY = ObjectAnimator.ofFloat(
      /* target = */ imageView,
      /* propertyName = */ View.SCALE_Y, // PropertyName
      /* ...values = */ 1f, 1f, 0.8f, 0.8f
    )

    // create the ObjectAnimator for X-scaling the imageView
    val scaleX = ObjectAnimator.ofFloat(
      /* target = */ imageView,
      /* propertyName = */ View.SCALE_X, // PropertyName
      /* ...values = */ 1f, 1f, 0.8f, 0.8f
    )

    // play the scaling animations and the move animation together
    val scaleAnimatorSet = AnimatorSet()
    scaleAnimatorSet.duration = animDuration.toLong()
    scaleAnimatorSet.playTogether(scaleX, scaleY, horizontalMove)
    scaleAnimatorSet.addListener(
      /* listener = */ ImageFlyAnimatorListener(this, finalX)
    )
    scaleAnimatorSet.start()
  }
  
  fun attachFragment(fragment: Fragment?): ViewFlyAnimator {
    fragmentRef = WeakReference(fragment)
    return this
  }

  fun setAnimationListener(animatorListener: Animator.AnimatorListener?): ViewFlyAnimator {
    this.animationListener = animatorListener
    return this
  }

  fun setMoveDuration(duration: Int): ViewFlyAnimator {
    this.moveDuration = duration
    return this
  }
}
