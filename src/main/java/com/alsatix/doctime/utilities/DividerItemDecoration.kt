/*
 * Draws a divider drawable between consecutive items of a RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves a gap above each item (vertical) or left of it
 * (horizontal), except at adapter position 0. onDrawOver then paints the drawable into that gap
 * for every attached child after the first. The orientation is read from the layout manager on
 * first use and cached in a field that both methods share.
 */
package com.alsatix.doctime.utilities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context?, resId: Int) : RecyclerView.ItemDecoration() {
    
    /**
     * The `!!` throws when context is null, while a null drawable turns off both the offsets and
     * the drawing.
     */
    private val divider = ContextCompat.getDrawable(context!!, resId)
    
    /**
     * -1 means the orientation has not been read yet, and once set it is never read again, so a
     * later orientation change on the layout manager is ignored.
     */
    private var orientation = -1
    
    fun resolveOrientation(view: RecyclerView): Int {
        if (orientation == -1) {
            val manager = view.layoutManager
            if (manager !is LinearLayoutManager) {
                // Any other layout manager fails here on the first layout or draw pass.
                throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
            }
            orientation = manager.orientation
        }
        return orientation
    }
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val divider = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // The first item and views with no adapter position get no gap, so dividers only sit
        // between items.
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (orientation == -1) resolveOrientation(parent)
        
        if (orientation == RecyclerView.VERTICAL)
            // For example, a drawable 2px high gives every item after the first a 2px top inset.
            outRect.top = divider.intrinsicHeight
        else
            outRect.left = divider.intrinsicWidth
    }
    
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        val effectiveOrientation = if (orientation == -1) resolveOrientation(parent) else orientation
        val dividerSize: Int
        if (effectiveOrientation == RecyclerView.VERTICAL) {
            dividerSize = divider!!.intrinsicHeight
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            top = 0
            bottom = 0
        } else {
            dividerSize = divider!!.intrinsicWidth
            left = 0
            right = 0
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }
        // This starts at child index 1, which skips the first attached child rather than adapter
        // position 0.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val offset: Int
            if (effectiveOrientation == RecyclerView.VERTICAL) {
                // The divider goes in the gap just above the child's top margin: with child.top
                // 100, topMargin 4 and a size of 2, the bounds run from 94 to 96.
                offset = child.top - params.topMargin - dividerSize
                divider!!.setBounds(left, offset, right, offset + dividerSize)
            } else {
                offset = child.left - params.leftMargin - dividerSize
                divider!!.setBounds(offset, top, offset + dividerSize, bottom)
            }
            divider!!.draw(c)
        }
    }
}
