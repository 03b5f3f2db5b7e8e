/*
 * Compares two date strings by the values the fragment's toDate parses from them, using
 * compareValues, which orders null before non-null.
 */
package appointment;

import java.util.Comparator;

public final class DateStringComparator<T> implements Comparator {
   public final BookedAppointmentsFragment parser;

    @Override
    public final int compare(Object first, Object second) {
       return kotlin.comparisons.ComparisonsKt.compareValues(this.parser.toDate((String) first), this.parser.toDate((String) second));
    }

    public DateStringComparator(BookedAppointmentsFragment fragment) {
        super();
        this.parser = fragment;
    }
}
