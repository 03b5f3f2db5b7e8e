package app.common

import androidx.fragment.app.DialogFragment

/**
 * Dialog whose close action only dismisses it.
 */
open class DismissableDialog : DialogFragment() {
    companion object
}
