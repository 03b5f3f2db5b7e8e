/*
 * Handles clicks from several dialogs, choosing behaviour by the position given at construction
 * and casting data1 and data2 to the types that position expects; a mismatch throws
 * ClassCastException. Position 0 logs out, 1 dispatches an image-picker option, 2 continues a
 * prescription flow, and any other value continues a rating flow.
 */
package app.patienthome.more

import android.app.AlertDialog
import android.content.DialogInterface
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import im.crisp.client.Crisp
import app.patient.ui.PrescriptionFragment
import app.patient.ui.RatingFragment

class MoreDialogClickListener(private val position: Int, private val data1: Any, private val data2: Any) :
    DialogInterface.OnClickListener {


    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (position) {
            0 -> {
                (data1 as androidx.appcompat.app.AlertDialog).dismiss()
                doLogout(data2 as SimpleMoreFragment)
            }
            1 -> {
                // which is the tapped item's index, so this array must match the list's order; an
                // unmatched label does nothing.
                when ((data1 as Array<String>)[which]) {
                    ImagePickerActivity.takePhotoLabel -> {
                        (data2 as ImagePickerActivity.ImagePickerOptionListener).onTakeCameraSelected()
                    }
                    ImagePickerActivity.chooseGalleryLabel -> {
                        (data2 as ImagePickerActivity.ImagePickerOptionListener).onChooseGallerySelected()
                    }
                    ImagePickerActivity.uploadFilesLabel -> {
                        (data2 as ImagePickerActivity.ImagePickerOptionListener).onUploadFileSelected()
                    }
                }
            }
            2 -> {
                (data1 as AlertDialog).dismiss()
                (data2 as PrescriptionFragment).proceedAfterPrescription()
            }
            else -> {
                (data1 as AlertDialog).dismiss()
                (data2 as RatingFragment).loadNextScreen()
            }
        }



    }




    /**
     * Clears the chat token and session before the view model logs out; mContext must be non-null
     * here.
     */
    private fun doLogout(fragment: SimpleMoreFragment) {
        Crisp.setTokenID(null)
        Crisp.resetChatSession(fragment.mContext!!)

        fragment.viewModel.logout()

    }
}
