/*
 * Vibrates the device once for 100 ms when it reports a vibrator; any exception, such as a missing
 * service, is printed and swallowed.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;
import android.os.Vibrator;

// Short vibration helper.
public final class VibrationUtils {
    public static void vibrate(Context context) {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(100);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
