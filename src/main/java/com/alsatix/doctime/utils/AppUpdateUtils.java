package com.alsatix.doctime.utils;

/** Whether a newer version the store offers is still to be installed (the dashboard asks again on resume). */
public final class AppUpdateUtils {
    public static boolean isUpdatePending;

    private AppUpdateUtils() {
    }
}
