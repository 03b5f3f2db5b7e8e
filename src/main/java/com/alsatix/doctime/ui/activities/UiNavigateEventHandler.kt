/*
 * Handles one-off UI events from the patient view model. Each case first dismisses the activity's
 * dialog, then either opens a special-fee payment screen built from the event's fee model or shows
 * the event's error message as an error toast.
 */
package com.alsatix.doctime.ui.activities

import app.cart.listener.ToastHelper
import consultation.payment.ConsultationPaymentFragment
import subscription.types.FeeCategory

@Suppress("DEPRECATION")
class UiNavigateEventHandler(
    private val activity: PatientActivity
) {
    suspend operator fun invoke(uiEvent: PatientActivityViewModel.UiEvent) {
        timber.log.Timber.Forest.d("uiNavigate: $uiEvent")

        when (uiEvent) {
            is PatientActivityViewModel.UiEvent.NavigateToConsultationPaymentFragment -> {
                activity.dismissDialog()
                // Only the fee category and the special-fee model come from this event; every
                // other constructor argument is null.
                val fragment = ConsultationPaymentFragment.newInstance(
                    FeeCategory.SPECIAL_FEE,
                    null,
                    uiEvent.modelSpecialFee,
                    null,
                    null,
                    null
                )
                // The payment screen is added on top of the current screen under the tag
                // "simple_purchase".
                activity.addFragment(fragment, "simple_purchase")
            }
            is PatientActivityViewModel.UiEvent.ShowErrorMessage -> {
                activity.dismissDialog()
                ToastHelper.error(activity, uiEvent.errorMessage)
            }
        }
    }
}
