/*
 * Reads the saved locale from app preferences, using "en" when none is stored.
 */
package app.binding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AppPreferences;

public final class LocaleCacheKt {
    public static final String getLocaleFromCache(Context context) {
        // Throws NullPointerException on a null context.
        Intrinsics.checkNotNullParameter(context, "<this>");
        String locale = AppPreferences.getLocale(context);
        if (locale == null) {
            locale = "en";
        }

        return locale;
    }
}
