/*
 * Holds a pager target position and whether moving there should animate.
 */
package app.cricket

data class ScrollAction(val position: Int = 0, val isSmoothScroll: Boolean = false)
