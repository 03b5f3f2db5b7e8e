/*
 * Shows a DialogFragment under a tag and ignores any failure to show it.
 */
package com.alsatix.doctime.utilities

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object DialogHelper {
    fun openDialogFragment(
        mActivity: Activity,
        fragment: DialogFragment,
        TAG: String = ""
    ) {
        try {
            // If the activity is not a FragmentActivity, the cast fails, and the catch swallows
            // that too.
            fragment.show((mActivity as FragmentActivity).supportFragmentManager, TAG)
        } catch (ex: Exception) {
            // failures to show the dialog are ignored
        }
    }
}
