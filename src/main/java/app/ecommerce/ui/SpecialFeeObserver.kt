/*
 * Turns a special-fee lookup into navigation or a warning on the e-commerce home fragment. LOADING
 * shows a dialog; SUCCESS, TOKEN_EXPIRED and ERROR dismiss it. On SUCCESS, a fee with is_online
 * equal to 1 redirects to a consultation purchase through the parent fragment manager, while an
 * offline or missing fee shows a warning toast. Each warning uses the fragment's own message text
 * and falls back to a string resource when that text is null or empty.
 */
package app.ecommerce.ui

import app.cart.listener.ToastHelper
import app.network.Resource
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import subscription.types.ServiceType

class SpecialFeeObserver(private val fragment: EcommerceHomeFragment) :
    (Resource<ModelSpecialFeeResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelSpecialFeeResponse>) {

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                // The non-null assertion on data throws if a SUCCESS arrives without a body.
                if (resource.data!!.specialFee != null) {
                    // Any is_online value other than 1, including 0, is treated as offline and
                    // shows the offline-offer warning.
                    if (resource.data!!.specialFee!!.is_online == 1) {
                        RedirectController.getFactory(
                            purchaseType = ServiceType.CONSULTATION,
                            specialFee = resource.data!!.specialFee
                        ).redirect(fragment.parentFragmentManager)
                    } else {
                        ToastHelper.warning(
                            fragment.mContext,
                            if (fragment.offlineOfferMessage.isNullOrEmpty())
                                fragment.mContext!!.getString(StringResourceIds.message_speciality_offer_offline)
                            else
                                fragment.offlineOfferMessage.toString()
                        )
                    }
                } else {
                    ToastHelper.warning(
                        fragment.mContext,
                        if (fragment.noLongerAvailableMessage.isNullOrEmpty())
                            fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                        else
                            fragment.noLongerAvailableMessage.toString()
                    )
                }
            }
            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            // Token expiry and error both show the same no-longer-available warning that a missing
            // fee produces on SUCCESS.
            Resource.Status.TOKEN_EXPIRED -> {
                fragment.dismissDialog()
                ToastHelper.warning(
                    fragment.mContext,
                    if (fragment.noLongerAvailableMessage.isNullOrEmpty())
                        fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                    else
                        fragment.noLongerAvailableMessage.toString()
                )
            }
            Resource.Status.ERROR -> {
                fragment.dismissDialog()
                ToastHelper.warning(
                    fragment.mContext,
                    if (fragment.noLongerAvailableMessage.isNullOrEmpty())
                        fragment.mContext!!.getString(StringResourceIds.message_special_offer_no_longer_available)
                    else
                        fragment.noLongerAvailableMessage.toString()
                )
            }
            // EMPTY neither dismisses the dialog nor shows a warning, so a dialog opened for
            // LOADING is left as it is.
            Resource.Status.EMPTY -> {
            }
            else -> {}
        }
    }
}
