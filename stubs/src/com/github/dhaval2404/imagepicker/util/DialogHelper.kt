// Stand-in for the dhaval2404 ImagePicker library (not served): asks the user for camera or gallery.
package com.github.dhaval2404.imagepicker.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.listener.ResultListener

object DialogHelper {
    fun showChooseAppDialog(
        context: Context,
        listener: ResultListener<ImageProvider>,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // The library shows its own camera/gallery layout; this stub shows a plain two-item list.
        AlertDialog.Builder(context)
            .setItems(arrayOf<CharSequence>("Camera", "Gallery")) { _, which ->
                listener.onResult(if (which == 0) ImageProvider.CAMERA else ImageProvider.GALLERY)
            }
            .setOnCancelListener { listener.onResult(null) }
            .setOnDismissListener(dismissListener)
            .show()
    }
}
