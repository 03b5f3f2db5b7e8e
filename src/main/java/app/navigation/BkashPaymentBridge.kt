/*
 * Turns the result messages posted by the bKash checkout page into analytics events and, for many
 * outcomes, a jump to the screen of the flow that started the payment. Each exposed method matches
 * a route or message string against a fixed set of flows (diagnostic, covid tests, diagnostic
 * packages, store, consultation, subscription). It records revenue or named events through
 * AnalyticsTracker, the Facebook AppEventsLogger or AnalyticsUtil, then closes the checkout
 * screen. The held context is cast to BkashCheckoutActivity in order to finish it, so the bridge
 * must be constructed with that activity. The visit, when present, is forwarded only to the
 * consultation screens.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import analytics.AnalyticsTracker
import app.network2.AppPreferences
import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.ChunkedLogger
import com.facebook.appevents.AppEventsLogger
import java.io.Serializable
import java.util.Currency

// JavaScript bridge through which the bKash checkout page reports the payment result.
class BkashPaymentBridge(
    val context: Context,
    val visit: ModelVisit?
) {

    @JavascriptInterface
    fun OnPaymentSuccess(amount: String) {

    }

    /**
     * A page calling with two arguments reaches this overload. The route picks the flow and the
     * amount is the paid sum as text. Each branch that tracks revenue calls trackRevenue twice:
     * once under the shared event_sale name with a checkout label, and once under a flow-specific
     * name. Every branch reaches the finish() call at the end unless a parse or cast throws first.
     */
    @JavascriptInterface
    fun OnPaymentSuccess(route: String, amount: String) {
        Log.e("Q#_BKASH", "JavaScriptInterface -> OnPaymentSuccess()")
        Log.e("Q#_BKASH", route)
        val mContext = context
        when (route) {
            "diagnostic_banner", "diagnostic", "covid_antigen", "covid_pcr" -> {
                // The empty-string guard maps a missing amount to 0.0: "" tracks 0.0 and "1500"
                // tracks 1500.0. A non-numeric string such as "12a" still throws
                // NumberFormatException.
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    if (amount.isEmpty()) 0.0 else amount.toDouble(),
                    "DiagnosticCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_diagnostic",
                    if (amount.isEmpty()) 0.0 else amount.toDouble()
                )
                logFbEvent("Payment_Confirmation_for_Diagnostic", mContext)
                Log.d("Q#_BKASH", "insideDiagnostic")
                val intent = Intent(mContext, DiagnosticActivity::class.java)
                // REORDER_TO_FRONT brings an existing DiagnosticActivity in the task to the top
                // instead of stacking a second one, so the diagnostic flow the user came from
                // resumes with isFromBkash set.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }
            "diagnostic_package" -> {
                // Tracks the same revenue pair as the dashboard variant below. The two package
                // routes differ only in the screen they return to.
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    if (amount.isEmpty()) 0.0 else amount.toDouble(),
                    "DiagnosticPackageCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_diagnostic",
                    if (amount.isEmpty()) 0.0 else amount.toDouble()
                )
                Log.d("Bkash", "diagnostic_package_dashboard")
                val intent = Intent(mContext, DiagnosticActivity::class.java)
                logFbEvent("Payment_Confirmation_for_Diag_pack", mContext)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }
            "diagnostic_package_dashboard" -> {
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    if (amount.isEmpty()) 0.0 else amount.toDouble(),
                    "DiagnosticPackageCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_diagnostic",
                    if (amount.isEmpty()) 0.0 else amount.toDouble()
                )
                Log.d("Bkash", "diagnostic_package_dashboard")
                logFbEvent("Payment_Confirmation_for_Diag_pack", mContext)
                // Package purchases started from the dashboard return to PatientActivity rather
                // than DiagnosticActivity.
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }
            "store" -> {
                // Store payments record no revenue here. Only the is_ecommerce_payment_success and
                // isFromBkash extras carry the outcome to EcommerceActivity.
                Log.d("Store", "JavaScriptInterface")
                val intent = Intent(mContext, EcommerceActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("is_ecommerce_payment_success", true)
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }
            "appointment" -> {
                // There is no empty-string guard here, unlike the diagnostic branches. An empty or
                // non-numeric amount throws NumberFormatException at this point, before any event,
                // navigation or finish().
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    amount.toDouble(),
                    "ConsultationCheckout"
                )
                // The visit id becomes the label; with no visit, null is passed.
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_consultation",
                    amount.toDouble(),
                    visit?.id?.toString()
                )
                logFbEvent("Payment_Confirmation_for_Consultation", mContext)

                val intent = Intent(mContext, PatientActivity::class.java)
                intent.putExtra("h", 2)
                // The visit is attached only when non-null. The cast needs the runtime object to
                // implement Serializable, otherwise it throws ClassCastException.
                visit?.let { intent.putExtra("VISIT", it as Serializable) }
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }

            "normal" -> {
                Log.e("Q#_BKASH", "JavaScriptInterface -> OnPaymentSuccess()")
                Log.d("Q#_BKASH", "OnPaymentSuccess: $amount")

                // The Facebook event is logged before the amount is parsed. An unparseable amount
                // therefore still records Payment_Confirmation_for_Consultation, then throws while
                // building the argument for logPurchaseEvent. That skips revenue, navigation and
                // finish().
                logFbEvent("Payment_Confirmation_for_Consultation", mContext)
                // Besides what the appointment branch records, this route also sends a standard
                // purchase event through logPurchaseEvent.
                logPurchaseEvent(amount.toDouble())
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    amount.toDouble(),
                    "ConsultationCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_consultation",
                    amount.toDouble(),
                    visit?.id?.toString()
                )
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.putExtra("h", 2)
                visit?.let { intent.putExtra("VISIT", it as Serializable) }
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", true)
                mContext.startActivity(intent)
            }

            else -> {
                // Any route string not listed above is treated as a b2c subscription payment.
                Log.d("BKashPayment", "OnPaymentSuccess: " + "Payment_Confirmation_for_b2c")
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale",
                    amount.toDouble(),
                    "B2CCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    context,
                    "event_sale_b2c",
                    amount.toDouble()
                )
                logFbEvent("Payment_Confirmation_for_b2c", mContext)
                logPurchaseEvent(amount.toDouble())
                Log.d("", "OnPaymentSuccess: ")

                try {
                    // Marks the cached user as subscribed: the stored user is cleared, the flag is
                    // set on the in-memory copy, the copy is written back, and then the
                    // subscribed-now flag is set. Any exception in these steps is swallowed, so
                    // navigation still happens even if the stored user can't be read or written.
                    val user = AppPreferences.getUser(mContext)
                    user.let {
                        AppPreferences.clearUser(mContext)
                        it.hasActiveSubscription = true
                        AppPreferences.setUser(mContext, it)
                        AppPreferences.setIsSubscribedNow(mContext, true)
                    }
                } catch (ex: Exception) {

                }
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.putExtra("h", 2)
                intent.putExtra("isFromBkash", true)
                // This branch sets no intent flags, unlike the others. It also passes h=2 and the
                // EL initial-screen value to PatientActivity.
                intent.putExtra("dashboard_activity_initial_screen", "EL")
                mContext.startActivity(intent)
                (mContext as BkashCheckoutActivity).finish()
            }
        }
        (mContext as BkashCheckoutActivity).finish()
    }

    /**
     * The single-argument cancel uses msg to name the flow. Both diagnostic package routes log the
     * same cancel event. Anything else, including null, counts as a b2c cancellation. No screen is
     * started; the checkout activity only finishes.
     */
    @JavascriptInterface
    fun OnPaymentCancel(msg: String?) {
        val mContext = context
        when (msg) {
            "diagnostic_package_dashboard" -> {
                Log.d("Bkash", "diagnostic_package_dashboard")
                logFbEvent("Payment_Cancelled_for_diag_pack", mContext)
            }
            "diagnostic_package" -> {
                Log.d("Bkash", "diagnostic_package_dashboard")
                logFbEvent("Payment_Cancelled_for_diag_pack", mContext)
            }
            else -> {
                Log.d("BKashPayment", "OnPaymentSuccess: " + "Payment_Cancelled_for_b2c")
                logFbEvent("Payment_Cancelled_for_b2c", mContext)
            }
        }
        (mContext as BkashCheckoutActivity).finish()
    }

    /**
     * The two-argument cancel only logs amount and status and records one consultation discard
     * event before finishing.
     */
    @JavascriptInterface
    fun OnPaymentCancel(amount: String?, status: String?) {
        Log.e(
            "Q#_BKASH",
            "JavaScriptInterface -> OnPaymentCancel(), amount: $amount, status: $status"
        )
        val mContext = context
        logFbEvent("Discarded_Payments_for_Consultation", mContext)
        (mContext as BkashCheckoutActivity).finish()
    }

    /**
     * On failure, diagnostic routes return to DiagnosticActivity and the dashboard package route
     * returns to PatientActivity, each with isFailed true and isFromBkash false. Both finish and
     * return early, so only the b2c branch reaches the shared finish() at the end.
     */
    @JavascriptInterface
    fun OnPaymentFail(msg: String?) {
        val mContext = context
        when (msg) {
            "covid_pcr", "covid_antigen", "diagnostic_package", "diagnostic" -> {
                // Covid routes add a generic covid event and a test-specific event before the
                // shared diagnostic failure event. For example, covid_pcr logs three events in
                // total.
                if (msg == "covid_antigen") {
                    logFbEvent("Payment_Failed_for_covid", mContext)
                    logFbEvent("Payment_Failed_for_covid_Antigen", mContext)
                } else if (msg == "covid_pcr") {
                    logFbEvent("Payment_Failed_for_covid", mContext)
                    logFbEvent("Payment_Failed_for_covid_PCR", mContext)
                }
                logFbEvent("Payment_Failed_for_Diagnostic", mContext)
                val intent = Intent(mContext, DiagnosticActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", false)
                intent.putExtra("isFailed", true) //-- that's for failed transaction
                mContext.startActivity(intent)
                (mContext as BkashCheckoutActivity).finish()
                return
            }
            "diagnostic_package_dashboard" -> {
                logFbEvent("Payment_Failed_for_Diagnostic", mContext)
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("isFromBkash", false)
                intent.putExtra("isFailed", true) //-- that's for failed transaction
                mContext.startActivity(intent)
                (mContext as BkashCheckoutActivity).finish()
                return
            }
            else -> {
                // The b2c failure goes to Facebook and AnalyticsUtil inside one try. If the
                // Facebook call throws, the AnalyticsUtil event is skipped and ChunkedLogger
                // records that it was not sent. No screen is started for this case.
                try {
                    AppEventsLogger.newLogger(mContext).logEvent("Payment_Failed_for_b2c")
                    AnalyticsUtil.setCustomEvent(mContext, "Payment_Failed_for_b2c", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ChunkedLogger.logError(
                        "Q#_payment",
                        "Payment_Failed_for_b2c not triggered"
                    )
                }
            }
        }
        (mContext as BkashCheckoutActivity).finish()
    }

    /**
     * For a consultation failure, SINGLE_TOP with CLEAR_TOP returns to an existing PatientActivity
     * by removing the activities above it. The hasBkashFailed extra carries the failure.
     */
    @JavascriptInterface
    fun OnPaymentFail(amount: String?, status: String?) {
        Log.e("Q#_BKASH", "JavaScriptInterface -> OnPaymentFail(), amount: $amount, status: $status")
        val mContext = context
        logFbEvent("Payment_Failed_for_Consultation", mContext)
        val intent = Intent(mContext, PatientActivity::class.java)
        intent.putExtra("hasBkashFailed", true)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
        (mContext as BkashCheckoutActivity).finish()
    }

    @Throws(Exception::class)
    fun logFbEvent(eventName: String?, mContext: Context) {
        try {
            AppEventsLogger.newLogger(mContext).logEvent(eventName)
        } catch (ex: Exception) {
        }
    }


    /**
     * Sends a standard Facebook purchase event priced in BDT, the ISO 4217 code for the
     * Bangladeshi taka. The amount is converted to BigDecimal, and a null amount reaches
     * logPurchase as null. Exceptions are swallowed in the same way as in logFbEvent.
     */
    @Throws(Exception::class)
    fun logPurchaseEvent(amount: Double?) {
        try {
            val mContext = context
            val fblogger = AppEventsLogger.newLogger(mContext)
            Log.d("LogFbEvent", "logStandardEvent: $amount")
            fblogger.logPurchase(
                amount?.toBigDecimal(),
                Currency.getInstance("BDT")
            )

        } catch (ex: Exception) {
        }
    }

}
