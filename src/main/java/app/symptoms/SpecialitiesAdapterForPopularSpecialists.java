/*
 * Feeds ModelSpecialty items to RecyclerView rows. ListAdapter diffs each new list with
 * DiffCallback and rebinds only rows whose name changed; each row inflates
 * SpecialistExperiencedBinding and hands the item to its data binding.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialty;

import java.util.Objects;

import app.databinding.SpecialistExperiencedBinding;

/**
 * Specialty rows shown inside a popular specialist card. Rows bind only the item.
 */
public final class SpecialitiesAdapterForPopularSpecialists
        extends ListAdapter<ModelSpecialty, SpecialitiesAdapterForPopularSpecialists.ViewHolder> {

    public SpecialitiesAdapterForPopularSpecialists() {
        super(new DiffCallback());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the row's root takes no layout params from the
        // RecyclerView.
        return new ViewHolder(SpecialistExperiencedBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setItem(getItem(position));
        // Applies the item now rather than on the next frame, so the row shows it before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ModelSpecialty> {
        @Override
        public boolean areItemsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            // Two rows count as one item when their getValue results compare equal.
            return oldItem.getValue() == newItem.getValue();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelSpecialty oldItem, @NonNull ModelSpecialty newItem) {
            // Null-safe, so two null names count as unchanged. No other field is compared, so a
            // change elsewhere does not rebind the row.
            return Objects.equals(oldItem.getName(), newItem.getName());
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final SpecialistExperiencedBinding binding;

        public ViewHolder(@NonNull SpecialistExperiencedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
