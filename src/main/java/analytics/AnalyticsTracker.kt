/*
 * Every public method packs its arguments into a Bundle under fixed keys and passes it, with an
 * event name, to the private log. That is the single place that checks the context and forwards to
 * the app tracker's setCustomEvent. The list overload of trackAction calls the single overload
 * once per id.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs screen views, user actions and sales as custom events through app.analytics.AnalyticsTracker. A null
 * context logs nothing.
 */
object AnalyticsTracker {

    fun trackPageView(context: Context?, pageName: String) {
        log(context, FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName) })
    }

    fun trackPage(context: Context?, eventName: String, id: String? = null, name: String? = null) {
        // Page events carry the keys id and name, either of which may be null.
        log(context, eventName, Bundle().apply { putString("id", id); putString("name", name) })
    }

    fun trackAction(context: Context?, actionId: String, actionMessage: String? = null, eventLabel: String? = null, source: String? = null) {
        log(context, actionId, Bundle().apply { putString("action", actionMessage); putString("label", eventLabel); putString("source", source) })
    }

    /**
     * Logs one action per entry of actionIds, paired by index with the messages and labels.
     */
    fun trackAction(context: Context?, actionIds: List<String>, actionMessages: List<String?>, eventLabels: List<String?>? = null) {
        // getOrNull pads short lists with null: ids [a, b, c] with messages [m] log a with m, and
        // b and c with no message. Extra messages are ignored, and source is never passed here.
        actionIds.forEachIndexed { i, actionId -> trackAction(context, actionId, actionMessages.getOrNull(i), eventLabels?.getOrNull(i)) }
    }

    fun trackRevenue(context: Context?, eventName: String, amount: Double, source: String? = null) {
        log(context, eventName, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, amount)
            // Every revenue event uses the fixed currency code BDT.
            putString(FirebaseAnalytics.Param.CURRENCY, "BDT")
            putString("source", source)
        })
    }

    private fun log(context: Context?, eventName: String, params: Bundle) {
        if (context == null) return
        app.analytics.AnalyticsTracker(context).setCustomEvent(eventName, params)
    }
}
