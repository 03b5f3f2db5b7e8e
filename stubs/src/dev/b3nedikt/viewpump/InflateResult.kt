// Stand-in for the ViewPump library (not served): the view an inflation produced.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
