package app.analytics

import android.content.Context
import analytics.AnalyticsTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Analytics for view models and use cases: the same events as AnalyticsTracker, with the
 * application context held here.
 */
class FirebaseEventTracker @Inject constructor(@ApplicationContext private val context: Context) {
    fun trackAction(actionId: String, actionMessage: String? = null, eventLabel: String? = null) =
        AnalyticsTracker.trackAction(context, actionId, actionMessage, eventLabel)

    fun trackAction(actionIds: List<String>, actionMessages: List<String?>, eventLabels: List<String?>? = null) =
        AnalyticsTracker.trackAction(context, actionIds, actionMessages, eventLabels)
}
