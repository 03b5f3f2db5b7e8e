/*
 * Turns each status of the cart request into screen feedback. It shows a loading dialog while the
 * request runs. On success it opens the diagnostic screen for the prescription's visit and
 * reference. On any error it shows a toast.
 */
package app.patient.ui

import androidx.lifecycle.Observer
import app.cart.listener.ToastHelper
import app.network.Resource
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import navigation.NavigationSource

/**
 * Result of putting the prescribed tests in the diagnostic cart: on success the diagnostic screen
 * opens for this prescription.
 */
class CartItemsObserver(private val fragment: PostPrescriptionFragment) :
    Observer<Resource<ModelDiagnosticCartItemsResponse>> {
    override fun onChanged(value: Resource<ModelDiagnosticCartItemsResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> fragment.showLoadingDialog()
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                val post = fragment.postPrescription
                // A success without data, or before postPrescription is set, only closes the
                // dialog.
                if (value.data != null && post != null) {
                    DiagnosticActivity.newInstance(
                        post, NavigationSource.POST_CONSULTATION, post.visitId.toString(),
                        post.prescriptionRef, fragment.requireContext()
                    )
                }
            }
            Resource.Status.ERROR -> {
                fragment.dismissDialog()
                ToastHelper.error(fragment.mContext, value.message)
            }
            Resource.Status.STOP_LOADING -> fragment.dismissDialog()
            else -> {
                fragment.dismissDialog()
                ToastHelper.error(fragment.mContext, value.message)
            }
        }
    }
}
