/*
 * Checks whether a "yyyy-MM-dd HH:mm:ss" text falls on the device's current local day. It parses
 * the text, then compares year, month and day-of-month with the current Calendar. A checked parse
 * failure is rethrown unchecked through rethrowUnchecked, so callers see the original exception
 * without declaring it.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {

    /**
     * Whether the given "yyyy-MM-dd HH:mm:ss" timestamp falls on the current calendar day.
     */
    public static final boolean isDateToday(String dateTime) {
        try {
            // The parser uses the default locale and time zone, so "today" means the device's
            // local calendar day. Text that doesn't match the pattern makes parse throw
            // ParseException.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            if (date != null) {
                Calendar today = Calendar.getInstance();
                Calendar parsed = Calendar.getInstance();
                parsed.setTime(date);
                if (parsed.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && parsed.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                        && parsed.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ex) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the compiler
            // accept that the method ends here.
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
