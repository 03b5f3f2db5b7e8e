/*
 * Shows a one-button alert whose OK button dismisses it and then runs onOk.
 */
package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    fun showBasicDialog(context: Context, title: String?, message: String?, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Cancelling the dialog, such as with back, skips onOk.
                onOk()
            }
            .show()
    }
}
