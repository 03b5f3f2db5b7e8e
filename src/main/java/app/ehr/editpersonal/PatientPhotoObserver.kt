/*
 * Drives the edit-info screen from each Resource state of a patient response. Loading shows a
 * dialog. Success clears the pending photo file, reloads the profile image and shows a toast.
 * Error resets the photo label and shows a toast. The fragment's dialog, binding, context and view
 * model are all shared between these branches.
 */
package app.ehr.editpersonal

import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.placeholderText
import app.cart.listener.ToastHelper
import app.constants.UserRole
import app.network.Resource
import app.resources2.StringResourceIds

class PatientPhotoObserver(private val fragment: EditPersonalInfoFragment) :
    (Resource<ModelPatientResponse>) -> Unit {
    override fun invoke(response: Resource<ModelPatientResponse>) {
        when (response.status) {
            Resource.Status.LOADING -> fragment.showLoadingDialog()
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                response.data?.let {
                    // Drops the view model's pending file once the server has returned the
                    // patient.
                    fragment.viewModel.finalFile = null
                    // Loads the returned photo URL; if that fails, an avatar generated from the
                    // patient's name is shown in its place.
                    ImageLoader.loadImageWithErrorPlaceHolder(
                        fragment.requireContext(),
                        fragment.binding.profileImage,
                        it.patient?.photo,
                        AvatarGenerator.generateAvatar(
                            fragment.mContext!!, placeholderText(
                                it.patient?.name,
                                UserRole.PATIENT
                            )
                        )
                    )
                    fragment.binding.changePhotoText.text =
                        fragment.requireContext().getString(StringResourceIds.label_change_photo)
                    ToastHelper.success(fragment.requireContext(), response.message ?: "", 1)
                }
                // Set on every success, even when the response carries no data.
                fragment.isSyncRequired = true
            }

            Resource.Status.ERROR -> {
                // Reads the photo already held by the view model, not the response: with no stored
                // photo the label asks for an upload, otherwise for a change.
                fragment.binding.changePhotoText.text =
                    if (fragment.viewModel.patient?.photo.isNullOrEmpty()) fragment.requireContext().getString(StringResourceIds.label_upload_photo)
                    else fragment.requireContext().getString(StringResourceIds.label_change_photo)
                // A message containing "name" is replaced by a localized name and date-of-birth
                // prompt; any other message is shown as is, or empty if null.
                if (response.message?.contains("name") == true) ToastHelper.error(
                    fragment.requireContext(),
                    fragment.requireContext().getString(StringResourceIds.label_name_dob_required)
                ) else ToastHelper.error(
                    fragment.requireContext(), response.message ?: ""
                )
                fragment.dismissDialog()
            }
            else -> {}
        }
    }
}
