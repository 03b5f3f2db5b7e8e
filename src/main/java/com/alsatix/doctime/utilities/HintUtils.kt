package com.alsatix.doctime.utilities

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.android.material.textfield.TextInputLayout

/**
 * Hints of required fields: the hint text followed by a marker (e.g. " *") coloured red.
 */
object HintUtils {

    /**
     * The red span runs from the end of the trimmed hint to the end of the trimmed result, so
     * "Name" plus " *" colours the asterisk only.
     */
    @JvmStatic
    fun getHintWithAsterisk(hint: String?, star: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(hint ?: "")
        val asteriskStartPoint = spannableStringBuilder.toString().trim().length
        spannableStringBuilder.append(star)
        val asteriskEndPoint = spannableStringBuilder.toString().trim().length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED), asteriskStartPoint, asteriskEndPoint,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /** Marks the layout's current hint as required. */
    @JvmStatic
    fun setUpHintColor(layout: TextInputLayout, star: String) {
        setUpHintColor(layout.hint?.toString(), layout, star)
    }

    /** Sets [hint] followed by the red [star] as the layout's hint. */
    @JvmStatic
    fun setUpHintColor(hint: String?, layout: TextInputLayout, star: String) {
        layout.hint = getHintWithAsterisk(hint, star)
    }
}
