/*
 * Logs a named Firebase Analytics event with an optional parameter bundle, after writing two debug
 * log lines.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUtil {
    public static final void setCustomEvent(Context context, String eventName, Bundle bundle) {
        Log.i("bundle", "are " + bundle);
        Log.d("AnalyticsUtil", "setCustomEvent: " + eventName);
        // A null context throws a NullPointerException here, while a null event name is only
        // skipped below, after the logging.
        Intrinsics.checkNotNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(mContext!!)");
        if (eventName != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }
}
