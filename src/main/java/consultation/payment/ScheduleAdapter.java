/*
 * List adapter that shows schedule entries as time rows bound through data binding. New lists
 * arrive through submitList and are diffed off the main thread by ScheduleDiffCallback. Each row's
 * binding receives the entry, the shared payment view model, the row position and the entry's day
 * period, leaving display to the layout.
 */
package consultation.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.appointment.ModelSchedule;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.common.state.DayPeriod;
import app.databinding.ItemTimeBinding;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapter extends ListAdapter<ModelSchedule, ScheduleAdapter.ScheduleViewHolder> {
    public final ConsultationPaymentViewModel viewModel;

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each row gets its own generated binding, which the holder keeps for later binds.
        ItemTimeBinding inflate = ItemTimeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ScheduleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder scheduleViewHolder, int position) {
        Intrinsics.checkNotNullParameter(scheduleViewHolder, "holder");
        ModelSchedule item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // getItem is called twice here, and both calls return the same entry. Its schedule slot is
        // passed as the row's day period.
        scheduleViewHolder.onBind(item, this.viewModel, position, getItem(position).getScheduleSlot());
    }

    public ScheduleAdapter(ConsultationPaymentViewModel consultationPaymentViewModel) {
        // ListAdapter keeps the current list and runs diffs with this callback on every
        // submitList.
        super(new ScheduleDiffCallback());
        Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
        this.viewModel = consultationPaymentViewModel;
    }

    public static final class ScheduleDiffCallback extends DiffUtil.ItemCallback<ModelSchedule> {
        @Override
        public boolean areContentsTheSame(ModelSchedule oldItem, ModelSchedule newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents count as equal whenever the selection flags match. A change to any other
            // field of an entry with the same start time therefore does not rebind its row.
            // Example: selected going from false to true rebinds the row.
            return oldItem.isSelected() == newItem.isSelected();
        }

        @Override
        public boolean areItemsTheSame(ModelSchedule oldItem, ModelSchedule newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the start time, so two entries with equal fromTime values, including
            // both null, are treated as the same row.
            return Intrinsics.areEqual(oldItem.getFromTime(), newItem.getFromTime());
        }
    }

    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public final ItemTimeBinding binding;

        public ScheduleViewHolder(ItemTimeBinding itemTimeBinding) {
            super(itemTimeBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTimeBinding, "binding");
            this.binding = itemTimeBinding;
        }

        /**
         * All four binding variables are set on every bind, because a recycled holder may be
         * showing a different entry.
         */
        public final void onBind(ModelSchedule modelSchedule, ConsultationPaymentViewModel consultationPaymentViewModel, int position, DayPeriod slot) {
            Intrinsics.checkNotNullParameter(modelSchedule, "data");
            Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
            this.binding.setItem(modelSchedule);
            this.binding.setViewModel(consultationPaymentViewModel);
            this.binding.setPosition(position);
            this.binding.setSlot(slot);
            Timber.Forest.d("bind data = " + modelSchedule.getFromTime());
        }
    }
}
