/*
 * Lazily creates one Play Core AppUpdateManager, caches it for the whole process and returns that
 * same object on every later call.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientProvider {

    public static AppUpdateManager client;

    public static final ApiClientProvider instance = new ApiClientProvider();
    public static final ApiClientProvider INSTANCE = instance;

    public static AppUpdateManager newInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first caller's context is used to build the manager, and contexts passed on
        // later calls are ignored.
        if (client == null) {
            client = AppUpdateManagerFactory.create(context);
        }
        AppUpdateManager apiClient = client;
        Intrinsics.checkNotNull(apiClient);
        return apiClient;
    }

}
