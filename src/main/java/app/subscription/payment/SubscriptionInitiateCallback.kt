/*
 * Handles the response to starting a subscription and decides how payment goes on. On success with
 * init data, it stores the subscription id as bkashPaymentId and logs analytics. It then treats a
 * paid subscription as done and opens PatientActivity, starts bKash when autoRenewState is 1, or
 * else starts SSLCommerz with the net amount. Failures show an error dialog when a message exists.
 */
package app.subscription.payment

import android.content.Intent
import app.dialogs.DialogHelper
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.ui.activities.PatientActivity

class SubscriptionInitiateCallback(
    private val fragment: SubscriptionPaymentFragment
) : Function1<Resource<SubscriptionInitiateResponse>, Unit> {

    override fun invoke(resource: Resource<SubscriptionInitiateResponse>) {
        when (resource.status) {
            Status.LOADING -> fragment.showLoadingDialog()
            Status.SUCCESS -> {
                fragment.dismissDialog()
                val initData = resource.data?.init
                if (initData != null) {
                    val transactionId = initData.payment?.transId
                    val subscriptionId = initData.subscription?.id
                    // This is stored before any branch runs, even when it is null.
                    fragment.bkashPaymentId = subscriptionId
                    if(fragment.activity is PatientActivity){
                        try {
                            (fragment.activity!! as PatientActivity).logAnalyticsEvent("Initiated_payment_${fragment.selectedPlan?.name}")
                            (fragment.activity!! as PatientActivity).logAnalyticsEvent("Initiated_Payments_for_b2c")
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                    // isPaid() is compared with the Int 1. A null subscription gives null and
                    // falls through to the payment branches.
                    val subscriptionIsPaid = initData.subscription?.isPaid()

                    // The cached user is rewritten with an active subscription. Analytics failures
                    // are caught on their own, and navigation still happens if either part fails.
                    if(subscriptionIsPaid == 1) {

                        try {
                            val user =
                                AppPreferences.getUser(fragment.mContext!!)
                            AppPreferences.clearUser(fragment.context)
                            user.hasActiveSubscription = true
                            AppPreferences.setUser(fragment.context, user)
                            AppPreferences.setIsSubscribedNow(fragment.mContext, true)
                            if (fragment.activity is PatientActivity) {
                                try {
                                    (fragment.activity!! as PatientActivity).logAnalyticsEvent("Payment_confirmed_${fragment.selectedPlan?.name}")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val i = Intent(fragment.mContext, PatientActivity::class.java)
                        i.putExtra("dashboard_activity_initial_screen", "EL")
                        fragment.startActivity(i)
                        fragment.requireActivity().finish()

                    }else if(fragment.autoRenewState == 1){
                        subscriptionId?.let { fragment.payWithBKash(it) }
                    }else{
                        transactionId?.let { subId -> subscriptionId?.let { id ->
                            fragment.doSSLPayment(fragment.netAmount, subId, id)
                        } }
                    }
                }
            }

            else -> {
                fragment.dismissDialog()
                // An empty or null message closes the loading dialog with nothing shown. Otherwise
                // the title uses the fragment's oopsLabel and falls back to the label_oops string.
                if (!resource.message.isNullOrEmpty()) {
                    DialogHelper.showBasicDialog(fragment.mContext, fragment.oopsLabel.takeUnless { it.isNullOrEmpty() } ?: fragment.mContext?.getString(StringResourceIds.label_oops), resource.message, 103, 12, DialogActionListener())
                }
            }
        }
    }

    /**
     * Both buttons only dismiss the dialog shown through DialogHelper.
     */
    class DialogActionListener : DialogHelper.DialogClickListener {
        override fun onPrimaryClick(callerBtn: Int) = DialogHelper.dismissDialog()
        override fun onSecondaryClick(callerBtn: Int) = DialogHelper.dismissDialog()
    }
}
