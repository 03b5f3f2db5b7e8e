/*
 * Immutable result for a week view: the availability entries for the week, the index of the
 * selected entry, and the date whose time slots should be fetched next. Unlike TimeSlotPayload,
 * the constructor does no null checks, so the date and the list may be null. equals, hashCode and
 * toString handle those nulls.
 */
package app.common.state;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDaysResult {

    /**
     * Public as well as exposed through a getter. May be null, and hashCode counts a null value as
     * 0.
     */
    public final String dateToFetchTimeSlots;
    public final int selectedIndex;
    public final List<ModelAppointmentAvailability> weekDays;

    public WeekDaysResult(int selectedIndex, String dateToFetchTimeSlots, List<ModelAppointmentAvailability> weekDays) {
        this.selectedIndex = selectedIndex;
        this.dateToFetchTimeSlots = dateToFetchTimeSlots;
        this.weekDays = weekDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekDaysResult)) {
            return false;
        }
        WeekDaysResult weekDaysResult = (WeekDaysResult) obj;
        // Equal only when the indexes match and both the date and the list are null-safely equal.
        // List equality compares elements in order.
        return this.selectedIndex == weekDaysResult.selectedIndex && Intrinsics.areEqual(this.dateToFetchTimeSlots, weekDaysResult.dateToFetchTimeSlots) && Intrinsics.areEqual(this.weekDays, weekDaysResult.weekDays);
    }

    public final String getDateToFetchTimeSlots() {
        return this.dateToFetchTimeSlots;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final List<ModelAppointmentAvailability> getWeekDays() {
        return this.weekDays;
    }

    @Override
    public final int hashCode() {
        int result = this.selectedIndex * 31;
        String dateToFetchTimeSlots = this.dateToFetchTimeSlots;
        // A null date or list contributes 0. For example, selectedIndex 2 with a null date and a
        // null list gives (2*31+0)*31+0 = 1922.
        result = (result + (dateToFetchTimeSlots == null ? 0 : dateToFetchTimeSlots.hashCode())) * 31;
        List<ModelAppointmentAvailability> weekDays = this.weekDays;
        return result + (weekDays != null ? weekDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WeekDaysResult(selectedIndex=" + this.selectedIndex + ", dateToFetchTimeSlots=" + this.dateToFetchTimeSlots + ", weekDays=" + this.weekDays + ")";
    }
}
