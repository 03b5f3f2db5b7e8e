/*
 * Maps each state of the subscription plan list request onto SubscriptionOffersFragment. Loading
 * shows the dialog, and both error states dismiss it and toast the message. Success fills the
 * adapter with texts and matching plans.
 */
package app.subscription.otp

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.b2c.ModelSubPlansResponse

internal class SubPlanFilter(val fragment: SubscriptionOffersFragment) :
    Function1<Resource<ModelSubPlansResponse>, Unit> {
    override fun invoke(resource: Resource<ModelSubPlansResponse>) {
        when (resource.status) {
            Status.LOADING -> fragment.showLoadingDialog()
            Status.ERROR, Status.INTERNET_ERROR -> {
                fragment.dismissDialog()
                ToastHelper.error(fragment.mContext!!, resource.message)
            }
            Status.SUCCESS -> {
                fragment.dismissDialog()
                fragment.dismissDialog()
                // Null locale texts are replaced with empty strings before they reach the adapter.
                fragment.adapter.setAdapterTexts(fragment.localeTexts.mapValues { it.value ?: "" })
                // The !! on data, subList and each targetedGroup throws if any is null. With
                // isForBanglalink false, only plans whose group contains "general" stay.
                fragment.adapter.setValue(resource.data!!.subList!!.filter {
                    it.targetedGroup!!.contains(
                        if (fragment.isForBanglalink) "banglalink" else "general"
                    )
                })
            }

            else -> {}
        }
    }
}
