/*
 * Turns timestamp text in the pattern yyyy-MM-dd HH:mm:ss into display strings: a date with day,
 * abbreviated month and year, a 12-hour time with an AM/PM marker, or both joined by a hyphen.
 * Each call builds its own SimpleDateFormat instances, so no formatter is shared between threads.
 */
package app.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


public final class DateFormatUtil {
    public static final DateFormatUtil INSTANCE = new DateFormatUtil();

    public static String createFormattedDate(String inputDate) {
        try {
            Intrinsics.checkNotNullParameter(inputDate, "inputDate");
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputDateFormatter = new SimpleDateFormat("d MMM yyyy");
            // parse reads from the start of the string and is lenient by default, so trailing text
            // is ignored and an out-of-range field such as month 13 rolls into the next year
            // instead of failing.
            Date date = dateFormatter.parse(inputDate);
            Intrinsics.checkNotNullExpressionValue(date, "dateFormatter.parse(inputDate)");
            return outputDateFormatter.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public static String createFormattedTime(String inputDate, boolean isFromCallPrep) {
        try {
            Intrinsics.checkNotNullParameter(inputDate, "inputDate");
            // Here the input is parsed with Locale.US, but createFormattedDate parses it with the
            // default locale.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a");
            Date date = dateFormatter.parse(inputDate);
            Intrinsics.checkNotNullExpressionValue(date, "dateFormatter.parse(inputDate)");
            return timeFormatter.format(date);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The input is parsed twice, once by each helper, so a malformed string throws from the date
     * step before the time step runs.
     */
    public static String createFormattedDateTime(String inputDate, boolean isFromCallPrep) {
        Intrinsics.checkNotNullParameter(inputDate, "inputDate");
        String dateString = createFormattedDate(inputDate);
        String timeString = createFormattedTime(inputDate, isFromCallPrep);
        return dateString + "-" + timeString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception leaves this method
        // unchanged; callers write throw sneakyThrow(e) only so the compiler sees the method end.
        throw (T) thrown;
    }
}
