/*
 * Handles the result of a special-fee request. When data is present, it dismisses the loading
 * dialog and then either starts a consultation redirect for an online fee or shows a warning
 * toast.
 */
package app.activity.handlers

import app.cart.listener.ToastHelper
import app.network.Resource
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.ui.activities.PatientActivity
import subscription.types.ServiceType

class SpecialFeeResultHandler(private val activity: PatientActivity) :
    (Resource<ModelSpecialFeeResponse>?) -> Unit {
    override fun invoke(data: Resource<ModelSpecialFeeResponse>?) {
        // A null resource or null payload does nothing, so the loading dialog stays open.
        data?.data?.let {
            activity.loadingDialog?.dismiss()
            it.specialFee?.let { specialFee ->
                if (specialFee.is_online == 1) {
                    RedirectController.getFactory(
                        ServiceType.CONSULTATION,
                        specialFee = specialFee
                    ).redirect(activity.supportFragmentManager)
                } else {
                    // For an offline fee, it shows the activity's speciality message, or the
                    // string resource when that message is null or empty.
                    ToastHelper.warning(
                        activity, activity.specialityOffer?.ifEmpty { null } ?: activity.getString(
                            StringResourceIds.message_speciality_offer_offline
                        )
                    )
                }
            } ?: ToastHelper.warning(
                activity, activity.specialOffer?.ifEmpty { null } ?: activity.getString(
                    StringResourceIds.message_special_offer_no_longer_available
                )
            )
        }
    }
}
