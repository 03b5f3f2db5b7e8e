/*
 * Shows specialties in a RecyclerView using DepartmentBinding rows, each given the item and the
 * adapter's view model on bind. Diffing uses one shared callback: rows count as the same item only
 * when their models are equal, and only then are their names compared. DepartmentBindingsKt
 * creates this adapter and caps the list it receives.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.databinding.DepartmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyAdapter extends ListAdapter<ModelSpecialty, SpecialtyAdapter.SpecialtyViewHolder> {
    /**
     * Passed into every row's binding on bind, so all rows share one instance.
     */
    public final VideoConsultationViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull SpecialtyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ModelSpecialty item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item);
    }

    @NonNull
    @Override
    public SpecialtyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated against the parent without attaching, so the row's XML layout parameters take
        // effect.
        DepartmentBinding binding = DepartmentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …arent,false\n            )");
        return new SpecialtyViewHolder(binding);
    }

    public SpecialtyAdapter(@NonNull VideoConsultationViewModel viewModel) {
        // Shares the static callback instance, which holds no state.
        super(SpecialtyDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    public static final class SpecialtyDiffCallback extends DiffUtil.ItemCallback<ModelSpecialty> {
        public static final SpecialtyAdapter.SpecialtyDiffCallback INSTANCE;

        @Override
        public boolean areItemsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the model's equals, so a specialty whose fields change is removed and
            // inserted rather than updated.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Compares only the names, null-safely, for pairs that already passed the identity
            // check.
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }

        static {
            INSTANCE = new SpecialtyAdapter.SpecialtyDiffCallback();
        }
    }

    /**
     * Inner so that bindData can read the adapter's view model.
     */
    public final class SpecialtyViewHolder extends RecyclerView.ViewHolder {
        public final DepartmentBinding binding;

        public final void bindData(@NonNull ModelSpecialty item) {
            Intrinsics.checkNotNullParameter(item, "item");

            DepartmentBinding itemBinding = this.binding;
            itemBinding.setViewModel(SpecialtyAdapter.this.viewModel);
            // The item is set on every bind, so a recycled row never shows the old specialty.
            itemBinding.setItem(item);
        }

        public SpecialtyViewHolder(@NonNull DepartmentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }
}
