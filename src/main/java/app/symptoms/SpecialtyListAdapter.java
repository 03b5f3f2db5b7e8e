/*
 * Shows specialties using SpecialistExperiencedBinding rows that receive only the item, with no
 * view model. Unlike SpecialtyAdapter, it builds its own diff callback per adapter, compares
 * contents through getValue, and skips binding when the list holds a null.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialty;

import app.databinding.SpecialistExperiencedBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyListAdapter extends ListAdapter<ModelSpecialty, SpecialtyListAdapter.SpecialtyListViewHolder> {

    public SpecialtyListAdapter() {
        // Each adapter gets a new, stateless callback instead of a shared instance.
        super((DiffUtil.ItemCallback)(new SpecialtyListDiffCallback()));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialtyListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ModelSpecialty item = this.getItem(position);
        // For a null entry nothing is set, so the holder keeps its previous binding.
        if (item != null) {
            holder.bindData(item);
            return;
        }else {
            return;
        }

    }

    @NonNull
    @Override
    public SpecialtyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with no parent view, so the root's XML layout parameters are not resolved
        // against the RecyclerView.
        SpecialistExperiencedBinding binding = SpecialistExperiencedBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ontext)\n                )");
        return new SpecialtyListViewHolder(binding);
    }

    public static final class SpecialtyListDiffCallback extends DiffUtil.ItemCallback<ModelSpecialty> {

        @Override
        public boolean areItemsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the model's full equals, so any field change makes a new item.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // The getValue results are compared with ==.
            return oldItem.getValue() == newItem.getValue();
        }
    }

    /**
     * Static, unlike the other holders, because it needs no adapter state.
     */
    public final static class SpecialtyListViewHolder extends RecyclerView.ViewHolder {
        public final SpecialistExperiencedBinding binding;

        public final void bindData(@NonNull ModelSpecialty item) {
            Intrinsics.checkNotNullParameter(item, "item");

            binding.setItem(item);
        }

        public SpecialtyListViewHolder(@NonNull SpecialistExperiencedBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }
}
