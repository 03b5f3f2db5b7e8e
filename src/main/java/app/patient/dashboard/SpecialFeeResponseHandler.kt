/*
 * Handles the special fee lookup result for the home fragment. Loading shows a progress dialog,
 * and an error or success dismisses it. On success, an online fee opens the consultation purchase
 * flow through the redirect controller on the parent fragment manager. An offline fee warns that
 * the offer is offline, and an absent fee warns that it is unavailable.
 */
package app.patient.dashboard

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import subscription.types.ServiceType

class SpecialFeeResponseHandler(private val owner: SimpleHomeFragment) : Function1<Resource<ModelSpecialFeeResponse>, Unit> {

    override fun invoke(resource: Resource<ModelSpecialFeeResponse>) {
        when (resource.status) {
            Status.ERROR -> {
                owner.dismissDialog()
                // orEmpty turns null into an empty string, so the string resource fallback covers
                // both a null and an empty owner message.
                ToastHelper.warning(owner.mContext, owner.specialOfferUnavailable.orEmpty().ifEmpty { owner.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available) })
            }

            Status.LOADING -> owner.showLoadingDialog()
            Status.SUCCESS -> {
                owner.dismissDialog()
                val modelSpecialFee: ModelSpecialFee? = resource.data!!.specialFee
                if (modelSpecialFee != null) {
                    // Only is_online equal to 1 counts as online; 0 or any other value takes the
                    // offline warning.
                    if (modelSpecialFee.is_online == 1) {
                        val redirectController = RedirectController.getFactory(
                            ServiceType.CONSULTATION, specialFee = modelSpecialFee
                        )
                        // The controller is built for the CONSULTATION service type with this fee
                        // attached before redirecting.
                        redirectController.redirect(owner.parentFragmentManager)
                    } else {
                        ToastHelper.warning(
                            owner.mContext,
                            owner.specialityOfferOffline.orEmpty().ifEmpty { owner.mContext!!.getString(StringResourceIds.message_speciality_offer_offline) },
                        )
                    }
                } else {
                    ToastHelper.warning(
                        owner.mContext, owner.specialOfferUnavailable.orEmpty().ifEmpty { owner.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available) },
                    )
                }
            }
            else -> {}
        }
    }
}
