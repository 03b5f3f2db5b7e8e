package com.alsatix.doctime.common;

import android.content.Context;
import android.os.Bundle;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.AnalyticsUtil;
import com.alsatix.doctime.utilities.TextDisplayUtils;

import java.time.LocalDate;
import java.time.Period;

/**
 * Helpers of the older screens that the newer utility classes don't hold: the reference of the
 * e-prescription a doctor is writing, kept in the session's preferences until it is submitted or
 * discarded.
 */
public final class AppUtils {
    public static final String DATA_PRESCRIPTION_REF = "prf";

    private AppUtils() {
    }

    public static String getPrescriptionRef(Context context) {
        return AppPreferences.getPreference(context, String.class, AppPreferences.Keys.PREF_FILE_B, DATA_PRESCRIPTION_REF);
    }

    public static void setPrescriptionRef(Context context, String prescriptionRef) {
        AppPreferences.setPreference(context, prescriptionRef, AppPreferences.Keys.PREF_FILE_B, DATA_PRESCRIPTION_REF);
    }

    public static void clearPrescriptionRef(Context context) {
        AppPreferences.removePreference(context, AppPreferences.Keys.PREF_FILE_B, DATA_PRESCRIPTION_REF);
    }

    /** Whether the app talks to the live server; the older sign-in's hidden switch stores the choice (unset: live). */
    public static boolean isLive(Context context) {
        Boolean live = AppPreferences.getPreference(context, Boolean.class, "S", "s");
        return live == null || live;
    }

    public static void savePreference(Context context, Object value, String fileName, String key) {
        AppPreferences.setPreference(context, value, fileName, key);
    }

    /** A queued patient's age from the date of birth (yyyy-MM-dd…), shown in years and months; none without a date. */
    public static String getPatientAgeForDisplay(Context context, String dateOfBirth, String gender, boolean showAgeText) {
        if (dateOfBirth == null || dateOfBirth.length() < 10) {
            return "";
        }
        Period age = Period.between(LocalDate.parse(dateOfBirth.substring(0, 10)), LocalDate.now());
        return TextDisplayUtils.getPatientAgeForDisplay(context, age.getYears(), age.getMonths(), showAgeText);
    }

    /** An analytics event of the older screens with its value; sent to Firebase Analytics when asked. */
    public static void logEvent(Context context, boolean firebase, String eventName, String value) {
        if (firebase) {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            AnalyticsUtil.setCustomEvent(context, eventName, bundle);
        }
    }

    /** The message a failed request gave, or the kind of failure when it gave none. */
    public static String getErrorMessage(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName();
    }
}
