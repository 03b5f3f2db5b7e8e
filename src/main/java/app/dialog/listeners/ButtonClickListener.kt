/*
 * Handles taps on the prescription dialog's buttons by an action code fixed at construction. Codes
 * 0 and 1 send the dialog's prescription and position back under "prescriptionRequestKey" and
 * close it. Code 2 only closes it, and any other code starts saving the file.
 */
package app.dialog.listeners

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.karumi.dexter.Dexter

class ButtonClickListener(private val prescriptionDialog: PrescriptionDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // add
                with(prescriptionDialog) {
                    // The "action" tag "add" or "more" is what lets a listener registered for this
                    // key tell the two buttons apart, since the data and position entries are the
                    // same.
                    setFragmentResult(
                        "prescriptionRequestKey",
                        bundleOf(
                            "data" to prescription,
                            "position" to position,
                            "action" to "add"
                        )
                    )
                    dismissAllowingStateLoss()
                }
            }
            1 -> { //more
                with(prescriptionDialog) {
                    setFragmentResult(
                        "prescriptionRequestKey",
                        bundleOf(
                            "data" to prescription,
                            "position" to position,
                            "action" to "more"
                        )
                    )
                    dismissAllowingStateLoss()
                }
            }
            2 -> { //close
                prescriptionDialog.dismissAllowingStateLoss()
            }
            else -> { //download
                // From API 33 on, no storage permission is asked for. A name containing ".pdf" is
                // downloaded as a file, and anything else, including a null prescription or name,
                // is saved as an image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val isPdf = prescriptionDialog.prescription?.prescriptionName?.contains(".pdf") ?: false
                    if (isPdf) {
                        prescriptionDialog.downloadAttachment()
                    } else {
                        prescriptionDialog.saveImageToGallery()
                    }
                } else {
                    // Below API 33, WRITE_EXTERNAL_STORAGE is requested first, and the outcome
                    // goes to the listener the dialog supplies.
                    Dexter.withActivity(prescriptionDialog.requireActivity())
                        .withPermissions(
                            WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(prescriptionDialog.getPermissionsListener())
                        .check()
                }
            }
        }
    }
}
