package im.crisp.client.internal.appearance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.content.pm.PackageInfoCompat;

import im.crisp.client.Crisp;
import im.crisp.client.internal.c.Packet;
import im.crisp.client.internal.i.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Utility class related to platform calls.
 */
@SuppressWarnings("WeakerAccess")
public final class SystemUtils {

    // region Constants

    public static final Date MIN_DATE = new Date(Long.MIN_VALUE);
    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);
    public static final long RESERVED_ID_1 = -10001;
    public static final long RESERVED_ID_2 = -10002;
    public static final long RESERVED_ID_3 = -10003;
    public static final long RESERVED_ID_4 = -10004;
    /**
     * Maximum bound of random number to retrieve.
     */
    private static final int RANDOM_BOUND = 100000;
    /**
     * Formatter for date/time.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
    /**
     * List of all reserved ids.
     */
    private static final List<Long> RESERVED_IDS;

    static {
        // Fixed-size list of the four reserved ids, used for membership checks only.
        RESERVED_IDS = Arrays.asList(RESERVED_ID_1, RESERVED_ID_2, RESERVED_ID_3, RESERVED_ID_4);
    }

    // endregion

    // region Class variables

    /**
     * Counter for request ids.
     */
    private static int requestCounter = 0;

    // endregion

    /**
     * Convert DP to PX.
     *
     * @param valueDP Value to convert (in DP).
     * @return Corresponding value in PX.
     */
    public static float dpToPx(int valueDP) {
        float density = getDensity();
        // For example, density 2.0 turns 16 dp into 32.0 px.
        return density * valueDP;
    }

    /**
     * Convert PX to DP.
     *
     * @param valuePX Value to convert (in PX).
     * @return Corresponding value in DP.
     */
    public static float pxToDp(float valuePX) {
        float density = getDensity();
        return valuePX / density;
    }

    /**
     * Get density factor for current screen.
     *
     * @return Represents the logical density of the display.
     */
    public static float getDensity() {
        Context context = Crisp.getContext();
        if (context == null) {
            // Fallback when no context is available, so conversions still return a value.
            return 4.0f;
        }
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.density;
    }

    /**
     * Get current locales.
     *
     * @return List of two letter language code + optional two letter country code.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static List<String> getLocales2() {
        Context context = Crisp.getContext();
        if (context == null) {
            return Collections.emptyList();
        }
        // API 24 and above read the whole locale list in preference order. Older versions have
        // only the single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList configLocales = context.getResources().getConfiguration().getLocales();
            int size = configLocales.size();
            List<String> locales = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Locale locale = configLocales.get(i);
                String language = locale.getLanguage();
                String country = locale.getCountry();
                // Locales with an empty language are skipped. A country is appended only if
                // present, giving "en-US" or just "fr".
                if (!language.isEmpty()) {
                    locales.add(language + (!country.isEmpty() ? "-" + country : ""));
                }
            }
            return locales;
        }
        List<String> deviceLocales = new ArrayList<>(1);
        Locale currentLocale = context.getResources().getConfiguration().locale;
        String language = currentLocale.getLanguage();
        String country = currentLocale.getCountry();
        if (!language.isEmpty()) {
            deviceLocales.add(language + (!country.isEmpty() ? "-" + country : ""));
        }
        return deviceLocales;
    }

    /**
     * Get string resource id from name.
     *
     * @param name Name of resource.
     * @return Resource id or 0 if not found.
     */
    public static int getStringResourceId(String name) {
        Context context = Crisp.getContext();
        if (context == null) {
            return 0;
        }
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource has this name.
        return resources.getIdentifier(name, "string", packageName);
    }

    /**
     * Get drawable resource id from name.
     *
     * @param name Name of resource.
     * @return Resource id or 0 if not found.
     */
    public static int getDrawableResourceId(String name) {
        // A null name returns 0 without a lookup.
        if (name == null) {
            return 0;
        }
        Context context = Crisp.getContext();
        if (context == null) {
            return 0;
        }
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        return resources.getIdentifier(name, "drawable", packageName);
    }

    /**
     * @return Time zone of current device (in min).
     */
    public static int getTimeZoneOffsetMinutes() {
        Date now = new Date();
        TimeZone timeZone = TimeZone.getDefault();
        // The offset is taken at the current instant, so it includes daylight saving and is
        // positive east of UTC. For example, +5:30 is 19800000 ms, which gives 330.
        return timeZone.getOffset(now.getTime()) / 1000 / 60;
    }

    /**
     * @return A value to be assigned to the User-Agent HTTP header.
     */
    public static String getUserAgent() {
        Context context = Crisp.getContext();
        if (context != null) {
            try {
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String appName = applicationInfo.loadLabel(packageManager).toString();
                long longVersionCode = PackageInfoCompat.getLongVersionCode(info);
                // The upper 32 bits hold the major version code. It is printed as "major." only
                // when nonzero, and the lower 32 bits follow. For example, 0x0000000200000005
                // gives "App/2.5 (Version ... (Build ...))".
                int majorVersion = (int) (longVersionCode >> 32);
                return appName + '/'
                        + (majorVersion != 0 ? (majorVersion + ".") : "") +
                        ((int) longVersionCode) +
                        " (Version " + Build.VERSION.RELEASE +
                        " (Build " + Build.VERSION.INCREMENTAL + "))";
            } catch (PackageManager.NameNotFoundException e) {
                // This case, like a missing context, yields "<unknown>".
                Log.w("Crisp", "Unable to retrieve app versionCode, set userAgent to <unknown>");
            }
        }
        return "<unknown>";
    }

    /**
     * @return {@code true} if layout is set from right to left.
     */
    public static boolean isRtl() {
        // Reads the default locale rather than the context configuration, so it works without a
        // context.
        Locale locale = Locale.getDefault();
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // region Builders

    /**
     * Generate new client timestamp id.
     *
     * @param dateTime Current date/time.
     * @return Generated id.
     */
    public static long createTimestampId(Date dateTime) {
        long timestamp = dateTime.getTime();
        // The millisecond time is shifted left 6 bits and the freed low bits hold a random 0..63.
        // For example, 1000 ms gives 64000 to 64063. Ids from different milliseconds keep time
        // order, while ids in the same millisecond can collide.
        return (timestamp << 6) + new Random().nextInt(64);
    }

    /**
     * @return Current date formatted with {@link #DATE_FORMAT}.
     */
    public static String formatNow() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Generate new request id.
     *
     * @param eventType The type of event associated to the requestID.
     * @return Generated id.
     */
    public static String buildRequestId(Request.Type eventType) {
        int eventNumber = new Random().nextInt(RANDOM_BOUND);
        // Format is "<type>/<random 0..99999>/<counter>". The static counter starts at 0, so the
        // first id ends in "/1".
        return eventType.getValue() + "/" + eventNumber + "/" + (++requestCounter);
    }

    // endregion

    /**
     * Check if a packet is related with a reserved id
     *
     * @param packet to check
     * @return {@code true} if packet is a reserved id
     */
    public static boolean isReservedId(Packet packet) {
        // Membership uses equals against the four boxed Long values.
        return RESERVED_IDS.contains(packet.getType());
    }

}
