/*
 * List adapter for time-slot rows. It diffs submitted lists by slot title and by full slot
 * equality, and binds each row's data-binding layout to the slot, the shared payment view model
 * and the row position.
 */
package consultation.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.databinding.ItemTimeSlotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotAdapter extends ListAdapter<TimeSlot, TimeSlotAdapter.TimeSlotViewHolder> {
    public final ConsultationPaymentViewModel viewModel;

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemTimeSlotBinding inflate = ItemTimeSlotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new TimeSlotViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder timeSlotViewHolder, int position) {
        Intrinsics.checkNotNullParameter(timeSlotViewHolder, "holder");
        // The item is looked up from the list most recently diffed in by submitList.
        TimeSlot item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        timeSlotViewHolder.onBind(item, this.viewModel, position);
    }

    public TimeSlotAdapter(ConsultationPaymentViewModel consultationPaymentViewModel) {
        // The diff callback is fixed for the adapter's life, so every submitList compares lists by
        // title first.
        super(new TimeSlotDiffCallback());
        Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
        this.viewModel = consultationPaymentViewModel;
    }

    public static final class TimeSlotDiffCallback extends DiffUtil.ItemCallback<TimeSlot> {
        @Override
        public boolean areItemsTheSame(TimeSlot oldItem, TimeSlot newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by title, so two slots with equal titles, or with both titles null,
            // are taken as the same row.
            return Intrinsics.areEqual(oldItem.getSlotTitle(), newItem.getSlotTitle());
        }

        @Override
        public boolean areContentsTheSame(TimeSlot oldItem, TimeSlot newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Whether a matched row rebinds depends entirely on TimeSlot's equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final ItemTimeSlotBinding binding;

        public TimeSlotViewHolder(ItemTimeSlotBinding itemTimeSlotBinding) {
            super(itemTimeSlotBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTimeSlotBinding, "binding");
            this.binding = itemTimeSlotBinding;
        }

        /**
         * Unlike schedule rows, no day period is bound here; only the slot, the view model and the
         * position are set.
         */
        public final void onBind(TimeSlot timeSlot, ConsultationPaymentViewModel consultationPaymentViewModel, int position) {
            Intrinsics.checkNotNullParameter(timeSlot, "data");
            Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
            this.binding.setItem(timeSlot);
            this.binding.setViewModel(consultationPaymentViewModel);
            this.binding.setPosition(position);
        }
    }
}
