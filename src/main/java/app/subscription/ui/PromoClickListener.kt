/*
 * A click handler for PromoCodeBottomSheet that either submits the typed promo code or cancels.
 * Type 0 reads the input: for the diagnostic service it sends the code with the service name and
 * the amount without VAT, and for anything else it sends subscription-related ids. Empty input
 * shows an error toast instead of making a request. Any other type calls onCancelClick on the
 * sheet's listener.
 */
package app.subscription.ui

import android.view.View
import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds

class PromoClickListener(private val owner: PromoCodeBottomSheet, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 is the apply action; every other value falls to cancel.
        when (type) {
            0 -> {
                val promoCode = owner.binding.promoCodeInput.text.toString()
                if (promoCode.isNotEmpty()) {
                    // Only the exact string "diagnostic" takes this path; null, empty or any other
                    // service uses the subscription request.
                    if (!owner.forService.isNullOrEmpty() && owner.forService == "diagnostic") {
                        owner.attemptPromoCode.networkCall(
                            owner.apiInterface.attemptPromoCode(
                                promoCode = promoCode,
                                forService = owner.forService,
                                totalAmount = owner.amountWithoutVat
                            )
                        )
                    } else {
                        // Non-positive ids become null. For example, a subscriptionId of 0 is sent
                        // as null, while 5 is sent as 5; the same applies to the service-fee and
                        // custom-service ids.
                        val subscriptionId = owner.subscriptionId?.takeIf { it > 0 }
                        val serviceFeeSubscriptionId =
                            owner.serviceFeeSubscriptionId?.takeIf { it > 0 }
                        val customServiceId = owner.subscriptionIdValue?.takeIf { it > 0 }
                        // A null isIfu is sent as false.
                        val isIfu = owner.isIfu ?: false
                        owner.attemptPromoCode.networkCall(
                            owner.apiInterface.attemptPromoCode(
                                promoCode = promoCode,
                                subscriptionId = subscriptionId,
                                parentVisitId = owner.parentVisitId,
                                serviceFeeSubscriptionId = serviceFeeSubscriptionId,
                                customServiceId = customServiceId,
                                cycleId = owner.cycleId,
                                isIfu = isIfu,
                                currDate = "2023-10-23"
                            )
                        )
                    }
                } else {
                    // Uses the cached translation when it exists, otherwise the bundled resource
                    // string.
                    ToastHelper.error(
                        owner.mContext,
                        if (owner.pleaseEnterPromoCodeText.isNullOrEmpty()) {
                            // The `!!` throws if the sheet's context is null at the moment of the
                            // click.
                            owner.mContext!!.getString(
                                StringResourceIds.message_please_enter_promo_code
                            )
                        } else owner.pleaseEnterPromoCodeText
                    )
                }
            }
            else -> owner.mListener.onCancelClick()
        }
    }
}
