/*
 * Shows a row of day cells, one per availability entry, in a RecyclerView. setData swaps in the
 * list and locale and redraws every cell. onCreateViewHolder inflates a cell whose root is the
 * binding's container. onBindViewHolder fills in the day and date text, colours the cell from the
 * entry's availability and selection flags, and attaches a SelectClickListener that carries the
 * entry, its position, this adapter and the holder. getItemCount follows the current list's size.
 */
package app.appointment3;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAvailabilityBinding;
import app.listeners.SelectClickListener;
import app.resources2.DrawableIds;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityAdapter extends RecyclerView.Adapter<AvailabilityAdapter.AvailabilityViewHolder> {
    public final AvailabilityClickListener listener;
    public List<ModelAppointmentAvailability> availabilities;
    public String locale;
    public int selectedPosition;
    public final String logTag = "Q#_AAA";

    /**
     * Callback that receives a tapped availability entry and its adapter position.
     */
    public interface AvailabilityClickListener {
        void onAvailabilityItemClick(ModelAppointmentAvailability availability, int position);
    }

    public AvailabilityAdapter(@NonNull AvailabilityClickListener listener) {
        this.listener = listener;
        this.availabilities = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list appear
     * only after another notify call. Both arguments must be non-null, and locale stays null until
     * the first call.
     */
    public final void setData(List<ModelAppointmentAvailability> availabilities, String locale) {
        Intrinsics.checkNotNullParameter(availabilities, "data");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
        this.availabilities = availabilities;
        // Rebinds every visible cell because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AvailabilityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String logMessage = "onBindViewHolder: " + position;
        Log.d(logTag, logMessage);
        final ModelAppointmentAvailability availability = availabilities.get(position);
        // requireNonNull throws if the entry has no day, so every entry must carry one.
        holder.getBinding().dayText.setText(LocaleTextUtils.INSTANCE.getDayInBengaliShort(
                Objects.requireNonNull(availability.getDay()),
                locale
        ));
        holder.getBinding().dateText.setText(DateTimeUtils.getDayFromDate(availability.getDate(), 1));


        // Each branch sets both text colours and the background, so a recycled holder never keeps
        // styling from an earlier entry. For example, an entry whose isAvailable is 1 gets black
        // text on bg_not_selected_day, and any other value gets light grey text on bg_disable_day.
        if (availability.isAvailable() == 1) {
            holder.getBinding().dayText.setTextColor(Color.BLACK);
            holder.getBinding().dateText.setTextColor(Color.BLACK);
        } else {
            holder.getBinding().dayText.setTextColor(Color.LTGRAY);
            holder.getBinding().dateText.setTextColor(Color.LTGRAY);
        }
        holder.getBinding().container.setBackgroundResource(
                availability.isAvailable() == 1 ?
                        DrawableIds.bg_not_selected_day :
                        DrawableIds.bg_disable_day
        );

        // Runs after the availability styling so that selection wins. It does not check
        // isAvailable, so a selected unavailable entry also shows white text on bg_selected_day.
        if (availability.isSelected()) {
            holder.getBinding().container.setBackgroundResource(DrawableIds.bg_selected_day);
            holder.getBinding().dayText.setTextColor(Color.WHITE);
            holder.getBinding().dateText.setTextColor(Color.WHITE);
        }

        // A new listener is made on every bind, so a click always carries the position this holder
        // was last bound to.
        holder.getBinding().container.setOnClickListener(new SelectClickListener(
                availability,
                position,
                this,
                holder
        ));
    }

    @NonNull
    @Override
    public AvailabilityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemAvailabilityBinding binding = ItemAvailabilityBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AvailabilityViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    public final class AvailabilityViewHolder extends RecyclerView.ViewHolder {
        public final ItemAvailabilityBinding binding;

        public AvailabilityViewHolder(@NonNull ItemAvailabilityBinding binding) {
            // The container view is the item's root and becomes the holder's itemView.
            super(binding.container);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemAvailabilityBinding getBinding() {
            return binding;
        }
    }
}
