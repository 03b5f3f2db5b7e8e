/*
 * Forwards events to the internal app events logger, but only when the key is non-null and
 * contains "gps", and only in processes that fall into the sample.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import kotlin.random.Random as Random2
import com.facebook.appevents.InternalAppEventsLogger as FirebaseAnalyticsWrapper

class ImplicitEventLogger {
    private val analytics: FirebaseAnalyticsWrapper

    constructor(context: Context) {
        analytics = FirebaseAnalyticsWrapper(context)
    }

    fun log(key: String?, bundle: Bundle?) {
        // With a threshold of .0001, about one process in ten thousand logs; in every other
        // process this method does nothing.
        if (sampleEnabled && key != null && key.contains("gps")) {
            analytics.logEventImplicitly(key, bundle)
        }
    }

    companion object {
        // Decided once per process, so only a small random sample logs these events
        private val sampleEnabled: Boolean = Random2.nextDouble() <= .0001
    }
}
