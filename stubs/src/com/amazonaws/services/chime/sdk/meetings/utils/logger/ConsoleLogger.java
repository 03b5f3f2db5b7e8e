// Stand-in for the Amazon Chime SDK (doctor-side video, not served): logs to logcat at or above a level.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

public class ConsoleLogger {
    private final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        this.level = level;
    }

    public void d(String tag, String msg) {
        if (level == LogLevel.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
