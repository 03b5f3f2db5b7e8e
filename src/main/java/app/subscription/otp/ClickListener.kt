/*
 * Routes clicks on the healthcare package details screen, and the clickType given at construction
 * picks the behavior. Type 0 opens EntLandingFragment when the owner's selected plan is activated,
 * shows an error toast to pharmacy managers, and otherwise logs an analytics action and starts a
 * payment-cycles request for that plan. Any other type logs the back stack depth and hands off to
 * the owner's back handling.
 */
package app.subscription.otp

import android.util.Log
import android.view.View
import com.alsatix.doctime.R
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.subscription.ui.EntLandingFragment

class ClickListener(private val owner: HealthcarePackageDetailsFragment, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // The owner's selectedPlan must be set before a type 0 click, or the !! throws.
                if (owner.selectedPlan!!.isActivated) {
                    owner.addScreen(EntLandingFragment.newInstance(true), "EL")
                } else if (owner.user?.isPharmacyManager == true) {
                    ToastHelper.error(
                        owner.binding.root.context,
                        owner.binding.root.context.getString(R.string.sorry_this_offer_is_not_available_for_you)
                    )
                } else {
                    AnalyticsTracker.trackAction(
                        owner.mContext,
                        "action_healthcare_package_detail",
                        "Click_Proceed_Next"
                    )
                    // The request runs through the owner's paymentCycleRequest helper, and this
                    // listener never reads its response.
                    owner.paymentCycleRequest.networkCall(owner.api.getPaymentCycles(owner.selectedPlan?.id!!))
                }
            }
            else -> {
                Log.d("BackStack", "initListeners: ${owner.requireFragmentManager().backStackEntryCount}")
                owner.onBackPressed()
            }
        }
    }
}
