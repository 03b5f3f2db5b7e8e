/*
 * Handles a click on a row in one of two adapters, branching on the runtime type of adapter. It
 * writes the adapter's selectedPosition field directly and calls the adapter's listener. The
 * day-list path clears the old selection itself, while the time-slot path leaves that to
 * updateState. An adapter of any other type makes the click do nothing.
 */
package app.listeners;

import android.view.View;

import app.appointment3.AvailabilityAdapter;
import app.appointment3.ScheduleAdapter;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.models.appointment.ModelSchedule;

/**
 * Selects the clicked row of a day list or a time-slot list. Only available items can be selected;
 * the previous selection is cleared and the adapter's listener is told.
 */
public final class SelectClickListener implements View.OnClickListener {
    /**
     * Must match the adapter's type: a day availability for AvailabilityAdapter, a schedule for
     * ScheduleAdapter. Otherwise the cast below throws.
     */
    public final Object item;
    public final int position;
    public final Object adapter;
    public final Object holder;

    public SelectClickListener(Object item, int position, Object adapter, Object holder) {
        this.item = item;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter instanceof AvailabilityAdapter) {
            AvailabilityAdapter availabilityAdapter = (AvailabilityAdapter) adapter;
            ModelAppointmentAvailability availability = (ModelAppointmentAvailability) item;
            // Only the value 1 counts as available; any other value ignores the click.
            if (availability.isAvailable() != 1) {
                return;
            }
            int previous = availabilityAdapter.selectedPosition;
            // A negative or out-of-range previous index skips the clearing. Clicking the already
            // selected row clears and reselects it, so that row is notified twice.
            if (previous >= 0 && previous < availabilityAdapter.availabilities.size()) {
                availabilityAdapter.availabilities.get(previous).setSelected(false);
                availabilityAdapter.notifyItemChanged(previous);
            }
            availability.setSelected(true);
            // The flag and index are set before notifyItemChanged, so the rebind of that row reads
            // the new selection.
            availabilityAdapter.selectedPosition = position;
            availabilityAdapter.notifyItemChanged(position);
            availabilityAdapter.listener.onAvailabilityItemClick(availability, position);
        } else if (adapter instanceof ScheduleAdapter) {
            ScheduleAdapter scheduleAdapter = (ScheduleAdapter) adapter;
            ModelSchedule schedule = (ModelSchedule) item;
            // The null check comes first because the != 1 comparison unboxes the Integer and would
            // throw on null.
            if (schedule.isAvailable() == null || schedule.isAvailable() != 1) {
                return;
            }
            // Clearing the old selection is left to updateState here, unlike the day-list path
            // above.
            scheduleAdapter.updateState();
            schedule.setSelected(true);
            scheduleAdapter.selectedPosition = position;
            scheduleAdapter.notifyItemChanged(position);
            scheduleAdapter.scheduleListener.onScheduleClick(scheduleAdapter.scheduleType, schedule, position);
        }
    }
}
