/*
 * Drives a ViewGroup's height from a ValueAnimator, writing the animated value into
 * layoutParams.height on every frame and then requesting a layout pass.
 */
package app.ecommerce.ui

import android.animation.ValueAnimator
import android.view.ViewGroup

// Applies the animator's current Int value as the view's height.
class ViewHeightUpdater(private val type: Int, private val view: ViewGroup) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The cast needs an animator that produces Int values, such as one from
                // ValueAnimator.ofInt; any other value type throws ClassCastException.
                view.layoutParams.height = animation.animatedValue as Int
                // Changing layoutParams alone does not re-measure the view, so a layout is
                // requested each frame.
                view.requestLayout()
            }
            1 -> {
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
            2 -> {
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
            else -> {
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
        }
    }
}
