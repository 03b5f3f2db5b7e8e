// Stand-in for the ViewPump library (not served): one view inflation being intercepted.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: () -> View?
)
