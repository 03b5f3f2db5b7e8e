/*
 * Turns a hint string into a SpannableString with its asterisk drawn in red.
 */
package app.login.input

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import javax.inject.Inject

class HintHighlighter @Inject constructor() {
    operator fun invoke(hint: String): SpannableString {
        val spannable = SpannableString(hint)

        // Precondition: the hint contains "*". Only the first one is coloured, so "Name*" gets red
        // from index 4 to 5.
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            hint.indexOf("*"),
            hint.indexOf("*") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
