/*
 * Sends a click in an attachment dialog to one of four behaviours, picked by the integer given at
 * construction: share, save, ask to remove, or send removals. Each branch calls back into the
 * AttachmentDialog it was given, so the listener keeps no state beyond that reference and the
 * action code.
 */
package app.dialogs

import android.Manifest
import android.os.Build
import android.view.View
import app.patient.consultationhistory.RemoveAttachmentDialogFragment
import com.karumi.dexter.Dexter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener(
    private val fragment: AttachmentDialog,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Sharing runs in a new coroutine scope on the IO dispatcher, so sharePdf runs off
                // the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.sharePdf()
                }
            }

            1 -> {
                if (fragment.attachment != null) {
                    // From API 33 (TIRAMISU) no storage permission is requested, and the
                    // attachment's checked flag picks a PDF download over saving an image. Older
                    // versions request WRITE_EXTERNAL_STORAGE through Dexter and leave the next
                    // step to the dialog's permission listener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (fragment.attachment!!.checked) fragment.downloadPdf()
                        else fragment.saveImageToGallery()
                    } else {
                        Dexter.withActivity(fragment.requireActivity())
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(fragment.getPermissionsListener()).check()
                    }
                }
            }

            2 -> {
                RemoveAttachmentDialogFragment.newInstance()
                    .show(fragment.childFragmentManager, "RemoveAttachmentDialogFragment")
            }

            else -> {
                // Any action code other than 0, 1 or 2 ends up here.
                fragment.sendRemovedAttachments()
            }
        }
    }
}
