/*
 * Lists the time slots for one part of the day as tappable labels, built on BindingAdapter, which
 * supplies the data, get and the holder type. Each bind formats the slot's start time, styles the
 * label as selected, unavailable or open, and attaches a SelectClickListener carrying the slot,
 * its position, this adapter and the holder. selectedPosition records the selected row and
 * updateState clears it.
 */
package app.appointment3;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.TimeRowBinding;
import app.listeners.SelectClickListener;
import app.network2.AppPreferences;
import app.resources2.DrawableIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.appointment.ModelSchedule;
import com.alsatix.doctime.utilities.DateTimeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapter extends BindingAdapter<TimeRowBinding, ModelSchedule> {

    public interface ScheduleClickListener {
        /**
         * Passes the adapter's ScheduleType along, so one listener can serve several adapters,
         * each built for a different type.
         */
        void onScheduleClick(ScheduleAdapter.ScheduleType scheduleType, ModelSchedule schedule, int position);
    }


    public enum ScheduleType {
        MORNING,AFTERNOON,EVENING,NIGHT
    }

    public final ScheduleClickListener scheduleListener;
    public final ScheduleType scheduleType;
    /**
     * A value of -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public ScheduleAdapter(@NonNull ScheduleClickListener listener, @NonNull ScheduleType scheduleType) {
        this.scheduleListener = listener;
        this.scheduleType = scheduleType;
    }

    /**
     * For example, with selectedPosition 3, slot 3 is marked unselected, only row 3 is redrawn,
     * and the field goes back to -1; with -1 nothing happens. selectedPosition must still be a
     * valid index into the current data.
     */
    public final void updateState() {
        if (selectedPosition != -1) {
            get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }

    @Override
    public void onBindViewHolder(BindingAdapter<TimeRowBinding, ModelSchedule>.BindingViewHolder holder, int i) {
        final ModelSchedule schedule = getData().get(i);

        // The locale is read from preferences on every bind, and only the exact value "bn" turns
        // on isBn for convertTimeInAmPm.
        String locale = AppPreferences.getLocale(holder.getBinding().getRoot().getContext());
        boolean isBn = Intrinsics.areEqual(locale, "bn");
        holder.getBinding().timeText.setText(
                DateTimeUtils.convertTimeInAmPm(schedule.getFromTime(), isBn)
        );

        // Selection is checked first and overrides availability. Each branch sets both the
        // background and the text colour, so a recycled holder keeps no stale styling.
        if (schedule.isSelected()) {
            holder.getBinding().timeText.setBackgroundResource(DrawableIds.bg_solid_blue_r5);
            holder.getBinding().timeText.setTextColor(Color.WHITE);
        }
        else if (schedule.isAvailable()==null || schedule.isAvailable()!=1) {
            holder.getBinding().timeText.setBackgroundResource(DrawableIds.bg_solid_disabled_r5);
            holder.getBinding().timeText.setTextColor(Color.LTGRAY);
        }
        else {
            holder.getBinding().timeText.setBackgroundResource(DrawableIds.bg_solid_white_r5_border_grey);
            holder.getBinding().timeText.setTextColor(Color.BLACK);
        }

        holder.getBinding().timeText.setOnClickListener(
                new SelectClickListener(
                        schedule,
                        i,
                        this,
                        holder
                )
        );


    }

    @Override
    public BindingAdapter<TimeRowBinding, ModelSchedule>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimeRowBinding binding = TimeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

}
