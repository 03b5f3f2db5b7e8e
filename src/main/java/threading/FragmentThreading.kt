package threading

import androidx.fragment.app.Fragment

/**
 * Runs the action on the main thread through the fragment's activity; throws if the fragment is
 * not attached.
 */
fun Fragment.runOnUiThread(action: Runnable) {
    requireActivity().runOnUiThread(action)
}
