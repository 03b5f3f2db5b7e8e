/*
 * Shows a list of VisitingMethod rows in a RecyclerView, each bound through a data-binding layout
 * that receives both the row's item and the shared ConsultationPaymentViewModel. Lists submitted
 * to the ListAdapter are diffed by PaymentItemDiffCallback: rows are matched by type, and a
 * matched row is rebound only when its contents differ. onCreateViewHolder inflates one binding
 * per holder. onBindViewHolder looks up the item at the position and hands it, with the view
 * model, to the holder.
 */
package consultation.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.consultation.data.VisitingMethod;
import app.databinding.ItemConsultationTypeBinding;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultationPaymentAdapter extends ListAdapter<VisitingMethod, ConsultationPaymentAdapter.PaymentItemViewHolder> {
    /**
     * Passed to every bound row, so all rows share this one view model instance.
     */
    public final ConsultationPaymentViewModel viewModel;

    public static final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemConsultationTypeBinding binding;

        public PaymentItemViewHolder(ItemConsultationTypeBinding binding) {
            super(binding.getRoot());
            // Kotlin null check that throws if the binding is null; the same check guards each
            // parameter in this file.
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Both calls set data-binding variables, and the layout reads the item and view model from
         * them, so no view is touched directly here.
         */
        public final void onBind(VisitingMethod data, ConsultationPaymentViewModel viewModel) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            ItemConsultationTypeBinding binding = this.binding;
            binding.setItem(data);
            binding.setViewModel(viewModel);
        }
    }

    public static final class PaymentItemDiffCallback extends DiffUtil.ItemCallback<VisitingMethod> {
        @Override
        public boolean areItemsTheSame(VisitingMethod oldItem, VisitingMethod newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the type alone. For example, if the old and new lists both hold an item
            // of the same type whose selection changed, that row is kept and rebound rather than
            // removed and reinserted.
            return Intrinsics.areEqual(oldItem.getType(), newItem.getType());
        }

        @Override
        public boolean areContentsTheSame(VisitingMethod oldItem, VisitingMethod newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The whole item is compared, so a change to any field rebinds the row.
            return Intrinsics.areEqual(oldItem, newItem) && oldItem.isSelected() == newItem.isSelected();
        }
    }

    public ConsultationPaymentAdapter(ConsultationPaymentViewModel viewModel) {
        super(new PaymentItemDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public PaymentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself; the parent is
        // passed only so layout params come from it.
        ItemConsultationTypeBinding binding = ItemConsultationTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new PaymentItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently submitted to the adapter.
        VisitingMethod item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.onBind(item, this.viewModel);
    }
}
