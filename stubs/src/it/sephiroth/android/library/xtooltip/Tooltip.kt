// Stand-in for the xtooltip library (not served): a text popup shown next to an anchor view.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity as AndroidGravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {
    enum class Gravity { TOP, BOTTOM }

    class Animation

    private var popup: PopupWindow? = null

    /**
     * fitToScreen is ignored: TOP opens right above the anchor, BOTTOM right below, with no shift
     * to fit the screen as the library makes.
     */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val anchor = builder.anchorView ?: parent
        val text = TextView(builder.context, null, 0, builder.styleId ?: 0).apply {
            text = builder.text
            builder.typeface?.let { typeface = it }
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        val window = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = builder.closePolicy.outside
        // Any touch closes it, even inside with closePolicy.inside false, which the library would
        // not do.
        window.setTouchInterceptor { _, _ ->
            window.dismiss()
            builder.closePolicy.consume
        }
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOff = if (gravity == Gravity.TOP) -(anchor.height + text.measuredHeight) else 0
        window.showAsDropDown(anchor, builder.xOffset, builder.yOffset + yOff, AndroidGravity.START)
        popup = window
    }

    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var typeface: Typeface? = null
        internal var maxWidth = 0
        internal var styleId: Int? = null
        internal var text: CharSequence = ""
        internal var overlay = true
        internal var floatingAnimation: Animation? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME

        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean) = apply { anchorView = view; xOffset = xoff; yOffset = yoff }
        fun typeface(value: Typeface?) = apply { typeface = value }
        fun maxWidth(w: Int) = apply { maxWidth = w }
        fun styleId(id: Int?) = apply { styleId = id }
        fun text(value: CharSequence) = apply { text = value }
        fun overlay(value: Boolean) = apply { overlay = value }
        fun floatingAnimation(value: Animation?) = apply { floatingAnimation = value }
        fun closePolicy(value: ClosePolicy) = apply { closePolicy = value }
        fun create() = Tooltip(this)
    }
}
