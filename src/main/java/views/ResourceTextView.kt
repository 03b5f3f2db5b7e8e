package views

import android.content.Context
import android.util.AttributeSet
import widgets.AppTextView

/**
 * A text view that remembers the string resource its layout gave it, so the text can be set again
 * from that resource when the language changes. textResId is null when the layout gave no resource.
 */
class ResourceTextView(
    context: Context,
    attrs: AttributeSet?,
    val textResId: Int?
) : AppTextView(context, attrs)
