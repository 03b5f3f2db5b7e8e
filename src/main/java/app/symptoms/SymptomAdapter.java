/*
 * Shows symptoms using ItemSymptomsDataBinding rows bound to the item and the adapter's view
 * model. Its diff treats rows with the same name as the same item and rebinds them when the full
 * models differ, the reverse split from the specialty adapters.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.databinding.ItemSymptomsDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomAdapter extends ListAdapter<ModelSymptom, SymptomAdapter.SymptomViewHolder> {
    /**
     * One view model for all rows, passed in through SymptomAdapter.this at bind time.
     */
    @NonNull
    public final VideoConsultationViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull SymptomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ModelSymptom item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item);
    }

    @NonNull
    @Override
    public SymptomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated against the parent without attaching, so the row's XML layout parameters apply.
        ItemSymptomsDataBinding binding = ItemSymptomsDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new SymptomViewHolder(binding);
    }

    public SymptomAdapter(@NonNull VideoConsultationViewModel viewModel) {
        // Uses the shared static callback, which holds no state.
        super(SymptomDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    public static final class SymptomDiffCallback extends DiffUtil.ItemCallback<ModelSymptom> {
        public static final SymptomAdapter.SymptomDiffCallback INSTANCE;

        @Override
        public boolean areItemsTheSame(@NonNull ModelSymptom oldItem, @NonNull ModelSymptom newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Example: an old and a new symptom both named "cough" but differing in other fields
            // stay one row and are updated in place. Two null names also match.
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelSymptom oldItem, @NonNull ModelSymptom newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equals decides whether a row with a matching name must be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        static {
            INSTANCE = new SymptomAdapter.SymptomDiffCallback();
        }
    }

    /**
     * Inner so that bindData can read the adapter's view model.
     */
    public final class SymptomViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemSymptomsDataBinding binding;

        public final void bindData(@NonNull ModelSymptom item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemSymptomsDataBinding itemBinding = this.binding;
            itemBinding.setViewModel(SymptomAdapter.this.viewModel);
            // Setting the item on every bind replaces whatever symptom the recycled row showed
            // before.
            itemBinding.setItem(item);
        }

        public SymptomViewHolder(@NonNull ItemSymptomsDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }
}
