/*
 * Turns the result of a special-fee request into UI feedback on the given fragment. LOADING shows
 * the fragment's loading dialog, and every other handled status dismisses it first. A successful
 * response with an online fee opens the consultation redirect through the fragment's parent
 * fragment manager. An offline fee, a missing fee, WARNING and ERROR all show a warning toast
 * instead. As a Function1, an instance can be passed wherever a (Resource) -> Unit callback is
 * expected.
 */
package app.address

import app.cart.listener.ToastHelper
import app.network.Resource
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import subscription.types.ServiceType
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse

class SpecialFeeResponseHandler(val fragment: DiagnosticHomeFragment) :
    Function1<Resource<ModelSpecialFeeResponse>, Unit> {
    override fun invoke(response: Resource<ModelSpecialFeeResponse>) {
        when (response.status) {
            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }

            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                // data!! throws if a SUCCESS result carries null data; only the specialFee inside
                // it may be null.
                if (response.data!!.specialFee != null) {
                    val specialFee: ModelSpecialFee = response.data!!.specialFee!!
                    // Only the value 1 counts as online, so 0 or any other number takes the
                    // offline toast branch.
                    if (specialFee.is_online == 1) {
                        RedirectController.getFactory(
                            ServiceType.CONSULTATION,
                            specialFee = response.data?.specialFee
                        )
                            .redirect(fragment.parentFragmentManager)
                    } else {
                        // Text configured on the fragment wins when it is non-empty; otherwise the
                        // string resource is used, and mContext!! throws if the context is null at
                        // that point.
                        val string = if (fragment.specialityOfferOfflineText.isNullOrEmpty())
                            fragment.mContext!!.getString(StringResourceIds.message_speciality_offer_offline)
                        else fragment.specialityOfferOfflineText
                        ToastHelper.warning(fragment.mContext, string)
                    }
                } else {
                    // A success without a fee gets the same "no longer available" message as
                    // WARNING and ERROR.
                    val string = if (fragment.specialOfferUnavailableText.isNullOrEmpty())
                        fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                    else fragment.specialOfferUnavailableText
                    ToastHelper.warning(fragment.mContext, string)
                }
            }

            Resource.Status.WARNING -> {
                fragment.dismissDialog()
                val string = if (fragment.specialOfferUnavailableText.isNullOrEmpty())
                    fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                else fragment.specialOfferUnavailableText
                ToastHelper.warning(fragment.mContext, string)
            }

            Resource.Status.ERROR -> {
                fragment.dismissDialog()
                val string = if (fragment.specialOfferUnavailableText.isNullOrEmpty())
                    fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                else fragment.specialOfferUnavailableText
                ToastHelper.warning(fragment.mContext, string)
            }
            else -> {}
        }
    }

}
