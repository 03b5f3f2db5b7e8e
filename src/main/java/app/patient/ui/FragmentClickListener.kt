/*
 * Routes each click on the prescription screen to an action on its PrescriptionFragment. The
 * action is picked by the viewId fixed when the listener is built, not by the clicked View, so one
 * instance is made per control. Every branch reads or calls members of the held fragment, so its
 * binding must exist when a click arrives.
 */
package app.patient.ui

import android.Manifest
import android.os.Build
import android.view.View
import com.karumi.dexter.Dexter
import app.patient.dashboard.SimpleHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import app.cart.listener.ToastHelper

class FragmentClickListener(
    private val fragment: PrescriptionFragment,
    private val viewId: Int
) : View.OnClickListener {

    /**
     * The view argument is never read; viewId alone chooses the branch.
     */
    override fun onClick(view: View?) {
        when (viewId) {
            // Back runs in three steps. An open PDF preview is closed first. Otherwise an attached
            // fragment pops its own back stack, and a detached one replaces the screen with a new
            // home fragment.
            0 -> {
                if (fragment.binding.prescriptionPdfLayout.visibility == View.VISIBLE) {
                    fragment.binding.prescriptionPdfLayout.visibility = View.GONE
                } else if (fragment.isAdded) {
                    fragment.parentFragmentManager.popBackStack()
                } else {
                    fragment.replaceScreen(SimpleHomeFragment.newInstance(), "N")
                }
            }

            // Ids 1, 2 and 3 all lead to the same destination, screen 2.
            1, 2, 3 -> {
                fragment.openNextScreen(2)
            }
            4 -> {
                // A null or empty reference blocks the move to screen 3. The toast uses the
                // fragment's message, or the bundled string when that message is null or empty.
                if (fragment.prescriptionRef == null || fragment.prescriptionRef!!.length <= 0) {
                    ToastHelper.error(
                        fragment.mContext, if (fragment.messageReferenceNotFound.isNullOrEmpty()) fragment.mContext!!.getString(
                            StringResourceIds.message_unable_to_proceed_prescription_reference_not_found
                        ) else fragment.messageReferenceNotFound!!
                    )
                } else fragment.openNextScreen(3)
            }

            5 -> {
                // On API 33 and later the file is saved without a runtime storage-permission
                // request. Older versions ask for WRITE_EXTERNAL_STORAGE through Dexter, and the
                // fragment's permissionsListener decides what follows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (fragment.isPdf) {
                        fragment.downloadPdf()
                    } else {
                        fragment.saveImageToGallery()
                    }
                } else {
                    Dexter
                        .withActivity(
                            fragment.requireActivity()
                        ) // below is the permission
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // below is the listener.
                        .withListener(fragment.permissionsListener) // below is the check for the permission.
                        .check()
                }
            }
            else -> {
                // Any other id shares the PDF. sharePdf runs on the IO dispatcher in a newly
                // created CoroutineScope.
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.sharePdf()
                }
            }
        }
    }
}
