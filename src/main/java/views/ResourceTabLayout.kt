package views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab layout the app inflates in place of TabLayout.
 */
class ResourceTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs)
