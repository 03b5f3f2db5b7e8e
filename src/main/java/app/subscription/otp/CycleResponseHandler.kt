/*
 * Reacts to the subscription cycle request for the package details screen, and is passed in as a
 * function of the request's Resource. Loading shows the screen's dialog. Success dismisses the
 * dialog, then either opens the cycle picker when cycles exist or goes straight to payment with
 * the screen's selected plan and cycle. Other statuses take no action.
 */
package app.subscription.otp

import app.network.Resource
import app.network.Resource.Status
import app.purchase.redirect.RedirectController
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycleResponse
import subscription.types.ServiceType

internal class CycleResponseHandler(
    private val fragment: HealthcarePackageDetailsFragment
) : (Resource<ModelSubscriptionCycleResponse>) -> Unit {

    override fun invoke(status: Resource<ModelSubscriptionCycleResponse>) {
        val detailsFragment = fragment
        when (status.status) {
            Status.SUCCESS -> {
                detailsFragment.dismissDialog()
                val data = status.data
                // Null data and an empty cycle list both take the direct payment path.
                if (data != null && !data.subscriptionCycles.isNullOrEmpty()) {
                    detailsFragment.showPaymentCycleBottomSheet(data.subscriptionCycles!!)
                } else {
                    val paymentRequest: RedirectController = RedirectController.getFactory(
                        ServiceType.SUBSCRIPTION,
                        plan = detailsFragment.selectedPlan,
                        cycle = detailsFragment.selectedCycle
                    )
                    paymentRequest.redirect(detailsFragment.parentFragmentManager)
                }
            }

            Status.LOADING -> detailsFragment.showLoadingDialog()

            else -> {}
        }
    }

}
