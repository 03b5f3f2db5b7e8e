/*
 * Reacts to the subscribe request for the package details screen, and is passed in as a function
 * of the request's Resource. Loading shows the dialog, and error and failure both dismiss it and
 * toast the message. Success closes the dialog and the terms sheet, stores the chosen plan's id on
 * the screen, then redirects to subscription payment with the selected plan and cycle.
 */
package app.subscription.otp

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.purchase.redirect.RedirectController
import com.alsatix.doctime.diagnostic.model.BaseModel
import subscription.types.ServiceType

internal class SubscribeResultHandler(
    private val fragment: HealthcarePackageDetailsFragment
) : (Resource<BaseModel>) -> Unit {

    override fun invoke(status: Resource<BaseModel>) {
        val detailsFragment = fragment
        when (status.status) {
            Status.SUCCESS -> {
                detailsFragment.dismissDialog()
                // On success the terms sheet, the selected plan and its id must all be non-null,
                // or the !! operators throw before the redirect.
                detailsFragment.termsBottomSheet!!.dismissAllowingStateLoss()
                detailsFragment.selectedPlanId = detailsFragment.selectedPlan!!.id!!

                val paymentRequest: RedirectController = RedirectController.getFactory(
                    ServiceType.SUBSCRIPTION,
                    plan = detailsFragment.selectedPlan,
                    cycle = detailsFragment.selectedCycle
                )
                paymentRequest.redirect(detailsFragment.parentFragmentManager)
            }

            Status.ERROR -> {
                detailsFragment.dismissDialog()
                ToastHelper.error(detailsFragment.mContext!!, status.message)
            }

            Status.FAILED -> {
                detailsFragment.dismissDialog()
                ToastHelper.error(detailsFragment.mContext!!, status.message)
            }

            Status.LOADING -> detailsFragment.showLoadingDialog()

            else -> {}
        }
    }
}
