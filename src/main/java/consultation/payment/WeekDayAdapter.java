/*
 * Shows a list of appointment availability days in a RecyclerView backed by a ListAdapter. The
 * diff callback treats two items as the same day when their dates are equal, and as unchanged when
 * their selection flags match, so only a change in selection causes a rebind. Each holder hands
 * its item, the shared view model and its position to the item layout's data binding, whose
 * expressions render the day and react to taps.
 */
package consultation.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.databinding.ItemWeekDaysBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDayAdapter extends ListAdapter<ModelAppointmentAvailability, WeekDayAdapter.WeekDayViewHolder> {
    public final ConsultationPaymentViewModel viewModel;

    public WeekDayAdapter(ConsultationPaymentViewModel viewModel) {
        super(new WeekDayDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(WeekDayViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelAppointmentAvailability item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.onBind(item, this.viewModel, position);
    }

    @Override
    public WeekDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The item view is inflated without being attached to the parent, because RecyclerView
        // attaches item views itself.
        ItemWeekDaysBinding inflate = ItemWeekDaysBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new WeekDayViewHolder(inflate);
    }

    public static final class WeekDayDiffCallback extends DiffUtil.ItemCallback<ModelAppointmentAvailability> {
        @Override
        public boolean areItemsTheSame(ModelAppointmentAvailability oldItem, ModelAppointmentAvailability newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The date alone decides identity, so two items with equal dates count as one day even
            // if other fields differ.
            return Intrinsics.areEqual(oldItem.getDate(), newItem.getDate());
        }

        @Override
        public boolean areContentsTheSame(ModelAppointmentAvailability oldItem, ModelAppointmentAvailability newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only the selection flag is compared, so changes to other fields of a same-date item
            // do not trigger a rebind.
            return oldItem.isSelected() == newItem.isSelected();
        }
    }

    public static final class WeekDayViewHolder extends RecyclerView.ViewHolder {
        public final ItemWeekDaysBinding binding;

        public WeekDayViewHolder(ItemWeekDaysBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the layout's binding variables; its expressions read the item, the view model and
         * the position from them.
         */
        public final void onBind(ModelAppointmentAvailability data, ConsultationPaymentViewModel viewModel, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            ItemWeekDaysBinding itemWeekDaysBinding = this.binding;
            itemWeekDaysBinding.setItem(data);
            itemWeekDaysBinding.setViewModel(viewModel);
            // This is the adapter position at bind time; it is not updated when items shift
            // without being rebound.
            itemWeekDaysBinding.setPosition(Integer.valueOf(position));
        }
    }
}
