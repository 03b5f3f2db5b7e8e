package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics helper that logs custom Firebase events.
 */
public final class AnalyticsTracker {
    /**
     * Kept for the tracker's lifetime and used on each call to obtain the Firebase instance.
     */
    public final Context context;

    public AnalyticsTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Logs a custom Firebase event when {@code name} is not null.
     */
    public final void setCustomEvent(String name, Bundle params) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        if (name != null) {
            instance.logEvent(name, params);
        }
    }
}
