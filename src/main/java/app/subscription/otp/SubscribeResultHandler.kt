package app.subscription.otp

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.purchase.redirect.RedirectController
import com.alsatix.doctime.diagnostic.model.BaseModel
import subscription.types.ServiceType

/**
 * Handles the subscribe call result for the package details screen. SUCCESS, ERROR and FAILED each
 * dismiss the loading dialog before acting on the result.
 */
internal class SubscribeResultHandler(
    private val fragment: HealthcarePackageDetailsFragment
) : (Resource<BaseModel>) -> Unit {

    override fun invoke(status: Resource<BaseModel>) {
        val d = fragment
        when (status.status) {
            Status.SUCCESS -> {
                d.dismissDialog()
                // dismissAllowingStateLoss lets the sheet close even when the result arrives after
                // the fragment's state has been saved.
                d.termsBottomSheet!!.dismissAllowingStateLoss()
                // Throws if no plan or plan id is selected; the id is recorded before the payment
                // redirect starts.
                d.selectedPlanId = d.selectedPlan!!.id!!

                val paymentRequest: RedirectController = RedirectController.getFactory(
                    ServiceType.SUBSCRIPTION,
                    plan = d.selectedPlan,
                    cycle = d.selectedCycle
                )
                paymentRequest.redirect(d.parentFragmentManager)
            }

            Status.ERROR -> {
                d.dismissDialog()
                ToastHelper.error(d.mContext!!, status.message)
            }

            Status.FAILED -> {
                d.dismissDialog()
                ToastHelper.error(d.mContext!!, status.message)
            }

            Status.LOADING -> d.showLoadingDialog()

            else -> {}
        }
    }
}
