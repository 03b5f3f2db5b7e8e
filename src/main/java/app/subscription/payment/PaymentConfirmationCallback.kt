/*
 * Reacts to the states of the payment confirmation request: a loading dialog while it runs; on
 * success with data, a toast, the cached user marked as subscribed, analytics logged and a switch
 * to PatientActivity that finishes the current activity. Any other status only dismisses the
 * dialog.
 */
package app.subscription.payment

import android.content.Intent
import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.activities.PatientActivity

class PaymentConfirmationCallback(
    private val fragment: SubscriptionPaymentFragment
) : Function1<Resource<BaseModel>, Unit> {

    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            Status.LOADING -> fragment.showLoadingDialog()
            Status.SUCCESS -> {
                fragment.dismissDialog()
                // A success with null data dismisses the dialog and stays on this screen.
                if (resource.data != null) {
                    ToastHelper.success(fragment.mContext!!, resource.message)

                    // The stored user is cleared and written back with hasActiveSubscription set.
                    // A failure here is printed, and the code still goes on to the navigation
                    // below.
                    try {
                        val user =
                            AppPreferences.getUser(fragment.mContext!!)
                        AppPreferences.clearUser(fragment.context)
                        user.hasActiveSubscription = true
                        AppPreferences.setUser(fragment.context, user)
                        AppPreferences.setIsSubscribedNow(fragment.mContext, true)
                        if(fragment.activity is PatientActivity){
                            // Logging has its own try, so a failure here still reaches the
                            // navigation below.
                            try {
                                fragment.logPurchaseEvent(fragment.selectedPlan?.amount)
                                (fragment.activity!! as PatientActivity).logAnalyticsEvent("Payment_confirmed_${fragment.selectedPlan?.name}")
                                (fragment.activity!! as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_b2c")
                                AppPreferences.setIsSubscribedNow(fragment.mContext, true)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    val i = Intent(fragment.mContext, PatientActivity::class.java)
                    // The extra asks PatientActivity to open on the "EL" screen. Finishing the
                    // current activity takes the payment screen off the back stack.
                    i.putExtra("dashboard_activity_initial_screen", "EL")
                    fragment.startActivity(i)
                    fragment.requireActivity().finish()
                }
            }

            else -> fragment.dismissDialog()
        }
    }
}
