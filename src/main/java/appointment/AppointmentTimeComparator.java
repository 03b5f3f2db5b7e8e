/*
 * Orders booked appointments by their start time, parsing each appointment's from_datetime through
 * the fragment's toDateTime.
 */
package appointment;

import com.alsatix.doctime.models.appointment.ModelBookedAppointment;

import java.util.Comparator;
import java.util.Date;

import app.model.VisitFilter;

public final class AppointmentTimeComparator<T> implements Comparator {
   public final BookedAppointmentsFragment fragment;

    @Override
    public final int compare(Object a, Object b) {
        VisitFilter visitFilter = ((ModelBookedAppointment) a).getAppointment();
        Date secondDate = null;
        String fromDatetime;
        // A missing appointment, a missing from_datetime or a null from toDateTime all give a null
        // date.
        Date firstDate = visitFilter != null && (fromDatetime = visitFilter.getFrom_datetime()) != null ? this.fragment.toDateTime(fromDatetime) : null;
        VisitFilter otherVisitFilter = ((ModelBookedAppointment) b).getAppointment();
        if (otherVisitFilter != null) {
            String otherFromDatetime = otherVisitFilter.getFrom_datetime();
            if (otherFromDatetime != null) {
                secondDate = this.fragment.toDateTime(otherFromDatetime);
            }
        }
        // Kotlin's compareValues puts null before any non-null date, so appointments without a
        // start time sort first, and two nulls compare equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstDate, secondDate);
    }

    public AppointmentTimeComparator(BookedAppointmentsFragment bookedAppointmentsFragment) {
        this.fragment = bookedAppointmentsFragment;
    }
}
