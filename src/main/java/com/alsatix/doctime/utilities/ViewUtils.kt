/*
 * View helpers shared across the app: dp to pixel conversion from the system display density,
 * hiding the soft keyboard, posted scrolls to a view, to the top or to the bottom, and a toast
 * that does nothing without a context. The top-level dpToPx and scrollToBottom let Kotlin callers
 * skip the object name.
 */
package com.alsatix.doctime.utilities

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

object ViewUtils {

    /**
     * This uses the system density, not the calling context's, and truncates: 3 dp at density
     * 2.625 gives 7.875, which becomes 7.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden through the view's window token, so the view has to be attached
        // to a window for this to have an effect.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard from the focused view of the fragment's activity, or from its own view.
     */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        (fragment.activity?.currentFocus ?: fragment.view)?.let { hideKeyboard(it) }
    }

    /**
     * Scrolls so that the top of view, a descendant of scrollView, is at the top.
     */
    @JvmStatic
    fun scrollToView(view: View, scrollView: ViewGroup) {
        val rect = Rect()
        // The view's own rect is moved into scrollView's coordinates, so rect.top is the view's
        // distance from the top of the scrolled content.
        view.getDrawingRect(rect)
        scrollView.offsetDescendantRectToMyCoords(view, rect)
        // The position is measured now, and the scroll itself runs on the next pass of the UI
        // thread.
        scrollView.post { scrollView.scrollTo(0, rect.top) }
    }

    @JvmStatic
    fun scrollToTop(view: View) {
        // The scroll is posted, so it runs after the layout pass that is currently pending.
        view.post { view.scrollTo(0, 0) }
    }

    @JvmStatic
    fun showToast(context: Context?, message: String) {
        // A null context, for example from a detached fragment, silently shows nothing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun dpToPx(dp: Int): Int = ViewUtils.dpToPx(dp)

fun scrollToBottom(scrollView: androidx.core.widget.NestedScrollView) {
    // The scroll is posted, so content added just before is measured before the jump to the end.
    scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
}
