package com.alsatix.doctime.utilities;

import android.content.Context;

import app.ui.base.ApiClient;
import clients.ApiClientFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientProvider {

    public static ApiClient client;

    public static final ApiClientProvider instance = new ApiClientProvider();

    /**
     * Creates one shared client on the first call and returns it afterwards. The context passed on
     * later calls is ignored.
     */
    public final ApiClient newInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (client == null) {
            client = ApiClientFactory.create(context);
        }
        ApiClient apiClient = client;
        // Throws if the factory returned null, so callers never receive null.
        Intrinsics.checkNotNull(apiClient);
        return apiClient;
    }

}
